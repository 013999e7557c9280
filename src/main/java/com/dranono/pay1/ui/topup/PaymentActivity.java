/*
 * Shows the payment-gateway page passed in the pg_data extra inside a WebView and reports the
 * outcome from the URLs the page reaches. onCreate turns on JavaScript and storage and loads the
 * extra as HTML. MyWebClient keeps each navigation inside the same WebView, shows the progress bar
 * around loads, and watches finished URLs for a payu_status marker. A successful status fetches
 * the wallet balance, saves it in user preferences and shows it, while any other status shows a
 * failure alert; both alerts finish the activity on OK. An SSL error cancels the load and shows a
 * dialog whose only button closes the activity.
 */
package com.dranono.pay1.ui.topup;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

public class PaymentActivity extends BaseActivity {
    private ProgressBar progressBar;
    private WebView webView_PG;

    /**
     * Holds the extra's content and keeps its initial value when the intent carries no extras.
     */
    private String html = "";

    /**
     * Static accessor that the inner MyWebClient uses to reach its enclosing activity's progress
     * bar.
     */
    public static ProgressBar getProgressBar(PaymentActivity instance) {
        return instance.progressBar;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_layout);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.webView_PG = (WebView) findViewById(R.id.webView_PG);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                html = extras.getString("pg_data");
            }
            // A listener that returns true consumes each long click, so the WebView starts no
            // long-press action of its own.
            webView_PG.setOnLongClickListener(view -> true);
            webView_PG.setLongClickable(false);
            webView_PG.setBackgroundColor(Color.TRANSPARENT);
            webView_PG.setLayerType(1, null);
            // JavaScript, DOM storage and database storage are turned on for the page that is
            // loaded from the extra.
            webView_PG.getSettings().setJavaScriptEnabled(true);
            webView_PG.getSettings().setDomStorageEnabled(true);
            webView_PG.getSettings().setDatabaseEnabled(true);

            webView_PG.setWebViewClient(new MyWebClient());

            // With a null base URL the page gets about:blank as its base, and the MIME type and
            // encoding tell the WebView how to read the string.
            webView_PG.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class MyWebClient extends WebViewClient {
        public MyWebClient() {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both words only need to appear somewhere in the URL. For example, a URL carrying
            // payu_status=success takes the success branch, and one with payu_status=failure takes
            // the next branch. A URL with neither marker only hides the progress bar.
            if (url.contains("payu_status") && url.contains("success")) {
                HashMap<String, String> data = new HashMap<>();
                data.put("status", "Success");
                data.put("url", url);
                EventsConstant.setSimpleEvent("online_balance_added");
                // The balance arrives in this callback, and the success alert is shown only from
                // here, after the value has been saved.
                Pay1Library.getWalletBalance(PaymentActivity.this, balance -> {
                    setCheckBalance(true);
                    // Saves the fetched balance in user preferences under
                    // WALLET_BALANCE_PREFERENCE.
                    ApplicationPreference.with(Constant.USER_PREFERENCE).addString(Constant.WALLET_BALANCE_PREFERENCE, balance).save();
                    UIUtility.showAlertDialog(PaymentActivity.this, getString(R.string.online_payment), getString(R.string.transaction_success_payment) + balance, getString(R.string.ok), null, (dialog, which) -> finish(), null);
                });
            } else if (url.contains("payu_status")) {
                UIUtility.showAlertDialog(PaymentActivity.this, getString(R.string.online_payment), getString(R.string.transaction_failed), getString(R.string.ok), null, (dialog, which) -> finish(), null);
            }
            // Runs on every finished page and pairs with the VISIBLE set in
            // shouldOverrideUrlLoading.
            PaymentActivity.getProgressBar(PaymentActivity.this).setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The bar stays visible until onPageFinished hides it for the new page.
            PaymentActivity.getProgressBar(PaymentActivity.this).setVisibility(View.VISIBLE);
            view.loadUrl(url);
            // Loading the URL in this WebView and returning true keeps navigation inside the
            // activity rather than handing it to another app.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            // Cancelling first stops the page from loading over the failed connection; the dialog
            // only explains why.
            handler.cancel();
            final AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
            String message = "SSL Certificate error.";
            // Only the primary error picks the message, and any other code keeps the generic text.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            // Back and outside touches cannot dismiss the dialog, so its single button, which
            // finishes the activity, is the only way out.
            builder.setCancelable(false);
            builder.setNegativeButton("cancel", (dialog, which) -> finish());
            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
