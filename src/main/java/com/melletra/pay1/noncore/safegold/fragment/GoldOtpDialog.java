/*
 * Collects an OTP in a dialog and reports each user action to an OnDialogActionListener instead of
 * calling any service itself. getInstance stores the title and message as arguments and makes the
 * dialog non-cancellable, and onCreateDialog builds an AlertDialog from them. Submit with a
 * non-empty entry calls onSubmit with the text, the resend link calls onResend and Cancel calls
 * onCancel. The dialog never dismisses itself, so the listener decides when it closes, and
 * setListener must be called before any tap because every handler calls the listener directly.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public class GoldOtpDialog extends DialogFragment {
    private TextView resendOtp;

    private EditText otp;
    private OnDialogActionListener listener;


    public static GoldOtpDialog getInstance(String title, String message, boolean cancellable) {
        GoldOtpDialog dialog = new GoldOtpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp_view_new, null, false);

        resendOtp = dialogView.findViewById(R.id.resendOtp);
        otp = dialogView.findViewById(R.id.otp);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString("title"));
        builder.setMessage(getArguments().getString("message"));
        builder.setView(dialogView);
        // Real click handlers are set after show() so the buttons do not dismiss the dialog
        builder.setPositiveButton("SUBMIT", (dialog, which) -> {
        });
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
        });

        AlertDialog dialog = builder.create();
        // The dialog is shown here so getButton returns real buttons. Their listeners are then
        // replaced so that taps do not dismiss the dialog automatically.
        dialog.show();


        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);


        // Empty input marks the field with an error and never reaches the listener.
        positiveButton.setOnClickListener(view -> {
            if (!otp.getText().toString().isEmpty()) {
                listener.onSubmit(otp.getText().toString());
            } else {
                otp.setError("Invalid Entry");
            }
        });

        resendOtp.setOnClickListener(v -> {
            listener.onResend();
        });

        // Cancel only notifies the listener; closing the dialog is left to it.
        negativeButton.setOnClickListener(view -> {
            listener.onCancel();
        });

        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears the "Invalid Entry" error.
                otp.setError(null);
            }
        });

        return dialog;
    }


    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }


    public interface OnDialogActionListener {
        void onSubmit(String otp);

        void onResend();

        void onCancel();
    }
}
