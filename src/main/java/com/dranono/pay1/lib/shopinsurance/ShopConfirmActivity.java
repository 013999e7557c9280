/*
 * Shows a shop insurance policy read from the JSON string in the "shop_insurance_data" intent
 * extra. onCreate binds every TextView before calling getIntentData, which writes into them, so
 * that order must hold. The home button broadcasts a local "close-screen" intent and then
 * finishes.
 */
package com.dranono.pay1.lib.shopinsurance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopConfirmActivity extends BaseScreenshotActivity {
    /**
     * Amounts read from the policy; tax and totalPremium feed the derived premium amount and stay
     * 0 when their field is absent or of another type.
     */
    private int sumInsured;
    private int tax;
    private int totalPremium;
    TextView txtGST;
    TextView txtPolicyId;
    TextView txtPremiumAmount;
    TextView txtSum;
    TextView txtSumInsured;
    TextView txtTotalPremium;
    TextView txtValidity;

    private void getIntentData() {
        // Without the extra every view keeps its layout text.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getStringExtra("shop_insurance_data") == null) {
            return;
        }
        String stringExtra = getIntent().getStringExtra("shop_insurance_data");
        try {
            JSONObject data = new JSONObject(stringExtra);
            // get, getString, getInt and getJSONObject throw JSONException for an absent key; it
            // is caught below, so every field after the first missing one stays unfilled.
            JSONObject policy = data.getJSONObject("policy");
            if (policy.getString("policy_id") != null) {
                this.txtPolicyId.setText(policy.getString("policy_id"));
            }
            // isNull is true for both an absent and a JSON null sum_insured, so only this field is
            // optional.
            if (!policy.isNull("sum_insured")) {
                int insured = policy.getInt("sum_insured");
                this.sumInsured = insured;
                TextView sumInsuredView = this.txtSumInsured;
                sumInsuredView.setText(getString(R.string.inr) + String.valueOf(insured));
            }
            // Tax and premium may arrive as JSON integers or numeric strings; the string form of
            // tax is shown without the currency prefix.
            if (policy.get("tax") instanceof Integer) {
                int taxValue = policy.getInt("tax");
                this.tax = taxValue;
                TextView gstView = this.txtGST;
                gstView.setText(getString(R.string.inr) + String.valueOf(taxValue));
            } else if (policy.get("tax") instanceof String) {
                this.txtGST.setText(policy.getString("tax"));
                this.tax = Integer.parseInt(policy.getString("tax"));
            }
            if (policy.get("premium") instanceof Integer) {
                int premium = policy.getInt("premium");
                this.totalPremium = premium;
                TextView totalPremiumView = this.txtTotalPremium;
                totalPremiumView.setText(getString(R.string.inr) + String.valueOf(premium));
            } else if (policy.get("premium") instanceof String) {
                this.totalPremium = Integer.parseInt(policy.getString("premium"));
                TextView totalPremiumView = this.txtTotalPremium;
                totalPremiumView.setText(getString(R.string.inr) + policy.get("premium"));
            }
            if (policy.getString("display_tenure") != null) {
                this.txtValidity.setText(policy.getString("display_tenure"));
            }
            // Derived rather than read: premium 1180 with tax 180 shows 1000.
            int premiumAmount = this.totalPremium - this.tax;
            TextView premiumAmountView = this.txtPremiumAmount;
            premiumAmountView.setText(getString(R.string.inr) + String.valueOf(premiumAmount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shop_confirm);
        this.txtSum = (TextView) findViewById(R.id.txtSum);
        this.txtSumInsured = (TextView) findViewById(R.id.txtSumInsured);
        this.txtPremiumAmount = (TextView) findViewById(R.id.txtPremiumAmount);
        this.txtGST = (TextView) findViewById(R.id.txtGST);
        this.txtValidity = (TextView) findViewById(R.id.txtValidity);
        this.txtTotalPremium = (TextView) findViewById(R.id.txtTotalPremium);
        this.txtPolicyId = (TextView) findViewById(R.id.txtPolicyId);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Confirm");
        }
        getIntentData();
        findViewById(R.id.btnHomeScreen).setOnClickListener(view -> {
            // Sent before finish so receivers registered for "close-screen" in this process get
            // it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("close-screen"));
            finish();
        });
    }

    /**
     * Empty override, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
