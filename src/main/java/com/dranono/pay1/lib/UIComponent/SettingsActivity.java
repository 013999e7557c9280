/*
 * Settings screen that routes each menu row to another screen or a background request: language,
 * number and PIN changes, the about page, default settlement, clearing all stored login data,
 * mapping a scanned QR code to the user, switching the AEPS vendor, and uploading the app log
 * file. The QR scanner and the storage-permission flows both come back through onActivityResult or
 * onRequestPermissionsResult, and each path ends by starting a DocumentUploadTask or an
 * UpdateQRDataTask. The request tasks are inner classes so that they can show dialogs and finish
 * this activity when a response arrives.
 */
package com.dranono.pay1.lib.UIComponent;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.settings.AboutActivity;
import com.dranono.pay1.ui.settings.ChangeNumberActivity;
import com.dranono.pay1.utility.Logs;
import com.dranono.pay1.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends BaseActivity {

    private IntentIntegrator qrScan;
    /**
     * Row views bound in onCreate, where each one gets its click listener; nothing else reassigns
     * them.
     */
    private CustomTextView language, changeNumber, changePin, debug, about, settlement, scanQr, sendDebugLog, switchAepsVendor;
    /**
     * On Android 11 and later only all-files access counts, so both legacy read and write grants
     * are checked only on older releases.
     */
    private boolean checkPermission() {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return Environment.isExternalStorageManager();
        } else {
            int result = ContextCompat.checkSelfPermission(SettingsActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int result1 = ContextCompat.checkSelfPermission(SettingsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 5905;

    /**
     * On Android 11 and later the user is sent to the system all-files-access screen for this
     * package, and the result returns to onActivityResult under code 2296. If the package-specific
     * screen can't be started, the general all-files screen is tried. Older releases get the
     * normal runtime dialog for write access.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s",getApplicationContext().getPackageName())));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivityForResult(intent, 2296);
            }
        } else {
            ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PERMISSION_REQUEST_CODE);
        }


    }
    /**
     * The base context is wrapped with the saved locale before any resources load, so every
     * getString call in this screen returns the chosen language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(newBase));
    }

    /**
     * Returns true right away on Android 10 and later, so the caller can upload at once.
     * Otherwise, if write access is missing, the system prompt is started with the given code and
     * false is returned. The upload then happens in onRequestPermissionsResult instead of at the
     * call site.
     */
    public boolean isPermissionGranted(final int requestCode) {

        int currentapiVersion = Build.VERSION.SDK_INT;
        List<String> mPermission = new ArrayList<>();
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            return true;
        }
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (mPermission.size() > 0) {
            String[] newarray = new String[mPermission.size()];
            if (newarray.length > 0) {
                for (int i = 0; i < mPermission.size(); i++) {
                    newarray[i] = mPermission.get(i);
                }
                ActivityCompat.requestPermissions(this, newarray, requestCode);
                return false;
            }
        }
        return true;

    }
    /**
     * IntentIntegrator.parseActivityResult returns null for any request code other than its own
     * scan code, so non-scan results fall through to the superclass. The all-files-access check
     * below runs on every result, whether or not it came from a scan.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            //if qrcode has nothing in it
            if (result.getContents() == null) {

            } else {
                //if qr contains data
                try {
                    Logs.d("test", result.getContents());

                    // The raw scanned text is sent with the user's id and token to the QR mapping
                    // endpoint. The task shows the response in a dialog whose button closes this
                    // screen.
                    Map<String, String> params = new HashMap<>();
                    params.put("uri", result.getContents().toString());
                    params.put("user_id", Pay1Library.getUserId());
                    params.put("token", Pay1Library.getUserToken());
                    new UpdateQRDataTask(SettingsActivity.this, getString(R.string.setting))
                            .execute("upi/qr-map", params);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If building or starting the request throws, the scanned text is shown to the
                    // user instead.
                    Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // Handles the return from the all-files-access screen opened by requestPermission. The log
        // upload starts only if access was actually granted.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    new DocumentUploadTask(Utility.getLogFile(), "key").execute();
                }else{
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        qrScan = new IntentIntegrator(this);

        // The action bar title is read from this activity's manifest label. If the component
        // lookup fails, the exception is logged and the title from setSupportActionBar stays.
        PackageManager packageManager = getPackageManager();
        ActivityInfo activityInfo = null;
        try {
            activityInfo = packageManager.getActivityInfo(getComponentName(), 0);
            String title = getString(activityInfo.labelRes);
            getSupportActionBar().setTitle(title);
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        language = findViewById(R.id.language);
        changeNumber = findViewById(R.id.changeNumber);
        changePin = findViewById(R.id.changePin);
        sendDebugLog = findViewById(R.id.sendDebugLog);
        debug = findViewById(R.id.debug);
        about = findViewById(R.id.about);
        settlement = findViewById(R.id.settlement);
        scanQr = findViewById(R.id.scanQr);
        switchAepsVendor = findViewById(R.id.switchAepsVendor);

        language.setOnClickListener(v -> startActivity(new Intent(SettingsActivity.this, LanguageChangeActivity.class)));

        // Uploads at once when isPermissionGranted returns true. Otherwise the permission prompt
        // is open, and onRequestPermissionsResult starts the same upload.
        sendDebugLog.setOnClickListener(v -> {
            if (isPermissionGranted(1001)) {
                new DocumentUploadTask(Utility.getLogFile(),"key").execute();
            }
        });
        scanQr.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("qr_code_mapped");
            // A new integrator is built per tap so the prompt and free orientation apply to this
            // scan. The result comes back through onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(SettingsActivity.this);
            integrator.setPrompt("Scan a barcode or QRcode");
            integrator.setOrientationLocked(false);
            integrator.initiateScan();
        });

        settlement.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("default_set_clicked");
            startActivity(new Intent(SettingsActivity.this, DefaultSettalmentActivity.class));
        });

        // Both the number-change and PIN-change rows require a logged-in user; otherwise showError
        // reports it with the settings title.
        changeNumber.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("change_no_clicked");
            if (Pay1Library.isLoggedIn())
                startActivity(new Intent(SettingsActivity.this, ChangeNumberActivity.class));
            else
                showError(getString(R.string.setting), getString(R.string.please_login));
        });

        changePin.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("change_pin_clicked");
            if (Pay1Library.isLoggedIn()) {
                // The PIN change reuses the forgot-password screen. It passes the user's mobile
                // number and sets CALL_API to true, together with a custom screen name.
                Intent intent = new Intent(SettingsActivity.this, ForgetPasswordActivity.class);
                intent.putExtra("name", getString(R.string.change_pin));
                intent.putExtra(ForgetPasswordActivity.MOBILE, Pay1Library.getUserMobileNumber());
                intent.putExtra(ForgetPasswordActivity.CALL_API, true);
                startActivity(intent);
            } else {
                showError(getString(R.string.setting), getString(R.string.please_login));
            }
        });

        debug.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("clear_cache_clicked");
            // After the user confirms, the logout runs first. Only in its completion callback are
            // the default preferences wiped and the login data set to null. The login screen is
            // then opened with CLEAR_TOP and NEW_TASK, and this activity finishes.
            UIUtility.showAlertDialog(SettingsActivity.this, getString(R.string.confirm), getString(R.string.clear_cache_message), getString(R.string.yes), getString(R.string.no), (dialog, which) -> Pay1Library.logout(SettingsActivity.this, () -> {
                EventsConstant.setSimpleEvent("cache_cleared");
                Toast.makeText(SettingsActivity.this, R.string.done, Toast.LENGTH_LONG).show();
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().clear().apply();
                Pay1Library.loginData(null);

                Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }), null);
        });

        about.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("about_clicked");
            startActivity(new Intent(SettingsActivity.this, AboutActivity.class));
        });

        switchAepsVendor.setOnClickListener(v -> {
            // The request carries the user id and the current latitude and longitude.
            // setShowFailDialog(true) is passed to the base task before execute.
            Map<String, Object> param = new HashMap<>();
            param.put("user_id", Pay1Library.getUserId());
            param.put("lat", Pay1Library.getLatitude());
            param.put("long", Pay1Library.getLongitude());
            AepsSwitchVendorTask task = new AepsSwitchVendorTask(SettingsActivity.this);
            task.setShowFailDialog(true);
            task.execute("aeps/set-next-vendor",param);
        });
    }

    /**
     * Up navigation closes the screen. True is returned for every item, so no menu selection
     * reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Sends the scanned QR text to the mapping endpoint through SmartPayBaseTask. The outcome
     * depends on the response's status field, not on which callback fired.
     */
    public class UpdateQRDataTask extends SmartPayBaseTask {

        public UpdateQRDataTask(Context context, String title) {
            super(context, title);
        }

        /**
         * Even on the failure path the raw body is parsed as JSON, and a "success" status still
         * shows "Done". Either dialog's OK button finishes the activity. A body that isn't valid
         * JSON, or lacks status or description, is only logged, so no dialog appears.
         */
        @Override
        public void failureResult(String result) {
            super.failureResult(result);
            try {
                Logs.d("QR_CODE", result.toString());
                final JSONObject json = new JSONObject(result);
                if (json.getString("status").equalsIgnoreCase("success")) {
                    UIUtility.showAlertDialog(SettingsActivity.this, "Done",json.getString("description"), "Ok",
                            "", (dialog, which) -> SettingsActivity.this.finish(), null);
                } else {
                    UIUtility.showAlertDialog(SettingsActivity.this, "Failed",json.getString("description"), "Ok",
                            "", (dialog, which) -> SettingsActivity.this.finish(), null);
                }
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }

        }

        @Override
        public void successResult(JSONObject result) {
            try {
                Logs.d("QR_CODE", result.toString());
                if (result.getString("status").equalsIgnoreCase("success")) {
                    UIUtility.showAlertDialog(SettingsActivity.this, "Done", result.getString("description"), "Ok", "",
                            (dialog, which) -> SettingsActivity.this.finish(), null);
                } else {
                    UIUtility.showAlertDialog(SettingsActivity.this, "Failed",result.getString("description"), "Ok", "",
                            (dialog, which) -> SettingsActivity.this.finish(), null);
                }
                String msg = result.getString("msg");
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                CrashlyticsUtility.logException(e);
                e.printStackTrace();
            }

        }


    }

    /**
     * Handles the result of the storage prompt from isPermissionGranted. If the first permission
     * was granted the log upload starts; otherwise write access is requested again under request
     * code 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new DocumentUploadTask(Utility.getLogFile(),"key").execute();
        } else {
            ActivityCompat.requestPermissions(SettingsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Uploads one file as a multipart request. A wait dialog is shown before the work starts and
     * hidden once a result arrives. The result string is the raw server response, or null if any
     * IO step failed.
     */
    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {

        private MultipartUtility multipart = null;
        private File imageFile;
        private String label;

        public DocumentUploadTask(File imageFile, String label) {
            this.label = label;
            this.imageFile = imageFile;
        }

        private String getToken() {
            return Pay1Library.getUserToken();
        }

        private String getUserId() {
            return Pay1Library.getUserId();
        }

        /**
         * Cancels the AsyncTask and also the in-flight multipart request; multipart is only
         * assigned once doInBackground starts.
         */
        public void cancel() {
            cancel(true);
            multipart.cancel();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(getString(R.string.please_wait), false);
        }

        @Override
        public String doInBackground(Object... arg0) {
            try {
                // Upload progress from MultipartUtility is passed on through publishProgress.
                multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", progress -> publishProgress(progress));
                // The request metadata travels as one JSON object. It is encrypted with AESCrypt
                // and sent as the single form field "req", and every label field is set to
                // "app_logs".
                Map<String, Object> params = new HashMap<>();
                params.put("token", getToken());
                params.put("user_id", getUserId());
                params.put("profile_id", Pay1Library.getProfileId());
                params.put("method", "uploadDocs");
                params.put("version_code", Pay1Library.getVersionCode());
                params.put("app_name", Pay1Library.getAppName());
                params.put("label_id", "app_logs");
                params.put("label", "app_logs");
                params.put("label_name", "app_logs");
                params.put("service_id", "25");
                JSONObject jsonReq = new JSONObject(params);
                try {
                    String enc = new AESCrypt().encrypt(jsonReq.toString());
                    multipart.addFormField("req", enc);
                    Logs.d("req", enc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The file goes under the array-style field name "document[]", after the form
                // field, and finish() completes the request and returns the response body.
                multipart.addFilePart("document[]", imageFile);
                return multipart.finish();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            hideDialog();
            try {


                // A null or empty response, which is what doInBackground returns after an
                // IOException, gets a fixed "Logs not updated" dialog. Otherwise a "success"
                // status gives a toast, and any other status shows the server's description.
                if (result != null && !result.isEmpty()) {
                    JSONObject json = new JSONObject(result);
                    if (json.getString("status").equalsIgnoreCase("success"))
                        Toast.makeText(SettingsActivity.this, "Documents Uploaded Successfully", Toast.LENGTH_LONG).show();
                    else
                        UIUtility.showAlertDialog(SettingsActivity.this, "Logs", json.getString("description"), "OK",
                                "", null, null);
                } else {
                    UIUtility.showAlertDialog(SettingsActivity.this, "Logs", "Logs not updated on server.", "OK",
                            "", null, null);

                }
            } catch (JSONException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null message becomes an empty string so the dialog still shows. Only the OK button is set,
     * with no listeners.
     */
    @Override
    public void showError(String title, String message) {
        if (message == null)
            message = "";
        UIUtility.showAlertDialog(SettingsActivity.this, title, message, getString(R.string.ok), null, null, null);
    }

    /**
     * Asks the server to move this user to the next AEPS vendor. The base task's title comes from
     * the aeps_error string, and the server's description is shown in a dialog with no action.
     */
    public class AepsSwitchVendorTask extends SmartPayBaseTask {
        public AepsSwitchVendorTask(Context context) {
            super(context, context.getString(R.string.aeps_error));
        }

        @Override
        public void failureResult(String result) {
            super.failureResult(result);
            try {
                JSONObject json = new JSONObject(result);
                UIUtility.showAlertDialog(SettingsActivity.this, "Error", json.getString("description"), "OK", null, null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject result) {
            try {
                UIUtility.showAlertDialog(SettingsActivity.this, "Alert", result.getString("description"), "OK", null, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The no-argument failure callback only delegates to the base class and adds no dialog of
         * its own.
         */
        @Override
        public void failureResult() {
            super.failureResult();
        }
    }
}
