/*
 * Shows the prediction card for one match and the team the user picked, then hands off either to
 * the question screen or back to the match history. newInstance packs the match, the onboarding
 * data, the chosen team and the container id into arguments. onCreate unpacks them, and
 * onViewCreated fills the views from them. Play Now launches PredictionQuestionsActivity for a
 * result, and an OK result carries fresh onboarding data into matchHistory. Choose Again and Close
 * instead reuse the onboarding data from the arguments, and matchHistory swaps this fragment for
 * MatchHistoryFragment in the same container.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.local.FantacyDatabase;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.analytics.EventsConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PlayNowFragment extends Fragment {

    private static final String EXTRA_TEAM = "team";
    private static final String EXTRA_CONTAINER_ID = "container_id";
    public static final String SELECT_TEAM = "select_team";
    public static final String EXTRA_TODAYMATCH = "today_match";
    public static final String EXTRA_ONBOARDING = "onboarding";
    private AppCompatTextView mTeam1textview, mTeam1predictpercenttxt, mTeam2textview, mTeam2predictpercenttxt, mPlayNowtextView,
            mPredictTeamTextView, mPercentTextView;
    private View mPercentview;
    private TextView mChooseAgain;
    private ConstraintLayout mUserInfoToolBar;
    private TodayMatches mTodayMatches;
    private String mTeamSelected;
    private ImageView mClose;
    private int mContainerId;
    private OnBoarding mOnBoarding;
    /**
     * This request code is matched in onActivityResult to tell the question screen's result apart
     * from other results.
     */
    private final int REQUEST_QUESTION_ANSWER = 1001;

    public static PlayNowFragment newInstance(TodayMatches matche, String team, int containerId, OnBoarding onBoarding) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_TODAYMATCH, matche);
        args.putParcelable(EXTRA_ONBOARDING, onBoarding);
        args.putString(EXTRA_TEAM, team);
        args.putInt(EXTRA_CONTAINER_ID, containerId);
        PlayNowFragment fragment = new PlayNowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled. For it, data must be non-null and must carry the
        // onboarding extra under the same key used for the arguments.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_QUESTION_ANSWER:
                    OnBoarding onBoarding = data.getParcelableExtra(EXTRA_ONBOARDING);

                    matchHistory(onBoarding);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTodayMatches = getArguments().getParcelable(EXTRA_TODAYMATCH);
        mTeamSelected = getArguments().getString(EXTRA_TEAM);
        // This is the container id that matchHistory later replaces, so this fragment and its
        // successor occupy the same container.
        mContainerId = getArguments().getInt(EXTRA_CONTAINER_ID);
        mOnBoarding = getArguments().getParcelable(EXTRA_ONBOARDING);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_cf_play_now_card, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserInfoToolBar = view.findViewById(R.id.userInfoToolBar);

        // Watches the current user's card in the local database, with this fragment as the
        // lifecycle owner, and redraws the toolbar on every change.
        FantacyDatabase.getInstance().getUserCardModel()
                .getItembyId(Pay1Library.getUserId()).observe(this, userCard -> FantasyCricketHelper.setUserInfoToolBar(getContext(), mUserInfoToolBar, userCard));
        mTeam1textview = view.findViewById(R.id.team1textview);
        mClose = view.findViewById(R.id.image_close);
        mChooseAgain = view.findViewById(R.id.chooseAgain);

        mTeam2textview = view.findViewById(R.id.team2textview);
        mTeam1predictpercenttxt = view.findViewById(R.id.team1Predictionpercent);

        mTeam2predictpercenttxt = view.findViewById(R.id.team2Predictionpercent);
        mPlayNowtextView = view.findViewById(R.id.playNowtextView);
        mPredictTeamTextView = view.findViewById(R.id.predictTeamTextView);
        mPercentTextView = view.findViewById(R.id.percentTextView);


        mPercentview = view.findViewById(R.id.view);
        // Bar width follows team one's prediction, e.g. "45%" -> 0.45
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mPercentview.getLayoutParams();
        // Throws NullPointerException if the prediction is null, and NumberFormatException if what
        // remains after stripping % is not a number.
        params.matchConstraintPercentWidth = Float.valueOf("0." + mTodayMatches.getTeamOnePrediction().replace("%", ""));
        mTeam1textview.setText(mTodayMatches.getTeamOneFull());
        String teamOneFlagImage = mTodayMatches.getTeamOneFlagImage();

        // The callback sets the drawable it receives as the top compound drawable, so the flag
        // sits above the team name.
        FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, teamOneFlagImage, drawable -> mTeam1textview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null));
        mTeam2textview.setText(mTodayMatches.getTeamTwoFull());
        String teamTwoFlagImage = mTodayMatches.getTeamTwoFlagImage();
        FantasyCricketHelper.getDrawable(getContext(), R.drawable.default_flag, teamTwoFlagImage, drawable -> mTeam2textview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null));
        mTeam1predictpercenttxt.setText(FantasyCricketHelper.getPercentage(mTodayMatches.getTeamOnePrediction()));
        mTeam2predictpercenttxt.setText(FantasyCricketHelper.getPercentage(mTodayMatches.getTeamTwoPrediction()));
        // Any value other than team one's code falls into the team-two branch, so the selected
        // team must be one of the two codes. Spaces are removed from the prediction, so "45 %"
        // becomes "45%".
        if (mTeamSelected.equals(mTodayMatches.getTeamOne())) {
            mPercentTextView.setText(mTodayMatches.getTeamOnePrediction().replace(" ", "") + " of PAY1 retailers think that");
            mPredictTeamTextView.setText(mTodayMatches.getTeamOneFull() + " will win");
        } else {
            mPercentTextView.setText(mTodayMatches.getTeamTwoPrediction().replace(" ", "") + " of PAY1 retailers think that");
            mPredictTeamTextView.setText(mTodayMatches.getTeamTwoFull() + " will win");
        }
        mPlayNowtextView.setOnClickListener(view1 -> {
            Calendar calender = Calendar.getInstance();
            SimpleDateFormat dateCurrent = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
            EventsConstant.setSimpleEvent("play_now_clicked");

            Intent intent = new Intent(getActivity(), PredictionQuestionsActivity.class);
            // The question screen receives 1 for team one and 2 otherwise, using the same
            // comparison as the text above.
            if (mTeamSelected.equals(mTodayMatches.getTeamOne())) {
                intent.putExtra(SELECT_TEAM, 1);
            } else {
                intent.putExtra(SELECT_TEAM, 2);
            }
            intent.putExtra(EXTRA_TODAYMATCH, mTodayMatches);
            // The activity is started from the fragment, so its result returns to this fragment's
            // onActivityResult under REQUEST_QUESTION_ANSWER.
            startActivityForResult(intent, REQUEST_QUESTION_ANSWER);


        });


        // Choose Again and Close both return to match history with the onboarding data passed in
        // at creation. The result path instead uses the copy returned by the question screen.
        mChooseAgain.setOnClickListener(view12 -> matchHistory(mOnBoarding));

        mClose.setOnClickListener(view12 -> matchHistory(mOnBoarding));


    }

    /**
     * Replaces whatever occupies mContainerId with a new MatchHistoryFragment and passes it the
     * stored referral response and token preferences. The fragment must be attached, since
     * getActivity is used directly.
     */
    private void matchHistory(OnBoarding onBoarding) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(mContainerId, MatchHistoryFragment.newInstance(onBoarding, mContainerId,Pay1Library.getStringPreference("referal_response"),
                Pay1Library.getStringPreference("referal_token")));
        // commit is asynchronous, and it throws IllegalStateException if called after the activity
        // has saved its state.
        transaction.commit();
    }
}
