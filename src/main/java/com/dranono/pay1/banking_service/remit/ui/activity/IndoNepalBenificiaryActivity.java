/*
 * Adds a Nepal beneficiary for the parcelled "sender", whose remitter id goes with every request.
 * onCreate sets defaults (male, cash payout), wires the views, fills relationships from stored
 * data and fetches the banks and districts. The banks, branches and districts fields keep that
 * JSON, and params() later picks entries by spinner position, so each spinner must list items in
 * the same order as its array. Proceed runs validate and then addRecepient. If the reply asks for
 * an OTP, the entered code goes to recipientVerify. Every success ends in done: a toast,
 * RESULT_OK, finish.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityIndoNepalBenificiaryBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.IndoNepalBankAdapter;
import com.dranono.pay1.banking_service.remit.ui.adapter.IndoNepalBranchAdapter;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.IndoNepalSender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a beneficiary in Nepal for the sender ("sender"): name, mobile, address, birth date, gender
 * and relationship, paid out in cash in a district or into an account at a bank branch. The
 * partner may confirm with an OTP.
 */
public class IndoNepalBenificiaryActivity extends BaseActivity {

    private ActivityIndoNepalBenificiaryBinding binding;
    private IndoNepalSender sender;
    /**
     * Objects with "bank_name" and "branches"; empty until the fetch succeeds.
     */
    private JSONArray banks = new JSONArray();
    /**
     * Branches of the bank chosen last; index i matches position i of spinnerBranch.
     */
    private JSONArray branches = new JSONArray();
    /**
     * Index i matches position i of spinnerDistrict; params() reads "id" from it.
     */
    private JSONArray districts = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIndoNepalBenificiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Beneficiary");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        sender = getIntent().getParcelableExtra("sender");

        // Gender defaults to male and payout to cash.
        binding.rgGender.check(binding.rbMale.getId());
        binding.rbCash.setChecked(true);
        // The account block is hidden by hand because setChecked ran before the listener was
        // attached, so the listener did not fire for it.
        binding.llAccount.setVisibility(View.GONE);
        // Fires whenever cash is checked or unchecked: cash shows the district spinner and hides
        // the account block; account mode does the reverse.
        binding.rbCash.setOnCheckedChangeListener((button, checked) -> {
            binding.llAccount.setVisibility(checked ? View.GONE : View.VISIBLE);
            binding.spinnerDistrict.setVisibility(checked ? View.VISIBLE : View.GONE);
        });
        // Not focusable, so a tap opens the date picker instead of the keyboard; the date can only
        // be set there.
        binding.edtDob.setFocusable(false);
        binding.edtDob.setOnClickListener(v -> pickBirthDate());
        // Choosing a bank name rebuilds the branch spinner for that bank.
        binding.autoBankName.setOnItemClickListener((parent, view, position, id) -> showBranches((String) parent.getItemAtPosition(position)));
        binding.btnProceed.setOnClickListener(v -> {
            if (validate()) {
                addBeneficiary();
            }
        });

