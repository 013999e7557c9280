/*
 * Tests the date filter of the UPI report. After one request is made today, the screen lists one
 * row. It refuses a future to-date, and a to-date earlier than the from-date, with toasts while
 * keeping the shown to-date. Once a valid range of yesterday is applied, it shows the empty view.
 * pick drives the date picker that a date field opens and relies on that picker being the latest
 * dialog shown.
 */
package com.dranono.pay1.banking_service_two.digi.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.start.CardScreens;
import com.dranono.pay1.start.RetailSession;
import com.dranono.pay1.start.Screens;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReportFilterTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Picks a day, counted from today, in the date dialog that the from or to field opens. */
    private static void pick(Activity report, int field, int daysFromToday) {
        // The click opens the picker, and idling lets it show before it is looked up.
        report.findViewById(field).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Negative counts go back in time. Calendar rolls the month and year, so one day before 1
        // January gives 31 December of the year before.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        // Calendar and DatePickerDialog both count months from zero, so the month passes through
        // unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Pressing OK runs the screen's date listener; idling again lets its checks and any toast
        // finish.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void reportDatesRefuseReversedAndFutureRangesAndNarrowTheList() throws Exception {
        JSONObject login = RetailSession.login("9876543210", "1234");
        HashMap<String, String> qr = new HashMap<>();
        qr.put("token", login.getString("token"));
        qr.put("user_id", login.getString("user_id"));
        qr.put("method", "qr");
        qr.put("amount", "75.00");
        // One request today gives the report its single row; the reply is not needed.
        APICall.POST("https://digi.service.example/api/upi/upi-init", SmartPayBaseTask.convertNameValuePairToRequestBody(qr), false);
        Activity report = Screens.start(new Intent().setClassName("com.dranono.pay1",
                "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity").putExtra("type", 9).putExtra("name", "UPI"));
        RecyclerView list = report.findViewById(R.id.my_recycler_view);
        CardScreens.until("today's report", () -> list.getAdapter().getItemCount() == 1);
        TextView to = report.findViewById(R.id.toValue);
        // Today's date as the screen formats it, read before any pick so later refusals can be
        // compared against it.
        String today = to.getText().toString();

        // Tomorrow is refused.
        pick(report, R.id.toValue, 1);
        assertEquals(report.getString(R.string.cannot_select_future_date), ShadowToast.getTextOfLatestToast());
        assertEquals(today, to.getText().toString());
        // Setting from to yesterday and then to two days ago makes a reversed range.
        pick(report, R.id.fromValue, -1);
        pick(report, R.id.toValue, -2);
        assertEquals(report.getString(R.string.date_must_grater_then_date), ShadowToast.getTextOfLatestToast());
        assertEquals(today, to.getText().toString());

        // With both ends on yesterday the range is valid, and done applies it to the list.
        pick(report, R.id.toValue, -1);
        report.findViewById(R.id.done).performClick();
        CardScreens.until("yesterday's report", () -> list.getAdapter().getItemCount() == 0);
        // The empty view is shown when the filtered list has no rows.
        assertEquals(android.view.View.VISIBLE, report.findViewById(R.id.emptyView).getVisibility());
    }
}
