package com.dranono.pay1.banking_service.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.Bank;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AepsTest {
    static final String RETAILER_AADHAAR = "234567890124", CUSTOMER_AADHAAR = "345678901238";
    private static StandInServer server;

    @BeforeClass
    public static void up() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void down() {
        server.stop();
    }

    /** What an RD service answers to a capture: a PID block (the stand-in checks Resp and Data). */
    static String pid(String errCode) {
        return "<PidData><Resp errCode=\"" + errCode + "\" errInfo=\"" + ("0".equals(errCode) ? "Success" : "Capture failed")
                + "\" fCount=\"1\" fType=\"0\" nmPoints=\"30\" qScore=\"80\"/><DeviceInfo dpId=\"MANTRA.MSIPL\" rdsId=\"MANTRA.WIN.001\""
                + " rdsVer=\"1.0.4\" mi=\"MFS100\" mc=\"MIIE\" dc=\"d1\"><additional_info><Param name=\"srno\" value=\"2087422\"/>"
                + "</additional_info></DeviceInfo><Skey ci=\"20250922\">a2V5</Skey><Hmac>aG1hYw==</Hmac><Data type=\"X\">ZGF0YQ==</Data></PidData>";
    }

    private static JSONObject aeps(String path, String... kv) throws Exception {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        SmartPayBaseTask task = new SmartPayBaseTask(RuntimeEnvironment.getApplication(), "") {
            @Override
            public void successResult(JSONObject description) {
            }
        };
        return new JSONObject(task.doInBackground(path, map));
    }

    /** AEPS eKYC (OTP, then the retailer's fingerprint) as the onboarding screens send it. */
    static void onboard(String mobile) throws Exception {
        aeps("aeps/sent-otp");
        aeps("aeps/verify-otp", "otp", StandInServer.lastOtp(mobile));
        JSONObject done = aeps("aeps/verify-biometric", "aadhar_no", RETAILER_AADHAAR, "pid_data", pid("0"));
        assertEquals(done.toString(), "success", done.getString("status"));
    }

    private static boolean onboarded;

    /** A Mantra USB fingerprint reader plugged in, and its RD-service app installed. */
    static void plugReader() {
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        UsbDevice reader = Shadow.newInstanceOf(UsbDevice.class);
        ReflectionHelpers.setField(reader, "mName", "/dev/bus/usb/001/002");
        ReflectionHelpers.setField(reader, "mManufacturerName", "Mantra");
        ReflectionHelpers.setField(reader, "mProductName", "MFS100");
        shadowOf(usb).addOrUpdateUsbDevice(reader, true);
        android.content.pm.PackageInfo rd = new android.content.pm.PackageInfo();
        rd.packageName = "com.mantra.rdservice";                      // the reader's RD-service app
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(rd);
    }

    /** The AEPS screen of an eKYC'd retailer, with a USB reader picked, a customer's Aadhaar, mobile and bank entered. */
    private static Activity ready() throws Exception {
        return ready(true);
    }

    private static Activity ready(boolean reader) throws Exception {
        RetailSession.login("9876543210", "1234");
        if (!onboarded) onboard("9876543210");
        onboarded = true;
        if (reader) plugReader();
        Activity aeps = Screens.start(new Intent().setClassName("com.dranono.pay1", AepsNewActivity.class.getName())
                .putExtra("vendor_type", "2").putExtra("aadhar_pay", 0).putExtra("csp_id", "").putExtra("settlement_options", 1));
        ((EditText) aeps.findViewById(R.id.edtAadhaarNumber)).setText(CUSTOMER_AADHAAR);
        RecyclerView buttons = aeps.findViewById(R.id.rvButtons);
        Bank.until("customer preferences", () -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() > 0);

        if (reader) {
            aeps.findViewById(R.id.txtDeviceName).performClick();      // the USB reader, from the device list
            click(aeps.findViewById(R.id.recyclerDevieList), 0);
            Intent info = shadowOf(aeps).getNextStartedActivityForResult().intent;
            assertEquals("in.gov.uidai.rdservice.fp.INFO", info.getAction());
            rd(aeps, info);
        }
        ((EditText) aeps.findViewById(R.id.edtMobileNumber)).setText("9811100011");
        Bank.until("banks", () -> ((RecyclerView) aeps.findViewById(R.id.recyclerPapulerBanks)).getAdapter().getItemCount() > 0);
        click(aeps.findViewById(R.id.recyclerPapulerBanks), 0);
        aeps.findViewById(R.id.checkBoxAadhaarConsent).performClick();
        while (shadowOf(aeps).getNextStartedActivityForResult() != null) {
            // the reader's INFO was asked once for each matching RD service; all were answered above
        }
        return aeps;
    }

    /** Answers a request to the RD service through the RD-service stand-in app. */
    static void rd(Activity from, Intent asked) throws Exception {
        Activity rd = Screens.start(new Intent(asked).setClassName(from, "in.gov.uidai.rdservice.RdServiceActivity"));
        shadowOf(from).receiveResult(asked, shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Captures the customer's finger through the RD service (asked with fCount 1) and waits for the receipt's status line. */
    private static String capture(Activity aeps, String kind) throws Exception {
        Bank.until("capture", () -> shadowOf(aeps).peekNextStartedActivityForResult() != null);
        Intent capture = shadowOf(aeps).getNextStartedActivityForResult().intent;
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.getAction());
        assertTrue(capture.getStringExtra("PID_OPTIONS"), capture.getStringExtra("PID_OPTIONS").contains("fCount=\"1\""));
        rd(aeps, capture);
        TextView status = aeps.findViewById(R.id.txtStatus);
        Bank.until("receipt", () -> status.getText().toString().trim().startsWith(kind));
        return status.getText().toString().trim();
    }

    /** Dashboard's AEPS tile: balance enquiry with a USB fingerprint reader answered through the RD-service Intents. */
    @Test
    public void balanceEnquiryThroughRdService() throws Exception {
        Activity aeps = ready();
        click(aeps.findViewById(R.id.rvButtons), 1);                    // Balance Enquiry (after Cash Withdrawal)
        assertEquals("Balance Check " + aeps.getString(R.string.success), capture(aeps, "Balance Check"));
    }

    /** Cash deposit: amount and depositor's name, fingerprint, receipt; the retailer's wallet pays the amount into the account. */
    @Test
    public void cashDepositFromWallet() throws Exception {
        Activity aeps = ready();
        double before = RetailSession.balance();
        click(aeps.findViewById(R.id.rvButtons), 3);                    // Cash Deposit
        ((EditText) aeps.findViewById(R.id.edtAmount)).setText("500");
        ((EditText) aeps.findViewById(R.id.edtCustomerName)).setText("Asha Devi");
        aeps.findViewById(R.id.btnGo).performClick();
        assertEquals("Cash Deposit " + aeps.getString(R.string.success), capture(aeps, "Cash Deposit"));
        assertEquals(before - 500, RetailSession.balance(), 0.001);
    }

    /** Mini statement: the account's last entries (the earlier deposit among them) on the receipt. */
    @Test
    public void miniStatement() throws Exception {
        Activity aeps = ready();
        click(aeps.findViewById(R.id.rvButtons), 2);                    // Mini Statement
        assertEquals("Mini Statement " + aeps.getString(R.string.success), capture(aeps, "Mini Statement"));
        assertTrue(Screens.describe(aeps).contains("OPENING BALANCE"));
    }

    /** Aadhaar Pay: the customer pays the amount from the bank account into the retailer's wallet. */
    @Test
    public void aadhaarPay() throws Exception {
        Activity aeps = ready();
        double before = RetailSession.balance();
        click(aeps.findViewById(R.id.rvButtons), 4);                    // Aadhaar Pay
        ((EditText) aeps.findViewById(R.id.edtAmount)).setText("750");
        aeps.findViewById(R.id.btnGo).performClick();
        assertEquals(aeps.getString(R.string.success).trim(), capture(aeps, aeps.getString(R.string.success).trim()));
        assertEquals(before + 750, RetailSession.balance(), 0.001);
    }

    /** Cash withdrawal refuses an amount under the minimum, one not a multiple of Rs 50 and one over the limit, before any capture. */
    @Test
    public void withdrawalAmountRules() throws Exception {
        Activity aeps = ready();
        click(aeps.findViewById(R.id.rvButtons), 0);                    // Cash Withdrawal
        EditText amount = aeps.findViewById(R.id.edtAmount);
        amount.setText("50");
        aeps.findViewById(R.id.btnGo).performClick();
        Bank.dialogWith(aeps.getString(R.string.please_note_enter_amount_more_than_99, 100));
        Bank.dialog().dismiss();
        amount.setText("125");
        aeps.findViewById(R.id.btnGo).performClick();
        Bank.dialogWith("multiple of Rs 50");
        Bank.dialog().dismiss();
        amount.setText("10050");                                        // over the bank's per-transaction limit
        aeps.findViewById(R.id.btnGo).performClick();
        Bank.dialogWith("The maximum per transaction is Rs 10,000.");
        assertEquals(null, shadowOf(aeps).peekNextStartedActivityForResult());
    }

    /** With no reader plugged in (nor a Bluetooth one) a transaction stops at the code's "Device Not Connected" alert. */
    @Test
    public void noReader() throws Exception {
        Activity aeps = ready(false);
        click(aeps.findViewById(R.id.rvButtons), 1);                    // Balance Enquiry
        Bank.dialogWith("Device Not Connected");
        assertEquals(null, shadowOf(aeps).peekNextStartedActivityForResult());
    }

    private static void click(RecyclerView list, int position) throws Exception {
        Bank.until("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
