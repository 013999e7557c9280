/*
 * Creates a reserve. readDashboard fills the tenure products, the amount limits and the two
 * quick-amount chips from the cached dashboard. Amount edits and tenure picks both pass through
 * validAmount before getProductMaturity asks the server for the returns. confirm checks tenure,
 * amount and terms in that order, creates the reserve, and then hands its id to the OTP screen for
 * activation.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.adapter.TenureAdapterNew;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.model.ProductDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;
import com.melletra.pay1.noncore.databinding.ActivityDailyDepositTransactionBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Opens a new reserve: the user picks a tenure from the products of the cached daily deposit
 * dashboard, enters the daily amount (within min_amount and max_amount), sees the maturity value
 * and accepts the terms; the reserve is then created and activated through the OTP screen. With
 * "isReInvest" the product and amount of the given "ddDetails" are taken over.
 */
public class DailyDepositTransactionActivity extends BaseSplitActivity implements TenureAdapterNew.OnPlanSelected {

    private ActivityDailyDepositTransactionBinding binding;
    private final ArrayList<ProductDetails> products = new ArrayList<>();
    /**
     * Set by planSelected or by re-invest matching. While it is null, no maturity request is sent
     * and confirm stops.
     */
    private ProductDetails selectedProduct;
    /**
     * Defaults used when the dashboard gives no limit. A maxAmount left at Integer.MAX_VALUE hides
     * the Max part of the limit text.
     */
    private int minAmount = 0, maxAmount = Integer.MAX_VALUE;
    /**
     * Goal label sent at creation. Re-invest replaces it with the old reserve's label.
     */
    private String ddTitle, ddTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyDepositTransactionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Reserve");
        ddTitle = getIntent().getStringExtra("ddTitle");
        ddTypeId = getIntent().getStringExtra("ddTypeId");
        // The return card stays hidden until a maturity reply succeeds.
        binding.rlOtp.setVisibility(View.GONE);
        binding.cardReturnValue.setVisibility(View.GONE);
        // Must run before the re-invest block, which searches the products filled here.
        readDashboard();

        DDDetails ddDetails = getIntent().getParcelableExtra("ddDetails");
        if (getIntent().getBooleanExtra("isReInvest", false) && ddDetails != null) {
            ddTitle = ddDetails.getLabel();
            // No break, so if several products share the id, the last one becomes selectedProduct,
            // though each of them is marked checked.
            for (ProductDetails product : products) {
                if (product.getProduct_id() == ddDetails.getProduct_id()) {
                    product.setChecked(true);
                    selectedProduct = product;
                }
            }
            // The amount is set before the TextWatcher is attached, so this prefill sends no
            // maturity request. The tenure text also stays unset until a plan is picked.
            binding.edtAmountDaily.setText(ddDetails.getDaily_amount());
        }
        binding.txtGoal.setText(ddTitle);
        // The adapter is built after the re-invest marks, so the checked product shows as
        // selected.
        binding.rvTenure.setAdapter(new TenureAdapterNew(this, products, this));

