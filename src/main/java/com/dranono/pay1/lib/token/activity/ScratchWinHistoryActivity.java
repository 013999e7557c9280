/*
 * Shows the earnings history header for one coupon. It takes a parcelled coupon history entry and
 * a token total from the intent, colours the app bar, loads the background image, then asks the
 * token API for this user's earnings on that coupon. A blocking progress dialog stays up for the
 * whole request. On a successful "success" reply, the total earnings appear with a rupee prefix.
 * The menu item's action view shows the token total. Two static helpers let the anonymous Retrofit
 * callback reach the private dialog and text view.
 */
package com.dranono.pay1.lib.token.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistory;
import com.dranono.pay1.lib.token.model.retailercouponearningmodel.Data;
import com.dranono.pay1.lib.token.model.retailercouponearningmodel.RetailerCouponEarningModel;
import com.dranono.pay1.lib.token.network.TokenServices;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchWinHistoryActivity extends BaseScreenshotActivity {
    private RecyclerView rvHistory;
    private LinearLayout llNoHistory;
    private TextView txtNoHistory,txtRemainingTokens,txtCashbackWon;
    private ProgressDialog progressDialog;
    private ImageView image;
    private AppBarLayout app_bar_layout;
    /**
     * Parcelled history entry; it supplies the colour, the image URL and both ids sent with the
     * request.
     */
    private CouponHistory mCouponHistory;
    /**
     * Kept from the intent so onPrepareOptionsMenu can show it whenever the menu is prepared.
     */
    private String totalTokens;
    private View relativeLayout;

    /**
     * Does nothing unless the "scratch_win_history" extra is present, so without it no request is
     * made and the header keeps its layout defaults.
     */
    private void getIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getParcelableExtra("scratch_win_history") != null) {
                totalTokens = getIntent().getStringExtra("total_tokens");
                mCouponHistory = getIntent().getParcelableExtra("scratch_win_history");
                if (mCouponHistory.getColor() != null) {
                    app_bar_layout.setBackgroundColor(Color.parseColor(mCouponHistory.getColor()));
                }
                if (mCouponHistory.getImageBgUrl() != null) {
                    TokenConstants.loadImage(this, mCouponHistory.getImageBgUrl(), image);
                }
                getScratchWinHistory(mCouponHistory.getCId(), Pay1Library.getUserId(), mCouponHistory.getId());
            }
        }
    }

    /**
     * The dialog is not cancelable, so the screen stays blocked until onResponse or onFailure
     * dismisses it.
     */
    private void getScratchWinHistory(Long couponId, String userId, Long id) {


        showDialog(getString(R.string.please_wait), false);

        HashMap<String,String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("coupon_id", String.valueOf(couponId));
        // The API takes language names, so the library code "hi" becomes "hindi" and every other
        // code is sent as "english".
        if (Pay1Library.getLanguage().equals("hi")) {
            params.put("language", "hindi");
        } else {
            params.put("language", "english");
        }
        params.put("id", String.valueOf(id));

        TokenServices.setTokenApi(this).getRetailerCouponEarning(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                // The dialog is dismissed first so it closes whatever the reply contains.
                dismissDialog(ScratchWinHistoryActivity.this);

                // The body is only parsed for an HTTP success with non-empty text, and the total
                // is shown only when the status is "success" and the total is present. For any
                // other reply the text view keeps its previous value.
                if (response.isSuccessful() && response.body().toString() != null && !response.body().toString().isEmpty()) {
                    RetailerCouponEarningModel earningModel = (RetailerCouponEarningModel) Pay1Library.fromJson(response.body().toString(), RetailerCouponEarningModel.class);
                    if (earningModel.getStatus().equalsIgnoreCase("success")) {
                        Data data = earningModel.getData();
                        if (data.getTotalEarnings() != null) {
                            // For a total earning of 120, this writes the INR string followed by
                            // "120".
                            getCashbackWonView(ScratchWinHistoryActivity.this).setText(String.format("%s%s", getString(R.string.inr), String.valueOf(data.getTotalEarnings())));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network or conversion failure only logs the message; the header keeps its
                // previous values.
                dismissDialog(ScratchWinHistoryActivity.this);
                CrashlyticsUtility.log(t.getMessage());
            }
        });
    }

    /**
     * Dismisses the dialog made by the latest showDialog call.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }
/**
 * Static accessor that the anonymous callback uses to reach the private text view of the given
 * activity.
 */
public static TextView getCashbackWonView(ScratchWinHistoryActivity activity) {
        return activity.txtCashbackWon;
}

/**
 * Static route from the callback to the private hideDialog.
 */
public static void dismissDialog(ScratchWinHistoryActivity activity) {
        activity.hideDialog();
}

    /**
     * Each call creates a new dialog and replaces the field, so only the newest one can be
     * dismissed through hideDialog.
     */
    private void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * Shows the empty-state block with the localized message.
     */
    private void showNoHistoryLayout() {
        llNoHistory.setVisibility(View.VISIBLE);
        txtNoHistory.setText(getString(R.string.no_history_found));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_win_history);
        rvHistory = findViewById(R.id.rvHistory);
        llNoHistory = findViewById(R.id.llNoHistory);
        txtNoHistory = findViewById(R.id.txtNoHistory);
        app_bar_layout = findViewById(R.id.app_bar_layout);
        txtCashbackWon = findViewById(R.id.txtCashbackWon);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        image = findViewById(R.id.image);
        // Runs last because it writes to the app bar and the image view and starts the request
        // that fills txtCashbackWon.
        getIntentData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_token_amount, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The token count sits in the menu item's custom action view, so it is looked up here
        // after the menu is inflated. A null total just clears the text.
        relativeLayout= menu.findItem(R.id.menu_tokens).getActionView();
        txtRemainingTokens = relativeLayout.findViewById(R.id.remainingTokens);
        txtRemainingTokens.setText(totalTokens);
        return true;
    }

}
