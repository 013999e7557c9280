/*
 * Checks the commission structure screen under Robolectric, using a StandInServer shared by the
 * class. After login it waits until the ViewPager has an adapter and at least one page. It then
 * checks the first tab's flat margin per product. Finally it selects the mPOS tab by its title and
 * checks its charges by amount range.
 */
package com.dranono.pay1.ui.commisionstructure;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommissionStructureTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** From the reports tab: one tab a service, flat margins by product, slabbed charges by amount range. */
    @Test
    public void tabsShowEachServicesMarginsAndSlabs() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CommisionStructureActivity.class));
        ViewPager pager = screen.findViewById(R.id.viewPageTabs);
        // The adapter and the pages are created asynchronously, so reading titles before this wait
        // could find no adapter.
        Screens.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals("Mobile Recharge", pager.getAdapter().getPageTitle(0));
        String recharge = Screens.describe(screen);
        // The newline means the margin must be the very next text after the product name in the
        // describe output.
        assertTrue(recharge, recharge.contains("text: Airtel\ntext: 0.00") && recharge.contains("text: Commission"));

        // The loop has no upper bound, so it depends on an mPOS tab existing.
        int mpos = 0;
        while (!"mPOS".contentEquals(pager.getAdapter().getPageTitle(mpos))) mpos++;
        pager.setCurrentItem(mpos);
        // The wait looks for text that only the newly selected page shows, so the slabs are read
        // from that page and not the first.
        Screens.await(() -> Screens.describe(screen).contains("Money Transfer"));
        String slabs = Screens.describe(screen);
        assertTrue(slabs, slabs.contains("100-1000") && slabs.contains("Rs 10") && slabs.contains("1001-5000") && slabs.contains("1%"));
    }
}
