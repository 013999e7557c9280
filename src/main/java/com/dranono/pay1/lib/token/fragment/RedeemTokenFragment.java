/*
 * Lists the coupons the user can redeem for tokens and decides, when one is tapped, whether to
 * open the redemption screen, explain what still locks it, or reject it. Each onResume first
 * fetches service info and keeps it in serviceInfo. Only then does it call callCouponListAPI,
 * because the coupon filter consults that info to decide which coupons appear. The list call
 * parses the raw JSON into CouponListModel, keeps the token total, filters the coupons and
 * attaches a new adapter; an empty outcome shows a message instead. Taps reach couponClickAction
 * through setCouponSelected, which checks the lock state, lock type, dates and transaction counts.
 */
package com.dranono.pay1.lib.token.fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.token.activity.TokenBurnActivity;
import com.dranono.pay1.lib.token.adapter.CouponListAdapter;
import com.dranono.pay1.lib.token.model.listcouponmodel.Coupon;
import com.dranono.pay1.lib.token.model.listcouponmodel.CouponListModel;
import com.dranono.pay1.lib.token.network.TokenServices;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemTokenFragment extends Fragment
        implements CouponListAdapter.onCouponSelected {
    /**
     * These constants are the intent extra keys used when starting TokenBurnActivity, for the
     * coupon, the token total and the coupon's display data.
     */
    public static final String REDEEM_TOKEN = "coupon_redeem";
    public static final String TOTAL_TOKENS = "total_tokens";
    public static final String DISPLAY_TYPE = "display_data";
    public static final String CLICKED_EVENT_COUNT = "clickedEventsCount";
    /**
     * Service info fetched in onResume and read by the coupon filter, so the list must not load
     * before it is set.
     */
    private JSONObject serviceInfo;

    /**
     * Token total from the latest successful list response, stored as text and forwarded to
     * TokenBurnActivity.
     */
    private String totalTokens;
    private ProgressDialog progressDialog;

    /**
     * Backing list of the adapter; it is cleared at the start of each load and refilled only with
     * coupons that pass the filter.
     */
    private ArrayList<Coupon> mCoupons = new ArrayList<>();

    private RecyclerView rvRedeemToken;
    private TextView txtNoCouponHistory;
    private CouponListAdapter mCouponListAdapter;
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Loads the coupon list asynchronously. The response is read as a generic JsonElement and
     * converted with Pay1Library.fromJson, and any exception while handling it is caught and
     * printed, so the callback does not throw.
     */
    private void callCouponListAPI() {
        mCoupons.clear();
        showDialog("Please wait...", false);
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        // A language of "hi" is sent as "hindi", and every other language as "english".
        if (Pay1Library.getLanguage().equals("hi"))
            params.put("language", "hindi");
        else
            params.put("language", "english");

        TokenServices.setTokenApi(getContext()).listTokens(params)
                .enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                Logs.d("failed", t.getMessage());
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> a) {
                hideDialog();
                try {
                    if (a.isSuccessful()) {

                        CouponListModel mCouponLists = Pay1Library.fromJson(a.body().toString(), CouponListModel.class);
                        if (mCouponLists.getStatus().equalsIgnoreCase("success")) {
                            // The token total is stored as text because it is later passed as a
                            // String extra.
                            totalTokens = mCouponLists.getTokens().toString();
                            if (mCouponLists.getCoupons().size() > 0) {
                                ArrayList<Coupon> couponList = (ArrayList<Coupon>) mCouponLists.getCoupons();
                                ArrayList<Coupon> coupons = new ArrayList<>();
                                for (int i = 0; i < couponList.size(); i++) {
                                    Coupon coupon = couponList.get(i);
                                    if (coupon.getIsRedeemable()) {
                                        // A redeemable coupon is shown if its service needs a kit
                                        // according to serviceInfo, or if its ct id is neither 3
                                        // nor 21. For example, a redeemable coupon with ct id 5 is
                                        // kept, while one with ct id 3 is kept only when
                                        // isKitRequired returns true; non-redeemable coupons are
                                        // dropped.
                                        if (KitUtility.isKitRequired(serviceInfo, coupon.getServiceId()) || (coupon.getCtId() != 3 && coupon.getCtId() != 21)) {
                                            coupons.add(coupon);
                                        }
                                    }
                                }
                                if (coupons.size() > 0) {
                                    mCoupons.clear();
                                    mCoupons.addAll(coupons);
                                    // A new adapter is attached on every successful load, bound to
                                    // mCoupons, with its clicks routed to setCouponSelected.
                                    mCouponListAdapter = new CouponListAdapter(getContext(), mCoupons, RedeemTokenFragment.this::setCouponSelected);
                                    rvRedeemToken.setAdapter(mCouponListAdapter);
                                } else {
                                    // Reached when coupons were returned but none passed the
                                    // filter; the outer else covers an empty coupon array.
                                    setNoCouponLayout();
                                }
                            } else {
                                setNoCouponLayout();
                            }
                        } else {
                            // A status other than "success" only shows a toast and does not redraw
                            // the coupon list.
                            Toast.makeText(getContext(), "Somthing went Wrong.", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Decides what a tap does: an isLocked of "0" opens redemption directly, "1" dispatches on the
     * lock type, and any other isLocked value does nothing.
     */
    private void couponClickAction(Coupon coupon) {
        // Service names shown in the lock details dialog, if the coupon has any
        JsonArray txnService = null;
        if (coupon.getTxnServiceName() != null)
            txnService = coupon.getTxnServiceName();

        if (coupon.getIsLocked().equals("0")) {
            startTokenBurnActivity(coupon);
        } else if (coupon.getIsLocked().equals("1")) {
            if (coupon.getLockType().equalsIgnoreCase("transaction")) {    // transaction
                String pendingMemberTransactions = coupon.getTxnCnt();
                String existingMemberTrasaction = String.valueOf(coupon.getCompletedTxnCnt());
                // The remaining count is the required count minus the completed count. For
                // example, a txnCnt of "5" with 3 completed gives dem 2, and the dialog says two
                // more are needed, while 5 or more completed gives 0 or less and opens redemption.
                // A non-numeric count throws NumberFormatException out of this method.
                long dem = Long.parseLong(pendingMemberTransactions) - Long.parseLong(existingMemberTrasaction);
                if (dem <= 0)
                    startTokenBurnActivity(coupon);
                else
                    showCouponDetailsDialog(null, Long.toString(dem), txnService);

            } else if (coupon.getLockType().equalsIgnoreCase("timer")) {    // timer
                try {
                    Date fromDate = Utility.getFormatedDate(coupon.getEndDate());
                    Date currentDate = Utility.getFormatedDate(Utility.getCurrentDate());
                    // Compares the current time with the coupon's end date: strictly later means
                    // expired and shows a toast, while equal or earlier opens redemption. A
                    // date-parse failure lands in the empty catch, and the tap then has no effect.
                    if (currentDate.getTime() > fromDate.getTime()) {
                        Toast.makeText(getContext(), "This coupon is expired.", Toast.LENGTH_SHORT).show();
                    } else {
                        startTokenBurnActivity(coupon);
                    }
                } catch (Exception e) {

                }

            } else if (coupon.getLockType().equalsIgnoreCase("combo")) {   //combo

                // Combo locks apply the time check first and then the transaction count; any parse
                // or format failure is swallowed, and the tap then does nothing.
                try {
                    Date fromDate = Utility.getFormatedDate(coupon.getStartDate());
                    Date currentDate = Utility.getFormatedDate(Utility.getCurrentDate());

                    // if timer is set
                    if (((long) fromDate.getTime() - (long) currentDate.getTime()) > 0) {
                        // When the start date is still ahead of now, the dialog shows the
                        // days-and-hours span from start to end, with an empty remaining count.
                        showCouponDetailsDialog(Utility.getDaysAndHours(coupon.getStartDate(), coupon.getEndDate()), "", txnService);
                    } else {
                        String pendingMemberTransactions = coupon.getTxnCnt();
                        String existingMemberTransaction = String.valueOf(coupon.getCompletedTxnCnt());
                        // Once the start is reached, the same remaining-count rule as the
                        // transaction lock decides; for example, 4 required and 4 completed gives
                        // 0 and opens redemption.
                        long dem = Long.parseLong(pendingMemberTransactions) - Long.parseLong(existingMemberTransaction);
                        if (dem <= 0)
                            startTokenBurnActivity(coupon);
                        else
                            showCouponDetailsDialog(null, Long.toString(dem), txnService);
                    }
                } catch (Exception e) {
                }
            } else {
                // shows that card is not applicable for redeem.
                Toast.makeText(getContext(), "This coupon is not redeemable", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static RedeemTokenFragment newInstance() {
        RedeemTokenFragment fragment = new RedeemTokenFragment();
        return fragment;
    }

    private void setNoCouponLayout() {
        rvRedeemToken.setVisibility(View.GONE);
        txtNoCouponHistory.setVisibility(View.VISIBLE);
        txtNoCouponHistory.setText(getContext().getString(R.string.no_coupons_found));
    }

    /**
     * Builds the lock-details dialog: the offer line always shows timeString, the service line
     * lists at most ten names, and the expiry line appears only when onlyTimerString is non-null.
     * Callers pass null for the timer text on count locks and an empty count on time locks.
     */
    private void showCouponDetailsDialog(String onlyTimerString, String timeString, JsonArray txnService) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.layout_coupons_details, null);
        builder.setView(dialogView);
        TextView txtOfferText = dialogView.findViewById(R.id.txtOffersText);
        TextView txtServiceName = dialogView.findViewById(R.id.txtTransactionServices);
        TextView txtExpiryDate = dialogView.findViewById(R.id.txtExpireDays);
        Button btnclose = dialogView.findViewById(R.id.btnClose);
        txtOfferText.setText(getString(R.string.offer_unlocks_text_token, timeString));
        StringBuilder stringBuilder = new StringBuilder();
        if (txnService != null) {
            // Names are joined with " ," and only the final comma is then deleted, leaving a
            // trailing space, so ["A","B"] becomes "A ,B ". With ten or more names only the first
            // ten are used and " etc" is appended, so twelve names show ten plus "etc".
            if (txnService.size() < 10) {
                for (int i = 0; i < txnService.size(); i++) {
                    stringBuilder.append(txnService.get(i).getAsString());
                    stringBuilder.append(" ,");
                }
                txtServiceName.setText(getString(R.string.do_transactions_text, stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString()));
            } else {
                if (txnService.size() > 0) {
                    for (int i = 0; i < 10; i++) {
                        stringBuilder.append(txnService.get(i).getAsString());
                        stringBuilder.append(" ,");
                    }
                    txtServiceName.setText(getString(R.string.do_transactions_text, stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString() + " etc"));
                }
            }
        } else {
            // With no service names, the service line is hidden.
            txtServiceName.setVisibility(View.GONE);
        }
        if (onlyTimerString != null) {
            txtExpiryDate.setText(getString(R.string.coupon_expires_text, onlyTimerString));
        } else {
            txtExpiryDate.setVisibility(View.GONE);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The close button dismisses the dialog; the listener is wired after show() and refers to
        // the dialog created above.
        btnclose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Opens redemption with the coupon, the last token total and the coupon's display data as
     * text; getDisplayData must be non-null here, since toString is called on it.
     */
    private void startTokenBurnActivity(Coupon coupon) {
        Intent intent = new Intent(getContext(), TokenBurnActivity.class);
        intent.putExtra(REDEEM_TOKEN, coupon);
        intent.putExtra(TOTAL_TOKENS, totalTokens);
        intent.putExtra(DISPLAY_TYPE, coupon.getDisplayData().toString());
        startActivity(intent);
    }

    /**
     * Dismisses the dialog from the latest showDialog call. onResume and callCouponListAPI each
     * show one before their async work, and each of their callback paths hides it first.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("redeem_success"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_redeem_token, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from TokenBurnActivity fetches the service info and
        // the list again.
        showDialog(getString(R.string.please_wait), false);
        // The list load is chained inside this callback so that the coupon filter sees
        // serviceInfo. A null result closes the dialog and leaves the list as it was, and the load
        // also depends on isVisible().
        Pay1Library.getServiceInfo("25", object -> {
            hideDialog();
            if (object == null)
                return;
            this.serviceInfo = object;

            if (isVisible()) {
                callCouponListAPI();
            }
        }, getContext(),false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only finds the views; the adapter is attached later by each successful list load, so the
        // RecyclerView has none until then.
        rvRedeemToken = view.findViewById(R.id.rvRedeemToken);
        txtNoCouponHistory = view.findViewById(R.id.txtNoCouponHistory);
    }


    @Override
    public void setCouponSelected(Coupon coupon, int pos) {
        // A tap is acted on only when the coupon's showDialog flag equals "1", ignoring case; null
        // or any other value ignores the tap, and the position is unused.
        if (coupon.getShowDialog() != null && coupon.getShowDialog().equalsIgnoreCase("1")) {
            couponClickAction(coupon);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each call creates and shows a new ProgressDialog, cancelable only when isCancelable is true,
     * and replaces the field, so hideDialog dismisses only the newest one.
     */
    public void showDialog(String message, boolean isCancelable) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

}
