/*
 * Takes the SMS Retriever broadcast and passes a one-time code, or the retriever's timeout, to the
 * listener set by init. Each broadcast gives at most one callback.
 */
package com.dranono.pay1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS the SMS retriever hands over after a retriever session was started, and tells
 * the listener the OTP in it (the first run of 4 to 8 digits), or that the session timed out.
 */
public class AutoReadSMSBroadcastReceiver extends BroadcastReceiver {

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }

    /**
     * Matches the first whole run of 4 to 8 digits, so "Your code is 482913." gives "482913",
     * while a ten-digit run such as a phone number does not match.
     */
    private static final Pattern OTP = Pattern.compile("\\b(\\d{4,8})\\b");

    private OTPReceiveListener otpReceiveListener;

    public void init(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts before init, or with another action, are dropped.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveListener == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
            // A missing message is matched as empty text, so it gives no callback.
            Matcher matcher = OTP.matcher(message == null ? "" : message);
            if (matcher.find()) {
                otpReceiveListener.onOTPReceived(matcher.group(1));
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceiveListener.onOTPTimeOut();
        }
    }
}
