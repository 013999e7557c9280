/*
 * Lets the user change their PIN: a click on the change button runs changePin, which checks and
 * compares the three fields, and then updatPinTask posts an updatePin request through the injected
 * MerchantService. The asynchronous callback hides the progress dialog, clears all three fields
 * and shows a success alert when status is success, and otherwise shows the server description or
 * a generic error. Only the new and old PINs are sent; the confirmation is used solely for the
 * local match check.
 */
package com.dranono.pay1.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class ChangePinActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set by AndroidInjection.inject in onCreate via ChangePinActivity_MembersInjector.
     */
    @Inject
    MerchantService merchantService;

    /**
     * Static wrappers over the private getters, used by the response callback to clear the fields.
     */
    public static EditText getConfirmNewPinInput(ChangePinActivity changePinActivity) {
        return changePinActivity.getInputConNewPin();
    }

    public static EditText getCurrentPinInput(ChangePinActivity changePinActivity) {
        return changePinActivity.getInputCurrentPin();
    }

    public static EditText getNewPinInput(ChangePinActivity changePinActivity) {
        return changePinActivity.getInputNewPin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pin);
        AndroidInjection.inject(this);

        findViewById(R.id.changePinButton).setOnClickListener(this);
    }

    /**
     * Stops at the first empty field in screen order and marks only that one; each field's error
     * is cleared as it passes.
     */
    private void changePin() {
        if (getInputCurrentPin().getText().toString().isEmpty()) {
            UIUtility.setError(getInputCurrentPin(), getString(R.string.enter_correct_mobile));
            return;
        }
        UIUtility.setError(getInputCurrentPin(), null);

        if (getInputNewPin().getText().toString().isEmpty()) {
            UIUtility.setError(getInputNewPin(), getString(R.string.enter_correct_mobile));
            return;
        }
        UIUtility.setError(getInputNewPin(), null);

        if (getInputConNewPin().getText().toString().isEmpty()) {
            UIUtility.setError(getInputConNewPin(), getString(R.string.enter_correct_mobile));
        } else {
            UIUtility.setError(getInputConNewPin(), null);

            // The comparisons ignore case. The same-PIN test runs first, so current 1234, new
            // 1234, confirm 5678 reports old and new PINs equal rather than a mismatch; current
            // 1234, new 5678, confirm 5678 sends the request.
            if (getInputNewPin().getText().toString().equalsIgnoreCase(getInputCurrentPin().getText().toString())) {
                UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.wrong_pin), getString(R.string.old_new_pins_same), getString(R.string.ok), null, null, null);
            } else if (getInputNewPin().getText().toString().equalsIgnoreCase(getInputConNewPin().getText().toString())) {
                updatPinTask();
            } else {
                UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.wrong_pin), getString(R.string.pin_does_not_match), getString(R.string.ok), null, null, null);
            }
        }
    }

    /**
     * Each getter looks the view up again with findViewById on every call.
     */
    private EditText getInputConNewPin() {
        return (EditText) findViewById(R.id.input_con_new_pin);
    }

    private EditText getInputCurrentPin() {
        return (EditText) findViewById(R.id.input_current_pin);
    }

    private EditText getInputNewPin() {
        return (EditText) findViewById(R.id.input_new_pin);
    }

    private void updatPinTask() {
        // The dialog stays up until the callback hides it.
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("method", "updatePin");
        map.put("newPin", getInputNewPin().getText().toString());
        map.put("oldPin", getInputCurrentPin().getText().toString());
        map.put("device_type", "android");
        map.put("user_id", Pay1Library.getUserId());

        merchantService.postRequest(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure only closes the dialog, with no message.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> responses) {
                try {
                    hideDialog();
                    // A non-2xx reply gives a null body, so toString throws and the generic
                    // Exception branch shows the error alert.
                    String response = responses.body().toString();
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // Emptying all three fields means a second tap stops at the empty-field
                        // check rather than resending the same PINs.
                        getConfirmNewPinInput(ChangePinActivity.this).setText("");
                        getNewPinInput(ChangePinActivity.this).setText("");
                        getCurrentPinInput(ChangePinActivity.this).setText("");

                        UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.success), getString(R.string.pin_successfull), getString(R.string.ok), null, null, null);
                    } else {
                        String description = jsonObject.getString("description");
                        UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.failure), description, getString(R.string.ok), null, null, null);
                    }
                } catch (JSONException e1) {
                    UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                } catch (Exception e) {
                    UIUtility.showAlertDialog(ChangePinActivity.this, getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the change button is wired to this listener; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.changePinButton:
                changePin();
                break;
        }
    }
}
