/*
 * Turns the Retrofit reply into one message in the fragment's context: the failure's text, the
 * HTTP reason phrase, the body's message field or a parse error. Only a status of true also leaves
 * the screen.
 */
package unnamed;

import android.app.AlertDialog;

import app.remittance.DmtPayFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the transfer: shows the server's message, and on success goes back to the beneficiary
 * list. The progress dialog is dismissed on every path.
 */
public final class OtpSubmitCallback implements Callback {
    public final DmtPayFragment fragment;
    public final AlertDialog dialog;

    public OtpSubmitCallback(DmtPayFragment fragment, AlertDialog dialog) {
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
            // A null body becomes the text null, which is not a JSON object, so the parse throws
            // and the catch shows its message.
            JSONObject object = new JSONObject(String.valueOf(response.body()));
            DialogUtils.showMessage(fragment.context, object.getString("message"));
            // Read after the message is shown; a missing key throws into the catch and the back
            // stack is left as is. Matching ignores case, so TRUE also pops.
            if (object.getString("status").equalsIgnoreCase("true")) {
                fragment.getParentFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            DialogUtils.showMessage(fragment.context, e.getLocalizedMessage());
        }
    }
}
