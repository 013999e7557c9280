// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): a
// plain stand-in that lets the app's code run. Nothing delivers messages to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
