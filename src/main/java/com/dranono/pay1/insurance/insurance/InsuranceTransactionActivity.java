/*
 * Loads the signed-in user's insurance purchase history and shows it in a list. onCreate wires the
 * toolbar, an empty list shared with InsuranceTxnHistoryInsuranceAdapter and the empty-state view,
 * then queues an asynchronous history request behind a blocking progress dialog. The Retrofit
 * callback hides the dialog and either fills the shared list in place or shows an error dialog,
 * using the server's description when one is sent.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistory;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistoryList;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceTransactionActivity extends BaseActivity {

    /**
     * Backing list handed to the adapter by reference; it must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<InsuranceHistory> histories;
    private InsuranceTxnHistoryInsuranceAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.insurance_activity_txn_history_insurance);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        recyclerView = findViewById(R.id.recyclerView);
        emptyView = findViewById(R.id.emptyView);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        histories = new ArrayList<InsuranceHistory>();

        // create adapter
        adapter = new InsuranceTxnHistoryInsuranceAdapter(this, histories);
        recyclerView.setAdapter(adapter);


        // Sets the empty-state view for the still-empty list before the request returns.
        UIUtility.toggleList(emptyView, histories);

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        // The dialog opened here is closed first thing in both onFailure and onResponse, so each
        // outcome dismisses it.
        showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(this).getInsuranceHistory(params).enqueue(new Callback<InsuranceHistoryList>() {
            @Override
            public void onFailure(Call<InsuranceHistoryList> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceTransactionActivity.this);
            }

            @Override
            public void onResponse(Call<InsuranceHistoryList> call, Response<InsuranceHistoryList> response) {
                hideDialog();
                if(response.isSuccessful()) {
                    // Only a body whose status is exactly "success" and whose history is non-null
                    // updates the screen; anything else goes to the error branch.
                    if(response.body().isSuccess() && response.body().getHistory() != null) {

                        // Clear then addAll keeps the adapter's list reference;
                        // notifyDataSetChanged makes it rebind and toggleList rechecks emptiness.
                        histories.clear();
                        histories.addAll(response.body().getHistory());
                        adapter.notifyDataSetChanged();
                        UIUtility.toggleList(emptyView, histories);

                    } else {
                        // Uses the server's description under the app-name title, and falls back
                        // to the generic error when none is sent.
                        if(response.body().getDescription() != null) {
                            UIUtility.showErrorDialgo(InsuranceTransactionActivity.this, getString(R.string.application_name), response.body().getDescription());
                        } else {
                            UIUtility.showErrorDialgo(InsuranceTransactionActivity.this);
                        }
                    }
                } else {
                    // Non-2xx HTTP replies show the generic error without reading a body.
                    UIUtility.showErrorDialgo(InsuranceTransactionActivity.this);
                }
            }
        });

    }
}
