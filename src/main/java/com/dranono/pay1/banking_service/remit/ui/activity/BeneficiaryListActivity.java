/*
 * Shows the sender's beneficiaries from the list passed in and keeps that list, beneficiaries, as
 * the one list every change updates. Search text never alters it: filter builds a matching copy
 * each time and hands it to the adapter, and delete and reload rerun filter with the current
 * search after changing the list. Picking, verifying or a successful add ends the screen with one
 * beneficiary through returnBeneficiary, while back ends it with the whole list. The protected
 * hooks and call methods let a subclass change the add screen, the API calls and the parameters
 * for another partner while keeping these flows.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityBeneficiaryListNewBinding;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.BeneficiaryListAdapter;
import com.dranono.pay1.banking_service.remit.ui.fragment.SendMoneyFragment;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The sender's beneficiaries: a tap picks one and returns it under BENEFICIARY; the list can be
 * searched, refreshed from the bank partner, copied from another account of the sender, added to
 * and deleted from. Leaving without a pick returns the list as it now stands under BENE_LIST.
 */
public class BeneficiaryListActivity extends BaseActivity {

    /**
     * Intent keys shared with callers: SENDER and BENE_LIST come in, and BENEFICIARY and BENE_LIST
     * go back out.
     */
    public static final String SENDER = "sender";
    public static final String BENE_LIST = "bene_list";
    public static final String BENEFICIARY = "beneficiary";

