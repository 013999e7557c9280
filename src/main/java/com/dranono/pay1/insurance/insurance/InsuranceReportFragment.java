/*
 * Wires the four report links to their screens. Both this fragment and InsuranceReportActivity use
 * the static helper, so changing a link's target in one place changes it for both.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.InsuranceFragmentReportsInsuranceBinding;
import com.dranono.pay1.lib.UIComponent.WalletHistoryActivity;

/**
 * The reports tab of the insurance home: links to the earning report, the commission structure,
 * the insurance transactions and the wallet balance history.
 */
public class InsuranceReportFragment extends Fragment {

    /**
     * The fragment takes no arguments, so a plain new instance is all it needs.
     */
    public static InsuranceReportFragment getInstance() {
        return new InsuranceReportFragment();
    }

    /** Makes each report link open its screen. */
    static void openReportsOnClick(Activity activity, TextView earningReport, TextView commissionStructure,
                                   TextView transactionHistory, TextView balanceHistory) {
        // Each listener starts its screen with a bare Intent and no extras, so the target screens
        // must work from their own stored state.
        earningReport.setOnClickListener(v -> activity.startActivity(new Intent(activity, InsuranceEarningReportInsuranceActivity.class)));
        commissionStructure.setOnClickListener(v -> activity.startActivity(new Intent(activity, InsuranceCommissionActivity.class)));
        transactionHistory.setOnClickListener(v -> activity.startActivity(new Intent(activity, InsuranceTransactionActivity.class)));
        balanceHistory.setOnClickListener(v -> activity.startActivity(new Intent(activity, WalletHistoryActivity.class)));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        InsuranceFragmentReportsInsuranceBinding binding = InsuranceFragmentReportsInsuranceBinding.inflate(inflater, container, false);
        // requireActivity is safe in onCreateView because the fragment is attached by then. The
        // helper needs an Activity to start the screens.
        openReportsOnClick(requireActivity(), binding.earningReport, binding.commissionStructure,
                binding.transactionHistory, binding.balanceHistory);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, not only once, so it is restored when the tab comes
        // back after another tab or screen has changed it.
        requireActivity().setTitle(R.string.reports);
    }
}
