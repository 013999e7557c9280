package com.raltevan.sdk.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.SharedPreferenceDataUtil;
import com.raltevan.sdk.util.UtilManager;
import com.raltevan.sdk.vo.response.Response;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.HttpServiceResult;
import unnamed.ServiceClient;

/**
 * Activation of the merchant's account with the payment host, which card transactions need. The
 * outcome is kept, and reported on the handler: 1018 activated, 1019 and the reason otherwise.
 */
public class AccountValidator {
    public final Context context;

    public AccountValidator(Context context) {
        this.context = context;
    }

    public boolean isAccountActivated() {
        return new SharedPreferenceDataUtil(context).getAccountActivated();
    }

    public void accountActivation(final Handler handler, final String merchantKey, final String partnerKey) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> body = new LinkedHashMap<>();
                body.put("merchantKey", merchantKey);
                body.put("partnerKey", partnerKey);
                try {
                    HttpServiceResult result = ServiceClient.post(UtilManager.getHostPaymentURL(context) + "/merchant/activation", body);
                    Response response = result.getStatusCode() == 200
                            ? ObjectMapperUtil.convertJSONToObject(result.getResponseBody(), new Response()) : null;
                    boolean activated = response != null && "00".equals(response.getResponseCode());
                    SharedPreferenceDataUtil prefs = new SharedPreferenceDataUtil(context);
                    prefs.setAccountActivated(activated);
                    prefs.commit();
                    if (activated) {
                        handler.sendMessage(Message.obtain(handler, 1018, response.getResponseMessage()));
                    } else {
                        handler.sendMessage(Message.obtain(handler, 1019, response != null
                                ? response.getResponseCode() + " : " + response.getResponseMessage()
                                : UtilManager.formErrorResponse(Thread.currentThread().getStackTrace()[2], result.getResponseBody())));
                    }
                } catch (ServiceCallException e) {
                    handler.sendMessage(Message.obtain(handler, 1019, e.getMessage()));
                }
            }
        }).start();
    }
}