        // Relationships come from local data; the banks and districts need the network call that
        // follows.
        setRelationships();
        loadBeneData();
    }

    /**
     * Reads the "relationships" array from the stored INDO_NEPAL_PRE_DATA JSON. A missing array, a
     * parse error or an empty list all lead to the three defaults.
     */
    private void setRelationships() {
        ArrayList<String> relations = new ArrayList<>();
        try {
            JSONArray list = new JSONObject(Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA))
                    .optJSONArray("relationships");
            // The null check sits in the loop condition, so a missing array just adds nothing.
            for (int i = 0; list != null && i < list.length(); i++) {
                relations.add(list.getString(i));
            }
        } catch (Exception ignored) {
        }
        if (relations.isEmpty()) {
            relations.add("Family");
            relations.add("Friend");
            relations.add("Other");
        }
        binding.spinnerRelation.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, relations));
    }

    /**
     * Opens on today's date minus 18 years and blocks future dates. The picker's month is
     * zero-based, hence +1: picking 5 March 2000 writes "2000-03-05".
     */
    private void pickBirthDate() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, day) ->
                binding.edtDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }

    /**
     * The banks with their branches, and the payout districts, the partner offers.
     */
    private void loadBeneData() {
        Map<String, String> params = new HashMap<>();
        params.put("remitter_id", sender.getRemitterId());
        showDialog(getString(R.string.please_wait), false);
        getIndoNepalApi().getBeneData(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (!response.isSuccessful() || !utility.isSuccess()) {
                        showError(utility.getMessage());
                        return;
                    }
                    JSONObject data = utility.getJsonObjectData();
                    // Missing arrays become empty ones, so the loops below and showBranches handle
                    // zero entries.
                    banks = data.optJSONArray("banks") != null ? data.optJSONArray("banks") : new JSONArray();
                    districts = data.optJSONArray("districts") != null ? data.optJSONArray("districts") : new JSONArray();
                    ArrayList<String> bankNames = new ArrayList<>();
                    for (int i = 0; i < banks.length(); i++) {
                        // getString throws if "bank_name" is missing, which ends in the
                        // server-error message.
                        bankNames.add(banks.getJSONObject(i).getString("bank_name"));
                    }
                    // The name list keeps the banks' order.
                    binding.autoBankName.setAdapter(new IndoNepalBankAdapter(IndoNepalBenificiaryActivity.this,
                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, bankNames));
                    ArrayList<String> districtNames = new ArrayList<>();
                    for (int i = 0; i < districts.length(); i++) {
                        districtNames.add(districts.getJSONObject(i).getString("name"));
                    }
                    // The district spinner keeps the districts' order, which params() relies on
                    // when it reads "id" by position.
                    binding.spinnerDistrict.setAdapter(new ArrayAdapter<>(IndoNepalBenificiaryActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, districtNames));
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

    /**
     * Exact-name search over the banks; if several match, the last one wins, and with no match the
     * branch spinner is emptied.
     */
    private void showBranches(String bankName) {
        branches = new JSONArray();
        for (int i = 0; i < banks.length(); i++) {
            JSONObject bank = banks.optJSONObject(i);
            if (bank != null && bankName.equals(bank.optString("bank_name"))) {
                branches = bank.optJSONArray("branches") != null ? bank.optJSONArray("branches") : new JSONArray();
            }
        }
        binding.spinnerBranch.setAdapter(new IndoNepalBranchAdapter(this, branches));
    }

    /**
     * Checks every field and marks each failing one, rather than stopping at the first, then
     * returns whether all passed.
     */
    private boolean validate() {
        boolean valid = true;
        if (!Constant.isFullname(binding.edtBenName.getText().toString().trim())) {
            UIUtility.setError(binding.edtBenName, getString(R.string.enter_correct_name));
            valid = false;
        }
        // Only the trimmed length is checked: exactly 10 characters.
        if (binding.edtBenMobile.getText().toString().trim().length() != 10) {
            UIUtility.setError(binding.edtBenMobile, getString(R.string.invalid_mobile_no));
            valid = false;
        }
        if (binding.edtAddress.getText().toString().trim().isEmpty()) {
            UIUtility.setError(binding.edtAddress, "Enter the address");
            valid = false;
        }
        if (TextUtils.isEmpty(binding.edtDob.getText())) {
            UIUtility.setError(binding.edtDob, "Select the date of birth");
            valid = false;
        }
        if (binding.rbAccount.isChecked()) {
            // The spinner has no selection when it is empty, for example when no bank was picked
            // or the bank has no branches.
            if (binding.spinnerBranch.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
                UIUtility.setError(binding.autoBankName, "Select the bank and branch");
                valid = false;
            }
            if (binding.edtAccountNumber.getText().toString().trim().isEmpty()) {
                UIUtility.setError(binding.edtAccountNumber, "Enter the account number");
                valid = false;
            }
        } else if (binding.spinnerDistrict.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            Toast.makeText(this, "Select the payout district", Toast.LENGTH_SHORT).show();
            valid = false;
        }
        return valid;
    }

    /**
     * Account payout sends payment_mode "2" with branch and account number; cash payout sends "1"
     * with a district id.
     */
    private HashMap<String, String> params() {
        HashMap<String, String> params = new HashMap<>();
        params.put("remitter_id", sender.getRemitterId());
        params.put("bene_name", binding.edtBenName.getText().toString().trim());
        params.put("bene_mobile", binding.edtBenMobile.getText().toString().trim());
        params.put("bene_address", binding.edtAddress.getText().toString().trim());
        params.put("bene_dob", binding.edtDob.getText().toString());
        // Female or Others if checked, otherwise Male.
        params.put("bene_gender", binding.rbFemale.isChecked() ? "Female" : binding.rbOthers.isChecked() ? "Others" : "Male");
        params.put("relationship", String.valueOf(binding.spinnerRelation.getSelectedItem()));
        if (binding.rbAccount.isChecked()) {
            params.put("payment_mode", "2");
            // The branch is found by the spinner's position in the branches array.
            params.put("bank_branch_id", branches.optJSONObject(binding.spinnerBranch.getSelectedItemPosition()).optString("branch_id"));
            params.put("acc_no", binding.edtAccountNumber.getText().toString().trim());
        } else {
            params.put("payment_mode", "1");
            // The district is found the same way, by the spinner's position in the districts
            // array.
            params.put("district_id", districts.optJSONObject(binding.spinnerDistrict.getSelectedItemPosition()).optString("id"));
        }
        return params;
    }

    private void addBeneficiary() {
        showDialog(getString(R.string.please_wait), false);
        getIndoNepalApi().addRecepient(params()).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (!response.isSuccessful() || !utility.isSuccess()) {
                        showError(utility.getMessage());
                    } else if ("1".equals(utility.getJsonObjectData().optString("is_otp_required"))) {
                        String beneId = utility.getJsonObjectData().optString("bene_id");
                        // The server message is the OTP prompt; the returned bene_id tells verify
                        // which beneficiary to confirm.
                        askOtp(utility.getMessage(), otp -> verify(beneId, otp));
                    } else {
                        done(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    /**
     * Confirms the new beneficiary with the remitter id, bene_id and OTP; only a success finishes
     * the screen.
     */
    private void verify(String beneId, String otp) {
        HashMap<String, String> params = new HashMap<>();
        params.put("remitter_id", sender.getRemitterId());
        params.put("bene_id", beneId);
        params.put("otp", otp);
        showDialog(getString(R.string.please_wait), false);
        getIndoNepalApi().recipientVerify(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        done(utility.getMessage());
                    } else {
                        showError(utility.getMessage());
                    }
                } catch (Exception e) {
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }
        });
    }

    /**
     * Shared ending for direct adds and OTP-verified adds.
     */
    private void done(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }
}
