package com.melletra.pay1.noncore;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Test support for the non-core screens: a logged-in retailer, waiting on the network, dialogs. */
public final class NonCoreTesting {
    private NonCoreTesting() {}

    /** Logs the retailer in as LoginActivity does (RetailSession). */
    public static JSONObject login(String mobile, String pin) throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return com.dranono.pay1.start.RetailSession.login(mobile, pin);
    }

    /** A form post to the app's main host. */
    public static JSONObject post(String form) throws Exception {
        return post("https://recharges.merchant-portal.example/apis/receiveWeb/mindsarray/mindsarray/json", form);
    }

    /** A form post with the session's token, as the app's other services send it. */
    public static JSONObject post(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("token", Pay1Library.getUserToken());
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    public static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        Screens.await(what, condition);
    }

    /** Waits until the screen starts another activity and starts it. */
    public static Activity next(Activity from) throws Exception {
        return Screens.start(nextIntent(from));
    }

    /** Waits until the screen starts another activity: the intent it started. */
    public static Intent nextIntent(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor("a screen after " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The dialog fragment of the given type shown in the manager (or a child manager), once there. */
    public static <T extends DialogFragment> T dialog(FragmentManager fm, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> (found[0] = find(fm, type)) != null && ((DialogFragment) found[0]).getDialog() != null);
        return type.cast(found[0]);
    }

    private static Object find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Object in = find(f.getChildFragmentManager(), type);
            if (in != null) return in;
        }
        return null;
    }

    /** The message of the alert the screen shows last. */
    public static String alert() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        android.widget.TextView m = d.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    /** Clicks the positive button of the alert the screen shows last. */
    public static void alertOk() {
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Clicks the item at the position of a list (or the view with the id in it), once the list shows it. */
    public static void clickItem(androidx.recyclerview.widget.RecyclerView list, int position, int id) throws InterruptedException {
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        android.view.View item = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** Clicks an AlertDialog's positive button. */
    public static void positive(DialogFragment d) {
        ((AlertDialog) d.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
