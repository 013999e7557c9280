/*
 * Collects a customer mobile number, checks it, and asks the merchant service for that number's
 * cash-payment transactions. A button click runs checkValidation. Only if it passes does the click
 * store the text in mobileNumber and call getCashPaymentList. That method shows a progress dialog,
 * sends a parameter map through merchantService.getRequest, and hides the dialog in both
 * callbacks. A success reply with a non-empty "description" array goes, as a JSON string together
 * with the number, to CashPaymentListActivity; an empty array or a non-success status shows an
 * alert instead.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashPaymentActivity extends BaseActivity implements Injectable{
    private EditText editMobileNumber;
    /**
     * Set only after validation passes, just before the request, so the extras sent on carry the
     * number that was checked rather than whatever the field holds later.
     */
    private String mobileNumber;
    /**
     * Set by CashPaymentActivity_MembersInjector; getCashPaymentList needs it in place before the
     * first click.
     */
    @Inject
    MerchantService merchantService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_payment_activity);
        editMobileNumber = (EditText)findViewById(R.id.editMobileNumber);
        ((Button) findViewById(R.id.btnCashPayment)).setOnClickListener(view -> {
            if (checkValidation()) {
                mobileNumber = editMobileNumber.getText().toString();
                getCashPaymentList();
            }
        });
    }

    /**
     * Passes only a non-empty number of at least 10 characters whose first digit is 7, 8 or 9. For
     * example "9876543210" passes and clears the error, while "6876543210" fails with only the
     * focus moved to the field.
     */
    private boolean checkValidation() {
        String s = editMobileNumber.getText().toString();
        // UIUtility.isEmpty is given the error text to use; when it reports empty, the method
        // stops here before the length and prefix checks.
        if (UIUtility.isEmpty(editMobileNumber, true, getString(R.string.required))) {
            editMobileNumber.requestFocus();
            return false;
        } else if (editMobileNumber.getText().length() < 10) {
            editMobileNumber.requestFocus();
            UIUtility.setError(editMobileNumber, getString(R.string.invalid_mobile_no));
            return false;
        } else if ((s.startsWith("7") || s.startsWith("8") || s.startsWith("9"))) {
            UIUtility.setError(editMobileNumber, null);
        } else {
            editMobileNumber.requestFocus();
            return false;
        }
        return true;
    }

    private void getCashPaymentList(){
        showDialog(getString(R.string.please_wait), false);
        final HashMap<String, String> getOp = new HashMap<String, String>();
        // Request fields as sent to the server: the method and action names, the validated number
        // and the device type.
        getOp.put("method", "cashpgTxnList");
        getOp.put("mobileNumber", mobileNumber);
        getOp.put("action", "get_txn_list");
        getOp.put("device_type", "android");
        merchantService.getRequest(getOp).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                UIUtility.showAlertDialog(CashPaymentActivity.this, getString(R.string.error), getString(R.string.some_error_occurred), getString(R.string.ok), "", null, null);
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-successful HTTP response ends here with only the dialog hidden.
                if (response.isSuccessful()) {
                    try {
                        // toString turns the Gson tree back into JSON text so org.json can parse
                        // it; a missing "status" or "description" key throws and is caught below.
                        String result = response.body().toString();
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            final JSONArray jsonArray = jsonObject.getJSONArray("description");
                            if (jsonArray.length() != 0) {
                                Intent intent = new Intent(CashPaymentActivity.this, CashPaymentListActivity.class);
                                // The array travels as a string extra, and CashPaymentListActivity
                                // parses it back into JSONObjects.
                                intent.putExtra("cashList", jsonArray.toString());
                                intent.putExtra("mobileNumber", mobileNumber);
                                startActivity(intent);
                            } else {
                                UIUtility.showAlertDialog(CashPaymentActivity.this, getString(R.string.alert), getString(R.string.recode_not_found), getString(R.string.ok), "", null, null);
                            }
                        } else {
                            // On a non-success status the server's "description" is read as a
                            // string and shown as the error message.
                            UIUtility.showAlertDialog(CashPaymentActivity.this, getString(R.string.error), jsonObject.getString("description")
                                    , getString(R.string.ok), "", null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
