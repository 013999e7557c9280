/*
 * Shows a terminal's transaction list with a loading state, an empty state and an error state, and
 * lets the user filter the list by RRN and a from/to date-time range. onCreateView binds the
 * views, creates the shared params map and starts loadTransactionFragmentData. That method resets
 * the visible states and calls getTransactions, whose Retrofit callback fills the list or shows an
 * error. The filter dialog writes its fields into params and hands the map back through
 * FilterListener, which reloads the list. Date and time values move between the pickers and text
 * fields as "yyyy-MM-dd HH:mm" strings.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Transaction Fragment
 */
public class TransactionFragment extends Fragment {
    /**
     * View references bound in onCreateView; the Retrofit callbacks and click listeners read them
     * later, so they stay valid only while this fragment's view exists.
     */
    ImageView close;
    Button errorStateRefresh, startSaleBtn;
    TextView errorStateText, title, filterTransactionsLink, transactionStatsTotal, totalTrxnCount, totalVoidCount;
    LinearLayout progressBarTransactions, transactionsErrorState, transactionsEmptyState;
    ListView transactionListview;
    /**
     * Replaced by a new adapter on every non-empty response; onItemClick reads rows through
     * whichever adapter was set last.
     */
    TransactionListAdapter transactionListAdapter;
    /**
     * Query filters sent with both API calls; it may hold the keys "rrn", "from_date" and
     * "to_date", each set only while its filter field is non-empty.
     */
    Map<String, Object> params;