    protected ActivityBeneficiaryListNewBinding binding;
    protected Remitter sender;
    /**
     * Stays the same object throughout and changes only by clear, addAll and remove; the adapter
     * gets it at construction and filtered copies after that.
     */
    protected final ArrayList<Beneficiary> beneficiaries = new ArrayList<>();
    protected BeneficiaryListAdapter listAdapter;
    /**
     * Passed on to the add screen, where it decides whether the UPI tab shows.
     */
    private boolean isUpiUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBeneficiaryListNewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.beneficiaries);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        sender = getIntent().getParcelableExtra(SENDER);
        isUpiUser = getIntent().getBooleanExtra("is_upi_user", false);
        // Without a list the screen starts empty until a refresh.
        ArrayList<Beneficiary> list = getIntent().getParcelableArrayListExtra(BENE_LIST);
        if (list != null) {
            beneficiaries.addAll(list);
        }

        listAdapter = new BeneficiaryListAdapter(beneficiaries, sender);
        // Runs before the listeners are set and before the adapter is attached to the list view,
        // so a subclass hook sees a fresh adapter.
        setUpAdapter(listAdapter);
        // The first listener handles a tap that picks a beneficiary and the second the verify
        // action; both read the beneficiary from the view's tag.
        listAdapter.setListener(v -> returnBeneficiary((Beneficiary) v.getTag()),
                v -> verifyBeneficiary((Beneficiary) v.getTag()));
        listAdapter.setDeleteListener(v -> {
            Beneficiary beneficiary = (Beneficiary) v.getTag();
            // Nothing is deleted until the user answers yes in the confirm dialog.
            UIUtility.showAlertDialog(this, getString(R.string.delete), getString(R.string.delete_bene_msg),
                    getString(R.string.yes), getString(R.string.no),
                    (dialog, which) -> deleteBeneficiary(beneficiary), null);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(listAdapter);

        binding.searchBeneficiaryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lower-cased once here so filter can compare it with lower-cased
                // names.
                filter(s.toString().trim().toLowerCase());
            }
        });
        binding.addBeneButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, addBeneficiaryActivity());
            intent.putExtra("data", sender);
            intent.putExtra("is_upi_user", isUpiUser);
            putVendor(intent);
            startActivityForResult(intent, BeneficiaryListAdapter.ADD_BENEFICIARY);
        });
        binding.imgRefresh.setOnClickListener(v -> syncBeneficiaries());
        binding.copyBeneButton.setOnClickListener(v -> {
            // The same button switches copy selection on and off, using the select-all checkbox's
            // visibility as the current state. Unchecking the box also fires its listener when it
            // was checked, so a select-all is undone.
            boolean selecting = binding.selectAllCheckbox.getVisibility() != View.VISIBLE;
            listAdapter.setSelectionMode(selecting);
            binding.selectAllCheckbox.setChecked(false);
            binding.selectAllCheckbox.setVisibility(selecting ? View.VISIBLE : View.GONE);
            binding.proceedButton.setVisibility(selecting ? View.VISIBLE : View.GONE);
        });
        binding.selectAllCheckbox.setOnCheckedChangeListener((button, checked) -> listAdapter.setSelectAll(checked));
        // The selection controls start hidden, which the copy button's toggle reads as selection
        // off.
        binding.proceedButton.setVisibility(View.GONE);
        binding.selectAllCheckbox.setVisibility(View.GONE);
        binding.proceedButton.setOnClickListener(v -> copyBeneficiaries());
    }

    /**
     * Lets a subclass set up the adapter for its own kind of transfer.
     */
    protected void setUpAdapter(BeneficiaryListAdapter adapter) {
    }

    protected Class<?> addBeneficiaryActivity() {
        return AddBeneficiaryActivity.class;
    }

    /**
     * Lets a subclass pass on what identifies its transfer partner.
     */
    protected void putVendor(Intent intent) {
    }

    private void filter(String text) {
        ArrayList<Beneficiary> filtered = new ArrayList<>();
        for (Beneficiary beneficiary : beneficiaries) {
            // Empty text matches everything. Otherwise names are matched without regard to case
            // and account numbers as typed, so searching 1234 matches any account number
            // containing those digits.
            if (text.isEmpty()
                    || (beneficiary.getName() != null && beneficiary.getName().toLowerCase().contains(text))
                    || (beneficiary.getAccount() != null && beneficiary.getAccount().contains(text))) {
                filtered.add(beneficiary);
            }
        }
        listAdapter.filterList(filtered);
    }

    protected void returnBeneficiary(Beneficiary beneficiary) {
        Intent intent = new Intent();
        intent.putExtra(BENEFICIARY, beneficiary);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * In the domestic transfer a beneficiary is verified by the transfer itself, so it is picked.
     */
    protected void verifyBeneficiary(Beneficiary beneficiary) {
        returnBeneficiary(beneficiary);
    }

    protected void deleteBeneficiary(Beneficiary beneficiary) {
        // The deletion names the beneficiary by recipient id together with the sender's mobile and
        // ref id.
        delete(getApi().beneficiaryDelete(sender.mobile, String.valueOf(beneficiary.getRecipientId()), sender.sender_ref_id), beneficiary);
    }

    protected void delete(Call<JsonElement> call, Beneficiary beneficiary) {
        showDialog(getString(R.string.please_wait), false);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        Toast.makeText(BeneficiaryListActivity.this, utility.getMessage(), Toast.LENGTH_LONG).show();
                        // The list changes only after the server confirms; it is then redrawn with
                        // the current search, and a local broadcast under
                        // SendMoneyFragment.ACTION_BENEFICIARY_DELETE carries the deleted
                        // beneficiary.
                        beneficiaries.remove(beneficiary);
                        filter(binding.searchBeneficiaryEditText.getText().toString().trim().toLowerCase());
                        Intent deleted = new Intent(SendMoneyFragment.ACTION_BENEFICIARY_DELETE);
                        deleted.putExtra("beneficiary", beneficiary);
                        LocalBroadcastManager.getInstance(BeneficiaryListActivity.this).sendBroadcast(deleted);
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

    /**
     * Fetches the beneficiaries the bank partner holds for the sender.
     */
    protected void syncBeneficiaries() {
        reload(getApi().syncBeneList(sender.mobile));
    }

    /**
     * Used by the refresh paths: a successful reply replaces the whole list with its benelist
     * array and redraws it under the current search.
     */
    protected void reload(Call<JsonElement> call) {
        showDialog(getString(R.string.please_wait), false);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        JSONArray list = utility.getJsonObjectData().optJSONArray("benelist");
                        // A success without benelist keeps the current list but still shows the
                        // message.
                        if (list != null) {
                            List<Beneficiary> synced = utility.fromJson(list.toString(), new TypeToken<List<Beneficiary>>() {
                            }.getType());
                            beneficiaries.clear();
                            beneficiaries.addAll(synced);
                            filter(binding.searchBeneficiaryEditText.getText().toString().trim().toLowerCase());
                        }
                        Toast.makeText(BeneficiaryListActivity.this, utility.getMessage(), Toast.LENGTH_LONG).show();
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

    protected Map<String, String> copyParams() {
        Map<String, String> params = new HashMap<>();
        params.put("sendermobile", sender.mobile);
        params.put("sender_ref_id", sender.sender_ref_id);
        // The selected ids are joined with commas, so ids 12 and 15 go as "12,15".
        params.put("bene_ids", android.text.TextUtils.join(",", listAdapter.selectedBeneIds));
        return params;
    }

    protected Call<JsonElement> copyCall(Map<String, String> params) {
        return getApi().copyBeneData(params);
    }

    /**
     * Copies the selected beneficiaries to the sender's account with the partner, then refreshes.
     */
    private void copyBeneficiaries() {
        // Nothing is sent while no beneficiary is selected.
        if (listAdapter.selectedBeneIds.isEmpty()) {
            Toast.makeText(this, R.string.please_select_beneficiary, Toast.LENGTH_SHORT).show();
            return;
        }
        showDialog(getString(R.string.please_wait), false);
        copyCall(copyParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    ResponseUtility utility = new ResponseUtility(String.valueOf(response.body()));
                    if (response.isSuccessful() && utility.isSuccess()) {
                        // Clicking the copy button from code leaves selection mode; the list is
                        // then fetched again so the copied beneficiaries appear.
                        binding.copyBeneButton.performClick();
                        Toast.makeText(BeneficiaryListActivity.this, utility.getMessage(), Toast.LENGTH_LONG).show();
                        syncBeneficiaries();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A beneficiary that was just added is returned at once, as if it had been picked, which
        // closes this screen too.
        if (requestCode == BeneficiaryListAdapter.ADD_BENEFICIARY && resultCode == RESULT_OK && data != null) {
            Beneficiary beneficiary = data.getParcelableExtra("beneficiary");
            if (beneficiary != null) {
                returnBeneficiary(beneficiary);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back gives RESULT_CANCELED but still hands back the list, so deletions and refreshes
        // made here reach the caller.
        intent.putParcelableArrayListExtra(BENE_LIST, beneficiaries);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }
}
