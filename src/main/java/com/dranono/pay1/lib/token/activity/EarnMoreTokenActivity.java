/*
 * Shows the monthly transaction and token totals passed in the launching intent, plus a
 * token-earning history fetched page by page from the token API. onCreate wires up the list,
 * requests the first page and adds a scroll listener that requests more pages near the bottom. The
 * isLoading and isEnd flags are shared by that listener and the network callback. They keep
 * requests to one at a time and stop them once an empty page comes back.
 */
package com.dranono.pay1.lib.token.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.token.adapter.EarnTransactionAdapter;
import com.dranono.pay1.lib.token.model.EarnTokensModel;
import com.dranono.pay1.lib.token.network.TokenServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EarnMoreTokenActivity extends BaseScreenshotActivity {
    private TextView txtTotalTransactions, txtTokensEarned;
    private ProgressDialog progressDialog;
    private EarnTransactionAdapter earnTransactionAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * visibleThreshold is how many rows before the end trigger the next request; lastVisibleItem
     * and totalItemCount are refreshed on every scroll.
     */
    private int lastVisibleItem, visibleThreshold = 5, totalItemCount;
    /**
     * Backing list held by the adapter; each page is appended and the list is never cleared.
     */
    private ArrayList<EarnTokensModel> earnTokensModels = new ArrayList<>();
    List<EarnTokensModel> earnTokens = new ArrayList<>();
    /**
     * isLoading starts true so scrolling before the first response cannot start a second request;
     * isEnd becomes true when a page comes back empty.
     */
    private boolean isLoading = true, isEnd = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_more_token);
        RecyclerView rvTransactions = findViewById(R.id.rvTransactions);
        txtTotalTransactions = findViewById(R.id.txtTotalTransactions);
        txtTokensEarned = findViewById(R.id.txtTokensEarned);
        TextView txtTransactionText = findViewById(R.id.txtTransactionText);
        toolbarTitle();
        // Must run after the text views are found, since it writes into them.
        getIntentData();

        linearLayoutManager = new LinearLayoutManager(this);
        earnTransactionAdapter = new EarnTransactionAdapter(earnTokensModels);
        rvTransactions.setAdapter(earnTransactionAdapter);
        rvTransactions.setLayoutManager(linearLayoutManager);
        rvTransactions.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // totalItemCount is still 0 here, so the first request asks for offset "0".
        loadTransactionHistory(totalItemCount);
        rvTransactions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isEnd) {
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // For example, with 20 rows loaded and row 15 as the last visible one, 20 <=
                    // 15 + 5 holds and the next page is requested.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loadTransactionHistory(totalItemCount);
                        // The response arrives later through the callback, so the flag is true
                        // before onResponse or onFailure clears it.
                        isLoading = true;
                    }
                }
            }
        });

    }

    private void getIntentData() {
        // Without extras, both header views keep whatever text the layout gives them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String monthlyTransactions = getIntent().getStringExtra("monthlyTransactions");
            String monthlyToken = getIntent().getStringExtra("monthlyToken");
            txtTotalTransactions.setText(monthlyTransactions);
            txtTokensEarned.setText(monthlyToken);
        }
    }

    private void hideDialog() {
        // Dismisses the dialog created by the most recent showDialog call.
        progressDialog.dismiss();
    }

    private void loadTransactionHistory(int offset) {
        showDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", Pay1Library.getUserId());
        // The passed count is multiplied by 20 and sent as text, so 0 becomes "0".
        hashMap.put("offset", "" + (offset * 20));
        TokenServices.setTokenApi(EarnMoreTokenActivity.this).getRetailerTokenHistoryByService(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                hideDialog();
                // Cleared on any response, including a non-success status, so a later scroll can
                // request again.
                isLoading = false;
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            if (jsonObject.has("data")) {
                                // The data field must be a JSON array; it is turned back into a
                                // string and parsed by Gson into EarnTokensModel objects.
                                String data = jsonObject.get("data").getAsJsonArray().toString();
                                earnTokens = new Gson().fromJson(data, new TypeToken<ArrayList<EarnTokensModel>>() {
                                }.getType());
                                earnTokensModels.addAll(earnTokens);
                                earnTransactionAdapter.notifyDataSetChanged();
                                // An empty page ends paging, and the scroll listener stops
                                // checking.
                                isEnd = earnTokens.isEmpty();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                hideDialog();
                // isEnd is left unchanged, so the next qualifying scroll tries again.
                isLoading = false;
            }
        });
    }

    private void showDialog() {
        // A new non-cancelable dialog is made on every call, so the user cannot dismiss it before
        // the response arrives.
        progressDialog = new ProgressDialog(EarnMoreTokenActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    private void toolbarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Tokens");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation closes the screen, and the item is still passed on to super.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
