/*
 * Loads the first page of the user's notifications from the server, shows them in a list, then
 * tells the server each one not yet clicked has been clicked. onCreate starts the request behind a
 * progress dialog the user cannot cancel. The Retrofit callback parses the body into
 * NotificationDetails objects collected in arrNotifications and, once the whole array has been
 * parsed, binds NotificationsAdapter to the list. Binding the adapter sends one status update per
 * notification whose status is not "clicked". The static helpers take the activity instance so the
 * anonymous callback can reach its private state.
 */
package com.dranono.pay1.lib.inbox;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.model.NotificationDetails;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationInboxActivityNew extends BaseScreenshotActivity {

    /**
     * Static so updateNotificationStatus can hand it to the service; set in onCreate.
     */
    private static Context context;
    private static LinearLayout llNoData;
    private static RecyclerView rvNotifications;
    /**
     * Filled only by the list request callback; the adapter shows this same list.
     */
    private ArrayList<NotificationDetails> arrNotifications;
    private ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_inbox_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        llNoData = findViewById(R.id.llNoData);
        rvNotifications = findViewById(R.id.rvNotifications);
        context = this;
        setActionBarTitle();
        arrNotifications = new ArrayList<>();
        getAllNotification();
    }

    private void getAllNotification() {
        showDialog();
        HashMap param = new HashMap();
        // Asks for the first 10 notifications, at offset 0, for the current user and app.
        param.put("user_id", Pay1Library.getUserId());
        param.put("limit", "10");
        param.put("offset", "0");
        param.put("app_name", Pay1Library.getAppName());
        param.put("version_code", Pay1Library.getVersionCode());

        CommisionStructureService.setNotificationApi(this)
                .getAllNotification(param)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(@NotNull Call<JsonElement> call, @NotNull Response<JsonElement> response) {
                        hideProgressDialog(NotificationInboxActivityNew.this);
                        // The empty-state view is hidden on any response, successful or not; only
                        // onFailure shows it.
                        getNoDataView().setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                // The Gson body is turned back into text and parsed with org.json;
                                // a body that is not a JSON object throws JSONException, caught
                                // below.
                                JSONObject statusResponse = new JSONObject(response.body().toString());
                                if (statusResponse.has("status")) {
                                    // Only a status of "success", in any letter case, goes on; any
                                    // other or missing status leaves the screen empty with no
                                    // message.
                                    if (statusResponse.getString("status").equalsIgnoreCase("success")) {
                                        JSONArray jNotificationArr = statusResponse.getJSONArray("notification");
                                        if (jNotificationArr.length() > 0) {
                                            for (int i = 0; i < jNotificationArr.length(); i++) {
                                                JSONObject jNotification = jNotificationArr.getJSONObject(i);
                                                NotificationDetails notificationDetails = new NotificationDetails();
                                                JSONObject image;

                                                // status, receiver and timestamp are optional; every
                                                // other key is read with a get call that throws
                                                // JSONException when absent, which ends the loop,
                                                // and the list is then not shown though earlier
                                                // items stay in arrNotifications.
                                                if (jNotification.has("status")) {
                                                    notificationDetails.setStatus(jNotification.getString("status"));
                                                }

                                                notificationDetails.setUser_id(jNotification.getString("user_id"));
                                                notificationDetails.setApp_name(jNotification.getString("app_name"));
                                                notificationDetails.setTitle(jNotification.getString("title"));
                                                notificationDetails.setC2a_button(jNotification.getJSONArray("c2a_button"));
                                                image = jNotification.getJSONObject("image");
                                                notificationDetails.setImage(image);
                                                notificationDetails.setNotificationType(jNotification.getString("notificationType"));
                                                notificationDetails.setIn_app(jNotification.getString("in_app"));
                                                notificationDetails.setPriority(jNotification.getString("priority"));
                                                notificationDetails.setSecondary_notification(jNotification.getString("secondary_notification"));

                                                if (jNotification.has("receiver")) {
                                                    notificationDetails.setReceiver(jNotification.getString("receiver"));
                                                }

                                                notificationDetails.setMessage(jNotification.getString("message"));
                                                notificationDetails.setIcon_image(jNotification.getString("icon_image"));
                                                notificationDetails.setType(jNotification.getString("type"));
                                                notificationDetails.setId(jNotification.getInt("id"));
                                                notificationDetails.setChannel(jNotification.getString("channel"));

                                                if (jNotification.has("timestamp")) {
                                                    notificationDetails.setTimestamp(jNotification.getString("timestamp"));
                                                } else {
                                                    // A missing timestamp becomes a single space rather
                                                    // than null.
                                                    notificationDetails.setTimestamp(" ");
                                                }

                                                getNotifications(NotificationInboxActivityNew.this).add(notificationDetails);
                                            }

                                            // Reached only after every element has parsed, so the
                                            // adapter is bound once with the full list.
                                            showNotificationList(NotificationInboxActivityNew.this);
                                        } else {
                                            // An empty array gives a toast instead of the
                                            // empty-state view.
                                            Toast.makeText(NotificationInboxActivityNew.this, "No Notifications to show", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        hideProgressDialog(NotificationInboxActivityNew.this);
                        // A network failure shows the empty-state view; both callbacks dismiss the
                        // dialog first.
                        getNoDataView().setVisibility(View.VISIBLE);
                    }
                });
    }

    public static LinearLayout getNoDataView() {
        return llNoData;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setActionBarTitle() {
        getSupportActionBar().setTitle(R.string.inbox);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setNotificationAdapter() {
        // The adapter is bound before the status updates are sent, so the list shows the statuses
        // as received from the server.
        NotificationsAdapter adapter = new NotificationsAdapter(this, arrNotifications);
        rvNotifications.setAdapter(adapter);
        updateNotificationStatus();
    }

    private void updateNotificationStatus() {
        ArrayList<NotificationDetails> new_notifications = new ArrayList<>();
        for (int i = 0; i < arrNotifications.size(); i++) {
            NotificationDetails notificationDetails = arrNotifications.get(i);
            // E.g. statuses "clicked", "sent", "sent" lead to two update requests, one for each of
            // the last two ids; the local objects keep their old status.
            if (!notificationDetails.getStatus().equals("clicked")) {
                new_notifications.add(notificationDetails);
            }
        }

        if (new_notifications.size() > 0) {
            for (int i = 0; i < new_notifications.size(); i++) {
                updateNotificationStatus(String.valueOf(new_notifications.get(i).getId()));
            }
        }
    }

    /**
     * Dismisses the dialog made by showDialog, so it must only run after showDialog has.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Returns the activity's own list, not a copy, so adding to it fills what the adapter will
     * show.
     */
    public static ArrayList getNotifications(NotificationInboxActivityNew obj) {
        return obj.arrNotifications;
    }

    public static void hideProgressDialog(NotificationInboxActivityNew obj) {
        obj.hideDialog();
    }

    public static void showNotificationList(NotificationInboxActivityNew obj) {
        obj.setNotificationAdapter();
    }

    public void showDialog() {
        // Not cancelable, so the user waits until one of the request callbacks dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Posts the notification id with status "clicked"; the reply is checked, but neither success
     * nor failure changes the screen.
     */
    private void updateNotificationStatus(String notification_id) {
        HashMap param = new HashMap();
        param.put("id", notification_id);
        param.put("status", "clicked");

        CommisionStructureService.setNotificationApi(context)
                .updateNotificationStatus(param)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject jResponse = response.body();
                            if (jResponse != null) {
                                if (jResponse.has("status")) {
                                    if (jResponse.get("status").getAsString().equalsIgnoreCase("success")) { }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) { }
                });
    }
}
