/*
 * Follows digital onboarding from its start screen to the first document.
 * DigitalOnBoardingActivity is opened with the service name and id extras and shows the name. On
 * save it sets RESULT_OK and records the next screen, which the test then starts itself as
 * RekycActivity. That screen fills llParantLayout with one row per pending section. Continue
 * starts DataExtractActivity for the first section, passing its title as "key" and its items as a
 * parcelable list.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.model.SectionItem;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** After a plan is bought the service's onboarding opens: Continue lists the pending documents and opens the first. */
    @Test
    public void continueListsPendingSectionsAndOpensTheFirst() throws Exception {
        RetailSession.login("9876543210", "1234");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DigitalOnBoardingActivity.class)
                .putExtra("service_name", "UPI").putExtra("service_id", "9");      // as MemberShipPlansActivity opens it
        Activity start = Screens.start(open);
        assertEquals("UPI", ((TextView) start.findViewById(R.id.txtServiceInfo)).getText().toString());
        start.findViewById(R.id.btnSave).performClick();
        // Saving sets RESULT_OK on the start screen as well as starting the next one, so whatever
        // opened it can see the step succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());

        // Robolectric only records started intents, so the test starts the captured one itself to
        // reach the next screen.
        Activity rekyc = Screens.start(shadowOf(start).getNextStartedActivity());
        assertEquals(RekycActivity.class, rekyc.getClass());
        ViewGroup pending = rekyc.findViewById(R.id.llParantLayout);
        // The sections arrive asynchronously, so the count is awaited; the result of waitFor is
        // asserted, so a timeout fails here.
        assertTrue(RetailSession.waitFor(() -> pending.getChildCount() == 3));   // identity, address, shop
        assertEquals("Identity Proof", ((TextView) pending.getChildAt(0).findViewById(R.id.sectionTitle)).getText().toString());

        rekyc.findViewById(R.id.btnContinueVerification).performClick();
        Intent first = shadowOf(rekyc).getNextStartedActivity();
        assertEquals(DataExtractActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("Identity Proof", first.getStringExtra("key"));
        ArrayList<SectionItem> sections = first.getParcelableArrayListExtra("sectionItem");
        // The first item of the Identity Proof section must be the PAN card.
        assertEquals("PAN Card", sections.get(0).getKeyName());
    }
}
