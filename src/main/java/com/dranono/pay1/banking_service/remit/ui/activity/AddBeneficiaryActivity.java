/*
 * Collects a beneficiary's details, checks them and sends them to the remittance API, either to
 * add a new beneficiary or to verify the one passed in under "bene". The bank list loads in the
 * background into the bank name field. Choosing a bank fills in its master IFSC, and the IFSC
 * search screen can fill in a branch IFSC. submit picks the add or the verify call; when the reply
 * has a positive otp_flag, the OTP typed goes to confirm along with the reply's bene_id. Both
 * success paths end in done, and the protected call and params methods let a subclass change the
 * requests while keeping this flow.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.AddBeneficiaryLayoutNewBinding;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.AutoCompleteAdapter;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Bank;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.IFSCCode;
import com.dranono.pay1.remit.entity.Remitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a beneficiary for the sender ("data"): a bank account (bank, account number, IFSC, with an
 * optional paid check of the account) or, for UPI senders, a UPI id. Started with an unverified
 * beneficiary ("bene"), it sends that one for verification instead. The partner may confirm with
 * an OTP. The result carries the beneficiary under "beneficiary".
 */
public class AddBeneficiaryActivity extends BaseActivity {

    /**
     * Request code that ties the IFSC search result back to this screen in onActivityResult.
     */
    private static final int SEARCH_IFSC = 2001;

    protected AddBeneficiaryLayoutNewBinding binding;
    protected Remitter sender;
    private Beneficiary bene;
    /**
     * Filled only by loadBanks; the autocomplete adapter is built over this same list object.
     */
    private final ArrayList<Bank> banks = new ArrayList<>();
    /**
     * Set by a tap in the bank dropdown or by a name match once the banks load; while it is null,
     * params sends an empty bank_id.
     */
    private Bank selectedBank;
    /**
     * Decides which form is shown and which fields validate and params read; only showUpi changes
     * it.
     */
    private boolean upi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddBeneficiaryLayoutNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Add Beneficiary");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        sender = getIntent().getParcelableExtra("data");
        bene = getIntent().getParcelableExtra("bene");
        // The tabs appear only for UPI users, so every other sender stays on the bank account form
        // that showUpi(false) selects next.
        binding.tabContainer.setVisibility(getIntent().getBooleanExtra("is_upi_user", false) ? View.VISIBLE : View.GONE);
        binding.tabBankAccount.setOnClickListener(v -> showUpi(false));
        binding.tabUpi.setOnClickListener(v -> showUpi(true));
        showUpi(false);

        binding.inputBankName.setOnItemClickListener((parent, view, position, id) -> {
            selectedBank = (Bank) parent.getItemAtPosition(position);
            // A bank without a master IFSC leaves whatever IFSC is already typed.
            if (!TextUtils.isEmpty(selectedBank.getMaster_ifsc())) {
                binding.inputIfsc.setText(selectedBank.getMaster_ifsc());
            }
        });
        binding.selectBankButton.setOnClickListener(v -> binding.inputBankName.showDropDown());
        binding.searchIfscButton.setOnClickListener(v -> {
            // The IFSC search needs a bank to search within, so without one the bank field is
            // flagged instead.
            if (selectedBank == null) {
                UIUtility.setError(binding.inputBankName, getString(R.string.select_bank));
                return;
            }
            startActivityForResult(new Intent(this, IFSCHelperActivity.class).putExtra("bank_details", selectedBank), SEARCH_IFSC);
        });
        binding.btnBeneProceed.setOnClickListener(v -> {
            if (validate()) {
                submit();
            }
        });

