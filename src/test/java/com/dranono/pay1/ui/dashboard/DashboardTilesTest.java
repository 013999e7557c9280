/*
 * Logs in through the real login screen, then taps every dashboard tile in turn. For each tap it
 * waits for the next started intent and compares that intent's component with the expected class
 * name. It then checks that the activity is declared in the manifest and that its class loads, so
 * a renamed or unregistered screen fails here. tap() binds view holders itself, so tiles that are
 * not laid out can still be reached.
 */
package com.dranono.pay1.ui.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tilesOpenTheirServiceScreens() throws Exception {
        Activity login = Screens.start(new Intent().setClassName("com.dranono.pay1", LoginActivity.class.getName()));
        Activity home = Screens.login(login, "9123456780", "4321");
        RecyclerView tiles = home.findViewById(R.id.pay1Product);
        Screens.await(() -> tiles.getAdapter().getItemCount() > 0);
        // Three package prefixes are used. bank has no trailing dot, so each banking entry adds
        // either "_two." or "." itself.
        String app = "com.dranono.pay1.", bank = app + "banking_service", noncore = "com.melletra.pay1.noncore.";
        String[][] expected = {
                {"Mobile Recharge", app + "ui.recharge.RechargeTabActivity"},
                {"DTH", app + "ui.recharge.RechargeActivity"},
                {"Postpaid", app + "ui.recharge.RechargeTabActivity"},
                {"Bill Payment", app + "ui.bbps.BillPaymentHomeActivity"},
                {"mPOS", bank + "_two.digi.mpos.activity.MPOS_MainActivity"},
                {"My QR", bank + "_two.digi.upi.activity.DynamicQrActivity"},
                {"AEPS", bank + ".aeps.Daily2FaActivity"},
                {"Money Transfer", bank + ".remit.ui.activity.MainActivity"},
                {"Shop1 Promotion", noncore + "shop1.ShopOneHomeActivityNew"},
                {"Shop One", noncore + "shop1.ShopOneHomeActivityNew"},
                {"Daily Deposit", noncore + "dailydepoist.activity.DailyDepositHomeActivityNew"},
                {"IRCTC", noncore + "travel.IrctcActivity"},
                {"PAN Card", noncore + "pancard.PanCardHomeActivity"},
                {"Money Transfer 2", bank + ".remit2.ui.activity.MainActivity"},
                {"Gold", noncore + "safegold.activity.GoldMainActivity"},
                {"Indo-Nepal Transfer", bank + ".remit.ui.activity.IndoNepalHomeActivityTwo"},
                {"Micro ATM", bank + "_two.microatm.MicoATMBaseActivity"},
        };
        ShadowActivity shadow = shadowOf(home);
        for (String[] tile : expected) {
            tap(tiles, tile[0]);
            // Peeking does not consume the intent; getNextStartedActivity on the next line does.
            // Each iteration therefore pops exactly the intent that its tap started.
            Screens.await(() -> shadow.peekNextStartedActivity() != null);
            Intent started = shadow.getNextStartedActivity();
            // The tile name is the assertion message, so a failure names the tile.
            assertEquals(tile[0], tile[1], started.getComponent().getClassName());
            // Throws NameNotFoundException when the component is not declared in the manifest.
            home.getPackageManager().getActivityInfo(started.getComponent(), 0);
            // Throws ClassNotFoundException when the class is not on the test classpath.
            Class.forName(tile[1]);
        }
    }

    /** Binds each tile as the list does and clicks the one showing this name. */
    private static void tap(RecyclerView tiles, String name) {
        DashboardIconAdaptor adapter = (DashboardIconAdaptor) tiles.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is made for each position and bound as the list would
            // bind it. The holder is never attached to the RecyclerView.
            DashboardIconAdaptor.ViewHolder holder = adapter.createViewHolder(tiles, 0);
            adapter.bindViewHolder(holder, i);
            String shown = ((TextView) holder.itemView.findViewById(R.id.icon_name)).getText().toString();
            // Names must match exactly, and the first match wins. For example, the two Shop tiles
            // expect the same class but are looked up under their own names.
            if (name.equals(shown)) {
                holder.itemView.performClick();
                return;
            }
        }
        // Reached only when no position shows the name.
        fail("no tile " + name);
    }
}
