/*
 * Walks one Shop One order from catalogue to payment under Robolectric, against the server
 * StandInServer starts for the class. The shop activity hosts a navigation fragment under
 * R.id.fragment, and each step's screen is that host's primary navigation fragment. shown() waits
 * for that fragment to be of the expected type and to have a view before the test touches it. The
 * test logs in and initialises ShopOne with the user's id and token. It then goes through the
 * product list, details, cart, review with the terms check and the success screen, and finally
 * checks the wallet balance.
 */
package com.melletra.pay1.noncore.shop1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.dranono.pay1.utility.ShopOne;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.shop1.fragment.OrderSuccessFragment;
import com.melletra.pay1.noncore.shop1.fragment.ShopOneAddToCartFragment;
import com.melletra.pay1.noncore.shop1.fragment.ShopOneOrderReviewFragment;
import com.melletra.pay1.noncore.shop1.fragment.ShopOneProductDetailsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ShopOneOrderTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The screen the shop's navigation host shows, once it is of the given type. */
    private static <T extends Fragment> T shown(AppCompatActivity shop, Class<T> type) throws InterruptedException {
        // The host is read once, so polling relies on the host fragment staying in place while
        // only its children change.
        Fragment host = shop.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // Waiting for a view as well means the caller's requireView() does not fail on a fragment
        // whose view is not created yet.
        Screens.await(type.getSimpleName(), () -> type.isInstance(host.getChildFragmentManager().getPrimaryNavigationFragment())
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    @Test
    public void productOrderedFromTheCatalogueIsPaidFromTheWallet() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        // as the dashboard's Shop One entry opens it
        ShopOne.initShopOne(org.robolectric.RuntimeEnvironment.getApplication(), Pay1Library.getUserId(), Pay1Library.getUserToken());
        AppCompatActivity shop = (AppCompatActivity) Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.melletra.pay1.noncore.shop1.ShopOneHomeActivityNew").putExtra("mobileNo", "9876543210").putExtra("groupId", "5"));

        RecyclerView products = shop.findViewById(R.id.recyeclerProductList);
        // The catalogue loads asynchronously; three products mark the load as done, and the first
        // row's rlParent_list child opens its details.
        Screens.await(() -> products.getAdapter().getItemCount() == 3);
        NonCoreTesting.clickItem(products, 0, R.id.rlParent_list);

        ShopOneProductDetailsFragment details = shown(shop, ShopOneProductDetailsFragment.class);
        TextView name = details.requireView().findViewById(R.id.txtProductName);
        // The name is filled after the details load, so the test waits for non-empty text before
        // comparing.
        Screens.await(() -> name.getText().length() > 0);
        assertEquals("Thermal Paper Roll (pack of 10)", name.getText().toString());
        details.requireView().findViewById(R.id.btnAddToCart).performClick();

        ShopOneAddToCartFragment cart = shown(shop, ShopOneAddToCartFragment.class);
        // Rs 400 and Rs 40 delivery below Rs 500
        TextView total = cart.requireView().findViewById(R.id.txtTotalValue);
        // Only the end of the cart total is matched, so any currency prefix before 440 is left
        // unchecked.
        Screens.await(() -> total.getText().toString().endsWith("440"));
        cart.requireView().findViewById(R.id.btnPlaceOrder).performClick();

        ShopOneOrderReviewFragment review = shown(shop, ShopOneOrderReviewFragment.class);
        TextView address = review.requireView().findViewById(R.id.txtAddress);
        // The review screen loads the delivery address, and the order button is pressed only once
        // the address shows.
        Screens.await(() -> address.getText().toString().contains("12 Market Road"));
        review.requireView().findViewById(R.id.btnReviewOrder).performClick();
        // The first press, with the box unticked, only shows a toast; the second press, after
        // ticking, places the order.
        assertEquals("Please accept the terms and conditions", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((CheckBox) review.requireView().findViewById(R.id.checkIAgree)).setChecked(true);
        review.requireView().findViewById(R.id.btnReviewOrder).performClick();

        OrderSuccessFragment success = shown(shop, OrderSuccessFragment.class);
        assertTrue(((TextView) success.requireView().findViewById(R.id.txtTotalValue)).getText().toString().endsWith("440"));
        // Paying 440 from the wallet is expected to leave 4560.0.
        assertEquals(4560.0, RetailSession.balance(), 0.001);
    }
}
