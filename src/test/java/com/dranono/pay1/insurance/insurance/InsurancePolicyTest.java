/*
 * Drives the insurance policy form end to end against a StandInServer that is started once for the
 * class. The steps are a login, a Product parsed from JSON and passed as the "data" extra, field
 * validation, the customer lookup, the save and OTP dialogs, and then the history and report
 * screens. Each dialog is taken through RetailSession.nextDialog, given the dialog before it, so
 * the steps must run in this order. The OTP typed in is the one the server last recorded for the
 * customer's number.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Product;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InsurancePolicyTest {
    /**
     * Shared by the test in this class; it is started before and stopped after all of them.
     */
    private static standin.StandInServer server;

    @BeforeClass public static void up() throws Exception { server = standin.StandInServer.start(); }
    @AfterClass public static void down() { server.stop(); }

    /**
     * Sets the text directly, so TextWatchers on the field still run, as the date reformatting
     * below relies on.
     */
    private static void type(Activity a, int id, String text) { ((EditText) a.findViewById(id)).setText(text); }

    /** The policy form for a new customer: the customer's OTP issues the policy, the wallet pays premium + GST, and the history and the reports list it. */
    @Test
    public void policyIssuedOnCustomerOtpAndListedInHistory() throws Exception {
        RetailSession.login("9876543210", "1234");
        // A premium of 350 and a tax of 63 are the amounts the final balance check depends on: 350
        // + 63 = 413 is debited.
        Product product = new Gson().fromJson("{\"product_id\":611,\"service_id\":60,\"vendor\":\"HDFC Ergo\",\"name\":\"Personal Accident Cover\","
                + "\"premium\":350,\"tax\":63,\"tenure\":1,\"is_adequate_balance\":true}", Product.class);
        Activity form = Screens.start(new Intent(RuntimeEnvironment.getApplication(), InsurancePolicyFormActivity.class).putExtra("data", product));
        form.findViewById(R.id.submit).performClick();                 // empty form: the fields ask, nothing is sent
        assertEquals(form.getString(R.string.required), ((EditText) form.findViewById(R.id.name)).getError().toString());
        // No dialog at all shows that validation stopped the submit before any lookup or save.
        assertNull(ShadowDialog.getLatestDialog());

        // Typing only the mobile number starts the customer lookup. Its dialog for an unknown
        // customer is dismissed before the other fields are filled.
        type(form, R.id.mobileNumber, "9811122233");                  // a new customer: the lookup says so
        Dialog unknown = RetailSession.nextDialog(null);
        unknown.dismiss();
        type(form, R.id.name, "Asha Rao");
        type(form, R.id.email, "asha@example.com");
        type(form, R.id.dob, "31021990");
        // Eight typed digits are reformatted as day/month/year, and a day past the month's end is
        // clamped: a 31 typed for a month of 28 days becomes 28.
        assertEquals("28/02/1990", ((EditText) form.findViewById(R.id.dob)).getText().toString());   // the day is kept within the month
        ((RadioButton) form.findViewById(R.id.female)).setChecked(true);
        type(form, R.id.address, "4 Hill Road");
        type(form, R.id.state, "Maharashtra");
        type(form, R.id.city, "Pune");
        type(form, R.id.pincode, "411001");
        type(form, R.id.nomineeName, "Ravi Rao");
        type(form, R.id.nominee_dob, "01011988");
        ((Spinner) form.findViewById(R.id.nomineeRelation)).setSelection(1);
        form.findViewById(R.id.submit).performClick();

        // Taken after the lookup dialog; confirming it leads to the OTP dialog.
        AlertDialog saved = (AlertDialog) RetailSession.nextDialog(unknown);
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog otp = (AlertDialog) RetailSession.nextDialog(saved);
        ((EditText) otp.findViewById(R.id.otp)).setText(standin.StandInServer.lastOtp("9811122233"));
        otp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog issued = (AlertDialog) RetailSession.nextDialog(otp);
        // (?s) lets .* span the lines before the product name. The alert must end with the product
        // name, a newline, and "Policy id: POL" followed by digits. The text is also the failure
        // message.
        assertTrue(RetailSession.alertText(issued), RetailSession.alertText(issued).matches("(?s).*Personal Accident Cover\nPolicy id: POL\\d+"));
        issued.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form finishes only after the issued dialog is confirmed; await polls because this
        // may not happen at once.
        Screens.await("form closed", form::isFinishing);
        // 5000 - 413 is the starting wallet less the premium of 350 plus GST of 63; the 0.001
        // delta allows for floating-point rounding.
        assertEquals(5000 - 413, RetailSession.balance(), 0.001);

        Activity history = Screens.start(new Intent(form, InsuranceTransactionActivity.class));   // as the reports tab's transaction history
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // Exactly one history entry is expected: the policy just issued.
        Screens.await("history", () -> list.getAdapter().getItemCount() == 1);
        Activity report = Screens.start(new Intent(form, com.dranono.pay1.insurance.motor_insurance.MotorInsuranceReportActivity.class));  // reports, service 29
        // The report's policy count of "1" shows that the same single policy also reaches the
        // reports screen.
        Screens.await("policies sold", () -> "1".equals(((android.widget.TextView) report.findViewById(R.id.txtTotalPolicy)).getText().toString()));
    }
}
