/*
 * Shows a splash screen for the fantasy cricket section, then replaces itself with the match
 * history screen in the container id given to newInstance. On creation it gets the view model and
 * copies the user's shop details into preferences. Once its view exists it starts the onboarding,
 * token and config loads, and keeps the token and config text in fields that are later handed to
 * the match history screen. When onboarding data arrives, a feature flag read from stored
 * preferences picks between a last-match points card and a first-visit play-and-win image. Each is
 * shown for SCREEN_DELAY before nextScreen, which may open the daily strike activity first.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.DailyStrike;
import com.dranono.pay1.cricketfantasy.data.remote.OnBoarding;
import com.dranono.pay1.cricketfantasy.ui.gameplay.MatchHistoryFragment;
import com.dranono.pay1.cricketfantasy.util.FantasyCricketHelper;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashFragment extends Fragment {

    /**
     * Milliseconds each intro card stays up before moving on (3000 = 3 seconds), passed to
     * Handler.postDelayed.
     */
    private static final int SCREEN_DELAY = 3000;
    /**
     * Request code that marks the daily strike activity's result in onActivityResult.
     */
    private static final int REQUEST_DAILY_STRIKE = 1001;
    private OnBoardingViewModel mOnBoardingViewModel;
    private FrameLayout frameLayout;
    /**
     * Total token count from the view model; stays "0" until getTotalToken emits, and is passed as
     * it stands to the match history screen.
     */
    String token = "0";
    /**
     * Config response text from getConfigData, null until that emits; also passed to the match
     * history screen.
     */
    String res;

    public SplashFragment() {
        super();
    }

    /**
     * Asks the library for the user's document info and, if objectUser is set when the check runs,
     * copies shop name, city and first photo URL into preferences keys prefixed pnw_; any failure
     * while reading is logged to Crashlytics and the remaining steps are skipped.
     */
    private void getUserData() {
        Pay1Library.getDocumentInfo(requireContext(), "25", false, jsonObject -> {
            objectUser = jsonObject;
        });
        if (objectUser != null) {
            try {
                String name = Pay1Library.getTextualValue(objectUser, "name");
                String shop_name = Pay1Library.getTextualValue(objectUser, "shop_est_name");
                String shop_city = Pay1Library.getTextualValue(objectUser, "shop_city");
                Pay1Library.setShopName(shop_name);
                // Throws if doc_info, personal_details or photo is absent, which jumps to the
                // catch before the three preferences below are written, though the shop name has
                // already been set.
                JSONArray photoArray = objectUser.getJSONObject("doc_info")
                        .getJSONObject("personal_details")
                        .getJSONArray("photo");

                // An empty photo array stores an empty URL rather than throwing.
                String photoUrl = photoArray.length() > 0 ? photoArray.getString(0) : "";


                Pay1Library.setStringPreference("pnw_shop_name", shop_name);
                Pay1Library.setStringPreference("pnw_user_photo", photoUrl);
                Pay1Library.setStringPreference("pnw_shop_city", shop_city);
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }
        }

    }

    /**
     * Last document info handed to the getDocumentInfo callback; null until that callback runs.
     */
    JSONObject objectUser;

    /**
     * Guards UI work that runs from delayed callbacks, when the fragment may already be detached.
     */
    private boolean isAttached() {
        return getActivity() != null && isAdded();
    }

    private void matchListFragment() {
        if (!isAttached()) return;
        // Reads the container id stored by newInstance, so this fragment must be created through
        // that factory.
        int mainContainer = getArguments().getInt("MainContainer");
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        // Hands over the onboarding data plus the res and token fields, which hold whatever the
        // observers last set, or null and "0" if they have not fired yet.
        ft.replace(mainContainer, MatchHistoryFragment.newInstance(mOnBoardingViewModel.getOnBoarding(), mainContainer, res, token));
        ft.commit();
    }

    /**
     * Stores the container id in the arguments so it survives recreation and matchListFragment can
     * replace this fragment in that container.
     */
    public static SplashFragment newInstance(int mainContainer) {

        Bundle args = new Bundle();
        args.putInt("MainContainer", mainContainer);

        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void nextScreen(DailyStrike dailyStrike) {
        if (!isAttached()) return;
        // The daily strike screen opens only when it is enabled and the played count string is
        // exactly "0"; for example, a count of "0" with the flag false goes straight to the match
        // list.
        if (dailyStrike.getNoOfTimePlayed().equals("0") && dailyStrike.isShowDailyStrike()) {
            Intent intent = new Intent(getActivity(), DailyStrikeActivity.class);
            intent.putExtra("daily_strike", dailyStrike);
            // Launched for a result so that onActivityResult can go on to the match list once it
            // closes.
            startActivityForResult(intent, REQUEST_DAILY_STRIKE);
        } else {
            matchListFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, OK or not, for this request code or another, goes on to the match list.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DAILY_STRIKE) {
            matchListFragment();
        } else {
            matchListFragment();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment itself.
        mOnBoardingViewModel = ViewModelProviders.of(this).get(OnBoardingViewModel.class);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // An auth failure reported by the view model sends the user to the login flow.
        mOnBoardingViewModel.getAuthFailure().observe(this, s -> FantasyCricketHelper.login(getContext()));
        getUserData();


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_fc_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All three loads start here, and their results arrive through the LiveData observed
        // below.
        mOnBoardingViewModel.loadOnBoarding();
        mOnBoardingViewModel.loadTokenList();
        // Observed with the activity as owner, so these observers stay registered until the
        // activity is destroyed, not just this view.
        mOnBoardingViewModel.getTotalToken().observe(getActivity(), s -> {
            token = s;
            Pay1Library.setStringPreference("referal_token", s);
        });
        mOnBoardingViewModel.loadConfig();
        mOnBoardingViewModel.getConfigData().observe(getActivity(), new Observer<JsonElement>() {
            @Override
            public void onChanged(JsonElement configData) {
                res = configData.toString();
                Pay1Library.setStringPreference("referal_response", res);
            }
        });
        // Runs when onboarding data is delivered and builds the intro inside the fragment's root
        // view, which must be a FrameLayout for the cast below.
        mOnBoardingViewModel.getOnBoardinData().observe(getActivity(), onBoarding -> {

            view.setBackgroundResource(R.drawable.doodle_fc);
            frameLayout = (FrameLayout) view;


            // Feature flag: 1 shows the play-and-win intro, anything else (or unreadable config) the last-match card
            String featuresResStr = Pay1Library.getStringPreference("featuresResponse");
            int enabledVal = 0;
            try {
                JSONObject payload = new JSONObject(featuresResStr);
                enabledVal = payload.getInt("predictnwin_2");
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // Flag off: show the last-match card for SCREEN_DELAY if a match exists, else move on
            // at once; the return keeps the play-and-win path from also running.
            if (enabledVal != 1) {
                if (onBoarding.getLastMatch().getIsMatchAvailable()) {
                    try {
                        final View lastMatchView = LayoutInflater.from(getActivity()).inflate(R.layout.item_cf_previous_match_points_card, frameLayout, false);
                        // Clears the root view's splash content so only the card is visible.
                        frameLayout.removeAllViews();
                        frameLayout.addView(lastMatchView);
                        TextView pointTextView = lastMatchView.findViewById(R.id.previous_match_point);
                        TextView nameTextView = lastMatchView.findViewById(R.id.contest_name);
                        pointTextView.setText(String.valueOf(onBoarding.getLastMatch().getPointsEarned()) + " pts");
                        nameTextView.setText(onBoarding.getLastMatch().getMatchName());
                        final Handler handler = new Handler();
                        // nextScreen checks isAttached itself, since the fragment may be gone by
                        // the time this fires.
                        handler.postDelayed(() -> nextScreen(onBoarding.getDailyStrike()), SCREEN_DELAY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    nextScreen(onBoarding.getDailyStrike());
                return;
            }
            try {
                // The play-and-win intro is shown only on a user's first visit; the flag is set
                // before display, so later visits skip this block.
                if (FantasyCricketHelper.isFirstTimeUser()) {
                    FantasyCricketHelper.setFirstTimeUser();


                    final FrameLayout layout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_cf_play_win_screen, null, false);
                    frameLayout.removeAllViews();
                    frameLayout.addView(layout);

                    ImageView playWinImage = layout.findViewById(R.id.playwinImageView);

                    final Handler handlar = new Handler();
                    // Second step after the prize image: swaps the image for the last-match card
                    // and waits again, or calls nextScreen at once when no match is available.
                    final Runnable runnable = () -> {
                        if (onBoarding.getLastMatch().getIsMatchAvailable()) {
                            // Checked before inflating because this runs SCREEN_DELAY after the
                            // image load and may find the fragment detached.
                            if (!isAttached()) return;

                            final View lastMatchView = LayoutInflater.from(getContext()).inflate(R.layout.item_cf_previous_match_points_card, layout, false);

                            // Removes only the image view, keeping any other children of the
                            // play-and-win layout.
                            layout.removeView(playWinImage);
                            layout.addView(lastMatchView);
                            // Looks the card's views up through the parent layout, which finds
                            // them inside the card just added.
                            TextView pointTextView = layout.findViewById(R.id.previous_match_point);
                            TextView nameTextView = layout.findViewById(R.id.contest_name);
                            pointTextView.setText(String.valueOf(onBoarding.getLastMatch().getPointsEarned()) + " pts");
                            nameTextView.setText(onBoarding.getLastMatch().getMatchName());
                            final Handler handler = new Handler();
                            handler.postDelayed(() -> nextScreen(onBoarding.getDailyStrike()), SCREEN_DELAY);
                        } else
                            nextScreen(onBoarding.getDailyStrike());
                    };

                    // The placeholder shows while the prize image loads; success and failure both
                    // schedule the runnable SCREEN_DELAY later, so a failed download still moves
                    // on.
                    Glide.with(getContext())
                            .load(onBoarding.getPrizeLink())
                            .apply(RequestOptions.placeholderOf(R.drawable.popup_fc))
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                    handlar.postDelayed(runnable, SCREEN_DELAY);
                                    // Returning false lets Glide continue with its own handling,
                                    // such as setting the image or an error drawable on the
                                    // target.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    handlar.postDelayed(runnable, SCREEN_DELAY);
                                    return false;
                                }
                            })

                            .into(playWinImage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        });


    }


}
