/*
 * Hosts the loan offer pages in a ViewPager with tabs. The weekend_offers and term_offers extras
 * go to a pager adapter whose pages depend on Constant.isDistributor(). Distributors get term,
 * weekend and customized pages; everyone else gets term and customized. The adapter's titles array
 * fixes both the page count and the tab labels, so it must stay in step with the position mapping
 * in getItem. Back leaves for HomeActivity.
 */
package com.dranono.pay1.ui.loan.ui.pragaticapital.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.loan.ui.activity.BaseActivity;
import com.dranono.pay1.ui.loan.ui.pragaticapital.fragment.CustomLoanFragment;
import com.dranono.pay1.ui.loan.ui.pragaticapital.fragment.TermLoanFragment;
import com.dranono.pay1.ui.loan.ui.pragaticapital.fragment.WeekendLoanFragment;

public class PragatiCapitalHomeActivity extends BaseActivity {

    /**
     * The {@link FragmentPagerAdapter} that will provide
     * fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;

    /**
     * The {@link ViewPager} that will host the section contents.
     */
    private ViewPager mViewPager;

    @Override
    public void onBackPressed() {
        // After the default back handling finishes this screen, HomeActivity is started with
        // CLEAR_TOP, so activities above an existing HomeActivity in the task are removed.
        super.onBackPressed();

        Intent intent = new Intent(PragatiCapitalHomeActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_pragati_capital_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Apply Credit Balance");
        // Without extras the screen shows a toast and finishes. Either offer string may still be
        // null here and is passed to the fragments unchanged.
        if (getIntent().getExtras() != null) {
            String weekend_offers = getIntent().getExtras().getString("weekend_offers");
            String term_offers = getIntent().getExtras().getString("term_offers");

            // Create the adapter that will return a fragment for each
            // section of the activity.
            mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), weekend_offers, term_offers);

            // Set up the ViewPager with the sections adapter.
            mViewPager = (ViewPager) findViewById(R.id.container);

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);

            if (Constant.isDistributor()) {
                tabLayout.addTab(tabLayout.newTab().setText("Credit Balance"));
                tabLayout.addTab(tabLayout.newTab().setText("Weekend Credit Balance"));
                tabLayout.addTab(tabLayout.newTab().setText("Customized"));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText("Credit Balance"));
                tabLayout.addTab(tabLayout.newTab().setText("Customized"));
            }
            mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the titles
            // array, not the tabs added above, decides what ends up labeling them.
            tabLayout.setupWithViewPager(mViewPager);

            // The adapter is attached after setupWithViewPager; TabLayout watches for the adapter
            // change and fills its tabs at that point.
            mViewPager.setAdapter(mSectionsPagerAdapter);
        } else {
            Toast.makeText(this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
            finish();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


    /**
     * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        String weekend_offers;
        String term_offers;
        /**
         * Holds the tab labels in page order. getCount returns its length, so positions run 0 to 2
         * for distributors and 0 to 1 otherwise.
         */
        String[] titles;

        public SectionsPagerAdapter(FragmentManager fm, String weekend_offers, String term_offers) {
            super(fm);

            this.weekend_offers = weekend_offers;
            this.term_offers = term_offers;

            // The distributor check here must match the one in getItem, or titles and pages will
            // not line up.
            if (Constant.isDistributor()) {
                titles = new String[]{"Credit Balance", "Weekend Credit Balance", "Customized"};
            } else {
                titles = new String[]{"Credit Balance", "Customized"};
            }
        }


        @Override
        public Fragment getItem(int position) {
            if (Constant.isDistributor()) {
                if (position == 0) {
                    // Fragments receive a 1-based section number, position + 1, so the first page
                    // gets 1 and the customized page gets 3 for distributors or 2 otherwise.
                    return TermLoanFragment.newInstance(position + 1, term_offers);
                } else if (position == 1) {
                    return WeekendLoanFragment.newInstance(position + 1, weekend_offers);
                } else if (position == 2) {
                    return CustomLoanFragment.newInstance(position + 1);
                } else {
                    return TermLoanFragment.newInstance(position + 1, term_offers);
                }
            } else {
                if (position == 0) {
                    return TermLoanFragment.newInstance(position + 1, term_offers);
                } else if (position == 1) {
                    return CustomLoanFragment.newInstance(position + 1);
                } else {
                    return TermLoanFragment.newInstance(position + 1, term_offers);
                }
            }
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // The ViewPager asks only for positions below getCount, which keeps the index inside
            // titles.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}
