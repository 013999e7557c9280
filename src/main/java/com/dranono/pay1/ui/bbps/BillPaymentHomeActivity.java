/*
 * Builds a grid of bill-payment categories from a JSON list cached in preferences, and fetches a
 * utility leaderboard that fills a banner, a contest title and rows of top players. onCreate binds
 * the views and turns the cached categories into BBPSProducts for DashboardIconAdaptor. It then
 * starts the leaderboard request, and forwards straight to ProductListActivity when launched with
 * is_uppcl set to 1. A tap in the grid comes back through callDynamicActivity, which picks the
 * next screen. The leaderboard callback hands the raw body to setUIList, which sets strContestUrl
 * and rank; the banner click and the view-all link read those fields, so before a response the
 * prize dialog shows nothing and rank is 0.
 */
package com.dranono.pay1.ui.bbps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.db.entity.BBPSCategoryEntity;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.model.BBPSCategory;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the bill payment categories and shows the utility leaderboard.
 */
public class BillPaymentHomeActivity extends BaseActivity implements Injectable, DashboardIconAdaptor.OnDynamicActivity {
    private DashboardIconAdaptor mAepsIconAdaptor;
    private List<DashboardItem> pay1Products;
    private ImageView banner;
    private LinearLayout topPlayerContainer;
    private LinearLayout topPlayer;
    private TextView viewAll;
    /**
     * The user's own rank, taken from an object-form ret_data; it stays 0 until then, is passed to
     * the leaderboard screen and picks the highlighted row.
     */
    private int rank;
    /**
     * Contest image URL from the leaderboard response; while it is empty, showPrizeDialog does
     * nothing.
     */
    private String strContestUrl = "";
    private TextView txtLeaderBoardText;
    private Context mContext;
    private RecyclerView mRecyclerView;

    @Inject
    MerchantService merchantService;

