/*
 * Handles the response to a request made from AddBeneFragment. A failure, a non-200 code or a
 * status other than "true" shows a message, as do JSON parsing errors. On success it sets
 * requestState to 1, hides the verify button, locks the account form fields and fills the name
 * from data.benename. Each branch ends by dismissing the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import app.remittance.AddBeneFragment;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubscriptionCallback implements Callback {

    public final AddBeneFragment binding;
    public final AlertDialog dialog;

    public SubscriptionCallback(AddBeneFragment binding, AlertDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call p1, Throwable error) {
        // Network or conversion failures show the throwable's localized message before the dialog
        // closes.
        DialogUtils.showMessage(binding.context, error.getLocalizedMessage());
        dialog.dismiss();
    }

    @Override
    public final void onResponse(Call p1, Response response) {


        // isSuccessful accepts any 2xx code; the extra check narrows it to exactly 200, so a 201
        // takes the error branch and shows response.message().
        if (!response.isSuccessful() || !Integer.valueOf(response.code()).equals(200)) {

            DialogUtils.showMessage(binding.context, response.message());
            dialog.dismiss();

        } else {

            try {
                // String.valueOf turns a null body into the text "null", which the JSONObject
                // constructor rejects. That path ends in the catch block.
                JSONObject object = new JSONObject(String.valueOf(response.body()));
                // A missing status, data or benename key throws JSONException, which the catch
                // turns into a message.
                if (object.getString("status").equalsIgnoreCase("true")) {

                    binding.requestState = 1;

                    JSONObject data = object.getJSONObject("data");
                    String name = data.getString("benename");

                    binding.binding.btnVerifyBene.setVisibility(View.GONE);
                    // The bank-name click listener is replaced with an empty one, so tapping that
                    // field no longer reacts.
                    binding.binding.etBankName.setOnClickListener(view -> {

                    });

                    // Making the fields non-clickable and non-focusable freezes the verified
                    // values. setText below still works because it is programmatic.
                    binding.binding.etBeneName.setClickable(false);
                    binding.binding.etBeneName.setFocusableInTouchMode(false);
                    binding.binding.etAccountNo.setClickable(false);
                    binding.binding.etAccountNo.setFocusableInTouchMode(false);
                    binding.binding.etIfsc.setClickable(false);
                    binding.binding.etIfsc.setFocusableInTouchMode(false);
                    binding.binding.etConfirmAccountNo.setClickable(false);
                    binding.binding.etConfirmAccountNo.setFocusableInTouchMode(false);

                    binding.binding.rbSaving.setClickable(false);
                    binding.binding.rbCurrent.setClickable(false);

                    binding.binding.etBeneName.setText(name);

                    dialog.dismiss();
                }
                else {
                    String message=object.getString("message");
                    DialogUtils.showMessage(binding.context,message);
                    dialog.dismiss();

                }
            } catch (Exception e) {
                DialogUtils.showMessage(binding.context, e.getLocalizedMessage());
                dialog.dismiss();
            }


        }
    }
}
