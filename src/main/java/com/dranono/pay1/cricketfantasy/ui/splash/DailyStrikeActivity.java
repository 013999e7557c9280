/*
 * Entry screen for the daily strike. It reads a DailyStrike from the launching intent, and a tap
 * on txtDecideTxt logs "play_now_clicked" and starts DailyStrikePointActivity for a result with
 * the TOP position. Back presses are ignored, so the screen closes only when that result arrives.
 * Both OK and CANCELED are passed up as RESULT_OK.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.DailyStrike;
import com.dranono.pay1.lib.analytics.EventsConstant;

public class DailyStrikeActivity extends BaseScreenshotActivity {

    private static final int REQUEST_DSP = 1001;
    private LinearLayout mPlayerImage;
    private static final int SCREEN_DELAY = 1500;
    private TextView mStraightShot;
    private TextView mLeftShot;
    private TextView mRightShot;
    private TextView mTxtDecideTxt;
    private DailyStrike dailyStrike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_daily_strike);
        mPlayerImage = findViewById(R.id.player_image);
        mStraightShot = findViewById(R.id.straight_shot);
        mLeftShot = findViewById(R.id.left_shot);
        mRightShot = findViewById(R.id.right_shot);
        mTxtDecideTxt = findViewById(R.id.txtDecideTxt);

        getIntentData();

        mTxtDecideTxt.setOnClickListener(v -> {
            sentToDailyStrikeAnimation(AnimationShowActivity.EXTRA_STRIKE_TOP);
            EventsConstant.setSimpleEvent("play_now_clicked");
        });
    }

    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            // Reads the key "daily_strike", not DailyStrikePointActivity.EXTRA_DAILY_STRIKE, so
            // the launcher must use this key.
            if (getIntent().getParcelableExtra("daily_strike") != null) {
                dailyStrike = getIntent().getParcelableExtra("daily_strike");
            }
        }
    }

    /**
     * Opens DailyStrikePointActivity directly, without the frame sequence in
     * AnimationShowActivity. The DailyStrike goes under EXTRA_DAILY_STRIKE along with the position
     * value.
     */
    private void sentToDailyStrikeAnimation(int value) {
        Intent intent = new Intent(DailyStrikeActivity.this, DailyStrikePointActivity.class);
        intent.putExtra(DailyStrikePointActivity.EXTRA_DAILY_STRIKE, dailyStrike);
        intent.putExtra(AnimationShowActivity.EXTRA_STRIKE_POSITION, value);
        startActivityForResult(intent, REQUEST_DSP);
    }

    private void setAnimation(TextView textView, int animation) {
        textView.setAnimation(AnimationUtils.loadAnimation(DailyStrikeActivity.this, animation));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both OK and CANCELED finish this screen with RESULT_OK. Other codes keep it open, and
        // since back is disabled the user stays here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DSP) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED && requestCode == REQUEST_DSP) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Empty body, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
