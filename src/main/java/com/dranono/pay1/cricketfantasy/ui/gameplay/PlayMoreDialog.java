/*
 * Shows a token dialog for one match and lets the user spend a token to play that match again. The
 * match goes into the arguments bundle in getInstance and is read back in onCreate. The dialog's
 * views are filled by observers on a view model scoped to the host activity, so the token counts
 * and the permission flag come from that shared model. A tap on the play-again row checks the last
 * permission value seen. If play is allowed, it notifies the listener and asks the model to redeem
 * a token, and the redeem response later triggers onFinish.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.TodayMatches;
import com.dranono.pay1.cricketfantasy.ui.splash.OnBoardingViewModel;

public class PlayMoreDialog extends DialogFragment {

    private OnPlayMoreListener mPlayMoreListener;
    private TextView mPlayAgainToken, mTotalToken;
    private LinearLayout mPlayAgain;
    private OnBoardingViewModel mOnBoardingViewModel;
    /**
     * Holds the last value pushed by isAllowGamePlay. It stays false until the first emission, so
     * a tap before then shows the not-enough-tokens toast.
     */
    Boolean isAllowGamePaly = false;
    private TodayMatches mMatch;
    public static PlayMoreDialog getInstance(TodayMatches match) {

        PlayMoreDialog dialog = new PlayMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", match);

        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to the activity rather than to this dialog, so it shares state with
        // other screens of the same activity.
        mOnBoardingViewModel = ViewModelProviders.of(getActivity()).get(OnBoardingViewModel.class);
        mMatch = getArguments().getParcelable("data");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.item_cf_tokens, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(layout);

        mPlayAgain = layout.findViewById(R.id.play_again);
        mPlayAgainToken = layout.findViewById(R.id.play_again_token);
        mTotalToken = layout.findViewById(R.id.total_token);

        Dialog dialog=builder.create();
        dialog.show();

        // Requests the token load. The observers below are tied to this dialog's lifecycle and
        // show whatever the model publishes.
        mOnBoardingViewModel.loadTryalTokenList();
        mOnBoardingViewModel.getTotalToken().observe(this, s -> mTotalToken.setText(s));
        mOnBoardingViewModel.getTryalToken().observe(this, s -> mPlayAgainToken.setText(s));
        // The toast is shown on every emission, whatever the boolean carries.
        mOnBoardingViewModel.hidePlayAgain().observe(this, aBoolean -> {
            Toast.makeText(getContext(), "Not enough tokens \n Transact more to earn more tokens", Toast.LENGTH_LONG).show();

        });
        mOnBoardingViewModel.isAllowGamePlay().observe(this,aBoolean -> {
            isAllowGamePaly=aBoolean;
        });



        mPlayAgain.setOnClickListener(v -> {
            if (isAllowGamePaly){
                if (mPlayMoreListener != null) {
                    mPlayMoreListener.onPlayAgain();
                }
                // This call runs after onPlayAgain. The listener is optional, but the redemption
                // is requested either way.
                mOnBoardingViewModel.redeemTryalToken(mMatch);
            } else {
                Toast.makeText(getContext(), "Not enough tokens \n Transact more to earn more tokens", Toast.LENGTH_LONG).show();
            }
        });

        mOnBoardingViewModel.getRedeemResponse().observe(this, response -> {

            if (mPlayMoreListener != null) {
                mPlayMoreListener.onFinish();
            }
        });

        return dialog;
    }


    /**
     * The listener lives only in this field and not in the arguments bundle, so callers set it
     * after getInstance.
     */
    public void setPlayMoreListener(OnPlayMoreListener listener) {
        mPlayMoreListener = listener;
    }
    public interface OnPlayMoreListener {
        void onPlayAgain();


        void onFinish();
    }
}
