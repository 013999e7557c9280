package unnamed;

import android.app.AlertDialog;

import app.remittance.CashDepositFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a cash deposit into the remitter's wallet: the server's message is shown, and on
 * success the amount field is cleared. The progress dialog is dismissed on every path.
 */
public final class CashDepositCallback implements Callback {
    public final CashDepositFragment fragment;
    public final AlertDialog dialog;

    public CashDepositCallback(CashDepositFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        DialogUtils.showDialog(fragment.context, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dialog.dismiss();
        if (!response.isSuccessful()) {
            DialogUtils.showDialog(fragment.context, response.message());
            return;
        }
        try {
            JSONObject object = new JSONObject(String.valueOf(response.body()));
            DialogUtils.showDialog(fragment.context, object.getString("message"));
            if (object.getString("status").equalsIgnoreCase("true")) {
                fragment.binding.etAmount.setText("");
            }
        } catch (Exception e) {
            DialogUtils.showDialog(fragment.context, e.getLocalizedMessage());
        }
    }
}
