/*
 * Shows an OTP entry dialog that stays open until its owner closes it. Submit passes a non-empty
 * entry to the listener, while the resend view and Cancel only notify it, and none of them
 * dismisses the dialog. The listener must be set with setListener before the user can press
 * anything, because every handler calls it directly.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dranono.pay1.R;

public class OtpDialog extends DialogFragment {

    private TextView resendOtp;
    private EditText otp;
    private OnDialogActionListener listener;

    /**
     * Title and message go into the arguments bundle, which onCreateDialog reads back; the
     * fragment is made non-cancelable, so the back press does not close it.
     */
    public static OtpDialog getInstance(String title, String messgae) {

        OtpDialog alertDialog = new OtpDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", messgae);
        alertDialog.setCancelable(false);
        alertDialog.setArguments(bundle);
        return alertDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp_view, null, false);
        resendOtp = view.findViewById(R.id.resendOtp);
        otp = view.findViewById(R.id.otp);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString("title"));
        builder.setMessage(getArguments().getString("message"));
        builder.setView(view);
        // The empty handlers still make the builder create both buttons; their click listeners are
        // replaced below, after show.
        builder.setPositiveButton(R.string.submit, (di, i) -> {

        });

        builder.setNegativeButton(R.string.cancel, (di, i) -> {

        });

        AlertDialog alertDialog = builder.create();
        // Shown here because getButton returns the buttons only after show has built them.
        alertDialog.show();
        // Own click listeners keep the dialog open after a button press
        Button positive = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
        Button negative = alertDialog.getButton(Dialog.BUTTON_NEGATIVE);
        positive.setOnClickListener(v -> {

            // Any non-empty text passes, for example a single digit; an empty field gets an error
            // instead.
            if (!otp.getText().toString().isEmpty()) {
                listener.onSubmit(otp.getText().toString());
            } else {
                otp.setError(getString(R.string.invalid_entry));
            }
        });

        resendOtp.setOnClickListener(v -> {

            listener.onResend();
        });

        negative.setOnClickListener(v -> {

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

                // Clears the empty-field error as soon as the text changes.
                OtpDialog.this.otp.setError(null);
            }
        });

        return alertDialog;
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    public interface OnDialogActionListener {

        void onSubmit(String pin);
        void onResend();
        void onCancel();

    }
}
