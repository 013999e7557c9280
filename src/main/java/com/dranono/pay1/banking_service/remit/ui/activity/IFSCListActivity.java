/*
 * Fetches the IFSC entries that match a bank, state and area, shows them in a RecyclerView, and
 * returns the tapped entry to the caller. onCreate builds the list and adapter; if the intent has
 * extras, it stores them in bundle and starts the request, and with no extras it finishes at once.
 * getIfscParams reads the three string extras from bundle, so bundle must be set before
 * getIfscDetails runs. The adapter gets this activity as its click listener, and onClick returns
 * the clicked view's tag under "IFSC_CODE" as an OK result.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.adapter.IfscContentAdapter;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.IFSCCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This activity will store the list of IFSC code and
 * show it to the user.
 * User can click on any item to select it (get its IFSC code)
 */


public class IFSCListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * The adapter is built on this same list, so the network callback adds rows here and then only
     * needs notifyDataSetChanged.
     */
    private ArrayList<IFSCCode> IFSCCodeList;


    private LinearLayout emptyView;

    private IfscContentAdapter ifscAdapter;

    private Bundle bundle = null;

    /**
     * The Bundle argument is not read; the request parameters come from the bundle field.
     */
    private void getIfscDetails(Bundle intent) {
        // Cleared first so that a repeated call does not append duplicates to earlier results.
        IFSCCodeList.clear();
        showDialog(getString(R.string.please_wait), false);
        getApi().getIfsc(getIfscParams())
                .enqueue(new Callback<ArrayList<IFSCCode>>() {
                    @Override
                    public void onFailure(Call<ArrayList<IFSCCode>> call, Throwable t) {
                        // On a network failure only the dialog is dismissed, and the list stays
                        // empty.
                        hideDialog();
                    }

                    @Override
                    public void onResponse(Call<ArrayList<IFSCCode>> call, Response<ArrayList<IFSCCode>> response) {
                        if (response.isSuccessful()) {
                            try {
                                // A null body makes addAll throw; the exception is caught below,
                                // and the dialog is still dismissed after the catch.
                                getIfscCodeList(IFSCListActivity.this).addAll(response.body());
                                getIfscAdapter(IFSCListActivity.this).notifyDataSetChanged();
                                UIUtility.toggleList(getEmptyView(IFSCListActivity.this), getIfscCodeList(IFSCListActivity.this));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The dialog is dismissed on every response, whether or not it succeeded.
                        hideDialog();
                    }
                });
    }

    public static ArrayList getIfscCodeList(IFSCListActivity IFSCListActivity) {
        return IFSCListActivity.IFSCCodeList;
    }

    public static LinearLayout getEmptyView(IFSCListActivity IFSCListActivity) {
        return IFSCListActivity.emptyView;
    }

    public static IfscContentAdapter getIfscAdapter(IFSCListActivity IFSCListActivity) {
        return IFSCListActivity.ifscAdapter;
    }

    public Map<String, String> getIfscParams() {
        Map<String, String> params = new HashMap<>();
        params.put("state_id", bundle.getString("state_id"));
        params.put("bank_id", bundle.getString("bank_id"));
        params.put("other", bundle.getString("other"));
        return params;
    }

    @Override
    public void onClick(View v) {
        // Each row view must carry its IFSCCode as its tag; the helper screen's onActivityResult
        // reads the same "IFSC_CODE" key.
        com.dranono.pay1.remit.entity.IFSCCode item = (com.dranono.pay1.remit.entity.IFSCCode)v.getTag();
        Intent intent = new Intent();
        intent.putExtra("IFSC_CODE", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ifsclist);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        IFSCCodeList = new ArrayList<>();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        emptyView = (LinearLayout)findViewById(R.id.emptyView);
        ifscAdapter = new IfscContentAdapter(IFSCCodeList, this);
        recyclerView.setAdapter(ifscAdapter);

        if(getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            getIfscDetails(getIntent().getExtras());

        }

        else
            finish();
    }
}
