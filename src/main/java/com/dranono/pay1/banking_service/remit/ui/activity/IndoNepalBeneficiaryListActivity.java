/*
 * Shows the beneficiaries passed in by the caller, lets the user pick one or delete one, and
 * reports either choice back through the activity result. onCreate copies the "bene_list" extra
 * into its own list, reads the sender from the intent, and wires the adapter's delete and click
 * actions. A delete first asks for confirmation, then posts the beneficiary id and the sender's
 * remitter id; on a successful reply it returns the beneficiary with "on_delete" set to 1. Picking
 * a row returns that beneficiary with "on_delete" set to 0, so the caller tells the two cases
 * apart by this flag.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.remit.entity.IndoNepalBene;
import com.dranono.pay1.remit.entity.IndoNepalSender;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.BeneficiaryIndoNepalAdapter;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndoNepalBeneficiaryListActivity extends BaseActivity{
    private RecyclerView recyclerView;
    private BeneficiaryIndoNepalAdapter listAdapter;
    private IndoNepalSender indoNepalSender;
    /**
     * This activity owns the list and hands it to the adapter, so changes here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<IndoNepalBene> beneficiaries;


    public static BeneficiaryIndoNepalAdapter getListAdapter(IndoNepalBeneficiaryListActivity indoNepalBeneficiaryListActivity) {
        return indoNepalBeneficiaryListActivity.listAdapter;
    }


    /**
     * The parameter is final so the callback can put the same object into the result intent and
     * remove it from the list.
     */
    private void deleteBeneficiary(final IndoNepalBene beneficiary) {
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> params = new HashMap<>();
        // The numeric beneficiary id is sent as its decimal string, next to the sender's remitter
        // id.
        params.put("bene_id", String.valueOf(beneficiary.getBeneId()));
        params.put("remitter_id", indoNepalSender.getRemitterId());


        getIndoNepalApi().beneficiaryDelete(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure shows a connection error and leaves the screen open.
                showError(getString(R.string.connection_error));
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonResponse = response.body().toString();
                        // ResponseUtility parses the raw JSON text and supplies both the success
                        // flag and the message shown to the user.
                        ResponseUtility util = new ResponseUtility(jsonResponse);
                        if (util.isSuccess()) {
                            Toast.makeText(IndoNepalBeneficiaryListActivity.this, util.getMessage(), Toast.LENGTH_LONG).show();
                            getListAdapter(IndoNepalBeneficiaryListActivity.this).notifyDataSetChanged();
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("beneficiary", beneficiary);
                            returnIntent.putExtra("on_delete", 1);
                            setResult(RESULT_OK, returnIntent);
                            finish();
                            // finish() only asks for the activity to close, so this removal still
                            // runs within the same callback.
                            getBeneficiaries(IndoNepalBeneficiaryListActivity.this).remove(beneficiary);
                        } else {
                            // When the server refuses, its message is shown in an alert and the
                            // list is left unchanged.
                            UIUtility.showAlertDialog(IndoNepalBeneficiaryListActivity.this,
                                    getString(R.string.alert),
                                    util.getMessage(),
                                    getString(R.string.ok), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parsing exception, including one caused by a null body, shows a
                        // server error.
                        showError(getString(R.string.server_error));
                    }
                }
                // Runs for every response, including non-2xx codes, which show no message of their
                // own.
                hideDialog();
            }
        });
    }

    public static ArrayList getBeneficiaries(IndoNepalBeneficiaryListActivity indoNepalBeneficiaryListActivity) {
        return indoNepalBeneficiaryListActivity.beneficiaries;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_beneficiary_list);
        beneficiaries = new ArrayList<>();
        // A missing or empty extra leaves beneficiaries empty rather than null.
        ArrayList<IndoNepalBene> tempBeneficiary = getIntent().getParcelableArrayListExtra("bene_list");

        indoNepalSender = getIntent().getParcelableExtra(BeneficiaryListActivity.SENDER);

        if (tempBeneficiary != null && !tempBeneficiary.isEmpty())
            beneficiaries.addAll(tempBeneficiary);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        listAdapter = new BeneficiaryIndoNepalAdapter(beneficiaries);
        recyclerView.setAdapter(listAdapter);

        // Deletion runs only from the dialog's "yes" button; the "no" button passes a null
        // listener.
        listAdapter.setActionDelete(beneficiary -> UIUtility.showAlertDialog(this, getString(R.string.delete),
                getString(R.string.delete_bene_msg),
                getString(R.string.yes), getString(R.string.no),
                (dialogInterface, i) -> deleteBeneficiary(beneficiary), null));
        // A tap returns the beneficiary stored in the row's tag without any network call.
        listAdapter.setListener(v -> {
            IndoNepalBene bene = (IndoNepalBene) v.getTag();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("beneficiary", bene);
            returnIntent.putExtra("on_delete", 0);
            setResult(RESULT_OK, returnIntent);
            finish();
        }, v -> {
            IndoNepalBene bene = (IndoNepalBene) v.getTag();
        });

    }
}
