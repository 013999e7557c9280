/*
 * Shows a paged leaderboard of transaction counts fetched from the server. On creation it finds
 * the list view, reads a "rank" extra, and posts a request for the first page of 100 rows. A reply
 * whose status is "success" goes to setUIList, which parses data.utility_txn_data into
 * BBPSLeaderModel rows, appends a null footer and installs a new BBPSLeaderBoardAdapter over that
 * list. When the footer scrolls into view, the adapter's scroll listener calls onLoadMore, which
 * requests the next page and appends its rows to the same list the adapter holds. A one-element
 * boolean array is shared by the activity callbacks and the adapter, and a progress dialog is
 * shown only for the first request.
 */
package com.dranono.pay1.ui.bbps;

import android.content.Context;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBPSLeaderBoardActivity extends BaseActivity implements Injectable {

    private static final String TAG = "BBPSLeaderBoardActivity";
    private RecyclerView recyclerView;
    private Context mContext;
    BBPSLeaderBoardAdapter adapter;
    boolean isLoading = false;
    ArrayList<String> rowsArrayList = new ArrayList<>();
    ArrayList<BBPSLeaderModel> arrListLeaderBoard = new ArrayList<>();
    /**
     * Page size sent as items_per_page; a page that comes back with exactly this many rows (100)
     * is taken to mean another page may follow.
     */
    private int limit = 100;
    /**
     * The first request asks for page 1, and each load-more adds one before sending, so requests
     * go 1, 2, 3 and so on; the rows are shown ranked from 1.
     */
    private int pageNo = 1;
    /**
     * One-based position read from the launching intent; 0, the default when the extra is absent,
     * means no row is highlighted.
     */
    private int rank;

    /**
     * Filled by BBPSLeaderBoardActivity_MembersInjector, which assigns this field directly from
     * the same package, so it cannot be private.
     */
    @Inject
    MerchantService merchantService;

    /**
     * The list view is looked up once here; setUIList later attaches the layout manager and
     * adapter to it.
     */
    private void generateId() {
        recyclerView = findViewById(R.id.recyclerLeaderList);
    }

    /**
     * Requests the page named by pageNo with limit rows. The parameters go as a string map to
     * merchantService.postRequest, and Retrofit's enqueue runs the call asynchronously, delivering
     * callbacks on the main thread on Android.
     */
    private void leaderboard() {
        // The dialog is hidden at the start of both callbacks, so a network failure, an HTTP error
        // or an unparsable body all clear it.
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("method", "utilityLeaderboard");
        // Numbers are sent as strings, e.g. "1" and "100".
        headers.put("page_no", pageNo+"");
        headers.put("items_per_page", limit+"");
        headers.put("user_id", Pay1Library.getUserId());
        merchantService.postRequest(Constant.BASE_URL + "apis/receiveWeb/dranono/dranono/json",headers).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // Non-2xx replies and bodies whose status is not "success" (compared ignoring
                // case) leave the list empty with no message; JSON errors are only printed.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // The body is passed on as text and parsed again inside setUIList.
                            setUIList(response.body().toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });
    }

    /**
     * mContext is set before the request is sent because setUIList needs it to build the layout
     * manager when the reply arrives.
     */
    private void setData() {
        mContext = BBPSLeaderBoardActivity.this;
        rank = getIntent().getIntExtra("rank", 0);
        leaderboard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbpsleader_board);
        generateId();
        setData();
        registerListner();
    }

    /**
     * Builds the first page and a fresh adapter. An empty array leaves no adapter attached, so
     * there is no footer and no paging. Any exception, including a missing key in a row, is caught
     * and printed, and the list then stays empty.
     */
    public void setUIList(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                JSONArray array = jsonObject.getJSONObject("data").getJSONArray("utility_txn_data");

                if (array.length() > 0) {
                    // A one-element array lets the anonymous listener, its callbacks and the
                    // adapter read and change the same flag; load-more sends a request only while
                    // it is true.
                    boolean[] hasRemoveNullRecord = new boolean[1];
                    ArrayList<BBPSLeaderModel> mCoupons = new ArrayList<>();

                    // A full page of 100 rows marks that more may follow, and a shorter page marks
                    // the end; both branches build the rows the same way.
                    if (array.length() == limit) {
                        hasRemoveNullRecord[0] = true;
                        for (int i = 0; i < limit; i++) {
                            BBPSLeaderModel dataModel = new BBPSLeaderModel();
                            dataModel.setName(array.getJSONObject(i).getString("name"));
                            dataModel.setUser_id(array.getJSONObject(i).getInt("user_id"));
                            dataModel.setRetailer_id(array.getJSONObject(i).getInt("retailer_id"));
                            dataModel.setTxn_count(array.getJSONObject(i).getInt("txn_count"));

                            mCoupons.add(dataModel);
                        }
                    } else {
                        hasRemoveNullRecord[0] = false;
                        for (int i = 0; i < array.length(); i++) {
                            BBPSLeaderModel dataModel = new BBPSLeaderModel();
                            dataModel.setName(array.getJSONObject(i).getString("name"));
                            dataModel.setUser_id(array.getJSONObject(i).getInt("user_id"));
                            dataModel.setRetailer_id(array.getJSONObject(i).getInt("retailer_id"));
                            dataModel.setTxn_count(array.getJSONObject(i).getInt("txn_count"));

                            mCoupons.add(dataModel);
                        }
                    }
                    // null entry acts as the loading footer
                    mCoupons.add(null);
                    final int[] newOffset = {0};
                    // The layout manager must be set before the adapter is built, because the
                    // adapter's constructor reads it from the view to track the last visible row.
                    recyclerView.setLayoutManager(linearLayoutManager);
                    adapter = new BBPSLeaderBoardAdapter(mCoupons, recyclerView, hasRemoveNullRecord);
                    recyclerView.setAdapter(adapter);
                    // Clears the adapter's loading flag so that the first time the footer scrolls
                    // into view, onLoadMore is triggered.
                    adapter.setLoaded(false);
                    ViewCompat.setNestedScrollingEnabled(recyclerView, false);
                    recyclerView.setHasFixedSize(true);

                    // Runs from the adapter's scroll listener when the footer is the last visible
                    // row. It advances the page, swaps the footer for a fresh one and sends the
                    // same request as leaderboard(), but without a dialog. The reply drops the
                    // footer, appends the new rows to mCoupons, which is the list the adapter
                    // holds, and notifies the adapter.
                    adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            if (hasRemoveNullRecord[0]) {
                                pageNo=pageNo+1;
                                mCoupons.remove(mCoupons.size() - 1);
                                newOffset[0] += mCoupons.size();
                                mCoupons.add(null);
                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("method", "utilityLeaderboard");
                                headers.put("page_no", pageNo+"");
                                headers.put("items_per_page", limit+"");
                                headers.put("user_id", Pay1Library.getUserId());
                                merchantService.postRequest(Constant.BASE_URL + "apis/receiveWeb/dranono/dranono/json",headers).enqueue(new Callback<JsonElement>() {
                                    @Override
                                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                                        hideDialog();
                                        // Reset before the body is examined, so the footer can
                                        // trigger another load whatever the reply holds.
                                        adapter.setLoaded(false);
                                        if (response.isSuccessful()) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response.body().toString());
                                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                                    // Drops the footer added when this request was sent,
                                                    // so the new rows follow the last real row; no
                                                    // footer is appended after them.
                                                    mCoupons.remove(mCoupons.size() - 1);
                                                    JSONArray array = jsonObject.getJSONObject("data").getJSONArray("utility_txn_data");

                                                    if (array.length() == limit) {
                                                        hasRemoveNullRecord[0] = true;
                                                        for (int i = 0; i < limit; i++) {
                                                            BBPSLeaderModel dataModel = new BBPSLeaderModel();
                                                            dataModel.setName(array.getJSONObject(i).getString("name"));
                                                            dataModel.setUser_id(array.getJSONObject(i).getInt("user_id"));
                                                            dataModel.setRetailer_id(array.getJSONObject(i).getInt("retailer_id"));
                                                            dataModel.setTxn_count(array.getJSONObject(i).getInt("txn_count"));

                                                            mCoupons.add(dataModel);
                                                        }
                                                    } else {
                                                        hasRemoveNullRecord[0] = false;
                                                        for (int i = 0; i < array.length(); i++) {
                                                            BBPSLeaderModel dataModel = new BBPSLeaderModel();
                                                            dataModel.setName(array.getJSONObject(i).getString("name"));
                                                            dataModel.setUser_id(array.getJSONObject(i).getInt("user_id"));
                                                            dataModel.setRetailer_id(array.getJSONObject(i).getInt("retailer_id"));
                                                            dataModel.setTxn_count(array.getJSONObject(i).getInt("txn_count"));

                                                            mCoupons.add(dataModel);
                                                        }
                                                    }
                                                    // Highlights the row at the intent's rank once
                                                    // enough rows are loaded. For example, rank 150
                                                    // after pages 1 and 2 (200 rows) selects index 149,
                                                    // which the adapter shows as rank 150. A rank of 0
                                                    // selects nothing.
                                                    if (mCoupons.size() >= rank && rank != 0) {
                                                        mCoupons.get(rank - 1).setSelected(true);
                                                    }
                                                    adapter.notifyDataSetChanged();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<JsonElement> call, Throwable t) {
                                        hideDialog();
                                        // Marking the adapter as loading keeps its scroll listener
                                        // from starting another request.
                                        adapter.setLoaded(true);
                                        hasRemoveNullRecord[0] = true;
                                    }
                                });
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerListner() {

    }
}
