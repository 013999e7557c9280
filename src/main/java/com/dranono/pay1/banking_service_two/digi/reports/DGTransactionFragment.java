/*
 * The arguments fix the service type once, in onCreate. The view then starts with today at both
 * ends of the range and fetches at once; after that, Done refetches with whatever range the date
 * pickers left. Each fetch posts the range as yyyy-MM-dd, with the type as "service_id", to
 * "fetchReport". ReportTask swaps the contents of transactionList in place, so the adapter, which
 * holds the same list, redraws, and refreshView switches between the list and the empty view.
 * Tapping a row first checks the storage and camera permissions, and a finished upload updates
 * only that row.
 */
package com.dranono.pay1.banking_service_two.digi.reports;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import com.dranono.pay1.banking_service.aeps.TimeIgnoringComparator;
import com.dranono.pay1.banking_service.aeps.UploadInvoiceDialog;
import com.dranono.pay1.banking_service.aeps.model.ReportList;
import com.dranono.pay1.banking_service.aeps.model.Transaction;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The transaction report of one digital-payments service ("type": 8 mPOS, 9 UPI, 26 payment
 * link ...) over a date range, today's by default; "emp_user_id", when given, narrows it to one
 * employee. A successful row can get its invoice uploaded.
 */
public class DGTransactionFragment extends Fragment {
    /**
     * This is the display format for the From and To labels, with English month names whatever the
     * device locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private final List<Transaction> transactionList = new ArrayList<>();
    /**
     * Both dates keep the time of day at which they were set; the server format drops it.
     */
    private Date fromDateValue, toDateValue;
    private TextView fromValue, toValue, emptyView;
    private RecyclerView recyclerView;
    private DGTransactionAdapter adapter;
    /**
     * The type is read once from the arguments and serves both the adapter and the "service_id"
     * parameter.
     */
    private int type;

    /**
     * A null empUserId makes getReportData leave out "emp_user_id", so the report covers every
     * employee.
     */
    public static DGTransactionFragment getInstance(int type, String name, String empUserId) {
        DGTransactionFragment fragment = new DGTransactionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("name", name);
        args.putString("emp_user_id", empUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This expects the arguments set by getInstance.
        type = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_bst, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.my_recycler_view);
        fromValue = view.findViewById(R.id.fromValue);
        toValue = view.findViewById(R.id.toValue);
        emptyView = view.findViewById(R.id.emptyView);
        view.findViewById(R.id.searchAadharNumber1).setVisibility(View.GONE);
        view.findViewById(R.id.fromText).setOnClickListener(v -> pickDate(true));
        fromValue.setOnClickListener(v -> pickDate(true));
        view.findViewById(R.id.toText).setOnClickListener(v -> pickDate(false));
        toValue.setOnClickListener(v -> pickDate(false));
        // Done is the only refetch after the first load; picking dates alone does not reload.
        view.findViewById(R.id.done).setOnClickListener(v -> getReportData());

        adapter = new DGTransactionAdapter(getContext(), transactionList, type);
        adapter.setClickListener(transaction -> {
            // Without both permissions the tap only triggers the permission request and no dialog
            // opens; a tap after granting opens it.
            if (isPermissionGranted()) {
                UploadInvoiceDialog dialog = UploadInvoiceDialog.getInstance(transaction);
                dialog.setListener(invoiceUrl -> {
                    // The row is found again with indexOf when the upload finishes, not by a
                    // captured position. It is then changed in place and only that item is
                    // redrawn.
                    int index = transactionList.indexOf(transaction);
                    transactionList.get(index).setIsApproved(3);
                    transactionList.get(index).setInvoice_url(invoiceUrl);
                    adapter.notifyItemChanged(index);
                });
                dialog.show(getChildFragmentManager(), "upload_invoice");
            }
        });
        recyclerView.setAdapter(adapter);
        // Both ends start at the current moment, which validateDate accepts as a one-day range.
        fromDateValue = Calendar.getInstance().getTime();
        toDateValue = fromDateValue;
        fromValue.setText(dateFormat.format(fromDateValue));
        toValue.setText(dateFormat.format(toDateValue));
        refreshView();
        getReportData();
    }

    private void pickDate(boolean from) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date that end already has.
        calendar.setTime(from ? fromDateValue : toDateValue);
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Only the date fields are set, so picked keeps the current time of day.
            picked.set(year, month, day);
            Date date = picked.getTime();
            // Each pick is checked against the other end. A rejected pick leaves both dates and
            // labels unchanged, and validateDate shows the reason.
            if (from && validateDate(date, toDateValue)) {
                fromDateValue = date;
                fromValue.setText(dateFormat.format(date));
            } else if (!from && validateDate(fromDateValue, date)) {
                toDateValue = date;
                toValue.setText(dateFormat.format(date));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The range may not end before it starts nor reach into the future; a one-day range always
     * passes.
     */
    private boolean validateDate(Date fromDate, Date toDate) {
        // A same-day range returns before the future check. Otherwise, from day 5 to day 3 fails
        // the first check. Picking today as the end passes, because picked was created just before
        // the check's own current time.
        if (new TimeIgnoringComparator().compare(fromDate, toDate) == 0)
            return true;
        if (fromDate.after(toDate)) {
            Toast.makeText(getContext(), getString(R.string.date_must_grater_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (toDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(getContext(), getString(R.string.cannot_select_future_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean isPermissionGranted() {
        // Both write-storage and camera must be granted; the request also asks for read-storage.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            return true;
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
        return false;
    }

    /**
     * Dates go to the server as yyyy-MM-dd.
     */
    private void getReportData() {
        // This is a separate format from the display one, so labels and parameters can differ.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        HashMap<String, String> params = new HashMap<>();
        params.put("from_txn_date", serverFormat.format(fromDateValue));
        params.put("to_txn_date", serverFormat.format(toDateValue));
        params.put("service_id", "" + type);
        // The employee filter is read from the arguments on every fetch.
        String empUserId = getArguments().getString("emp_user_id");
        if (empUserId != null)
            params.put("emp_user_id", empUserId);
        new ReportTask(getContext()).execute("fetchReport", params);
    }

    private void refreshView() {
        recyclerView.setVisibility(transactionList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(transactionList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ReportTask extends SmartPayBaseTask {
        ReportTask(Context context) {
            super(context, "Reports");
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                // Parsing happens before the clear, so a parse exception leaves the previous rows
                // shown. A null transactions field leaves the list empty.
                ReportList reportList = new Gson().fromJson(response.toString(), ReportList.class);
                transactionList.clear();
                if (reportList.transactions != null)
                    transactionList.addAll(reportList.transactions);
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
            adapter.notifyDataSetChanged();
            refreshView();
        }

        @Override
        public void failureResult(String message) {
            super.failureResult(message);
            // On failure the rows are cleared, so results of an earlier range don't stay on screen
            // under the new one.
            transactionList.clear();
            adapter.notifyDataSetChanged();
            refreshView();
        }
    }
}
