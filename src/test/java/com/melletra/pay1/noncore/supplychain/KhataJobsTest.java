/*
 * Tests the khata screens under Robolectric, against the server StandInServer starts for the
 * class. Before each test, appConfig() puts an application name into Pay1Library's config, which
 * the khata requests carry. list() opens the khata list by component name, text() reads a
 * TextView, and entry() records one give or receive entry and waits for the closing balance to
 * show it. One test adds a customer and entries through the UI; the other seeds three khatas
 * through direct posts and checks the list's totals and filters.
 */
package com.melletra.pay1.noncore.supplychain;

import static com.melletra.pay1.noncore.NonCoreTesting.clickItem;
import static com.melletra.pay1.noncore.NonCoreTesting.next;
import static com.melletra.pay1.noncore.NonCoreTesting.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.start.Screens;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class KhataJobsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The khata requests carry the app name the app's library config holds (nothing in the app sets it yet: see the report). */
    @Before
    public void appConfig() {
        // The bundle is built anew before each test, so every test starts from this single key.
        android.os.Bundle config = new android.os.Bundle();
        config.putString(com.dranono.pay1.lib.Pay1Library.APPLICATION_NAME, "merchant");
        com.dranono.pay1.lib.Pay1Library.setConfig(config);
    }

    private static Activity list() throws Exception {
        return Screens.start(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.supplychain.KhataListActivityNew"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Adds an entry in the open khata: what the retailer gave or received. */
    private static void entry(Activity khata, int kind, String amount, String closing) throws Exception {
        // kind is the view id of the give or receive option. The closing balance is compared as
        // "Rs " plus closing; for example, it reads "Rs 300" after giving 500 and receiving 200.
        khata.findViewById(kind).performClick();
        ((EditText) khata.findViewById(R.id.edtAmount)).setText(amount);
        khata.findViewById(R.id.btnGo).performClick();
        waitFor("closing balance " + closing, () -> text(khata, R.id.txtClosingBalanceValue).equals("Rs " + closing));
    }

    @Test
    public void retailerOpensKhataAndRecordsWhatWasGivenAndReceived() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        Activity list = list();
        list.findViewById(R.id.fabAddCustomer).performClick();
        Activity add = next(list);
        ((EditText) add.findViewById(R.id.edtCustomerName)).setText("Suresh Traders");
        ((EditText) add.findViewById(R.id.edtMobileNumber)).setText("9844455566");
        add.findViewById(R.id.btnCreate).performClick();
        // Creating the khata finishes the add screen, so isFinishing shows that the create step is
        // done.
        waitFor("the khata made", add::isFinishing);

        // A fresh list screen is opened rather than reusing the first one, so that it loads the
        // new khata.
        Activity again = list();
        clickItem(again.findViewById(R.id.recyclerKhataList), 0, R.id.llParent);
        Activity khata = next(again);
        entry(khata, R.id.txtGive, "500", "500");
        entry(khata, R.id.txtReceive, "200", "300");
        // After the two entries, the earning total is expected to read "2".
        assertEquals("2", text(khata, R.id.txtTotalEarningValue));

        Activity last = list();
        // The list's receive total has two spaces after Rs, unlike the closing balance matched in
        // entry().
        waitFor("the totals", () -> text(last, R.id.btnReveive).equals("Rs  300"));
    }

    /** The list's totals: what customers owe (to receive) and what is owed to them (to give, shown without its sign); each side filters the list. */
    @Test
    public void totalsAndFiltersSplitBalancesByDirection() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        String api = "https://supplychain.example/api/v1/";
        // Each row holds a name, a mobile, a khata type and an amount. Type 1 rows (700 and 50)
        // add up to the receive total of 750, and the type 2 row (150) gives the give total.
        String[][] khatas = {{"Anil Stores", "9855566677", "1", "700"}, {"Bina Dairy", "9855566688", "2", "150"},
                {"Chand Kirana", "9855566699", "1", "50"}};
        for (int i = 0; i < khatas.length; i++) {
            String[] k = khatas[i];
            NonCoreTesting.post(api + "addCustomer", "req=" + NonCoreTesting.enc(
                    "{\"customer_name\":\"" + k[0] + "\",\"customer_mobile\":\"" + k[1] + "\"}"));
            // The entry for the i-th customer uses khata_id 301 + i, so the three entries go to
            // ids 301, 302 and 303, in the order the customers were added.
            NonCoreTesting.post(api + "customerKhata", "req=" + NonCoreTesting.enc(
                    "{\"khata_id\":\"" + (301 + i) + "\",\"khata_type\":\"" + k[2] + "\",\"khata_amount\":\"" + k[3] + "\"}"));
        }
        Activity list = list();
        waitFor("the totals", () -> text(list, R.id.btnReveive).equals("Rs  750"));
        assertEquals("Rs  150", text(list, R.id.btnGive));
        RecyclerView rows = list.findViewById(R.id.recyclerKhataList);
        assertEquals(3, rows.getAdapter().getItemCount());

        // Pressing a total filters the rows to that side: two type 1 khatas under receive and one
        // type 2 khata under give. The adapter count is read straight away, without waiting.
        list.findViewById(R.id.btnReveive).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
        list.findViewById(R.id.btnGive).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
