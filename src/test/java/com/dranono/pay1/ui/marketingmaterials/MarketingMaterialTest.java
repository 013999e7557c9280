/*
 * Drives the marketing-material screens under Robolectric against a local server that is started
 * once for the class. preview() chooses a service and a language on the certificate selection
 * screen, submits, and returns the preview screen. rows() turns the preview list into text so a
 * single assertion can check it. The tests cover three cases: a material that exists, a
 * combination with no material, and the request form. Each test logs in through RetailSession
 * before it opens any screen.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MarketingMaterialTest {
    /**
     * One server instance serves every test in the class. It starts before the first test and
     * stops after the last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The certificates screen's banner choice: service and language picked, the preview lists that material. */
    private static Activity preview(String service, int language) throws Exception {
        Activity select = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectCertificateActivity.class));
        Spinner services = select.findViewById(R.id.spinSelectService);
        // The loop checks every position and never breaks, so the last position whose label equals
        // the service is the one selected. If no label matches, the spinner keeps its default
        // selection. getView with a null convert view builds a fresh row only so its label can be
        // read.
        for (int i = 0; i < services.getCount(); i++) {
            TextView shown = services.getAdapter().getView(i, null, services).findViewById(R.id.text);
            if (shown.getText().toString().equals(service)) services.setSelection(i);
        }
        ((Spinner) select.findViewById(R.id.spinSelectLanguage)).setSelection(language);
        select.findViewById(R.id.btnSubmit).performClick();
        // Screens.next returns the screen that the submit click started.
        return Screens.next(select, 0);
    }

    /** Each row the list shows: type and size. */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // getChildCount counts only the rows the RecyclerView has laid out. A list longer than the
        // laid-out area would therefore come back shorter than its adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.txtHeading)).getText()).append(", ")
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.txtDimensions)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void materialOfTheServiceAndLanguageIsListed() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity english = preview("Mobile Recharge", 0);
        RecyclerView list = english.findViewById(R.id.recyclerCertificate);
        // The rows appear only after the server answers, so the test waits for the first child
        // before reading the list.
        Screens.await(() -> list.getChildCount() > 0);
        assertEquals("Banner, Dimensions : 4*2\nCertificate, Dimensions : A4\n", rows(list));

        // For this service, language position 1 has no material. The screen reports this as an
        // error dialog instead of an empty list.
        Activity none = preview("IRCTC", 1);
        assertEquals(none.getString(R.string.error) + ": No marketing material for this service in this language yet. You can request one.",
                RetailSession.alertText(RetailSession.nextDialog(null)));
    }

    /** A request for material not offered yet: an empty one is refused, a written one accepted. */
    @Test
    public void bannerRequestIsAccepted() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity select = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectCertificateActivity.class));
        select.findViewById(R.id.txtSubmitBannerRequest).performClick();
        Activity request = Screens.next(select, 0);
        // The query field is still empty here, so submitting must produce the "provide query"
        // error dialog and no request.
        request.findViewById(R.id.btnSubmit).performClick();
        android.app.Dialog refused = RetailSession.nextDialog(null);
        assertEquals(request.getString(R.string.error) + ": Please provide query.", RetailSession.alertText(refused));
        // The refused dialog is closed here and then passed to nextDialog below, which returns the
        // dialog that answers the written request.
        refused.dismiss();

        Screens.type(request, R.id.edtQuery, "IRCTC banner in Marathi");
        request.findViewById(R.id.btnSubmit).performClick();
        assertEquals(request.getString(R.string.info) + ": Your request has been accepted. Our team will evaluate it further for similar demand"
                + " & make it available for download.", RetailSession.alertText(RetailSession.nextDialog(refused)));
    }
}
