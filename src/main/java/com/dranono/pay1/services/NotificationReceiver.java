/*
 * Answers a notification action tap in two independent steps: a status update for the id that
 * nothing waits on, then opening the url. Either extra may be missing, and each step runs only
 * when its own extra is present.
 */
package com.dranono.pay1.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a tap on an action button of a pushed notification: marks the notification ("id") as
 * clicked on the server and opens the button's link ("url").
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra("id");
        if (id != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", id);
            params.put("status", "clicked");
            // The answer and any failure are both ignored, so the link opens whether or not the
            // status update reaches the server.
            CommisionStructureService.setNotificationApi(context).updateNotificationStatus(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                }
            });
        }
        String url = intent.getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A receiver's context is not an activity, so starting an activity from here needs a
            // new task.
            view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // A URL that no installed app can open throws here, for example
                // ActivityNotFoundException, and the catch only prints it.
                context.startActivity(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
