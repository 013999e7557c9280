/*
 * Shows a scratch card for a won coupon. The coupon's colour, its background image and the
 * remaining token count come from the launching intent, and the won amount stays hidden under a
 * cover view until the user scratches enough of it. A ScratchoffController links the cover to the
 * view behind it; when its threshold is reached it clears the cover and calls back to write the
 * styled amount text. The controller follows the activity lifecycle through forwarded pause,
 * resume and destroy calls, and both the back icon and the other-tokens button close the screen.
 */
package com.dranono.pay1.lib.token.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jackpocket.scratchoff.ScratchoffController;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.token.model.listcouponmodel.Coupon;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;

public class ScratchWinActivity extends BaseScreenshotActivity {

    private TextView txtScratchResult,txtTokensToolbar;
    private LinearLayout llImgToolbar;
    private ScratchoffController controller;
    private RelativeLayout rlToolbar;
    private ImageView imgScratchWin;
    /**
     * Set in getIntentData and read only when the scratch completes, so getIntentData must run
     * before the controller's callback can fire.
     */
    private String cashbackAmount;

    /**
     * Must run after the views are bound, because it writes into both toolbar layouts, the image
     * view and the token text. The coupon colour goes on both layouts so the image strip and the
     * toolbar match.
     */
    private void getIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {
             Coupon couponData = getIntent().getParcelableExtra("scratch_data");
             cashbackAmount = "" + getIntent().getStringExtra("cashback_won");
            String remainingTokens = getIntent().getStringExtra("remaining_tokens");
            if (couponData.getColor() != null) {
                llImgToolbar.setBackgroundColor(Color.parseColor(couponData.getColor()));
                rlToolbar.setBackgroundColor(Color.parseColor(couponData.getColor()));
            }
            if (couponData.getImageBgUrl() != null) {
                TokenConstants.loadImage(this, couponData.getImageBgUrl(), imgScratchWin);
            }
            if (remainingTokens != null) {
                txtTokensToolbar.setText(remainingTokens);
            }
        }
    }

    private void setBackButtonWorking() {
        // Hands finish to a Handler on the current looper instead of calling it inside the click
        // listener.
        Handler handler = new Handler();
        handler.postAtTime(this::finish, 400L);
    }

    private void setCouponAmount(String cashbackAmount) {

        // The amount is the last part of the text, so its span range is counted back from the end.
        // For a 3-character result the full string is 15 characters long, and the large red spans
        // cover indices 12 to 15. Indices 0 to 10 cover exactly "You earned", which leaves the
        // space and newline unstyled.
        String couponResult = getString(R.string.inr) + cashbackAmount;
        SpannableString spannableString = new SpannableString("You earned \n" + couponResult);
        spannableString.setSpan(new RelativeSizeSpan(3f), spannableString.length() - couponResult.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.5f), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EB1538")), spannableString.length() - couponResult.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#818181")), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        txtScratchResult.setText(spannableString);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scratch_win);

        txtScratchResult = findViewById(R.id.txtScratchResult);
        llImgToolbar = findViewById(R.id.llImgToolbar);
        rlToolbar = findViewById(R.id.rlToolbar);
        imgScratchWin = findViewById(R.id.imgScratchwin);
        ImageView imgBack = findViewById(R.id.imgBack);
        txtTokensToolbar = findViewById(R.id.txtTokensToolbar);
        Button btnCheckOtherTokens = findViewById(R.id.btnCheckOtherTokens);
        getIntentData();

        imgBack.setOnClickListener(v -> setBackButtonWorking());
        btnCheckOtherTokens.setOnClickListener(v -> setBackButtonWorking());
        // Once 60% of the cover is scratched with a 30 dp touch radius, the cover fades away and
        // the callback writes the amount. Until then the result text keeps whatever the layout
        // sets.
        controller = new ScratchoffController(this)
                .setThresholdPercent(.6)
                .setTouchRadiusDip(this, 30)
                .setFadeOnClear(true)
                .setClearOnThresholdReached(true)
                .setCompletionCallback(() -> setCouponAmount(cashbackAmount))
                .attach(findViewById(R.id.scratch_view), findViewById(R.id.rlscratch_view_behind));

    }

    @Override
    public void onDestroy() {
        // Pause and destroy reach the controller before the framework's handling and resume
        // reaches it after, so the controller is active only between a finished resume and the
        // next pause.
        controller.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        controller.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.onResume();
    }
}
