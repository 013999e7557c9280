/*
 * Offers two report links, transaction history and earning report, and each opens its own
 * activity. An optional employee user id given to getInstance travels through the arguments bundle
 * into onCreate. From there it is added as the emp_user_id extra on whichever activity opens; with
 * no id, neither the bundle nor the extra is set. The fragment acts as the shared OnClickListener
 * for both links.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldEarningReportActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldTransactionActivity;

public class GoldReportsFragment extends Fragment implements View.OnClickListener {
    /**
     * Null means no employee id was given; onClick relies on this to skip the extra.
     */
    private String empUserId = null;

    protected TextView transactionHistory;
    protected TextView earningReport;


    public static GoldReportsFragment getInstance(String empUserId) {
        GoldReportsFragment fragment = new GoldReportsFragment();
        // A null id leaves the arguments unset, which is why onCreate checks getArguments for null
        // before reading it.
        if (empUserId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("emp_user_id", empUserId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("emp_user_id")) {
                empUserId = getArguments().getString("emp_user_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reports_gold, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting the title in onResume restores it whenever the fragment returns to the
        // foreground.
        getActivity().setTitle(R.string.reports);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        transactionHistory = view.findViewById(R.id.transaction_history);
        transactionHistory.setOnClickListener(this);
        earningReport = view.findViewById(R.id.earning_report);
        earningReport.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        // The handler dispatches on the view id because one listener serves both text views.
        if (view.getId() == R.id.transaction_history) {
            Intent intent = new Intent(getContext(), GoldTransactionActivity.class);
            if (empUserId != null) {
                intent.putExtra("emp_user_id", empUserId);
            }
            startActivity(intent);
        } else if (view.getId() == R.id.earning_report) {
            Intent intent = new Intent(getContext(), GoldEarningReportActivity.class);
            if (empUserId != null) {
                intent.putExtra("emp_user_id", empUserId);
            }
            startActivity(intent);
        }
    }


}
