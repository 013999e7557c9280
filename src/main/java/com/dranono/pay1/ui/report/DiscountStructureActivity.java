/*
 * Hosts five DiscountFragment pages in a ViewPager linked to a TabLayout, each page built with its
 * own service code and title. onCreate sets the layout, injects the activity, builds the pager
 * adapter and then attaches the tabs, which take their labels from the adapter's getPageTitle. The
 * activity also implements HasAndroidInjector, so it hands out the DispatchingAndroidInjector that
 * fragments can be injected through.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscountStructureActivity extends BaseActivity implements HasAndroidInjector {
    @Inject
    MerchantService merchantService;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private TabLayout tabLayout;
    private ViewPager viewPager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discount_structure_activity);
        // Sets merchantService and dispatchingAndroidInjector. androidInjector() returns the
        // latter, so this call has to have run before anything asks the activity for its injector.
        AndroidInjection.inject(this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Runs after setupViewPager because setupWithViewPager builds one tab per page of the
        // adapter that is already set on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFrag calls fixes the tab order, and each integer becomes the
        // "service" parameter of that fragment's request.
        adapter.addFrag(new DiscountFragment(1), getString(R.string.recharge_caps));
        adapter.addFrag(new DiscountFragment(2), getString(R.string.dth_caps));
        adapter.addFrag(new DiscountFragment(12), getString(R.string.remit_caps));
        adapter.addFrag(new DiscountFragment(4), getString(R.string.bill_payment_caps));
        adapter.addFrag(new DiscountFragment(6), getString(R.string.utility_payment_caps));
        viewPager.setAdapter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<Object> androidInjector() {
        // Casting through the wildcard type lets the compiler accept
        // DispatchingAndroidInjector<Fragment> as AndroidInjector<Object>; generics are erased, so
        // nothing checks the cast at run time.
        return (AndroidInjector<Object>) (AndroidInjector<?>) dispatchingAndroidInjector;
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept parallel to mFragmentTitleList by addFrag, so a position in one list matches the
         * same position in the other.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupViewPager; FragmentPagerAdapter calls this only
            // when it has no fragment for the position yet.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(DiscountFragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
