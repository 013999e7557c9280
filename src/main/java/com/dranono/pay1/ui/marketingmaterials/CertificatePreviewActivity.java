/*
 * Screen that fetches marketing materials for the service and language passed as intent extras,
 * lists them through CertificatePreviewAdapter, and saves a chosen image to a Materials folder
 * under the public Downloads directory. getMarketingMaterials starts a BaseTask whose
 * successResult fills arrMaterialDetails and attaches the adapter. A download click arrives at
 * onDownload, which stores the URL and file name in fields before checking storage permission,
 * because the permission and settings callbacks restart DownloadFile from those fields.
 * DownloadFile shows a progress dialog, writes the file on a background thread and reports the
 * outcome with a toast.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CertificatePreviewActivity extends BaseScreenshotActivity implements CertificatePreviewAdapter.OnDownloadClick {

    private static final int PERMISSION_REQUEST_CODE = 5905;
    private static final String TAG = "CertificatePreviewAct";
    private Context mContext;

    private ProgressDialog progressDialog;
    private ProgressDialog pDialog;

    private RecyclerView recyclerView;

    private ArrayList<MarketingMaterialDetails> arrMaterialDetails;

    private String tempResponse = "{\"status\":\"success\",\"data\":[{\"material_id\":2,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"6\",\"group_name\":\"Retailer\",\"service_id\":10,\"service_name\":\"AEPS\",\"material\":\"http:\\/\\/cdn.example\\/Screenshot_from_2020-05-05_13-55-25_8613.png\"},{\"material_id\":3,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"6\",\"group_name\":\"Retailer\",\"service_id\":1,\"service_name\":\"Mobile Recharge\",\"material\":\"http:\\/\\/cdn.example\\/Screenshot_from_2020-05-20_00:40:49_9794.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"6\",\"group_name\":\"Retailer\",\"service_id\":4,\"service_name\":\"Bill Payment\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"5\",\"group_name\":\"Distributor\",\"service_id\":4,\"service_name\":\"Bill Payment\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"6\",\"group_name\":\"Retailer\",\"service_id\":6,\"service_name\":\"Utility Bill Payment\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"5\",\"group_name\":\"Distributor\",\"service_id\":6,\"service_name\":\"Utility Bill Payment\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"6\",\"group_name\":\"Retailer\",\"service_id\":8,\"service_name\":\"mPOS\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"},{\"material_id\":4,\"type\":\"Banner\",\"dimension\":\"4*2\",\"language\":\"hindi\",\"lang\":\"hi\",\"group_id\":\"5\",\"group_name\":\"Distributor\",\"service_id\":8,\"service_name\":\"mPOS\",\"material\":\"http:\\/\\/cdn.example\\/ComparePlan_9967.png\"}]}";


    /**
     * setContentView has to come before generateId, and generateId before setData, because the
     * fetch that setData starts ends in setMaterialAdapter, which uses recyclerView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_preview);
        generateId();
        setData();
        registerListener();
    }

    private void generateId() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerCertificate);
    }

    private void registerListener() {

    }

    private void setData() {
        getSupportActionBar().setTitle("Preview");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // mContext and the empty list are set before the request starts, because successResult
        // appends to this list and showpDialog uses mContext.
        mContext = this;
        arrMaterialDetails = new ArrayList<MarketingMaterialDetails>();
        getMarketingMaterials();
    }

    private void setMaterialAdapter() {
        // A new adapter is built on every call. It holds arrMaterialDetails itself rather than a
        // copy, and the activity receives its download clicks.
        CertificatePreviewAdapter myAdapter = new CertificatePreviewAdapter(mContext, arrMaterialDetails, this);
        recyclerView.setAdapter(myAdapter);
    }

    private void setTempData() {
        try {
            JSONObject jsonObject = new JSONObject(tempResponse);

            if (jsonObject.getString("status")
                    .equalsIgnoreCase("success")) {

                if (jsonObject.getJSONArray("data").length() > 0) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        MarketingMaterialDetails details = new MarketingMaterialDetails();
                        details.setMaterial_id(jsonObject1.getInt("material_id"));
                        details.setType(jsonObject1.getString("type"));
                        details.setDimension(jsonObject1.getString("dimension"));
                        details.setLanguage(jsonObject1.getString("language"));
                        details.setLang(jsonObject1.getString("lang"));
                        details.setGroup_id(jsonObject1.getString("group_id"));
                        details.setGroup_name(jsonObject1.getString("group_name"));
                        details.setService_id(jsonObject1.getInt("service_id"));
                        details.setService_name(jsonObject1.getString("service_name"));
                        details.setMaterial_img_url(jsonObject1.getString("material"));
                    }
                }
            }
            setMaterialAdapter();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fresh dialog is created on each call, so the isShowing check is false here. The reference
     * is replaced each time, so hidepDialog dismisses only the latest dialog and needs showpDialog
     * to have run first.
     */
    private void showpDialog() {
        pDialog = new ProgressDialog(mContext);
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private void showDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        }
    }

    /**
     * Returns true at once on Android 10 (Q) and later without checking. Below that, if write
     * access to external storage is missing, it asks for it under req_key and returns false, and
     * the caller must wait for onRequestPermissionsResult. The list holds at most this one
     * permission, so the copy loop runs once.
     */
    public boolean isPermissionGranted(int req_key) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        ArrayList<String> permissions_to_be_given = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions_to_be_given.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions_to_be_given.size() > 0) {
            int size = permissions_to_be_given.size();
            String[] req_permission = new String[size];
            if (size > 0) {
                for (int i = 0; i < permissions_to_be_given.size(); i++)
                    req_permission[i] = permissions_to_be_given.get(i);
                ActivityCompat.requestPermissions(this, req_permission, req_key);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch restarts the download from the url and fileName fields that onDownload
        // stored, adding ".jpg" as onDownload does. Code 1002 is the return from the app settings
        // screen opened in onRequestPermissionsResult, and it resumes whatever the resultCode is.
        // Code 2296 on Android 11 and later resumes only if all-files access is now granted.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            new DownloadFile().execute(url, fileName + ".jpg");
        } else if (requestCode == 1002) {
            new DownloadFile().execute(url, fileName + ".jpg");
        }
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                new DownloadFile().execute(url, fileName + ".jpg");
            } else {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String permissions[],
                                           final int[] grantResults) {
        // Only code 1001 is handled; it is the code used by onDownload and by the dialog's
        // re-request. Results for other codes are ignored.
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new DownloadFile().execute(url, fileName + ".jpg");
            } else {
                // An empty permissions array means the request was interrupted, so no dialog is
                // shown.
                if (permissions != null && permissions.length > 0) {


                    new AlertDialog.Builder(this)
                            .setTitle(R.string.Permission_required)
                            .setMessage(R.string.storage_permission_required_to_function_properly)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                // shouldShowRequestPermissionRationale is false once the user has
                                // chosen not to be asked again, so the app settings screen is
                                // opened with code 1002. Otherwise the request is repeated, which
                                // leads back to this method.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 1002);
                                } else {
                                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
                                }
                            }).show();
                }
            }
        }

    }


    /**
     * These hold the last download requested through onDownload. The permission and settings
     * callbacks reuse them, so they are null until the first click.
     */
    private String url;
    private String fileName;

    @Override
    public void onDownload(String materialImgUrl, String fileName) {
        // The fields are set before the permission check so that a delayed grant can resume the
        // same file. ".jpg" is appended, so a name of AEPS12345 becomes AEPS12345.jpg.
        this.url = materialImgUrl;
        this.fileName = fileName;
        if (isPermissionGranted(1001)) {
            new DownloadFile().execute(materialImgUrl, fileName + ".jpg");
        }
    }


    /**
     * Runs one download per execute call: the dialog is shown on the UI thread, the file is
     * written on a worker thread, and the toast appears back on the UI thread.
     */
    public class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showpDialog();
        }

        @Override
        public Void doInBackground(String... strings) {
            // The arguments are the image URL first and the file name second, matching how every
            // execute call in this class passes them.
            String fileUrl = strings[0];
            String fileName = strings[1];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString(), "Materials");
            // mkdir returns false when Materials already exists or cannot be made. The result is
            // not checked, so the later steps run either way.
            folder.mkdir();
            // The event name is the prefix joined directly to the file name, for example
            // banner_downloadedAEPS12345.jpg.
            EventsConstant.setSimpleEvent("banner_downloaded" + fileName);

            // createNewFile and downloadFile each catch and print their own exceptions, so the
            // task completes normally and returns null.
            File pdfFile = new File(folder, fileName);
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                FileDownloader.downloadFile(fileUrl, pdfFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed and the success toast shown however doInBackground ended,
            // because its failures never reach this method.
            hidepDialog();
            Toast.makeText(getApplicationContext(),
                    "Download successfully", Toast.LENGTH_SHORT).show();
            Logs.d("Download complete", "----------");
        }
    }


    private void getMarketingMaterials() {
        // service_id and lang come from the "service" and "lang" intent extras. getStringExtra
        // gives null when an extra is absent, and that null goes into the map.
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("method", "getMarketingMaterials");
        jsonParams.put("app_name", Pay1Library.getAppName());
        jsonParams.put("user_id", Pay1Library.getUserId());
        jsonParams.put("service_id", getIntent().getStringExtra("service"));
        jsonParams.put("lang", getIntent().getStringExtra("lang"));

        // setBackground(false) and setApiVersion("v2") configure the BaseTask before execute. The
        // result arrives in successResult or failureResult.
        GetMarketingMaterials myTask = new GetMarketingMaterials(this);
        myTask.setBackground(false);
        myTask.setApiVersion("v2");
        myTask.execute(jsonParams);
    }


    public class GetMarketingMaterials extends BaseTask {

        String serviceId;

        public GetMarketingMaterials(Context context) {
            super(context);
        }

        /**
         * Entries are appended to arrMaterialDetails in array order. The adapter is attached even
         * when status is not "success" or data is empty, which shows an empty list. A missing key
         * makes getJSONArray, getInt or getString throw, which skips setMaterialAdapter, while
         * entries added before that stay in the list.
         */
        @Override
        public void successResult(JSONObject jsonObject) {
            try {

                String response = jsonObject.toString();

                // status is compared ignoring case, so "SUCCESS" also passes.
                if (jsonObject.getString("status")
                        .equalsIgnoreCase("success")) {

                    if (jsonObject.getJSONArray("data").length() > 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            MarketingMaterialDetails details = new MarketingMaterialDetails();
                            details.setMaterial_id(jsonObject1.getInt("material_id"));
                            details.setType(jsonObject1.getString("type"));
                            details.setDimension(jsonObject1.getString("dimension"));
                            details.setLanguage(jsonObject1.getString("language"));
                            details.setLang(jsonObject1.getString("lang"));
                            details.setGroup_id(jsonObject1.getString("group_id"));
                            details.setGroup_name(jsonObject1.getString("group_name"));
                            details.setService_id(jsonObject1.getInt("service_id"));
                            details.setService_name(jsonObject1.getString("service_name"));
                            details.setMaterial_img_url(jsonObject1.getString("material"));
                            arrMaterialDetails.add(details);
                        }
                    }
                }
                setMaterialAdapter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object result) {
            super.failureResult(result);
        }


    }

    /**
     * The toolbar Up button finishes the screen, and the superclass still sees the item.
     */
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(menuItem);
    }

}
