/*
 * Collects a new sender's personal details and identity-document images for an Indo-Nepal
 * remittance service, then registers the sender with a multipart upload. The dropdowns are filled
 * from JSON cached in a preference, and choosing a state fetches that state's districts. Each
 * document image comes from the camera, the gallery, or the document picker followed by a cropper,
 * and its path is kept in file1 or file2 for the upload. Submitting runs validate and then
 * uploadDocument; the server reply either returns the sender to the caller at once or opens an OTP
 * dialog whose verification returns it. stateKey must be filled by populateLayout before a state
 * is selected, and the district lists must be loaded before submit, because both are read by
 * spinner position.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IndoNepalSender;
import com.dranono.pay1.banking_service.remit.entity.States;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The dialog, error, and API helpers used here (showDialog, hideDialog, showError,
 * getIndoNepalApi) are not defined in this class and come from BaseActivity.
 */
public class IndoNepalAddSenderActivity extends BaseActivity {

    /**
     * Camera capture request codes for the front and back image slots; the photo is written to a
     * file chosen before launch, so the result carries no path.
     */
    private static final int PIC_ONE_REQUEST = 1001;
    private static final int PIC_TWO_REQUEST = 1002;

    /**
     * Gallery request codes, used only on API level Q and below where ACTION_PICK is launched.
     */
    private static final int PIC_GAL_ONE_REQUEST = 1004;
    private static final int PIC_GAL_TWO_REQUEST = 1005;

    /**
     * Sub-folder of the public Pictures directory where camera captures are saved.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker used above API level Q; its result is
     * passed to the cropper rather than shown directly.
     */
    private static final int OPEN_FOLDER_REQUEST_CODE = 2775;
    /**
     * Preview images for the two document sides; tapping one starts image selection for that side.
     */
    private ImageView picAadharFront, picAadharBack;

    private TextView aadhar_front, aadhar_back;

    /**
     * Wrappers used by validate to show or clear each field's error message.
     */
    private TextInputLayout ilTextSender, ilSenderName, ilSenderDOB, ilSenderAddress, ilSenderPincode, ilCity, ilEmployerName;
    private TextInputLayout retailerAadharLayout;

    private ConstraintLayout aadhar_layout;
    private LinearLayout kycLayout;
    private EditText edCity, edEmployerName;
    /**
     * Paths of the front (file1) and back (file2) document images; validate requires file1, and
     * uploadDocument sends file2 only when it is set.
     */
    private String file1, file2;
    /**
     * Slot (1 front, 2 back) that a crop result or a camera-permission retry is applied to, since
     * those results do not carry the slot in their request code.
     */
    int selectedId;
    /**
     * Cleared whenever the ID-type spinner selection changes.
     */
    String kyc_front = "", kyc_back = "";

    /**
     * Day, month and year last parsed by the date-of-birth watcher once eight digits are typed.
     */
    private int year;
    private int mon;
    private int day;
    private Spinner spRemitanceReason;
    private Spinner spSenderKyc, spNationality, spState, spDistrict, spIncomeSource;

    private RadioGroup genderRG;
    private RadioButton rbMale, rbFemale;
    private int currentYear;
    /**
     * Sender parsed from the add-sender response and returned to the caller in the "data" extra.
     */
    IndoNepalSender indoNepalSender;
    /**
     * State codes in the same order as the state spinner entries, so a spinner position indexes
     * its code.
     */
    ArrayList<String> stateKey = new ArrayList<>();
    /**
     * District names shown in the district spinner; kept in step with arrDistricts by
     * getDistricts.
     */
    ArrayList<String> districtsKey = new ArrayList<>();
    /**
     * District objects in the same order as districtsKey, so the selected position gives the id
     * sent on submit.
     */
    ArrayList<States> arrDistricts = new ArrayList<>();
    ArrayList<String> incomeSourceKey = new ArrayList<>();


