/*
 * Shows the cricket contest home screen: a list seeded with the onboarding promotion card and
 * today's matches, later extended with past contests, plus trivia banners, a referral card and a
 * low-token alert. The fragment reads its onboarding data, container id and token string from the
 * argument bundle built by newInstance. Past contests and trivia settings come from a
 * fragment-scoped MatchViewModel through LiveData. List items call back through the adapter's
 * navigation listener, which swaps in PlayNowFragment or opens the prediction questions screen.
 * onCreate must run before onViewCreated, because it builds the adapter and view model that the
 * view setup uses.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.local.Contest;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.data.remote.PastMatchHistory;
import com.dranono.pay1.cricketfantasy.data.remote.PrevContest;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.ui.leaderboard.BenefitsActivity;
import com.dranono.pay1.cricketfantasy.ui.leaderboard.ReleralLeaderboardActivity;
import com.dranono.pay1.cricketfantasy.ui.trivia.TriviaActivity;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MatchHistoryFragment extends Fragment implements MatchHistoryAdapter.OnNavigationListener {

    private static final String EXTRA_ONBOARDING = "onboarding";
    private static final String EXTRA_CONTAINER_ID = "container_id";
    /**
     * Id of the view container whose fragment is replaced on navigation; read from the arguments
     * in onCreate.
     */
    private int mContainerId;
    private OnBoarding mOnBoarding;
    /**
     * Rows handed to the adapter at construction: the promotion card first, then today's matches;
     * past contests are passed later through the adapter's update method.
     */
    private ArrayList<Contest> mContestList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private MatchViewModel mMatchViewModel;
    private MatchHistoryAdapter mMatchHistoryAdapter;
    private ConstraintLayout mUserInfoToolBar;

    private LinearLayout llReferal,llLowTokens;

    /**
     * Returns the user card's series id, or null when either the onboarding data or its user card
     * is absent; the trivia banner clicks treat null as "do nothing".
     */
    @Nullable
    private String getSeriesId() {
        if (mOnBoarding == null) {
            return null;
        }
        if (mOnBoarding.getUserCard() == null) {
            return null;
        }
        return mOnBoarding.getUserCard().getSeriesId();
    }

    private static final String EXTRA_RESPONSE="response";

    /**
     * Packs all four values into the argument bundle so they come back with the fragment; token
     * must be a decimal integer string, since onViewCreated parses it with Integer.parseInt.
     */
    public static MatchHistoryFragment newInstance(OnBoarding aOnBoarding, int aContainer,String response,String token) {
        Bundle aBundle = new Bundle();
        aBundle.putParcelable(EXTRA_ONBOARDING, aOnBoarding);
        aBundle.putInt(EXTRA_CONTAINER_ID, aContainer);
        aBundle.putString(EXTRA_RESPONSE, response);
        aBundle.putString("token", token);
        MatchHistoryFragment myFragment = new MatchHistoryFragment();
        myFragment.setArguments(aBundle);

        return myFragment;
    }

    @Override
    public void navigateToPlayNowFragment(TodayMatches match, String team) {
        // Replaces whatever fragment holds mContainerId with a PlayNowFragment for the chosen
        // match and team; the transaction is not added to the back stack.
        final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(mContainerId, PlayNowFragment.newInstance(match, team, mContainerId, mOnBoarding));
        fragmentTransaction.commit();
    }

    /**
     * Both overloads start the same activity with request code 1001; the extra key, today_match or
     * previous_match, tells it which kind of contest it received.
     */
    @Override
    public void navigateToQuestionAnswer(TodayMatches contest, String match_status) {
        Intent aMatchHistory = new Intent(getContext(), PredictionQuestionsActivity.class);
        aMatchHistory.putExtra("today_match", contest);
        aMatchHistory.putExtra("match_status", match_status);
        startActivityForResult(aMatchHistory, 1001);
    }

    @Override
    public void navigateToQuestionAnswer(PrevContest contest, String match_status) {
        Intent aMatchHistory = new Intent(getContext(), PredictionQuestionsActivity.class);
        aMatchHistory.putExtra("previous_match", contest);
        aMatchHistory.putExtra("match_status", match_status);
        startActivityForResult(aMatchHistory, 1001);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold the onboarding parcel, since mOnBoarding is dereferenced a few
        // lines below without a null check.
        mOnBoarding = getArguments().getParcelable(EXTRA_ONBOARDING);
        mContainerId = getArguments().getInt(EXTRA_CONTAINER_ID);
        // The view model is scoped to this fragment, and any auth failure it posts sends the user
        // to the login flow.
        mMatchViewModel = ViewModelProviders.of(this).get(MatchViewModel.class);
        mMatchViewModel.getAuthFailure().observe(this, s -> FantasyCricketHelper.login(getActivity()));

        // The promotion card, when present, is added first so it becomes the adapter's first row;
        // today's matches follow in their given order.
        if (mOnBoarding.getPromotionCard() != null) {
            mContestList.add(mOnBoarding.getPromotionCard());
        }
        if (mOnBoarding.getTodayMatch() != null) {
            mContestList.addAll(mOnBoarding.getTodayMatch());
        }
        // The adapter is built once per fragment instance here and attached to the RecyclerView in
        // onViewCreated.
        mMatchHistoryAdapter = new MatchHistoryAdapter(getContext(), mContestList);
        mMatchHistoryAdapter.setNavigationListener(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.match_fc_history_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.rvMatchHistory);
        mUserInfoToolBar = view.findViewById(R.id.userInfoToolBar);
        llReferal = view.findViewById(R.id.llReferal);
        llLowTokens = view.findViewById(R.id.llLowTokens);

        FantasyCricketHelper.setUserInfoToolBar(getContext(), mUserInfoToolBar, mOnBoarding.getUserCard());
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mRecyclerView.setAdapter(mMatchHistoryAdapter);
        // The load starts before the observer is added; LiveData still hands the latest posted
        // value to an observer that registers later. This observer is tied to the activity's
        // lifecycle, not the view's, and ignores a null history or a null previous-contest list.
        mMatchViewModel.loadPreviousContest();
        mMatchViewModel.getPreviousContestData().observe(getActivity(), pastMatchHistory -> {
            if (pastMatchHistory == null) return;

            if (pastMatchHistory.getPreviousContest() != null) {
                mMatchHistoryAdapter.update(pastMatchHistory.getPreviousContest());
            }
        });

        ImageView triviaQuestionBanner = view.findViewById(R.id.triviaQuestionBanner);
        View triviaWinnersBanner = view.findViewById(R.id.triviaWinnersBanner);
        TextView textTriviaWinnersBanner = view.findViewById(R.id.textTriviaWinnersBanner);
        // Every call to getTriviaConfig starts a new request. The body must be a JSON object with
        // integer show_winner and play_trivia, where 1 means show; message is read only when
        // show_winner is 1. A missing key or a non-object body throws, is caught, and leaves both
        // banners in their current state.
        mMatchViewModel.getTriviaConfig().observe(getViewLifecycleOwner(), jsonElement -> {
            try {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                int showWinner = jsonObject.get("show_winner").getAsInt();
                int showTrivia = jsonObject.get("play_trivia").getAsInt();

                if (showWinner == 1) {
                    String message = jsonObject.get("message").getAsString();
                    textTriviaWinnersBanner.setText(message);
                    triviaWinnersBanner.setVisibility(View.VISIBLE);
                } else {
                    triviaWinnersBanner.setVisibility(View.GONE);
                }

                if (showTrivia == 1) {
                    Glide.with(this).load(R.drawable.banner_pnw_trivia_questions).into(triviaQuestionBanner);
                    triviaQuestionBanner.setVisibility(View.VISIBLE);
                } else {
                    triviaQuestionBanner.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Both banners do nothing when no series id is available; the winners banner passes an
        // extra true argument to TriviaActivity.start.
        triviaQuestionBanner.setOnClickListener(v -> {
            String seriesId = getSeriesId();
            if (seriesId != null) {
                TriviaActivity.start(requireContext(), seriesId);
            }
        });
        triviaWinnersBanner.setOnClickListener(v -> {
            String seriesId = getSeriesId();
            if (seriesId != null) {
                TriviaActivity.start(requireContext(), seriesId, true);
            }
        });

        LayoutInflater inflater=getLayoutInflater();

        JSONObject jsonObject;
        // The stored referral response is parsed for referred_users; on a JSONException
        // refferCount keeps its previous value, which is 0 on a fresh instance, so the first-time
        // card is chosen.
        String response= Pay1Library.getStringPreference("referal_response");
        try {

            jsonObject=new JSONObject(response);
            refferCount=jsonObject.getInt("referred_users");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final View firstTimeView;
        // A positive count, say 7, shows the leaderboard card with the text #7 and a button that
        // opens the referral leaderboard with the daily strike series id and the count as a
        // string.
        if (refferCount>0){
            firstTimeView= inflater.inflate(R.layout.item_referal_leaderboard,llReferal, false);
            TextView txtReferCount=firstTimeView.findViewById(R.id.txtReferCount);
            txtReferCount.setText("#"+refferCount);
            Button  btnReffer=firstTimeView.findViewById(R.id.btnReffer);
            btnReffer.setOnClickListener(v -> {
                Intent aIntent = new Intent(getContext(), ReleralLeaderboardActivity.class);
                aIntent.putExtra("series_id", mOnBoarding.getDailyStrike().getSeriesId());
                aIntent.putExtra("refferCount",String.valueOf(refferCount));
                startActivity(aIntent);
            });
        }
        else{
            // With no referrals, the first-time card's button opens BenefitsActivity with the raw
            // response and flag 2; the low-token button below uses flag 1.
            firstTimeView = inflater.inflate(R.layout.item_first_time_reffer, llReferal, false);
            //find button and set onclick
            Button btnReffer=firstTimeView.findViewById(R.id.btnReffer);

            btnReffer.setOnClickListener(v -> {
                Intent aIntent = new Intent(getContext(), BenefitsActivity.class);
                aIntent.putExtra("response", response);
                aIntent.putExtra("flag",2);
                startActivity(aIntent);
            });


        }

        final View lowTokenAlertView=getLayoutInflater().inflate(R.layout.low_token_alert,llReferal,false);
        Button btnReferFriend=lowTokenAlertView.findViewById(R.id.btnReferFriend);
        btnReferFriend.setOnClickListener(v -> {
            Intent aIntent = new Intent(getContext(), BenefitsActivity.class);
            aIntent.putExtra("response", response);
            aIntent.putExtra("flag",1);
            startActivity(aIntent);
        });
        //check if token<100,addview back to back ,else if check if 500>100 check again 500
        if (Integer.parseInt(getArguments().getString("token"))<100){
            llLowTokens.addView(lowTokenAlertView);
            llReferal.addView(firstTimeView);
            llReferal.setVisibility(View.VISIBLE);
        }
        else if (Integer.parseInt(getArguments().getString("token"))>100 && Integer.parseInt(getArguments().getString("token"))<500){
            llLowTokens.addView(lowTokenAlertView);
            llReferal.addView(firstTimeView);
            llReferal.setVisibility(View.VISIBLE);
        }
        else{
            llLowTokens.setVisibility(View.GONE);
            llReferal.addView(firstTimeView);
            llReferal.setVisibility(View.VISIBLE);
            }


      //both sections end up hidden regardless of the token check above
        llReferal.setVisibility(View.GONE);
        llLowTokens.setVisibility(View.GONE);
    }
    /**
     * Kept as a field rather than a local so the click listener lambda above can read it after the
     * try block assigns it.
     */
    int refferCount=0;
}
