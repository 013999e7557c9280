/*
 * Awards a random 2, 4 or 6 runs per strike and reports each award to the server through
 * OnBoardingViewModel. The number of strikes is capped at three, counting plays already recorded
 * in the DailyStrike. The first strike runs on its own right after onCreate. Later strikes go
 * through Play Again: the user confirms a token deduction, the view model redeems the token, and a
 * true redeem response plays again. Continue finishes with RESULT_OK.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.AddGlobalPoint;
import com.dranono.pay1.cricketfantasy.data.remote.DailyStrike;
import com.dranono.pay1.cricketfantasy.util.CommonAnimations;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.utility.Logs;

import java.util.Random;

public class DailyStrikePointActivity extends BaseScreenshotActivity {

    /**
     * Intent key that AnimationShowActivity and DailyStrikeActivity use to pass the DailyStrike
     * here.
     */
    public static final String EXTRA_DAILY_STRIKE = "ex-ds";

    private ImageView mPointImage;
    private TextView mPointEarnedText;
    private TextView mPointText;
    private TextView mPlayAgain;
    private Button mContinuePrediction;
    private DailyStrike mDailyStrike;
    private OnBoardingViewModel mOnBoardingViewModel;
    /**
     * Strikes played so far, seeded from the server count. onPlayAgain plays only while this is at
     * most 2, so no more than three strikes happen in total.
     */
    private int mStrikeCount = 0;
    /**
     * Token cost from getPlayAgainToken, used in the confirmation text, and it is empty until that
     * LiveData emits.
     */
    private String token="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_daily_strike_point);
        mPointImage = findViewById(R.id.point_image);
        mPointEarnedText = findViewById(R.id.point_earned_text);
        mPointText = findViewById(R.id.point_text);
        mPlayAgain = findViewById(R.id.play_again);
        mContinuePrediction = findViewById(R.id.continue_prediction);
        UIUtility.
                setRightDrawable(this,
                        mPlayAgain,
                        R.drawable.ic_play_again_token);

        mOnBoardingViewModel = ViewModelProviders.of(this).get(OnBoardingViewModel.class);

        mDailyStrike = getIntent().getParcelableExtra(EXTRA_DAILY_STRIKE);

        if (mDailyStrike != null) {
            // parseInt throws on a non-numeric count. A null DailyStrike leaves the count at 0.
            mStrikeCount = Integer.parseInt(mDailyStrike.getNoOfTimePlayed());
        }

        // Stays hidden until the token cost arrives from the view model.
        mPlayAgain.setVisibility(View.GONE);

        // postAtTime takes an uptime timestamp, not a delay. Uptime is already past 800 ms, so the
        // first strike runs as soon as the main thread is free.
        new Handler().postAtTime(() -> onPlayAgain(),800);

        mContinuePrediction.setOnClickListener(v -> onContinue());

        // Every redeem response re-enables the button. Only true plays another strike.
        mOnBoardingViewModel.getRedeemResponse().observe(this, aBoolean -> {
            mPlayAgain.setEnabled(true);
            if (aBoolean) {
                onPlayAgain();
            }
        });

        mPlayAgain.setOnClickListener(view -> {
            UIUtility.showAlertDialog(DailyStrikePointActivity.this, null, token + " Token(s) will be deducted from your account. Do you wish to proceed?", "Yes", "No", (dialog, which) -> {
                // Disabled until the redeem response arrives, so repeated taps cannot send several
                // redeem requests.
                mPlayAgain.setEnabled(false);
                mOnBoardingViewModel.redeemToken();
            }, null);
        });

        mOnBoardingViewModel.getPlayAgainToken().observe(this, token -> {
            mPlayAgain.setVisibility(View.VISIBLE);
            mPlayAgain.setText("Play Again " + token);
            this.token= token;
        });


        mOnBoardingViewModel.hidePlayAgain().observe(this, aBoolean -> mPlayAgain.setVisibility(View.GONE));
        // Starts the token fetch that feeds getPlayAgainToken.
        mOnBoardingViewModel.loadTokenList();
    }


    private void onContinue() {
        setResult(RESULT_OK);
        finish();
    }

    private void onPlayAgain() {
        // With noOfTimePlayed "1", the automatic strike raises the count to 2 and a paid replay
        // raises it to 3 and hides the button. Any later call only shows the toast.
        if (mStrikeCount <= 2) {
            mStrikeCount++;
            String strRuns = generateRandomPoints();
            String str = null;
            try {
                 str = getString(R.string.string_earned_points, strRuns);
                mPointEarnedText.setText(str);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mPointText.setVisibility(View.VISIBLE);
            mPointText.setText("+ " + strRuns);
            CommonAnimations.slideUp(mPointText);

            // generateRandomPoints returns only "2", "4" or "6", so the final else covers "6".
            if (strRuns.equals("2")) {
                setImage(R.drawable.runs_two);
            } else if (strRuns.equals("4")) {
                setImage(R.drawable.runs_four);
            } else {
                setImage(R.drawable.runs_six);
            }

            // Sends each strike separately, and nothing is sent when the DailyStrike is null.
            sendPointsToServer(strRuns);
            if (mStrikeCount >= 3) {
                mPlayAgain.setVisibility(View.GONE);
            }
            Logs.d("__", "" + mStrikeCount);
        } else {
            mPlayAgain.setVisibility(View.GONE);
            Toast.makeText(this, "Continue prediction game", Toast.LENGTH_LONG).show();

        }
        // Hides the "+ runs" text after 1.5 s, and this also runs when the limit branch was taken.
        new Handler().postDelayed(()->{
            mPointText.setVisibility(View.GONE);
        },1500);

    }

    private String generateRandomPoints() {
        int min = 0;
        int max = 6;
        Random random = new Random();
        // randomValue is 0 to 5. Odd values 1, 3, 5 add 1, and even values 0, 2, 4 add 2. That
        // maps 0 and 1 to 2, 2 and 3 to 4, and 4 and 5 to 6, so each result has a one-in-three
        // chance.
        int randomValue = min + random.nextInt(max);
        int point = 0;
        if ((randomValue + 1) % 2 == 0) {
            point = randomValue + 1;
        } else {
            point = randomValue + 2;
        }

        return String.valueOf(point);
    }

    private void sendPointsToServer(String strRuns) {
        if (mDailyStrike != null) {
            // Sends the signed-in user id, the strike's series id and the runs as a string.
            AddGlobalPoint point = new AddGlobalPoint(Pay1Library.getUserId(),
                    mDailyStrike.getSeriesId(), strRuns);
            mOnBoardingViewModel.loadAddGlobalPoints(point);
        }
    }

    private void setImage(int imageId) {

        // Made visible before the slide animation, since the view may still be hidden before the
        // first strike.
        mPointImage.setVisibility(View.VISIBLE);
        mPointImage.setImageResource(imageId);
        CommonAnimations.slideUp(mPointImage);
    }
}
