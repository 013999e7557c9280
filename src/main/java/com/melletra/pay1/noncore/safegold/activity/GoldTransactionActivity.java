/*
 * Lists the user's gold transactions between two chosen dates. Two date fields start at the
 * current moment. Each field opens a date picker, and a picked date is kept only if validateDate
 * accepts the pair. search() sends the current pair as yyyy-MM-dd strings to
 * GoldService.retailerTransactions. Its callback refills the one list the adapter shares and
 * toggles the empty view. A search runs once in onCreate and again on each tap of the search
 * button.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.adapter.GoldTransactionAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldTransaction;
import com.melletra.pay1.noncore.safegold.entity.RetailerTransactionResponseGold;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldTransactionActivity extends GoldBaseActivity {
    private TextView emptyView;
    private RecyclerView recyclerView;
    private LinearLayout header;
    private Button search;
    private List<GoldTransaction> goldTransactions;
    private GoldTransactionAdapter adapter;
    private LinearLayout dateValue;
    private TextView toDate, fromDate;
    private LinearLayout dateHeader;
    /**
     * Used for the request parameters. Days and months are zero-padded, so day 5 of month 3
     * appears as "-03-05" after the year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Used only for the on-screen labels, so what the user sees can differ from what is sent.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    /**
     * These two hold the selected range and are read by the pickers, validateDate and search();
     * they are set before any listener can fire.
     */
    private Date fromDateValue, toDateValue;
    private View.OnClickListener fromDateL = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Calendar c = Calendar.getInstance();
            // Seeds the picker with the currently selected from date instead of today.
            c.setTime(fromDateValue);
            int mYear = c.get(Calendar.YEAR);
            // Calendar.MONTH and DatePickerDialog both count months from 0, so the value passes
            // through unchanged.
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(GoldTransactionActivity.this,
                    (view, year, month, dayOfMonth) -> {
                        // c1 starts as now and only year, month and day are replaced, so the
                        // picked date keeps the current time of day.
                        Calendar c1 = Calendar.getInstance();
                        c1.set(Calendar.YEAR, year);
                        c1.set(Calendar.MONTH, month);
                        c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The candidate is checked against the existing to date. A rejected pick
                        // leaves both the stored value and the label untouched.
                        if (validateDate(c1.getTime(), toDateValue)) {
                            fromDateValue = c1.getTime();
                            fromDate.setText(displayDateFormat.format(fromDateValue));
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();


        }
    };
    private View.OnClickListener toDateL = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Calendar c = Calendar.getInstance();
            c.setTime(toDateValue);
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(GoldTransactionActivity.this,
                    (view, year, month, dayOfMonth) -> {
                        Calendar c1 = Calendar.getInstance();
                        // Milliseconds are zeroed here, but hour, minute and second still come
                        // from the current time.
                        c1.set(Calendar.MILLISECOND, 0);
                        c1.set(Calendar.YEAR, year);
                        c1.set(Calendar.MONTH, month);
                        c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Mirrors the from picker: the candidate to date is checked against the
                        // stored from date before it is committed.
                        if (validateDate(fromDateValue, c1.getTime())) {
                            toDateValue = c1.getTime();
                            toDate.setText(displayDateFormat.format(toDateValue));
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    };
    private TextView toCalender, fromCalender;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_gold);
        super.onCreate(savedInstanceState);

        emptyView = (TextView) findViewById(R.id.emptyView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        header = (LinearLayout) findViewById(R.id.header);
        search = (Button) findViewById(R.id.search);
        dateValue = (LinearLayout) findViewById(R.id.dateValue);
        toDate = (TextView) findViewById(R.id.toDate);
        fromDate = (TextView) findViewById(R.id.fromDate);
        dateHeader = (LinearLayout) findViewById(R.id.dateHeader);
        toCalender = (TextView) findViewById(R.id.toCalender);
        fromCalender = (TextView) findViewById(R.id.fromCalender);

        // The calendar icon and the date text share one listener per end of the range, so either
        // opens the same picker.
        fromCalender.setOnClickListener(fromDateL);
        fromDate.setOnClickListener(fromDateL);
        toDate.setOnClickListener(toDateL);
        toCalender.setOnClickListener(toDateL);

        Calendar calendar = Calendar.getInstance();
        // Both ends start at the same instant, so the first search covers today and validateDate's
        // same-day branch accepts it.
        fromDateValue = calendar.getTime();
        toDateValue = calendar.getTime();

        // A formatting failure is only logged, which leaves the labels at their layout defaults.
        try {
            fromDate.setText(displayDateFormat.format(fromDateValue));
            toDate.setText(displayDateFormat.format(toDateValue));
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        goldTransactions = new ArrayList<>();
        // The adapter gets this same list instance; search() mutates it in place and then calls
        // notifyDataSetChanged, so replacing the reference would disconnect the adapter.
        adapter = new GoldTransactionAdapter(this, goldTransactions);
        recyclerView.setAdapter(adapter);
        UIUtility.toggleList(emptyView, goldTransactions);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        search.setOnClickListener(v1 -> {
            search();
        });
        // Loads the default range as soon as the screen opens, without waiting for a tap.
        search();
    }

    private void search() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("from", dateFormat.format(fromDateValue));
        params.put("to", dateFormat.format(toDateValue));
        // The employee id is sent only when the launching intent carries it; otherwise the query
        // uses just the library's user id.
        if (getIntent().hasExtra("emp_user_id")) {
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }
        showDialog(getString(R.string.please_wait),false);
        GoldService.getGoldService(this).retailerTransactions(params).enqueue(new Callback<RetailerTransactionResponseGold>() {
            @Override
            public void onResponse(Call<RetailerTransactionResponseGold> call, Response<RetailerTransactionResponseGold> response) {
                hideDialog();
                RetailerTransactionResponseGold body = response.body();
                // A missing body gets the generic error dialog, whatever the HTTP status.
                if (body == null) {
                    UIUtility.showErrorDialgo(GoldTransactionActivity.this);
                } else {
                    // Both the HTTP status and the body's own success flag must pass. Otherwise
                    // the server's message is shown and the current list stays as it was.
                    if (response.isSuccessful() && body.isSuccess()) {
                        goldTransactions.clear();
                        goldTransactions.addAll(body.getData());
                        adapter.notifyDataSetChanged();
                        UIUtility.toggleList(emptyView, goldTransactions);
                    } else {
                        UIUtility.showErrorDialgo(GoldTransactionActivity.this, "Error", response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<RetailerTransactionResponseGold> call, Throwable t) {
                // The progress dialog is dismissed on every outcome, including transport failure,
                // before any error is shown.
                hideDialog();
                UIUtility.showErrorDialgo(GoldTransactionActivity.this, "Network Error", "No internet connection");
            }
        });
    }

    // Accepts the same calendar day, otherwise requires from <= to and neither in the future
    private boolean validateDate(Date fromDateValue, Date toDateValue) {
        // getDate, getYear and getMonth read day-of-month, years since 1900 and 0-based month in
        // the default time zone, so only the calendar day is compared here, not the time.
        int fd = fromDateValue.getDate();
        int fy = fromDateValue.getYear();
        int fm = fromDateValue.getMonth();

        int td = toDateValue.getDate();
        int ty = toDateValue.getYear();
        int tm = toDateValue.getMonth();

        if (fd == td && fy == ty && fm == tm) {
            return true;
        } else if (fromDateValue.after(toDateValue)) {
            Toast.makeText(GoldTransactionActivity.this, "To date must be greater then from date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (toDateValue.before(fromDateValue)) {
            Toast.makeText(GoldTransactionActivity.this, "From date must be less then to date", Toast.LENGTH_SHORT).show();
            return false;
        } else if (fromDateValue.after(Calendar.getInstance().getTime()) || toDateValue.after(Calendar.getInstance().getTime())) {
            Toast.makeText(GoldTransactionActivity.this, "Cannot select a future date", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
