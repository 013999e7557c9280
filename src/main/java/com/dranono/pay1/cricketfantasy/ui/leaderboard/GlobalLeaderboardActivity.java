/*
 * Shows the current user's leaderboard card above a tabbed pager that has one leaderboard page per
 * series. The card comes from the local database, looked up by the logged-in user id and observed
 * so it refreshes when that row changes. The series list comes from LeaderboardViewModel, which is
 * asked to load and then observed. When a non-empty list arrives, the tabs are linked to the pager
 * and a new SeriesPagerAdapter is installed, which builds a LeaderboardFragment for each series
 * id. The public loadSeriesData fills the points, matches, rank and total-players texts from
 * figures its caller supplies.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.local.FantacyDatabase;
import com.dranono.pay1.cricketfantasy.data.remote.Series;
import com.dranono.pay1.cricketfantasy.data.remote.UserCard;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.analytics.EventsConstant;

import java.util.List;

public class GlobalLeaderboardActivity extends BaseScreenshotActivity {
    private SeriesPagerAdapter pagerAdapter;
    private ViewPager mPager;
    private LeaderboardViewModel mLeaderBoardViewModel;
    private AppCompatImageView mUserProfileCloseTextView;
    private CircleImageView mUserProfileImage;
    private AppCompatTextView mUserName, mUserCity, mPoints, mMatchPlayed, mBestScore;
    private UserCard mUserCard;
    /**
     * Rank in series and city joined by a space, so rank 3 and city X give "3 X"; it is set from
     * the user card whenever the card is emitted.
     */
    public String tabText;

    /**
     * Does nothing on a null card. A missing or empty image falls back to default_pic, while a
     * missing or empty name leaves the name view as it was.
     */
    private void setData(UserCard userCard) {
        if (userCard != null) {
            tabText = userCard.getRankInSeries() + " " + userCard.getUserCity();
            if (userCard.getUserImage() != null && !userCard.getUserImage().isEmpty()) {
                Glide.with(mUserProfileImage).load(userCard.getUserImage()).into(mUserProfileImage);
            } else {
                mUserProfileImage.setImageResource(R.drawable.default_pic);
            }
            if (userCard.getUserName() != null && !userCard.getUserName().isEmpty()) {
                mUserName.setText(userCard.getUserName());
            }
        }
    }

    public void loadSeriesData(int totalPoints, int totalMatches, int totalRank, String existingText) {
        // sp is the digit count of the points; 120 gives "120 Pts", with characters 0 to 3 in
        // orange and 3 to 7, the four characters " Pts", in black.
        int sp = (totalPoints + "").length();
        Spannable spannableString = new SpannableString(totalPoints + " Pts");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_orange_cf)),
                0, sp, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.point_black_cf)),
                sp, sp + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPoints.setText(spannableString);
        mMatchPlayed.setText(totalMatches + "");
        mBestScore.setText(totalRank + "");
        // The city view is reused for the total-players line, so this text replaces whatever it
        // showed before.
        mUserCity.setText("Total Players " + existingText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_global_leadboard);
        EventsConstant.setSimpleEvent("global_lb_viewed");
        mUserProfileImage = findViewById(R.id.userProfileImage);
        mUserName = findViewById(R.id.userProfileNameTextView);
        mUserCity = findViewById(R.id.userProfileCityTextView);
        mPoints = findViewById(R.id.userProfilePointsText);
        mMatchPlayed = findViewById(R.id.numberOfMatchesPlayedText);
        mBestScore = findViewById(R.id.numberOfBestScoreText);
        mPager = findViewById(R.id.pager);
        mUserProfileCloseTextView = findViewById(R.id.userProfileCloseTextView);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is active.
        FantacyDatabase.getInstance().getUserCardModel().getItembyId(Pay1Library.getUserId()).observe(this, userCard -> {
            mUserCard = userCard;
            setData(userCard);
        });

        mUserProfileCloseTextView.setOnClickListener(view -> {
            finish();
        });
        mLeaderBoardViewModel = ViewModelProviders.of(this).get(LeaderboardViewModel.class);
        mLeaderBoardViewModel.loadSeriesList();
        mLeaderBoardViewModel.getSeriesList().observe(this, seriesList -> {
            // A null or empty list leaves the pager without an adapter and the tabs unlinked; each
            // non-empty emission replaces the adapter with a new one.
            if (seriesList.getSeriesList() != null && !seriesList.getSeriesList().isEmpty()) {
                tabLayout.setupWithViewPager(mPager);
                pagerAdapter = new SeriesPagerAdapter(getSupportFragmentManager(), seriesList.getSeriesList());
                mPager.setAdapter(pagerAdapter);
            }
        });

    }

    /**
     * Creates pages on demand from the series list given at construction; setupWithViewPager turns
     * each page title into a tab label.
     */
    public class SeriesPagerAdapter extends FragmentStatePagerAdapter {
        private List<Series> seriesList;

        public SeriesPagerAdapter(FragmentManager fm, List<Series> list) {
            super(fm);
            this.seriesList = list;
        }

        @Override
        public int getCount() {
            return seriesList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return LeaderboardFragment.newInstance(seriesList.get(position).getSeriesId());
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return seriesList.get(position).getSeriesName();
        }
    }
}
