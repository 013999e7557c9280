/*
 * Checks that the community tab's SplashFragment starts DailyStrikeActivity for a retailer who has
 * not played today. A bare AppCompatActivity with the app theme hosts the fragment, which is
 * committed at once into the content view. The test polls for the started intent, checks its
 * DailyStrike extra (played "0" times, series "7") and starts that activity.
 */
package com.dranono.pay1.cricketfantasy.ui.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.DailyStrike;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FantasyOpeningTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** The dashboard's community tab: a retailer who has not played today is offered the daily strike. */
    @Test
    public void splashOpensDailyStrikeForFirstPlayOfTheDay() throws Exception {
        RetailSession.login("9876543210", "1234");
        // setup() takes the host through create, start and resume, so its fragment manager can
        // commit.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment is added, so the fragment's views inflate with the
        // app's theme attributes.
        host.setTheme(R.style.AppTheme);
        host.getSupportFragmentManager().beginTransaction()            // as NavigationController.navigateToCommunity does
                .replace(android.R.id.content, SplashFragment.newInstance(android.R.id.content)).commitNowAllowingStateLoss();
        Intent[] next = new Intent[1];
        // The array keeps the first intent found; once it is set, the || short-circuits, so later
        // polls take no further intents from the shadow.
        assertTrue(RetailSession.waitFor(() -> next[0] != null || (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(DailyStrikeActivity.class.getName(), next[0].getComponent().getClassName());
        DailyStrike strike = next[0].getParcelableExtra("daily_strike");
        // The counts arrive as strings, so they are compared with "0" and "7".
        assertEquals("0", strike.getNoOfTimePlayed());
        assertEquals("7", strike.getSeriesId());
        Activity daily = Screens.start(next[0]);
        assertEquals(DailyStrikeActivity.class, daily.getClass());
    }
}
