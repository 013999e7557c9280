/*
 * Turns incoming push messages into local broadcasts, wallet balance refreshes and a system
 * notification. onNotificationReceived reads a JSON string from the message's "data" entry and
 * picks a branch from its "type" field. For "notification" it signals a service update. For "upi"
 * and "link" it refreshes the stored wallet balance, and "upi" also forwards the nested data
 * object. Every message that parses then reaches sendNotification, which builds the visible
 * notification on a high-importance channel. The boolean it passes only decides whether tapping
 * the notification opens HomeActivity.
 */
package com.dranono.pay1.banking_service_two.digi.upi.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.dranono.pay1.R;
import com.dranono.pay1.banking_service_two.digi.mpos.constants.Utility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.notification.PlatformMessagingService;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.dashboard.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceDigi extends PlatformMessagingService {
    public static final String ON_UPDATE_SERVICE = "service_update";
    public static final String ON_UPI_UPDATE = "upi_update";

    /**
     * Posts title and body as an expandable notification. When notification is false the
     * notification is still shown, only without a content intent, so tapping it just dismisses it.
     */
    private void sendNotification(String title, String body, boolean notification) {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity instance instead of stacking a
        // new one on top of it.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                0);
        NotificationCompat.Builder notificationBuilder;

        // The big-text style lets a long body expand past the single collapsed line that
        // setContentText shows.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.setSummaryText(title);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel";
            String channelName = "default";
            // A channel's settings are fixed once it is created, so the vibration pattern and
            // importance set here apply only on the first run where the channel is missing.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder
                    .setContentTitle(title)
                    .setSmallIcon(getNotificationIcon())
                    .setContentText(body)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setStyle(bigTextStyle)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(title)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            if (notification)
                notificationBuilder.setContentIntent(pendingIntent);
        } else {
            // Below Android O, NotificationCompat ignores the channel id; priority and vibration
            // on the builder decide behaviour. The later PRIORITY_HIGH overrides the earlier
            // PRIORITY_MAX.
            notificationBuilder = new NotificationCompat.Builder(this, "my_channel");
            notificationBuilder
                    .setContentTitle(title)
                    .setSmallIcon(getNotificationIcon())
                    .setContentText(body)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setAutoCancel(true)
                    .setStyle(bigTextStyle)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(title)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            if (notification)
                notificationBuilder.setContentIntent(pendingIntent);
        }
        notificationBuilder.setColor(getResources().getColor(R.color.pay1_red));
        // The fixed id means each new message replaces the previous notification rather than
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onNotificationReceived(Object message) {
        // Assumes the base service always passes a RemoteMessage; any other object throws
        // ClassCastException here.
        RemoteMessage remoteMessage = (RemoteMessage) message;
        String dataString = remoteMessage.getData().get("data");
        if (dataString == null)
            return;
        try {
            JSONObject dataObject;
            dataObject = new JSONObject(dataString);
            // title, msg and type are all required. If any is missing, getString throws
            // JSONException, the catch below logs it, and nothing is broadcast or shown.
            String title = dataObject.getString("title");
            String body = dataObject.getString("msg");
            String type = dataObject.getString("type");
            boolean shouldShowNotification = true;
            if (type.equals("notification")) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ON_UPDATE_SERVICE));
            } else if (type.equals("upi")) {
                shouldShowNotification = false;
                JSONObject data = dataObject.getJSONObject("data");
                // The balance is stored under the "Balance" key before "balance-update" is
                // broadcast, so receivers that read the stored value see the new figure.
                Pay1Library.getWalletBalance(this, balance -> {
                    Utility.setBalance(NotificationServiceDigi.this, "Balance", balance);
                    Intent intent1 = new Intent("balance-update");
                    LocalBroadcastManager.getInstance(NotificationServiceDigi.this).sendBroadcast(intent1);
                });
                Intent intent = new Intent(ON_UPI_UPDATE);
                // The nested data object is sent as a JSON string extra, because a JSONObject
                // cannot be put in an Intent directly.
                intent.putExtra("data", data.toString());
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            } else if (type.equals("link")) {
                shouldShowNotification = false;
                Pay1Library.getWalletBalance(NotificationServiceDigi.this, balance -> {
                    Utility.setBalance(NotificationServiceDigi.this, "Balance", balance);
                    Intent intent1 = new Intent("balance-update");
                    LocalBroadcastManager.getInstance(NotificationServiceDigi.this).sendBroadcast(intent1);
                });
            }
            // Reached for every type, including unknown ones, which get the default tap action.
            sendNotification(title, body, shouldShowNotification);
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
    }

    private int getNotificationIcon() {
        return R.drawable.ic_inbox;
    }
}
