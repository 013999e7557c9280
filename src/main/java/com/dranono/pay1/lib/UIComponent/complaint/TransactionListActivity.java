/*
 * Shows the transactions for one day, fetched from the server, and lets the user step a day back
 * or forward, pick a date, search by transaction id, filter by service name and open a row's
 * complaint details. onCreate binds the views, sets today's date and sends a txnList request. Each
 * date change clears the shared list and calls getTransactionList, whose TransactionListTask
 * callback refills the list and rebuilds the adapter, or hides the list on failure. The
 * currentDate field, kept as yyyy-MM-dd, is what the date buttons step from and what
 * setDateInTextView draws. FilterActivity returns a service name that narrows the shown rows
 * without a new request.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionListActivity extends BaseScreenshotActivity implements TransactionListAdapter.OnTransactionClickListener {

    private static final String TAG = "TransactionListAct";

    private RelativeLayout llDates;
    private TextView txtNextDate, txtTodayDate, txtPreviousDate;
    LinearLayout previousLayout, nextLayout;

    private RecyclerView recyclerViewTxtList;
    private Button floatingActionButton;
    private TransactionListAdapter adapter;
    private Context mContext;
    /**
     * Shared buffer of parsed rows. Every date listener and successResult clear it before it is
     * refilled, and the same object is handed to the adapter and sent to FilterActivity as its
     * extra.
     */
    private List<TranscationDetails> list;
    private TextView txtNoTransactions;
    private View viewSeperator;

    /**
     * Day being viewed, as yyyy-MM-dd. setCurrentDate resets it to today, and getNextDate,
     * getPreviousDate and the date picker move it.
     */
    private String currentDate = "";
    private ImageView imgNextDate, imgPrevious;
    ConstraintLayout rrnLayout;

    /**
     * Must run after setContentView and before setCurrentDate and setListeners, because those use
     * the fields bound here. The filter button gets its filter icon drawn at its right end.
     */
    private void generateId() {
        previousLayout = findViewById(R.id.previousLayout);
        nextLayout = findViewById(R.id.nextLayout);
        rrnLayout = findViewById(R.id.rrnLayout);
        llDates = findViewById(R.id.llDates);
        imgPrevious = findViewById(R.id.imgPrevious);

        txtPreviousDate = findViewById(R.id.txtPreviousDate);
        txtTodayDate = findViewById(R.id.txtTodayDate);
        txtNextDate = findViewById(R.id.txtNextDate);

        imgNextDate = findViewById(R.id.imgNextDate);
        recyclerViewTxtList = findViewById(R.id.recyclerViewTxtList);
        floatingActionButton = findViewById(R.id.floatingFilter);
        floatingActionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_black_24dp, 0);

        txtNoTransactions = findViewById(R.id.txtNoTransactions);
        viewSeperator = findViewById(R.id.viewSeperator);
    }

    /**
     * Returns a new list of the rows whose service name equals strServiceCode exactly, keeping
     * their order. For example, rows named A, B, A with code A give a two-row list. A list of zero
     * or one entries is returned as the same object, without the comparison.
     */
    private List<TranscationDetails> getAllUniqueEntites(List<TranscationDetails> homeServicesList, String strServiceCode) {
        List<TranscationDetails> tempDetailList = new ArrayList<>();
        if (homeServicesList.size() > 1) {
            for (int i = 0; i < homeServicesList.size(); i++) {
                if (homeServicesList.get(i).getService_name().equals(strServiceCode)) {
                    tempDetailList.add(homeServicesList.get(i));
                }
            }
            return tempDetailList;
        } else
            return homeServicesList;
    }

    /**
     * Adds one day to currentDate; Calendar.add carries a month-end date into the first of the
     * next month. If that day is in the future, it shows a toast and returns an empty string with
     * currentDate unchanged, and the caller then skips the request. Otherwise it stores the new
     * day and redraws the labels.
     */
    private String getNextDate(String currentDate) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String next_date = "";
        try {
            Date date = dateFormat.parse(currentDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, 1);
            next_date = dateFormat.format(c.getTime());

            Date d = null;
            try {
                d = new SimpleDateFormat("yyyy-MM-dd").parse(next_date);
                Date todayDate = Calendar.getInstance().getTime();


                // Compares midnight of the new day with the present instant, so any day after
                // today is refused while today itself passes.
                if (d.after(todayDate)) {
                    Toast.makeText(mContext, "Future date can't be selected.", Toast.LENGTH_LONG).show();
                    return "";
                } else {
                    this.currentDate = next_date;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every path except the refusal. It redraws from the field, which stays
        // unchanged if parsing failed.
        setDateInTextView(this.currentDate);
        return next_date;
    }

    /**
     * Subtracts one day with no lower bound, stores it in currentDate and redraws the labels. On a
     * parse failure it returns an empty string and leaves the field as it was.
     */
    private String getPreviousDate(String currentDate) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String preDate = "";
        try {
            Date date = dateFormat.parse(currentDate);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, -1);
            preDate = dateFormat.format(c.getTime());
            this.currentDate = preDate;
            setDateInTextView(preDate);
        } catch (Exception e) {
            e.printStackTrace();
            preDate = "";
        }
        return preDate;
    }


    /**
     * Builds the txnList request map, with service_id always empty, and runs TransactionListTask
     * with the session check on and API version v2. Results arrive in successResult or
     * failureResult. The map goes inside a one-element Object array because execute takes its
     * params as objects. An exception while building is only read with getMessage, so no request
     * is sent and the screen stays as it is.
     */
    private void getTransactionList(String mobile, String date, String txn_id) {
        try {
            Object[] params = new Object[]{new HashMap<String, String>()};
            ((HashMap) params[0]).put("method", "txnList");
            ((HashMap) params[0]).put("app_name", Pay1Library.getAppName());
            ((HashMap) params[0]).put("service_id", "");
            ((HashMap) params[0]).put("txn_id", txn_id);
            ((HashMap) params[0]).put("date", date);
            ((HashMap) params[0]).put("mobile", mobile);

            TransactionListTask transactionListTask = new TransactionListTask(this);
            transactionListTask.setBackground(false);
            transactionListTask.setSessionCheck(true);
            transactionListTask.setApiVersion("v2");

            transactionListTask.execute(params);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Ignores its argument: it always sets currentDate to today as yyyy-MM-dd, redraws the labels
     * and returns that string. onCreate, setData and the search clear button each call it to go
     * back to today.
     */
    private String setCurrentDate(String currentDate) {

        Date todayDate = Calendar.getInstance().getTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(todayDate);
        this.currentDate = formattedDate;
        setDateInTextView(this.currentDate);
        return formattedDate;
    }

    /**
     * Sets the toolbar title and back arrow, creates the empty list and requests today's
     * transactions. The list has to exist before any listener or task callback touches it.
     */
    private void setData() {
        getSupportActionBar().setTitle("Select Transaction");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        list = new ArrayList<>();
        Date todayDate = Calendar.getInstance().getTime();
        getTransactionList("", setCurrentDate(currentDate), "");

    }

    /**
     * Draws three labels from a yyyy-MM-dd string: the day before, the day itself and the day
     * after, each as dd MMM yyyy. Single-digit month or day values, as the date picker builds
     * them, still parse. A string that fails to parse leaves all labels unchanged.
     */
    private void setDateInTextView(String currentDate) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat.parse(currentDate);

            SimpleDateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy");

            String cdate = originalFormat.format(date);

            //Previous Date
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DATE, -1);
            String preDate = originalFormat.format(c.getTime());

            txtPreviousDate.setText(preDate);

            //Next Date
            Calendar c2 = Calendar.getInstance();
            c2.setTime(date);
            c2.add(Calendar.DATE, 1);
            String nexDate = originalFormat.format(c2.getTime());

            txtNextDate.setText(nexDate);

            //Current Date
            txtTodayDate.setText(cdate + "");

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the date strip, the RRN search, the date picker and the filter button. Each date
     * control clears the list first, so rows from the old day are gone before the new response
     * arrives.
     */
    private void setListeners() {

        previousLayout.setOnClickListener(v -> {
            list.clear();
            getTransactionList("", getPreviousDate(currentDate), "");
        });

        // Starts the RRN search screen from a class-name string, so that class has to be present
        // in the app at run time.
        rrnLayout.setOnClickListener(v -> {
            Intent intent = new Intent().setClassName(this, "com.dranono.pay1.banking_service.aeps.SearchRRNActivity");
            mContext.startActivity(intent);
        });

        // An empty result means the next day is in the future or failed to parse, so no request is
        // sent and the list stays cleared.
        nextLayout.setOnClickListener(v -> {
            list.clear();
            String date = getNextDate(currentDate);
            if (!date.isEmpty())
                getTransactionList("", date, "");


        });

        // The picker opens on today's date rather than the day being shown. Its month is
        // zero-based, hence the +1 below, and the string it builds is not zero-padded.
        txtTodayDate.setOnClickListener(v -> {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
            // date picker dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
                list.clear();
                currentDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                setDateInTextView(currentDate);

                getTransactionList("", currentDate, "");
            }, mYear, mMonth, mDay);
            datePickerDialog.show();

        });

        // Sends the full list as the data extra and waits for the chosen service under request
        // code 101.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TransactionListActivity.this, FilterActivity.class);
                ArrayList<TranscationDetails> list = new ArrayList<>();
                intent.putExtra("data", (ArrayList) TransactionListActivity.this.list);
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * Called on failure with the error object cast to JSONObject. A description containing
     * "Transaction not found" shows the no-transactions text, and any other description opens an
     * error dialog. Any non-null error hides the list, the filter button and the separator, even
     * with no description; a null error changes nothing. The date strip stays visible so another
     * day can be picked.
     */
    private void showNoTransactionLayout(Object object) {
        if (object != null) {
            if (((JSONObject) object).has("description")) {
                try {
                    if (((JSONObject) object).getString("description").contains("Transaction not found")) {
                        txtNoTransactions.setText(getString(R.string.transactions_not_found));
                        txtNoTransactions.setVisibility(View.VISIBLE);
                    } else {
                        UIUtility.showErrorDialgo(this, "Error", ((JSONObject) object).getString("description"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            floatingActionButton.setVisibility(View.GONE);
            recyclerViewTxtList.setVisibility(View.GONE);
            viewSeperator.setVisibility(View.GONE);
        }
    }

    /**
     * Undoes showNoTransactionLayout and also shows the date strip; successResult calls it before
     * parsing.
     */
    private void showSuccessLayout() {
        txtNoTransactions.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.VISIBLE);
        recyclerViewTxtList.setVisibility(View.VISIBLE);
        llDates.setVisibility(View.VISIBLE);
        viewSeperator.setVisibility(View.VISIBLE);
    }

    /**
     * Request 101 carries the filter choice, which is also shown as a toast. "All" rebuilds the
     * adapter over the full list; any other name builds it over a filtered copy, so the list
     * itself keeps every row for later filters. Request 1001 comes from the details screen, and an
     * OK there ends this screen with OK for its own caller.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String serviceName = data.getStringExtra("serviceName");
            Toast.makeText(this, serviceName, Toast.LENGTH_LONG).show();
            if (!serviceName.equalsIgnoreCase("All")) {
                List<TranscationDetails> list = getAllUniqueEntites(this.list, serviceName);
                recyclerViewTxtList.setAdapter(null);
                adapter = new TransactionListAdapter(mContext, list, this);
                recyclerViewTxtList.setAdapter(adapter);
            } else {
                recyclerViewTxtList.setAdapter(null);
                adapter = new TransactionListAdapter(mContext, this.list, this);
                recyclerViewTxtList.setAdapter(adapter);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The toolbar must become the action bar before setData calls getSupportActionBar. generateId
     * must come before setCurrentDate because setCurrentDate writes to the labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        generateId();
        setCurrentDate(currentDate);
        setData();
        setListeners();
    }

    /**
     * Adds the search action. Submitting a non-empty query searches by transaction id through the
     * one-argument getTransactionList, and typing alone sends nothing. The clear button resets to
     * today, reloads that day and empties the query text.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        final SearchView searchView;
        if (menuItem != null)
            searchView = (SearchView) menuItem.getActionView();
        else
            searchView = null;


        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        View searchClearBtn = searchView.findViewById(R.id.search_close_btn);
        searchClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentDate("");
                getTransactionList("", currentDate, "");
                searchView.setQuery("", false);
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String txnId) {
                if (!txnId.isEmpty())
                    getTransactionList(txnId);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String txnId) {
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Search request: sends search_query in place of date, mobile, txn_id and service_id, with the
     * same task settings. Results land in the same callbacks and replace the list.
     */
    private void getTransactionList(String txnId) {
        try {
            Object[] params = new Object[]{new HashMap<String, String>()};
            ((HashMap) params[0]).put("method", "txnList");
            ((HashMap) params[0]).put("app_name", Pay1Library.getAppName());
            ((HashMap) params[0]).put("search_query", txnId);

            TransactionListTask transactionListTask = new TransactionListTask(this);
            transactionListTask.setBackground(false);
            transactionListTask.setSessionCheck(true);
            transactionListTask.setApiVersion("v2");

            transactionListTask.execute(params);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Opens the details screen for the row at position in the list, with the complaint flag off.
     * It uses request 1001 so that an OK result closes this screen as well.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(mContext, RechargeComplaintsDetailsActivity.class);
        intent.putExtra("TxnDetails", list.get(position));
        intent.putExtra("showComplaintFlag", false);
        startActivityForResult(intent, 1001);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Network callback tied to this activity; as an inner class it writes the activity's list,
     * adapter and views directly.
     */
    public class TransactionListTask extends BaseTask {

        public TransactionListTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject response) {
            try {
                showSuccessLayout();
                response.toString();

                list.clear();
                JSONArray array = response.getJSONArray("data");

                for (int i = 0; i < array.length(); i++) {
                    TranscationDetails detail = new TranscationDetails();
                    detail.setAmount(String.valueOf(array.getJSONObject(i).getInt("amount")));
                    detail.setDate(array.getJSONObject(i).getString("date"));
                    if (array.getJSONObject(i).has("icon"))
                        detail.setIconImage(array.getJSONObject(i).getJSONObject("icon").optString("iconImage"));
                    detail.setMobile(array.getJSONObject(i).getString("mobile"));
                    detail.setService_id(String.valueOf(array.getJSONObject(i).getInt("service_id")));
                    detail.setProduct_name(array.getJSONObject(i).getString("product_name"));
                    detail.setService_name(array.getJSONObject(i).getString("service_name"));
                    detail.setTxn_id(array.getJSONObject(i).getString("txn_id"));
                    list.add(detail);
                }

                // Each successful response gets a new adapter and layout manager, replacing the
                // old ones.
                adapter = new TransactionListAdapter(mContext, list, TransactionListActivity.this);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerViewTxtList.setLayoutManager(layoutManager);
                recyclerViewTxtList.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs the base failure handling first, then hides the list or shows the server's
         * description.
         */
        @Override
        public void failureResult(Object error) {
            super.failureResult(error);
            showNoTransactionLayout(error);
        }
    }


}
