/*
 * Screen that lists the user's loan leads. onCreate binds the views and then calls getUserLoans,
 * which fetches loan_lead_list and fills the RecyclerView through LoanHistoryAdapter. The callback
 * reaches emptyView and the list through two static getters that take the activity. The views must
 * be bound before the request because the reply writes to them.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.loan.ui.adapter.LoanHistoryAdapter;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanHistoryActivity extends BaseActivity {
    private TextView emptyView;
    private RecyclerView recyclerLoanHstory;
    private Toolbar toolbar;

    /**
     * Sends the stored user id and token. The dialog is hidden first on every reply and on
     * failure.
     */
    private void getUserLoans() {
        showDialog("Please wait", false);

        HashMap<String, String> reportParam = new HashMap<>();
        reportParam.put("user_id", Pay1Library.getUserId());
        reportParam.put("token", Pay1Library.getUserToken());
        Call<JsonElement> call = LoanAPI.getLoanService(this).getUserLoans(reportParam);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                String strResponseBody = response.body().toString();
                try {
                    JSONObject res = new JSONObject(strResponseBody);
                    String status = res.getString("status");
                    if (status.equalsIgnoreCase("success")) {
                        JSONArray jsonArray = res.getJSONObject("description").getJSONArray("loan_lead_list");

                        LinearLayoutManager layoutManager = new LinearLayoutManager(LoanHistoryActivity.this);
                        // The layout manager and adapter are set afresh on each successful reply.
                        getRecyclerLoanHstory(LoanHistoryActivity.this).setLayoutManager(layoutManager);

                        // An empty list shows the empty message, and the adapter is still attached
                        // with the empty array.
                        if (jsonArray.length() == 0) {
                            getEmptyView(LoanHistoryActivity.this).setVisibility(View.VISIBLE);
                        } else {
                            getEmptyView(LoanHistoryActivity.this).setVisibility(View.GONE);
                        }

                        LoanHistoryAdapter loanHistoryAdapter = new LoanHistoryAdapter(LoanHistoryActivity.this, jsonArray);
                        getRecyclerLoanHstory(LoanHistoryActivity.this).setAdapter(loanHistoryAdapter);

                    } else {
                        // A non-success status shows the description in an alert. A JSON error is
                        // only printed and leaves the list without an adapter.
                        UIUtility.showAlertDialog(LoanHistoryActivity.this, "Failed", res.getString("description"), "OK", "", null, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });
    }

    public static TextView getEmptyView(LoanHistoryActivity activity) {
        return activity.emptyView;
    }

    public static RecyclerView getRecyclerLoanHstory(LoanHistoryActivity activity) {
        return activity.recyclerLoanHstory;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_history_activity);
        recyclerLoanHstory = (RecyclerView) findViewById(R.id.recyclerLoanHstory);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        emptyView = (TextView) findViewById(R.id.emptyView);
        toolbar.setTitle("Credit Balance History");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Called last, after every view the callback touches has been found.
        getUserLoans();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
