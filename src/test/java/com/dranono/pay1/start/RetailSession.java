package com.dranono.pay1.start;

import android.provider.Settings;
import android.widget.TextView;

import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A logged-in retailer for the service screens: logs in on the stand-in server as LoginActivity does
 * (authenticate, then the OTP for a new device) and stores the session as its onLoginSuccess does.
 */
public final class RetailSession {
    private RetailSession() {}

    public static JSONObject login(String mobile, String pin) throws Exception {
        String uuid = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject o = post("method", "authenticate", "mobile", mobile, "password", pin, "uuid", uuid);
        if ("101".equals(o.optString("code"))) {
            o = post("method", "verifyOTPAuthenticate", "mobile", mobile, "uuid", uuid,
                    "otp", standin.StandInServer.lastOtp(mobile));
        }
        Pay1Library.setUserMobileNumber(mobile);
        Pay1Library.setProfileId(o.getString("profile_id"));
        Pay1Library.login(o.getString("user_id"), o.getString("token"));
        Pay1Library.loginData(o.toString());
        return o;
    }

    /** The wallet balance the server holds for the logged-in retailer. */
    public static double balance() throws Exception {
        JSONObject o = post("method", "balance", "token", Pay1Library.getUserToken(), "user_id", Pay1Library.getUserId());
        return o.getJSONObject("balance").getDouble("closing_combined");
    }

    /** Screens.await that answers whether the condition came to hold instead of failing. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        try {
            Screens.await(condition);
        } catch (AssertionError timedOut) {
            return false;
        }
        return true;
    }

    /** Waits for a dialog other than the given one and the "please wait" progress, showing. */
    public static android.app.Dialog nextDialog(android.app.Dialog before) throws InterruptedException {
        waitFor(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d != before && d.isShowing() && !(d instanceof android.app.ProgressDialog);
        });
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The title and message of an alert dialog. */
    public static String alertText(android.app.Dialog d) {
        TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle), message = d.findViewById(android.R.id.message);
        return (title == null ? "" : title.getText() + ": ") + (message == null ? "" : message.getText());
    }

    public static JSONObject post(String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(kv[i]).append('=')
                    .append(URLEncoder.encode(kv[i + 1] == null ? "" : kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + "apis/receiveWeb/dranono/dranono/json").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
