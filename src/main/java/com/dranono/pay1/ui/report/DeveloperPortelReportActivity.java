/*
 * Shows a list of report entries for one service over a date range and lets the user download
 * files linked from it. onCreate wires the views, then setData sets fromDate and endDate to today
 * and calls getReportData. getReportData posts user, service and date parameters and, on success,
 * fills arrData and attaches a DeveloperPortelReportsAdapter. The arrows shift fromDate by a day
 * and the calendar picks both ends, and each is followed by a new request. A button tap in the
 * list comes back through onDownload, which keeps url and fileName in fields so DownloadFile can
 * still run after the storage-permission prompt or a trip to app settings.
 */
package com.dranono.pay1.ui.report;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeveloperPortelReportActivity extends BaseScreenshotActivity implements DeveloperPortelReportsAdapter.OnDownloadClick {
    /**
     * Request code for the storage permission prompt. onActivityResult tests the literal 1001, so
     * the two must stay equal.
     */
    private static final int REQUEST_CODE_FOR_WRITE_PERMISSION = 1001;
    private Context mContext;

    private ImageView next, previous,imgCalendar;
    private TextView dateText;
    /**
     * Report range in yyyy-MM-dd form, sent as date and end_date. Both start as today and are
     * rewritten by the arrows and by the calendar picker.
     */
    public String fromDate = "",endDate="";

    /**
     * Target of the last button tap, kept so the download can resume after a permission result or
     * a return from settings.
     */
    private String url;
    private String fileName;
    private ArrayList<JSONObject> arrData;
    private ProgressDialog pDialog;

    private RecyclerView recyclerView;
    private TextView emptyView;
    private String serviceID;

    /**
     * These static accessors let the DownloadFile task and the response callback reach private
     * members of this activity.
     */
    public static void hidePDialogOf(DeveloperPortelReportActivity downloadFile) {
        downloadFile.hidepDialog();
    }

    public static void showPDialogOf(DeveloperPortelReportActivity downloadFile) {
        downloadFile.showpDialog();
    }

    /**
     * Looks up the arrows, the date label and the list. It must run before setData and
     * registerListner, which use these views.
     */
    private void generateID() {
        recyclerView = findViewById(R.id.recyclerView);
        next = (ImageView) findViewById(R.id.next);
        dateText = findViewById(R.id.dateText);
        previous = findViewById(R.id.previous);
    }

    /**
     * As a side effect, sets both fromDate and endDate to today, so the first request spans a
     * single day.
     */
    private String getCurrentDate() {
        Date c = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        fromDate = endDate = formattedDate;
        return formattedDate;
    }

    /**
     * Parses date and adds one day through Calendar, so month and year roll over and the last day
     * of a month yields the first of the next. The result is stored in fromDate. On a parse
     * failure it returns an empty string and leaves fromDate unchanged.
     */
    private String getNextDate(String date) {
        String newDate = "";
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = format.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(startDate);
            c.add(Calendar.DATE, 1);
            newDate = format.format(c.getTime());

            int i = c.get(Calendar.DAY_OF_MONTH);
            fromDate = newDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Mirror of getNextDate that steps one day back, with the same month and year roll-over. If
     * date does not parse, it returns an empty string and leaves fromDate untouched.
     */
    private String getPreviousDate(String date) {
        String newDate = "";
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = format.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(startDate);
            c.add(Calendar.DATE, -1);
            newDate = format.format(c.getTime());
            fromDate = newDate;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Shows the shared loading dialog, builds the request parameters from library values, the
     * intent's serviceID and the current range, and sends them asynchronously. Both callbacks hide
     * the dialog.
     */
    private void getReportData() {
        UIUtility.showDialog(mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("app_name", Pay1Library.getAppName());
        params.put("user_id", Pay1Library.getUserId());
        params.put("service_id", serviceID);
        params.put("date", fromDate);
        params.put("end_date", endDate);


        // emp_user_id is sent only when the launching intent carried it.
        if (getIntent().hasExtra("emp_user_id")) {
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
        }

        try {
            JSONObject jsonObject = new JSONObject(params.toString());
            // Logs an encrypted copy of the parameters. The request itself is sent with the plain
            // map.
            Logs.d("__", new AESCrypt().encrypt(jsonObject.toString()));

            CommisionStructureService.getMotorInsuranceReports(mContext).getTxnReports(params).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    UIUtility.hideDialog();
                    // arrData is cleared on every response that reaches onResponse, before success
                    // is checked. The adapter is built over this same list instance.
                    getArrData(DeveloperPortelReportActivity.this).clear();
                    if (response.isSuccessful()) {

                        JsonObject body = (JsonObject) response.body();
                        if (body != null) {
                            try {
                                JSONObject responseObj = new JSONObject(String.valueOf(body));
                                // Only a status of success, in any letter case, fills the list,
                                // and any other status shows the No Data Available alert. A
                                // missing status key or an unparsable body is caught and printed,
                                // so only the dialog is hidden.
                                if (responseObj.getString("status").equalsIgnoreCase("success")) {
                                    if (responseObj.has("data") && responseObj.get("data") != null) {
                                        JSONArray data = responseObj.getJSONArray("data");
                                        // A new adapter and layout manager are attached only when
                                        // the array has entries.
                                        if (data.length() > 0) {
                                            for (int i = 0; i < data.length(); i++) {
                                                getArrData(DeveloperPortelReportActivity.this).add(data.getJSONObject(i));
                                            }
                                            getRecyclerView(DeveloperPortelReportActivity.this).setAdapter(new DeveloperPortelReportsAdapter(getActivityContext(DeveloperPortelReportActivity.this), getArrData(DeveloperPortelReportActivity.this), DeveloperPortelReportActivity.this));
                                            getRecyclerView(DeveloperPortelReportActivity.this).setLayoutManager(new LinearLayoutManager(getActivityContext(DeveloperPortelReportActivity.this)));
                                        }
                                    }
                                } else {
                                    UIUtility.showAlertDialog(getActivityContext(DeveloperPortelReportActivity.this), "Alert", "No Data Available", "Ok", "", null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    UIUtility.hideDialog();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Requires showpDialog to have run first, since pDialog is only created there.
     */
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private void registerListner() {
        // The arrows move only fromDate by one day and leave endDate where it was. The label then
        // shows just fromDate.
        next.setOnClickListener(v -> {
            getNextDate(fromDate);
            dateText.setText(fromDate);
            getReportData();
        });

        previous.setOnClickListener(v -> {
            getPreviousDate(fromDate);
            dateText.setText(fromDate);
            getReportData();
        });
        // Tapping the date label or the calendar icon opens the same range picker.
        dateText.setOnClickListener(view -> {
            callCalender();
        });

        imgCalendar.setOnClickListener(view->{
            callCalender();
        });

    }

    /**
     * Prompts for storage write access only when it is not already granted. The answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermissions() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_CODE_FOR_WRITE_PERMISSION);
        }

    }

    /**
     * mContext must be set before getReportData, which uses it for the dialog and the service
     * call. The action bar is assumed present.
     */
    private void setData() {

        mContext = this;
        getSupportActionBar().setTitle(getString(R.string.report));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        serviceID = getIntent().getStringExtra("serviceID");
        arrData = new ArrayList<>();
        getCurrentDate();
        dateText.setText("From: " + fromDate + "   To: " + endDate);
        getReportData();
    }

    /**
     * Creates a new dialog on each call, so hidepDialog acts on the most recent one.
     */
    private void showpDialog() {
        pDialog = new ProgressDialog(mContext);
        if (!pDialog.isShowing())
            pDialog.show();
    }

    public static ArrayList getArrData(DeveloperPortelReportActivity developerPortelReportActivity) {
        return developerPortelReportActivity.arrData;
    }

    public static Context getActivityContext(DeveloperPortelReportActivity developerPortelReportActivity) {
        return developerPortelReportActivity.mContext;
    }

    public static RecyclerView getRecyclerView(DeveloperPortelReportActivity developerPortelReportActivity) {
        return developerPortelReportActivity.recyclerView;
    }

    /**
     * Opens a range picker that starts on today and is capped at today, so neither end can be in
     * the future.
     */
    public void callCalender() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (view, year, monthOfYear, dayOfMonth, yearEnd, monthOfYearEnd, dayOfMonthEnd) -> {

                    // Months arrive zero-based, so one is added and both fields are zero-padded.
                    // For example, monthOfYear 0 and dayOfMonth 5 give the suffix -01-05.
                    fromDate = year + "-" + String.format("%02d", +(monthOfYear + 1)) + "-"
                            + String.format("%02d", dayOfMonth);
                    endDate = yearEnd + "-" + String.format("%02d", +(monthOfYearEnd + 1))
                            + "-" + String.format("%02d", dayOfMonthEnd);

                    try {
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        Date d1 = format.parse(fromDate);
                        Date d2 = format.parse(endDate);

                        int compare = d1.compareTo(d2);
                        long diff = Math.abs(d2.getTime() - d1.getTime());

                        // The label and the request are refreshed only if both strings parse back
                        // as dates.
                        dateText.setText("From: " + fromDate + "   To: " + endDate);
                        getReportData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));

        dpd.setMaxDate(now);
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1001 with RESULT_OK, or any return from the settings screen opened with 1002,
        // starts the pending download with the stored url and fileName.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            new DownloadFile().execute(url, fileName + ".jpg");
        } else if (requestCode == 1002) {
            new DownloadFile().execute(url, fileName + ".jpg");
        }
    }

    /**
     * imgCalendar is found here rather than in generateID, and both must come before
     * registerListner. setData must follow generateID because it writes dateText.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_portel_report);
        imgCalendar = findViewById(R.id.calendar);
        generateID();
        setData();
        registerListner();
    }

    /**
     * Called from the adapter's button. With permission already held it downloads at once as a
     * .pdf; otherwise it asks, and the permission callbacks start the download.
     */
    @Override
    public void onDownload(String url, String filename) {
        this.url = url;
        fileName = filename;
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            new DownloadFile().execute(url, filename + ".pdf");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_FOR_WRITE_PERMISSION) {

            // If granted, the pending download runs. If denied, a dialog explains why, then either
            // asks again or sends the user to this app's settings page, whose return lands in
            // onActivityResult with 1002.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                new DownloadFile().execute(url, fileName + ".jpg");
            } else {

                if (permissions != null && permissions.length > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.Permission_required)
                            .setMessage(R.string.storage_permission_required_to_function_properly)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), (dialogInterface, i) -> {
                                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (!showRationale) {
                                    //Never ask Again's checkbox has been ticked by User.
                                    //redirect to app info to grant permission manually, if user want any functionality from this.
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    final Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1002);
                                } else {
                                    ActivityCompat.requestPermissions(this, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    }, REQUEST_CODE_FOR_WRITE_PERMISSION);
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * Downloads one file into a Pay1 folder at the root of external storage, with the progress
     * dialog shown from start to finish. execute takes the URL first and then the file name.
     */
    public class DownloadFile extends AsyncTask<String, Void, Void> {

        /**
         * The constructor is private but still callable from the enclosing activity, which is the
         * only place tasks are created.
         */
        private DownloadFile() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showPDialogOf(DeveloperPortelReportActivity.this);
        }

        @Override
        public Void doInBackground(String... strings) {


            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory()
                    .toString();
            File folder = new File(extStorageDirectory, "Pay1");
            // The result of mkdir is ignored, so a folder that already exists is fine.
            folder.mkdir();
            // Sends an analytics event with the file name appended to its label.
            EventsConstant.setSimpleEvent("banner_downloaded" + fileName);

            File file = new File(folder, fileName);

            // Failures to create or fill the file are printed and swallowed, so onPostExecute runs
            // after this returns whatever happened.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                FileDownloader.downloadFile(fileUrl, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread and closes the dialog opened in onPreExecute.
            hidePDialogOf(DeveloperPortelReportActivity.this);
            Toast.makeText(getApplicationContext(), "Download successfully", Toast.LENGTH_SHORT).show();
            Logs.d("Download complete", "----------");

        }
    }

}
