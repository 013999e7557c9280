package com.dranono.pay1.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Mobile recharge in two tabs: prepaid operators of the "category" extra (1 when absent) and
 * postpaid operators (category 4). "billPaymentFlag" 1 opens on the postpaid tab; the supply
 * button shows when "show_recharge_supply" is 1 and opens "recharge_supply_url".
 */
public class RechargeTabActivity extends BaseActivity implements HasAndroidInjector {
    private static final int POSTPAID_CATEGORY = 4;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    MerchantService merchantService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_tab);

        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), getIntent().getIntExtra("category", 1)));
        tabLayout.setupWithViewPager(viewPager);
        if (getIntent().getIntExtra("billPaymentFlag", 0) == 1) {
            viewPager.setCurrentItem(1);
        }

        Button buttonAddSupply = findViewById(R.id.buttonAddSupply);
        buttonAddSupply.setVisibility(getIntent().getIntExtra("show_recharge_supply", 0) == 1 ? View.VISIBLE : View.GONE);
        buttonAddSupply.setOnClickListener(view -> {
            Intent intent = new Intent(RechargeTabActivity.this, RechargeSupplyWebViewActivity.class);
            intent.putExtra("url", getIntent().getStringExtra("recharge_supply_url"));
            startActivity(intent);
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return (AndroidInjector) dispatchingAndroidInjector;
    }

    private static class TabAdapter extends FragmentPagerAdapter {
        private final int prepaidCategory;

        TabAdapter(FragmentManager manager, int prepaidCategory) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.prepaidCategory = prepaidCategory;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new MobilePrepaidFragment().getInstance(prepaidCategory)
                    : new MobilePostpaidFragment().getInstance(POSTPAID_CATEGORY);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Prepaid" : "Postpaid";
        }
    }
}
