/*
 * Shows the top-up menu screen. It inflates fragment_topup, sets the action bar title and wires
 * three labels to open the bank details, payment-gateway add-money and online balance screens.
 */
package com.dranono.pay1.ui.topup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ProfileBankDetailActivity;
import com.dranono.pay1.lib.paymentgateway.activity.PGAddMoneyActivity;

public class TopUpFragment extends Fragment {

    private TextView bankDetails;
    private TextView requestTopup;
    private TextView onlineBalance;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_topup, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The cast and getSupportActionBar() assume the host is an AppCompatActivity with an
        // action bar. Otherwise this throws ClassCastException or NullPointerException.
        AppCompatActivity activity =
                (AppCompatActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.topup));
        bankDetails = (TextView) view.findViewById(R.id.bankDetails);
        requestTopup = (TextView) view.findViewById(R.id.requestTopup);
        onlineBalance = (TextView) view.findViewById(R.id.onlineBalance);

        bankDetails.setOnClickListener(view1 -> {
            // Without a user token in Pay1Library the tap does nothing.
            if (Pay1Library.getUserToken() != null) {
                startActivity(new Intent(getActivity(), ProfileBankDetailActivity.class));
            }
        });
        // Opens PGAddMoneyActivity; RequestTopupActivity is not started from this screen.
        requestTopup.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), PGAddMoneyActivity.class)
                )
        );
        onlineBalance.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), OnlineBalanceActivity.class)
                )
        );
    }
}
