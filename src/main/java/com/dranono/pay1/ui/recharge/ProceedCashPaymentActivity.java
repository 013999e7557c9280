/*
 * Shows a pending cash payment order and, after the user confirms, posts it to the server through
 * MerchantService. onCreate parses the order from the "details" extra, a JSON string, fills the
 * labels and keeps operator, amount, id and mobile in fields. The payment button opens a Yes/No
 * dialog, and Yes calls payCashToRetailer, which sends those fields. The server reply then shows
 * either a success or an error alert. On success it also updates the stored balance through
 * Pay1Library.
 */
package com.dranono.pay1.ui.recharge;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProceedCashPaymentActivity extends BaseActivity implements Injectable {

    @Inject
    MerchantService merchantService;
    ImageView imageLogo;
    TextView textViewMobNumber;
    TextView textViewRefId;
    TextView textViewExpiryDate;
    TextView textViewProvider;

    TextView textViewRupee;
    Button btnPayment;
    /**
     * These four fields are set only in onCreate and read only by payCashToRetailer. Until the
     * details JSON has been parsed, they are null.
     */
    String operator;
    String amount;
    String ref_id;
    String mobile_number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.proceed_cash_payment);
        imageLogo = findViewById(R.id.imageLogo);
        textViewRupee = findViewById(R.id.textViewRupee);
        textViewRefId = findViewById(R.id.textViewRefId);
        textViewProvider = findViewById(R.id.textViewProvider);
        textViewExpiryDate = findViewById(R.id.textViewExpiryDate);
        textViewMobNumber = findViewById(R.id.textViewMobNumber);
        btnPayment = findViewById(R.id.btnPayment);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            String details = bundle.getString("details");

            // Keys are read in order and any failure jumps to the empty catch below. If "operator"
            // is missing, all four order fields stay null. A later missing key leaves only the
            // labels after it unset.
            try {
                JSONObject order = new JSONObject(details);

                operator = order.getString("operator");
                amount = order.getString("amount");
                ref_id = order.getString("id");
                mobile_number = order.getString("mobile");

                textViewMobNumber.setText(mobile_number);

                // The inner try covers a missing img_url as well as a load error, so the labels
                // below are still filled.
                try {
                    Glide.with(this).load(order.getString("img_url")).into(imageLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An amount of "250" shows as "Rs. 250". Upper-casing changes only letters.
                textViewRupee.setText("Rs. " + order.getString("amount").toUpperCase());
                textViewExpiryDate.setText(getString(R.string.expairy)+ order.getString("expiry_time"));
                textViewRefId.setText(order.getString("id"));
                textViewProvider.setText(order.getString("company_name").toUpperCase());
            } catch (Exception e) {

            }
        }

        // The request is sent only from the dialog's Yes button. No just closes the dialog.
        btnPayment.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(ProceedCashPaymentActivity.this);
            builder.setTitle(R.string.online_payment);
            builder.setMessage(R.string.are_you_sure);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> {
                dialog.dismiss();
                payCashToRetailer();
            });

            builder.setNegativeButton(R.string.no, (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        });
    }

    /**
     * Builds the cashpgPayment request from the four order fields and posts it asynchronously. The
     * progress dialog shown here is hidden first in both callbacks, before any alert appears.
     */
    private void payCashToRetailer() {

        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> params = new HashMap<>();

        params.put("method", "cashpgPayment");
        params.put("amount", amount);
        params.put("mobileNumber", mobile_number);
        params.put("operator", operator);
        params.put("ref_id", ref_id);
        params.put("device_type", "android");

        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A response that is not successful at the HTTP level only hides the progress
                // dialog and shows nothing else.
                if (response.isSuccessful()) {
                    try {
                        JSONObject status = new JSONObject(response.body().toString());
                        // A "success" status in any letter case shows the server description.
                        // Pressing OK finishes the activity. The returned balance is stored at
                        // once, without waiting for OK.
                        if (status.getString("status").equalsIgnoreCase("success")) {
                            UIUtility.showAlertDialog(ProceedCashPaymentActivity.this, getString(R.string.cash_payment),
                                    getString(R.string.request_successfull_csah_payment) + status
                                            .getString("description"), getString(R.string.ok), null, (dialog, which) -> {
                                        finish();

                                    }, null);
                            Pay1Library.setBalance(status.getString("balance"));
                        } else {
                            // Any other status shows the server description as an error and keeps
                            // the activity open, so the button can be pressed again.
                            UIUtility.showAlertDialog(ProceedCashPaymentActivity.this, getString(R.string.error),
                                    status.getString("description"), getString(R.string.ok), "", null, null);
                        }

                    } catch (Exception e) {
                        // This reached on a null body or on a missing status, description or
                        // balance key. Each of these shows the same generic error.
                        e.printStackTrace();
                        UIUtility.showAlertDialog(ProceedCashPaymentActivity.this, getString(R.string.error),
                                getString(R.string.some_error_occurred), getString(R.string.ok), "",
                                null, null);
                    }
                }

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network or conversion failure gets the same generic error alert as a parse
                // failure.
                UIUtility.showAlertDialog(ProceedCashPaymentActivity.this, getString(R.string.error),
                        getString(R.string.some_error_occurred), getString(R.string.ok), "",
                        null, null);
            }
        });
    }
}
