package com.dranono.pay1.ui.loan.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.databinding.LoanFragmentSupportBinding;

/**
 * The loan support tab: the support number (tapping it dials the number) and the FAQ image,
 * which reports its tap to the host. The host activity must implement
 * OnFragmentInteractionListener.
 */
public class SupportFragment extends Fragment {

    private OnFragmentInteractionListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoanFragmentSupportBinding binding = LoanFragmentSupportBinding.inflate(inflater, container, false);
        binding.rlCall.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.txtCall.getText()))));
        binding.imgFaq.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onFragmentInteraction(Uri.parse("faq"));
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
