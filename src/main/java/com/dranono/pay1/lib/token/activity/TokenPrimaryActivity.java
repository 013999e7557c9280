/*
 * Asks the user to activate tokens by accepting terms. The intent's token count fills a total
 * label and is also recorded as an analytics user property, and the terms text is rendered from
 * HTML. Tapping the terms text opens a web view with the terms page. Activate sends the acceptance
 * flag, user id and language to the token API behind a blocking dialog. A "success" status logs an
 * event, returns RESULT_OK and closes the screen. A failed call returns RESULT_CANCELED but leaves
 * the screen open.
 */
package com.dranono.pay1.lib.token.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.token.network.TokenServices;
import com.dranono.pay1.ui.dashboard.NavigationController;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenPrimaryActivity extends BaseScreenshotActivity {

    /**
     * Public keys, used here as the extra names for the web view's title and address.
     */
    public static final String OPEN_TOKEN_FRAGMENT = "open_token_fragment";
    public static String TITLE = "title";
    public static String URL = "url";
    /**
     * Package-visible so the generated members injector in this package can assign it directly.
     */
    @Inject
    NavigationController navigationController;
    private TextView txtTotalTokens,txtTermsConditions;
    private ProgressDialog progressDialog;

    private void getIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            String totalTokens = getIntent().getStringExtra("tokens");
            // The token text views must already be bound, because setTextTermsConditions writes
            // into both.
            setTextTermsConditions(txtTermsConditions, totalTokens);

        }
    }

    /**
     * Sends tnc_flag "1" to record acceptance. The reply must be an HTTP success with a body whose
     * "status" is "success" before a result is set and the activity closes. Any other reply just
     * hides the dialog and leaves the screen open with no result set.
     */
    private void sendTermsAcceptedCall() {

        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("tnc_flag", "1");
        // The library code "hi" maps to "hindi"; every other code is sent as "english".
        if (Pay1Library.getLanguage().equals("hi")) {
            map.put("language", "hindi");
        } else {
            map.put("language", "english");
        }
        map.put("user_id", Pay1Library.getUserId());


        TokenServices.setTokenApi(this).updateRetailerTermsAndConditions(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {

                hideDialog();

                if (response.isSuccessful()) {

                    if (response.body() != null) {

                        JsonObject object = response.body();
                        if (object.get("status").getAsString().equalsIgnoreCase("success")) {
                            EventsConstant.setSimpleEvent("tokens_activated");
                            setResult(RESULT_OK);
                            finish();

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                hideDialog();
                // The failure result is set without finishing, so the caller receives it only when
                // the user leaves the screen some other way.
                setResult(RESULT_CANCELED);
            }
        });
    }

    private void setTextTermsConditions(TextView textView, String totalTokens) {


        // The token count is formatted into a localized string resource; the same value is then
        // stored as the "tokens_balance" user property.
        txtTotalTokens.setText(getString(R.string.txt_total_token, totalTokens));


        // Compact mode renders the terms string's HTML markup with minimal paragraph spacing.
        textView.setText(Html.fromHtml(getString(R.string.txt_terms_condition), Html.FROM_HTML_MODE_COMPACT));

        EventsConstant.setUserProperty("tokens_balance", totalTokens);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so the title removal and
        // fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_token_primary);

        findViewById(R.id.rlTop);
        txtTotalTokens = findViewById(R.id.txtTotalTokens);
        txtTermsConditions = findViewById(R.id.txtTermsConditions);
        Button btnActivate = findViewById(R.id.btnActivate);
        getIntentData();


        btnActivate.setOnClickListener(v -> sendTermsAcceptedCall());

        // Opens the terms page in the in-app web view, passing its title and address under the
        // TITLE and URL keys.
        txtTermsConditions.setOnClickListener(v -> {

            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(TITLE, getString(R.string.terms_and_conditions));
            intent.putExtra(URL, "https://shop.example/tandc");
            startActivity(intent);

        });

    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Each call builds a new dialog and replaces the field; hideDialog dismisses only this latest
     * one.
     */
    public void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

}
