package com.dranono.pay1.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void walk() throws Exception {
        Activity splash = Screens.launch();
        System.out.println(Screens.describe(splash));
        Activity next = Screens.next(splash, 2000);
        if (next != null) {
            System.out.println(Screens.describe(next));
        }
    }
}
