/*
 * Shows the notifications stored in the local database as a list. onCreate keeps the list view,
 * the empty-state view and the activity in static fields, then starts RetrieveDataTask, which
 * reads all rows off the main thread and reaches the views through the static getters when it
 * finishes. A missing or empty result hides the list and shows the empty-state view instead. The
 * shared database instance is obtained in onCreate and destroyed in onDestroy.
 */
package com.dranono.pay1.lib.inbox;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

import java.util.Collections;
import java.util.List;

public class NotificationInboxActivity extends BaseScreenshotActivity {

    public static final String UPDATE_NOTIFICATION_BROADCAST = "update_notification_label";
    public static final String IN_APP_NOTIFICATION = "in_app_notification";

    private boolean isFromNotification = false;
    private PayOneRoomDatabase appDatabase;
    /**
     * Static so the static RetrieveDataTask, which holds no reference to an activity, can reach
     * the views; they point at whichever instance ran onCreate last.
     */
    private static LinearLayout llNoData;
    private static RecyclerView rvNotifications;
    private static Context context;

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * When the launching intent carries an fcm_data extra, marks the screen as opened from a
     * notification and finishes it at once.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getString("fcm_data") != null) {
                isFromNotification = true;

                String data = getIntent().getExtras().getString("fcm_data");
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the getInstance call in retrieveDataFromDatabase.
        PayOneRoomDatabase.destroyInstance();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_inbox);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        llNoData = findViewById(R.id.llNoData);
        rvNotifications = findViewById(R.id.rvNotifications);
        context = this;
        setActionBarTitle();
        retrieveDataFromDatabase();
    }

    public static Context getInboxContext() {
        return context;
    }

    public static RecyclerView getNotificationsView() {
        return rvNotifications;
    }

    public static LinearLayout getNoDataView() {
        return llNoData;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back, and super is still called afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBarTitle() {

        getSupportActionBar().setTitle(R.string.inbox);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void retrieveDataFromDatabase() {
        appDatabase = PayOneRoomDatabase.getInstance(getApplicationContext());
        // The read goes through the AsyncTask so it runs on a background thread rather than the
        // main one.
        new RetrieveDataTask(appDatabase).execute();
    }

    public static class RetrieveDataTask extends AsyncTask<Void, Void, List<NotificationDataEntity>> {
        PayOneRoomDatabase appDatabase;
        List<NotificationDataEntity> fcmData;

        public RetrieveDataTask(PayOneRoomDatabase appDatabase) {
            this.appDatabase = appDatabase;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public List<NotificationDataEntity> doInBackground(Void... strings) {
            // The list is kept only when non-empty, so an empty table, like a null result, returns
            // null, which onPostExecute treats as no data; each check runs the query again.
            if(appDatabase.notificationDataDao().getAllNotificationData() != null){
                if (appDatabase.notificationDataDao().getAllNotificationData().size() > 0) {
                    fcmData = appDatabase.notificationDataDao().getAllNotificationData();
                }
            }

            return fcmData;
        }

        @Override
        public void onPostExecute(List<NotificationDataEntity> strings) {
            super.onPostExecute(strings);

            // Runs on the main thread, so the views can be changed here.
            if (strings != null && strings.size() > 0) {
                updateUi(strings);

            } else {
                getNotificationsView().setVisibility(View.GONE);
                getNoDataView().setVisibility(View.VISIBLE);
            }

        }

        private void updateUi(List<NotificationDataEntity> strings) {
            // Reverses the list in place, so the last row the query returned is shown at the top;
            // e.g. uids returned as 1, 2, 3 are shown as 3, 2, 1.
            Collections.reverse(strings);
                RecyclerView.Adapter adapter = new NotificationsInboxAdapter(NotificationInboxActivity.getInboxContext(),
                        strings);
                NotificationInboxActivity.getNotificationsView().setAdapter(adapter);
                NotificationInboxActivity.getNotificationsView().setLayoutManager(new LinearLayoutManager(NotificationInboxActivity.getInboxContext()));
                adapter.notifyDataSetChanged();
        }
    }
}