    /**
     * Posts method=utilityLeaderboard and the user id as a form map, behind a non-cancelable
     * progress dialog that both callbacks hide. setUIList gets the body only when the HTTP call
     * succeeds and status equals "success", ignoring case; failures and other statuses leave the
     * screen unchanged.
     */
    private void leaderboard() {
        showDialog(getString(R.string.please_wait), false);
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("method", "utilityLeaderboard");
        paramMap.put("user_id", Pay1Library.getUserId());
        Call<JsonElement> call = merchantService.postRequest(Constant.BASE_URL + "apis/receiveWeb/dranono/dranono/json", paramMap);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // The body is parsed here only to check the status; setUIList parses the
                        // same string again.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            setUIList(response.body().toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Shows the contest image in a custom dialog with a close button, and only when a contest URL
     * has arrived.
     */
    private void showPrizeDialog() {
        if (strContestUrl != null && strContestUrl.length() > 0) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.item_dialog_contest_billpayment);
            ImageView imgContest = dialog.findViewById(R.id.img_contest);
            Glide.with(this).load(strContestUrl).into(imgContest);
            ImageView imgClose = dialog.findViewById(R.id.ic_close);
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Static entry point used by the banner's click listener.
     */
    public static void openPrizeDialog(BillPaymentHomeActivity billPaymentHomeActivity) {
        billPaymentHomeActivity.showPrizeDialog();
    }

    /**
     * Adapter callback for a tapped grid item; objects other than BBPSProducts are ignored. Id -23
     * opens RechargeTabActivity with category 1 and billPaymentFlag 1 and is logged as "postpaid";
     * any other id opens ProductListActivity with that id as category_id and logs the item name.
     */
    @Override
    public void callDynamicActivity(Object object) {
        if (object instanceof BBPSProducts) {
            BBPSProducts products = (BBPSProducts) object;
            if (products.getId() == -23) {
                mContext.startActivity(new Intent(mContext, RechargeTabActivity.class).putExtra("category", 1).putExtra("billPaymentFlag", 1));
                EventsConstant.setServiceClickedEvents("bill_payments", "postpaid", "activated");
            } else {
                mContext.startActivity(new Intent(mContext, ProductListActivity.class).putExtra("category_id", products.getId()));
                EventsConstant.setServiceClickedEvents("bill_payments", products.getName(), "activated");
            }
        }
    }

    public String getURLForResource(int resourceId) {
        return Uri.parse("android.resource://" + R.class.getPackage().getName() + "/" + resourceId).toString();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_payment_home);
        mContext = this;
        topPlayer = findViewById(R.id.topPlayer);
        topPlayerContainer = findViewById(R.id.topPlayerContainer);
        viewAll = findViewById(R.id.view_all);
        txtLeaderBoardText = findViewById(R.id.txtLeaderBoardText);
        banner = findViewById(R.id.banner);

        // The cache key joins "bbpsProducts" with the user token, so the list read here belongs to
        // the current token.
        String productsJson = Pay1Library.getStringPreference("bbpsProducts" + Pay1Library.getUserToken());
        pay1Products = new ArrayList<>();
        List<BBPSCategory> products = new ArrayList<>();
        Gson gson = new Gson();
        // Each cached category becomes one BBPSProducts of name, icon URL and id, keeping the
        // cached order, which sets the grid order.
        products = gson.fromJson(productsJson, new TypeToken<List<BBPSCategoryEntity>>() {
        }.getType());

        for (BBPSCategory product : products) {
            pay1Products.add(new BBPSProducts(product.getCatName(), product.getCatIconUrl(), product.getCatId()));
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        mAepsIconAdaptor = new DashboardIconAdaptor(this, pay1Products, this);
        mRecyclerView.setAdapter(mAepsIconAdaptor);
        viewAll.setOnClickListener(view -> {
                startActivity(new Intent(BillPaymentHomeActivity.this, BBPSLeaderBoardActivity.class).putExtra("rank", rank));
        });
        // The leaderboard is requested on every create, including the is_uppcl case below.
        leaderboard();
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPrizeDialog(BillPaymentHomeActivity.this);
            }
        });
        // With is_uppcl=1 this screen opens ProductListActivity for category 1, passes the flag on
        // and finishes, so it does not stay on the back stack.
        if(getIntent().hasExtra("is_uppcl") && getIntent().getIntExtra("is_uppcl", 0)==1){
            Intent intent = new Intent(mContext, ProductListActivity.class).putExtra("category_id", 1);
            intent.putExtra("is_uppcl",1);
            mContext.startActivity(intent);
            finish();
        }
    }


    /**
     * Reads banner, contest_details, contest_name, utility_txn_data and ret_data under data. Any
     * missing key or wrong type throws into the empty catch, which keeps what was set before the
     * failure. Rows are appended to topPlayer without clearing it first.
     */
    public void setUIList(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("status").equalsIgnoreCase("success")) {
                String strBannerUrl = json.getJSONObject("data").getString("banner");
                strContestUrl = json.getJSONObject("data").getString("contest_details");
                //for leaderboard text view
                String strContestName = json.getJSONObject("data").getString("contest_name");
                txtLeaderBoardText.setText(strContestName);

                Glide.with(mContext).load(strBannerUrl).into(banner);

                // Ranks come from array position, so index 0 gets rank 1.
                JSONArray jArray = json.getJSONObject("data").getJSONArray("utility_txn_data");
                ArrayList<BBPSLeaderModel> topPlayerList = new ArrayList<>();

                // The container is only made visible for a non-empty list; otherwise it keeps its
                // layout default.
                if (jArray.length() > 0) {
                    topPlayerContainer.setVisibility(View.VISIBLE);
                }

                for (int i = 0; i < jArray.length(); i++) {
                    BBPSLeaderModel model = new BBPSLeaderModel();
                    model.setName(jArray.getJSONObject(i).getString("name"));
                    model.setUser_id(jArray.getJSONObject(i).getInt("user_id"));
                    model.setRetailer_id(jArray.getJSONObject(i).getInt("retailer_id"));
                    model.setTxn_count(jArray.getJSONObject(i).getInt("txn_count"));
                    model.setRank(i + 1);
                    topPlayerList.add(model);
                }

                // ret_data may be an object or an array, and only the object form gives a rank.
                // The user gets an extra row only when that rank exceeds 10; at 10 or below,
                // highlighting depends on a utility_txn_data row with the same rank.
                if (json.getJSONObject("data").get("ret_data") instanceof JSONObject) {
                    JSONObject obj = json.getJSONObject("data").getJSONObject("ret_data");
                    if (obj != null) {
                        BBPSLeaderModel model = new BBPSLeaderModel();
                        model.setName(" " + obj.getString("name"));
                        model.setUser_id(obj.getInt("user_id"));
                        model.setRetailer_id(obj.getInt("retailer_id"));
                        model.setTxn_count(obj.getInt("txn_count"));
                        model.setRank(obj.getInt("rank"));
                        rank = obj.getInt("rank");
                        if (rank > 10) {
                            topPlayerList.add(model);
                        }
                    }
                } else if (json.getJSONObject("data").get("ret_data") instanceof JSONArray) {
                    JSONArray jArrays = json.getJSONObject("data").getJSONArray("ret_data");
                    if (jArrays != null) {
                        int length = jArrays.length();
                    }
                }

                // count is the display position. Example: ten top rows plus a user ranked 37 give
                // an eleventh row that shows 37 in the highlight color instead of 11. With rank 0
                // no row matches, since ranks start at 1.
                int count = 0;
                for (BBPSLeaderModel model : topPlayerList) {
                    count = count + 1;
                    View playersView = getLayoutInflater().inflate(R.layout.item_top_pan_player, topPlayer, false);
                    TextView txtRank = playersView.findViewById(R.id.rank);
                    TextView name = playersView.findViewById(R.id.name);
                    TextView couponCount = playersView.findViewById(R.id.coupon_count);

                    txtRank.setText("" + count);
                    name.setText(model.getName());
                    couponCount.setText(model.getTxn_count() + " Txn");
                    if (model.getRank() == rank) {
                        txtRank.setText("" + rank);
                        txtRank.setTextColor(ContextCompat.getColor(mContext, R.color.color_leader_bord));
                        name.setTextColor(ContextCompat.getColor(mContext, R.color.color_leader_bord));
                        couponCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_leader_bord));
                    }
                    topPlayer.addView(playersView);
                }
            }


        } catch (Exception e) {
        }
    }
}
