package com.dranono.pay1.banking_service.remit.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.databinding.ActivityMoneyTransferHomeBinding;
import com.dranono.pay1.banking_service.remit.ui.fragment.MoneyTransferHomeFragment;

/**
 * Entry of the money transfer services, started by name from the dashboard: it hosts the home
 * fragment with the domestic and Indo Nepal cards, and any fragment that one opens.
 */
public class MoneyTransferHomeActivity extends BaseActivity implements MoneyTransferHomeFragment.OnFragmentInteractionListener {

    private ActivityMoneyTransferHomeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoneyTransferHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.money_transfer);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            openFragment(MoneyTransferHomeFragment.newInstance());
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
    }

    @Override
    public void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commit();
    }
}