        // For a beneficiary being verified, the form is filled from it and the verify box starts
        // checked; the bank stays unselected until loadBanks matches it by name.
        if (bene != null) {
            binding.inputName.setText(bene.getRecipientName());
            binding.inputAccountNumber.setText(bene.getAccount());
            binding.inputBankName.setText(bene.getBank());
            binding.inputIfsc.setText(bene.getIfsc());
            binding.inputMobileNumber.setText(bene.getRecipientMobile());
            binding.verifyCheckBox.setChecked(true);
        }
        // Runs after the listeners and prefilled values are set, so the name match against bene
        // can happen when the list arrives.
        loadBanks();
    }

    private void showUpi(boolean upi) {
        this.upi = upi;
        binding.upiContainer.setVisibility(upi ? View.VISIBLE : View.GONE);
        binding.bankAccountContainer.setVisibility(upi ? View.GONE : View.VISIBLE);
        binding.tabUpi.setSelected(upi);
        binding.tabBankAccount.setSelected(!upi);
    }

    protected Call<JsonElement> banksCall() {
        return getApi().getBanks();
    }

    private void loadBanks() {
        banksCall().enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // A reply after the screen is closing, or a failed or empty reply, leaves the bank
                // list as it was, and the user is not told.
                if (isFinishing() || !response.isSuccessful() || response.body() == null) {
                    return;
                }
                try {
                    // The body is turned back into text and read as a JSON array of banks; a parse
                    // failure is caught below and only logged.
                    List<Bank> list = new Gson().fromJson(response.body().toString(), new TypeToken<ArrayList<Bank>>() {
                    }.getType());
                    banks.clear();
                    banks.addAll(list);
                    binding.inputBankName.setAdapter(new AutoCompleteAdapter(AddBeneficiaryActivity.this,
                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, banks));
                    if (bene != null) {
                        // Names are compared without regard to case, and if several banks match,
                        // the last one in the list is kept.
                        for (Bank bank : banks) {
                            if (bank.getBankName() != null && bank.getBankName().equalsIgnoreCase(bene.getBank())) {
                                selectedBank = bank;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    private boolean validate() {
        boolean valid = true;
        if (upi) {
            // In UPI mode the id is only checked for an "@" and the holder's name with
            // Constant.isFullname; the bank fields are not checked.
            if (!binding.inputUpiId.getText().toString().trim().contains("@")) {
                UIUtility.setError(binding.inputUpiId, getString(R.string.invalid_vpa));
                valid = false;
            }
            if (!Constant.isFullname(binding.inputUpiHolderName.getText().toString().trim())) {
                UIUtility.setError(binding.inputUpiHolderName, getString(R.string.enter_correct_name));
                valid = false;
            }
            return valid;
        }
        if (!Constant.isFullname(binding.inputName.getText().toString().trim())) {
            UIUtility.setError(binding.inputName, getString(R.string.enter_correct_name));
            valid = false;
        }
        if (!Constant.isAccountNumberLengthValid(binding.inputAccountNumber.getText().toString().trim())) {
            UIUtility.setError(binding.inputAccountNumber, "Enter a valid account number");
            valid = false;
        }
        // When verifying an existing beneficiary no bank has to be picked, since the bank name
        // came with it.
        if (selectedBank == null && bene == null) {
            UIUtility.setError(binding.inputBankName, getString(R.string.select_bank));
            valid = false;
        }
        if (!Constant.isIfscLengthValid(binding.inputIfsc.getText().toString().trim())) {
            UIUtility.setError(binding.inputIfsc, getString(R.string.invalid_ifsc));
            valid = false;
        }
        String mobile = binding.inputMobileNumber.getText().toString().trim();
        // The mobile number is optional; it is checked only when something is typed.
        if (!mobile.isEmpty() && !Constant.isCorrectMobNummber(mobile)) {
            UIUtility.setError(binding.inputMobileNumber, getString(R.string.invalid_mobile_no));
            valid = false;
        }
        return valid;
    }

    /**
     * The sender's mobile and ref id go into every request, the other fields depend on the mode,
     * and bene_id is added when verifying. confirm reuses this map and puts the reply's bene_id
     * over it.
     */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("sendermobile", sender.mobile);
        params.put("sender_ref_id", sender.sender_ref_id);
        if (upi) {
            params.put("account_type", "upi");
            params.put("bene_name", binding.inputUpiHolderName.getText().toString().trim());
            params.put("upi_id", binding.inputUpiId.getText().toString().trim());
            params.put("bene_mobile", binding.inputUpiBeneMobileNumber.getText().toString().trim());
        } else {
            params.put("account_type", "bank");
            params.put("bene_name", binding.inputName.getText().toString().trim());
            params.put("account_no", binding.inputAccountNumber.getText().toString().trim());
            // The IFSC is sent in upper case whatever case was typed.
            params.put("ifsc", binding.inputIfsc.getText().toString().trim().toUpperCase());
            params.put("bank_id", selectedBank != null ? String.valueOf(selectedBank.getId()) : "");
            params.put("bene_mobile", binding.inputMobileNumber.getText().toString().trim());
            // The checkbox becomes is_verify "1" or "0"; it starts checked for a beneficiary being
            // verified.
            params.put("is_verify", binding.verifyCheckBox.isChecked() ? "1" : "0");
        }
        if (bene != null) {
            params.put("bene_id", String.valueOf(bene.getRecipientId()));
        }
        return params;
    }

    protected Call<JsonElement> addCall(Map<String, String> params) {
        return getApi().addBeneficiary(params);
    }

    protected Call<JsonElement> verifyCall(Map<String, String> params) {
        return getApi().verifyBeneficiary(params);
    }

    private void submit() {
        showDialog(getString(R.string.please_wait), false);
        Map<String, String> params = params();
        (bene != null ? verifyCall(params) : addCall(params)).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    // String.valueOf turns a null body into the text "null"; anything that cannot
                    // be read throws into the server error message below.
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (!response.isSuccessful() || !utility.isSuccess()) {
                        showError(utility.getMessage());
                    } else if (utility.getJsonObjectData().optInt("otp_flag") > 0) {
                        String beneId = utility.getJsonObjectData().optString("bene_id");
                        // Cancelling the OTP prompt only closes it; the form stays open and can be
                        // submitted again.
                        askOtp(utility.getMessage(), otp -> confirm(beneId, otp));
                    } else {
                        done(utility);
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

    /**
     * The OTP the partner sent confirms the new beneficiary.
     */
    private void confirm(String beneId, String otp) {
        // The full form parameters are sent again together with the OTP, and the reply's bene_id
        // replaces any bene_id taken from the beneficiary passed in.
        Map<String, String> params = params();
        params.put("bene_id", beneId);
        params.put("otp", otp);
        showDialog(getString(R.string.please_wait), false);
        verifyCall(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    // Unlike submit there is no further OTP step here: a success finishes the
                    // screen, and a failure shows the message and leaves the user on the form.
                    if (response.isSuccessful() && utility.isSuccess()) {
                        done(utility);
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

    private void done(ResponseUtility utility) throws Exception {
        // The reply's data object is mapped onto Beneficiary; if that throws, the caller's catch
        // shows the server error and the screen stays open.
        Beneficiary beneficiary = new Gson().fromJson(utility.getJsonObjectData().toString(), Beneficiary.class);
        Intent intent = new Intent();
        intent.putExtra("beneficiary", beneficiary);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or a result without an IFSC_CODE, leaves the typed IFSC untouched.
        if (requestCode == SEARCH_IFSC && resultCode == RESULT_OK && data != null) {
            IFSCCode code = data.getParcelableExtra("IFSC_CODE");
            if (code != null) {
                binding.inputIfsc.setText(code.ifsc);
            }
        }
    }
}
