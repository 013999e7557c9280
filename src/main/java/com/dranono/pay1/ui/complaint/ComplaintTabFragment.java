package com.dranono.pay1.ui.complaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.databinding.FragmentComplaintTabBinding;
import com.dranono.pay1.di.Injectable;

/**
 * One tab per service type (TransactionPageAdapter), each listing that service's transactions to
 * complain about, or their complaint status when the "tab_type" argument is STATUS.
 */
public class ComplaintTabFragment extends Fragment implements Injectable {

    public static final int TRANSACTIONS = 228;
    public static final int STATUS = 589;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentComplaintTabBinding binding = FragmentComplaintTabBinding.inflate(inflater, container, false);
        int tabType = getArguments() != null ? getArguments().getInt("tab_type", TRANSACTIONS) : TRANSACTIONS;
        binding.viewpager.setAdapter(new TransactionPageAdapter(getChildFragmentManager(), tabType, 0));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        return binding.getRoot();
    }
}