    /**
     * Builds a Date in the device's default time zone with seconds and milliseconds cleared; month
     * is zero-based, as both Calendar.MONTH and DatePicker.getMonth() use.
     */
    public static Date getDatetime(int year, int month, int day, int hourOfDay, int min) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.getTime();
        return cal.getTime();
    }

    /**
     * Create transaction fragment instance
     *
     * @return A new instance of fragment TransactionFragment.
     */
    public static TransactionFragment newInstance(String param1, String param2) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a non-cancelable dialog with date and time pickers. Its Submit button writes the
     * chosen value into inputField as "yyyy-MM-dd HH:mm", for example hour 14 and minute 5 end the
     * text with "14:05".
     */
    public static void showDateTimePicker(final EditText inputField, Context mContext) {
        final View dateTimeView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raltevik_dialog_datetime_picker, null);

        final Button datetimeCancel = dateTimeView.findViewById(R.id.cancelPicker);
        final Button datetimeSubmit = dateTimeView.findViewById(R.id.submitPicker);
        final DatePicker datePicker = dateTimeView.findViewById(R.id.pickerDate);
        final TimePicker timePicker = dateTimeView.findViewById(R.id.pickerTime);

        // Seeds the pickers from the field's current text so that reopening the picker shows the
        // last choice; an empty field leaves them at their defaults.
        String dateTimeStr = inputField.getText().toString();
        if (!TextUtils.isEmpty(dateTimeStr)) {
            // Uses the same pattern that the submit handler writes with, so text this dialog
            // produced always parses back.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date dateObj = null;
            try {
                dateObj = parser.parse(dateTimeStr);
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateObj);
                datePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), null);
                timePicker.setCurrentHour(cal.get(Calendar.HOUR_OF_DAY));
                timePicker.setCurrentMinute(cal.get(Calendar.MINUTE));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dateTimeView);
        final AlertDialog dialog = builder.create();
        // The back key and outside taps do not close the dialog, so only Cancel or Submit ends it.
        dialog.setCancelable(false);
        dialog.setTitle("Date/Time Picker");
        dialog.show();

        datetimeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves inputField unchanged.
                dialog.dismiss();
            }
        });
        datetimeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Date dateObj = getDatetime(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                SimpleDateFormat outputFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String formattedDateStr = outputFmt.format(dateObj);
                inputField.setText(formattedDateStr);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a full-screen filter form prefilled from filterParams. Apply edits that same map in
     * place and passes it to filterListener.onApplyFilter, so the caller's map changes even before
     * the callback runs.
     */
    public static void showTransactionFilterForm(Context mContext, Map<String, Object> filterParams, FilterListener filterListener) {

        final View filterFormView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.raltevik_layout_filter_transactions, null);
        // A plain Dialog styled with RaltevikTheme hosts the inflated form.
        final Dialog dialog = new Dialog(mContext, R.style.RaltevikTheme);
        dialog.setContentView(filterFormView);

        final TextView filterClear = filterFormView.findViewById(R.id.clearFilter);
        final Button filterClose = filterFormView.findViewById(R.id.cancelFilter);
        final Button filterApply = filterFormView.findViewById(R.id.applyFilter);

        final EditText filterRRN = filterFormView.findViewById(R.id.filterRRN);
        final EditText filterFromDate = filterFormView.findViewById(R.id.filterFromDate);
        final EditText filterToDate = filterFormView.findViewById(R.id.filterToDate);

        filterFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker dialog on top of this form; the selected value is written
                // straight into filterFromDate.
                showDateTimePicker(filterFromDate, mContext);
                // Calls show() on the filter dialog again, which is already showing at this point.
                dialog.show();
            }
        });
        filterToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateTimePicker(filterToDate, mContext);
                dialog.show();
            }
        });
        // Existing filters are read through toString(), so any value type stored under these keys
        // is shown as text.
        if (filterParams.containsKey("rrn")) {
            filterRRN.setText(filterParams.get("rrn").toString());
        }
        if (filterParams.containsKey("from_date")) {
            filterFromDate.setText(filterParams.get("from_date").toString());
        }
        if (filterParams.containsKey("to_date")) {
            filterToDate.setText(filterParams.get("to_date").toString());
        }
        // Clear only empties the three fields. filterParams changes only when Apply is pressed, so
        // closing the form after Clear keeps the old filters.
        filterClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterRRN.setText("");
                filterFromDate.setText("");
                filterToDate.setText("");
            }
        });
        filterClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close drops any edits without calling the listener.
                dialog.dismiss();
            }
        });
        filterApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String rrnStr = filterRRN.getText().toString();
                String fromDate = filterFromDate.getText().toString();
                String toDate = filterToDate.getText().toString();
                // Each non-empty field overwrites its key and each empty field removes it, so the
                // map ends up holding only the filters the user left filled in.
                if (!TextUtils.isEmpty(rrnStr)) {
                    filterParams.put("rrn", rrnStr);
                } else {
                    if (filterParams.containsKey("rrn")) {
                        filterParams.remove("rrn");
                    }
                }
                if (!TextUtils.isEmpty(fromDate)) {
                    filterParams.put("from_date", fromDate);
                } else {
                    if (filterParams.containsKey("from_date")) {
                        filterParams.remove("from_date");
                    }
                }
                if (!TextUtils.isEmpty(toDate)) {
                    filterParams.put("to_date", toDate);
                } else {
                    if (filterParams.containsKey("to_date")) {
                        filterParams.remove("to_date");
                    }
                }
                // Passes the same map instance it was given, with the edits applied.
                filterListener.onApplyFilter(filterParams);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Requests totals for the current params and shows the first element's total_volume as rupee
     * currency, together with its count and total_void. A failure, a non-200 code or an empty list
     * leaves these views unchanged.
     */
    public void getTerminalTrxnAggregate() {
        ApiClient apiClient = ApiClient.getInstance();
        apiClient.getTerminalTrxnAggregate(params, new Callback<List<TransactionAggregateResponse>>() {
            @Override
            public void onFailure(Call<List<TransactionAggregateResponse>> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<List<TransactionAggregateResponse>> call, Response<List<TransactionAggregateResponse>> response) {
                List<TransactionAggregateResponse> responseBody = response.body();
                if (response.code() == 200 && responseBody.size() > 0) {
                    TransactionAggregateResponse responseObj = responseBody.get(0);
                    // The en-IN locale gives the rupee symbol and Indian digit grouping in the
                    // formatted amount.
                    Locale india = new Locale("en", "IN");
                    NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(india);
                    String calculatedAmount = currencyFormatter.format(responseObj.total_volume);
                    transactionStatsTotal.setText(calculatedAmount);
                    totalTrxnCount.setText(responseObj.count.toString());
                    totalVoidCount.setText(responseObj.total_void.toString());
                }
            }
        });
    }

    /**
     * Fetches the terminal's transactions with the current params and shows exactly one outcome:
     * the list, the empty state or the error state. Both callbacks hide the progress bar first.
     */
    public void getTransactions() {
        ApiClient apiClient = ApiClient.getInstance();

        apiClient.getTerminalTransactions(params, new Callback<TransactionResponse>() {
            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progressBarTransactions.setVisibility(View.GONE);
                // Picks the error text by asking Utils whether a network connection exists when
                // the failure is handled.
                if (!Utils.isNetworkConnected(getContext())) {
                    errorStateText.setText("No Internet Connectivity");
                } else {
                    errorStateText.setText("Something went wrong");
                }
                transactionsErrorState.setVisibility(View.VISIBLE);
            }

            // Opens the detail screen for the tapped row through HomeActivity, so the fragment
            // must be attached to that activity.
            private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransactionModel transactionModel = transactionListAdapter.getItem(position);
                HomeActivity activity = (HomeActivity) getActivity();
                activity.showTransactionDetail(transactionModel);
            }

            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                progressBarTransactions.setVisibility(View.GONE);
                if (response.code() == 200) {
                    ArrayList<TransactionModel> trxnData = response.body().docs;
                    if (trxnData.size() > 0) {
                        transactionListview.setVisibility(View.VISIBLE);
                        // Builds a new adapter from the response's docs list on every load instead
                        // of updating the old one.
                        transactionListAdapter = new TransactionListAdapter(trxnData, getContext());
                        transactionListview.setAdapter(transactionListAdapter);
                        transactionListview.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
                    } else {
                        // Removes the earlier list only when an adapter was set before; on the
                        // first load the list is already hidden by loadTransactionFragmentData.
                        if (transactionListAdapter != null) {
                            transactionListview.setVisibility(View.GONE);
                            transactionListview.setAdapter(null);
                        }
                        transactionsEmptyState.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Any status code other than 200 shows the generic error text, whatever the
                    // body contains.
                    errorStateText.setText("Something went wrong");
                    transactionsErrorState.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Hides the list, error and empty states and shows only the progress bar, then fetches.
     * Callers use it for the first load, after a filter is applied and on retry.
     */
    public void loadTransactionFragmentData() {
        progressBarTransactions.setVisibility(View.VISIBLE);
        transactionListview.setVisibility(View.GONE);
        transactionsErrorState.setVisibility(View.GONE);
        transactionsEmptyState.setVisibility(View.GONE);
        getTransactions();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.raltevik_fragment_transaction, container, false);

        progressBarTransactions = view.findViewById(R.id.progressBarTransactions);
        transactionListview = view.findViewById(R.id.transactionListview);
        transactionStatsTotal = view.findViewById(R.id.transactionStatsTotal);

        totalTrxnCount = view.findViewById(R.id.totalTrxnCount);
        totalVoidCount = view.findViewById(R.id.totalVoidCount);
        transactionsEmptyState = view.findViewById(R.id.transactionsEmptyState);
        transactionsErrorState = view.findViewById(R.id.transactionsErrorState);
        errorStateText = view.findViewById(R.id.errorStateText);
        errorStateRefresh = view.findViewById(R.id.errorStateRefresh);
        startSaleBtn = view.findViewById(R.id.startSaleBtn);
        filterTransactionsLink = view.findViewById(R.id.filterTransactionsLink);
        close = view.findViewById(R.id.imgview_close);
        title = view.findViewById(R.id.title);

        // A new empty map each time the view is created, so filters do not carry over into a
        // recreated view.
        params = new HashMap<String, Object>();

        title.setText("Transactions");

        filterTransactionsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form edits params in place; the listener then reassigns params to the
                // returned map and reloads the list.
                showTransactionFilterForm(getContext(), params, new FilterListener() {
                    @Override
                    public void onApplyFilter(Map<String, Object> updatedParams) {
                        params = updatedParams;
                        loadTransactionFragmentData();
                    }

                    @Override
                    public void onClearFilter() {
                        // Reloads with params as they stand; the filter form shown here calls only
                        // onApplyFilter.
                        loadTransactionFragmentData();
                    }
                });
            }
        });
        startSaleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These buttons assume the host activity is HomeActivity and cast it without
                // checking.
                HomeActivity activity = (HomeActivity) getActivity();
                activity.startPayment();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity activity = (HomeActivity) getActivity();
                HomeFragment fragment = new HomeFragment();
                // Closing swaps HomeFragment into the activity and then resets the bottom
                // navigation selection.
                activity.loadFragment(fragment);
                activity.setBottomNavigationSelection();
            }
        });
        errorStateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the same visibility changes that loadTransactionFragmentData makes next.
                progressBarTransactions.setVisibility(View.VISIBLE);
                transactionsErrorState.setVisibility(View.GONE);
                loadTransactionFragmentData();
            }
        });
        // Starts the first load while the view is built; the callback fills the bound views when
        // the response arrives.
        loadTransactionFragmentData();
        return view;
    }
}
