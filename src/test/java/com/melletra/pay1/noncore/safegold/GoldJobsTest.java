/*
 * Exercises the gold buy and sell screens under Robolectric, against the server StandInServer
 * starts for the class. The main screen acts on a typed mobile number. It leads to the
 * registration form for an unknown number, or to an OTP dialog for a registered one, and after the
 * OTP the customer's dashboard shows the gold balance in grams. The helpers type() and otp() fill
 * text fields and submit the OTP dialog found in an activity's fragment manager. Buying needs only
 * a confirmation dialog, while selling needs a confirmation and then the customer's OTP.
 */
package com.melletra.pay1.noncore.safegold;

import static com.melletra.pay1.noncore.NonCoreTesting.dialog;
import static com.melletra.pay1.noncore.NonCoreTesting.next;
import static com.melletra.pay1.noncore.NonCoreTesting.positive;
import static com.melletra.pay1.noncore.NonCoreTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.melletra.pay1.noncore.NonCoreTesting.alert;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dranono.pay1.start.Screens;
import com.melletra.pay1.noncore.NonCoreTesting;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldMainActivity;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerRegistrationActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldSuccessActivity;
import com.melletra.pay1.noncore.safegold.fragment.GoldConfirmDialog;
import com.melletra.pay1.noncore.safegold.fragment.GoldOtpDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class GoldJobsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * setText fires the field's text watchers, and the dashboard relies on them to fill the grams
     * field while an amount is typed.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Submits the OTP the server sent to the customer in the OTP dialog. */
    private static void otp(FragmentActivity a, String mobile) throws Exception {
        // Looks up the dialog by class in the given activity's fragment manager, types the OTP
        // recorded for mobile into its otp view and presses the positive button, so the dialog
        // must already be attached.
        GoldOtpDialog d = dialog(a.getSupportFragmentManager(), GoldOtpDialog.class);
        ((EditText) d.getDialog().findViewById(R.id.otp)).setText(StandInServer.lastOtp(mobile));
        positive(d);
    }

    @Test
    public void newCustomerRegistersBuysAndSellsGold() throws Exception {
        NonCoreTesting.login("9876543210", "1234");
        Activity main = Screens.start(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity"));
        String mobile = "9811122233";
        // No button is pressed; the typed number alone moves the screen on, and for this
        // unregistered number the next activity is the registration form.
        type(main, R.id.mobileNumber, mobile);

        // not registered: the registration form, then the login OTP, then the customer's dashboard
        GoldCustomerRegistrationActivity reg = (GoldCustomerRegistrationActivity) next(main);
        type(reg, R.id.name, "Asha Rao");
        // The date of birth is typed as eight digits without separators, unlike the dashed form
        // posted in the other test.
        type(reg, R.id.dob, "01011990");
        type(reg, R.id.email, "asha@mail.example");
        type(reg, R.id.pincode, "411001");
        ((CheckBox) reg.findViewById(R.id.tnc)).setChecked(true);
        reg.findViewById(R.id.submit).performClick();
        // Submitting the registration opens the login OTP dialog on the registration screen; after
        // it, the dashboard starts with a zero balance.
        otp(reg, mobile);
        GoldCustomerDashboardActivity dash = (GoldCustomerDashboardActivity) next(reg);
        TextView grams = dash.findViewById(R.id.grams);
        assertEquals("0.0000 gms", grams.getText().toString());

        // buy for Rs 1287.50: Rs 1250 of gold at Rs 6250/g plus 3% GST is 0.2 g
        type(dash, R.id.goldAmount, "1287.50");
        // The grams field is filled to four decimals while the amount is typed, before anything is
        // submitted: 1287.50 / 1.03 = 1250, and 1250 / 6250 = 0.2000.
        assertEquals("0.2000", ((EditText) dash.findViewById(R.id.goldGrams)).getText().toString());
        dash.findViewById(R.id.submit).performClick();
        // A buy needs only the confirmation dialog; the success screen follows, and the balance
        // text fetched before the buy updates to 0.2000 gms.
        positive(dialog(dash.getSupportFragmentManager(), GoldConfirmDialog.class));
        assertEquals(GoldSuccessActivity.class, next(dash).getClass());
        assertEquals("0.2000 gms", grams.getText().toString());

        // sell Rs 608 back at Rs 6080/g: 0.1 g, confirmed with the customer's OTP
        dash.findViewById(R.id.linear1).findViewWithTag("2").performClick();
        // The sell tab is the child of linear1 tagged "2", and its fragment is added under the
        // same tag, which the test waits for before typing.
        waitFor("the sell tab", () -> dash.getSupportFragmentManager().findFragmentByTag("2") != null);
        type(dash, R.id.goldAmount, "608");
        dash.findViewById(R.id.submit).performClick();
        positive(dialog(dash.getSupportFragmentManager(), GoldConfirmDialog.class));
        // Selling asks for the customer's OTP after the confirmation; 0.2 - 0.1 leaves 0.1000 gms.
        otp(dash, mobile);
        assertEquals(GoldSuccessActivity.class, next(dash).getClass());
        assertEquals("0.1000 gms", grams.getText().toString());
    }

    /** A registered customer logs in with the OTP (a wrong one is refused); the screens check amounts before any request. */
    @Test
    public void loginOtpAndAmountRulesOfBuyAndSell() throws Exception {
        NonCoreTesting.login("9123456780", "4321");
        String mobile = "9811100011";
        // Registers the customer through the API, so the main screen treats the number as known
        // and shows the OTP dialog at once instead of the registration form.
        NonCoreTesting.post(GoldService.BASE_URL + "register-customer",
                "mobile=" + mobile + "&name=Meera+Iyer&pincode=560001&dob=1985-06-15&email=");
        GoldMainActivity main = (GoldMainActivity) Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity"));
        type(main, R.id.mobileNumber, mobile);
        GoldOtpDialog otp = dialog(main.getSupportFragmentManager(), GoldOtpDialog.class);
        ((EditText) otp.getDialog().findViewById(R.id.otp)).setText("000000");
        // A wrong code is refused with an alert that mentions OTP, and the dialog is left showing,
        // so the right code goes into the same dialog.
        positive(otp);
        waitFor("the refusal", () -> alert() != null && alert().contains("OTP"));
        assertTrue("the OTP dialog stays for another try", otp.getDialog().isShowing());
        otp(main, mobile);
        GoldCustomerDashboardActivity dash = (GoldCustomerDashboardActivity) next(main);

        // Each pair is an amount and the alert it must raise. 20 is under the 25 minimum. At the
        // 6250 per gram seen in the other test, 33000 / 1.03 / 6250 is about 5.13 g, which is over
        // 5 g, so identity proof is asked for.
        String[][] buys = {{"20", "Please enter more than Rs 25"},
                {"33000", "For Gold Purchase of more than 5 Grams, please submit AADHAR Card or PAN Card"}};
        for (String[] b : buys) {
            type(dash, R.id.goldAmount, b[0]);
            dash.findViewById(R.id.submit).performClick();
            assertEquals(b[1], alert());
        }
        dash.findViewById(R.id.linear1).findViewWithTag("2").performClick();
        waitFor("the sell tab", () -> dash.getSupportFragmentManager().findFragmentByTag("2") != null);
        // With a zero balance, a sale of 100 is refused and the balance text stays at 0.0000 gms.
        type(dash, R.id.goldAmount, "100");
        dash.findViewById(R.id.submit).performClick();
        assertEquals("Insufficient gold in Gold Balance. Please buy more gold.", alert());
        assertEquals("0.0000 gms", ((TextView) dash.findViewById(R.id.grams)).getText().toString());
    }
}
