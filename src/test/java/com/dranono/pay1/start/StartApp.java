package com.dranono.pay1.start;

import android.app.Activity;
import android.widget.TextView;

import com.dranono.pay1.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * The start command (README): runs the app under Robolectric from its launcher and prints what
 * each screen shows as the app moves on from it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Splash, language, then login as the stand-in server's seeded retailer 9876543210 / PIN 1234, to the home screen. */
    @Test
    public void walk() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            Activity splash = Screens.launch();
            System.out.println(Screens.describe(splash));
            Activity language = Screens.next(splash, 2000);
            System.out.println(Screens.describe(language));
            language.findViewById(R.id.englishLayout).performClick();
            Activity login = Screens.next(language, 0);
            System.out.println(Screens.describe(login));
            Activity home = Screens.login(login, "9876543210", "1234");
            TextView balance = home.findViewById(R.id.balanceTextView);
            Screens.await(() -> balance.getText().length() > 0);
            System.out.println(Screens.describe(home));
        } finally {
            server.stop();
        }
    }
}
