/*
 * Shows an agreement fetched from the server and records the user's acceptance. onCreate requests
 * the text for getAgreementType and loads it as HTML into the web view. The accept button stays
 * disabled until that fetch succeeds. accept then sends the same type back and, on success, ends
 * with RESULT_OK.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The card-acceptance partner's agreement: the server's agreement text ("mpos/agreement", answer
 * "agreement" as HTML) is shown, and "I accept" records the acceptance ("mpos/acceptAgreement")
 * and ends with RESULT_OK.
 */
public class AgreementActivity extends BaseActivity {
    private WebView webView;
    private View progress;

    /**
     * Which agreement this screen shows and records.
     */
    protected String getAgreementType() {
        // Subclasses may override this. Both the fetch and the acceptance send the returned value
        // as type, so they refer to the same agreement.
        return "third_party";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        webView = findViewById(R.id.webView);
        progress = findViewById(R.id.progressBar1);
        View accept = findViewById(R.id.i_accept);
        // Disabled until the fetch succeeds. A failed fetch only hides the progress view and
        // leaves the button off.
        accept.setEnabled(false);
        accept.setOnClickListener(v -> accept());

        HashMap<String, String> params = new HashMap<>();
        params.put("type", getAgreementType());
        new SmartPayBaseTask(this, getString(R.string.please_wait)) {
            @Override
            public void successResult(JSONObject response) {
                progress.setVisibility(View.GONE);
                // A missing agreement field gives an empty string, which loads a blank page but
                // still enables the button.
                webView.loadData(response.optString("agreement"), "text/html", "UTF-8");
                accept.setEnabled(true);
            }

            @Override
            public void failureResult() {
                progress.setVisibility(View.GONE);
            }
        }.execute("mpos/agreement", params);
    }

    private void accept() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", getAgreementType());
        new SmartPayBaseTask(this, getString(R.string.please_wait)) {
            @Override
            public void successResult(JSONObject response) {
                // Only a successful acceptance sets RESULT_OK and closes the screen.
                setResult(RESULT_OK);
                finish();
            }
        }.execute("mpos/acceptAgreement", params);
    }
}
