/*
 * Collects a user's full name, email, profile photo and signature image for one onboarding
 * service, pre-filling them from stored document data and uploading each image as soon as it is
 * captured or picked. onCreate binds the views and reads the launch extras, then setData fetches
 * document info and setPersonalDetails fills the fields, status labels and saved paths. Image taps
 * check permissions, go through the camera or gallery, and onActivityResult compresses the file
 * and sends it with DocumentUploadTask. Save runs validate, then DetailsUpdateTask sends the text,
 * and on success returns the values to the caller. mCurrentPhotoPath and mCurrentSignPath are
 * shared between capture, server data and validation.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.MultipartUtility;
import com.dranono.pay1.utility.ImageCompression;
import com.dranono.pay1.utility.Logs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDetailsActivity extends BaseScreenshotActivity {
    private static final String TAG = PersonalDetailsActivity.class.getSimpleName();
    /**
     * Request codes for the photo camera, the signature camera and the signature gallery;
     * onActivityResult also handles the literal 100 from the instruction screen, and 1001 is used
     * for permissions, so these values must stay distinct from those.
     */
    public static int CAMERA = 1;
    public static int SIGNATURE_CAMERA = 2;
    public static int SIGNATURE_GALLERY = 3;
    /**
     * Set to true after any successful image upload in DocumentUploadTask; validate relies on the
     * path fields instead.
     */
    boolean isPicUploaded = false;
    /**
     * Read from the "service_id" extra; used as the key into the document JSON and sent with every
     * request.
     */
    String serviceID;
    /**
     * Replaced on every showDialog call, so hideDialog dismisses only the most recent dialog; it
     * is null until showDialog has run once.
     */
    ProgressDialog progressDialog;
    /**
     * JSON text from the "superSectionData" extra; setPersonalDetails reads the per-document
     * review statuses from its "Personal Details" section.
     */
    String superSectionData;
    ConstraintLayout rlSignaturePhoto;

    private TextInputLayout txtInputFirstName;
    private TextInputLayout txtInputEmail;

    private EditText edtFirstName;
    private EditText edtEmail;

    private Button btnSave;

    private Context mContext;

    private ProgressBar progressPhoto;
    private ProgressBar progressSign;

    private ImageView imgViewProfilePick;
    private ImageView imgSignaturePick;

    private TextView txtDocRejectedSignaute;
    private TextView txtDocRejectedPhoto;


    private String responseData;


    /**
     * Empty means no profile photo yet; it holds either a local camera file path or the first
     * photo entry from the server, and validate rejects the form while it is empty.
     */
    private String mCurrentPhotoPath = "";
    /**
     * Same rule as the photo path, filled by the signature camera, the gallery pick or the
     * server's first sign entry.
     */
    private String mCurrentSignPath = "";

    private boolean isProfileUploded = false;


    /**
     * Clears both input errors before each validation pass, so a message from an earlier attempt
     * does not stay after the user has corrected the field.
     */
    private void clearValidations() {

        txtInputFirstName.setErrorEnabled(false);
        txtInputFirstName.setError(null);

        txtInputEmail.setErrorEnabled(false);
        txtInputEmail.setError(null);

    }

    /**
     * Binds every view this screen uses; it must run before setListner and setPersonalDetails,
     * which dereference these fields.
     */
    private void generateId() {

        btnSave = findViewById(R.id.btnSave);

        txtInputFirstName = findViewById(R.id.txtInputFirstName_One);
        txtInputEmail = findViewById(R.id.txtInputEmail_one);

        edtFirstName = findViewById(R.id.edtFirstName);
        edtEmail = findViewById(R.id.edtEmail);

        rlSignaturePhoto = findViewById(R.id.rlSignaturePhoto);

        imgViewProfilePick = findViewById(R.id.imgProfilePick);
        // A false tag marks the image as not yet uploaded; a successful DocumentUploadTask or
        // stored server data sets it to true.
        imgViewProfilePick.setTag(false);

        imgSignaturePick = findViewById(R.id.imgSignaturePick);
        imgSignaturePick.setTag(false);

        progressPhoto = findViewById(R.id.progressPhoto);
        progressSign = findViewById(R.id.progressSign);


        txtDocRejectedSignaute = findViewById(R.id.txtDocRejectedSignaute);
        txtDocRejectedPhoto = findViewById(R.id.txtDocRejectedPhoto);

    }

    /**
     * Fills serviceID and superSectionData from the launch extras and leaves them null when the
     * extras are absent; it must run before setData, which sends serviceID.
     */
    private void getIntentData() {

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {

                if (getIntent().getStringExtra("service_id") != null) {
                    serviceID = getIntent().getStringExtra("service_id");
                }
                if (getIntent() != null && getIntent().getExtras().containsKey("superSectionData")) {
                    superSectionData = getIntent().getStringExtra("superSectionData");
                }


            }


        }

    }

    /**
     * Builds a timestamped file in a "PC" folder under the public Pictures directory, creating the
     * folder if needed. codeType 1 gives an IMG_yyyyMMdd_HHmmss.jpg name, 222 gives a VID_ .mp4
     * name, and any other code, or a folder that cannot be created, gives null.
     */
    private static File getOutputMediaFile(int codeType) {

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "PC");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // The timestamp has one-second resolution, so two calls within the same second produce the
        // same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;

        if (codeType == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (codeType == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * Resolves a gallery pick to a file path by reading the MediaStore DATA column from the first
     * row of a query on the returned content URI.
     */
    private String getPathFromData(Intent data) {

        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }


    /**
     * Opens the photo instruction screen under request code 100; the camera opens only when that
     * screen returns RESULT_OK, in onActivityResult.
     */
    private void getProfilePic() {
        Intent intent = new Intent(mContext, PhotoInstructionActivity.class);
        startActivityForResult(intent, 100);
    }

    /**
     * Prefers the small thumbnail embedded in the EXIF data. Otherwise it decodes the whole file
     * and scales it to 120 pixels high, keeping the aspect ratio, then re-encodes it as JPEG at
     * quality 100 and decodes it again. Any IOException or other exception gives null.
     */
    private Bitmap getThumbNail(String path) {

        Bitmap thumbNail;

        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] imageData = exif.getThumbnail();

        if (imageData != null) {

            thumbNail = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

            return thumbNail;

        } else {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(new FileInputStream(path));
                Float width = new Float(bitmap.getWidth());
                Float height = new Float(bitmap.getHeight());
                Float ratio = width / height;
                // Width follows the ratio: a 3000 by 4000 image has ratio 0.75, so it becomes 90
                // by 120.
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (ratio * 120), 120, false);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                InputStream in = new ByteArrayInputStream(bytes.toByteArray());
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Returns true only when both storage write and camera permissions are granted. Otherwise it
     * requests both under code 1001 and returns false, so the click handler skips its action on
     * that tap.
     */
    private boolean isPermissionGranted() {
        boolean isGranted = false;

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            isGranted = true;
        } else {
            // ask for permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
        }
        return isGranted;
    }

    /**
     * Offers take photo, choose from gallery or cancel for the signature, matching the chosen item
     * by its localized label text.
     */
    private void selectImage() {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(getString(R.string.take_photo))) {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Create the File where the photo should go
                File photoFile = getOutputMediaFile(1);
                // The camera writes to the given URI and its result intent does not carry the
                // path, so the path is stored before launch for onActivityResult to read.
                mCurrentSignPath = photoFile.getAbsolutePath();

                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for this app, or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(mContext, getPackageName() + ".provider", photoFile);
                // Grants read and write access on the content URI to every activity that can
                // handle the capture intent, in addition to the flags added to the intent below.
                List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                    String packageName = resolvedIntentInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, SIGNATURE_CAMERA);


            } else if (items[item].equals(getString(R.string.choose_gallery))) {

                // The gallery result comes back under SIGNATURE_GALLERY and carries a content URI
                // that getPathFromData turns into a path.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, SIGNATURE_GALLERY);


            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Loads a remote image URL with Glide, showing the default profile drawable until it arrives.
     */
    private void loadImage(String url, ImageView imageView) {

        Glide.with(this)
                .load(url).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_black)
        ).into(imageView);

    }

    /**
     * Shows the Up button, then fetches this service's document info; the callback passes the
     * response text to setPersonalDetails, and any exception there is only printed.
     */
    private void setData() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Pay1Library.getDocumentInfo(this, serviceID, false, responseObject -> {

            try {

                setPersonalDetails( responseObject.toString(),serviceID);


            } catch (Exception e) {
                e.printStackTrace();
            }
            if (responseData != null) {


                setPersonalDetails(getIntent().getStringExtra("data"),serviceID);

            }

        });

    }


    /**
     * Save submits only after validate passes; the photo and signature taps check permissions
     * first and then start their capture flows.
     */
    private void setListner() {

        btnSave.setOnClickListener(v -> {

            if (validate()) {
                uploadeProfileDataTask();
            }


        });

        imgViewProfilePick.setOnClickListener(v -> {

            if (isPermissionGranted()) {

                getProfilePic();
            }

        });

        rlSignaturePhoto.setOnClickListener(v -> {

            if (isPermissionGranted()) {
                selectImage();
            }

        });

    }


    private void uploadeProfileDataTask() {

        try {


            Map<String, String> reqData = new HashMap<>();

            JSONObject obj = new JSONObject();

            obj.put("name", edtFirstName.getText().toString());
            obj.put("email_id", edtEmail.getText().toString());

            reqData.put("method", "updateTextualInfo");
            reqData.put("service_id", serviceID);
            reqData.put("textual_info", obj.toString());

            DetailsUpdateTask task = new DetailsUpdateTask(this);
            task.setBackground(false);
            task.execute(reqData);


        } catch (Exception e) {
        }
    }


    /**
     * Checks name, email, photo and signature in that order and stops at the first failure, so the
     * user sees one message at a time. A name of only spaces passes, since only emptiness is
     * checked.
     */
    private boolean validate() {
        clearValidations();



        if (edtFirstName.getText().toString().isEmpty()) {
            txtInputFirstName.setError("Please Enter Full Name");
            txtInputFirstName.setEnabled(true);
            return false;
        }

        if (!emailValidator(edtEmail.getText().toString())) {
            txtInputEmail.setError("Please Enter Valid Email ID");
            txtInputEmail.setEnabled(true);
            return false;
        }

        if (mCurrentPhotoPath.isEmpty()) {
            Toast.makeText(this, "Please upload Profile Photo", Toast.LENGTH_LONG).show();
            return false;
        }
        if (mCurrentSignPath.isEmpty()) {
            Toast.makeText(this, "Please upload Clear Signature Photo", Toast.LENGTH_LONG).show();
            return false;

        }


        return true;
    }

    public boolean emailValidator(String email) {
        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }


    /*TASK TO UPLOAD DOCUMENT*/

    public class DocumentUploadTask extends AsyncTask<Object, Integer, String> {
        /**
         * Uploads one image file as a multipart POST together with an encrypted "req" form field.
         * The multipart helper is created in doInBackground, and its progress callback feeds
         * publishProgress.
         */
        private MultipartUtility multipart = null;
        String label;
        File imageFile;

        /**
         * label is "photo" or "sign" and is sent as label_id; it also decides which image view
         * gets tagged as uploaded on success.
         */
        public DocumentUploadTask(File file, String label) {
            this.label = label;
            this.imageFile = file;
        }

        private String getToken() {
            return Pay1Library.getUserToken();
        }

        private String getUserId() {
            return Pay1Library.getUserId();
        }

        /**
         * Stops both the task and the running multipart request; it expects doInBackground to have
         * created multipart already.
         */
        public void cancel() {
            this.cancel(true);
            multipart.cancel();
        }

        /**
         * Shows a non-cancelable dialog on the UI thread before the upload starts; onPostExecute
         * dismisses it.
         */
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Please wait....Uploading..", false);

        }

        /**
         * Sends token, user, app, profile, label, service and version with method uploadDocs, and
         * returns the server's response text from finish, or null when an IOException occurs.
         */
        @Override
        public String doInBackground(Object... object) {

            try {
                multipart = new MultipartUtility("https://platform.example/platform/apis/", "UTF-8", count -> publishProgress(count));

                Map<String, String> reqData = new HashMap<>();
                reqData.put("token", getToken());
                reqData.put("user_id", getUserId());
                reqData.put("method", "uploadDocs");
                reqData.put("app_name", Pay1Library.getAppName());
                reqData.put("profile_id", Pay1Library.getProfileId());
                reqData.put("label_id", label);
                reqData.put("service_id", serviceID);

                reqData.put("version_code", Pay1Library.getVersionCode());

                JSONObject request = new JSONObject(reqData);
                // If encryption throws, the error is printed and the request goes out without the
                // "req" field while the file part is still sent.
                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    String encrypted = aesCrypt.encrypt(request.toString());
                    multipart.addFormField("req", encrypted);
                    Logs.d("req", encrypted);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The file goes under the array-style part name "document[]".
                multipart.addFilePart("document[]", imageFile);
                return multipart.finish();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            hideDialog();
            // the upload failed before any response arrived
            if (result == null) {
                return;
            }
            try {

                JSONObject jsnobject = new JSONObject(result);

                if (jsnobject.getString("status").equalsIgnoreCase("success")) {

                    // Any label other than "sign", compared case-insensitively, is treated as the
                    // profile photo.
                    if (!label.equalsIgnoreCase("sign")) {

                        PersonalDetailsActivity.getProfilePickView(PersonalDetailsActivity.this).setTag(true);

                    } else {
                        PersonalDetailsActivity.getSignaturePickView(PersonalDetailsActivity.this).setTag(true);
                    }

                    if (result != null) {
                        if (!result.isEmpty()) {
                            Toast.makeText(PersonalDetailsActivity.getActivityContext(PersonalDetailsActivity.this), "Image Uploaded Successfully", Toast.LENGTH_LONG).show();
                            isPicUploaded = true;
                        }
                    }

                } else {


                    UIUtility.showAlertDialog(PersonalDetailsActivity.this, "Info", jsnobject.getString("description"),
                            "OK", "", null, null);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



    //UPDATE PERSONAL DETAILS :
    public class DetailsUpdateTask extends BaseTask {

        /**
         * Sends the text-details request through BaseTask and reacts to its failure and success
         * callbacks.
         */
        public DetailsUpdateTask(Context context) {
            super(context);
        }

        /**
         * Keeps the base failure handling, then tells the user the update failed.
         */
        @Override
        public void failureResult(Object obj) {
            super.failureResult(obj);
            Toast.makeText(PersonalDetailsActivity.getActivityContext(PersonalDetailsActivity.this), "Profile Updated Failed", Toast.LENGTH_LONG).show();
        }

        @Override
        public void successResult(JSONObject jsnObj) {
            try {
                if (jsnObj.getString("status").equalsIgnoreCase("success")) {

                    Toast.makeText(PersonalDetailsActivity.getActivityContext(PersonalDetailsActivity.this), "Profile Update Successful", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("Name", PersonalDetailsActivity.getFirstNameField(PersonalDetailsActivity.this).getText().toString());
                    intent.putExtra("Email", PersonalDetailsActivity.getEmailField(PersonalDetailsActivity.this).getText().toString());
                    intent.putExtra("ImgUrl", PersonalDetailsActivity.getCurrentPhotoPath(PersonalDetailsActivity.this));
                    intent.putExtra("key","Personal Details");
                    PersonalDetailsActivity.this.setResult(RESULT_OK, intent);
                    PersonalDetailsActivity.this.finish();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Static accessors that the inner task classes and the compression callback use to read this
     * activity's private views, context and photo path.
     */
    public static ImageView getProfilePickView(PersonalDetailsActivity activity) {
        return activity.imgViewProfilePick;
    }

    public static Context getActivityContext(PersonalDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCurrentPhotoPath(PersonalDetailsActivity activity) {
        return activity.mCurrentPhotoPath;
    }

    public static EditText getFirstNameField(PersonalDetailsActivity activity) {
        return activity.edtFirstName;
    }

    public static EditText getEmailField(PersonalDetailsActivity activity) {
        return activity.edtEmail;
    }

    public static ImageView getSignaturePickView(PersonalDetailsActivity activity) {
        return activity.imgSignaturePick;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {

            // This action string is the value of MediaStore.ACTION_IMAGE_CAPTURE, the standard
            // camera capture action.
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            File photoFile = getOutputMediaFile(1);

            // Stored before launch because the camera result intent does not carry the file path;
            // the CAMERA branch below reads it back.
            mCurrentPhotoPath = photoFile.getAbsolutePath();

            Uri photoURI = FileProvider.getUriForFile(mContext, getPackageName() + ".provider", photoFile);
            List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                grantUriPermission(resolvedIntentInfo.activityInfo.packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA);

        }

        if ((requestCode == CAMERA || requestCode == SIGNATURE_CAMERA) && resultCode == RESULT_OK) {

            File imageFile = null;

            if (requestCode == CAMERA) {
                imageFile = new File(mCurrentPhotoPath);

                Glide.with(this).load(imageFile).into(imgViewProfilePick);


            }
            if (requestCode == SIGNATURE_CAMERA) {
                imageFile = new File(mCurrentSignPath);
                Glide.with(this).load(imageFile).into(imgSignaturePick);
            }
            try {
                // The dialog covers compression; the callback dismisses it, and DocumentUploadTask
                // then shows its own dialog for the upload.
                showDialog("Please wait...", false);


                ImageCompression imageCompression = new ImageCompression(this, compressedFile -> {
                    hideProgressDialog(PersonalDetailsActivity.this);

                    String label = "photo";

                    // The label follows the request code: CAMERA uploads as "photo" and
                    // SIGNATURE_CAMERA as "sign".
                    if (requestCode == SIGNATURE_CAMERA) {
                        label = "sign";
                    }
                    new DocumentUploadTask(compressedFile, label).execute();

                    return compressedFile;
                });
                imageCompression.execute(imageFile.getPath());
            } catch (Exception e) {
                // A failure while starting compression closes the dialog so the screen is not left
                // blocked.
                hideDialog();
            }

        }

        if (requestCode == SIGNATURE_GALLERY && resultCode == RESULT_OK) {

            // The picked image's file path replaces any earlier signature path, and validate then
            // accepts the signature.
            mCurrentSignPath = getPathFromData(data);

            File imageFile = new File(mCurrentSignPath);
            Glide.with(this).load(imageFile).into(imgSignaturePick);

            try {
                showDialog("Please wait...", false);


                ImageCompression imageCompression = new ImageCompression(this, compressedFile -> {
                    hideProgressDialog(PersonalDetailsActivity.this);

                    String label = "sign";

                    new DocumentUploadTask(compressedFile, label).execute();

                    return compressedFile;
                });
                imageCompression.execute(imageFile.getPath());



            } catch (Exception e) {
                hideDialog();
            }

        }

    }

    /**
     * Static bridge so the compression callbacks can dismiss this activity's current progress
     * dialog.
     */
    public static void hideProgressDialog(PersonalDetailsActivity activity) {
        activity.hideDialog();
    }


    @Override
    public void onBackPressed() {
        UIUtility.showAlertDialog(this, "Confirm", "Are you sure you want to cancel the Activation Process?", "Ok", "Cancel", (dialog, which) -> {

            Intent intent = getIntent();
            getIntent().getStringExtra("sectionTitle");
            intent.putExtra("key", "");
            intent.putExtra("verified", true);
            setResult(RESULT_CANCELED, intent);
            super.onBackPressed();

        }, null);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_detail);
        mContext = this;
        generateId();
        getIntentData();
        setData();
        setListner();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Reads doc_info.personal_details and doc_info.document[serviceId] from the response, and the
     * review statuses from superSectionData. It then sets the rejected labels, images, name, email
     * and saved paths. Any missing key or bad JSON throws, and the catch below stops all later
     * steps. For example, without a "Personal Details" section the name and email stay empty.
     */
    public void setPersonalDetails(String  strResponse,String serviceId){

        try {

            if (Utils.isStringNotNull(strResponse)) {

                JSONObject response = new JSONObject(strResponse);
                JSONObject mdoc_info = response.getJSONObject("doc_info");
                JSONObject personalDetail = mdoc_info.getJSONObject("personal_details");

                JSONObject documents = mdoc_info.getJSONObject("document");

                JSONObject mservice_id = documents.getJSONObject(serviceId);
                JSONObject photo = mservice_id.getJSONObject("photo");
                JSONObject sign = mservice_id.getJSONObject("sign");

                if (photo.has("pay1_status") && !photo.getString("pay1_status").isEmpty()) {

                    String pic_status = photo.getString("pay1_status");

                    pic_status.equalsIgnoreCase("APPROVED");

                }

                // Statuses come from superSectionData's sections["Personal Details"].document
                // array of objects holding "key" and "status".
                JSONObject superSectionDataJSon = new JSONObject(superSectionData);


                JSONObject sectionData = superSectionDataJSon.getJSONObject("sections").getJSONObject("Personal Details");
                JSONArray document = sectionData.getJSONArray("document");


                for (int i = 0; i < document.length(); i++) {
                    JSONObject sig = document.getJSONObject(i);


                    // Keys are compared case-insensitively, but status values must match "0", "1"
                    // or "2" exactly; any other status leaves the photo view and its label
                    // unchanged.
                    if (sig.getString("key").equalsIgnoreCase("photo")) {

                        String pic_status = sig.getString("status");

                        switch (pic_status) {
                            case "0":
                                txtDocRejectedPhoto.setVisibility(View.GONE);
                                // Statuses "0" and "1" both hide the rejected label and show the
                                // first stored photo URL; an empty photo array makes get(0) throw,
                                // which ends the whole method.
                                loadImage(personalDetail.getJSONArray("photo").get(0).toString(), imgViewProfilePick);


                                break;
                            case "1":
                                txtDocRejectedPhoto.setVisibility(View.GONE);

                                loadImage(personalDetail.getJSONArray("photo").get(0).toString(), imgViewProfilePick);


                                break;
                            case "2":
                                // REJECTED
                                txtDocRejectedPhoto.setVisibility(View.VISIBLE);

                                break;

                        }

                    }

                    // The signature follows the same rule: "0" and "1" show the stored image, and
                    // "2" shows the rejected label without loading an image.
                    if (sig.getString("key").equalsIgnoreCase("sign")) {

                        String sign_status = sig.getString("status");

                        switch (sign_status) {
                            case "0":
                                txtDocRejectedSignaute.setVisibility(View.GONE);
                                loadImage(personalDetail.getJSONArray("sign").get(0).toString(), imgSignaturePick);

                                break;
                            case "1":
                                txtDocRejectedSignaute.setVisibility(View.GONE);

                                loadImage(personalDetail.getJSONArray("sign").get(0).toString(), imgSignaturePick);

                                break;
                            case "2":
                                txtDocRejectedSignaute.setVisibility(View.VISIBLE);
                                break;

                        }


                    }


                }

                edtFirstName.setText(personalDetail.getString("name"));
                // The email is looked up through Pay1Library.getTextualValue on the whole
                // response, not read from personal_details like the name.
                edtEmail.setText(Pay1Library.getTextualValue(response, "email_id"));

                // With no stored photo the placeholder is shown. Otherwise the server URL becomes
                // mCurrentPhotoPath and the view is tagged, so validate passes without a new
                // capture.
                if (!(personalDetail.getJSONArray("photo").length() > 0)) {

                    Glide.with(this).load(R.drawable.ic_profile_black).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_black)).into(imgViewProfilePick);

                } else {

                    imgViewProfilePick.setTag(true);
                    mCurrentPhotoPath = personalDetail.getJSONArray("photo").get(0).toString();
                }


                // The signature gets the same treatment: a placeholder when empty, or the first
                // stored entry as mCurrentSignPath plus a true tag.
                if (!(personalDetail.getJSONArray("sign").length() > 0)) {
                    Glide.with(this).load(R.drawable.ic_profile_black).apply(RequestOptions.placeholderOf(R.drawable.ic_profile_black)).into(imgSignaturePick);

                } else if (personalDetail.getJSONArray("sign").get(0).toString() != null) {

                    mCurrentSignPath = personalDetail.getJSONArray("sign").get(0).toString();
                    imgSignaturePick.setTag(true);
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Creates a new ProgressDialog on every call and keeps it in progressDialog for hideDialog.
     * Passing false stops the user from dismissing it with Back.
     */
    public void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();

    }


}
