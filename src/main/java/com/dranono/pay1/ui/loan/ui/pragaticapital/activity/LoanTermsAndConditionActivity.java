/*
 * Shows the loan terms page in a WebView and returns the terms and disbursal details to the caller
 * once the user accepts them. The page URL carries the user token, user id and application id, and
 * the WebView client shows one "Loading..." dialog while resources load. The dialog is closed when
 * the page finishes, or at once when a favicon or loadCustomTnc resource is requested, which also
 * stops the load. Continue posts the same three identifiers to acceptTnc. On a success status it
 * puts the tnc_info and disbursal_info objects on the launching intent as JSON strings, returns
 * RESULT_OK and finishes; otherwise it shows the returned description in a failure alert.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.loan.ui.activity.BaseActivity;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanTermsAndConditionActivity extends BaseActivity {

    WebView browser;
    /**
     * Progress dialog shared by the WebView client callbacks set up in onCreate. Null means none
     * is showing, so onLoadResource builds one only when it is null, and each dismissal sets it
     * back to null so a later load can show a fresh one.
     */
    ProgressDialog progressDialog;

    private void startWebView(String url) {

        //Create new webview Client to show progress dialog
        //When opening a url or click on link

        browser.setWebViewClient(new WebViewClient() {
            ProgressDialog progressDialog;

            // Any navigation reloads the start url inside the WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestedUrl) {
                view.loadUrl(url);
                return true;
            }

            //Show loader on url load
            @Override
            public void onLoadResource(final WebView view, String url) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(view.getContext());
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loan_activity_terms_and_conditions);

        browser = (WebView) findViewById(R.id.webView);
        browser.getSettings().setJavaScriptEnabled(true);

        browser.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // onLoadResource fires for every resource of a page, so the null check keeps it to
                // one dialog per load instead of one per image or script.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(view.getContext());
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                }

                // A request whose URL contains favicon.ico or loadCustomTnc stops the load and
                // closes the dialog at once instead of waiting for onPageFinished.
                if (url.contains("favicon.ico") || url.contains("loadCustomTnc")) {
                    view.stopLoading();
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // If onLoadResource has already nulled the dialog, progressDialog.isShowing()
                // throws a NullPointerException; the catch absorbs it so the callback ends
                // quietly.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (url.contains("loadCustomTnc")) {

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        // The terms page is chosen by the session token, user id and application id in the query
        // string; the continue handler sends the same three values in the acceptTnc body.
        browser.loadUrl("https://creditbalance.example/returnTnc?token=" + Pay1Library.getUserToken() + "&user_id=" + Pay1Library.getUserId() + "&application_id=" + Constant.getApplicationId());

        Button buttonContinue = (Button) findViewById(R.id.buttonContinue);

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wait dialog opened here is closed by hideDialog in both onResponse and
                // onFailure.
                showDialog("Please wait", false);
                HashMap<String, String> body = new HashMap<>();
                body.put("user_id", Pay1Library.getUserId());
                body.put("application_id", Constant.getApplicationId());
                body.put("token", Pay1Library.getUserToken());

                LoanAPI.getLoanService(LoanTermsAndConditionActivity.this)
                        .acceptTnc(body).enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        // The Gson body is turned back into JSON text so it can be read with
                        // org.json below.
                        String result = response.body().toString();

                        hideDialog();

                        try {
                            JSONObject jsonObject = new JSONObject(result);

                            // The status check ignores case, so "Success" or "SUCCESS" counts as
                            // well.
                            if (jsonObject.getString("status").equalsIgnoreCase("success")) {

                                try {
                                    JSONObject jsonObjectDescription = jsonObject.getJSONObject("description");
                                    JSONObject tncInfo = jsonObjectDescription.getJSONObject("tnc_info");
                                    JSONObject disbursal_info = jsonObjectDescription.getJSONObject("disbursal_info");

                                    // The launching intent is reused as the result, so its
                                    // original extras travel back together with the two new JSON
                                    // strings.
                                    Intent resultIntent = getIntent();
                                    resultIntent.putExtra("tnc_info", tncInfo.toString());
                                    resultIntent.putExtra("disbursal_info", disbursal_info.toString());
                                    setResult(RESULT_OK, resultIntent);
                                    finish();
                                } catch (Exception exception) {
                                }

                            } else {
                                // For any other status, the description field becomes the alert
                                // message and the activity stays open so the user can retry.
                                UIUtility.showAlertDialog(LoanTermsAndConditionActivity.this, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        hideDialog();
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        // A transport failure only logs and closes the wait dialog, which leaves
                        // the user on this screen to press continue again.
                        Logs.d("test", "test");
                        hideDialog();
                    }
                });
            }
        });

    }


}
