/*
 * Shows a wallet balance history as one tab per key of the server's "data" object, each tab a
 * WalletHistoryFragment holding that key's transactions and optional earning summary. The first
 * fetch is started from onPrepareOptionsMenu through setDateTextView, not from onCreate, because
 * the date label lives in the menu's action view. Picking a range in the DatePickerDialog stores
 * fromDate and endDate and fetches again, and both request builders read that shared range. The
 * download button sends the same request through WalletHistoryTaskDownload, which opens the
 * returned download_url with ACTION_VIEW. An "emp_user_id" intent extra scopes the requests and
 * the balance to that employee.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.TransactionInfo;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WalletHistoryActivity
 * <p/>
 * Use to show wallet history
 * <p/>
 * {@link com.dranono.pay1.lib.UIComponent.WalletHistoryFragment}
 */
public class WalletHistoryActivity extends BaseScreenshotActivity implements DatePickerDialog.OnDateSetListener  {
    /**
     * Gets a fresh adapter from setupViewPager after every successful history response.
     */
    private ViewPager viewpager;
    private TabLayout tabs;
    private TextView totalSaleText;
    private Context mContext;
    private Button btnDownload;
    /**
     * Set by DownloadFile in the background and read again in onPostExecute to build the saved
     * file's path.
     */
    String extStorageDirectory;
    private Toolbar toolbar;
    private TextView emptyView, dateTextView;
    private ProgressDialog pDialog;
    /**
     * Filled from "download_url" by WalletHistoryTaskDownload and passed to DownloadFile by
     * downloadPDF.
     */
    private String strCertificateLink;
    /**
     * Base name for the saved CSV; DownloadFile overwrites it with its second argument.
     */
    private String strCertifiacteName="BalanceHistoryReport";
    String fileName;
    /**
     * Both are null until setDateTextView assigns them; once both are set, the two request
     * builders send them instead of their startDate argument.
     */
    private String fromDate, endDate;
    private ImageView imgDownload;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's locale so resources resolve in the chosen language
        // before any layout is inflated.
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_history);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tabs = (TabLayout) findViewById(R.id.tabs);
        emptyView = (TextView) findViewById(R.id.emptyView);
        totalSaleText = (TextView) findViewById(R.id.totalSaleText);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        btnDownload = (Button) findViewById(R.id.btnDownload);

        mContext=this;

        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.balance_history);
        // When another user's history is shown, the title gets that user's name in brackets.
        if(getIntent().hasExtra("emp_user_name")){
            getSupportActionBar().setTitle(getString(R.string.balance_history) + " ("+getIntent().getStringExtra("emp_user_name") +")");
        }
        // ViewPager raises limits below 1 to its default of 1, so each neighbouring page is still
        // kept alive.
        viewpager.setOffscreenPageLimit(0);
        // Tab labels come from the adapter's getPageTitle, which makes them the keys of the
        // response's "data" object.
        tabs.setupWithViewPager(viewpager);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar mCal =Calendar.getInstance(TimeZone.getDefault());
                DateFormat mSimpleDate=new SimpleDateFormat("dd MMM yyyy");
                // The argument is used only when fromDate or endDate is null; otherwise the stored
                // range is sent.
                getWalletHistoryDownload(fromDate);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wallet_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The balance and date items are filled only for a logged-in user.
        if(Pay1Library.isLoggedIn()) {
            MenuItem itemBalance = menu.findItem(R.id.action_balance);
            MenuItem calendar = menu.findItem(R.id.action_calendar);


            // Must be assigned before setDateTextView, which writes the range into it and attaches
            // the picker.
            dateTextView = (TextView) calendar.getActionView().findViewById(R.id.dateText);

            String lBalance = Pay1Library.getBalance();
            // Each run of onPrepareOptionsMenu resets the label to today and starts a history
            // request.
            setDateTextView();
            TextView txtBalance = (TextView) itemBalance.getActionView().findViewById(R.id.balanceTextView);

            // The cached balance belongs to the logged-in account, so it is shown at once only
            // when no employee is selected.
            if (getEmployeeUserId() == null) {
                txtBalance.setText("₹" + lBalance);
            }
            // Asks the server when viewing an employee or when nothing is cached; the callback
            // writes to the cache only for the own account, so an employee's balance never
            // replaces it.
            if (getEmployeeUserId() != null || lBalance.isEmpty()) {

                Pay1Library.getWalletBalance(this, getEmployeeUserId(), newBalance -> {
                    if (newBalance != null && !newBalance.isEmpty()) {
                        if (getEmployeeUserId() == null) {
                            Pay1Library.setBalance(newBalance);
                        }
                        txtBalance.setText("₹" + newBalance);
                    }
                });
            }
        }
        return true;
    }

    /**
     * Builds today's date by hand as yyyy-MM-dd; Calendar.MONTH is zero-based, so MONTH 2 and DATE
     * 5 become "-03-05".
     */
    private void setDateTextView() {
        Calendar mCal =Calendar.getInstance(TimeZone.getDefault());
        DateFormat mSimpleDate=new SimpleDateFormat("yyyy-MM-dd");
        // Runs before fromDate and endDate are assigned below, so on the first call the request
        // uses today for both ends.
        getWalletHistory(mCal.get(Calendar.YEAR) + "-"+ String.format("%02d", mCal.get(Calendar.MONTH)+1) + "-"+ String.format("%02d", mCal.get(Calendar.DATE)));
        dateTextView.setText(mSimpleDate.format(mCal.getTime()));
        fromDate = mSimpleDate.format(mCal.getTime());
        endDate = mSimpleDate.format(mCal.getTime());
        // Replaces the single date just set with a "from To end" label, which starts as today to
        // today.
        dateTextView.setText(fromDate + " To " + endDate);

        // Tapping the label opens the range picker at today; setMaxDate keeps future days out of
        // reach.
        dateTextView.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();

            DatePickerDialog dpd = DatePickerDialog.newInstance(
                    WalletHistoryActivity.this,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)
            );

            dpd.setMaxDate(now);
            // Uses the platform fragment manager rather than getSupportFragmentManager.
            dpd.show(getFragmentManager(), "Datepickerdialog");
        });
    }



    /**
     * Null means the logged-in user's own account; every employee branch in this class tests this
     * value.
     */
    public String getEmployeeUserId(){
        if(getIntent().hasExtra("emp_user_id")){
            return getIntent().getStringExtra("emp_user_id");
        }
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the "walletHistory" request map, preferring the stored range over startDate and
     * adding "emp_user_id" when the intent carries it; WalletHistoryTask then rebuilds the pages
     * from the reply.
     */
    private void getWalletHistory(String startDate) {

        HashMap<String, String> params = new HashMap<>();
        params.put("method", "walletHistory");
        if(fromDate != null && endDate!= null){
            params.put("date_from", fromDate);
            params.put("date_to", endDate);
        }else {
            params.put("date_from", startDate);
            params.put("date_to", startDate);
        }
        if(getIntent().hasExtra("emp_user_id")){
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }
        params.put("download", "1");
        WalletHistoryTask walletHistoryTask = new WalletHistoryTask(this);
        walletHistoryTask.execute(params);
    }

    /**
     * Builds the same map as getWalletHistory, but WalletHistoryTaskDownload handles the reply and
     * opens the download link instead of showing tabs.
     */
    private void getWalletHistoryDownload(String startDate) {

        HashMap<String, String> params = new HashMap<>();
        params.put("method", "walletHistory");
        if(fromDate != null && endDate!= null){
            params.put("date_from", fromDate);
            params.put("date_to", endDate);
        }else {
            params.put("date_from", startDate);
            params.put("date_to", startDate);
        }
        if(getIntent().hasExtra("emp_user_id")){
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }
        params.put("download", "1");
        WalletHistoryTaskDownload walletHistoryTask = new WalletHistoryTaskDownload(this);
        walletHistoryTask.execute(params);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        // The picker's months are zero-based, hence +1; the end date is built the same way.
        String date = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        String dateFinal = yearEnd + "-" + String.format("%02d", (monthOfYearEnd + 1)) + "-" + String.format("%02d", dayOfMonthEnd);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date currentDate = formatter.parse(date);
            Date finalDate = formatter.parse(dateFinal);
            int retVal = currentDate.compareTo(finalDate);
            long diff = Math.abs(finalDate.getTime() - currentDate.getTime());
            // A start after the end, such as day 10 against day 5 of the same month, gives
            // compareTo > 0, so an alert is shown and the old range is kept.
            if(retVal > 0){
                UIUtility.showAlertDialog(this, getString(R.string.alert), getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            }else {
                // Stored before the call so that getWalletHistory takes the range branch and sends
                // both ends.
                fromDate = date;
                endDate = dateFinal;
                dateTextView.setText(date + " To " + dateFinal);
                getWalletHistory(date);

            }
        }catch (Exception e){
            // A parse failure leaves the range and the label unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Turns a history reply into a map from key to transaction list and hands it to
     * setupViewPager.
     */
    public class WalletHistoryTask extends BaseTask {

        public WalletHistoryTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {

            Map<String, ArrayList<TransactionInfo>> resultList = new LinkedHashMap<>();
            JSONObject earningdata = null;
            try {
                boolean success = result.getString("status").equalsIgnoreCase("success");
                // The alert does not stop parsing; if "description" is then missing, the
                // JSONException below leaves the map empty and the empty view is shown.
                if (!success) {
                    UIUtility.showAlertDialog(mContext, "Alert", "Data not found", "Ok", "", null, null) ;
                }
                JSONObject data = result.getJSONObject("description").getJSONObject("data");
                // The LinkedHashMap keeps the order that keys() yields, so tabs appear in that
                // order.
                Iterator iterator = data.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    JSONArray list = data.getJSONArray(key);
                    final Gson gson = new Gson();
                    // The TypeToken keeps the list's element type, so Gson builds TransactionInfo
                    // objects rather than generic maps.
                    ArrayList<TransactionInfo> queue = gson.fromJson(list.toString(), new TypeToken<ArrayList<TransactionInfo>>() {}.getType());
                    resultList.put(key, queue);
                }
                // Read after "data", so a missing "earning_data" still leaves every tab in place,
                // just without totals.
                earningdata = result.getJSONObject("description").getJSONObject("earning_data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Called even after a JSONException, with whatever entries were parsed before it.
            setupViewPager(viewpager, resultList, earningdata);
        }

        @Override
        public void failureResult(Object result) {
            super.failureResult(result);
        }
    }

    /**
     * On success, stores "download_url" and hands it to whichever app handles ACTION_VIEW for that
     * URL; otherwise shows a "Data not found" alert.
     */
    public class WalletHistoryTaskDownload extends BaseTask {

        public WalletHistoryTaskDownload(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject result) {

            Map<String, ArrayList<TransactionInfo>> resultList = new LinkedHashMap<>();
            try {
                boolean success = result.getString("status").equalsIgnoreCase("success");
                if (success) {
                    strCertificateLink= result.getJSONObject("description").getString("download_url");
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(strCertificateLink));
                    startActivity(intent);
                } else {
                    UIUtility.showAlertDialog(mContext, "Alert", "Data not found", "Ok", "", null, null) ;
                }

            } catch (JSONException e) {
                // A reply without "download_url" ends here with no message to the user.
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object result) {
            super.failureResult(result);
        }
    }

    /**
     * Makes a new dialog on each call and keeps it in pDialog so hidepDialog can close it.
     */
    private void showpDialog() {
        pDialog = new ProgressDialog(mContext);
        if (!pDialog.isShowing())
            pDialog.show();
    }
    /**
     * Requires showpDialog to have run first, since pDialog is null until then.
     */
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    /**
     * Makes a new adapter on each call; an empty map shows the empty view and hides the download
     * button, otherwise the reverse.
     */
    private void setupViewPager(ViewPager viewPager, Map<String, ArrayList<TransactionInfo>> resultList, JSONObject earningData) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        if(resultList.isEmpty()){
            emptyView.setVisibility(View.VISIBLE);
            btnDownload.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            btnDownload.setVisibility(View.VISIBLE);
        }

        for (Map.Entry<String, ArrayList<TransactionInfo>> entry : resultList.entrySet()) {
            try {
                JSONObject obj = null;
                // Each tab gets the earning_data entry with the same key, or null, which makes the
                // fragment hide its totals.
                if (earningData != null && earningData.has(entry.getKey())) {
                    obj = earningData.getJSONObject(entry.getKey());
                }
                adapter.addFragment(WalletHistoryFragment.getInstance(entry.getValue(), obj), entry.getKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewPager.setAdapter(adapter);
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop pages
        // from an earlier response.
        adapter.notifyDataSetChanged();
    }


    /**
     * Keeps fragments and titles in two parallel lists; index i in both is the same tab, so
     * addFragment must be the only way to add.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Together with saveState returning null, the pager keeps no page state of its own; pages
         * come only from the next response.
         */
        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * Takes the file URL and base name as its two arguments, saves the file as a CSV in a "Pay1"
     * folder on external storage and shows a progress dialog while it runs.
     */
    public class DownloadFile extends AsyncTask<String, String, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showpDialog();
        }

        @Override
        public String doInBackground(String... f_url) {
            strCertifiacteName=f_url[1];
            //the URL of the file to be downloaded
            String url = f_url[0];
            extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Pay1");
            // mkdir returns false when the folder already exists; that is not treated as an error.
            folder.mkdir();
            File file = new File(folder, strCertifiacteName+".csv");
            try {
                file.createNewFile();
                FileDownloader.downloadFile(url, file);
            } catch (IOException e) {
                e.printStackTrace();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return "Success";

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            hidepDialog();
            if(result.equalsIgnoreCase("Success")) {
                // The alert's button opens the saved file through viewPDF, using the same folder
                // and name as doInBackground.
                UIUtility.showAlertDialog(mContext, "Info", "Check your report at pay1 folder", "Ok", "", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                viewPDF(extStorageDirectory + "/Pay1/" + strCertifiacteName+".csv");
                            }
                        }
                        , null);
                Logs.d("Download complete", "----------");
            }
            else
            {
                UIUtility.showAlertDialog(mContext, "Info", "Something went wrong... Please check again.", "Ok", "", null, null) ;
            }
        }
    }


    /**
     * Opens a local file with ACTION_VIEW and type "application/text"; a toast is shown when no
     * app can handle it.
     */
    public void viewPDF(String strCsvUrl) {
        try {
            File file = new File(strCsvUrl);
            Uri path = Uri.fromFile(file);
            Intent csvIntent = new Intent(Intent.ACTION_VIEW);
            csvIntent.setDataAndType(path, "application/text");
            csvIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(csvIntent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(mContext,
                    "No Application available to view CSV",
                    Toast.LENGTH_SHORT).show();
        }
        catch(Exception e) {

        }
    }

    /**
     * Relies on strCertificateLink having been set by WalletHistoryTaskDownload.
     */
    public void downloadPDF(String strPDFUrl) {
        DownloadFile mDownloadFile=new DownloadFile();
        mDownloadFile.execute(new String[]{strCertificateLink,strCertifiacteName});
    }

}
