/*
 * Handles the reply to the form's add request. On status true it stores the server's reference_id
 * on the fragment and switches the form to its OTP step. It shows the OTP label, field and button,
 * hides the add button, and focuses the field with the keyboard up. Any other outcome leaves the
 * form as it was and shows a message.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import app.remittance.AddBeneFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the add request: keeps its reference_id and shows the OTP field and its button in place
 * of the add button. The progress dialog is dismissed on every path.
 */
public final class AddBeneConfirmCallback implements Callback {
    public final AddBeneFragment fragment;
    public final AlertDialog dialog;

    public AddBeneConfirmCallback(AddBeneFragment fragment, AlertDialog dialog) {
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
                // Read before any view changes. A missing data or reference_id throws here, so the
                // form stays unchanged and the error text is shown.
                fragment.referenceId = object.getJSONObject("data").getString("reference_id");
                fragment.binding.tvOtp.setVisibility(View.VISIBLE);
                fragment.binding.etOtp.setVisibility(View.VISIBLE);
                fragment.binding.btnAddBeneOtp.setVisibility(View.VISIBLE);
                // After this the OTP button is the form's only visible action of the two.
                fragment.binding.btnAddBene.setVisibility(View.GONE);
                fragment.binding.etOtp.requestFocus();
                // Opens the soft keyboard on the OTP field through a static helper of the fragment
                // class.
                AddBeneFragment.showKeyboard(fragment, fragment.binding.etOtp);
            } else {
                DialogUtils.showMessage(fragment.context, object.getString("message"));
            }
        } catch (Exception e) {
            DialogUtils.showMessage(fragment.context, e.getLocalizedMessage());
        }
    }
}
