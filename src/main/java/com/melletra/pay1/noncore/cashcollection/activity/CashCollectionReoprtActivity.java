/*
 * Shows the receipt of one cash collection and lets the user share it or ask the server to text it
 * to the depositor. onCreate fills the screen through show, taking values from one of two intent
 * extras: a parcelled report row, or a JSON string of a payment reply. share and sendSms run only
 * on button taps, after onCreate has filled the views. share reads its text back from those views,
 * and sendSms sends the transactionId field that onCreate kept.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionReportModel;
import com.melletra.pay1.noncore.cashcollection.network.CashCollectionService;
import com.melletra.pay1.noncore.databinding.ActivityCashCollectionReoprtBinding;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import org.json.JSONObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receipt of one cash collection: from a report row ("response", a CashCollectionReportModel) or
 * from a payment just made ("response_string", the payment reply's data). The receipt can be
 * shared as text or sent to the depositor by SMS.
 */
public class CashCollectionReoprtActivity extends BaseActivity {

    /**
     * View binding, set once in onCreate; share reads the shown values back from it, so the shared
     * text always matches the screen.
     */
    private ActivityCashCollectionReoprtBinding binding;
    /**
     * Id sent by sendSms. It stays null when neither extra is present or the JSON fails to parse,
     * and sendSms then sends an empty string.
     */
    private String transactionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashCollectionReoprtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Receipt");
        binding.shopName.setText(Pay1Library.getShopName());
        // Printing, pairing and saving are hidden. Only share and SMS get click listeners below.
        binding.btnPrint.setVisibility(View.GONE);
        binding.btnPair.setVisibility(View.GONE);
        binding.saveButton.setVisibility(View.GONE);

        // The parcelled report is checked first, so it wins when both extras are present. With
        // neither extra, the views keep their layout text and only the shop name is set.
        CashCollectionReportModel report = getIntent().getParcelableExtra("response");
        if (report != null) {
            transactionId = report.getTransactionId();
            // A null amount becomes an empty string, so the amount view shows the R.string.Rs
            // prefix alone. A null order id stays null rather than becoming the text "null".
            show(report.getBillerName(), report.getImageUrl(), report.getCustomerName(), report.getCustomerMobile(),
                    report.getAmount() == null ? "" : String.valueOf(report.getAmount()), report.getStatusText(),
                    report.getTransactionDate(), report.getmShowTxnId(),
                    report.getmShowOrderId() == null ? null : String.valueOf(report.getmShowOrderId()), report.getmAgentId());
        } else if (getIntent().hasExtra("response_string")) {
            try {
                // optString returns an empty string for a missing key. A missing customer or
                // biller object yields null instead, through the ternaries below.
                JSONObject data = new JSONObject(getIntent().getStringExtra("response_string"));
                JSONObject customer = data.optJSONObject("customer");
                JSONObject biller = data.optJSONObject("biller");
                // Falls back to show_txn_id when the reply has no transaction_id.
                transactionId = data.optString("transaction_id", data.optString("show_txn_id"));
                // Status is fixed to "Success", because this branch is reached only after a
                // payment that succeeded.
                show(biller == null ? null : biller.optString("name"), biller == null ? null : biller.optString("image_url"),
                        customer == null ? null : customer.optString("name"), customer == null ? null : customer.optString("mobile"),
                        data.optString("amount"), "Success", data.optString("transaction_date"),
                        data.optString("show_txn_id"), data.optString("show_order_id"), data.optString("cc_agent_id"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.btnShare.setOnClickListener(v -> share());
        binding.btnSMS.setOnClickListener(v -> sendSms());
    }

    /**
     * Puts one receipt on screen. The provider name fills both the header and the beneficiary
     * field, and the customer name fills both the customer and sender fields.
     */
    private void show(String provider, String logo, String name, String mobile, String amount, String status,
                      String date, String txnId, String orderId, String agentId) {
        binding.mProvider.setText(provider);
        // An empty or null logo URL skips Glide, so the layout's own image stays.
        if (logo != null && !logo.isEmpty()) {
            Glide.with(this).load(logo).into(binding.imgAirtelLogo);
        }
        binding.customerName.setText(name);
        binding.senderName.setText(name);
        binding.senderNumber.setText(mobile);
        binding.beneName.setText(provider);
        // Concatenates the R.string.Rs prefix with the amount text, for example the prefix
        // followed by 500.
        binding.txnAmount.setText(getString(R.string.Rs) + amount);
        binding.txnStatus.setText(status);
        binding.transactionDate.setText(date);
        binding.billerTxnId.setText(txnId);
        binding.orderID.setText(orderId);
        binding.mAgentId.setText(agentId);
        // The agent row shows only for a non-empty id. A null id comes from a report, and an empty
        // one comes from JSON with no cc_agent_id.
        binding.agentIdLayout.setVisibility(agentId == null || agentId.isEmpty() ? View.GONE : View.VISIBLE);
        binding.loanLayout.setVisibility(View.GONE);
    }

    private void share() {
        String text = "Cash collection receipt\n" + binding.mProvider.getText() + "\nName: " + binding.customerName.getText()
                + "\nMobile: " + binding.senderNumber.getText() + "\nAmount: " + binding.txnAmount.getText()
                + "\nStatus: " + binding.txnStatus.getText() + "\nTxn ID: " + binding.billerTxnId.getText()
                + "\nDate: " + binding.transactionDate.getText();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "Share receipt"));
    }

    /**
     * Asks the server to send the receipt by SMS for transactionId. The wait dialog stays up until
     * either callback runs.
     */
    private void sendSms() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("transaction_id", transactionId == null ? "" : transactionId);
        showDialog(getString(R.string.please_wait), false);
        CashCollectionService.setCashCollectionApi(this).sendSms(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A null body is replaced by the library's failed response, so isSuccess and the
                // error dialog always get a JSON value.
                JsonElement body = response.body() == null ? CashCollectionAPIResponse.getFailedCashResponse() : response.body();
                if (CashCollectionAPIResponse.isSuccess(body)) {
                    Toast.makeText(CashCollectionReoprtActivity.this, "SMS sent", Toast.LENGTH_SHORT).show();
                } else {
                    CashCollectionAPIResponse.getValidationErrorDialog(CashCollectionReoprtActivity.this, body.toString());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                // A network failure shows the same generic failed response as a null body.
                CashCollectionAPIResponse.getValidationErrorDialog(CashCollectionReoprtActivity.this,
                        CashCollectionAPIResponse.getFailedCashResponse().toString());
            }
        });
    }
}
