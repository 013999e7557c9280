/*
 * Token home screen with Redeem and History tabs held in a ViewPager, plus today's and the total
 * token counts. The counts first come from the launching intent. On every resume, values saved in
 * shared preferences can replace the monthly figures and today's text. Earn More passes the
 * current monthly tokens and transactions to the next screen. The total count view is static so
 * other screens can update it through setUpdatedTokens.
 */
package com.dranono.pay1.lib.token.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.token.adapter.TokenPagerAdapter;

public class TokenRedeemActivity extends BaseScreenshotActivity {

    public static final String MONTHLY_TOKENS = "monthly_tokens";
    public static final String TODAY_TOKENS = "today_tokens";
    public static final String MONTHLY_TRANS = "monthly_trans";
    /**
     * Static so setUpdatedTokens can reach it without an instance; it holds the view of the most
     * recently created instance.
     */
    public static TextView txtTotalTokens;
    private ImageView imgProfile, imgToken;
    private AppBarLayout appBar;
    private TextView txtTokens, txtTokenToday, txtEarnMore;
    private TabLayout tabs;
    private ViewPager viewPageTabs;
    private String monthlyTokens, monthlyTrans;
    private ProgressDialog progressDialog;


    /**
     * The monthly transactions come from the "monthly_txn" extra, not from MONTHLY_TRANS, which is
     * the preference key. Runs after all views are bound because it writes both token texts.
     */
    private void getIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            String totalTokens = getIntent().getStringExtra("totalTokens");
            String todayTokens = getIntent().getStringExtra("todayTokens");
            monthlyTokens = getIntent().getStringExtra(MONTHLY_TOKENS);

            monthlyTrans = getIntent().getStringExtra("monthly_txn");



            txtTotalTokens.setText(totalTokens);
            txtTokenToday.setText(getString(R.string.today_token_txt, todayTokens));
            txtTokenToday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_keyboard_arrow), null);

        }
    }

    /**
     * Used only when a monthly-tokens value is stored and the stored monthly transactions are
     * non-empty. In that case it overwrites the intent's monthly values and today's text. Because
     * onResume follows onCreate, these stored values win even on the first display.
     */
    private void loadFromSharedPreference() {

        if (Pay1Library.getStringPreference(MONTHLY_TOKENS) != null && !(Pay1Library.getStringPreference(MONTHLY_TRANS).isEmpty())) {
            monthlyTokens = Pay1Library.getStringPreference(MONTHLY_TOKENS);
            monthlyTrans = Pay1Library.getStringPreference(MONTHLY_TRANS);

            txtTokenToday.setText(getString(R.string.today_token_txt, Pay1Library.getStringPreference(TODAY_TOKENS)));
            txtTokenToday.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_keyboard_arrow), null);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token_redeem);

        appBar = findViewById(R.id.app_bar);
        imgProfile = findViewById(R.id.imgProfile);
        txtTokens = findViewById(R.id.txtTokens);
        imgToken = findViewById(R.id.imgToken);
        txtTotalTokens = findViewById(R.id.txtTotalTokens);
        txtTokenToday = findViewById(R.id.txtTokenToday);
        txtEarnMore = findViewById(R.id.txtEarnMore);
        tabs = findViewById(R.id.tabs);
        viewPageTabs = findViewById(R.id.viewPageTabs);
        txtTokenToday = findViewById(R.id.txtTokenToday);

        tabs.addTab(tabs.newTab().setText(getString(R.string.redeem)));
        tabs.addTab(tabs.newTab().setText(getString(R.string.history)));
        // Links the tab strip to the pager so tab taps and swipes stay in step.
        tabs.setupWithViewPager(viewPageTabs);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TokenPagerAdapter adapter = new TokenPagerAdapter(this, getSupportFragmentManager());
        viewPageTabs.setAdapter(adapter);

        // Runs after the adapter is set and all views are bound, since it writes to txtTotalTokens
        // and txtTokenToday.
        getIntentData();

        // Reads the fields when tapped, so it sends whatever the latest intent or preference load
        // left in them.
        txtEarnMore.setOnClickListener(view -> {

            Intent intent = new Intent(this, EarnMoreTokenActivity.class);
            intent.putExtra("monthlyTransactions", monthlyTrans);
            intent.putExtra("monthlyToken", monthlyTokens);
            startActivity(intent);
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up preference changes made while another screen was in
        // front.
        loadFromSharedPreference();
    }

    /**
     * Works only after an instance has run onCreate and set the static view.
     */
    public static void setUpdatedTokens(String updatedTokens) {
        txtTotalTokens.setText(updatedTokens);
    }

}
