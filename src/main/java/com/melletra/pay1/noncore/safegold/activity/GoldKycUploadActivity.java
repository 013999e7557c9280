/*
 * Lets a user attach pan and aadhar document images, either taken with the camera or picked from
 * the gallery, and uploads them as a multipart request for the customer in the intent's
 * GoldDashboard extra. Tapping an image view first checks storage and camera permissions.
 * selectImage then shows a chooser and launches the camera or gallery with a request code that
 * tells onActivityResult which slot to fill. The fields panDocPath and aadharDocPath are the
 * shared state: selectImage or onActivityResult sets them, onActivityResult previews them,
 * validate requires at least one, and uploadDoc compresses and sends them. A successful reply
 * closes the screen after a confirmation; code 4 opens a login dialog whose result is broadcast as
 * fresh dashboard data.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldBaseResponse;
import com.melletra.pay1.noncore.safegold.entity.GoldDashboard;
import com.melletra.pay1.noncore.safegold.fragment.GoldLoginDialog;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldKycUploadActivity extends GoldBaseActivity {
    /**
     * Intent extra key under which the caller passes the Parcelable GoldDashboard that onCreate
     * reads.
     */
    public static final String DASHBOARD = "goldDashboard";
    /**
     * Subfolder of the public Pictures directory where camera captures are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Request codes for startActivityForResult. onActivityResult uses them to pick the slot and to
     * decide whether the path is already known (camera) or must be read from the returned Uri
     * (gallery). PAN_CAMERA_REQUEST is also the permission request code that
     * onRequestPermissionsResult handles.
     */
    private final int PAN_CAMERA_REQUEST = 1001;
    private final int AADHAR_CAMERA_REQUEST = 1002;
    private final int PAN_GALARY_REQUEST = 1003;
    private final int AADHAR_GALARY_REQUEST = 1004;
    private Button submit;
    private ImageView panCard, aadharBack, aadharFront, customerPhoto;
    private EditText aadharCard;
    /**
     * Absolute file paths of the chosen images, null until a slot is filled.
     */
    private String panDocPath, aadharDocPath, customerPhotoDocPath;
    private GoldDashboard goldDashboard;


    /**
     * Static accessor for the dashboard, used from the upload callback to reach the user's mobile
     * number.
     */
    public static GoldDashboard getGoldDashboard(GoldKycUploadActivity goldKycUploadActivity) {
        return goldKycUploadActivity.goldDashboard;
    }

    // mediaType 1 creates an image file, 222 a video file
    private static File getOutputMediaFile(int mediaType) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        File mediaFile = null;

        // Returns null when the Pictures/Pay1 folder is missing and cannot be created.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {

            return null;
        }
        // Names have second resolution (IMG_yyyyMMdd_HHmmss.jpg), so they are unique only to the
        // second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (mediaType == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else if (mediaType == 222) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        }

        // Null for any mediaType other than 1 or 222.
        return mediaFile;
    }

    /**
     * Resolves a gallery pick Uri to a filesystem path by querying its MediaStore DATA column and
     * reading the first row. The cursor is closed before the path is returned.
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
     * Builds a small preview bitmap: the EXIF thumbnail when the file embeds one, otherwise the
     * full image scaled to 120 px high.
     */
    private Bitmap getThumbNail(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            byte[] imageData = exifInterface.getThumbnail();
            if (imageData != null) {
                return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            } else {

                FileInputStream fis = new FileInputStream(path);
                Bitmap bm1 = BitmapFactory.decodeStream(fis);
                Float width = new Float(bm1.getWidth());
                Float height = new Float(bm1.getHeight());
                // Width is scaled by the aspect ratio to keep proportions: a 4000x3000 photo gives
                // 1.333, so it becomes 160x120.
                Float aspectRatio = width / height;
                Bitmap scaleBitmap = Bitmap.createScaledBitmap(bm1, (int) (120 * aspectRatio), 120, false);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The scaled bitmap is encoded as JPEG at quality 100 and decoded again before it
                // is returned.
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
            }
        } catch (IOException e1) {
            e1.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true only when both storage write and camera are granted. Otherwise it starts the
     * system request, which also asks for read access, and returns false, so the calling click
     * does nothing until the user taps again.
     */
    private boolean isPermissionGranted() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PAN_CAMERA_REQUEST);
        return false;
    }

    private void selectImage(final int id) {
        // The chosen option is identified by comparing its label with the same string resources.
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            // Stays -1 for ids other than 1 (aadhar) and 2 (pan). With a negative code,
            // startActivityForResult delivers no result, so onActivityResult is not reached.
            int request = -1;
            if (items[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // The output path is stored before the camera launches because the camera result
                // carries no path; onActivityResult reads it back from the field.
                File image = getOutputMediaFile(1);
                if (id == 1) {
                    aadharDocPath = image.getAbsolutePath();
                } else if (id == 2) {
                    panDocPath = image.getAbsolutePath();
                }

                // The file is exposed through this app's FileProvider authority (package name plus
                // .provider). Each app that can handle the capture intent gets read and write
                // access to it.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", image);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (id == 1) {
                    request = AADHAR_CAMERA_REQUEST;
                } else if (id == 2) {
                    request = PAN_CAMERA_REQUEST;
                }
                startActivityForResult(intent, request);
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                if (id == 1) {
                    request = AADHAR_GALARY_REQUEST;
                } else if (id == 2) {
                    request = PAN_GALARY_REQUEST;
                }

                // A gallery pick sets no path here; onActivityResult resolves it from the returned
                // Uri.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), request);
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows a blocking progress dialog and compresses each chosen image to at most 640x480 at
     * quality 75. It then sends the images as parts named pan and aadhar, plus a customer_id form
     * field; an unset slot is passed as a null part.
     */
    private void uploadDoc() {
        showDialog(getString(R.string.please_wait), false);
        File panCompressed;
        File aadharCompressed;
        MultipartBody.Part panImage = null;
        MultipartBody.Part aadharImage = null;
        HashMap<String, RequestBody> hashMap = new HashMap<>();
        if (panDocPath != null) {
            panCompressed = null;
            try {
                panCompressed = new Compressor(this).setMaxWidth(640).setMaxHeight(480).setQuality(75).compressToFile(new File(panDocPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), panCompressed);
            panImage = MultipartBody.Part.createFormData("pan", "pan.jpeg", requestFile);
        }
        if (aadharDocPath != null) {
            aadharCompressed = null;
            try {
                aadharCompressed = new Compressor(this).setMaxWidth(640).setMaxHeight(480).setQuality(75).compressToFile(new File(aadharDocPath));
            } catch (IOException e) {
                e.printStackTrace();
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), aadharCompressed);
            aadharImage = MultipartBody.Part.createFormData("aadhar", "aadhar.jpeg", requestFile);
        }

        // customer_id comes from the dashboard extra, so goldDashboard and its user must be
        // present here.
        hashMap.put("customer_id", RequestBody.create(MultipartBody.FORM, goldDashboard.getGoldUser().getId() + ""));
        GoldService.getGoldService(this).uploadKycDoc(panImage, aadharImage, hashMap).enqueue(new Callback<GoldBaseResponse>() {
            @Override
            public void onFailure(Call<GoldBaseResponse> call, Throwable t) {
                hideDialog();
                // Every transport failure is reported as no internet connection.
                UIUtility.showErrorDialgo(GoldKycUploadActivity.this, "Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<GoldBaseResponse> call, Response<GoldBaseResponse> response) {
                hideDialog();
                GoldBaseResponse gdBaseResponse = response.body();
                // A missing body, as Retrofit gives for a non-2xx response, gets the generic error
                // dialog.
                if (gdBaseResponse == null) {
                    UIUtility.showErrorDialgo(GoldKycUploadActivity.this);
                } else if (response.isSuccessful() && gdBaseResponse.isSuccess()) {
                    // Confirming this dialog finishes the activity.
                    UIUtility.showAlertDialog(GoldKycUploadActivity.this, "Document have been submitted", "Your SafeGold limit will be updated upon successful verification within 48 hrs.", "OK", null, (dialog, which) -> finish(), null);
                } else if (gdBaseResponse.getCode() == 4) {
                    GoldLoginDialog dialog = GoldLoginDialog.getInstance(getGoldDashboard(GoldKycUploadActivity.this).getGoldUser().getMobileNo());
                    dialog.setCancelable(false);
                    dialog.setListener(dashboard -> GoldCustomerDashboardActivity.broadcastDashboardData(GoldKycUploadActivity.this, dashboard));
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    /**
     * Passes when at least one of the two document paths is set; otherwise it shows an error and
     * returns false.
     */
    private boolean validate() {
        boolean flag = true;
        if ((aadharDocPath == null && panDocPath == null)) {
            flag = false;
            UIUtility.showErrorDialgo(this, "Upload Error", "Please select doc to upload");
        }

        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK change nothing here, so a path set in selectImage before a
        // cancelled capture stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAN_CAMERA_REQUEST) {
                Bitmap bitmap = getThumbNail(panDocPath);
                if (bitmap != null) {
                    panCard.setImageBitmap(bitmap);
                }
            } else if (requestCode == AADHAR_CAMERA_REQUEST) {
                Bitmap bitmap = getThumbNail(aadharDocPath);
                if (bitmap != null) {
                    // Both aadhar requests preview in aadharFront.
                    aadharFront.setImageBitmap(bitmap);
                }
            } else if (requestCode == PAN_GALARY_REQUEST) {
                // Gallery results replace the stored path with the one resolved from the returned
                // Uri.
                panDocPath = getPathFromData(data);
                Bitmap bitmap = getThumbNail(panDocPath);
                if (bitmap != null) {
                    panCard.setImageBitmap(bitmap);
                }
            } else if (requestCode == AADHAR_GALARY_REQUEST) {
                aadharDocPath = getPathFromData(data);
                Bitmap bitmap = getThumbNail(aadharDocPath);
                if (bitmap != null) {
                    aadharFront.setImageBitmap(bitmap);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_kyc_upload_sg);
        super.onCreate(savedInstanceState);
        submit = findViewById(R.id.submit);
        panCard = findViewById(R.id.panCard);
        aadharBack = findViewById(R.id.aadharBack);
        aadharFront = findViewById(R.id.aadharFront);
        aadharCard = findViewById(R.id.aadharCard);
        customerPhoto = findViewById(R.id.customerPhoto);

        aadharFront.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_upload));
        panCard.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_upload));
        // uploadDoc and the login retry both read the user from this dashboard.
        goldDashboard = getIntent().getParcelableExtra(DASHBOARD);

        // Upload runs only after validate accepts the current paths.
        submit.setOnClickListener(v -> {
            if (validate()) {
                uploadDoc();
            }
        });

        // Each slot click re-checks permissions first, then passes id 1, 2 or 3 to selectImage,
        // which maps only 1 and 2 to a slot.
        aadharFront.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(1);
            }
        });

        panCard.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(2);

            }
        });

        customerPhoto.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                selectImage(3);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PAN_CAMERA_REQUEST:
                // Only the first result, for storage write, is checked. A grant needs no action
                // here; the user taps the image again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {                } else {
                    new AlertDialog.Builder(GoldKycUploadActivity.this).setTitle(R.string.permission_required).setMessage(R.string.storage_permission).setCancelable(false).setPositiveButton(R.string.ok_caps, (di, i) -> {
                        // When shouldShowRequestPermissionRationale returns false, as after a
                        // permanent denial, the app details settings screen is opened; otherwise
                        // the same permissions are requested again.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(GoldKycUploadActivity.this, permissions[0])) {
                            Intent Settingsintent = new Intent();
                            Settingsintent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            Settingsintent.setData(uri);
                            startActivityForResult(Settingsintent, AADHAR_CAMERA_REQUEST);
                        } else {
                            ActivityCompat.requestPermissions(GoldKycUploadActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, PAN_CAMERA_REQUEST);
                        }
                    }).show();
                }
                break;
        }
    }
}
