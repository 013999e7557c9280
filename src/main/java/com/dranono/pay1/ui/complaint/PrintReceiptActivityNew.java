/*
 * Shows a transaction receipt built from a key/value map in the launching intent, and lets the
 * user save it as a PDF, print it through a Bluetooth printer screen, share the saved PDF, or ask
 * the server to send it by SMS. onCreate fills the on-screen table and header. getReceiptData then
 * builds an off-screen PDF renderer that repeats the same filling on its own copy of the layout
 * with the toolbar and buttons hidden, and tries to save at once. Every save goes through a
 * storage-permission check that passes outright on API 29 and above; below that it asks for the
 * permission and resumes in onRequestPermissionsResult under request code 1001. The header depends
 * on intent flags: uppcl_flag 1 shows an operator logo and title instead of shop details fetched
 * by a document-info call, and bbps_flag 1 adds a second logo.
 */
package com.dranono.pay1.ui.complaint;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonElement;
import com.hendrix.pdfmyxml.PdfDocument;
import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.BtPrinterHomeActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.complaint.api.ComplaintService;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrintReceiptActivityNew extends BaseActivity {

    /**
     * Set by savePdf to the path of the receipt subfolder inside the app's external Downloads
     * files directory, with a trailing slash.
     */
    String extStorageDirectory;

    private Button btnPrint;
    private Button btnSMS;
    private Button saveButton;
    private Button btnShare;
    private LinearLayout screenLayout;
    private ImageView imgLogo;
    private ImageView bbpsAssuredLogo;
    private TextView shopName;
    private LinearLayout tableContainer;
    private TextView shopAddress;
    private TextView txtNote;
    private TextView titleText;
    private ProgressDialog progressDialog;
    /**
     * Off-screen renderer for the PDF page, created in getReceiptData; every save path returns
     * early while it is still null.
     */
    private AbstractViewRenderer page;

    /**
     * Read from the "txnID" extra in onCreate before getReceiptData runs, so the automatic first
     * save already has it for the filename; null if the extra is absent.
     */
    private String txnID;
    /**
     * Set true at the start of getReceiptData, before the page is built; the save button shows an
     * error dialog instead of saving while it is false.
     */
    private boolean isLoaded;

    /**
     * Requests the storage write permission with code 1001 when it is not granted. If the system
     * says a rationale should be shown, an explanation dialog comes first and its OK button makes
     * the request; either way the answer arrives in onRequestPermissionsResult.
     */
    private void chechPermission() {
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                UIUtility.showAlertDialog(this, getString(R.string.permission_required),
                        getString(R.string.permission_required_receipt),
                        getString(R.string.ok),
                        null,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ActivityCompat.requestPermissions(PrintReceiptActivityNew.this,
                                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1001);
                            }
                        },
                        null);
            } else {
                ActivityCompat.requestPermissions(PrintReceiptActivityNew.this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            }
        }
    }

    /**
     * Save path run once the renderer exists; when isPermissionGranted returns false it has
     * already asked for the permission, and saving then resumes from onRequestPermissionsResult
     * rather than here.
     */
    private void checkPermissionAndSavePdf() {
        if (isPermissionGranted(1001)) {
            if (isLoaded) {
                try {
                    if (page == null) return;
                    savePdf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UIUtility.showAlertDialog(this, getString(R.string.something_went_wrong), getString(R.string.unable_to_download_receipt), getString(R.string.ok), null, null, null);
            }
        }
    }

    /**
     * Builds the PDF page renderer, then tries to save in the finally block, so opening the screen
     * saves the receipt when permission is already in place. initView works on a view the PDF
     * library inflates from the same layout as the screen, so it redoes the filling from
     * populateForm and onCreate on that copy instead of reusing the on-screen views.
     */
    private void getReceiptData() {
        // Must run before hideDialog below, which dismisses the dialog stored in progressDialog.
        showDialog(getString(R.string.please_wait), false);
        try {
            isLoaded = true;
            (page = new AbstractViewRenderer(this, R.layout.activity_print_receipt_new) {
                @Override
                public void initView(View view) {
                    // Toolbar and button row are hidden so only the receipt itself appears in the
                    // PDF.
                    view.findViewById(R.id.toolbar).setVisibility(View.GONE);
                    LinearLayout tableContainer = view.findViewById(R.id.tableContainer);
                    LinearLayout linearLayout = view.findViewById(R.id.llButtons);
                    linearLayout.setVisibility(View.GONE);
                    final TextView shopName = view.findViewById(R.id.shopName);
                    final TextView shopAddress = view.findViewById(R.id.shopAddress);
                    final TextView txtNote = view.findViewById(R.id.txtNote);
                    TextView titleText = view.findViewById(R.id.titleText);
                    ImageView imgLogo = view.findViewById(R.id.imgLogo);
                    ImageView bbpsAssuredLogo = view.findViewById(R.id.bbpsAssuredLogo);
                    // Same "data" map as onCreate; rows follow HashMap iteration order, which is
                    // unspecified, and entries with a null or empty value are skipped.
                    HashMap<String, String> formData = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                    for (Map.Entry<String, String> entry : formData.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        if (value == null || value.isEmpty()) {
                            continue;
                        }
                        View pageView = LayoutInflater.from(PrintReceiptActivityNew.this).inflate(R.layout.table_row, null, false);
                        View separator = pageView.findViewById(R.id.separator);
                        pageView.setBackgroundResource(R.drawable.border);
                        separator.setBackgroundResource(R.drawable.border);
                        TextView keyView = pageView.findViewById(R.id.key);
                        TextView valueView = pageView.findViewById(R.id.value);
                        keyView.setText(key);
                        valueView.setText(value);
                        // The "msg" row is inflated but kept out of the table; its text appears
                        // only in the note line.
                        if (!key.equals("msg")) {
                            tableContainer.addView(pageView);
                        }
                    }
                    // A missing "msg" key is concatenated as the text null.
                    txtNote.setText("Please Note : " + formData.get("msg"));
                    if (getIntent().getIntExtra("bbps_flag", 0) == 1) {
                        bbpsAssuredLogo.setVisibility(View.VISIBLE);
                        Bitmap bitmap = null;
                        try {
                            // Unlike the on-screen Glide load, get() waits for the bitmap at its
                            // original size, so the image is set before the page is drawn; on
                            // failure the bitmap stays null and the view shows no image.
                            bitmap = Glide.with(PrintReceiptActivityNew.this).asBitmap().load(Pay1Library.getBAssuredLogo()).centerCrop().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        bbpsAssuredLogo.setImageBitmap(bitmap);
                    } else {
                        bbpsAssuredLogo.setVisibility(View.GONE);
                    }

                    if (isUppclTxn()) {
                        String logoUrl = getIntent().getStringExtra("logo_url");
                        if (logoUrl != null) {
                            Bitmap bitmap = null;
                            try {
                                // Same waiting load for the operator logo; the title changes only
                                // when a logo URL is present.
                                bitmap = Glide.with(PrintReceiptActivityNew.this).asBitmap().load(logoUrl).centerCrop().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            imgLogo.setImageBitmap(bitmap);
                            if (getIntent().hasExtra("operator_name")) {
                                titleText.setText(getIntent().getStringExtra("operator_name"));
                            }
                        }
                        // Operator receipts drop the shop header entirely.
                        shopName.setVisibility(View.GONE);
                        shopAddress.setVisibility(View.GONE);
                    } else {
                        // Shop name and address are set on this copy's views only when the
                        // callback runs; a missing JSON key leaves them unset after printing the
                        // stack trace.
                        Pay1Library.getDocumentInfo(PrintReceiptActivityNew.this, "25", true, shopInfo -> {
                            try {
                                JSONObject jsonObj = shopInfo.getJSONObject("doc_info").getJSONObject("textual_info");
                                String name = jsonObj.getJSONObject("shop_est_name").getString("value");
                                String address = jsonObj.getJSONObject("shop_est_address").getString("value");
                                shopName.setText(name);
                                shopAddress.setText(address);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                }
            }).setReuseBitmap(true);

            hideDialog();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if building the renderer threw, in which case page may still be null and
            // the save path returns early.
            checkPermissionAndSavePdf();
        }
    }

    /**
     * True only when the "uppcl_flag" extra is present and equals 1; an absent extra or any other
     * value selects the shop header.
     */
    private boolean isUppclTxn() {
        return getIntent().hasExtra("uppcl_flag") && getIntent().getIntExtra("uppcl_flag", 0) == 1;
    }

    /**
     * Clears the on-screen table first, so a second call does not duplicate rows. Each entry with
     * a non-empty value becomes a bordered table_row; for example {"Amount": "100", "msg":
     * "Thanks", "Ref": ""} gives one row, Amount / 100, and the note "Please Note : Thanks".
     */
    private void populateForm(Map<String, String> formData) {

        tableContainer.removeAllViews();


        for (Map.Entry<String, String> entry : formData.entrySet()) {
            String key = entry.getKey();

            String value = entry.getValue();

            if (value == null || value.isEmpty()) {
                continue;
            }

            View row = LayoutInflater.from(this).inflate(R.layout.table_row, null, false);
            View separator = row.findViewById(R.id.separator);
            row.setBackgroundResource(R.drawable.border);
            separator.setBackgroundResource(R.drawable.border);
            TextView keyView = row.findViewById(R.id.key);
            TextView valueView = row.findViewById(R.id.value);
            keyView.setText(key);
            valueView.setText(value);
            if (!key.equals("msg")) {
                tableContainer.addView(row);
            }
        }
        txtNote.setText("Please Note : " + formData.get("msg"));
    }

    /**
     * Filename stem of the last saved PDF; the share button rebuilds the file path from it, so it
     * keeps its initial value until savePdf has run.
     */
    String name = "";

    /**
     * Writes the page into the receipt subfolder, creating the folder first, and names the file
     * from the transaction ID plus a fixed suffix, storing that stem in name for sharing. Operator
     * receipts render at 2115 by 3000 in portrait; all others at 2115 by 1500 in landscape.
     * Success shows the saved path in a dialog; errors are only printed.
     */
    private void savePdf() {
        extStorageDirectory = getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).toString()
                + "/Pay1/";
        File folder = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).toString()
                + "/Pay1/");
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Same folder as above, built with the two-argument File constructor; this is the one
        // handed to the PDF builder.
        File saveDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Pay1");
        name = txnID;
        new PdfDocument.Builder(this)
                .addPage(page)
                .saveDirectory(saveDirectory)
                .filename(name + "_pay1")
                .orientation(isUppclTxn() ? PdfDocument.A4_MODE.PORTRAIT : PdfDocument.A4_MODE.LANDSCAPE)
                .progressMessage(R.string.please_wait)
                .progressTitle(R.string.please_wait)
                .renderWidth(2115)
                .renderHeight(isUppclTxn() ? 3000 : 1500)
                .listener(new PdfDocument.Callback() {
                    @Override
                    public void onComplete(File file) {
                        UIUtility.showAlertDialog(PrintReceiptActivityNew.this,
                                getString(R.string.receipt_saved),
                                getString(R.string.receipt_stored_in) +file.getPath() ,
                                getString(R.string.ok),
                                "",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                },
                                null);
                    }

                    @Override
                    public void onError(Exception e) {
                        e.printStackTrace();
                    }
                })
                .create()
                .createPdf(PrintReceiptActivityNew.this);
    }

    /**
     * Opens the PDF at the given absolute path through a plain file Uri in any app that handles
     * ACTION_VIEW for application/pdf, and shows a toast when none does.
     */
    public void viewPDF(String name) {
        File file = new File(name);
        Uri path = Uri.fromFile(file);
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        pdfIntent.setDataAndType(path, "application/pdf");
        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks the server to send the receipt by SMS for this transaction, using the library's user ID
     * and token; the blocking dialog is dismissed on any response or failure.
     */
    private void sendSms() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
        HashMap<String, String> param = new HashMap<>();
        param.put("user_id", Pay1Library.getUserId());
        param.put("token", Pay1Library.getUserToken());
        param.put("txn_id", txnID);
        ComplaintService.getSmsApi(this).getSmsApi(param).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Logs.d("log", response.body().toString());
                // Both outcomes show the server's description.msg; a body missing status, type or
                // description only prints the JSON error, and non-successful responses show
                // nothing.
                if (response.isSuccessful()) {
                    try {
                        JSONObject resJsonObj = new JSONObject(response.body().toString());
                        if (resJsonObj.getString("status").equals("success") && resJsonObj.getString("type").equals("true")) {
                            Toast.makeText(PrintReceiptActivityNew.this, resJsonObj.getJSONObject("description").getString("msg"), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(PrintReceiptActivityNew.this, resJsonObj.getJSONObject("description").getString("msg"), Toast.LENGTH_LONG).show();

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("log", "response.body().toString()");
                dialog.dismiss();
            }
        });
    }

    /**
     * Lets the base activity attach this screen's transaction ID to screenshot complaints; null
     * until onCreate reads the extra.
     */
    @Nullable
    @Override
    public String getTxnIdForScreenshotComplaint() {
        return txnID;
    }

    /**
     * Dismisses whichever dialog showDialog created last, so showDialog must have run first.
     */
    @Override
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Returns true at once on API 29 (Q) and above, where no storage permission is requested.
     * Below that, a missing write permission is requested with the given code and false is
     * returned, so callers must not save now and continue in onRequestPermissionsResult. The list
     * holds at most one permission.
     */
    public boolean isPermissionGranted(int requestCode) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        final ArrayList<String> permissionStrings = new ArrayList<>();
        if (currentapiVersion >= Build.VERSION_CODES.Q) {
            return true;
        } else {

            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionStrings.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissionStrings.size() > 0) {
                int sizeOfPermissionRequested = permissionStrings.size();

                String[] permissionArray = new String[sizeOfPermissionRequested];
                if (sizeOfPermissionRequested > 0) {
                    for (int index = 0; index < permissionStrings.size(); index++) {
                        permissionArray[index] = permissionStrings.get(index);
                    }
                    ActivityCompat.requestPermissions(this, permissionArray, requestCode);

                    return false;
                }
            }
            return true;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_print_receipt_new);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Receipt");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        tableContainer = findViewById(R.id.tableContainer);
        txtNote = findViewById(R.id.txtNote);
        imgLogo = findViewById(R.id.imgLogo);
        bbpsAssuredLogo = findViewById(R.id.bbpsAssuredLogo);
        titleText = findViewById(R.id.titleText);
        shopName = findViewById(R.id.shopName);
        shopAddress = findViewById(R.id.shopAddress);

        // The "data" extra must be present, since populateForm iterates the map directly.
        HashMap<String, String> formData = (HashMap<String, String>) getIntent().getSerializableExtra("data");
        populateForm(formData);
        // Only the value 1 shows the extra logo; a missing extra defaults to 0.
        if (getIntent().getIntExtra("bbps_flag", 0) == 1) {
            bbpsAssuredLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(Pay1Library.getBAssuredLogo()).into(bbpsAssuredLogo);
        } else {
            bbpsAssuredLogo.setVisibility(View.GONE);
        }
        // Must be set before getReceiptData below, which may save immediately and names the file
        // from it.
        txnID = getIntent().getStringExtra("txnID");
        // Mirrors the renderer's header logic, but loads the logo asynchronously and sets the shop
        // views visible explicitly in the other branch.
        if (isUppclTxn()) {
            String logoUrl = getIntent().getStringExtra("logo_url");
            if (logoUrl != null) {
                Glide.with(this).load(logoUrl).into(imgLogo);
                if (getIntent().hasExtra("operator_name")) {
                    titleText.setText(getIntent().getStringExtra("operator_name"));
                }
            }
            shopName.setVisibility(View.GONE);
            shopAddress.setVisibility(View.GONE);
        } else {
            // Document type "25" is passed as it stands; the callback fills shop name and address
            // once the data arrives.
            Pay1Library.getDocumentInfo(PrintReceiptActivityNew.this, "25", true, shopInfo -> {
                try {
                    JSONObject jsonObj = shopInfo.getJSONObject("doc_info").getJSONObject("textual_info");
                    String name = jsonObj.getJSONObject("shop_est_name").getString("value");
                    String address = jsonObj.getJSONObject("shop_est_address").getString("value");
                    shopName.setText(name);
                    shopAddress.setText(address);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            shopName.setVisibility(View.VISIBLE);
            shopAddress.setVisibility(View.VISIBLE);
        }
        screenLayout = findViewById(R.id.screenLayout);
        btnPrint = findViewById(R.id.btnPrint);
        btnShare = findViewById(R.id.btnShare);
        btnSMS = findViewById(R.id.btnSMS);

        //capture the screen
        screenLayout.setDrawingCacheEnabled(true);
        saveButton = findViewById(R.id.saveButton);
        // Same checks as checkPermissionAndSavePdf, but with a server_error title when isLoaded is
        // false.
        saveButton.setOnClickListener(view -> {

            if (isPermissionGranted(1001)) {
                if (isLoaded) {
                    try {
                        if (page == null) return;
                        savePdf();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    UIUtility.showAlertDialog(PrintReceiptActivityNew.this, getString(R.string.server_error), getString(R.string.unable_to_download_receipt), getString(R.string.ok), null, null, null);

                }
            }
        });
        // Called after every view and txnID are set up, because it may save the PDF straight away.
        getReceiptData();
        btnPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Builds the printer text as one "key : value" line per non-empty entry except
                    // msg, then a blank line and the note; for example Amount=100 and msg=Thanks
                    // give "Amount : 100\n\nPlease Note : Thanks\n".
                    StringBuilder builder = new StringBuilder();
                    HashMap<String, String> formData = (HashMap<String, String>) getIntent().getSerializableExtra("data");
                    for (Map.Entry<String, String> entry : formData.entrySet()) {
                        String key = entry.getKey();

                        String value = entry.getValue();

                        if (value == null || value.isEmpty() || key.equals("msg")) {
                            continue;
                        }
                        builder.append(key + " : " + value + "\n");
                    }
                    builder.append("\nPlease Note : " + formData.get("msg") + "\n");

                    Intent intent = new Intent(PrintReceiptActivityNew.this, BtPrinterHomeActivity.class);
                    intent.putExtra("printString", builder.toString());
                    // Operator receipts also pass the logo URL and, when present, the operator
                    // name as the print title.
                    if (isUppclTxn()) {
                        intent.putExtra("logo_url", getIntent().getStringExtra("logo_url"));
                        if (getIntent().hasExtra("operator_name")) {
                            intent.putExtra("print_title", getIntent().getStringExtra("operator_name"));
                        }
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnShare.setOnClickListener(view -> {


            try {
                // This path must match the file savePdf wrote: the stem held in name plus the same
                // fixed suffix and the .pdf extension.
                File file = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS).toString()
                        + "/Pay1/" + name + "_pay1.pdf");
                // The FileProvider authority is the package name plus ".provider" and must match a
                // provider declared for the app; the grant flags let the receiving app open the
                // content Uri.
                Uri uri = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() +
                                ".provider", file);

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Receipt");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // Targets one fixed app package, so when that app is absent startActivity throws
                // and the catch only prints it.
                sendIntent.setPackage("com.whatsapp");
                startActivity(sendIntent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        btnSMS.setOnClickListener(view -> sendSms());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Only request code 1001 is handled. A grant saves the PDF if the page exists; a denial or
        // an empty result array, as after a cancelled request, shows the permission dialog.
        if (requestCode == 1001) {
            if (grantResult.length > 0
                    && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (page == null) return;
                    savePdf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UIUtility.showAlertDialog(this, getString(R.string.permission_required), getString(R.string.permission_required_receipt), getString(R.string.ok), null, null, null);

                //Permission not granted
            }
        }

    }

    /**
     * Creates a new dialog on every call and replaces the field, so hideDialog only reaches the
     * latest one.
     */
    @Override
    public void showDialog(String s, boolean b) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(s);
        progressDialog.setCancelable(b);
        progressDialog.show();
    }

    @Override
    public void showError(String s) {
        // A null message is replaced so the alert always gets non-null text.
        if (s == null) {
            s = "";
        }
        UIUtility.showAlertDialog(PrintReceiptActivityNew.this, getString(R.string.error), s, getString(R.string.ok), null, null, null);
    }
}
