/*
 * Lists the gold customer's past transactions in a RecyclerView. In onCreate it reads the
 * dashboard data from the hosting GoldCustomerDashboardActivity and builds an adapter over a list
 * this fragment owns. Once the view exists, it shows the host's progress dialog and asks
 * GoldService for the transactions of the customer whose id comes from that dashboard. A
 * successful reply refills the list in place and notifies the adapter. A code-4 reply opens
 * GoldLoginDialog so the customer can log in again, and any other failure shows an error dialog.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.adapter.GoldCustomerTransactionAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.entity.GoldTransaction;
import com.melletra.pay1.noncore.safegold.entity.TransactionResponseGold;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldHistoryFragment extends Fragment {

    private GoldCustomerDashboardActivity activity;
    private RecyclerView recyclerView;
    private GoldCustomerTransactionAdapter adapter;
    /**
     * The same list object is handed to the adapter in onCreate. The response handler clears and
     * refills it instead of assigning a new list, then calls notifyDataSetChanged.
     */
    private List<GoldTransaction> goldTransactions = new ArrayList<>();
    private GoldDashboard goldDashboard;

    public static GoldHistoryFragment getInstance() {
        return new GoldHistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires GoldCustomerDashboardActivity as the host; any other host throws
        // ClassCastException here. The dashboard is read once, so the customer id sent later is
        // the one present at creation.
        activity = (GoldCustomerDashboardActivity) getActivity();
        goldDashboard = activity.getDashboardData();
        adapter = new GoldCustomerTransactionAdapter(getContext(), goldTransactions);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sg_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        // The dialog is not cancellable, so the user waits until a callback hides it; every
        // callback path calls hideDialog first.
        activity.showDialog(getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        // Concatenation converts whatever getId returns into text for the form map.
        map.put("customer_id", "" + goldDashboard.getGoldUser().getId());
        GoldService.getGoldService(getContext()).customerTransactions(map).enqueue(new Callback<TransactionResponseGold>() {
            @Override
            public void onFailure(Call<TransactionResponseGold> call, Throwable t) {
                activity.hideDialog();
                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<TransactionResponseGold> call, Response<TransactionResponseGold> response) {
                activity.hideDialog();
                TransactionResponseGold data = response.body();
                // Retrofit leaves body() null for non-2xx responses and for empty bodies. Checking
                // this first lets the later branches call methods on data.
                if (data == null) {
                    UIUtility.showErrorDialgo(getContext());
                } else if (response.isSuccessful() && data.isSuccess()) {
                    goldTransactions.clear();
                    // Clearing first means a repeated load replaces the rows instead of appending
                    // to them.
                    goldTransactions.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                } else if (data.getCode() == 4) {
                    // Code 4: customer session expired, log in again with a new OTP
                    GoldLoginDialog dialog = GoldLoginDialog.getInstance(activity.getDashboardData().getGoldUser().getMobileNo());
                    dialog.setCancelable(false);
                    // The new dashboard goes only to the host activity; this fragment keeps the
                    // customer id it read in onCreate.
                    dialog.setListener(dashboardData -> {
                        activity.refreshDashboardData(dashboardData);
                    });
                    // The child fragment manager ties the login dialog to this fragment's
                    // lifecycle.
                    dialog.show(getChildFragmentManager(), "");
                } else {
                    // Any other reply shows the server's message text.
                    UIUtility.showErrorDialgo(getContext(), "Error", response.body().getMessage());
                }
            }
        });
    }
}
