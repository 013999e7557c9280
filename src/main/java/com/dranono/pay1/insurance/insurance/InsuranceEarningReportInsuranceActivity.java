/*
 * Shows an insurance earning report for a chosen date range. Two date fields, each opened through
 * a date picker, bound the range, and a search button sends it to the insurance API. Both bounds
 * start at the current moment, and a first search runs as soon as the screen is built, so the
 * report opens on today's figures. Each picker stores its bound only after validateDate accepts
 * the new pair. search formats both bounds, posts them with the user id, and on success fills the
 * totals and refills the shared earningList that the adapter displays.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Earning;
import com.dranono.pay1.insurance.insurance.entity.InsuranceReport;
import com.dranono.pay1.insurance.ui.BaseActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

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

public class InsuranceEarningReportInsuranceActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private Button search;
    /**
     * Current range bounds. Each listener reads the other bound to validate, and search formats
     * both, so neither may be null after onCreate.
     */
    private Date toDateValue, fromDateValue;
    /**
     * dateFormat gives the yyyy-MM-dd form sent to the server, and displayDateFormat the dd MMM
     * yyyy form shown in the two date fields; both follow the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()), displayDateFormat = new
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private TextView emptyView, totalEarning, policySold, toDate, fromDate, toCalender, fromCalender;

    /**
     * The backing list is handed to the adapter once, and search changes it in place instead of
     * replacing it, so the adapter keeps the same instance.
     */
    private List<Earning> earningList;
    private InsuranceEarningReportAdapter reprotAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_activity_earning_report_insurance);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        emptyView = (TextView) findViewById(R.id.emptyView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        totalEarning = (TextView) findViewById(R.id.totalEarning);
        policySold = (TextView) findViewById(R.id.policySold);
        search = (Button) findViewById(R.id.search);
        fromDate = (TextView) findViewById(R.id.fromDate);
        toDate = (TextView) findViewById(R.id.toDate);
        toCalender = (TextView) findViewById(R.id.toCalender);
        fromCalender = (TextView) findViewById(R.id.fromCalender);
        // For each bound, both the date text and its calendar icon open the same picker.
        fromCalender.setOnClickListener(fromDateL);
        fromDate.setOnClickListener(fromDateL);
        toDate.setOnClickListener(toDateL);
        toCalender.setOnClickListener(toDateL);

        Calendar cal = Calendar.getInstance();

        // Both bounds begin at the same instant, which validateDate accepts as a same-day range.
        fromDateValue = cal.getTime();
        toDateValue = cal.getTime();

        try {
            fromDate.setText(displayDateFormat.format(fromDateValue));
            toDate.setText(displayDateFormat.format(toDateValue));
        } catch (Exception e) {
            e.printStackTrace();
        }
        earningList = new ArrayList<>();
        reprotAdapter = new InsuranceEarningReportAdapter(InsuranceEarningReportInsuranceActivity.this, earningList);
        recyclerView.setAdapter(reprotAdapter);
        // Shows the empty view while the list still has no rows.
        UIUtility.toggleList(emptyView, earningList);
        search.setOnClickListener(v -> {
            search();
        });
        // Runs an initial search for today's range without waiting for a click.
        search();
    }

    private View.OnClickListener fromDateL = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The picker opens on the date currently held in fromDateValue.
            Calendar cal = Calendar.getInstance();
            cal.setTime(fromDateValue);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datepicker = new DatePickerDialog(InsuranceEarningReportInsuranceActivity.this, (view1, year1,
                                                                                                              monthOfYear, dayOfMonth) -> {
                // The calendar starts from now and only year, month and day are overwritten, so
                // the chosen day keeps the current time of day; the picker's month is zero-based,
                // as Calendar.MONTH expects.
                Calendar cal1 = Calendar.getInstance();
                cal1.set(Calendar.YEAR, year1);
                cal1.set(Calendar.MONTH, monthOfYear);
                cal1.set(Calendar.DATE, dayOfMonth);
                // The new from-date is kept only if it passes against the current to-date; on
                // failure validateDate has already shown a toast and the field stays unchanged.
                if (validateDate(cal1.getTime(), toDateValue)) {
                    fromDateValue = cal1.getTime();
                    fromDate.setText(displayDateFormat.format(fromDateValue));
                }
            }, year, month, day);

            datepicker.show();
        }
    };

    private View.OnClickListener toDateL = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(toDateValue);
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datepicker = new DatePickerDialog(InsuranceEarningReportInsuranceActivity.this,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            Calendar cal = Calendar.getInstance();
                            // Milliseconds are zeroed here, while hour, minute and second stay at
                            // the current time.
                            cal.set(Calendar.MILLISECOND, 0);
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, monthOfYear);
                            cal.set(Calendar.DATE, dayOfMonth);
                            // The current from-date is the lower bound for this check.
                            if (validateDate(fromDateValue, cal.getTime())) {
                                toDateValue = cal.getTime();
                                toDate.setText(displayDateFormat.format(toDateValue));
                            }
                        }
                    }, year, month, day);

            datepicker.show();
        }
    };

    private void search() {
        // The request carries the user id plus both bounds in yyyy-MM-dd form, so the time of day
        // held in the Date values is dropped.
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", Pay1Library.getUserId());
        param.put("start_date", dateFormat.format(fromDateValue));
        param.put("end_date", dateFormat.format(toDateValue));
        // The progress dialog is hidden again in both callbacks, whatever the outcome.
        showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(this).getEarningReportInsurance(param).enqueue(new Callback<InsuranceReport>() {

            @Override
            public void onFailure(Call<InsuranceReport> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(InsuranceEarningReportInsuranceActivity.this);
            }

            @Override
            public void onResponse(Call<InsuranceReport> call, Response<InsuranceReport> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    // A success flag with a null report falls through to the server's description
                    // or to the generic error.
                    if (response.body().isSuccess() && response.body().getReport() != null) {
                        totalEarning.setText(getString(R.string.rupees_amount, response.body().getReport().getTotal().getEarnings()));
                        // Clearing before adding the day rows makes repeated searches replace rows
                        // rather than append them, and notifyDataSetChanged redraws the whole
                        // list.
                        earningList.clear();
                        policySold.setText(response.body().getReport().getTotal().getPoliciesSold());
                        earningList.addAll(response.body().getReport().getDays());
                        reprotAdapter.notifyDataSetChanged();
                        // Re-evaluates the empty view against the refreshed list.
                        UIUtility.toggleList(emptyView, earningList);
                    } else if (response.body().getDescription() != null) {
                        UIUtility.showErrorDialgo(InsuranceEarningReportInsuranceActivity.this, getString(R.string.application_name),
                                response.body().getDescription());
                    } else {
                        UIUtility.showErrorDialgo(InsuranceEarningReportInsuranceActivity.this);
                    }
                } else {
                    UIUtility.showErrorDialgo(InsuranceEarningReportInsuranceActivity.this);
                }
            }
        });
    }

    /**
     * Returns true when the pair is a usable range, otherwise shows a toast and returns false. The
     * Date getters read fields in the default time zone; getYear is offset from 1900 and getMonth
     * is zero-based, but both dates are read the same way, so only equality matters here.
     */
    private boolean validateDate(Date fromDate, Date toDate) {

        int f_day = fromDate.getDate();
        int f_year = fromDate.getYear();
        int f_month = fromDate.getMonth();
        int t_day = toDate.getDate();
        int t_year = toDate.getYear();
        int t_month = toDate.getMonth();

        // the same calendar day is always an accepted range
        if (f_day == t_day && f_month == t_month && f_year == t_year) {
            return true;
        } else {
            // Example: a from-day one day after the to-day makes fromDate.after(toDate) true, so
            // the first toast shows and false is returned.
            if (fromDate.after(toDate)) {
                Toast.makeText(InsuranceEarningReportInsuranceActivity.this, "To date must be greater then from date", Toast
                        .LENGTH_SHORT).show();
                return false;
            } else if (toDate.before(fromDate)) {
                Toast.makeText(InsuranceEarningReportInsuranceActivity.this, "From date must be less then to date", Toast
                        .LENGTH_SHORT).show();
                return false;
            } else if (fromDate.after(Calendar.getInstance().getTime()) || toDate.after(Calendar.getInstance().getTime())) {
                Toast.makeText(InsuranceEarningReportInsuranceActivity.this, "Cannot select a future date", Toast.LENGTH_SHORT)
                        .show();
                return false;
            }
        }
        return true;
    }
}
