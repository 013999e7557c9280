/*
 * Runs the PPI money transfer home on top of the domestic home: it picks a PPI fragment for each
 * tab, hides the two-factor text and loads no bank-down list. It also tracks the PPI vendors the
 * agent is onboarded with. loadAgentKycStatus fills onboardedVendors and onboardingMessage from
 * the server, and isPpiOnboardedUser and forceShowOnboardingUserMessage are public so other code
 * can read the set and show the message. Tapping the message runs requestOnboardingOtp; the
 * entered OTP goes to verifyOnboardingOtp, which reloads the status on success.
 */
package com.dranono.pay1.banking_service.remit2.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit2.ui.fragment.ManageSenderFragment;
import com.dranono.pay1.banking_service.remit2.ui.fragment.ReportMainFragment;
import com.dranono.pay1.banking_service.remit2.ui.fragment.SaveTransactionFragment;
import com.dranono.pay1.banking_service.remit2.ui.fragment.SendMoneyFragment;
import com.dranono.pay1.lib.Pay1Library;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home of the PPI (wallet) money transfer: the same tabs as the domestic home, on the PPI screens,
 * plus the agent's onboarding with each PPI vendor. A vendor the agent is not onboarded with shows
 * a message; tapping it onboards the agent with an OTP.
 */
public class MainActivity extends com.dranono.pay1.banking_service.remit.ui.activity.MainActivity
        implements SendMoneyFragment.OnFragmentListener, ReportMainFragment.OnFragmentInteractionListener {

    /**
     * Holds the platform vendor ids marked onboarded in the last successful status answer. It is
     * empty until that answer arrives, so isPpiOnboardedUser returns false for every vendor before
     * then.
     */
    private final Set<String> onboardedVendors = new HashSet<>();
    /**
     * Text shown for vendors the agent is not onboarded with. An answer without "message" sets it
     * to null, and the message view then keeps whatever text it already had.
     */
    private String onboardingMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("PPI Money Transfer");
        }
        // The domestic home's two-factor text is hidden on the PPI home.
        binding.txtDmtTwoFa.setVisibility(View.GONE);
        // Closing only hides the message container; the onboarded set is left as it is.
        binding.closePpiOnboardingMsg.setOnClickListener(v -> maybeHideOnboardingUserMessage());
        // Tapping the message text starts onboarding with an OTP.
        binding.ppiOnboardingMessage.setOnClickListener(v -> requestOnboardingOtp());
        // The status request starts here, so the onboarded set fills in asynchronously after the
        // screen is up.
        loadAgentKycStatus();
    }

    @Override
    protected Fragment createTabFragment(String tab) {
        // Tab keys "2", "3" and "4" open ManageSenderFragment, SaveTransactionFragment and
        // ReportMainFragment. Any other key opens SendMoneyFragment.
        switch (tab) {
            case "2":
                return new ManageSenderFragment();
            case "3":
                return new SaveTransactionFragment();
            case "4":
                return new ReportMainFragment();
            default:
                return new SendMoneyFragment();
        }
    }

    /**
     * Left empty, so the PPI home requests no bank-down list.
     */
    @Override
    protected void loadBankDownList() {
    }

    public boolean isPpiOnboardedUser(String vendorId) {
        return onboardedVendors.contains(vendorId);
    }

    public void forceShowOnboardingUserMessage() {
        if (onboardingMessage != null) {
            binding.ppiOnboardingMessage.setText(onboardingMessage);
        }
        binding.ppiOnboardingMsgContainer.setVisibility(View.VISIBLE);
    }

    public void maybeHideOnboardingUserMessage() {
        binding.ppiOnboardingMsgContainer.setVisibility(View.GONE);
    }

    /**
     * A new map on each call, so verifyOnboardingOtp can add otp without it reaching other
     * requests.
     */
    private Map<String, String> agentParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("req_device_type", "app");
        return params;
    }

    /**
     * The vendors the agent is onboarded with, and the message shown for the others.
     */
    private void loadAgentKycStatus() {
        MerchantApp.getApi2().agentKycStatus(agentParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Answers that arrive after the screen starts finishing, failed HTTP answers and
                // empty bodies are dropped, leaving the previous set and message untouched.
                if (isFinishing() || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    ResponseUtility utility = new ResponseUtility(response.body().toString());
                    if (!utility.isSuccess()) {
                        return;
                    }
                    JSONObject data = utility.getJsonObjectData();
                    onboardingMessage = data.optString("message", null);
                    JSONArray vendors = data.optJSONArray("vendors");
                    // The set is cleared only once a successful answer is in hand. Example:
                    // vendors [{platform_vendor_id "7", is_onboarded 1}, {platform_vendor_id "9",
                    // is_onboarded 0}] leaves {"7"}. A missing is_onboarded reads as 0, and a
                    // missing vendors array leaves the set empty.
                    onboardedVendors.clear();
                    for (int i = 0; vendors != null && i < vendors.length(); i++) {
                        JSONObject vendor = vendors.getJSONObject(i);
                        if (vendor.optInt("is_onboarded") == 1) {
                            onboardedVendors.add(vendor.optString("platform_vendor_id"));
                        }
                    }
                } catch (Exception e) {
                    // A malformed answer is only logged; no error is shown to the user.
                    e.printStackTrace();
                }
            }

            // A failed status request is ignored, and nothing retries it here.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the onboarding OTP to the agent and asks for it.
     */
    private void requestOnboardingOtp() {
        showDialog(getString(R.string.please_wait), false);
        MerchantApp.getApi2().agentResendOtp(agentParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // On success the server's message goes to askOtp, with verifyOnboardingOtp
                        // as the listener for the entered OTP.
                        askOtp(utility.getMessage(), MainActivity.this::verifyOnboardingOtp);
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    private void verifyOnboardingOtp(String otp) {
        Map<String, String> params = agentParams();
        params.put("otp", otp);
        showDialog(getString(R.string.please_wait), false);
        MerchantApp.getApi2().agentVerifyOtp(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // After a successful verification the message is hidden and the status is
                        // reloaded. The newly onboarded vendor joins onboardedVendors only when
                        // that second request answers.
                        Toast.makeText(MainActivity.this, utility.getMessage(), Toast.LENGTH_LONG).show();
                        maybeHideOnboardingUserMessage();
                        loadAgentKycStatus();
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }
}
