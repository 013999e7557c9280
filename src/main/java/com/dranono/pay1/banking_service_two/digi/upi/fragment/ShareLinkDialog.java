/*
 * Shows a non-cancelable dialog that first collects where to send a link and then offers to send
 * it. The destination is a prefilled, locked mobile number for SMS or WhatsApp, or a typed email
 * address. Callers build it with getInstance and must call setListener before the user taps
 * Confirm. The send flag links the two phases: while it is false, Confirm passes the entered value
 * to onSubmit. Once setShortUrl has shown the created link, Confirm calls onLinkSend instead.
 */
package com.dranono.pay1.banking_service_two.digi.upi.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service_two.R;

public class ShareLinkDialog extends DialogFragment {

    /**
     * Channel codes given to getInstance and passed back to the listener; any other value leaves
     * the message empty and the field hint unset.
     */
    public static final int SMS = 1;
    public static final int WHATSAPP = 2;
    public static final int EMAIL = 3;
    private EditText otp;
    private String shortUrl;
    private TextInputLayout otpLayout;
    private int type;
    private TextView title, message, note;
    private OnDialogActionListener listener;
    private Button positiveButton, negativeButton;
    /**
     * Set only by setShortUrl; it decides whether Confirm submits the entered value or sends the
     * link.
     */
    private boolean send;

    public static ShareLinkDialog getInstance(String title, String mobile, int type) {
        ShareLinkDialog dialog = new ShareLinkDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("mobile", mobile);
        bundle.putInt("type", type);
        dialog.setCancelable(false);
        dialog.setArguments(bundle);
        return dialog;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public int getType() {
        return type;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share_link_bst, null, false);
        otp = view.findViewById(R.id.otp);
        note = view.findViewById(R.id.note);
        title = view.findViewById(R.id.title);
        message = view.findViewById(R.id.message);
        otpLayout = view.findViewById(R.id.otpLayout);
        String messageValue = "";
        // For SMS and WhatsApp the given mobile number is shown locked, so the user only confirms
        // it; for EMAIL the field starts empty and editable.
        type = getArguments().getInt("type");
        if (type == SMS) {
            messageValue = getString(R.string.confirm_following_mobile_number_to_send_link_through_sms);
            otpLayout.setHint(getString(R.string.mobile_number));
            otp.setText(getArguments().getString("mobile"));
            otp.setInputType(InputType.TYPE_CLASS_NUMBER);
            otp.setEnabled(false);
        } else if (type == WHATSAPP) {
            messageValue = getString(R.string.confirm_following_mobile_number_to_send_link_through_whatsapp);
            otpLayout.setHint(getString(R.string.mobile_number));
            otp.setText(getArguments().getString("mobile"));
            otp.setInputType(InputType.TYPE_CLASS_NUMBER);
            otp.setEnabled(false);
        } else if (type == EMAIL) {
            messageValue = getString(R.string.enter_emailid_to_send_link_throughy_email);
            otp.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            otpLayout.setHint(getString(R.string.emailid));
        }
        title.setText(getArguments().getString("title"));
        message.setText(messageValue);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        // Real click handling is set on the buttons below so the dialog is not dismissed automatically
        builder.setPositiveButton(getString(R.string.confirm), (dialog, which) -> {

        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {

        });
        AlertDialog dialog = builder.create();
        // Shown before getButton, which returns null until the dialog has been shown and its
        // buttons built.
        dialog.show();
        positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(v -> {
            if (send) {
                getActivity().finish();
            }
        });
        positiveButton.setOnClickListener(v -> {
                    if (send) {
                        listener.onLinkSend(type);
                    } else {
                        if (!otp.getText().toString().isEmpty())
                            listener.onSubmit(otp.getText().toString(), type);
                        else
                            otp.setError(getString(R.string.invalid_entry));
                    }
                }
        );
        negativeButton.setOnClickListener(v -> dismiss());
        // Any edit clears the error left by an empty submission.
        otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                otp.setError(null);
            }
        });

        return dialog;
    }

    public void setListener(OnDialogActionListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the dialog into its send phase; it writes to views assigned in onCreateDialog, so it
     * must run after the dialog is created.
     */
    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
        positiveButton.setText(getString(R.string.send));
        otp.setEnabled(false);
        send = true;
        title.setText(getString(R.string.link_created));
        message.setVisibility(View.GONE);
        note.setText(shortUrl);
        note.setTypeface(null, Typeface.BOLD);
        note.setVisibility(View.VISIBLE);
    }

    /**
     * onSubmit gets the non-empty field text and the channel code, so the host can create the link
     * and then call setShortUrl; onLinkSend follows a Confirm tap in the send phase.
     */
    public interface OnDialogActionListener {
        void onSubmit(String data, int type);

        void onLinkSend(int type);
    }
}
