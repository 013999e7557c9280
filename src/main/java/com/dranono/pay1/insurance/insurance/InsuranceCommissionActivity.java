/*
 * Lists the current user's insurance commission rows. onCreate sets up the toolbar and a
 * RecyclerView bound to an adapter that shares commissionList, then immediately posts a request
 * carrying only the user id. The callback hides the progress dialog and then either refills that
 * shared list and notifies the adapter, or shows an error dialog. The request is made once per
 * onCreate, so a recreated activity fetches again.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Commission;
import com.dranono.pay1.insurance.insurance.entity.CommissionList;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceCommissionActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<Commission> commissionList;
    private InsuranceCommissionInsuranceAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_activity_commission_insurance);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recyclerView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        emptyView = findViewById(R.id.emptyView);
        // The adapter keeps this same list instance, so the callback must change it in place
        // rather than assign a new list.
        commissionList = new ArrayList<>();
        adapter = new InsuranceCommissionInsuranceAdapter(this, commissionList);
        recyclerView.setAdapter(adapter);

        // Shows the empty view while the list is still empty during the load.
        UIUtility.toggleList(emptyView, commissionList);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", Pay1Library.getUserId());
        showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(this)
                .getUserCommissionInsurance(hashMap)
                .enqueue(new Callback<CommissionList>() {
                    @Override
                    public void onFailure(Call<CommissionList> call, Throwable t) {
                        hideDialog();
                        UIUtility.showErrorDialgo(InsuranceCommissionActivity.this);
                    }

                    @Override
                    public void onResponse(Call<CommissionList> call, Response<CommissionList> response) {
                        // Retrofit delivers callbacks on the Android main thread, so the list and
                        // views can be updated here directly. The dialog is closed before any
                        // branch runs.
                        hideDialog();
                        if (response.isSuccessful()) {
                            // A 2xx body with a false success flag or no commissions falls back to
                            // the server's description, or to the generic error when that is also
                            // missing.
                            if (response.body().isSuccess() && response.body().getUserCommissions() != null) {
                                commissionList.clear();
                                commissionList.addAll(response.body().getUserCommissions());
                                adapter.notifyDataSetChanged();
                                UIUtility.toggleList(emptyView, commissionList);
                            } else if (response.body().getDescription() != null) {
                                UIUtility.showErrorDialgo(InsuranceCommissionActivity.this, getString(R.string.application_name), response.body().getDescription());
                            } else {
                                UIUtility.showErrorDialgo(InsuranceCommissionActivity.this);
                            }
                        } else {
                            UIUtility.showErrorDialgo(InsuranceCommissionActivity.this);
                        }
                    }
                });
    }
}
