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
        DialogUtils.showMessage(binding.context, error.getLocalizedMessage());
        dialog.dismiss();
    }

    @Override
    public final void onResponse(Call p1, Response response) {


        // Both a successful response and exactly code 200 are required.
        if (!response.isSuccessful() || !Integer.valueOf(response.code()).equals(200)) {

            DialogUtils.showMessage(binding.context, response.message());
            dialog.dismiss();

        } else {

            try {
                // A null body becomes the text "null", which fails to parse and ends in the catch
                // branch.
                JSONObject object = new JSONObject(String.valueOf(response.body()));
                // The status field is compared as a case-insensitive string.
                if (object.getString("status").equalsIgnoreCase("true")) {

                    // Marks the beneficiary as verified.
                    binding.requestState = 1;

                    JSONObject data = object.getJSONObject("data");
                    String name = data.getString("benename");

                    binding.binding.verifyButton.setVisibility(View.GONE);
                    // Bank selection is replaced with a no-op, and the inputs below are locked, so
                    // verified details cannot be edited.
                    binding.binding.bankSelectButton.setOnClickListener(view -> {

                    });

                    binding.binding.beneNameInput.setClickable(false);
                    binding.binding.beneNameInput.setFocusableInTouchMode(false);
                    binding.binding.accountInput.setClickable(false);
                    binding.binding.accountInput.setFocusableInTouchMode(false);
                    binding.binding.ifscInput.setClickable(false);
                    binding.binding.ifscInput.setFocusableInTouchMode(false);
                    binding.binding.mobileInput.setClickable(false);
                    binding.binding.mobileInput.setFocusableInTouchMode(false);

                    binding.binding.accountTypeOption.setClickable(false);
                    binding.binding.bankOption.setClickable(false);

                    binding.binding.beneNameInput.setText(name);

                    // The dialog is dismissed on every path, including errors.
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
