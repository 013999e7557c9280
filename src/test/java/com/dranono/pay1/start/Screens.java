package com.dranono.pay1.start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app's screens under Robolectric the way the launcher and the app do, and reads them. */
public final class Screens {
    private Screens() {}

    /** The manifest's launcher activity, started from the launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        prepareDevice();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * The device as the app finds it after its first start: location permission granted (every
     * screen asks for it), and the app's own LocationUpdateService bound (Robolectric does not start
     * a service on bindService).
     */
    private static void prepareDevice() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.content.ComponentName name = new android.content.ComponentName(app, com.dranono.pay1.services.LocationUpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                Robolectric.setupService(com.dranono.pay1.services.LocationUpdateService.class).onBind(null));
    }

    /** Lets the main looper run for the given time, then starts the activity the screen asked for. */
    public static Activity next(Activity from, long millis) throws ClassNotFoundException {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Types the text into the screen's field with this id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Runs the main looper while background work (network) goes on, until the condition holds; fails after 30 s. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        await("condition", condition);
    }

    /** As await(condition), naming what is awaited in the failure; the looper runs at least once first. */
    public static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    /**
     * Types mobile and PIN into the login screen and presses login; when the server asks for an
     * OTP (new device), enters the stand-in's OTP on the screen that asks for it and hands its result
     * back. Returns the screen started after login.
     */
    public static Activity login(Activity login, String mobile, String pin) throws Exception {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(login);
        type(login, com.dranono.pay1.R.id.userNameEditText, mobile);
        type(login, com.dranono.pay1.R.id.passwordEditText, pin);
        login.findViewById(com.dranono.pay1.R.id.loginTextView).performClick();
        await(() -> shadow.peekNextStartedActivity() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult otpStep = shadow.getNextStartedActivityForResult();
        if (otpStep != null && otpStep.requestCode >= 0) { // a plain start is recorded with request code -1
            shadow.getNextStartedActivity();
            Activity verify = start(otpStep.intent);
            type(verify, com.dranono.pay1.R.id.otpEditText, standin.StandInServer.lastOtp(mobile));
            verify.findViewById(com.dranono.pay1.R.id.verifyTextView).performClick();
            await(verify::isFinishing);
            shadow.receiveResult(otpStep.intent, shadowOf(verify).getResultCode(), null);
            await(() -> shadow.peekNextStartedActivity() != null);
        }
        return start(shadow.getNextStartedActivity());
    }

    /** Every text of the last dialog shown ("" when none). */
    public static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.isShowing()) {
            walk(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /** Every text, hint and button the screen shows, one per line. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==\n");
        walk(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void walk(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof Button ? "button" : view instanceof EditText ? "field" : "text";
            if (text.getText().length() > 0) {
                out.append(kind).append(": ").append(text.getText()).append('\n');
            }
            if (text.getHint() != null && text.getHint().length() > 0) {
                out.append(kind).append(" hint: ").append(text.getHint()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        }
    }
}
