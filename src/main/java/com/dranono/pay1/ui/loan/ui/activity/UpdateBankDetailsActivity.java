/*
 * Collects a borrower's bank account details and a photo of a cancelled cheque, then submits both
 * to the server. On creation it fetches the stored document info for document group "11" through
 * Pay1Library, and uses that response to fill the form and the cheque thumbnail. Tapping the
 * cheque image offers camera or gallery. Either path ends with a JPEG compressed to at most 480 px
 * per side and a DocumentUploadTask that posts it as multipart with an AES-encrypted request
 * field, setting isChequeUploaded on success. The continue button validates the fields and, only
 * once isChequeUploaded is true, sends the text fields through DetailsUpdateTask, whose success
 * handler records the cheque entry in a stored map and opens the next loan screen.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.BankStatementUploadActivity;
import com.dranono.pay1.utility.Logs;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateBankDetailsActivity extends BaseActivity {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult handles only this
     * code, both from selectImage and from the ALLOW button of showAlert.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 100;
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell a camera capture
     * from a gallery pick. The storage prompt's permission code 1 shares this value but arrives
     * through a different callback.
     */
    public static int CANCELLED_CHEQUE_CAMERA = 1;
    public static int CANCELLED_CHEQUE_GALLERY = 11;
    // BUTTON
    private AppCompatButton buttonContinue;
    // TOOL BAR
    private Toolbar toolbar;
    // CARD VIEW
    private CardView cheque_card;
    // IMAGE VIEW
    private AppCompatImageView img_cheque;

    private String vendorName;
    String loan_amount, loan_tenure;

    private RelativeLayout cheque_layout;

    private ProgressBar progressBarCheque;

    AppCompatTextView text_cancelled_cheque;

    /**
     * Merged with the map stored under the "uploadedDocList" preference in DetailsUpdateTask, then
     * written back as JSON with a "cancelled_cheque" entry.
     */
    HashMap<String, String> uploadedDocList = new HashMap<>();

    private TextInputLayout inputLayoutAccountName, inputLayoutAccountNumber, inputLayoutConfAccountNumber, inputLayoutIfsscCode, inputLayoutBankName;

    /**
     * Absolute path of the file the camera app is told to write to. It is set right before each
     * capture intent and read back in onActivityResult to find the photo.
     */
    String mCurrentPhotoPath;
    /**
     * Cache file shared between fileFromBitmap's background write and its onPostExecute. That
     * handler replaces it with the compressed copy before the upload.
     */
    File file1;

    /**
     * Raw JSON string from Pay1Library.getDocumentInfo, parsed separately by updateUIFromProfile
     * and updateUI.
     */
    String profileData;

    boolean fromOnCreate = true;
    /**
     * Gate for sendRequest and DetailsUpdateTask. It is set from the server's cheque status in
     * updateUIFromProfile and set true by DocumentUploadTask after a successful upload.
     */
    boolean isChequeUploaded = false;

    /**
     * Builds a uniquely named temporary JPEG in the public DCIM/Camera folder. It records the path
     * with a "file:" prefix in mCurrentPhotoPath, unlike the plain path that selectImage stores.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        File image = null;
        // The pattern gives date, underscore, then time to the second. File.createTempFile adds
        // its own random digits after the prefix, so two calls within one second still get
        // distinct names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        String storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
        File file = new File(storageDir, "Camera");
        // createTempFile throws IOException when the Camera folder does not exist or cannot be
        // written.
        image = File.createTempFile(imageFileName,  /* prefix */
                ".jpeg",         /* suffix */
                file      /* directory */
        );

        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }


    /**
     * Reads a boolean from the "camera_pref" preferences, defaulting to false when the key was
     * never written. selectImage reads "ALLOWED" here to decide whether to send the user to system
     * settings instead of prompting.
     */
    public static Boolean getFromPref(Context context, String key) {
        SharedPreferences myPrefs = context.getSharedPreferences("camera_pref", Context.MODE_PRIVATE);
        return (myPrefs.getBoolean(key, false));
    }

    /**
     * Each of these helpers runs findViewById on every call rather than caching the view. validate
     * and sendRequest therefore look up the same fields repeatedly.
     */
    private EditText getInputAccountName() {
        return (EditText) findViewById(R.id.input_account_name);
    }

    private EditText getInputAccountNumber() {
        return (EditText) findViewById(R.id.input_account_number);
    }

    private EditText getInputBankName() {
        return (EditText) findViewById(R.id.input_bank_name);
    }

    private EditText getInputConfAccountNumber() {
        return (EditText) findViewById(R.id.input_conf_account_number);
    }

    private EditText getInputIfsc() {
        return (EditText) findViewById(R.id.input_ifsc);
    }

    /**
     * Returns a path only; no file is created on disk. Type 1 gives "PC/IMG_<timestamp>.jpg" under
     * public Pictures and type 222 gives "VID_<timestamp>.mp4". Any other type returns null, and
     * so does a failure to create the folder.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PC");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // mkdirs returns false when the folder cannot be created, and the caller then receives
            // null instead of a path.
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile = null;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else if (type == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }


        return mediaFile;
    }

    /**
     * Decodes the picked image URI into a full-size bitmap and shows it in the given view. It then
     * hands the bitmap to fileFromBitmap, which writes it to cache, compresses it and starts the
     * upload. bm stays null when data is null or decoding throws.
     */
    private void onSelectFromGalleryResult(ImageView imageView, Intent data, ProgressBar progressBar, String label) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        imageView.setImageBitmap(bm);
        new fileFromBitmap(bm, this, label).execute();
    }

    /**
     * Shows a three-choice dialog. Choices are matched by their label text, so the strings in
     * options and in the comparisons below must change together.
     */
    private void selectImage(final int type) {

        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Permission order: storage is checked first, and when it is missing the system
                // prompt is raised and nothing else happens, so the user has to tap Take Photo
                // again. Camera is checked next, choosing among the settings dialog, the rationale
                // dialog, or a direct permission request.
                if (options[item].equals("Take Photo")) {

                    if (isStoragePermissionGranted()) {
                        if (ContextCompat.checkSelfPermission(UpdateBankDetailsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // True once onRequestPermissionsResult has saved "ALLOWED" after a
                            // denial without rationale. The system will no longer prompt in that
                            // state, so only the settings screen can grant the camera.
                            if (getFromPref(UpdateBankDetailsActivity.this, "ALLOWED")) {
                                //Show Information about why you need the permission
                                showSettingsAlert();
                            } else if (ContextCompat.checkSelfPermission(UpdateBankDetailsActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                // Should we show an explanation?
                                if (ActivityCompat.shouldShowRequestPermissionRationale(UpdateBankDetailsActivity.this, Manifest.permission.CAMERA)) {
                                    //Show Information about why you need the permission
                                    showAlert();
                                } else {
                                    // No explanation needed, we can request the permission.
                                    ActivityCompat.requestPermissions(UpdateBankDetailsActivity.this,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_CAMERA);
                                }

                            }
                        } else {
                            // The full-size photo is written to photoFile through EXTRA_OUTPUT
                            // rather than returned in the result intent. The FileProvider
                            // authority "<package>.provider" must match the provider declared in
                            // the app manifest.
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            File photoFile = getOutputMediaFile(1);
                            mCurrentPhotoPath = photoFile.getAbsolutePath();
                            Uri photoURI = FileProvider.getUriForFile(UpdateBankDetailsActivity.this, getPackageName() + ".provider", photoFile);
                            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            // Grants read and write on the content URI to every activity that can
                            // handle the capture intent, so whichever camera app the user picks
                            // can write the file.
                            for (ResolveInfo resolveInfo : resInfoList) {
                                String packageName = resolveInfo.activityInfo.packageName;
                                grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivityForResult(intent, CANCELLED_CHEQUE_CAMERA);
                        }
                    }


                } else if (options[item].equals("Choose from Gallery")) {
                    // The picked image's content URI comes back in data.getData() and is handled
                    // in onActivityResult's gallery branch.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, CANCELLED_CHEQUE_GALLERY);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Runs validate first so every field error shows. It then requires an uploaded cheque before
     * building the textual_info JSON and sending it with method "updateTextualInfo". Any exception
     * while building the JSON is swallowed and nothing is sent.
     */
    private void sendRequest() {
        if (validate()) {
            if (isChequeUploaded) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("bank_name", getInputBankName().getText().toString().trim());
                    obj.put("ifsc_code", getInputIfsc().getText().toString().trim());
                    // The account number comes from the confirmation field, which validate has
                    // just required to match the first field ignoring case. Values are trimmed
                    // here, while validate checks untrimmed lengths.
                    obj.put("account_no", getInputConfAccountNumber().getText().toString().trim());
                    obj.put("acc_holder_name", getInputAccountName().getText().toString().trim());

                    DetailsUpdateTask updateTask = new DetailsUpdateTask(this);
                    Map<String, String> params = new HashMap<>();
                    params.put("method", "updateTextualInfo");
                    params.put("service_id", Constant.getServiceID());
                    params.put("textual_info", obj.toString());
                    updateTask.setBackground(false);
                    updateTask.execute(params);
                } catch (Exception e) {
                }
            } else {
                UIUtility.showAlertDialog(this, "Documents", "Please upload all documents", "OK", "", null, null);
            }

        }
    }

    /**
     * Rationale dialog shown when the system reports that an explanation is due. ALLOW re-requests
     * the camera permission with MY_PERMISSIONS_REQUEST_CAMERA so the answer returns to
     * onRequestPermissionsResult.
     */
    private void showAlert() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Alert");
        dialog.setMessage("App needs to access the Camera.");

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ActivityCompat.requestPermissions(UpdateBankDetailsActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        MY_PERMISSIONS_REQUEST_CAMERA);
            }
        });

        dialog.show();
    }

    /**
     * Used once the system will no longer show the camera prompt. SETTINGS opens this app's
     * details page so the user can enable the permission there.
     */
    private void showSettingsAlert() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Alert");
        dialog.setMessage("App needs to access the Camera.");

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startInstalledAppDetailsActivity(UpdateBankDetailsActivity.this);

            }
        });

        dialog.show();
    }

    /**
     * Opens the system app-details screen for the given activity's package; the "package:<name>"
     * URI selects the app. The flags run it in its own task, drop it from history when left, and
     * keep it out of recents. A null activity does nothing.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        if (context == null) {
            return;
        }

        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Fills the five text fields from doc_info.textual_info, passing each entry object to
     * Constant.setDataInViews. The account number fills both account fields so validate's match
     * check passes unchanged. org.json's get and getJSONObject throw on a missing key rather than
     * returning null, so the first missing entry jumps to the catch. Fields filled before that
     * entry keep their values.
     */
    private void updateUI() {
        try {
            JSONObject object = new JSONObject(profileData);
            if (object.getString("status").equalsIgnoreCase("success") && object.get("doc_info") != null) {

                JSONObject doc_info = object.getJSONObject("doc_info");

                if (doc_info.get("textual_info") != null) {

                    JSONObject textual_info = doc_info.getJSONObject("textual_info");

                    JSONObject name = textual_info.getJSONObject("name");
                    Constant.setDataInViews(getInputAccountName(), name);

                    JSONObject bank_name = textual_info.getJSONObject("bank_name");
                    Constant.setDataInViews(getInputBankName(), bank_name);

                    JSONObject account_number = textual_info.getJSONObject("account_no");
                    Constant.setDataInViews(getInputAccountNumber(), account_number);
                    Constant.setDataInViews(getInputConfAccountNumber(), account_number);

                    JSONObject ifsc = textual_info.getJSONObject("ifsc_code");
                    Constant.setDataInViews(getInputIfsc(), ifsc);

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Derives isChequeUploaded from document["11"].cancelled_cheque. Tracing the rules: an empty
     * urls array gives false; one url with status REJECTED gives true, then false; two urls with
     * status APPROVED give false, then true, and the first url is loaded as the thumbnail. No
     * "urls" key leaves the flag unchanged. It runs before updateUI in its own try, so a parse
     * failure here does not stop the form from filling.
     */
    private void updateUIFromProfile() {
        try {
            JSONObject object = new JSONObject(profileData);
            if (object.getString("status").equalsIgnoreCase("success") && object.get("doc_info") != null) {
                JSONObject main_obj = new JSONObject(profileData);
                JSONObject doc_info = main_obj.getJSONObject("doc_info");
                JSONObject document = doc_info.getJSONObject("document");

                JSONObject vp_name = document.getJSONObject("11");
                JSONObject cheque = vp_name.getJSONObject("cancelled_cheque");

                if (cheque.has("urls")) {
                    JSONArray urls = cheque.getJSONArray("urls");
                    isChequeUploaded = urls.length() == 1;

                    if (urls.length() > 0) {
                        // Only APPROVED or INPROCESS count as uploaded and show the stored image;
                        // any other status requires a new upload before continuing.
                        if (cheque.getString("pay1_status").equalsIgnoreCase("APPROVED") || cheque.getString("pay1_status").equalsIgnoreCase("INPROCESS")) {
                            isChequeUploaded = true;
                            Glide.with(this).load(cheque.getJSONArray("urls").getString(0)).apply(new RequestOptions().centerCrop()).into(img_cheque);
                        } else {
                            isChequeUploaded = false;
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks every field without stopping early, so all errors appear together, and returns false
     * if any check failed. A field's error is cleared only when its own check passes.
     */
    private boolean validate() {
        boolean isValid = true;
        if (getInputAccountName().getText().toString().length() == 0) {
            inputLayoutAccountName.setError("Incorrect Name");
            inputLayoutAccountName.setErrorEnabled(true);
            isValid = false;
        } else {
            inputLayoutAccountName.setErrorEnabled(false);
        }

        if (getInputAccountNumber().getText().toString().length() == 0) {
            inputLayoutAccountNumber.setError("Incorrect Account Number");
            inputLayoutAccountNumber.setErrorEnabled(true);
            isValid = false;
        } else {
            inputLayoutAccountNumber.setErrorEnabled(false);
        }

        if (getInputConfAccountNumber().getText().toString().length() == 0) {
            inputLayoutConfAccountNumber.setError("Incorrect Account Number");
            inputLayoutConfAccountNumber.setErrorEnabled(true);
            isValid = false;
        } else {
            inputLayoutConfAccountNumber.setErrorEnabled(false);
        }

        // Runs after the confirmation field's empty check, so a mismatch error replaces the
        // cleared state or the "Incorrect Account Number" message. For example, account "123" with
        // confirmation "" shows the mismatch text, while two empty fields compare equal and keep
        // the emptiness errors.
        if (!getInputAccountNumber().getText().toString().equalsIgnoreCase(getInputConfAccountNumber().getText().toString())) {
            inputLayoutConfAccountNumber.setError("Account Number should be same");
            inputLayoutConfAccountNumber.setErrorEnabled(true);
            isValid = false;
        }

        if (getInputIfsc().getText().toString().length() == 0) {
            inputLayoutIfsscCode.setError("Incorrect IFSC Code");
            inputLayoutIfsscCode.setErrorEnabled(true);
            isValid = false;
        } else {
            inputLayoutIfsscCode.setErrorEnabled(false);
        }


        if (getInputBankName().getText().toString().length() == 0) {
            inputLayoutBankName.setError("Incorrect Bank Name");
            inputLayoutBankName.setErrorEnabled(true);
            isValid = false;
        } else {
            inputLayoutBankName.setErrorEnabled(false);
        }

        return isValid;
    }

    /**
     * Looks up the filesystem path stored in the DATA column for a content URI, returning null
     * when the query yields no row.
     */
    public String getPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Returns true only when write storage is already granted. Otherwise it raises the system
     * prompt with request code 1 and returns false. onRequestPermissionsResult has no case for
     * code 1, so granting does not resume the photo flow.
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
     * Results other than RESULT_OK, such as a cancelled capture or pick, fall through both
     * branches and change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The camera wrote to mCurrentPhotoPath. The photo is shown first, then a copy limited to
        // 480 px per side at JPEG quality 75 is written to the cache folder. That copy, not the
        // original, is uploaded under the "cancelled_cheque" label.
        if (requestCode == CANCELLED_CHEQUE_CAMERA && resultCode == RESULT_OK) {
            File imgFile = new File(mCurrentPhotoPath);
            Glide.with(this).load(imgFile)
                    .into(img_cheque);

            try {
                File compressedImageFile = new Compressor(this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                        .compressToFile(imgFile);
                new DocumentUploadTask(compressedImageFile, progressBarCheque, "cancelled_cheque").execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == CANCELLED_CHEQUE_GALLERY && resultCode == RESULT_OK) {
            onSelectFromGalleryResult(img_cheque, data, progressBarCheque, "cancelled_cheque");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Binds views, sets up the toolbar and reads the loan extras, then requests document info for
     * "11", the same key updateUIFromProfile reads. The response callback sets profileData before
     * either parser runs, since both read only that field.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_activity_update_bank_details);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        cheque_layout = (RelativeLayout) findViewById(R.id.cheque_layout);

        cheque_card = (CardView) findViewById(R.id.cheque_card);

        img_cheque = (AppCompatImageView) findViewById(R.id.img_cheque);

        progressBarCheque = (ProgressBar) findViewById(R.id.progressBarCheque);

        text_cancelled_cheque = (AppCompatTextView) findViewById(R.id.text_cancelled_cheque);

        inputLayoutAccountName = findViewById(R.id.input_layout_account_name);
        inputLayoutAccountNumber = findViewById(R.id.input_layout_account_number);
        inputLayoutConfAccountNumber = findViewById(R.id.input_layout_conf_account_number);
        inputLayoutIfsscCode = findViewById(R.id.input_layout_ifssc_code);
        inputLayoutBankName = findViewById(R.id.input_layout_bank_name);

        buttonContinue = (AppCompatButton) findViewById(R.id.buttonContinue);


        // Keeps the soft keyboard closed when the screen opens, even though the first view is a
        // text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Upload Bank Details");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        loan_amount = getIntent().getStringExtra("loan_amount");
        loan_tenure = getIntent().getStringExtra("loan_tenure");

        // vendorName is overwritten only when the extra is present. DetailsUpdateTask forwards it
        // to the next screen only when it is non-null.
        if (getIntent().getStringExtra("vendor_name") != null) {
            vendorName = getIntent().getStringExtra("vendor_name");
        }

        Pay1Library.getDocumentInfo(this, "11", false, object -> {
            profileData = object.toString();
            updateUIFromProfile();
            updateUI();
        });

        img_cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage(1);
            }
        });

        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the camera request code is handled; an empty result array from a cancelled prompt skips
     * the loop. A granted permission launches the same capture flow as selectImage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // If request is cancelled, the result arrays are empty.
                for (int i = 0; i < permissions.length; i++) {
                    String perm = permissions[i];
                    // A denial with a rationale due shows showAlert again. A denial with no
                    // rationale, which is what the system reports after "don't ask again", stores
                    // "ALLOWED" so the next Take Photo goes to the settings dialog.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
                        if (showRationale) {
                            showAlert();
                        } else if (!showRationale) {
                            //Save Boolean value in Shared preference if user checked never ask again
                            Constant.saveToPreferences(this, "ALLOWED", true);
                        }
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File photoFile = getOutputMediaFile(1);
                        mCurrentPhotoPath = photoFile.getAbsolutePath();
                        Uri photoURI = FileProvider.getUriForFile(UpdateBankDetailsActivity.this, getPackageName() + ".provider", photoFile);
                        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        for (ResolveInfo resolveInfo : resInfoList) {
                            String packageName = resolveInfo.activityInfo.packageName;
                            grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivityForResult(intent, CANCELLED_CHEQUE_CAMERA);
                    }
                }
                break;
        }
    }

    /**
     * Uploads one image file as a multipart POST and returns the response body, or null on an I/O
     * failure. doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on
     * the UI thread and show and hide the blocking dialog.
     */
    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {

        ProgressBar progressBar;
        String label;
        File imageFile;

        private MultipartUtility multipart = null;

        public DocumentUploadTask(File imageFile, ProgressBar progressBar, String label) {
            this.progressBar = progressBar;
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
         * Cancels both the task and the in-flight multipart request held in multipart.
         */
        public void cancel() {
            cancel(true);
            multipart.cancel();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait...Uploading", false);
        }

        @Override
        public String doInBackground(Object... param) {
            try {

                // Each progress callback is forwarded with publishProgress and also set directly
                // on the progress bar passed to the constructor.
                multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", new MultipartUtility.OnProgressListener() {
                    @Override
                    public void onProgress(int progress) {
                        publishProgress(progress);
                        progressBar.setProgress(progress);
                    }
                });
                // Request metadata — token, user, profile, app, method "uploadDocs", the document
                // label and service id — is serialised to JSON, encrypted with AESCrypt and sent
                // as the single "req" form field. If building or encrypting fails, the error is
                // printed and the file part is still sent without "req".
                JSONObject sign_object = null;
                String sign_value = "";
                try {
                    sign_object = new JSONObject();
                    sign_object.put("token", getToken());
                    sign_object.put("user_id", getUserId());
                    sign_object.put("version_code", Pay1Library.getVersionCode());
                    sign_object.put("profile_id", Pay1Library.getProfileId());
                    sign_object.put("method", "uploadDocs");
                    sign_object.put("app_name", Pay1Library.getAppName());
                    sign_object.put("label_id", label);
                    sign_object.put("service_id", Constant.getServiceID());
                    AESCrypt aesCrypt = new AESCrypt();
                    sign_value = aesCrypt.encrypt(sign_object.toString());
                    multipart.addFormField("req", sign_value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The image goes under the field name "document[]", and finish returns the
                // server's response body as a string.
                multipart.addFilePart("document[]", imageFile);
                return multipart.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * A null or empty result ends silently with only the dialog hidden. A "success" status
         * marks the cheque as uploaded. Any other status shows the server's description text, and
         * a reply that is not JSON is caught and printed.
         */
        @Override
        public void onPostExecute(String result) {
            hideDialog();
            super.onPostExecute(result);
            if (result != null) {
                try {
                    if (!result.isEmpty()) {
                        JSONObject object = new JSONObject(result);
                        if (object.getString("status").equalsIgnoreCase("success")) {
                            if (!result.isEmpty()) {
                                isChequeUploaded = true;
                            }
                        } else {
                            UIUtility.showAlertDialog(UpdateBankDetailsActivity.this, "KYC", object.getString("description"), "OK", "", null, null);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Turns a gallery bitmap into an uploadable file. The background step writes it at JPEG
     * quality 100 to the fixed cache file "temporary_file.jpg", so each pick overwrites the
     * previous one. onPostExecute then compresses the file and starts DocumentUploadTask.
     */
    public class fileFromBitmap extends AsyncTask<Void, Integer, String> {

        Bitmap bitmap;
        Context context;
        String path_external = getCacheDir() + File.separator + "temporary_file.jpg";
        String label;

        public fileFromBitmap(Bitmap bitmap, Context context, String label) {
            this.bitmap = bitmap;
            this.context = context;
            this.label = label;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait....Uploading..", false);
        }

        @Override
        public String doInBackground(Void... params) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 avoids a lossy step here because the real size reduction happens later
            // in onPostExecute.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            file1 = new File(getCacheDir() + File.separator + "temporary_file.jpg");
            try {
                FileOutputStream fo = new FileOutputStream(file1);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);
            hideDialog();
            try {
                // Runs the same 480 px, quality 75 compression as the camera path, but on the UI
                // thread. If it throws, file1 still points at the uncompressed cache file, and
                // that file is uploaded.
                file1 = new Compressor(UpdateBankDetailsActivity.this)
                        .setMaxWidth(480)
                        .setMaxHeight(480)
                        .setQuality(75)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setDestinationDirectoryPath(getCacheDir().getAbsolutePath())
                        .compressToFile(file1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Always reports progress to progressBarCheque; the label passed through from
            // onSelectFromGalleryResult becomes the upload's label_id.
            new DocumentUploadTask(file1, progressBarCheque, label).execute();
        }
    }

    /**
     * Hands a profile response's JSON text to Pay1Library.profile, then calls
     * Pay1Library.getProfile.
     */
    public class ProfileInfoTask extends BaseTask {

        public ProfileInfoTask(Context ctx) {
            super(ctx);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            Pay1Library.profile(jsonObject.toString());

            Pay1Library.getProfile();

        }

    }

    /**
     * Handles the reply to the "updateTextualInfo" request sent by sendRequest. It updates the
     * stored document map and then picks the next screen.
     */
    public class DetailsUpdateTask extends BaseTask {
        public DetailsUpdateTask(Context ctx) {
            super(ctx);
        }

        @Override
        public void successResult(JSONObject response) {
            Logs.d("test", "test");
            Gson gson = new Gson();
            // Existing stored entries are kept. "cancelled_cheque" is added with "0" only when the
            // stored map lacks it, so an earlier value is never replaced.
            HashMap<String, String> mp_new = gson.fromJson(Pay1Library.getStringPreference("uploadedDocList"), HashMap.class);
            uploadedDocList.putAll(mp_new);
            if (!uploadedDocList.containsKey("cancelled_cheque")) {
                uploadedDocList.put("cancelled_cheque", String.valueOf(0));
            }
            // By this point the map holds at least the "cancelled_cheque" key, so the preference
            // is rewritten on every success.
            if (uploadedDocList != null && uploadedDocList.size() > 0) {
                Pay1Library.setStringPreference("uploadedDocList", gson.toJson(uploadedDocList));
            }
            // Moving on needs intent extras and an uploaded cheque. Offer type "3" leads to the
            // bank statement upload screen, and any other type to loan confirmation. Both receive
            // the same loan_amount, loan_tenure and optional vendor_name extras, and this activity
            // stays on the back stack.
            if (getIntent().getExtras() != null) {
                if (isChequeUploaded) {
                    if (Constant.getOfferType().equalsIgnoreCase("3")) {
                        Intent intent = new Intent(UpdateBankDetailsActivity.this, BankStatementUploadActivity.class);
                        intent.putExtra("loan_amount", getIntent().getStringExtra("loan_amount"));
                        intent.putExtra("loan_tenure", getIntent().getStringExtra("loan_tenure"));
                        if (vendorName != null) {
                            intent.putExtra("vendor_name", vendorName);
                        }
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(UpdateBankDetailsActivity.this, ConfirmLoanDetailsActivity.class);
                        intent.putExtra("loan_amount", getIntent().getStringExtra("loan_amount"));
                        intent.putExtra("loan_tenure", getIntent().getStringExtra("loan_tenure"));
                        if (vendorName != null) {
                            intent.putExtra("vendor_name", vendorName);
                        }
                        startActivity(intent);
                    }
                } else {
                    UIUtility.showAlertDialog(UpdateBankDetailsActivity.this, "Failed", "Please attach the image", "OK", "", null, null);
                }
            } else {
                UIUtility.showAlertDialog(UpdateBankDetailsActivity.this, "Failed", "Something went wrong. Please try again", "OK", "", null, null);
            }
        }
    }

}
