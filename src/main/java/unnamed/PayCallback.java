package unnamed;

import android.app.AlertDialog;

import app.remittance.DmtPayFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the transfer OTP request: keeps data.state, which the transfer sends back with the
 * OTP, and shows the server's message. The progress dialog is dismissed on every path.
 */
public final class PayCallback implements Callback {
    public final DmtPayFragment fragment;
    public final AlertDialog dialog;

    public PayCallback(DmtPayFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        DialogUtils.showMessage(fragment.context, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dialog.dismiss();
        if (!response.isSuccessful()) {
            DialogUtils.showMessage(fragment.context, response.message());
            return;
        }
        try {
            JSONObject object = new JSONObject(String.valueOf(response.body()));
            if (object.getString("status").equalsIgnoreCase("true")) {
                fragment.stateResp = object.getJSONObject("data").getString("state");
            }
            DialogUtils.showMessage(fragment.context, object.getString("message"));
        } catch (Exception e) {
            DialogUtils.showMessage(fragment.context, e.getLocalizedMessage());
        }
    }
}
