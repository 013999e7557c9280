package com.dranono.pay1.ui.dhanak;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DhanakOrderTest {
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /** Grade filter, one phone in the cart, a delivery address, pay: the wallet pays phone + Rs 100 courier. */
    @Test
    public void filteredPhoneOrderedAndPaidFromWallet() throws Exception {
        Activity home = home("9876543210", "1234");
        RecyclerView list = home.findViewById(R.id.recycler);
        // The screen's own Category filter, not the phone rows' grade label of the same id.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i).getId() == R.id.txtCategory) root.getChildAt(i).performClick();
        Dialog sheet = RetailSession.nextDialog(null);
        LinearLayout grades = sheet.findViewById(R.id.llBrand);
        ((CheckBox) grades.getChildAt(0)).setChecked(true);   // grade A+: Galaxy M12, Rs 4000
        sheet.findViewById(R.id.txtApply).performClick();
        assertTrue(RetailSession.waitFor(() -> list.getAdapter().getItemCount() == 1));

        Activity cart = payFirstPhone(home);
        assertTrue(RetailSession.waitFor(cart::isFinishing));
        assertEquals(SuccessActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(900.0, RetailSession.balance(), 0.001);
    }

    /** Rs 100 in the wallet does not buy a Rs 4000 phone: the top-up sheet shows and no order is sent. */
    @Test
    public void lowBalanceOffersTopUpInstead() throws Exception {
        Activity cart = payFirstPhone(home("9123456780", "4321"));
        assertTrue(RetailSession.nextDialog(null).findViewById(R.id.txtTopupBalance) != null);
        assertEquals(100.0, RetailSession.balance(), 0.001);
    }

    /** Logs in, keeps the dashboard's Dhanak base URL and balance, opens the store and waits for its phones. */
    private static Activity home(String mobile, String pin) throws Exception {
        RetailSession.login(mobile, pin);
        Pay1Library.setDhanakBaseUrl("https://dhanak.example/");   // as the dashboard answer stores it
        Pay1Library.setBalance(String.valueOf(RetailSession.balance()));
        Activity home = Screens.start(new Intent(RuntimeEnvironment.getApplication(), DhanakHomeActivity.class));
        RecyclerView list = home.findViewById(R.id.recycler);
        assertTrue(RetailSession.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        return home;
    }

    /** The first phone (Galaxy M12) in the cart, a new delivery address, Pay and Confirm; returns the cart screen. */
    private static Activity payFirstPhone(Activity home) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recycler);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtAddToCart).performClick();
        home.findViewById(R.id.txtCart).performClick();
        Activity cart = Screens.next(home, 10);
        cart.findViewById(R.id.txtAddAddress).performClick();
        Dialog address = RetailSession.nextDialog(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        ((EditText) address.findViewById(R.id.edtAddress)).setText("12 MG Road, Pune");
        ((EditText) address.findViewById(R.id.edtPinCode)).setText("411001");
        address.findViewById(R.id.txtAddAddress).performClick();
        assertTrue(RetailSession.waitFor(() -> !address.isShowing()));
        ((RadioButton) cart.findViewById(R.id.rdoBtnAddress)).setChecked(true);
        assertTrue(RetailSession.waitFor(() -> ((TextView) cart.findViewById(R.id.txtPay)).getText().toString().endsWith("4100.0")));
        cart.findViewById(R.id.txtPay).performClick();
        RetailSession.nextDialog(address).findViewById(R.id.txtConfirm).performClick();
        return cart;
    }
}
