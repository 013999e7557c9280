/*
 * Stores the device's Firebase messaging token in the app preferences under Pay1Library.FCM_ID
 * whenever a new one is issued, and registers it with the Facebook app events logger for push.
 */
package com.dranono.pay1.lib.notification;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;

public class MyTokenListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);

        // The token is read again from FirebaseInstanceId rather than taken from the newToken
        // argument.
        ApplicationPreference.with(Pay1Library.APPLICATION_PREFERENCE).addString(Pay1Library.FCM_ID, FirebaseInstanceId.getInstance().getToken()).save();

        AppEventsLogger.setPushNotificationsRegistrationId(FirebaseInstanceId.getInstance().getToken());
    }
}
