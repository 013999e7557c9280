/*
 * Shows a list of certificate entries. Tapping one opens another screen, opens a browser link, or
 * sends a server request whose returned file URL is then opened or downloaded as a PDF. onCreate
 * fills certificateList through the add helpers and hands it to CertificateAdapter, which sets
 * this activity as each row's click listener and tags each row with its Certificate. In onClick,
 * the id of that Certificate picks the branch. Download branches store btnClickID and a file name
 * in shared fields before the permission check, so onRequestPermissionsResult can replay the same
 * request after a prompt. DocUpdateTask receives the server reply and calls downloadPDF, which
 * opens the URL in a PDF viewer on Android 10 and later, and on older versions saves it to storage
 * through DownloadFile.
 */
package com.dranono.pay1.lib.UIComponent;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.model.Certificate;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.ui.marketingmaterials.SelectCertificateActivity;
import com.dranono.pay1.utility.Logs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CertificateActivity extends BaseScreenshotActivity implements View.OnClickListener {
    private Context mContext;
    private static final int PERMISSION_REQUEST_CODE = 5905;
    /**
     * Insertion order is the on-screen order, and the adapter keeps this same list object.
     */
    ArrayList<Certificate> certificateList =  new ArrayList<Certificate>();
    private ProgressDialog pDialog;
    /**
     * Base name of the saved PDF. onClick and the permission callback overwrite it for each
     * certificate, and DownloadFile reads it both when writing the file and when building the path
     * to view.
     */
    private String strCertifiacteName = "AcmeCertificate";
    String fileName;
    /**
     * Holds the last "fileUrl" from a successful reply; downloadPDF reads this field rather than
     * its own argument.
     */
    private String strCertificateLink;
    private boolean  cetifiacateFalg = false;
    /**
     * Stays 0 until a permission-gated row is tapped. Then 1 is getIrctcCertificate, 2 is
     * getMembershipCertificate, 3 and 4 are getDigiTDSCertificates with "10" and "37", 5 is
     * getEssentialCertificate, and 6 and 7 are getBCCertificate with "10" and "37".
     */
    private int btnClickID = 0;
    private RecyclerView rvReports;
    /**
     * Set on the background thread by DownloadFile, then read again on the main thread to rebuild
     * the path of the saved file.
     */
    String extStorageDirectory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Certificates");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = this;
        rvReports = (RecyclerView) findViewById(R.id.rvReports);

        // The TDS row is added only when the stored "tds_flag" equals "1", ignoring case, and it
        // then heads the list.
        String tds_flag = Pay1Library.getStringPreference("tds_flag");
        if(tds_flag.equalsIgnoreCase("1")) {
            addTDSCertificate();
        }

        // The order of these calls fixes the row order. onClick matches on the id each helper
        // sets, not on position, so reordering is harmless.
        addDMTCertificate();
        addMICORCertificate();
        addAEPSCertificate();
        addMembershipCertificate();
        addEssentialServiceCertificate();
        addIRCTCCertificate();
        addAEPSCertificate1();
        addMICORCertificate1();
        addDownloadLinkBanner();
        // This activity is passed as the row click listener, so every tap lands in onClick below.
        CertificateAdapter certificateAdapter = new CertificateAdapter(this, certificateList, this);
        rvReports.setAdapter(certificateAdapter);
    }

    /**
     * Each add helper builds one Certificate from a string resource and a fixed string id that
     * onClick compares against.
     */
    private void addTDSCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(getString(R.string.tds_certificate));
        certificate.setId("1");
        certificateList.add(certificate);
    }

    private void addMICORCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(getString(R.string.micro_atm_and_tds_certificate));
        certificate.setId("16");
        certificateList.add(certificate);
    }

    private void addAEPSCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(getString(R.string.aeps_tds_certificate));
        certificate.setId("17");
        certificateList.add(certificate);
    }

    private void addIRCTCCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(mContext.getString(R.string.irctc_certificate));
        certificate.setId("15");
        certificateList.add(certificate);
    }

    private void addAEPSCertificate1() {
        Certificate certificate =  new Certificate();
        certificate.setName(mContext.getString(R.string.aeps_certificate));
        certificate.setId("19");
        certificateList.add(certificate);

    }

    private void addMICORCertificate1() {
        Certificate certificate =  new Certificate();
        certificate.setName(mContext.getString(R.string.matm_certificate));
        certificate.setId("20");
        certificateList.add(certificate);
    }

    /**
     * Id 14 leads to SelectCertificateActivity instead of a download.
     */
    private void addDownloadLinkBanner() {
        Certificate certificate =  new Certificate();
        certificate.setName(mContext.getString(R.string.download_banner));
        certificate.setId("14");
        certificateList.add(certificate);
    }

    private void addEssentialServiceCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(mContext.getString(R.string.essential_service_certificate));
        certificate.setId("18");
        certificateList.add(certificate);
    }

    private void addDMTCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(getString(R.string.dmt_certificate));
        certificate.setId("12");
        certificateList.add(certificate);
    }

    private void addMembershipCertificate() {
        Certificate certificate =  new Certificate();
        certificate.setName(getString(R.string.membership_certificate));
        certificate.setId("13");
        certificateList.add(certificate);
    }

    @Override
    public void onClick(View v) {
        // The tag is the Certificate set by CertificateAdapter.onBindViewHolder for this row.
        Certificate certificate = (Certificate) v.getTag();
        if(certificate.getId().equalsIgnoreCase("1")) {
            EventsConstant.setSimpleEvent("tds_cert_clicked");
            startActivity(new Intent(this, TDSCertificateActivity.class));
        } else if(certificate.getId().equalsIgnoreCase("12")) {
            EventsConstant.setSimpleEvent("dmt_cert_clicked");
            // The callback receives the service info for "12". A null result ends silently;
            // otherwise KitUtility.isActive chooses between opening the browser and showing the
            // contact alert.
            Pay1Library.getServiceInfo("12", object -> {
                if(object==null)return;
                try {
                    if(KitUtility.isActive(object, "12")) {
                        // The user token, user id and profile id travel as query parameters of the
                        // page that openBrowser opens.
                        openBrowser("https://api.example/api/v2/dmtCerificate?token=" + Pay1Library.getUserToken() + "&userid=" + Pay1Library.getUserId() + "&profile_id=" + Pay1Library.getProfileId());
                        strCertifiacteName = "Acme_DMT_certificate";
                    } else {
                        UIUtility.showAlertDialog(this, "Contact",
                                "You are not registered as DMT retailer. Please Contact Customer Care",
                                getString(R.string.ok), "", null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, this,true);

        }else if(certificate.getId().equalsIgnoreCase("14")) {
            EventsConstant.setSimpleEvent("download_banner_clicked");
            Intent intent = new Intent(mContext, SelectCertificateActivity.class);
            mContext.startActivity(intent);
        } else if(certificate.getId().equalsIgnoreCase("15")) {
            EventsConstant.setSimpleEvent("irctc_cert_clicked");
            // btnClickID is set before the permission check. If a prompt is shown,
            // onRequestPermissionsResult uses it to know which request to resume; if permission is
            // already there, the request runs right away.
            btnClickID = 1;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "AcmeIRCTC_Certificate";
                getIrctcCertificate();
            }
        }else if(certificate.getId().equalsIgnoreCase("17")) {
            btnClickID = 3;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "Acme_AEPS_certificate";
                // The service id "10" or "37" is sent to the server as service_id. Rows 19 and 20
                // pass the same two values to getBCCertificate.
                getDigiTDSCertificates("10");
            }
        }else if(certificate.getId().equalsIgnoreCase("16")) {
            btnClickID = 4;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "Acme_MicroATM_certificate";
                getDigiTDSCertificates("37");
            }
        } else if(certificate.getId().equalsIgnoreCase("18")) {
            btnClickID = 5;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "Essential Certificate";
                getEssentialCertificate();
            }
        } else if(certificate.getId().equalsIgnoreCase("19")) {
            btnClickID = 6;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "Aeps Certificate";
                getBCCertificate("10");
            }
        } else if(certificate.getId().equalsIgnoreCase("20")) {
            btnClickID = 7;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "MicroAtm Certificate";
                getBCCertificate("37");
            }
        } else {
            // Catches id 13, the membership row, and any id not matched above.
            EventsConstant.setSimpleEvent("mem_cert_clicked");
            btnClickID = 2;
            if (isPermissionGranted(1001)) {
                strCertifiacteName = "AcmeCertificate";
                getMembershipCertificate();
            }
        }
    }

    /**
     * Each request builder puts a method name and parameters in a map and runs DocUpdateTask with
     * API version "v2". The reply arrives in DocUpdateTask.successResult.
     */
    private void getMembershipCertificate() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "getMembershipCertificate");
        params.put("app_name", Pay1Library.getAppName());

        DocUpdateTask docUpdate = new DocUpdateTask(mContext);
        docUpdate.setBackground(false);
        docUpdate.setApiVersion("v2");
        docUpdate.execute(params);
    }

    private void getEssentialCertificate() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "getEssentialCertificate");
        params.put("app_name", Pay1Library.getAppName());

        DocUpdateTask docUpdate = new DocUpdateTask(mContext);
        docUpdate.setBackground(false);
        docUpdate.setApiVersion("v2");
        docUpdate.execute(params);
    }

    private void getIrctcCertificate() {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "getIrctcCertificate");
        params.put("app_name", Pay1Library.getAppName());
        // The IRCTC request also carries the user id.
        params.put("user_id", Pay1Library.getUserId());
        params.put("app_name", Pay1Library.getUserToken());

        DocUpdateTask docUpdate = new DocUpdateTask(mContext);
        docUpdate.setBackground(false);
        docUpdate.setApiVersion("v2");
        docUpdate.execute(params);
    }

    /**
     * Parses the stored profile JSON and returns true only when service_info holds the given id
     * with service_flag equal to "1", ignoring case. For example,
     * {"service_info":{"12":{"service_flag":"1"}}} with "12" gives true. Missing keys or a parse
     * error give false.
     */
    public boolean isServiceActivated(String service_id) {
        String urlget = Pay1Library.getProfile();
        try {
            JSONObject object = new JSONObject(urlget);
            JSONObject objService = object.getJSONObject("service_info");
            boolean flag = false;
            if(objService.has(service_id)) {
                JSONObject objws = objService.getJSONObject(service_id);
                if(objws.has("service_flag") && objws.getString("service_flag").equalsIgnoreCase("1")) {
                    flag = true;
                }
            }
            return flag;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true if write-storage permission is already held. Otherwise it starts a prompt under
     * request code 1, whose result comes back to onRequestPermissionsResult, and returns false.
     */
    public boolean isStoragePermissionGranted() {
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    /**
     * On API 29 and later this returns true without any check. Below that, it collects missing
     * permissions and, if any are missing, requests them under requestCode and returns false. For
     * example, on API 28 with storage granted, camera denied and code 1001, it requests CAMERA
     * alone and returns false.
     */
    public boolean isPermissionGranted(int requestCode) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        ArrayList<String> list = new ArrayList();

        if (currentAPIVersion >= Build.VERSION_CODES.Q) {

            return true;
        }
        else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Request code 1002 leaves out the camera. Every call in this file passes 1001, so a
            // missing camera permission is also requested.
            if(requestCode != 1002) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    list.add(Manifest.permission.CAMERA);
            }
            if (list.size()>0) {
                int size = list.size();
                String[] permissionsToRequest = new String[size];
                if (list.size()>0){
                    for (int i=0;i<list.size();i++){
                        permissionsToRequest[i] = (String) list.get(i);
                    }
                    ActivityCompat.requestPermissions(this, permissionsToRequest, requestCode);
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result decides. When both permissions were requested that is the storage
        // result; when only the camera was missing it is the camera result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Check if the only required permission has been granted
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Resume the request of the certificate that was tapped before the permission prompt
            if(btnClickID == 1) {
                strCertifiacteName = "Acme_IRCTC_Certificate";
                getIrctcCertificate();
            } else if(btnClickID == 2) {
                strCertifiacteName = "AcmeCertificate";
                getMembershipCertificate();
            } else if(btnClickID == 3) {
                strCertifiacteName = "Acme_AEPS_certificate";
                getDigiTDSCertificates("10");
            } else if(btnClickID == 4) {
                strCertifiacteName = "Acme_MicroATM_certificate";
                getDigiTDSCertificates("37");
            } else if(btnClickID == 5) {
                strCertifiacteName = "Essential Certificate";
                getEssentialCertificate();
            } else if(btnClickID == 6) {
                strCertifiacteName = "Aeps Certificate";
                getBCCertificate("10");
            } else if(btnClickID == 7) {
                strCertifiacteName = "mATM Certificate";
                getBCCertificate("37");
            }
        } else {
            // The new prompt reports back to this method under code 1. btnClickID is unchanged, so
            // granting it then resumes the tapped request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
    /**
     * Sends method getDigiCertificates with the token, user id and service id. getBCCertificate
     * sends the same fields under getDigiNewCertificates.
     */
    private void getDigiTDSCertificates(String service_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "getDigiCertificates");
        params.put("app_name", Pay1Library.getAppName());
        params.put("token", Pay1Library.getUserToken());
        params.put("service_id", service_id);
        params.put("user_id", Pay1Library.getUserId());


        DocUpdateTask docUpdate = new DocUpdateTask(mContext);
        docUpdate.setBackground(false);
        docUpdate.setApiVersion("v2");
        docUpdate.execute(params);
    }

    private void getBCCertificate(String service_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", "getDigiNewCertificates");
        params.put("app_name", Pay1Library.getAppName());
        params.put("token", Pay1Library.getUserToken());
        params.put("service_id", service_id);
        params.put("user_id", Pay1Library.getUserId());


        DocUpdateTask docUpdate = new DocUpdateTask(mContext);
        docUpdate.setBackground(false);
        docUpdate.setApiVersion("v2");
        docUpdate.execute(params);
    }

    /**
     * An empty URL shows the contact alert instead. Otherwise the intent is first pinned to one
     * browser package; if that package is not installed, ActivityNotFoundException leads to a
     * retry with the package cleared, so the system picks any handler.
     */
    private void openBrowser(String url) {
        if(!url.isEmpty()) {
            Intent intent =new Intent(Intent.ACTION_VIEW,
                    Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.chrome");

            try {
                startActivity(intent);
            }
            catch (ActivityNotFoundException ex) {
                intent.setPackage(null);
                startActivity(intent);
            }
        } else {
            UIUtility.showAlertDialog(this, "Contact",
                    "You are not registered as DMT retailer. Please Contact Customer Care", "OK", "", null, null);
        }
    }

    /**
     * The network task whose callbacks turn a certificate reply into a download; the context goes
     * to BaseTask.
     */
    public class DocUpdateTask extends BaseTask {

        public DocUpdateTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject object) {
            try {
                // A reply with "status" equal to "success" must carry "fileUrl", which is stored
                // and downloaded, and "description", which is toasted. A missing key throws a
                // JSONException that is only printed, so the user sees nothing.
                if(object.getString("status").equalsIgnoreCase("success")) {
                    strCertificateLink = object.getString("fileUrl");
                    downloadPDF(strCertificateLink);
                    Toast.makeText(mContext, object.getString("description"), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other status shows the object read from the reply as the alert text. If
                    // that read throws, the exception is printed and no alert appears.
                    UIUtility.showAlertDialog(mContext,"Alert", object.getJSONObject("decription").toString(), "Ok", "", null, null);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void failureResult(Object result) {
            super.failureResult(result);
        }
    }

    /**
     * On API 29 and later, the remote URL is handed straight to a PDF viewer with NO_HISTORY, so
     * nothing is saved by this code. Below that, DownloadFile saves it under the current
     * strCertifiacteName.
     */
    public void downloadPDF(String url) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent browserIntent = new Intent("android.intent.action.VIEW");
            browserIntent.setDataAndType(Uri.parse(strCertificateLink), "application/pdf");
            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(browserIntent);
        } else {
            new DownloadFile().execute(strCertificateLink, strCertifiacteName);
        }
    }

    /**
     * Shows pDialog, saves the PDF in the background, then offers to open it.
     */
    public class DownloadFile extends AsyncTask<String, String, String> {
        private DownloadFile() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showpDialog();
        }

        @Override
        public String doInBackground(String... strings) {
            String fileUrl = strings[0];
            // Overwrites the shared name field with the second argument, which is the same value
            // downloadPDF passed in.
            strCertifiacteName = strings[1];
            // The PDF is written to <external storage>/Acme/<name>.pdf; a second download under
            // the same name reuses that file.
            extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "Acme");
            // mkdir does nothing when the folder already exists; its result is not checked.
            folder.mkdir();

            File pdfFile = new File(folder, strCertifiacteName +".pdf");

            try {
                pdfFile.createNewFile();
                // FileDownloader.downloadFile does the transfer. Any exception here is only
                // printed.
                FileDownloader.downloadFile(fileUrl, pdfFile);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "Success";
        }


        @Override
        public void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            hidepDialog();
            // The alert's OK button opens the saved file, and the flag records that a download
            // finished.
            if(aVoid.equalsIgnoreCase("Success")) {
                UIUtility.showAlertDialog(mContext, "Info", "Check your certificate at \n downloads/acme", "Ok", "",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The path is rebuilt from the same two fields doInBackground
                                // used, so it matches the written file as long as the name was not
                                // changed in between.
                                viewPDF(extStorageDirectory + "/Acme/"+ strCertifiacteName + ".pdf");
                            }
                        },null);
                cetifiacateFalg = true;
                Logs.d("Download complete", "----------");
            } else {
                UIUtility.showAlertDialog(mContext, "Info", "Something went wrong... Please check again.", "Ok", "",
                        null,null);
            }
        }
    }

    /**
     * Streams a URL into the public Documents directory under a new name, shows the percentage
     * done in a horizontal progress dialog, and then offers to open the result.
     */
    public class DownloadFileFromUrl extends AsyncTask<String, String, String> {

        private ProgressDialog progressDialog;
        private boolean isDownloaded;
        private String folder,  fileName;

        private DownloadFileFromUrl() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(mContext);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }


        @Override
        public String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                // this will be useful so that you can show a tipical 0-100%
                // progress bar
                int lenghtOfFile = connection.getContentLength();

                // download the file
                InputStream input = new BufferedInputStream(url.openStream(),
                        8192);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
                String currentDateandTime = sdf.format(new Date());

                ContextWrapper cw = new ContextWrapper(getApplicationContext());
                File directory = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);

                // The current epoch milliseconds make each download's name distinct.
                fileName =  "Acme_"+System.currentTimeMillis()+".pdf";
                // Create a file instance from the media directory
                File file = new File(directory, fileName);
                if(!directory.exists()){
                    directory.mkdirs();
                }

                // Output stream
                OutputStream output = new FileOutputStream(directory+fileName);

                // Data is copied in 1024-byte chunks through the 8192-byte buffered input.
                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    // Percent is total*100 divided by the content length. For example, 4096 bytes
                    // read of 16384 gives 25.
                    total += count;
                    // publishing the progress....
                    publishProgress(""+(int)((total*100)/lenghtOfFile));
                    Logs.d("TDS","Progress: "+ (int)((total*100)/lenghtOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();
                // This string becomes the body of the success alert.
                return "Downloaded at: "+ file.getPath();


            } catch (Exception e) {
                e.getMessage();
                // Any exception yields this message instead; onPostExecute still dismisses the
                // dialog and shows it.
                return "Something went wrong";
            }
        }

        /**
         * Updating progress bar
         */
        @Override
        public void onProgressUpdate(String... progress) {
            // The progress string published from doInBackground is parsed back to an int for the
            // dialog.
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task
         * **/
        @Override
        public void onPostExecute(String message) {
            // dismiss the dialog after the file was downloaded
            progressDialog.dismiss();

            // Display File path after downloading
            UIUtility.showAlertDialog(mContext, "Success", message, "Ok", "",
                     (dialog, which) -> viewPDF(folder+fileName),null);
        }
    }

    /**
     * Opens a local file as application/pdf through a file Uri. If no app can handle it, a toast
     * says so; any other exception is ignored.
     */
    public void viewPDF(String imageURL){
        try {
            File file = new File(imageURL);
            Uri path = Uri.fromFile(file);
            Intent pdfOpenintent = new Intent("android.intent.action.VIEW");
            pdfOpenintent.setDataAndType(path, "application/pdf");
            pdfOpenintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(pdfOpenintent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
        catch (Exception ex){
        }
    }

    /**
     * Creates a fresh dialog on every call, so hidepDialog only dismisses the most recent one.
     */
    private void showpDialog() {
        pDialog = new ProgressDialog(mContext);
        if (!pDialog.isShowing())
            pDialog.show();
    }

    /**
     * Expects showpDialog to have run first, because pDialog starts out null.
     */
    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes this screen.
        if(id==android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
