/*
 * Shows the signed-in user's coupon history in a list and opens a detail screen when an entry is
 * tapped. loadHistoryDetails sends the user id and a language name to the coupon-history call. On
 * a "success" status it copies the returned coupons into couponHistoryList, which the adapter
 * built in onViewCreated holds, and refreshes the list; an empty result swaps the list for a
 * message instead. The same load runs again whenever a local "redeem_success" broadcast arrives;
 * the receiver is registered in onCreate and removed in onDestroy. The last token total returned
 * is kept and passed along with each tapped entry.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.token.activity.KitTransactionHistoryActivity;
import com.dranono.pay1.lib.token.adapter.TokenHistoryAdapter;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistory;
import com.dranono.pay1.lib.token.model.historycouponmodel.CouponHistoryModel;
import com.dranono.pay1.lib.token.network.TokenServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click target, receiving both the copy-code and the row-selection events.
 */
public class HistoryTokenFragment extends Fragment implements TokenHistoryAdapter.OnCouponHistorySelected {
    public static final String SCRATCH_WIN_HISTORY = "scratch_win_history";
    /**
     * Intent extra key under which the tapped CouponHistory is handed to
     * KitTransactionHistoryActivity.
     */
    public static final String COUPON_WIN_HISTORY = "coupon_win_history";
    private ProgressDialog progressDialog;
    /**
     * Token total from the most recent successful history response; it stays null until one
     * arrives and is forwarded as the "total_tokens" extra.
     */
    private String totalTokens;

    /**
     * The adapter is given this same list instance, so a load must clear and refill it in place
     * and then notify the adapter, not replace the list.
     */
    private List<CouponHistory> couponHistoryList = new ArrayList<>();
    private TokenHistoryAdapter mTokenHistoryAdapter;
    private RecyclerView rvHistory;
    private TextView txtNoHistory;
    /**
     * Reloads the history when a "redeem_success" local broadcast arrives, so a redemption made
     * elsewhere shows up here.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadHistoryDetails();
        }
    };

    /**
     * Dismisses the dialog most recently created by showDialog; every load calls showDialog first,
     * so both callbacks have a dialog to close.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Requests the coupon history asynchronously; the non-cancelable progress dialog stays up
     * until onResponse or onFailure closes it.
     */
    private void loadHistoryDetails() {
        showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        // The server expects a language name: a library language of "hi" sends "hindi", and any
        // other value sends "english".
        if (Pay1Library.getLanguage().equals("hi"))
            params.put("language", "hindi");
        else
            params.put("language", "english");

        TokenServices.setTokenApi(getContext()).getCouponsHistory(params)
                .enqueue(new Callback<CouponHistoryModel>() {
                    @Override
                    public void onResponse(@NonNull Call<CouponHistoryModel> call, @NonNull Response<CouponHistoryModel> response) {
                        hideDialog();
                        // Non-2xx responses and statuses other than "success" only close the
                        // dialog and leave the current list on screen.
                        if (response.isSuccessful()) {
                            CouponHistoryModel mHistory = response.body();
                            if (mHistory.getStatus().equalsIgnoreCase("success")) {
                                totalTokens = mHistory.getTokens();
                                // For example, three returned coupons replace whatever was shown
                                // with those three, while zero coupons leave the list data
                                // untouched and switch to the empty-history message.
                                if (mHistory.getCoupons().size() > 0) {
                                    couponHistoryList.clear();
                                    couponHistoryList.addAll(mHistory.getCoupons());
                                    mTokenHistoryAdapter.notifyDataSetChanged();
                                } else {
                                    setNoCouponHistoryLayout();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CouponHistoryModel> call, Throwable t) {
                        hideDialog();
                    }
                });
    }

    public HistoryTokenFragment() {
    }

    public static HistoryTokenFragment newInstance() {
        HistoryTokenFragment fragment = new HistoryTokenFragment();
        return fragment;
    }

    /**
     * Hides the list and shows the no-history text; the text is set only while the fragment still
     * has a context.
     */
    private void setNoCouponHistoryLayout() {
        rvHistory.setVisibility(View.GONE);
        txtNoHistory.setVisibility(View.VISIBLE);
        if (getContext() != null) {
            txtNoHistory.setText(getContext().getString(R.string.no_coupoun_history_found));
        }
    }

    /**
     * Creates a fresh ProgressDialog on each call and overwrites the field, so hideDialog closes
     * only the latest one.
     */
    private void showDialog(String message, boolean isCancelable) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * Copies the tapped voucher code to the clipboard and confirms it with a short toast.
     */
    @Override
    public void copyToClipboard(String voucherCode) {
        UIUtility.copyAndWriteToClipBoard(getContext(), voucherCode);
        Toast.makeText(getContext(), "Code is copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void couponHistorySelected(CouponHistory history) {
        // Both branches, ct id "2" and any other, start KitTransactionHistoryActivity with the
        // tapped entry and the last token total, so the id does not change the outcome.
        if (String.valueOf(history.getCtId()).equals("2")) {
            Intent intent = new Intent(getContext(), KitTransactionHistoryActivity.class);
            intent.putExtra(COUPON_WIN_HISTORY, history);
            intent.putExtra("total_tokens", totalTokens);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), KitTransactionHistoryActivity.class);
            intent.putExtra(COUPON_WIN_HISTORY, history);
            intent.putExtra("total_tokens", totalTokens);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so the receiver stays registered for the
        // fragment's whole lifetime.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(broadcastReceiver, new IntentFilter("redeem_success"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_history_token, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvHistory = view.findViewById(R.id.rvHistory);
        txtNoHistory = view.findViewById(R.id.txtNoHistory);
        rvHistory.addItemDecoration(new SpacesItemDecoration(16));
        // The adapter is built once per view over couponHistoryList and reports clicks back to
        // this fragment.
        mTokenHistoryAdapter = new TokenHistoryAdapter(getContext(), couponHistoryList, this);
        rvHistory.setAdapter(mTokenHistoryAdapter);
        // The first load runs here only when isVisible() is true; otherwise the list stays empty
        // until a "redeem_success" broadcast triggers a load.
        if (isVisible()) {
            loadHistoryDetails();
        }
    }
}
