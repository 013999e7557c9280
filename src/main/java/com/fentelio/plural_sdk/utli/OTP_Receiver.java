/*
 * Broadcast receiver that pulls a six- or eight-digit code out of each incoming SMS and passes it
 * to a callback held in a static field. The constructor that takes OTPSet sets that field, so it
 * must run before any SMS arrives.
 */
package com.fentelio.plural_sdk.utli;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OTP_Receiver extends BroadcastReceiver {

    public interface OTPSet {
        void setOtpCode(String code);
    }

    /**
     * All instances share this field, so the most recently constructed callback receives codes.
     */
    public static OTPSet otpSet;

    public OTP_Receiver() {}
    
    public OTP_Receiver(OTPSet cSet) {
        OTP_Receiver.otpSet = cSet;
    }

    private String parseCode(String message) {
        String[] arr = message.replaceAll("-", " ").split(" ");
        List<String> list = Arrays.stream(arr).filter(f -> {
            if(f == null) {
                return false;
            }
            char[] seq = f.toCharArray();
            for (char xar : seq){
                if(Character.isLetter(xar) && xar != '.')
                    return false;
            }
            // A dot may only be the final character, so "123456." passes but "12.3456" fails.
            if( f.contains(".") && f.indexOf(".") != f.length() - 1 ) {
                return false;
            }
            f = f.replace(".", "");
            return f.length() == 6 || f.length() == 8 ? true : false;
        }).collect(Collectors.toList());
        // The first matching token wins, and no match gives an empty string.
        String code = list.size() > 0 ? list.get(0) : "";
        return code.replace(".", "");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        for (SmsMessage message : messages) {
            String messageBody = message.getMessageBody();
            String code = parseCode(messageBody);
            // Called for every message part, including with an empty string when nothing matched.
            otpSet.setOtpCode(code);
        }
    }
}
