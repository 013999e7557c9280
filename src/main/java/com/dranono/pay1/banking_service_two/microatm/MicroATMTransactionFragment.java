/*
 * Shows a dated list of transactions in a fragment and lets the user attach an invoice to a row.
 * The user picks a from and to date, and validateDate keeps the range in order and out of the
 * future. getReportData then sends the range to the "fetchReport" task, and GetSmartPayReport
 * refills the shared transactionList and toggles between the list and the empty view. Tapping a
 * row first checks storage and camera permission under request code 1001, whose denial is handled
 * in onRequestPermissionsResult, and then opens UploadInvoiceDialog.
 */
package com.dranono.pay1.banking_service_two.microatm;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.banking_service_two.microatm.model.ReportList;
import com.dranono.pay1.banking_service_two.microatm.model.Transaction;
import com.dranono.pay1.banking_service_two.microatm.model.TransactionAdapter;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.aeps.TimeIgnoringComparator;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class MicroATMTransactionFragment extends Fragment {


    /**
     * Sent as service_id with every report request, through the type field.
     */
    public static final int MICRO_ATM = Integer.parseInt("37");
    private int type;

    private RecyclerView mRecyclerView;
    private TextView fromValue;
    private TextView toValue;
    private TextView done;
    private TextView emptyView;
    private EditText searchAadharNumber1;

    /**
     * Display format for the two date labels; getReportData formats the same dates separately as
     * yyyy-MM-dd for the request.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    /**
     * Both start as the current moment in onViewCreated, and each picker only replaces its value
     * after validateDate accepts the new pair.
     */
    private Date fromDateValue, toDateValue;
    /**
     * Filled by GetSmartPayReport and read by the adapter and refreshView; refilled in place
     * rather than replaced, so the object given to the adapter stays current.
     */
    private List<Transaction> transactionList = new ArrayList<>();
    private TransactionAdapter mAdapter;
    /**
     * Set by mVisible so its automatic fetch runs at most once.
     */
    private boolean isVisited;

    public MicroATMTransactionFragment() {
    }

    /**
     * Stores the given type in the arguments bundle under "type".
     */
    public static MicroATMTransactionFragment getInstance(int type) {
        MicroATMTransactionFragment microATMTransactionFragment = new MicroATMTransactionFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        microATMTransactionFragment.setArguments(args);
        return microATMTransactionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type used for requests is set from the MICRO_ATM constant here.
        type = MICRO_ATM;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_bst, container, false);
    }

    private View.OnClickListener fromDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar c = Calendar.getInstance();
            c.setTime(fromDateValue);
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            // The picker opens on the stored from date, and its callback keeps the current time of
            // day while changing only year, month and day.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, monthOfYear, dayOfMonth) -> {
                Calendar c1 = Calendar.getInstance();
                c1.set(Calendar.YEAR, year);
                c1.set(Calendar.MONTH, monthOfYear);
                c1.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // The candidate from date is checked against the current to date; on rejection
                // validateDate has already shown a toast and the old value stays.
                if (validateDate(c1.getTime(), toDateValue)) {
                    fromDateValue = c1.getTime();
                    fromValue.setText(dateFormat.format(fromDateValue));

                }

            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    };

    private View.OnClickListener toDate = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Calendar c = Calendar.getInstance();
            c.setTime(toDateValue);
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, monthOfYear, dayOfMonth) -> {
                Calendar c12 = Calendar.getInstance();
                c12.set(Calendar.YEAR, year);
                c12.set(Calendar.MONTH, monthOfYear);
                c12.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Same as the from picker, with the candidate as the end of the range.
                if (validateDate(fromDateValue, c12.getTime())) {
                    toDateValue = c12.getTime();
                    toValue.setText(dateFormat.format(toDateValue));

                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();

        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1001 is the code used by isPermissionGranted and by the retry below, so only those
        // requests reach this handling.
        if (requestCode == 1001 && permissions != null && permissions.length > 0) {
            boolean mFlag = false;
            for (int grantRes : grantResults) {
                if (grantRes != PackageManager.PERMISSION_GRANTED) {
                    mFlag = true;
                    break;
                }
            }
            if (mFlag) {
                boolean never = false;
                for (String per : permissions) {
                    // If any permission in the request can no longer show a rationale, the dialog
                    // below is shown; otherwise a denial is left silent.
                    if (!shouldShowRequestPermissionRationale(per)) {
                        never = true;
                        break;
                    }
                }
                if (never) {
                    new AlertDialog.Builder(getActivity()).setTitle(R.string.permission_required)
                            .setMessage(R.string.storage_permission)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                // Only the first permission decides the action: with no rationale
                                // available the app's system settings page is opened, otherwise
                                // the same three permissions are asked for again.
                                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getActivity().getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1002); // 1002 - This Request code is use to uniquely identify which request we are handling.
                                } else {
                                    requestPermissions(new String[]{
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA},
                                            1001);
                                }
                            }).show();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        fromValue = view.findViewById(R.id.fromValue);
        emptyView = view.findViewById(R.id.emptyView);
        searchAadharNumber1 = view.findViewById(R.id.searchAadharNumber1);
        // The search field in the shared layout is hidden on this screen.
        searchAadharNumber1.setVisibility(View.GONE);
        TextView fromText = view.findViewById(R.id.fromText);
        toValue = view.findViewById(R.id.toValue);
        TextView toText = view.findViewById(R.id.toText);
        done = view.findViewById(R.id.done);

        toText.setOnClickListener(toDate);
        toValue.setOnClickListener(toDate);
        fromText.setOnClickListener(fromDate);
        fromValue.setOnClickListener(fromDate);
        // Done reloads the report with whatever range the pickers currently hold.
        done.setOnClickListener(view1 -> getReportData());

        mAdapter = new TransactionAdapter(getContext(), transactionList);
        mAdapter.setClickListener(transaction -> {
            // isPermissionGranted starts a permission request when it returns false, so a denied
            // tap opens nothing and the user must tap again after granting.
            if (isPermissionGranted()) {
                UploadInvoiceDialog uploadInvoiceDialog = UploadInvoiceDialog.getInstance(transaction);
                uploadInvoiceDialog.setListener(url -> {
                    // The row is found again by indexOf, because the list may have been refilled
                    // while the dialog was open; approval state 3 and the returned URL are written
                    // into that entry.
                    int index = transactionList.indexOf(transaction);
                    transactionList.get(index).setIsApproved(3);
                    transactionList.get(index).setInvoice_url(url);
                    mAdapter.notifyItemChanged(index);
                });
                uploadInvoiceDialog.show(getChildFragmentManager(), "test");
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
        // Called before any data arrives, so the empty view shows until the first result.
        refreshView();

        // Both dates must be set before getReportData below and before any picker opens, since
        // both format or read them directly.
        Calendar c = Calendar.getInstance();
        fromDateValue = c.getTime();
        toDateValue = c.getTime();
        try {
            fromValue.setText(dateFormat.format(fromDateValue));
            toValue.setText(dateFormat.format(toDateValue));
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }
        getReportData();
    }

    /**
     * Returns the "emp_user_id" extra of the host activity's intent, or null when there is no
     * activity, no such extra, or any exception.
     */
    private String getEmployeeUserId() {
        try {
            if (getActivity() == null) {
                return null;
            }
            Intent i = getActivity().getIntent();
            if (i.hasExtra("emp_user_id")) {
                return i.getStringExtra("emp_user_id");
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * WRITE_EXTERNAL_STORAGE and CAMERA must both be granted; READ_EXTERNAL_STORAGE is requested
     * along with them but not checked here.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    1001);
            return false;
        }
    }

    private void getReportData() {
        // Range bounds go to the server as yyyy-MM-dd, so the time of day held in the Date values
        // is dropped.
        DateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("from_txn_date", sdf1.format(fromDateValue));
        hashMap.put("to_txn_date", sdf1.format(toDateValue));
        hashMap.put("service_id", "" + type);
        // emp_user_id is added only when the host intent carries it; otherwise the request has
        // just the dates and service id.
        if (getEmployeeUserId() != null) {
            hashMap.put("emp_user_id", getEmployeeUserId());
        }
        // "Reports" is passed to the task's constructor as its preloader message.
        new GetSmartPayReport(getContext(), "Reports").execute("fetchReport", hashMap);
    }

    /**
     * Inner class so its callbacks can reach the fragment's list, adapter and views directly.
     */
    public class GetSmartPayReport extends SmartPayBaseTask {

        public GetSmartPayReport(Context con, String preLoaderMsg) {
            super(con, preLoaderMsg);
        }

        @Override
        public void successResult(JSONObject resultMsg) {
            try {
                // Parses the whole response into ReportList and copies its transactions into the
                // shared list; any exception, such as a parse failure, is only logged.
                ReportList mReportList = new Gson().fromJson(resultMsg.toString(), ReportList.class);
                transactionList.clear();
                transactionList.addAll(mReportList.transactions);
                mAdapter.notifyDataSetChanged();
                refreshView();
            } catch (Exception e) {
                CrashlyticsUtility.logException(e);
            }
        }

        @Override
        public void failureResult(String error_msg) {
            // On failure the list is emptied, so the empty view replaces rows from an earlier
            // range.
            super.failureResult(error_msg);
            transactionList.clear();
            mAdapter.notifyDataSetChanged();
            refreshView();
        }
    }

    /**
     * Exactly one of the list and the empty view is visible, chosen by whether transactionList has
     * any entries.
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

    private boolean validateDate(Date fromDate, Date toDate) {
        // A zero result from the comparator accepts the pair at once, so this case also skips the
        // future-date check below.
        if (new TimeIgnoringComparator().compare(fromDate, toDate) == 0) {
            return true;
        }
        // For example, a from date of the 10th with a to date of the 5th ends here with a toast
        // and false.
        if (fromDate.after(toDate)) {
            Toast.makeText(getContext(), getString(R.string.date_must_grater_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (toDate.before(fromDate)) {
            Toast.makeText(getContext(), getString(R.string.from_date_must_less_then_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Each date is compared with the current moment; a date picked for today keeps the time of
        // day from when it was picked, which is not later than the current moment.
        if (fromDate.after(Calendar.getInstance().getTime())
                || toDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(getContext(), getString(R.string.cannot_select_future_date), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The first call clicks Done once to load the report; if the view is not built yet, done is
     * null and nothing loads, but isVisited still becomes true.
     */
    public void mVisible() {
        if (!isVisited && done != null)
            done.performClick();
        isVisited = true;
    }
}
