/*
 * Hosts two tabs in a view pager tied to the tab layout: complaint registration first and
 * complaint tracking second. When the activity is opened with an "id" extra, the registration
 * fragment gets that id and the "ref_code" extra as arguments. androidInjector returns the
 * injected dispatching injector, which is how the hosted fragments get injected. The action bar's
 * home button finishes the activity.
 */
package com.dranono.pay1.ui.complaint;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityBbpsComplaintBinding;
import com.dranono.pay1.ui.base.BaseActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * BBPS complaints: registering one (for the transaction in the "id" and "ref_code" extras, when
 * opened from a transaction) and tracking the ones raised. Its fragments are injected through the
 * injector the graph gives this activity.
 */
public class BbpsComplaintActivity extends BaseActivity implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBbpsComplaintBinding binding = ActivityBbpsComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The action bar is absent under a theme without one, so the title and up arrow are set
        // only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.complaints);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.viewpager.setAdapter(new ComplaintPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewpager);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // A raw cast widens the fragment injector to the AndroidInjector<Object> that the
        // interface requires.
        return (AndroidInjector) dispatchingAndroidInjector;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ComplaintPagerAdapter extends FragmentPagerAdapter {

        ComplaintPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed; the pages next to it stay in
            // the started state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 gives the registration page; getCount allows only 0 and 1.
            if (position == 1) {
                return new ComplaintTrackingFragment();
            }
            ComplaintRegistrationFragment fragment = new ComplaintRegistrationFragment();
            // Without a transaction the form starts empty.
            if (getIntent().hasExtra("id")) {
                Bundle arguments = new Bundle();
                arguments.putString("id", getIntent().getStringExtra("id"));
                // Copied whenever "id" is present, as null when the "ref_code" extra is missing.
                arguments.putString("ref_code", getIntent().getStringExtra("ref_code"));
                fragment.setArguments(arguments);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 1 ? R.string.complaint_tracking : R.string.complaints);
        }
    }
}
