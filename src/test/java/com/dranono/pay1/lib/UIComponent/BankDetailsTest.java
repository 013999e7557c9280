/*
 * Exercises the validation on ProfileBankDetailActivity after a login, against a StandInServer
 * shared by the class. The first submit has account numbers that differ and an IFSC that is too
 * short, and both fields must show their error strings. After these are corrected, a second submit
 * clears the account error. A document dialog appears instead, because no cheque or passbook was
 * attached.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.dranono.pay1.R;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class BankDetailsTest {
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
     * getError returns a CharSequence, hence toString. The method returns null when the field has
     * no error, so assertNull can check that an error was cleared.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** Bank details refuse a mismatched account number and a short IFSC, then ask for the cheque or passbook. */
    @Test
    public void checksAccountNumberIfscAndDocuments() throws Exception {
        RetailSession.login("9876543210", "1234");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ProfileBankDetailActivity.class));
        Screens.type(screen, R.id.accountName, "Asha Verma");
        Screens.type(screen, R.id.input_bank_name, "HDFC Bank");
        Screens.type(screen, R.id.accountNumber, "50200012345678");
        Screens.type(screen, R.id.confAccountNumber, "50200012345679");
        // Ten characters, one fewer than the eleven of an IFSC, so the code is rejected.
        Screens.type(screen, R.id.ifsc, "HDFC000123");
        screen.findViewById(R.id.submit).performClick();
        assertEquals(screen.getString(R.string.account_number_mismatch), error(screen, R.id.confAccountNumber));
        assertEquals(screen.getString(R.string.invalid_ifsc), error(screen, R.id.ifsc));

        Screens.type(screen, R.id.confAccountNumber, "50200012345678");
        // Now eleven characters, which passes the IFSC check.
        Screens.type(screen, R.id.ifsc, "HDFC0001234");
        // The dialog shown before the submit is kept, so the dialog the submit raises can be told
        // apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.submit).performClick();
        // The mismatch error is gone once both account numbers agree.
        assertNull(error(screen, R.id.confAccountNumber));
        assertEquals(screen.getString(R.string.document_error) + ": " + screen.getString(R.string.submit_all_the_required_documents),
                RetailSession.alertText(RetailSession.nextDialog(before)));
    }
}
