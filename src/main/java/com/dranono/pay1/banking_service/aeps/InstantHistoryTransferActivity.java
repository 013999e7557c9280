/*
 * Lets the user pick a from date and a to date, checks the range, and on Done requests transfer
 * history for it and lists the results. Both dates start at today. Each date label opens a picker
 * seeded from its current value and accepts the new date only if validateDate passes.
 * callTransactionHistoryAPI sends the dates and user id to imt/history, and GetTransactionHistory
 * replaces the shared data list with the parsed result and refreshes the adapter.
 */
package com.dranono.pay1.banking_service.aeps;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ImtTransaction;
import com.dranono.pay1.banking_service.aeps.model.ImtTransactionList;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class InstantHistoryTransferActivity extends BaseActivity {

    private TextView fromValue, toValue, txtDone;
    private RecyclerView rvTransferHistory;
    /**
     * Display format for the two labels: day, short English month name and four-digit year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private TransferHistoryAdapter adapter;
    private Date fromDateValue, toDateValue;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    public List<ImtTransaction> data = new ArrayList<>();
    private ImtTransactionList reportList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_history_transfer_new);

        fromValue = findViewById(R.id.fromValue);
        toValue = findViewById(R.id.toValue);
        txtDone = findViewById(R.id.done);
        rvTransferHistory = findViewById(R.id.rvTransferHistory);

        adapter = new TransferHistoryAdapter(this, data);
        rvTransferHistory.setAdapter(adapter);

        Calendar calendar = Calendar.getInstance();

        // Both bounds start at the current moment, time of day included; the request sends only
        // the date part.
        fromDateValue = calendar.getTime();
        toDateValue = calendar.getTime();
        try {

            fromValue.setText(dateFormat.format(fromDateValue));
            toValue.setText(dateFormat.format(toDateValue));

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
        clickListener();
    }

    private void callTransactionHistoryAPI() {
        // The API takes yyyy-MM-dd dates, unlike the display format.
        DateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        new GetTransactionHistory(this, getString(R.string.reports))
                .execute(new Object[]{"imt/history", new HashMap<String, String>() {
                    {
                        put("from_txn_date", formate.format(fromDateValue));
                        put("to_txn_date", formate.format(toDateValue));
                        put("user_id", Pay1Library.getUserId());

                    }
                }});
    }

    private void clickListener() {

        txtDone.setOnClickListener((View v) -> callTransactionHistoryAPI());
        fromValue.setOnClickListener(v -> {

            Calendar c = Calendar.getInstance();
            c.setTime(fromDateValue);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(InstantHistoryTransferActivity.this, (view12, year1, month1, dayOfMonth1) -> {

                // The new Calendar keeps the current time of day; only year, month and day come
                // from the picker, with the month zero-based as DatePickerDialog reports it.
                Calendar _tempCalender = Calendar.getInstance();
                _tempCalender.set(Calendar.YEAR, year1);
                _tempCalender.set(Calendar.MONTH, month1);
                _tempCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth1);

                // The new from date is kept only if it is not after the to date and neither date
                // is in the future.
                if (validateDate(_tempCalender.getTime(), toDateValue)) {
                    fromDateValue = _tempCalender.getTime();
                    fromValue.setText(dateFormat.format(fromDateValue));
                }
            }, year, month, dayOfMonth);
            datePickerDialog.show();
        });
        toValue.setOnClickListener(v -> {

            Calendar c = Calendar.getInstance();
            c.setTime(toDateValue);
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(InstantHistoryTransferActivity.this, (view12, year1, month1, dayOfMonth1) -> {

                Calendar _tempCalender = Calendar.getInstance();
                _tempCalender.set(Calendar.YEAR, year1);
                _tempCalender.set(Calendar.MONTH, month1);
                _tempCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth1);

                // The new to date is checked against the current from date with the same rules
                // before it replaces toDateValue.
                if (validateDate(fromDateValue, _tempCalender.getTime())) {
                    toDateValue = _tempCalender.getTime();
                    toValue.setText(dateFormat.format(toDateValue));
                }

            }, year, month, dayOfMonth);
            datePickerDialog.show();
        });

    }

    /**
     * Returns true at once when both dates fall on the same day by TimeIgnoringComparator, even if
     * that day is in the future. Otherwise it shows a toast and returns false when the first date
     * is after the second, or when either date is after now. All other cases return true.
     */
    private boolean validateDate(Date firstDate, Date SecondDate) {
        TimeIgnoringComparator timeIgnoringComparator = new TimeIgnoringComparator();


        if (timeIgnoringComparator.compare(firstDate, SecondDate) == 0) {
            return true;
        }
        if (firstDate.after(SecondDate)) {

            Toast.makeText(this, getString(R.string.date_must_grater_then_date), Toast.LENGTH_SHORT).show();

            return false;

        } else if (SecondDate.before(firstDate)) {
            Toast.makeText(this, getString(R.string.from_date_must_less_then_date), Toast.LENGTH_SHORT).show();
            return false;

        } else if (firstDate.after(Calendar.getInstance().getTime())
                || SecondDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(this, getString(R.string.cannot_select_future_date), Toast.LENGTH_SHORT).show();
            return false;

        }

        return true;
    }

    /**
     * Handles the imt/history response; if the data key is missing or null, the current list stays
     * unchanged.
     */
    public class GetTransactionHistory extends SmartPayBaseTask {

        private GetTransactionHistory(Context context, String title) {
            super(context, title);
        }

        @Override
        public void successResult(JSONObject response) {
            if (response.has("data")) {
                if (!response.isNull("data")) {
                    Gson gson = new Gson();

                    // Maps the whole response onto ImtTransactionList, whose data list then
                    // replaces the shown rows.
                    reportList = gson.fromJson(response.toString(), ImtTransactionList.class);

                    data.clear();
                    data.addAll(reportList.data);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