    /**
     * Scales the image to fit within 640x480 at quality 75 using Compressor and returns the new
     * file. An IOException is printed and null is returned, and uploadDocument passes that result
     * straight into RequestBody.create.
     */
    private File compressFile(String file1) {
        File file = null;
        try {
            File imageFile = new File(file1);
            file = new Compressor(this)
                    .setMaxWidth(640)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .compressToFile(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Converts "dd/MM/yyyy" to "yyyy-MM-dd" by parsing with one SimpleDateFormat and then
     * re-applying the new pattern to the same instance. For example "05/03/1990" becomes
     * "1990-03-05". Text that does not parse, such as the watcher's "12/MM/YYYY" placeholder,
     * yields null.
     */
    public static String getDateInRequiredForm(String dateToConvert) {

        final String OLD_FORMAT = "dd/MM/yyyy";
        final String NEW_FORMAT = "yyyy-MM-dd";
        String newDateString = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
            Date d = sdf.parse(dateToConvert);
            sdf.applyPattern(NEW_FORMAT);
            newDateString = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDateString;
    }

    /**
     * Loads the districts of the currently selected state into the district spinner. Both district
     * lists are cleared before the request so they stay parallel. The lists are filled only when
     * the status is "success", type is true, and description holds a msg. A false type shows that
     * msg instead, and a network failure only hides the progress dialog, leaving the lists empty.
     */
    private void getDistricts() {
        showDialog(getString(R.string.please_wait), false);
        arrDistricts.clear();
        districtsKey.clear();
        Map<String, String> params = new HashMap<>();
        // The code is taken from stateKey at the spinner position; this relies on populateLayout
        // adding names and codes in the same loop.
        params.put("statecode", stateKey.get(spState.getSelectedItemPosition()));
        getIndoNepalApi().getDistricts(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    if (jsonObject.get("status") != null) {
                        if (jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            if (jsonObject.get("type").getAsBoolean()) {
                                if (jsonObject.has("description")) {
                                    JsonObject description = jsonObject.getAsJsonObject("description");
                                    if (description.get("msg") != null) {

                                        // The "data" member is a string holding JSON text, so it
                                        // is parsed a second time to get the array of {id, name}
                                        // objects.
                                        JsonArray districtArray = new JsonParser().parse(description.get("data").getAsString()).getAsJsonArray();
                                        for (int i = 0; i < districtArray.size(); i++) {
                                            States districts = new States();
                                            districts.setId(districtArray.get(i).getAsJsonObject().get("id").getAsInt());
                                            districts.setName(districtArray.get(i).getAsJsonObject().get("name").getAsString());

                                            arrDistricts.add(districts);
                                            districtsKey.add(districtArray.get(i).getAsJsonObject().get("name").getAsString());
                                        }
                                        // The adapter is built on districtsKey itself, and a new
                                        // adapter replaces the previous one on each state change.
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(IndoNepalAddSenderActivity.this, android.R.layout.simple_spinner_item, districtsKey);

                                        spDistrict.setAdapter(adapter);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    }
                                }
                            } else {
                                if (jsonObject.get("description") != null) {
                                    JsonObject description = jsonObject.getAsJsonObject("description");
                                    if (description.get("msg") != null) {
                                        String msg = description.get("msg").getAsString();
                                        UIUtility.showAlertDialog(IndoNepalAddSenderActivity.this,
                                                "Description", msg, null, null, null, null);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();

            }
        });

    }

    /**
     * Masks date-of-birth input as dd/mm/yyyy while typing, padding missing digits with DDMMYYYY
     * letters and correcting complete dates. current holds the last text this watcher wrote, so
     * the setText call below re-enters onTextChanged, finds the text unchanged, and stops.
     */
    private TextWatcher tw = new TextWatcher() {
        private String current = "";
        private String ddmmyyyy = "DDMMYYYY";
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(current)) {
                // The pattern removes every non-digit character, dots included, so "12/0" becomes
                // "120".
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                // The cursor is placed after the typed digits plus one for each slash already
                // passed. The loop adds 1 at i=2 and at i=4, so 3 digits put the cursor at 4
                // ("12/3|") and 5 digits put it at 7.
                int cl = clean.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // Partial input is padded from the mask. For example "120" becomes "120MYYYY",
                // which is shown as "12/0M/YYYY".
                if (clean.length() < 8) {
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    day = Integer.parseInt(clean.substring(0, 2));
                    mon = Integer.parseInt(clean.substring(2, 4));
                    year = Integer.parseInt(clean.substring(4, 8));

                    Calendar now = Calendar.getInstance();
                    int currentYear = now.get(Calendar.YEAR);
                    int currentMonth = now.get(Calendar.MONTH) + 1;
                    int currentDay = now.get(Calendar.DAY_OF_MONTH);

                    // The month is clamped to 1..12 and the year to 1900..current year; both are
                    // written into cal so the day limit below uses that month and year.
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : (year > currentYear) ? currentYear : year;
                    cal.set(Calendar.YEAR, year);

                    // With the year already capped, this applies when the year is the current one
                    // and the month is the current month or later, replacing the month and day
                    // with today's.
                    if ((year > currentYear) || (year == currentYear && mon > currentMonth) || (year == currentYear && mon == currentMonth)) {
                        mon = currentMonth;
                        day = currentDay;
                    }

                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                    // The year is at least 1900 here, so the result is always eight characters:
                    // two for the day, two for the month, four for the year.
                    clean = String.format("%02d%02d%02d", day, mon, year);
                }

                // The eight characters, whether digits or mask letters, are sliced into the
                // dd/mm/yyyy layout.
                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // The selection is clamped to the text length, at most 10, because the slash
                // adjustments can push sel past the end.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                getEdSenderDOB().setText(current);
                getEdSenderDOB().setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds a timestamped file path in the Pay1 Pictures folder, creating the folder if needed.
     * Type 1 gives IMG_*.jpg and type 222 gives VID_*.mp4. Any other type, or a failed mkdirs,
     * returns null. Names have one-second resolution, so two captures in the same second get the
     * same path.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;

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
     * Resolves a content Uri to a filesystem path by reading the MediaStore DATA column of the
     * first row. This depends on the provider exposing that column, as the MediaStore ACTION_PICK
     * route used on Q and below does.
     */
    private String getPath(Uri uri) {
        String path = null;
        String filename;
        final String[] projection = new String[]{
                MediaStore.Images.ImageColumns.DATA
        };
        final Cursor cursor = getContentResolver().query(uri, projection, null, null,
                null);
        cursor.moveToFirst();
        path = cursor.getString(cursor.getColumnIndex(projection[0]));
        cursor.close();

        return path;
    }

    /**
     * Returns one path per selected item when the result holds ClipData (multiple selection),
     * otherwise the single data Uri's path; onActivityResult uses only the first entry.
     */
    private List<String> getPathFromData(Intent data) {
        List<String> pathList = new ArrayList<>();

        if (data.getClipData() != null) {
            ClipData mClipData = data.getClipData();


            for (int i = 0; i < mClipData.getItemCount(); i++) {
                ClipData.Item item = mClipData.getItemAt(i);

                Uri uri = item.getUri();
                pathList.add(getPath(uri));
            }
        } else {
            Uri imagePath = data.getData();
            pathList.add(getPath(imagePath));
        }

        return pathList;
    }

    /**
     * Shows a Take photo / Choose from gallery / Cancel chooser for slot requestId (1 front, 2
     * back). The chosen entry is identified by comparing its label with the string resources.
     */
    private void selectImage(int requestId) {
        final CharSequence[] items =
                {getString(R.string.take_photo), getString(R.string.choose_gallery),
                        getString(R.string.cancel)};
        final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The target path is stored in file1 or file2 before launching, because
                // onActivityResult reads the capture back from that path.
                File file = getOutputMediaFile(1);
                if (requestId == 1)
                    file1 = file.getAbsolutePath();
                else if (requestId == 2)
                    file2 = file.getAbsolutePath();

                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for this app.
                Uri photoPath = FileProvider.getUriForFile(IndoNepalAddSenderActivity.this,
                        getPackageName() + ".provider", file);

                // Write and read access is granted to every activity that can handle the capture
                // intent, so whichever camera app the user picks can write to the Uri.
                List<ResolveInfo> resInfoList =
                        getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    IndoNepalAddSenderActivity.this.grantUriPermission(packageName, photoPath, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoPath);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, (requestId == 1) ? PIC_ONE_REQUEST : PIC_TWO_REQUEST);
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                // On Q and below the MediaStore picker returns a Uri that getPath can resolve.
                // Newer versions use the document picker, whose result goes through the cropper
                // instead.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    int REQUEST_CODE = (requestId == 1) ? PIC_GAL_ONE_REQUEST : PIC_GAL_TWO_REQUEST;
                    startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE);
                } else {
                    Intent mStorageIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    mStorageIntent.setType("image/*");
                    mStorageIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    mStorageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(mStorageIntent, OPEN_FOLDER_REQUEST_CODE);
                }
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Returns true when the needed permissions are already held. Otherwise it requests the missing
     * ones with REQ_CODE and returns false, so the caller must wait for
     * onRequestPermissionsResult. At API level 29 and above it returns true without checking
     * anything. Below that it asks for WRITE_EXTERNAL_STORAGE if missing, and for CAMERA unless
     * REQ_CODE is 1002.
     */
    public boolean isPermissionGranted(int REQ_CODE) {
        int currentApiVersion = Build.VERSION.SDK_INT;

        final int SDK_INT_TIRAMISU = 29;

        ArrayList<String> permissionArr = new ArrayList<>();
        if (currentApiVersion >= SDK_INT_TIRAMISU) {
            return true;
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (REQ_CODE != 1002)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionArr.add(Manifest.permission.CAMERA);
            }

        if (permissionArr.size() > 0) {
            // The list is copied into an array because requestPermissions takes a String array.
            String[] permission = new String[permissionArr.size()];

            if (permission.length > 0) {
                for (int i = 0; i < permissionArr.size(); i++) {
                    permission[i] = permissionArr.get(i);
                }
                ActivityCompat.requestPermissions(this, permission, REQ_CODE);
                return false;
            }
        }
        return true;
    }


    /**
     * Applies each image source's result to its slot. Camera results read the file the camera
     * wrote at the stored path. Gallery results resolve the returned Uri to a path first.
     * Document-picker results are sent to the cropper, and crop results update the slot chosen by
     * selectedId.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PIC_ONE_REQUEST) {
                // A null thumbnail (unreadable file) leaves the preview unchanged, although the
                // path stays recorded.
                Bitmap pic = getThumbNail(file1);
                if (pic != null) picAadharFront.setImageBitmap(pic);
            } else if (requestCode == PIC_TWO_REQUEST) {
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null)
                    picAadharBack.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                List<String> mPathHoldersList = getPathFromData(data);
                file1 = mPathHoldersList.get(0);
                Bitmap bitmap = getThumbNail(file1);
                if (bitmap != null) picAadharFront.setImageBitmap(bitmap);
            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                List<String> mPathHoldersList = getPathFromData(data);
                file2 = mPathHoldersList.get(0);
                Bitmap bitmap = getThumbNail(file2);
                if (bitmap != null) picAadharBack.setImageBitmap(bitmap);
            }
        }

        // This check sits outside the RESULT_OK block, so a picker that returns no data, for
        // example when cancelled, reaches the toast.
        if (requestCode == OPEN_FOLDER_REQUEST_CODE) {
            if (data != null) {
                Uri currentUri = data.getData();

                // A persistable grant keeps read access to the chosen document after this activity
                // ends; the document picker offers such grants for the Uris it returns.
                getContentResolver().takePersistableUriPermission(currentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startCropImageActivity(currentUri);

            } else {
                Toast.makeText(this, "Please try again after sometime.", Toast.LENGTH_SHORT).show();
            }

        }

        // The cropper shares one request code for both slots, so selectedId, set when the preview
        // was tapped, decides which side is updated.
        if (resultCode == RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // The path of the result Uri is stored so uploadDocument can open it as a File;
                // Glide loads the preview from the Uri directly.
                String path = result.getUri().getPath();
                if (selectedId == 1) {
                    file1 = path;
                    Glide.with(this).load(result.getUri()).into(picAadharFront);
                } else if (selectedId == 2) {
                    file2 = path;
                    Glide.with(this).load(result.getUri()).into(picAadharBack);
                }

            }
        }
    }

    /**
     * Opens the cropper with guidelines and multi-touch enabled; its result returns to
     * onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    /**
     * Builds a small preview bitmap, preferring the thumbnail embedded in the EXIF data. Without
     * one, the full image is decoded and scaled to 120 pixels high with its aspect ratio kept, so
     * 4000x3000 gives ratio 1.333 and a 160x120 bitmap. The result is then re-encoded as JPEG at
     * quality 100 and decoded again. Any exception, including a missing file, returns null.
     */
    private Bitmap getThumbNail(String imageFile) {
        try {
            ExifInterface ei = new ExifInterface(imageFile);
            byte[] thumbPic = ei.getThumbnail();
            if (thumbPic != null)
                return BitmapFactory.decodeByteArray(thumbPic, 0, thumbPic.length);

            Bitmap originalImage = BitmapFactory.decodeStream(new FileInputStream(imageFile));
            Float width = new Float(originalImage.getWidth());
            Float height = new Float(originalImage.getHeight());

            Float ratio = width / height;
            originalImage = Bitmap.createScaledBitmap(originalImage, (int) (ratio * 120), (int) 120, false);
            ByteArrayOutputStream outStr = new ByteArrayOutputStream();
            originalImage.compress(Bitmap.CompressFormat.JPEG, 100, outStr);

            return BitmapFactory.decodeStream(new ByteArrayInputStream(outStr.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * These accessors look up the view by id on every call instead of keeping a field.
     */
    private EditText getEdTextSender() {
        return findViewById(R.id.textSender);
    }

    private EditText getEdSenderName() {
        return findViewById(R.id.edSenderName);
    }

    private EditText getEdSenderDOB() {
        return findViewById(R.id.edSenderDOB);
    }

    private EditText getEdSenderAddress() {
        return findViewById(R.id.edSenderAddress);
    }

    private EditText getEdSenderPincode() {
        return findViewById(R.id.edSenderPincode);
    }

    /**
     * Binds the form views, pre-fills the sender's mobile number from the intent, and wires the
     * image, submit and state listeners. populateLayout runs before the state listener is attached
     * so that stateKey is filled. The spinner then reports its initial selection after layout,
     * which loads the first state's districts without user action.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indo_nepal_add_sender);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Add Sender");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ilSenderName = findViewById(R.id.ilSenderName);
        ilSenderDOB = findViewById(R.id.ilSenderDOB);
        retailerAadharLayout = findViewById(R.id.retailerAadharLayout);
        genderRG = findViewById(R.id.genderRG);
        rbMale = findViewById(R.id.rbMale);
        rbFemale = findViewById(R.id.rbFemale);
        ilSenderAddress = findViewById(R.id.ilSenderAddress);
        ilSenderPincode = findViewById(R.id.ilSenderPincode);
        spRemitanceReason = findViewById(R.id.spRemitanceReason);
        spSenderKyc = findViewById(R.id.spSenderKyc);
        spNationality = findViewById(R.id.spNationality);
        spState = findViewById(R.id.spState);
        spDistrict = findViewById(R.id.spDistrict);
        spIncomeSource = findViewById(R.id.spIncomeSource);
        kycLayout = findViewById(R.id.kycLayout);
        aadhar_layout = findViewById(R.id.aadhar_layout);
        picAadharFront = findViewById(R.id.picAadharFront);
        picAadharBack = findViewById(R.id.picAadharBack);
        aadhar_front = findViewById(R.id.aadhar_front);
        aadhar_back = findViewById(R.id.aadhar_back);
        ilCity = findViewById(R.id.ilSendercity);
        ilEmployerName = findViewById(R.id.ilEmployerName);
        edCity = findViewById(R.id.edSenderCity);
        edEmployerName = findViewById(R.id.edEmployerName);

        // The mobile extra is used only when it is exactly ten digits. In that case the field is
        // filled and disabled so the number cannot be edited.
        if (getIntent().getStringExtra("mobile_number") != null) {
            String ac = getIntent().getStringExtra("mobile_number");
            Pattern mobilePattern = Pattern.compile("^[0-9]{10}$");
            Matcher mobileMatch = mobilePattern.matcher(ac);

            if (mobileMatch.matches()) {
                String mno = getIntent().getStringExtra("mobile_number");
                getEdTextSender().setText(mno);
                getEdTextSender().setEnabled(false);
            }
        }

        getEdSenderDOB().addTextChangedListener(tw);

        // isPermissionGranted handles storage access first, then camera permission is checked
        // separately. -1 is PERMISSION_DENIED, which triggers a request with code 3421.
        // onRequestPermissionsResult handles that code by reopening the chooser for selectedId.
        picAadharFront.setOnClickListener(view -> {
            if (isPermissionGranted(1001)) {
                int hasCameraPermission = ContextCompat.checkSelfPermission(IndoNepalAddSenderActivity.this, Manifest.permission.CAMERA);
                if (hasCameraPermission == -1) {
                    ActivityCompat.requestPermissions(IndoNepalAddSenderActivity.this, new String[]{Manifest.permission.CAMERA}, 3421);
                } else {
                    selectedId = 1;

                    selectImage(1);
                }
            }
        });
        picAadharBack.setOnClickListener(view -> {
            if (isPermissionGranted(1001)) {
                int hasCameraPermission = ContextCompat.checkSelfPermission(IndoNepalAddSenderActivity.this, Manifest.permission.CAMERA);
                if (hasCameraPermission == -1) {
                    ActivityCompat.requestPermissions(IndoNepalAddSenderActivity.this, new String[]{Manifest.permission.CAMERA}, 3421);
                } else {
                    selectedId = 2;
                    selectImage(2);
                }
            }
        });

        // Upload starts only after every check in validate passes.
        findViewById(R.id.addSenderButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    uploadDocument();
                }
            }
        });

        // The spinner data must be loaded before the state listener below can resolve a state code
        // by position.
        populateLayout();

        spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getDistricts();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Shows a non-cancelable OTP dialog for the sender's mobile number. The resend link appears
     * after 10 seconds, and resending restarts that timer. Verify sends the mobile and OTP, and on
     * success returns the activity's indoNepalSender field to the caller. "Later" finishes without
     * calling setResult, so the caller receives RESULT_CANCELED.
     */
    private void verifySenderOTPDialog(IndoNepalSender indoNepalSender) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.otp_dialog_layout_bs, null);

        final ProgressBar progressBar = subView.findViewById(R.id.progressBar);
        final TextView resendTextView = subView.findViewById(R.id.resendTextView);
        final TextView title = subView.findViewById(R.id.dialogTitle);

        final EditText input = subView.findViewById(R.id.userInputDialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(subView);
        final Handler handler = new Handler();
        // The resend link is hidden at first and shown by this delayed runnable, so a resend is
        // offered only after 10 seconds.
        final Runnable r = () -> resendTextView.setVisibility(View.VISIBLE);
        handler.postDelayed(r, 10000);

        title.setText(R.string.validate_sender);
        input.setHint(R.string.enter_otp);

        resendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resendTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);

                Map<String, String> params = new HashMap<>();
                params.put("mobile", getEdTextSender().getText().toString());

                getIndoNepalApi().resendOTPSender(params).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The link is shown again as soon as a resend reply arrives, and the
                        // runnable is posted again for another 10 seconds.
                        resendTextView.setVisibility(View.VISIBLE);
                        handler.postDelayed(r, 10000);
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                                if (responseUtility.isSuccess()) {
                                    Toast.makeText(IndoNepalAddSenderActivity.this, responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                                } else {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    showError(responseUtility.getMessage());
                                }
                            } catch (Exception e) {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(getString(R.string.server_error));
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showError(getString(R.string.connection_error));
                        resendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                    }
                });
            }
        });

        builder.setNegativeButton("Later", (dialogInterface, i) -> finish())
                .setPositiveButton(R.string.verify, null);

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                // An empty OTP only marks the input as required and sends no request.
                if (input.getText().toString().trim().length() > 0) {
                    UIUtility.setError(input, null);
                    // A pending reveal of the resend link is cancelled while the verification
                    // request is running.
                    handler.removeCallbacks(r);
                    resendTextView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", getEdTextSender().getText().toString().trim());
                    params.put("otp", input.getText().toString());

                    getIndoNepalApi().verifySender(params).enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            progressBar.setVisibility(View.GONE);
                            if (response.isSuccessful()) {
                                try {
                                    // The body is already a parsed JsonElement, so its toString
                                    // gives the JSON text that ResponseUtility reads.
                                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                    if (responseUtility.isSuccess()) {
                                        dialog.dismiss();

                                        UIUtility.showAlertDialog(IndoNepalAddSenderActivity.this, "Success",
                                                responseUtility.getMessage(), "Ok", "", (dialog1, which) -> {
                                                    // The launching intent is reused as the result
                                                    // intent, and the sender goes in the "data" extra.
                                                    Intent intent = getIntent();
                                                    intent.putExtra("data", IndoNepalAddSenderActivity.this.indoNepalSender);
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }, null);
                                    } else {
                                        resendTextView.setVisibility(View.VISIBLE);
                                        Toast.makeText(IndoNepalAddSenderActivity.this, responseUtility.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.server_error));
                                }

                            } else {
                                showError(getString(R.string.server_error));
                            }

                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                            resendTextView.setVisibility(View.VISIBLE);
                            showError(getString(R.string.connection_error));
                        }
                    });
                } else {
                    UIUtility.setError(input, getString(R.string.required));
                }
            });
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Fills the ID-type, income-source, nationality and state spinners from JSON cached under
     * INDO_NEPAL_PRE_DATA. The states entry is an object mapping codes to names: names go to the
     * spinner and codes to stateKey in the same iteration order. A missing key throws
     * JSONException, which is printed, and every spinner after that point is left unfilled.
     */
    private void populateLayout() {
        String response = Pay1Library.getStringPreference(Constant.INDO_NEPAL_PRE_DATA);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The returned array is not used; the call only requires the key to exist, and a
            // missing key ends population here.
            jsonObject.getJSONArray("remittance_reasons");


            // The remittance-reason spinner is hidden and is not filled.
            spRemitanceReason.setVisibility(View.GONE);

            JSONArray kycTypeArr = jsonObject.getJSONArray("id_proof_types");
            setSpinnerData(spSenderKyc, kycTypeArr);
            spSenderKyc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Changing the ID type clears the entered number and uses the type's name as
                    // the input hint.
                    kyc_front = "";
                    kyc_back = "";
                    getSenderAadhar().setText("");
                    String kycType = spSenderKyc.getSelectedItem().toString();
                    getSenderAadhar().setHint(kycType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            JSONArray incomeSource = jsonObject.getJSONArray("income_sources");
            setSpinnerData(spIncomeSource, incomeSource);

            JSONArray nationality = jsonObject.getJSONArray("nationalities");
            setSpinnerData(spNationality, nationality);

            JSONObject jsonObject1 = jsonObject.getJSONObject("states");
            Iterator<String> iterator = jsonObject1.keys();
            List<String> statesArray = new ArrayList<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                statesArray.add(jsonObject1.getString(key));
                stateKey.add(key);

            }
            JSONArray statesArr = new JSONArray(statesArray);
            setSpinnerData(spState, statesArr);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Handles permission results. For 1001, when any permission was denied and at least one of
     * them will not show a rationale, a dialog is shown. Its OK button either opens this app's
     * settings page or requests storage and camera access again. For 3421, a granted camera
     * permission reopens the image chooser for selectedId, and a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1001:
                if (permissions != null && permissions.length > 0) {
                    boolean denied = false;
                    for (int results : grantResults) {
                        if (results != PackageManager.PERMISSION_GRANTED) {
                            denied = true;
                        }
                    }
                    if (denied) {
                        boolean showAlert = false;
                        for (String permission : permissions) {
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                                showAlert = true;
                            }
                        }
                        if (showAlert) {
                            new android.app.AlertDialog.Builder(this)
                                    .setTitle(R.string.permission_required)
                                    .setMessage(R.string.storage_permission)
                                    .setCancelable(false)
                                    .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                                        // No rationale for the first permission is treated as a
                                        // permanent denial, which can only be undone from the app
                                        // settings page.
                                        if (!ActivityCompat.shouldShowRequestPermissionRationale(IndoNepalAddSenderActivity.this, permissions[0])) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, 1002);
                                        } else {
                                            ActivityCompat.requestPermissions(IndoNepalAddSenderActivity.this, new String[]{
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                                    Manifest.permission.CAMERA,
                                            }, 1001);
                                        }
                                    })
                                    .show();
                        }
                    }
                }
            case 3421:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    selectImage(selectedId);
                else Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Copies every element of the JSON array, as a string, into a simple spinner adapter. If
     * reading an element throws JSONException, the adapter is not set and the spinner keeps its
     * old contents.
     */
    public void setSpinnerData(Spinner spinner, JSONArray jsonArray) {
        List<String> list = new ArrayList<>();
        try {

            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
            spinner.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private EditText getSenderAadhar() {
        return findViewById(R.id.retailerAadhar);
    }

    /**
     * Checks the fields in on-screen order and stops at the first failure, clearing the error on
     * each field that passes. The pin code must be exactly 6 characters. The document number must
     * be non-empty, and exactly 12 characters when the type is "Aadhaar Card". Only the front
     * image is required.
     */
    public boolean validate() {
        if (getEdSenderName().getText().toString().length() == 0) {
            setError(ilSenderName, "Name is required", true);
            return false;
        }
        setError(ilSenderName, "", false);

        if (getEdSenderDOB().getText().toString().length() == 0) {
            setError(ilSenderDOB, "Please enter date of birth", true);
            return false;
        }
        setError(ilSenderDOB, "", false);

        if (getEdSenderAddress().getText().toString().length() == 0) {
            setError(ilSenderAddress, "Address is required", true);
            return false;
        }
        setError(ilSenderAddress, "", false);


        if (edCity.getText().toString().length() == 0) {
            setError(ilCity, "City is required", true);
            return false;
        }
        setError(ilCity, "", false);

        if (getEdSenderPincode().getText().toString().length() != 6) {
            setError(ilSenderPincode, "Enter a 6 digit pin code", true);
            return false;
        }
        setError(ilSenderPincode, "", false);

        if (edEmployerName.getText().toString().length() == 0) {
            setError(ilEmployerName, "Employer Name is required", true);
            return false;
        }
        setError(ilEmployerName, "", false);

        if (getSenderAadhar().getText().toString().length() == 0) {
            setError(retailerAadharLayout, "Enter a valid document Id", true);
            return false;
        }

        // The type is matched by its display text, ignoring case, so the 12-character rule depends
        // on the cached label being "Aadhaar Card".
        if (spSenderKyc.getSelectedItem().toString().equalsIgnoreCase("Aadhaar Card")) {
            if (getSenderAadhar().getText().toString().length() != 12) {
                setError(retailerAadharLayout, "Enter a valid document Id", true);
                return false;
            }
            setError(retailerAadharLayout, "", false);
        } else {
            setError(retailerAadharLayout, "", false);
        }

        if (file1 == null) {
            UIUtility.showAlertDialog(this, "Error", "Please upload first page of document", "OK", null, null, null);
            return false;
        }

        return true;
    }

    /**
     * Passing false with an empty message hides the error area; passing true shows msg beneath the
     * field.
     */
    private void setError(TextInputLayout layout, String msg, boolean status) {
        layout.setErrorEnabled(status);
        layout.setError(msg);
    }

    /**
     * Sends the sender form as multipart. The compressed front image goes in "document", the back
     * image in "document_back" only when file2 is set, and each text field is a form part. A
     * successful reply stores the parsed sender. Then either the OTP dialog opens or a success
     * alert returns the result to the caller. A failure status shows the server message under an
     * activation-required title.
     */
    private void uploadDocument() {
        Map<String, RequestBody> params = new HashMap<>();

        // The part keeps the original file's name while its content comes from the compressed
        // copy.
        MultipartBody.Part document = MultipartBody.Part.createFormData("document", new File(file1).getName(), RequestBody.create(MediaType.parse("image/*"), compressFile(file1)));
        MultipartBody.Part document_back;
        if (file2 != null)
            document_back = MultipartBody.Part.createFormData("document_back", new File(file2).getName(), RequestBody.create(MediaType.parse("image/*"), compressFile(file2)));
        else
            document_back = null;

        params.put("name", RequestBody.create(MultipartBody.FORM, getEdSenderName().getText().toString()));
        params.put("mobile", RequestBody.create(MultipartBody.FORM, getEdTextSender().getText().toString()));
        // The gender value is the display text of the checked radio button.
        params.put("gender", RequestBody.create(MultipartBody.FORM, ((RadioButton) findViewById(genderRG.getCheckedRadioButtonId())).getText().toString()));
        // The date of birth is sent as yyyy-MM-dd, converted from the masked dd/mm/yyyy text.
        params.put("dob", RequestBody.create(MultipartBody.FORM, getDateInRequiredForm(getEdSenderDOB().getText().toString())));
        params.put("address", RequestBody.create(MultipartBody.FORM, getEdSenderAddress().getText().toString()));
        params.put("address", RequestBody.create(MultipartBody.FORM, getEdSenderAddress().getText().toString()));

        // The district id comes from arrDistricts at the spinner position, which relies on
        // getDistricts keeping it parallel to the spinner's name list.
        params.put("district_id", RequestBody.create(MultipartBody.FORM, String.valueOf(arrDistricts.get(spDistrict.getSelectedItemPosition()).getId())));
        params.put("city", RequestBody.create(MultipartBody.FORM, edCity.getText().toString()));
        params.put("employer", RequestBody.create(MultipartBody.FORM, edEmployerName.getText().toString()));
        // The state code, not its display name, is sent, looked up through the parallel stateKey
        // list.
        params.put("state", RequestBody.create(MultipartBody.FORM, stateKey.get(spState.getSelectedItemPosition())));
        params.put("nationality", RequestBody.create(MultipartBody.FORM, spNationality.getSelectedItem().toString()));

        params.put("document_type", RequestBody.create(MultipartBody.FORM, spSenderKyc.getSelectedItem().toString()));
        params.put("income_source", RequestBody.create(MultipartBody.FORM, spIncomeSource.getSelectedItem().toString()));
        params.put("document_id", RequestBody.create(MultipartBody.FORM, ""+getSenderAadhar().getText().toString()));

        showDialog(getString(R.string.please_wait), false);
        getIndoNepalApi().addSender(document, document_back, params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());

                        if (responseUtility.isSuccess()) {
                            JSONObject jsonObject = responseUtility.getJsonObjectData();
                            // The returned object is not used; the call only requires a sender
                            // member, and if it is missing the exception lands in the catch and no
                            // dialog appears.
                            jsonObject.getJSONObject("sender");
                            Gson gson = new Gson();
                            // Gson maps the whole data object onto IndoNepalSender, not the nested
                            // sender object.
                            indoNepalSender = gson.fromJson(jsonObject.toString(), IndoNepalSender.class);

                            // An otp_flag other than "0" means verification is required. "0"
                            // finishes at once with the sender. A reply with no flag finishes with
                            // RESULT_OK and no data extra.
                            if (jsonObject.has("otp_flag")) {
                                if (!jsonObject.getString("otp_flag").equalsIgnoreCase("0")) {
                                   verifySenderOTPDialog(indoNepalSender);
                                } else {
                                    Toast.makeText(IndoNepalAddSenderActivity.this, responseUtility.getMessage(), Toast.LENGTH_SHORT).show();
                                    UIUtility.showAlertDialog(IndoNepalAddSenderActivity.this,
                                            "Success", responseUtility.getMessage(), "OK", "", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = getIntent();
                                                    intent.putExtra("data", indoNepalSender);
                                                    setResult(Activity.RESULT_OK, intent);
                                                    finish();
                                                }
                                            }, null);

                                }
                            } else {
                                UIUtility.showAlertDialog(IndoNepalAddSenderActivity.this,
                                        "Success", responseUtility.getMessage(), "Ok", "", (dialog, which) -> {
                                            setResult(RESULT_OK);
                                            finish();
                                        }, null);
                            }
                        } else {
                            UIUtility.showAlertDialog(IndoNepalAddSenderActivity.this,
                                    getString(R.string.activation_required), responseUtility.getMessage(), getString(R.string.ok),
                                    null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // This runs after the try block whatever the outcome, so the progress dialog is
                // hidden on every response, including one where parsing failed.
                hideDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }
        });

    }
}
