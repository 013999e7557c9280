package com.dranono.pay1.banking_service.remit.ui.activity;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.IndoNepalApi;
import com.dranono.pay1.remit.network.Api;

/**
 * Base of the remittance screens: the app's base screen plus the two remittance API clients, as
 * the remittance fragments' BaseFragment hands them out, and the prompt for an OTP the partner
 * sent.
 */
public class BaseActivity extends com.dranono.pay1.ui.base.BaseActivity {

    public Api getApi() {
        return MerchantApp.getApi();
    }

    public IndoNepalApi getIndoNepalApi() {
        return MerchantApp.getIndoNepalApi();
    }

    /**
     * Shows the message with an OTP field; OK with an OTP typed hands it on.
     */
    protected void askOtp(String message, OtpListener listener) {
        View view = LayoutInflater.from(this).inflate(R.layout.otp_dialog_layout_bs, null);
        ((TextView) view.findViewById(R.id.msgText)).setText(message);
        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        view.findViewById(R.id.resendTextView).setVisibility(View.GONE);
        EditText otp = view.findViewById(R.id.userInputDialog);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String value = otp.getText().toString().trim();
            if (value.isEmpty()) {
                otp.setError(getString(R.string.enter_otp));
                return;
            }
            dialog.dismiss();
            listener.onOtp(value);
        }));
        dialog.show();
    }

    public interface OtpListener {
        void onOtp(String otp);
    }
}
