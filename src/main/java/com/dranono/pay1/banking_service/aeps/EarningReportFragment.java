/*
 * Shows an earnings report for a chosen date range, with a header of two totals above tabbed
 * transaction lists. The user picks the from and to dates in date dialogs, and each choice is
 * checked against the other bound and against the current time. Tapping done sends the range and
 * the service id to the SmartPayReport task. On success the task stores the response totals in
 * string fields, parses the list data with Gson, passes it to the child list fragments and redraws
 * the header. A tab change maps the page index to the report type, and that type chooses which
 * pair of totals the header shows.
 */
package com.dranono.pay1.banking_service.aeps;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ReportData;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.complaint.ViewPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class EarningReportFragment extends Fragment {

    /**
     * Service ids; the current one goes to the server as service_id, and onCreate sets it to AEPS.
     */
    public static final int MPOS = 8;
    public static final int UPI = 9;
    public static final int AEPS = 10;
    public static final int PAYMENT_LINK = 26;
    private TabLayout tabs;
    private ViewPager viewpager;
    /**
     * Label format of day, short month name and four-digit year, in the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private TextView toValue;
    private TextView done, fromText, fromValue, totalText, totalValue, diffText, diffValue, toText;

    /**
     * These list instances live as long as this fragment, so every fetch updates the same tabs.
     */
    private ReportPaymentListFragment payment = ReportPaymentListFragment.getInstance(1);
    private ReportPaymentListFragment withdrawal = ReportPaymentListFragment.getInstance(2);
    private ReportPaymentListFragment deposit = ReportPaymentListFragment.getInstance(3);

    /**
     * Raw strings from the response; "- -" shows in the header until the first successful fetch.
     */
    private String cwSales = "- -"; // Cash Withdrawal
    private String cwEarning = "- -";
    private String cpSales = "- -"; // Card Payment
    private String cpCharges = "- -";
    private String cdSales = "- -"; // Cash Deposit
    private String cdEarning = "- -";

    /**
     * Both are set in onViewCreated and must be set before either date listener runs, since the
     * dialogs are preset from them.
     */
    private Date fromDateValue, toDateValue;
    /**
     * Chooses the header totals in updateHeader; it starts at 1 and changes only when the pager
     * reports a page selection.
     */
    private int type = 1;
    private int serviceType;

    /**
     * Opens a dialog preset to the current from date. A picked day is kept only if validateDate
     * accepts it against the current to date; otherwise the old value and label stay.
     */
    private View.OnClickListener fromDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fromDateValue);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view1, year1, month1, dayOfMonth) -> {
                // getInstance keeps the present time of day and only the date parts are replaced,
                // so the stored Date carries the time the choice was made.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year1);
                selectedDate.set(Calendar.MONTH, month1);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (validateDate(selectedDate.getTime(), toDateValue)) {
                    fromDateValue = selectedDate.getTime();
                    fromValue.setText(dateFormat.format(fromDateValue));
                }
            }, year, month, day);
            datePickerDialog.show();
        }
    };

    /**
     * Same as the from listener with the roles swapped: the picked day becomes the to date and is
     * checked against the current from date.
     */
    private View.OnClickListener toDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(toDateValue);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view1, year1, month1, dayOfMonth) -> {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.YEAR, year1);
                selectedDate.set(Calendar.MONTH, month1);
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (validateDate(fromDateValue, selectedDate.getTime())) {
                    toDateValue = selectedDate.getTime();
                    toValue.setText(dateFormat.format(toDateValue));
                }
            }, year, month, day);
            datePickerDialog.show();
        }
    };

    /**
     * Stores the given type in the arguments under the key "type".
     */
    public static EarningReportFragment getInstance(int type) {
        EarningReportFragment earningReportFragment = new EarningReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        earningReportFragment.setArguments(bundle);
        return earningReportFragment;
    }

    /**
     * Dates go out as yyyy-MM-dd and the service id as a decimal string, so AEPS sends "10". The
     * task runs the "fetchEarning" action.
     */
    private void getReportData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        HashMap<String, String> params = new HashMap<>();
        params.put("from_txn_date", format.format(fromDateValue));
        params.put("to_txn_date", format.format(toDateValue));
        params.put("service_id", "" + serviceType);
        new SmartPayReport(getContext(), "Transaction").execute("fetchEarning", params);
    }

    // Fetches the earning report and updates the totals and the report lists
    public class SmartPayReport extends SmartPayBaseTask {

        public SmartPayReport(Context context, String message) {
            super(context, message);
        }

        /**
         * Only a status of "success" changes anything; a missing or different status keeps the
         * earlier totals and lists.
         */
        @Override
        public void successResult(JSONObject responseObject) {
            try {
                Gson gson = new Gson();
                if (responseObject.has("status") && responseObject.getString("status").equals("success")) {
                    // getString throws on a missing key. The catch then logs it, so totals read
                    // before that key keep their new values but the lists and header are not
                    // updated.
                    cwSales = responseObject.getString("total_cash_withdrawal_sale");
                    cwEarning = responseObject.getString("total_cash_withdrawal_earning");
                    cpSales = responseObject.getString("total_card_payment_sale");
                    cpCharges = responseObject.getString("total_card_payment_charges");
                    cdSales = responseObject.getString("total_cash_deposit_sale");
                    cdEarning = responseObject.getString("total_cash_deposit_earning");
                    // "data" is read as a string and parsed into ReportData.
                    ReportData reportData = gson.fromJson(responseObject.getString("data"), ReportData.class);
                    updateData(reportData);
                }
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Each non-null list is copied into a new ArrayList before it is handed to a tab, and a null
     * list leaves that tab's content as it was. The header is redrawn afterwards.
     */
    private void updateData(ReportData report) {
        if (report.card_payment != null)
            payment.updateData(new ArrayList<>(report.card_payment));
        if (report.cash_withdrawal != null)
            withdrawal.updateData(new ArrayList<>(report.cash_withdrawal));
        if (report.cash_deposit != null)
            deposit.updateData(new ArrayList<>(report.cash_deposit));
        if (report.sales != null)
            deposit.updateData(new ArrayList<>(report.sales));
        updateHeader();
    }

    /**
     * Each value gets a rupee sign and a space in front, so a cwSales of "1500" shows as "₹ 1500".
     * A type outside 1 to 4 leaves the header text unchanged.
     */
    private void updateHeader() {
        if (type == 1) {
            totalText.setText(getString(R.string.total_sale));
            totalValue.setText("₹ " + cpSales);
            diffText.setText(getString(R.string.total_charges));
            diffValue.setText("₹ " + cpCharges);
        } else if (type == 2) {
            totalText.setText(getString(R.string.total_withdrawals));
            totalValue.setText("₹ " + cwSales);
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ " + cwEarning);
        } else if (type == 3) {
            totalText.setText(getString(R.string.total_deposits));
            totalValue.setText("₹ " + cdSales);
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ " + cdEarning);
        } else if (type == 4) {
            totalText.setText(getString(R.string.micro_atm_sales));
            totalValue.setText("₹ " + cdSales);
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ " + cdEarning);
        }
    }

    private boolean validateDate(Date fromDate, Date toDate) {
        // check that from date should be less than to date
        TimeIgnoringComparator dateComparator = new TimeIgnoringComparator();
        // When the comparator returns 0 the pair is accepted at once, before the future-date check
        // below.
        if (dateComparator.compare(fromDate, toDate) == 0) {
            return true;
        }
        // A from date later than the to date shows a toast and is rejected.
        if (fromDate.after(toDate)) {
            Toast.makeText(getContext(), getString(R.string.date_must_grater_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (toDate.before(fromDate)) {
            Toast.makeText(getContext(), getString(R.string.from_date_must_less_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Each bound is compared with the current moment at the time of the call.
        if (fromDate.after(Calendar.getInstance().getTime()) || toDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(getContext(), getString(R.string.cannot_select_future_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed to AEPS, so both the tab set and the service_id sent follow the AEPS branch.
        serviceType = AEPS;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the child views are bound in onViewCreated.
        View view = inflater.inflate(R.layout.activity_report, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabs = view.findViewById(R.id.tabs);
        viewpager = view.findViewById(R.id.viewpager);
        toValue = view.findViewById(R.id.toValue);
        toText = view.findViewById(R.id.toText);
        done = view.findViewById(R.id.done);
        fromValue = view.findViewById(R.id.fromValue);
        fromText = view.findViewById(R.id.fromText);
        totalText = view.findViewById(R.id.totalText);
        totalValue = view.findViewById(R.id.totalValue);
        diffText = view.findViewById(R.id.diffText);
        diffValue = view.findViewById(R.id.diffValue);

        toText.setOnClickListener(toDate);
        toValue.setOnClickListener(toDate);
        fromText.setOnClickListener(fromDate);
        fromValue.setOnClickListener(fromDate);

        // Tab titles come from the names given to addFragment.
        tabs.setupWithViewPager(viewpager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        // Page 0 is withdrawals and page 1 is deposits, which matches the mapping to types 2 and 3
        // in onPageSelected.
        if (serviceType == AEPS) {
            adapter.addFragment(withdrawal, getString(R.string.card_withdrawals));
            adapter.addFragment(deposit, getString(R.string.cash_deposit));
        }

        viewpager.setAdapter(adapter);

        // Both bounds start at the current moment, so a fetch with no date changes covers only
        // today.
        Calendar calendar = Calendar.getInstance();
        fromDateValue = calendar.getTime();
        toDateValue = calendar.getTime();
        // Any formatting exception is logged and the labels are left as inflated.
        try {
            fromValue.setText(dateFormat.format(fromDateValue));
            toValue.setText(dateFormat.format(toDateValue));
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // For MPOS, page 0 maps to type 1 and page 1 to type 2. For AEPS, page 0 maps to
                // type 2 and page 1 to type 3. Any other page keeps the previous type.
                if (serviceType == MPOS) {
                    if (i == 0)
                        type = 1;
                    if (i == 1)
                        type = 2;
                } else if (serviceType == AEPS) {
                    if (i == 0)
                        type = 2;
                    if (i == 1)
                        type = 3;
                }
                updateHeader();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // A report is fetched only when done is tapped; opening the screen sends no request.
        done.setOnClickListener(view1 -> getReportData());
        // The first draw shows the "- -" placeholders under the type 1 labels.
        updateHeader();
    }
}