        binding.edtAmountDaily.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change that yields a valid amount sends a request. With a minimum of 50,
                // typing 1, 0, 0 sends one request, at 100; the error text shows for 1 and 10.
                if (validAmount()) {
                    getProductMaturity();
                }
            }
        });
        // Keeps only the digits of the chip text, then setText fires the watcher, which can send a
        // maturity request.
        binding.txtAmountOne.setOnClickListener(v -> binding.edtAmountDaily.setText(binding.txtAmountOne.getText().toString().replaceAll("[^0-9]", "")));
        binding.txtAmountTwo.setOnClickListener(v -> binding.edtAmountDaily.setText(binding.txtAmountTwo.getText().toString().replaceAll("[^0-9]", "")));
        binding.txtTermsConditions.setOnClickListener(v -> startActivity(new Intent(this, DailyDepositTermsAndConditionActivity.class)));
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    /**
     * The products, limits and default amounts come from the dashboard reply the home screen
     * cached under "Daily_Deposit_Response".
     */
    private void readDashboard() {
        // Any missing required field or bad JSON lands in the catch below. Products parsed before
        // the error stay, and limits not yet read keep their defaults.
        try {
            JsonObject dashboard = JsonParser.parseString(Pay1Library.getStringPreference("Daily_Deposit_Response")).getAsJsonObject();
            if (dashboard.has("products")) {
                for (int i = 0; i < dashboard.getAsJsonArray("products").size(); i++) {
                    JsonObject obj = dashboard.getAsJsonArray("products").get(i).getAsJsonObject();
                    ProductDetails product = new ProductDetails();
                    // product_id, name, tenure_in_days and lender_interest are required.
                    // locking_period is read only when present.
                    product.setProduct_id(obj.get("product_id").getAsInt());
                    product.setName(obj.get("name").getAsString());
                    product.setTenure_in_days(obj.get("tenure_in_days").getAsInt());
                    product.setLender_interest(obj.get("lender_interest").getAsString());
                    if (obj.has("locking_period")) {
                        product.setLocking_period(obj.get("locking_period").getAsInt());
                    }
                    // Every product read here is enabled.
                    product.setEnabled(true);
                    products.add(product);
                }
            }
            if (dashboard.has("min_amount")) {
                minAmount = dashboard.get("min_amount").getAsInt();
            }
            if (dashboard.has("max_amount")) {
                maxAmount = dashboard.get("max_amount").getAsInt();
            }
            binding.txtAmountLimit.setText("Min ₹" + minAmount + (maxAmount == Integer.MAX_VALUE ? "" : " - Max ₹" + maxAmount));
            if (dashboard.has("user_default_amounts")) {
                JsonArray amounts = dashboard.getAsJsonArray("user_default_amounts");
                // The chips are filled only when exactly two default amounts are given; otherwise
                // they keep their layout text.
                if (amounts.size() == 2) {
                    binding.txtAmountOne.setText(getString(R.string.Rs) + amounts.get(0).getAsInt());
                    binding.txtAmountTwo.setText(getString(R.string.Rs) + amounts.get(1).getAsInt());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only for a whole number within minAmount and maxAmount, inclusive. Text that
     * does not parse, such as an empty field or a number too large for an int, hides the error and
     * returns false. With limits of 50 and 5000, "20" shows the error and returns false.
     */
    private boolean validAmount() {
        String text = binding.edtAmountDaily.getText().toString();
        int amount;
        try {
            amount = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            binding.txtDailyAmountError.setVisibility(View.GONE);
            return false;
        }
        boolean valid = amount >= minAmount && amount <= maxAmount;
        binding.txtDailyAmountError.setVisibility(valid ? View.GONE : View.VISIBLE);
        // The message is set on every call, whether the error view is shown or hidden.
        binding.txtDailyAmountError.setText("Enter an amount between ₹" + minAmount + " and ₹" + maxAmount);
        return valid;
    }

    @Override
    public void planSelected(ProductDetails planDetails, int position) {
        selectedProduct = planDetails;
        binding.txtTenureValue.setText(planDetails.getTenure_in_days() + " Days");
        if (validAmount()) {
            getProductMaturity();
        }
    }

    /**
     * Fetches principal, maturity amount and interest for the chosen product and amount. A reply
     * without a success status leaves the card as it was, and only a network failure hides it.
     */
    private void getProductMaturity() {
        if (selectedProduct == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("product_id", String.valueOf(selectedProduct.getProduct_id()));
        params.put("amount", binding.edtAmountDaily.getText().toString());
        DailyDepositService.setDailyDepositApi(this).getProductMaturity(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                JsonObject obj = response.body();
                if (response.isSuccessful() && obj != null && obj.has("status") && obj.get("status").getAsString().equalsIgnoreCase("success")) {
                    binding.cardReturnValue.setVisibility(View.VISIBLE);
                    binding.txtInvestMaturityAmount.setText(getString(R.string.Rs) + obj.get("principle_amount").getAsDouble());
                    binding.txtExpectedReturnValue.setText(getString(R.string.Rs) + obj.get("maturity_amount").getAsDouble());
                    // Shows the server's interest value next to the product's yearly lender rate.
                    binding.txtExpectedReturn.setText(obj.get("interest").getAsDouble() + " (" + selectedProduct.getLender_interest() + "% p.a.)");
                    if (obj.has("maturity_date")) {
                        binding.txtMaturityDateValue.setText(obj.get("maturity_date").getAsString());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.cardReturnValue.setVisibility(View.GONE);
            }
        });
    }

    private void confirm() {
        // Checks run in order, and only the first failing one is reported.
        if (selectedProduct == null) {
            UIUtility.showErrorDialgo(this, getString(R.string.info), "Please select a tenure");
            return;
        }
        if (!validAmount()) {
            UIUtility.showErrorDialgo(this, getString(R.string.info), "Enter an amount between ₹" + minAmount + " and ₹" + maxAmount);
            return;
        }
        if (!binding.checkTermsAndCondition.isChecked()) {
            UIUtility.showErrorDialgo(this, getString(R.string.info), "Please accept the terms and conditions");
            return;
        }
        String amount = binding.edtAmountDaily.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        params.put("product_id", String.valueOf(selectedProduct.getProduct_id()));
        // is_ocr_verified is always sent as "true".
        params.put("is_ocr_verified", "true");
        params.put("label", ddTitle == null ? "" : ddTitle);
        // type_id is sent only when the launching intent supplied one.
        if (ddTypeId != null) {
            params.put("type_id", ddTypeId);
        }
        params.put("version", "2");
        UIUtility.showDialog(this);
        DailyDepositService.setDailyDepositApi(this).createDD(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                JsonObject obj = response.body();
                if (!response.isSuccessful() || obj == null) {
                    UIUtility.showErrorDialgo(DailyDepositTransactionActivity.this);
                } else if (obj.has("status") && obj.get("status").getAsString().equalsIgnoreCase("success")) {
                    // The OTP screen gets the new dd_id as a string, with sendOtpFlag false and
                    // activationFlag true. OtpTime is empty when the reply has no otp_time.
                    Intent intent = new Intent(DailyDepositTransactionActivity.this, DailyDepositOTPVerificationActivity.class);
                    intent.putExtra("dd_id", String.valueOf(obj.get("dd_id").getAsInt()));
                    intent.putExtra("amount", amount);
                    intent.putExtra("sendOtpFlag", false);
                    intent.putExtra("activationFlag", true);
                    intent.putExtra("OtpTime", obj.has("otp_time") ? obj.get("otp_time").getAsString() : "");
                    startActivity(intent);
                    // Finishes so that going back from the OTP screen does not reopen this form.
                    finish();
                } else {
                    // A failure reply shows its desc text, or an empty message when desc is
                    // absent.
                    UIUtility.showErrorDialgo(DailyDepositTransactionActivity.this, getString(R.string.info),
                            obj.has("desc") ? obj.get("desc").getAsString() : "");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
                UIUtility.showErrorDialgo(DailyDepositTransactionActivity.this, "Network Error", "No internet connection");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
