/*
 * Plays a short frame sequence and then hands off to the points screen. onCreate reads the
 * DailyStrike and the strike-position extra and picks one of the frame arrays, falling back to the
 * right-hand one. A Handler then posts a runnable every DELAY_TIME ms, and each run fades to the
 * frame at count. After the last frame it waits another second and starts DailyStrikePointActivity
 * for a result. Whether that screen returns RESULT_OK or RESULT_CANCELED, this activity reports
 * RESULT_OK and finishes.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.DailyStrike;

public class AnimationShowActivity extends BaseScreenshotActivity {

    private ImageView imgSeqOne;

    /**
     * Intent key whose value is EXTRA_STRIKE_RIGHT, EXTRA_STRIKE_TOP or EXTRA_STRIKE_LEFT.
     */
    public static final String EXTRA_STRIKE_POSITION = "strike_position";

    public static final int EXTRA_STRIKE_RIGHT = 1;
    public static final int EXTRA_STRIKE_TOP = 2;
    public static final int EXTRA_STRIKE_LEFT = 3;
    /**
     * Matched in onActivityResult to recognise the reply from DailyStrikePointActivity.
     */
    public static final int REQUEST_DSP = 1001;


    /**
     * All three arrays list the same two frames, so every position plays the same sequence.
     */
    private int[] right = new int[]{
            R.drawable.seq_fc_two,
            R.drawable.seq_fc_three
    };

    private int[] left = new int[]{
            R.drawable.seq_fc_two,
            R.drawable.seq_fc_three
    };
    private int[] top = new int[]{
            R.drawable.seq_fc_two,
            R.drawable.seq_fc_three
    };

    /**
     * Index of the next frame to show, advanced by the runnable after each frame.
     */
    private int count = 0;

    private final int DELAY_TIME = 1000;
    /**
     * Frame count of the chosen array, and the runnable stops rescheduling once the last index has
     * been shown.
     */
    public int tillCount = right.length;
    public int[] drawable =right;
    private DailyStrike dailyStrike;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_animation_show);

        imgSeqOne = findViewById(R.id.imgSeqOne);

        // When the extra is absent, dailyStrike stays null and is passed on as null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getParcelableExtra(DailyStrikePointActivity.EXTRA_DAILY_STRIKE) != null) {
                dailyStrike = getIntent().getParcelableExtra(DailyStrikePointActivity.EXTRA_DAILY_STRIKE);
            }
        }

        // A missing extra defaults to RIGHT, and an unknown value matches no branch, so the
        // right-array defaults stay in place.
        if (getIntent().getIntExtra(EXTRA_STRIKE_POSITION,EXTRA_STRIKE_RIGHT) == EXTRA_STRIKE_RIGHT) {
            drawable = right;
            tillCount = drawable.length;
        } else if (getIntent().getIntExtra(EXTRA_STRIKE_POSITION,EXTRA_STRIKE_RIGHT) == EXTRA_STRIKE_LEFT) {
            drawable = left;
            tillCount = drawable.length;
        } else if (getIntent().getIntExtra(EXTRA_STRIKE_POSITION,EXTRA_STRIKE_RIGHT) == EXTRA_STRIKE_TOP) {
            drawable = top;
            tillCount = drawable.length;
        }

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                imageViewAnimatedChange(AnimationShowActivity.this, imgSeqOne,
                        getBitmapFromResource(drawable[count]));

                int shownIndex = count;
                count = shownIndex + 1;

                // With tillCount 2, index 0 reschedules and index 1 hands off. Frames appear at
                // about 1 s and 2 s, and drawable[count] is never read past the end.
                if (shownIndex < tillCount - 1) {
                    handler.postDelayed(this, DELAY_TIME);
                } else {
                    sendToDailyStrikePointActivity();
                }

            }
        }, DELAY_TIME);


    }

    /**
     * A method to load an Bitmap image from resources.
     *
     * @return the Bitmap from a specific resource
     */

    private Bitmap getBitmapFromResource(int drawableId) {
        return BitmapFactory.decodeResource(this.getResources(), drawableId);
    }

    /**
     * A method that shows the new image once a fade-in animation has finished.
     *
     * @param context  is the context in which we will apply the change
     * @param v        is the view that will be changed
     * @param newImage is the new Bitmap image
     */


    public static void imageViewAnimatedChange(Context context, final ImageView v, final Bitmap newImage) {
        // The loaded animation runs on the image the view already shows, and the new bitmap is set
        // only when it ends.
        final Animation anim_out = AnimationUtils.loadAnimation(context, R.anim.fade_in_cf_animation);
        anim_out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setImageBitmap(newImage);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        v.startAnimation(anim_out);
    }

    private void sendToDailyStrikePointActivity() {
        // Waits 1000 ms so the final frame stays visible before the next screen opens.
        new Handler().postDelayed(()->{
            Intent intent = new Intent(AnimationShowActivity.this, DailyStrikePointActivity.class);
            intent.putExtra(DailyStrikePointActivity.EXTRA_DAILY_STRIKE, dailyStrike);
            startActivityForResult(intent, REQUEST_DSP);
        },1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both OK and CANCELED become RESULT_OK for the caller. Any other result code leaves this
        // activity open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DSP) {
            setResult(RESULT_OK);
            finish();
        } else if (resultCode == RESULT_CANCELED && requestCode == REQUEST_DSP) {
            setResult(RESULT_OK);
            finish();
        }
    }

}
