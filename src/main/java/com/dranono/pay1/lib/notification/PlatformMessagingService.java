package com.dranono.pay1.lib.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.inbox.NotificationDataEntity;
import com.dranono.pay1.lib.inbox.NotificationInboxActivity;
import com.dranono.pay1.lib.inbox.NotificationInboxActivityNew;
import com.dranono.pay1.lib.inbox.PayOneRoomDatabase;
import com.dranono.pay1.services.NotificationReceiver;
import com.dranono.pay1.ui.intro.SplashActivity;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatformMessagingService extends FirebaseMessagingService implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
    /**
     * Used both to create the channel in setNotifications and by every builder; on Android O and
     * later a notification is only shown on a channel that exists, so the two must stay the same.
     */
    private static final String CHANNEL_ID = "merchant_app";
    /**
     * Passed to setGroup on every notification so the system can bundle them together.
     */
    private static final String GROUP_KEY_WORK_EMAIL = "com.pay1.in";
    /**
     * Static so that the static nested PopulateDbAsync can read it; populateDatabase writes it
     * just before starting each task.
     */
    static NotificationDataEntity notificationDataEntity;
    String param1;
    String param2;
    String action;
    String imageUrl;
    String content;
    String title;
    String type;
    Intent intent;
    Context mContext;
    /**
     * Holds the payload's "in_app" value; it starts as "FALSE", is assigned only in the in_app
     * branch of onMessageReceived, and is read by notificationActions and by the final broadcast
     * choice.
     */
    String isInApp = "FALSE";
    PendingIntent pendingIntent;
    NotificationCompat.Builder mBuilder;
    /**
     * Server-side notification id from an in_app payload; it is sent back by
     * updateNotificationStatus and attached to each action-button intent.
     */
    String id;
    public TextToSpeech t1;
    /**
     * Parsed JSON from the message's "data" entry, assigned at the start of onMessageReceived and
     * read by setNotifications, notificationActions and sendBroadCastInApp.
     */
    JSONObject object;

    /**
     * Downloads and decodes the image synchronously and returns null on any IOException, which
     * includes a malformed URL; decodeStream also yields null when the bytes are not an image.
     * Callers pass the result straight to setLargeIcon and bigPicture.
     */
    private Bitmap getBitMapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            // The wrapper lets Firebase Performance Monitoring record the request; the cast
            // assumes an http or https URL, and a ClassCastException from another scheme is not
            // caught by the IOException handler.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Timestamp stored with each inbox entry: abbreviated month, day of month and 12-hour time
     * with an AM/PM marker in the device's default locale, with no year.
     */
    private String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d h:mm a", Locale.getDefault());
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Posts the notification for payloads that carry an "image" object, and only while isInApp is
     * exactly "FALSE" (case-sensitive, unlike the equalsIgnoreCase check in onMessageReceived). A
     * missing "c2a_button" array or any other JSON error is caught, and nothing is posted. A
     * non-numeric "id" throws NumberFormatException, which this catch does not handle, so that
     * exception propagates to the caller.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void notificationActions() {
        PendingIntent pendingNotificationsIntent = null;
        try {
            if (isInApp.equals("FALSE")) {
                JSONArray c2aArray = this.object.getJSONArray("c2a_button");
                int reqCode = Integer.parseInt(this.object.getString("id"));


                // Tap target: irctc_refund types open the refund screen by class name; otherwise a
                // non-empty image.action is opened with ACTION_VIEW, and an empty or missing one
                // opens NotificationInboxActivityNew.
                pendingNotificationsIntent = PendingIntent.getActivity(
                        this,
                        0,
                        type != null && type.equalsIgnoreCase("irctc_refund") ?
                                new Intent().setClassName(this, "com.melletra.pay1.noncore.travel.IrctcRefundActivity") : (this.object.getJSONObject("image").has("action"))
                                ? (this.object.getJSONObject("image").getString("action").isEmpty() ?
                                new Intent(this, NotificationInboxActivityNew.class) : new Intent(Intent.ACTION_VIEW, Uri.parse(this.object.getJSONObject("image").getString("action"))))
                                : new Intent(this, NotificationInboxActivityNew.class),
                        PendingIntent.FLAG_IMMUTABLE
                );

                Bitmap bitmap;
                // A non-empty image.url is downloaded, which can give null on failure; an empty or
                // absent url falls back to the launcher icon.
                if (this.object.getJSONObject("image").has("url")) {
                    if (this.object.getJSONObject("image").getString("url").isEmpty()) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.merchant_launcher_icon);
                    } else {
                        bitmap = getBitMapFromUrl(this.object.getJSONObject("image").getString("url"));
                    }
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.merchant_launcher_icon);
                }
                // Base notification with the HTML content shown in a BigTextStyle; fromHtml can
                // return null, which leaves the text empty.
                this.mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(getNotificationIcon())
                        .setContentTitle(this.title)
                        .setContentText(fromHtml(this.content))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setColor(R.color.pay1_red)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(fromHtml(this.content)))
                        .setGroup(GROUP_KEY_WORK_EMAIL)
                        .setContentIntent(pendingNotificationsIntent)
                        .setOnlyAlertOnce(true)
                ;

                Bitmap finalBitmap;
                // Only a non-empty image url sets the downloaded bitmap as the large icon and
                // swaps the BigTextStyle for a BigPictureStyle; bigLargeIcon(null) hides the large
                // icon while the notification is expanded. With an empty or absent url no large
                // icon is set, even though a launcher bitmap was decoded above.
                if (this.object.getJSONObject("image").has("url")) {
                    if (!this.object.getJSONObject("image").getString("url").isEmpty()) {
                        finalBitmap = bitmap;
                        this.mBuilder.setLargeIcon(finalBitmap);
                        this.mBuilder.setStyle(new NotificationCompat.BigPictureStyle().setSummaryText
                                (fromHtml(this.content)).bigPicture(finalBitmap).bigLargeIcon((Bitmap) null));
                    }
                } else {
                    finalBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.merchant_launcher_icon);
                }

                // Buttons come from c2a_button entries, each with a "name" and an "action". Only
                // arrays of length one or two add buttons, so an array of three or more adds none.
                // Each button broadcasts to NotificationReceiver with the entry's action as "url"
                // and the payload id.
                if (c2aArray.length() > 0) {

                    PendingIntent pendingIntentShowMe1 = null, pendingIntentShowMe2 = null;

                    if (c2aArray.length() == 1) {
                        //1st action button
                        Intent intent = new Intent(getBaseContext(), NotificationReceiver.class);
                        intent.putExtra("url", c2aArray.getJSONObject(0).getString("action"));
                        intent.putExtra("id", id);
                        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                        // PendingIntent, so the button carries this message's url and id rather
                        // than those of an earlier message.
                        pendingIntentShowMe1 = PendingIntent.getBroadcast(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        mBuilder.addAction(android.R.drawable.ic_menu_view, c2aArray.getJSONObject(0).getString("name"), pendingIntentShowMe1);

                    } else if (c2aArray.length() == 2) {
                        //1st action button
                        Intent intent1 = new Intent(getBaseContext(), NotificationReceiver.class);
                        intent1.putExtra("url", c2aArray.getJSONObject(0).getString("action"));
                        intent1.putExtra("id", id);
                        pendingIntentShowMe1 = PendingIntent.getBroadcast(getBaseContext(), 0, intent1, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        mBuilder.addAction(android.R.drawable.ic_menu_view, c2aArray.getJSONObject(0).getString("name"), pendingIntentShowMe1);
                        //2nd action button
                        Intent intent2 = new Intent(getBaseContext(), NotificationReceiver.class);
                        intent2.putExtra("url", c2aArray.getJSONObject(1).getString("action"));
                        intent2.putExtra("id", id);
                        // Request code 1, different from the first button's 0, keeps the two
                        // PendingIntents distinct; intents that differ only in extras would
                        // otherwise resolve to one PendingIntent, and both buttons would share its
                        // url.
                        pendingIntentShowMe2 = PendingIntent.getBroadcast(getBaseContext(), 1, intent2, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                        mBuilder.addAction(android.R.drawable.ic_menu_view, c2aArray.getJSONObject(1).getString("name"), pendingIntentShowMe2);
                    }
                }

                // nextInt(100) gives 0..99, so the id falls in 1..100; posting under an id that is
                // already in use replaces that earlier notification.
                NotificationManagerCompat.from(this).notify(new Random().nextInt(100) + 1, mBuilder.build());

            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (this.mBuilder != null) {
                this.mBuilder.setAutoCancel(true);
            }
        }
    }

    /**
     * Inserts the entity held in the shared static field into the Room inbox on a background
     * thread. The field is read when doInBackground runs, not when the task is created, so the
     * task inserts whichever entity populateDatabase stored most recently.
     */
    public static class PopulateDbAsync extends AsyncTask<Void, Void, Void> {

        private Context mContext;

        private PopulateDbAsync(Context context) {
            this.mContext = context;
        }

        @Override
        public Void doInBackground(Void... voids) {
            PayOneRoomDatabase payOneRoomDatabase = PayOneRoomDatabase.getInstance(mContext.getApplicationContext());
            // The null checks and the catch-all mean that a missing database, a missing DAO or a
            // failed insert is only logged, and the task still returns normally.
            try {
                if (payOneRoomDatabase != null) {
                    if (payOneRoomDatabase.notificationDataDao() != null) {
                        if (notificationDataEntity != null) {
                            payOneRoomDatabase.notificationDataDao().insertNotificationData(notificationDataEntity);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Passes the entity to PopulateDbAsync through the static field and starts the task;
     * AsyncTask.execute runs these tasks one at a time on a shared background thread.
     */
    private void populateDatabase(NotificationDataEntity notificationDataEntity, Context context) {
        this.notificationDataEntity = notificationDataEntity;
        new PopulateDbAsync(context).execute();
    }

    /**
     * Copies the top-level data keys image, content, title, action, param1 and param2 into both a
     * new inbox entity and the matching fields, writing null for absent keys, so values set
     * earlier in onMessageReceived are overwritten. "type" goes only into its field. Storing and
     * posting happen only when title and content are both present and non-empty.
     */
    private void saveNotificationDataInDatabase(RemoteMessage remoteMessage) {
        NotificationDataEntity notificationDataEntity = new NotificationDataEntity();

        if (remoteMessage.getData().get("image") != null) {
            notificationDataEntity.image = remoteMessage.getData().get("image");
            imageUrl = remoteMessage.getData().get("image");
        } else {
            notificationDataEntity.image = null;
            imageUrl = null;
        }

        if (remoteMessage.getData().get("content") != null) {
            notificationDataEntity.content = remoteMessage.getData().get("content");
            content = remoteMessage.getData().get("content");
        } else {
            notificationDataEntity.content = null;
            content = null;
        }

        if (remoteMessage.getData().get("title") != null) {
            notificationDataEntity.title = remoteMessage.getData().get("title");
            title = remoteMessage.getData().get("title");
        } else {
            notificationDataEntity.title = null;
            title = null;
        }
        if (remoteMessage.getData().get("type") != null) {
            type = remoteMessage.getData().get("type");
        } else {
            type = null;
        }

        if (remoteMessage.getData().get("action") != null) {
            notificationDataEntity.action = remoteMessage.getData().get("action");
            action = remoteMessage.getData().get("action");
        } else {
            notificationDataEntity.action = null;
            action = null;
        }

        if (remoteMessage.getData().get("param1") != null) {
            notificationDataEntity.param1 = remoteMessage.getData().get("param1");
            param1 = remoteMessage.getData().get("param1");
        } else {
            notificationDataEntity.param1 = null;
            param1 = null;
        }

        if (remoteMessage.getData().get("param2") != null) {
            notificationDataEntity.param2 = remoteMessage.getData().get("param2");
            param2 = remoteMessage.getData().get("param2");
        } else {
            notificationDataEntity.param2 = null;
            param2 = null;
        }

        // The date is taken from the device clock at save time, not from the message.
        notificationDataEntity.date = getCurrentDate();

        // Example: a message whose data map holds only the "data" JSON entry leaves title and
        // content null here, so this method neither stores nor posts anything.
        if (notificationDataEntity.title != null && notificationDataEntity.content != null) {
            if (!notificationDataEntity.title.isEmpty() && !notificationDataEntity.content.isEmpty()) {
                populateDatabase(notificationDataEntity, this);
                setNotifications(remoteMessage);
            }
        }
    }

    /**
     * Sends a broadcast restricted to this package with show_label and callBalance both true; the
     * remoteMessage argument is not read.
     */
    private void sendBroadCast(RemoteMessage remoteMessage) {
        Intent intentUpdate = new Intent();
        intentUpdate.setAction("update_notification_label");
        intentUpdate.setPackage(getPackageName());
        intentUpdate.putExtra("show_label", true);
        intentUpdate.putExtra("callBalance", true);
        sendBroadcast(intentUpdate);
    }

    /**
     * Broadcasts the payload's image.url as the "object" extra and stores it under the
     * "in_app_notification" preference. If image or url is missing, the JSONException is logged,
     * and the broadcast still goes out without the extra and without updating the preference.
     */
    private void sendBroadCastInApp() {
        Intent intentUpdate = new Intent();
        intentUpdate.setAction("in_app_notification");
        intentUpdate.setPackage(getPackageName());
        try {
            intentUpdate.putExtra("object", object.getJSONObject("image").getString("url"));
            Pay1Library.setStringPreference("in_app_notification", object.getJSONObject("image").getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendBroadcast(intentUpdate);
    }

    /**
     * Creates the channel on Android O and later before posting. Repeating this for each message
     * only refreshes the name and description; the importance, lights and vibration set here take
     * effect only when the channel is first created.
     */
    private void setNotifications(RemoteMessage remoteMessage) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            String description = getString(R.string.notifications_admin_channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds: a 0 ms delay,
            // then 100 ms of vibration, then a 1000 ms pause, and so on.
            mChannel.setVibrationPattern(new long[]{
                    0L, 100L, 1000L, 300L, 200L, 100L, 500L, 200L, 100L
            });

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // An "image" object in the parsed payload takes precedence; otherwise the top-level image
        // key decides between the picture layout and the plain layout.
        if (this.object.has("image")) {
            notificationActions();
        } else {
            if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                showImageNotifications(remoteMessage, title, type, content, imageUrl, param1, param2, action);
            } else {
                showSimpleNotification(remoteMessage, content, title, type, param1, param2, action);
            }
        }
    }

    /**
     * Tap target: irctc_refund opens the refund screen by class name. A non-null param1 is opened
     * as a URI with ACTION_VIEW, with the catch falling back to NotificationInboxActivity, and a
     * missing param1 opens WebViewActivity. The message's "action" value travels in the fcm_data
     * extra.
     */
    private void showImageNotifications(RemoteMessage remoteMessage, String title, String type, String msg, String imageUrl, String param1, String param2, String action) {
        if (type != null && type.equalsIgnoreCase("irctc_refund")) {
            intent = new Intent().setClassName(this, "com.melletra.pay1.noncore.travel.IrctcRefundActivity");
        } else {
            if (param1 != null) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(param1));
                } catch (Exception e) {
                    intent = new Intent(this, NotificationInboxActivity.class);
                }
            } else {
                intent = new Intent(this, WebViewActivity.class);
            }
        }

        intent.putExtra("fcm_data", remoteMessage.getData().get("action"));
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Bitmap bitmap;
        // The download runs on the calling thread; FirebaseMessagingService calls
        // onMessageReceived off the main thread, so the network request is allowed there.
        bitmap = getBitMapFromUrl(imageUrl);

        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(msg)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .setSummaryText(msg)
                        .bigPicture(bitmap).bigLargeIcon((Bitmap) null))
                .setGroup(GROUP_KEY_WORK_EMAIL)
                .setContentIntent(pendingIntent).setAutoCancel(true);

        NotificationManagerCompat.from(this).notify(new Random().nextInt(100) + 1, mBuilder.build());
    }

    /**
     * Plain-text variant: irctc_refund and messages that contain the exact lowercase phrase "cash
     * drop" open their screens by class name; otherwise param1 is opened as a URI, and without it
     * NotificationInboxActivity opens. msg must be non-null because contains is called on it.
     */
    private void showSimpleNotification(RemoteMessage remoteMessage, String msg, String title, String type, String param1, String param2, String action) {
        if (type != null && type.equalsIgnoreCase("irctc_refund")) {
            intent = new Intent().setClassName(this, "com.melletra.pay1.noncore.travel.IrctcRefundActivity");
        } else if (msg.contains("cash drop")) {
            intent = new Intent().setClassName(this, "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity");
        } else {
            if (param1 != null) {
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(param1));
                } catch (Exception e) {
                    intent = new Intent(this, NotificationInboxActivity.class);
                }
            } else {
                intent = new Intent(this, NotificationInboxActivity.class);
            }
        }

        intent.putExtra("fcm_data", remoteMessage.getData().get("action"));

        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // A null bitmap means no large icon is shown.
        Bitmap bitmap = null;

        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(msg)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(msg))
                .setContentIntent(pendingIntent)
                .setGroup(GROUP_KEY_WORK_EMAIL)
                .setAutoCancel(true);

        NotificationManagerCompat.from(this).notify(new Random().nextInt(100) + 1, mBuilder.build());
    }

    /**
     * QUEUE_FLUSH drops anything still queued on t1 before speaking the new words.
     */
    private void speak(String words) {
        t1.speak(words, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onInit(int status) {

    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        stopSelf();
    }

    /**
     * Reports the given status for the server id through Retrofit; enqueue runs the call
     * asynchronously, and neither callback changes any state, so the result never affects the
     * notification.
     */
    private void updateNotificationStatus(String id, String s) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", id);
        map.put("status", s);
        Call<JsonObject> jsonObjectCall = CommisionStructureService.setNotificationApi(this).updateNotificationStatus(map);
        jsonObjectCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null && jsonObject.has("status")) {
                        if (jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                        }
                    }
                }
            }
        });
    }

    private int getNotificationIcon() {
        return R.drawable.ic_inbox;
    }

    /**
     * Catching Throwable also covers NoSuchMethodError on releases before API 24, where this
     * two-argument fromHtml does not exist; callers then receive null.
     */
    public Spanned fromHtml(String html) {
        try {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a tap intent that starts SplashActivity in a fresh task with the notificationId
     * extra. FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent, so the new extra is
     * used and copies handed out before stop working.
     */
    public PendingIntent getLaunchIntent(int notificationId, Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notificationId", notificationId);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        return pendingIntent;
    }

    /**
     * The "data" entry must be a JSON string; if it is missing or invalid, the outer catch still
     * calls onNotificationReceived and logs the parse error.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String data = remoteMessage.getData().get("data");
        Logs.d("____", remoteMessage.getData().toString());
        try {

            object = new JSONObject(data);
            // Payloads without "in_app": title, msg, type and complaint_id are read in that order.
            // If any of these reads fails, the inner catch leaves ticketID empty, nothing is
            // stored here, and the message goes through the generic path below.
            if (!object.has("in_app")) {
                String ticketID = "";
                try {
                    if (data != null) {
                        JSONObject object = new JSONObject(data);
                        String title = object.getString("title");
                        String message = object.getString("msg");
                        String type = object.getString("type");
                        ticketID = object.getString("complaint_id");
                        // Ticket IDs build up in the "commentID" preference as a comma-terminated
                        // list; for example, an existing "12," plus ticket "34" becomes "12,34,".
                        if (!ticketID.isEmpty()){
                            String commentId = Pay1Library.getStringPreference("commentID");
                            commentId += (ticketID+",");
                            Pay1Library.setStringPreference("commentID", commentId);
                        }
                        NotificationDataEntity entity = new NotificationDataEntity();
                        entity.content = message;
                        entity.title = title;
                        entity.date = getCurrentDate();
                        populateDatabase(entity, this);

                        this.title = title;
                        this.content = message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-empty complaint_id ends handling here: the ticket entry is stored, but no
                // system notification, broadcast or speech follows.
                if (ticketID.isEmpty()) {
                    saveNotificationDataInDatabase(remoteMessage);
                    sendBroadCast(remoteMessage);
                    onNotificationReceived(remoteMessage);
                }

                // This return means only in_app payloads reach the shared steps after this
                // if/else.
                return;
            } else {
                // In-app payloads: reports "delivered" for the id, stores an inbox entry, and
                // posts through setNotifications unless Pay1Library reports a notification
                // override. A missing key is caught and skips the rest of this block.
                if (data != null) {
                    try {
                        this.mContext = this;

                        String title = object.getString("title");
                        String message = object.getString("msg");
                        String type = object.getString("type");
                        isInApp = object.getString("in_app");
                        id = object.getString("id");
                        updateNotificationStatus(id, "delivered");

                        NotificationDataEntity entity = new NotificationDataEntity();
                        entity.content = message;
                        entity.title = title;
                        entity.date = getCurrentDate();
                        populateDatabase(entity, this);

                        this.title = title;
                        this.type = type;
                        this.content = message;
                        if (!Pay1Library.isNotificationOverrideSet())
                            setNotifications(remoteMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The top-level data keys can store and post a second entry here. isInApp then picks
            // the broadcast: "FALSE" in any letter case sends the label update, and any other
            // value sends the in-app image broadcast.
            saveNotificationDataInDatabase(remoteMessage);
            if (isInApp.equalsIgnoreCase("FALSE"))
                sendBroadCast(remoteMessage);
            else
                sendBroadCastInApp();
            onNotificationReceived(remoteMessage);
        } catch (Exception e) {
            onNotificationReceived(remoteMessage);
            Pay1Library.log("Error parsing FCM message" + e.getMessage());
        }
    }

    /**
     * Casts its argument, so anything other than a RemoteMessage throws ClassCastException, which
     * the catch logs. It re-parses the "data" JSON, and a missing "type" also ends in the catch.
     * The upi type also broadcasts the raw payload within the package before speaking.
     */
    public void onNotificationReceived(Object remoteMessageObj) {
        try {
            final RemoteMessage remoteMessage = (RemoteMessage) remoteMessageObj;
            String data = remoteMessage.getData().get("data");
            JSONObject object;
            object = new JSONObject(data);

            if (object.getString("type").equalsIgnoreCase("upi")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("pay1.action_upi_transaction_received");
                    intent.setPackage(getPackageName());
                    intent.putExtra("remote_data", data);
                    sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String message = object.getString("read_message");
                // TextToSpeech initialises asynchronously, so language, rate and speech are set in
                // the init callback; status -1 is TextToSpeech.ERROR. A speak_language of "en", or
                // none at all, selects US English, and any other value selects the Locale built
                // here. A rate of 0.7 is slower than the normal 1.0. Each message replaces t1.
                t1 = new TextToSpeech(this.getApplicationContext(), status -> {
                    if (status != -1) {
                        if (object.optString("speak_language", "en").equals("en")) {
                            t1.setLanguage(Locale.US);
                        } else {
                            t1.setLanguage(new Locale("hin", "IND", "variant"));
                        }
                        t1.setSpeechRate(0.7f);
                        speak(message);
                    }
                });
            } else if (object.getString("type").equalsIgnoreCase("aeps")) {
                // Same spoken alert as for upi, without the broadcast.
                String message = object.getString("read_message");
                t1 = new TextToSpeech(this.getApplicationContext(), status -> {
                    if (status != -1) {
                        if (object.optString("speak_language", "en").equals("en")) {
                            t1.setLanguage(Locale.US);
                        } else {
                            t1.setLanguage(new Locale("hin", "IND", "variant"));
                        }
                        t1.setSpeechRate(0.7f);
                        speak(message);
                    }
                });
            } else if (object.getString("type").equalsIgnoreCase("matm")) {
                // matm gets the same spoken alert; any other type produces no speech.
                String message = object.getString("read_message");
                t1 = new TextToSpeech(this.getApplicationContext(), status -> {
                    if (status != -1) {
                        if (object.optString("speak_language", "en").equals("en")) {
                            t1.setLanguage(Locale.US);
                        } else {
                            t1.setLanguage(new Locale("hin", "IND", "variant"));
                        }
                        t1.setSpeechRate(0.7f);
                        speak(message);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
