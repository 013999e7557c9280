/*
 * Shows a date-ranged transaction report in a list and lets the user attach an invoice to a row.
 * onViewCreated wires the views, sets both dates to the current moment and makes the done view
 * call getReportData; mVisible clicks done on its first call. getReportData sends the range and
 * service id through GetSmartPayReport, whose callbacks refill transactionList, the same list
 * instance the DGTransactionAdapter holds, and then toggle the empty view through refreshView. The
 * two date listeners store a picked day only when validateDate passes it, and tapping a row needs
 * storage and camera permissions before UploadInvoiceDialog opens.
 */
package com.dranono.pay1.banking_service.aeps;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ReportList;
import com.dranono.pay1.banking_service.aeps.model.Transaction;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.digi.reports.DGTransactionAdapter;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class TransactionFragment extends Fragment {
    /**
     * Service ids; getReportData sends type as service_id, so AEPS is sent as the string "10".
     */
    public static final int AEPS = 10;
    public static final int MPOS = 8;
    public static final int UPI = 9;
    public static final int PAYMENT_LINK = 26;
    /**
     * Display format for the two date labels: two-digit day, English three-letter month,
     * four-digit year; the request uses its own year-month-day pattern in getReportData.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * Range bounds, both set to the current time in onViewCreated; the pickers read them as their
     * starting day and validateDate compares them, so they must be set before a picker opens.
     */
    private Date toDateValue, fromDateValue;
    private TextView fromValue, toValue, done, emptyView;
    /**
     * Shared with mAdapter by reference, so it is refilled in place with clear and addAll rather
     * than replaced, and the adapter keeps seeing it.
     */
    private List<Transaction> transactionList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private DGTransactionAdapter mAdapter;
    private int type;
    /**
     * Set by the first mVisible call, so the automatic fetch happens at most once per fragment
     * instance.
     */
    private boolean isVisited;

    /**
     * Stores type in the arguments bundle under the key "type".
     */
    public static TransactionFragment getInstance(int type) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the request from the current range, both dates formatted as year-month-day, and
     * starts GetSmartPayReport with the action "fetchReport"; results arrive in its successResult
     * or failureResult.
     */
    private void getReportData() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("from_txn_date", dateFormat.format(fromDateValue));
        requestParams.put("to_txn_date", dateFormat.format(toDateValue));
        // String concatenation turns the int into text, e.g. 10 becomes "10".
        requestParams.put("service_id", "" + type);
        new GetSmartPayReport(getContext(), "Reports").execute("fetchReport", requestParams);
    }

    /**
     * Returns true only when both storage write and camera are granted; otherwise it asks for
     * write, read and camera under code 1001 and returns false, so the caller does nothing on this
     * tap and the user must tap again after granting.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only code 1001, the request made by isPermissionGranted and by the dialog below.
        if (requestCode == 1001) {
            if (permissions != null && permissions.length > 0) {
                boolean shouldShowAlertOnDenied = false;
                // A single non-granted result is enough to treat the request as denied.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        shouldShowAlertOnDenied = true;
                    }
                }

                if (shouldShowAlertOnDenied) {
                    boolean showAlert = false;
                    // shouldShowRequestPermissionRationale returns false for a permission denied
                    // with "don't ask again", so one false result among the listed permissions is
                    // enough to show the dialog; if every call returns true, nothing is shown.
                    for (String permission : permissions) {
                        if (!shouldShowRequestPermissionRationale(permission)) {
                            showAlert = true;
                        }
                    }

                    if (showAlert) {
                        // Not cancelable, so the dialog closes only through OK, which either opens
                        // settings or asks again depending on the first permission's rationale
                        // state.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setTitle(R.string.permission_required)
                                .setMessage(R.string.storage_permission).setCancelable(false)
                                .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                                    // Permanently denied: send the user to the app's settings page
                                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A "package" Uri with this app's package name points the
                                        // settings screen at this app's own details page.
                                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 1002);
                                    } else {
                                        // The first permission can still show a rationale, so
                                        // asking again can bring up the system prompt.
                                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
                                    }
                                }).show();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type is set to AEPS here, before onViewCreated hands it to the adapter.
        type = AEPS;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        fromValue = view.findViewById(R.id.fromValue);
        emptyView = view.findViewById(R.id.emptyView);
        TextView fromText = view.findViewById(R.id.fromText);
        toValue = view.findViewById(R.id.toValue);
        TextView toText = view.findViewById(R.id.toText);
        done = view.findViewById(R.id.done);

        toText.setOnClickListener(toDate);
        toValue.setOnClickListener(toDate);
        fromText.setOnClickListener(fromDate);
        fromValue.setOnClickListener(fromDate);

        // The adapter gets the same transactionList instance, so later in-place changes only need
        // a notify call.
        mAdapter = new DGTransactionAdapter(getContext(), transactionList, type);
        mAdapter.setClickListener(transaction -> {
            // Without both permissions this tap only starts the request; the dialog opens on a
            // later tap.
            if (isPermissionGranted()) {
                UploadInvoiceDialog dialog = UploadInvoiceDialog.getInstance(transaction);
                dialog.setListener(invoiceUrl -> {
                    // The row is found again by indexOf when the dialog reports back, marked with
                    // approval state 3 and the returned invoice URL, and only that position is
                    // redrawn.
                    int indexPosition = transactionList.indexOf(transaction);
                    transactionList.get(indexPosition).setIsApproved(3);
                    transactionList.get(indexPosition).setInvoice_url(invoiceUrl);
                    mAdapter.notifyItemChanged(indexPosition);
                });
                dialog.show(getChildFragmentManager(), "test");
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Runs before any fetch; a new fragment's list starts empty, so the empty view shows until
        // the first result arrives.
        refreshView();
        // Both bounds start at the current moment, time of day included, so a fetch with no picks
        // asks for today only.
        Calendar calendar = Calendar.getInstance();
        fromDateValue = calendar.getTime();
        toDateValue = calendar.getTime();


        try {
            this.fromValue.setText(dateFormat.format(fromDateValue));
            this.toValue.setText(dateFormat.format(toDateValue));
        }catch (Exception e){
            CrashlyticsUtility.logException(e);
        }

        // Each tap on done fetches again with the current range; picking dates alone does not
        // fetch.
        done.setOnClickListener(view1 -> getReportData());
    }

    /**
     * Starts the first fetch by simulating a click on done; isVisited is set even when done is
     * still null, so only a first call made after onViewCreated starts a fetch.
     */
    public void mVisible(){
        if(!isVisited && done != null){
            done.performClick();
        }

        isVisited = true;
    }

    /**
     * Opens a date picker seeded from fromDateValue; the picked day keeps the time of day from
     * Calendar.getInstance and is stored only if validateDate accepts it against toDateValue.
     */
    private View.OnClickListener fromDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fromDateValue);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog picker = new DatePickerDialog(getContext(), (datePicker, year1, month1, day1) -> {
                Calendar calendar1 = Calendar.getInstance();
                // DatePickerDialog and Calendar both count months from 0, so month1 can be set
                // directly.
                calendar1.set(Calendar.YEAR, year1);
                calendar1.set(Calendar.MONTH, month1);
                calendar1.set(Calendar.DAY_OF_MONTH, day1);
                if (validateDate(calendar1.getTime(), toDateValue)) {
                    fromDateValue = calendar1.getTime();
                    fromValue.setText(dateFormat.format(fromDateValue));
                }

            }, year, month, day);
            picker.show();
        }
    };

    /**
     * Mirror of fromDate: seeds from toDateValue and checks the picked day as the new upper bound
     * against fromDateValue.
     */
    private View.OnClickListener toDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(toDateValue);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog picker = new DatePickerDialog(getContext(), (datePicker, year1, month1, day1) -> {
                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(Calendar.YEAR, year1);
                calendar1.set(Calendar.MONTH, month1);
                calendar1.set(Calendar.DAY_OF_MONTH, day1);
                if (validateDate(fromDateValue, calendar1.getTime())) {
                    toDateValue = calendar1.getTime();
                    toValue.setText(dateFormat.format(toDateValue));
                }

            }, year, month, day);
            picker.show();
        }
    };

    /**
     * Overrides the two result callbacks of SmartPayBaseTask to refresh the shared list and the
     * empty view.
     */
    public class GetSmartPayReport extends SmartPayBaseTask {

        public GetSmartPayReport(Context mContext, String message) {
            super(mContext, message);
        }

        @Override
        public void failureResult(String message) {
            // A failed fetch empties the list, so rows from an earlier range do not stay on
            // screen.
            super.failureResult(message);
            transactionList.clear();
            mAdapter.notifyDataSetChanged();
            refreshView();
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // Gson maps the whole response onto ReportList, and its transactions replace the
                // list contents.
                ReportList reportList = new Gson().fromJson(response.toString(), ReportList.class);
                transactionList.clear();
                transactionList.addAll(reportList.transactions);
                mAdapter.notifyDataSetChanged();
                refreshView();
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }
    }

    /**
     * Chooses between the list and emptyView from the list's emptiness; it must run after each
     * change to transactionList, because the adapter notify calls do not touch emptyView.
     */
    private void refreshView() {
        if (transactionList.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true as soon as the comparator finds the two dates equal, before any other check, so
     * a same-day range passes at once. Otherwise it rejects a fromDate after toDate, or either
     * bound after the current moment, with a toast for the first rule that fails.
     */
    private boolean validateDate(Date fromDate, Date toDate) {
        if (new TimeIgnoringComparator().compare(fromDate, toDate) == 0) {
            return true;
        }
        if (fromDate.after(toDate)) {
            Toast.makeText(getContext(), getString(R.string.date_must_grater_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (toDate.before(fromDate)) {
            Toast.makeText(getContext(), getString(R.string.from_date_must_less_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (fromDate.after(Calendar.getInstance().getTime()) || toDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(getContext(), getString(R.string.cannot_select_future_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
