/*
 * Shows one loan offer, passed as a JSON string in the "offer" extra, and starts a loan request
 * for it. onCreate reads the amortization link, the vendor name and a "data" array of label/value
 * pairs, and inflates one row into parentLayout for each pair. Continue sends the offer id with
 * the user id and token to generateLoanLeadVer2. On a success status the returned application_id
 * and offer_type are saved as string preferences, ShopDetailActivity is opened with the amount,
 * tenure, offer id and vendor name, and a loan-applied analytics event is recorded with the vendor
 * name. The public static methods only forward to private members of the activity they are given.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.loan.ui.activity.BaseActivity;
import com.dranono.pay1.ui.loan.ui.activity.ShopDetailActivity;
import com.dranono.pay1.ui.loan.ui.activity.WebviewPragatiCapitalActivity;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfferDetailsActivity extends BaseActivity {
    Toolbar toolbar;
    TextView textLenderName, textAmmortization;
    AppCompatButton buttonContinue;
    /**
     * Set from the offer JSON in onCreate and read only when the amortization text is tapped,
     * which opens it in WebviewPragatiCapitalActivity.
     */
    String amortization_link;
    /**
     * Stays null until the offer is parsed; startShopDetailsActivity adds the vendor_name extra
     * only when it is set.
     */
    private String vendorName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loan_activity_offer_details_loan);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        textLenderName = (TextView) findViewById(R.id.textLenderName);
        textAmmortization = (TextView) findViewById(R.id.textAmmortization);
        buttonContinue = (AppCompatButton) findViewById(R.id.buttonContinue);

        toolbar.setTitle("Apply Credit Balance");

        setSupportActionBar(toolbar);

        // With no extras at all, the screen shows a toast and finishes without building any offer
        // rows.
        if (getIntent().getExtras() != null) {

            try {
                // Setup runs in field order, and the first missing key ends it. For example, if
                // "data" is absent, the amortization click handler is already set, but the lender
                // name, the rows and the continue handler are never set.
                JSONObject jsonObject = new JSONObject(getIntent().getExtras().getString("offer"));

                amortization_link = jsonObject.getString("amortization_link");

                textAmmortization.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(OfferDetailsActivity.this, WebviewPragatiCapitalActivity.class);
                        intent.putExtra("title", "Amortization");
                        intent.putExtra("url", amortization_link);
                        startActivity(intent);
                    }
                });

                JSONArray jsonArray = jsonObject.getJSONArray("data");

                vendorName = jsonObject.getString("vendor_name");
                textLenderName.setText(vendorName);

                ViewGroup layoutRoot = (LinearLayout) findViewById(R.id.parentLayout);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Inflating with attachToRoot false keeps the row detached until addView
                    // below. Rows follow array order after the layout's existing children, so
                    // {"label":"Amount","value":"5000"} shows "Amount: " beside "5000".
                    View view = LayoutInflater.from(this).inflate(R.layout.loan_offer_details_layout, layoutRoot, false);

                    TextView textLabel = (TextView) view.findViewById(R.id.textLabel);
                    TextView textValue = (TextView) view.findViewById(R.id.textValue);

                    textLabel.setText(jsonArray.getJSONObject(i).getString("label") + ": ");
                    textValue.setText(jsonArray.getJSONObject(i).getString("value"));

                    layoutRoot.addView(view);
                }

                buttonContinue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // approved_amount, tenure and offer_id are read from the captured
                            // offer at click time; if one is missing, the exception is logged and
                            // no request is sent.
                            requestLoan(OfferDetailsActivity.this, jsonObject.getString("approved_amount"), jsonObject.getString("tenure"), jsonObject.getString("offer_id"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public static String getVendorName(OfferDetailsActivity offerDetailsActivity) {
        return offerDetailsActivity.vendorName;
    }

    public static void requestLoan(OfferDetailsActivity offerDetailsActivity, String approved_amount, String tenure, String offer_id) {
        offerDetailsActivity.sendLoanRequest(approved_amount, tenure, offer_id);
    }

    private void sendLoanRequest(String amount, String tenure, String offerId) {
        showDialog("Please wait", false);
        HashMap<String, String> body = new HashMap<>();
        body.put("user_id", Pay1Library.getUserId());
        // Only offer_id identifies the offer to the server. Amount and tenure are not sent here
        // and are only forwarded to ShopDetailActivity.
        body.put("offer_id", offerId);
        body.put("token", Pay1Library.getUserToken());

        LoanAPI.getLoanService(this)
                .generateLoanLeadVer2(body).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                String result = response.body().toString();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // application_id and offer_type come from the description object of the
                        // reply and are stored as string preferences before the next screen opens.
                        Pay1Library.setStringPreference("application_id", jsonObject.getJSONObject("description").getString("application_id"));
                        Pay1Library.setStringPreference("offer_type", jsonObject.getJSONObject("description").getString("offer_type"));

                        // This activity is not finished, so pressing back on the shop details
                        // screen returns here.
                        openShopDetails(OfferDetailsActivity.this, amount, tenure, offerId);

                        EventsConstant.setLoanAppliedEvents(getVendorName(OfferDetailsActivity.this));
                    } else {
                        UIUtility.showAlertDialog(OfferDetailsActivity.this, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // hideDialog runs after the success path, the failure alert and a JSONException
                // alike.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A transport failure only logs and closes the wait dialog; nothing else changes.
                Logs.d("test", "test");
                hideDialog();
            }
        });
    }

    private void startShopDetailsActivity(String amount, String tenure, String offerId) {
        Intent intentShopDetails = new Intent(OfferDetailsActivity.this, ShopDetailActivity.class);
        intentShopDetails.putExtra("loan_amount", amount);
        intentShopDetails.putExtra("loan_tenure", tenure);
        intentShopDetails.putExtra("offer_id", offerId);
        if (vendorName != null)
            intentShopDetails.putExtra("vendor_name", vendorName);

        startActivity(intentShopDetails);
    }

    public static void openShopDetails(OfferDetailsActivity offerDetailsActivity, String amount, String tenure, String offerId) {
        offerDetailsActivity.startShopDetailsActivity(amount, tenure, offerId);
    }
}
