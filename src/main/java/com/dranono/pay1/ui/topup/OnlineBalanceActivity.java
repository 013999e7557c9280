/*
 * Lets the user enter a top-up amount and asks the merchant backend, through the injected
 * MerchantService, to open a payment-gateway session. A click on the top-up button checks that the
 * amount text is not empty and calls requestForPG. That method posts the request map and shows a
 * wait dialog until the reply comes. On a success reply, the reply's description is handed to
 * PaymentActivity as pg_data and started for a result; otherwise the description is shown in an
 * alert. merchantService must be injected in onCreate before any click can send a request.
 */
package com.dranono.pay1.ui.topup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class OnlineBalanceActivity extends BaseActivity {

    /**
     * Set by AndroidInjection.inject in onCreate and null before that call.
     */
    @Inject
    MerchantService merchantService;

    /**
     * Matches the result that PaymentActivity returns in onActivityResult to this launch.
     */
    private static final int REQUEST_CODE_PAYMENT = 100;
    private Button btnTopUp;
    private EditText editTopUP;
    private String amount;
    private long timestamp;

    /**
     * Binds the views from activity_online_balance, so it must run after setContentView; otherwise
     * btnTopUp is null and setting its click listener in onCreate throws.
     */
    private void findViewById() {
        btnTopUp = (Button) findViewById(R.id.mBtnTopUp);
        editTopUP = (EditText) findViewById(R.id.editTopUp);
    }

    private void requestForPG() {
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> requestData = new HashMap<>();
        requestData.put("method", "pg");
        // The amount sent is the field's text read at request time, with surrounding spaces
        // trimmed.
        requestData.put("amount", this.editTopUP.getText().toString().trim());
        requestData.put("deviceType", "android");
        requestData.put("user_id", Pay1Library.getUserId());
        // Retrofit runs the call off the main thread and delivers both callbacks on the main
        // thread, so the dialogs can be touched inside them.
        merchantService.postRequest(requestData).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure the wait dialog is only dismissed, and no message is shown.
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A reply that is not successful falls through after the dialog is hidden, with no
                // alert.
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().toString();
                        // ResponseUtility judges success from the raw body text, while the same
                        // text is parsed separately into jsonObject to read description.
                        ResponseUtility responseUtility = new ResponseUtility(responseString);
                        String checked = response.body().toString();
                        JSONObject jsonObject = new JSONObject(checked);
                        if (responseUtility.isSuccessType()) {
                            // On success, description holds the page content that PaymentActivity
                            // loads into its WebView.
                            String data = jsonObject.getString("description");
                            Intent intent = new Intent(OnlineBalanceActivity.this, PaymentActivity.class);
                            intent.putExtra("pg_data", data);
                            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
                        } else {
                            UIUtility.showAlertDialog(OnlineBalanceActivity.this, getString(R.string.alert),
                                    jsonObject.getString("description"), getString(R.string.ok), null, null, null);
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object, or has no description, ends here: the
                        // trace is printed and nothing is shown to the user.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            UIUtility.showAlertDialog(this, getString(R.string.failure), getString(R.string.transaction_failed_try_again), getString(R.string.ok), null, (dialog, which) -> finish(), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_balance);
        findViewById();
        // Injecting after the view binding is enough, because merchantService is first used on a
        // button click.
        AndroidInjection.inject(this);
        btnTopUp.setOnClickListener(view -> {
            timestamp = System.currentTimeMillis();
            amount = editTopUP.getText().toString();
            // The check runs on untrimmed text, so a field of only spaces still calls
            // requestForPG, while an empty field sends nothing.
            if(!amount.isEmpty()) {
                requestForPG();
            }
        });
    }
}
