/*
 * Asks for two OTPs during a mobile number change, one sent to the old number and one to the new.
 * getInstance stores the title and both numbers in arguments and makes the dialog non-cancelable.
 * onCreateDialog inflates the layout, fills the number labels from those arguments and wires both
 * resend links to the single onResend callback. setListener must be called before a resend link is
 * tapped, because those clicks call the listener without a null check.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melletra.pay1.noncore.R;

public class GoldDialogUpdateMobile extends DialogFragment {

    private OnDialogActionListener listener;

    public interface OnDialogActionListener{
        /**
         * The first argument is the old number's OTP and the second is the new number's, matching
         * the call in the SUBMIT handler.
         */
        void onSubmit(String oldOtp, String newOtp);
        void onResend();
    }

    private EditText newMobileOtp;
    private TextView newResendOtp;
    private EditText oldNumberOtp;
    private TextView oldResendOtp;
    private TextView oldNumber;
    private TextView newMobile;


    public GoldDialogUpdateMobile() {
    }

    public static GoldDialogUpdateMobile getInstance(String title, String oldMobileNo, String newMobileNo) {
        GoldDialogUpdateMobile dialogUpdateMobile = new GoldDialogUpdateMobile();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("old", oldMobileNo);
        bundle.putString("new", newMobileNo);
        // Back presses and outside touches won't dismiss it, so the user leaves only through the
        // buttons.
        dialogUpdateMobile.setCancelable(false);
        dialogUpdateMobile.setArguments(bundle);
        return dialogUpdateMobile;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.gold_dialog_update_mobile, null, false);

        oldResendOtp = view.findViewById(R.id.oldResendOtp);
        newMobileOtp = view.findViewById(R.id.newMobileOtp);
        newMobile = view.findViewById(R.id.newMobile);
        newResendOtp = view.findViewById(R.id.newResendOtp);
        oldNumberOtp = view.findViewById(R.id.oldNumberOtp);
        oldNumber = view.findViewById(R.id.oldNumber);

        // The new_mobile_no and old_mobile_no format strings receive the numbers stored by
        // getInstance.
        newMobile.setText(getString(R.string.new_mobile_no, getArguments().getString("new")));
        oldNumber.setText(getString(R.string.old_mobile_no, getArguments().getString("old")));
        newResendOtp.setOnClickListener(v -> {
            listener.onResend();
        });
        oldResendOtp.setOnClickListener(v -> {
            listener.onResend();
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString("title"));
        builder.setView(view);
        // Empty placeholders. The real SUBMIT handler is set after show() because getButton
        // returns null until the dialog is shown.
        builder.setPositiveButton("SUBMIT", (dialog, which) -> {
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        // Replace the default click handling so the dialog stays open on invalid input
        Button positiveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
        // Both fields are checked before returning so that each empty one gets its own error. This
        // handler never dismisses the dialog, so it stays open on valid input too.
        positiveButton.setOnClickListener(v -> {


            boolean oldFlag = true;
            if (oldNumberOtp.getText().toString().isEmpty()) {
                oldFlag = false;
                oldNumberOtp.setError("Invalid Entry");
            }
            if (newMobileOtp.getText().toString().isEmpty()) {
                oldFlag = false;
                newMobileOtp.setError("Invalid Entry");
            }

            if (!oldFlag) {
                return;
            }

            // Submit is skipped when no listener is set.
            if(listener != null){
                listener.onSubmit(oldNumberOtp.getText().toString(), newMobileOtp.getText().toString());
            }

        });

        return dialog;
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }
}
