/*
 * Collects a shop owner's shop-insurance details (shop name, size and category, property address,
 * nominee and relationship, state, a shop photo and a map location) and uploads them as one
 * multipart request. onCreate binds the views and fills the spinners and fields from two cached
 * JSON preferences (initializeData, then setTextualData), then wires the listeners. The place
 * picker, camera and gallery return through onActivityResult, which update shared fields such as
 * state, stateId, city, pincode, latitude, longitude, imagePath and uploadFile. The Continue
 * button runs validateInputData, builds the form map, asks for confirmation, and then
 * sendDataToServer posts it and opens ShopConfirmActivity on success. A local "close-screen"
 * broadcast finishes the screen.
 */
package com.dranono.pay1.lib.shopinsurance;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.compat.Place;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;
import com.dranono.pay1.utility.Logs;
import com.schibstedspain.leku.LocationPickerActivity;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Most members are fields that one callback writes and another reads, so what gets sent depends on
 * the order in which the user picks a location, a photo and spinner values.
 */
public class ShopDetailsActivity extends BaseScreenshotActivity {

    /**
     * Intent extra key under which the server's full success JSON is handed to
     * ShopConfirmActivity.
     */
    public static final String SHOP_INSURANCE_DATA = "shop_insurance_data";
    private TextInputLayout ilShopName, ilShopSize, ilShopNomineeName, ilNomineeDob, ilShopAddress, ilShopStreet, ilShopCity, ilShopPinCode;
    private AppCompatSpinner spinnerCategory, spinnerRelation;

    private Button btnContinue;
    private ImageView gpsLocation;
    /**
     * The customer fields are copied from the incoming profile map in getIntentData and sent
     * unchanged as form parts. They stay null when the activity was started without that map.
     */
    private String customerName;
    private String customerEmail;
    private String customerAddress;
    private String customerCity;
    private String customerPinCode;
    private String customerState;
    private String customerTitle;
    private String customerMobile;
    private String customerDob;
    private String premiumAmount;
    private String sumAmount;
    private ScrollView scrollView;
    private String revenueAmount;
    private String shopName;
    private JSONArray jsonCategories;
    private TextView locality;
    private JSONArray jsonRelation;
    /**
     * Absolute path of the captured or picked photo. validateInputData treats a non-empty value as
     * "photo chosen", while the bytes actually uploaded come from uploadFile.
     */
    private String imagePath;

    private Location mLastLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private ProgressDialog progressDialog;
    /**
     * File attached as the "shopImage" part. It is set in onActivityResult and replaced by the
     * compressed copy whenever compression succeeds, so it can point at a different file from
     * imagePath.
     */
    private File uploadFile;
    private ImageView imgShopInsurance;
    /**
     * Kept as strings. They come either from the stored retailer location in updateUI or from the
     * place picker result. Both must be non-empty to pass validation, and each is added to the
     * request only when non-empty.
     */
    private String latitude;
    private String longitude;
    private Bundle bundle;
    HashMap<String, String> userDetailsHashMap;
    private Uri imageUri;
    /**
     * PICK_FROM_GALLERY is matched as a permission request code in onRequestPermissionsResult
     * (requestPermission uses the same 100). SELECT_PHOTO, PLACE_PICKER_REQUEST,
     * IMG_CAMERA_REQUEST and IMG_GALARY_REQUEST are matched as activity result codes in
     * onActivityResult.
     */
    private final int PICK_FROM_GALLERY = 100;
    private final int SELECT_PHOTO = 200;
    private static final int REQUEST_LOCATION = 199;
    /**
     * Request code used both times location permissions are requested: from the GPS button and
     * again from the "allow" dialog.
     */
    private static final int REQUEST_LOCATION_CODE = 502;
    private static final String IMAGE_DIRECTORY_NAME = "ExamplePay";
    /**
     * Hold the last day, month and year parsed by the date-of-birth watcher, after clamping.
     */
    private int day;
    private int mon;
    private int year;
    private Place place;
    private AppCompatSpinner spinnerShopState;
    /**
     * Written by the state spinner listener. The request sends stateId instead, which findStateId
     * derives from the state name.
     */
    private String propertyStateId;
    /**
     * Written by the spinner listeners from the selected model's id. They hold "0" while the
     * placeholder entry is selected.
     */
    private String relationId;
    private String categoryId;
    private final int PLACE_PICKER_REQUEST = 1;
    private final int IMG_CAMERA_REQUEST = 1002;
    private final int IMG_GALARY_REQUEST = 1004;
    /**
     * These start as empty strings so that the isEmpty checks in setTextualData have a value
     * before the cached data is read. city, state and pincode are later overwritten by updateUI,
     * the geocoder and GetLocationDetailTask, and are sent as propertyAddress parts.
     */
    String name = "", category = "", shopAreaType = "", address = "",
            shopSize = "", turnOver = "", area = "", city = "", state = "", pincode = "";

    /**
     * Must run right after setContentView and before initializeData, because the spinner adapters
     * and updateUI's gpsLocation call use these fields.
     */
    private void bindViews() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        imgShopInsurance = (ImageView) findViewById(R.id.imgShopInsurance);
        ilShopName = (TextInputLayout) findViewById(R.id.ilShopName);
        spinnerCategory = (AppCompatSpinner) findViewById(R.id.spinnerCategory);
        ilShopAddress = (TextInputLayout) findViewById(R.id.ilShopAddress);
        ilShopSize = (TextInputLayout) findViewById(R.id.ilShopSize);
        gpsLocation = (ImageView) findViewById(R.id.gpsLocation);
        locality = findViewById(R.id.locality);
        ilShopStreet = (TextInputLayout) findViewById(R.id.ilShopStreet);
        ilShopCity = (TextInputLayout) findViewById(R.id.ilShopCity);
        ilShopPinCode = (TextInputLayout) findViewById(R.id.ilShopPinCode);
        spinnerShopState = (AppCompatSpinner) findViewById(R.id.spinnerShopState);
        ilShopNomineeName = (TextInputLayout) findViewById(R.id.ilShopNomineeName);
        ilNomineeDob = (TextInputLayout) findViewById(R.id.ilNomineeDob);
        spinnerRelation = (AppCompatSpinner) findViewById(R.id.spinnerRelation);
        btnContinue = (Button) findViewById(R.id.btnContinue);
    }

    /**
     * Each watcher shows a required-field error as soon as its field becomes empty and clears it
     * once the field has text. The watchers are registered after initializeData has prefilled the
     * fields but before setTextualData, so the texts written by setTextualData pass through them.
     */
    private void editTextChangeListener() {

        getEdtShopName().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilShopName, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilShopName, "Name is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtShopSize().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilShopSize, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilShopSize, "Shop size is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtShopStreet().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilShopStreet, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilShopStreet, "Shop address is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtShopCity().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilShopCity, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilShopCity, "City is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtShopPinCode().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, so any six characters clear the error. For example,
                // typing "40001" shows the message and the sixth character removes it.
                if (s.length() != 6) {
                    setErrorText(ilShopPinCode, "Enter 6 digit valid pin code", true);
                }
                if (s.length() == 6) {
                    setErrorText(ilShopPinCode, null, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtShopNomineeName().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilShopNomineeName, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilShopNomineeName, "Nominee name is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getEdtNomineeDob().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    setErrorText(ilNomineeDob, null, false);
                }
                if (s.length() == 0) {
                    setErrorText(ilNomineeDob, "Nominee DOB is required", true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Scans the cached state list and sets stateId to the id of the last entry whose name equals
     * pStateName ignoring case, or contains it. For example, with entries "Delhi" and then "New
     * Delhi", the input "Delhi" matches both and the second id wins. If nothing matches, stateId
     * keeps its previous value. An empty name matches every entry, because every string contains
     * the empty string.
     */
    private void findStateId(String pStateName){
        try {
            // Parsing the raw preference first means a preference that is not valid JSON ends the
            // lookup in the catch before the list is read.
            JSONObject jsonObject = new JSONObject(Pay1Library.getStringPreference("preRequiredData"));
            JSONArray stateCityJsonArray = new JSONArray(getDataFromKey("state"));

            if (stateCityJsonArray.length() > 0){
                for (int i = 0; i < stateCityJsonArray.length(); i++) {
                    JSONObject jsonValue = stateCityJsonArray.getJSONObject(i);
                    if (jsonValue.getString("name").equalsIgnoreCase(pStateName) || jsonValue.getString("name").contains(pStateName)){
                        stateId = String.valueOf(jsonValue.getInt("id"));
                    }
                }
                Logs.d("STate Id","=== "+stateId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Walks the cached pre-required data through shop_insurance, vendors, the vendor entry and
     * pre_required_data, and returns the array under key as JSON text. If any level or the key is
     * missing it returns "", and a caller's new JSONArray("") then throws JSONException.
     */
    private String getDataFromKey(String key) {
        try {
            String defVal = Pay1Library.getStringPreference("preRequiredData");
            JSONObject jsonObject = new JSONObject(defVal);
            JSONObject jsonShopInsurance = jsonObject.getJSONObject("shop_insurance");
            JSONObject jsonVendor = jsonShopInsurance.getJSONObject("vendors");
            JSONObject jsonDigit = jsonVendor.getJSONObject("digit");
            JSONObject jsonPreReq = jsonDigit.getJSONObject("pre_required_data");

            JSONArray categoryArray = jsonPreReq.getJSONArray(key);
            return categoryArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * These helpers call findViewById on every use instead of caching the view. They return null
     * when the layout lacks the id, and each call site casts straight to EditText.
     */
    private EditText getEdtArea() {
        return (EditText) findViewById(R.id.edtArea);
    }

    private EditText getEdtNomineeDob() {
        return (EditText) findViewById(R.id.edtNomineeDob);
    }

    private EditText getEdtShopAddress() {
        return (EditText) findViewById(R.id.edtShopAddress);
    }

    private EditText getEdtShopCity() {
        return (EditText) findViewById(R.id.edtShopCity);
    }

    private EditText getEdtShopName() {
        return (EditText) findViewById(R.id.edtShopName);
    }

    private EditText getEdtShopNomineeName() {
        return (EditText) findViewById(R.id.edtShopNomineeName);
    }

    private EditText getEdtShopPinCode() {
        return (EditText) findViewById(R.id.edtShopPinCode);
    }

    private EditText getEdtShopSize() {
        return (EditText) findViewById(R.id.edtShopSize);
    }

    private EditText getEdtShopStreet() {
        return (EditText) findViewById(R.id.edtShopStreet);
    }

    /**
     * The map's keys are the same names the form later sends (for example
     * "customerAddress[city]"), so these values pass straight through from the previous screen to
     * the request.
     */
    private void getIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            userDetailsHashMap = (HashMap<String, String>) bundle.getSerializable("hashmap_shop_profile_data");
            if (userDetailsHashMap != null) {
                customerName = (String) userDetailsHashMap.get("name");
                customerEmail = (String) userDetailsHashMap.get("email");
                customerAddress = (String) userDetailsHashMap.get("customerAddress[address]");
                customerCity = (String) userDetailsHashMap.get("customerAddress[city]");
                customerPinCode = (String) userDetailsHashMap.get("customerAddress[pinCode]");
                customerState = (String) userDetailsHashMap.get("customerAddress[state]");
                customerTitle = (String) userDetailsHashMap.get("title");
                customerMobile = (String) userDetailsHashMap.get("mobile");
                customerDob = (String) userDetailsHashMap.get("dob");
                premiumAmount = (String) userDetailsHashMap.get("premium");
                sumAmount = (String) userDetailsHashMap.get("sumInsured");
                revenueAmount = (String) userDetailsHashMap.get("revenue");
                shopName = (String) userDetailsHashMap.get("shopName");
            }
        }
    }

    /**
     * Builds a timestamped path "IMG_" + yyyyMMdd_HHmmss + ".jpg" under the public
     * Pictures/ExamplePay directory and creates the directory if needed. The file itself is not
     * created, and two calls within the same second produce the same name. Returns null when the
     * directory cannot be made.
     */
    private static File getOutputMediaFile() {
        // External sdcard location
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ExamplePay");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator
                + "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Same naming scheme, chosen by type: 1 gives an IMG_ .jpg name, 222 gives a VID_ .mp4 name,
     * and any other value returns null. selectImage always passes 1.
     */
    private static File getOutputMediaFile(int type) {
        // External sdcard location
        File mediaStorageDir = new File(Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ExamplePay");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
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
     * Resolves a picked content URI to a filesystem path by reading the MediaStore DATA column of
     * the first row. It assumes the provider returns a cursor with at least one row and exposes
     * that column.
     */
    private String getPathFromData(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        return picturePath;
    }

    /**
     * Reads product_id from the vendor entry of the cached pre-required data. Returns "" if any
     * level is missing, and that empty value is then sent as the product_id part.
     */
    private String getProductId() {
        try {
            String defVal = Pay1Library.getStringPreference("preRequiredData");
            JSONObject jsonObject = new JSONObject(defVal);
            JSONObject jsonShopInsurance = jsonObject.getJSONObject("shop_insurance");
            JSONObject jsonVendor = jsonShopInsurance.getJSONObject("vendors");
            JSONObject jsonDigit = jsonVendor.getJSONObject("digit");
            return jsonDigit.getString("product_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the product id, service_id sits directly under shop_insurance rather than under the
     * vendor entry.
     */
    private String getServiceId() {
        try {
            String defVal = Pay1Library.getStringPreference("preRequiredData");
            JSONObject jsonObject = new JSONObject(defVal);
            JSONObject jsonShopInsurance = jsonObject.getJSONObject("shop_insurance");

            return jsonShopInsurance.getString("service_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    private EditText getShopAddress() {
        return (EditText) findViewById(R.id.shopAddress);
    }

    /**
     * Trims surrounding whitespace, so a field holding only spaces yields "".
     */
    private String getTextFromEditText(EditText edt) {

        return edt.getText().toString().trim();
    }

    /**
     * First tries the thumbnail embedded in the EXIF header. An IOException while reading the
     * header returns null with no fallback. Without an embedded thumbnail it decodes the whole
     * file and scales it to a height of 120 while keeping the aspect ratio: 4000x3000 gives
     * (int)(4000/3000*120) = 160 wide. It then re-encodes the result as JPEG at quality 100 and
     * decodes it back.
     */
    private Bitmap getThumbNail(String path) {

        Bitmap thumbnail = null;

        try {
            ExifInterface exif = new ExifInterface(path);
            byte[] data = exif.getThumbnail();
            if (data != null) {
                thumbnail = BitmapFactory.decodeByteArray(data, 0, data.length);
                return thumbnail;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        try {

            Bitmap bitmapRet = BitmapFactory.decodeStream(new FileInputStream(path));

            // Get original dimensions
            Float width = new Float(bitmapRet.getWidth());
            Float height = new Float(bitmapRet.getHeight());
            // Scale factor
            int widthScaled = (int) (width / height * 120);

            // Scaling bitmap
            Bitmap bitmapScaled = Bitmap.createScaledBitmap(bitmapRet, widthScaled, 120, false);

            // Re-encode the scaled bitmap as JPEG
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmapScaled.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bytes.toByteArray()));
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbnail;
    }

    /**
     * The three arrays are parsed before any adapter is set, and updateUI runs between parsing and
     * adapter setup. A missing shopCategory key therefore throws at the first parse and skips
     * updateUI and all three spinners.
     */
    private void initializeData() {
        try {
            jsonCategories = new JSONArray(getDataFromKey("shopCategory"));
            jsonRelation = new JSONArray(getDataFromKey("relation"));
            jsonStates = new JSONArray(getDataFromKey("state"));
            updateUI();
            setCategoryListAdapter(jsonCategories);
            setRelationListAdapter(jsonRelation);
            setStatesAdapter(jsonStates);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when both write-storage and camera permissions are held. Otherwise it
     * requests write storage, read storage and camera with code 1001 and returns false, so the
     * user has to tap the image again after granting.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001);
            return false;
        }
    }

    /**
     * The whole string must be letters and spaces, with at least one whitespace character that has
     * one or more letters or spaces on each side. "Ab Cd" and "A B" match. "Ab" fails because
     * there is no separator, "Ab " fails because nothing follows the space, and names with dots or
     * hyphens fail.
     */
    private boolean isValidName(String name) {
        Pattern p = Pattern.compile("^[A-Z a-z]+\\s[A-Z a-z]+$");
        Matcher m = p.matcher(name);
        return m.matches();
    }

    // Formats the nominee date of birth as DD/MM/YYYY while typing and clamps it to a valid past date
    TextWatcher tw = new TextWatcher() {
        // The last text this watcher wrote. Comparing against it stops the setText below from
        // re-formatting its own output in an endless loop.
        private String current = "";
        // Mask characters used to pad partial input, so the field always shows eight positions.
        private String ddmmyyyy = "DDMMYYYY";
        // Working calendar used only to find the number of days in the entered month and year.
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().equals(current)) {
                // Strips every non-digit, dots included, so both typed characters and existing
                // slashes reduce to the bare digit string.
                String userInput = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                // The cursor starts after the last digit and moves one place right for each slash
                // already passed. With 3 digits, i=2 adds one, giving 4, so the cursor lands after
                // "12/3". With six or more digits it moves two places.
                int cl = userInput.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }

                // Identical digits before and after mean the user deleted a slash. Stepping the
                // cursor back one lets that backspace move left instead of appearing to do
                // nothing.
                if (userInput.equals(cleanC)) {
                    sel--;
                }

                // With fewer than eight digits, the rest of the mask is appended. For "123",
                // substring(3) is "MYYYY", giving "123MYYYY", which is shown as "12/3M/YYYY".
                if (userInput.length() < 8) {
                    userInput += ddmmyyyy.substring(userInput.length());
                } else {
                    // With eight or more digits, only the first eight are read, and the text is
                    // rebuilt from the clamped values below, so any extra digits disappear.
                    day = Integer.parseInt(userInput.substring(0, 2));
                    mon = Integer.parseInt(userInput.substring(2, 4));
                    year = Integer.parseInt(userInput.substring(4, 8));

                    Calendar calendar = Calendar.getInstance();
                    int CurrentYear = calendar.get(Calendar.YEAR);
                    int CurrentMonth = calendar.get(Calendar.MONTH) + 1;
                    int CurrentDate = calendar.get(Calendar.DATE);
                    // The month is clamped to 1..12 and the year to 1900..the current year. The
                    // month and year go into cal before the day is checked against that month's
                    // length.
                    mon = mon < 1 ? 1 : mon > 12 ? 12 : mon;
                    cal.set(Calendar.MONTH, mon - 1);
                    year = (year < 1900) ? 1900 : year;
                    year = year > CurrentYear ? CurrentYear : year;
                    cal.set(Calendar.YEAR, year);

                    // Because the year cannot exceed the current one after clamping, this applies
                    // only to the current year. A month at or after the current month becomes the
                    // current month, and a day at or after today becomes yesterday. For example,
                    // on day 15 of month 6, an input of 20/08 in the current year becomes 14/06.
                    if ((year > CurrentYear || year == CurrentYear) && (mon > CurrentMonth || mon == CurrentMonth)) {
                        mon = CurrentMonth;
                        if (day > CurrentDate || day == CurrentDate) {
                            day = CurrentDate - 1;
                        }
                    }

                    // Caps the day at the length of the chosen month. For example, 31/02 becomes
                    // 28/02 in a non-leap year and 29/02 in a leap year.
                    day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                    userInput = String.format("%02d", day)
                            + String.format("%02d", mon) + String.format("%02d", year);
                }

                // At this point the string is always eight characters, either padded or rebuilt,
                // so inserting slashes after positions 2 and 4 gives DD/MM/YYYY.
                userInput = String.format("%s/%s/%s", userInput.substring(0, 2), userInput.substring(2, 4), userInput.substring(4, 8));

                sel = sel < 0 ? 0 : sel;
                current = userInput;

                // setText fires this watcher again, and the equality check at the top ends that
                // nested pass. The selection is capped at the text length.
                getEdtNomineeDob().setText(current);
                getEdtNomineeDob().setSelection(sel < current.length() ? sel : current.length());

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    private JSONArray jsonStates;
    /**
     * Starts as "0", which validateInputData reads as "no state found". findStateId replaces it,
     * and it is sent as the propertyAddress[state] part.
     */
    private String stateId = "0";

    /**
     * The result returns under SELECT_PHOTO, where the image is previewed, its path resolved and a
     * 480-pixel JPEG copy written to Pictures/shop_image.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTO);
    }

    /**
     * Checks whether device location settings satisfy a balanced-power request. When the failure
     * can be resolved, it shows the system dialog with code REQUEST_LOCATION. When it cannot, it
     * only shows a toast. The failure handler casts the exception to ApiException without checking
     * its type.
     */
    private void requestLocationDialog() {
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        result.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied. The client can initialize location
                // requests here.
            }
        });

        result.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                final int statusCode = ((ApiException) e).getStatusCode();
                switch (statusCode) {
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        ResolvableApiException rae = (ResolvableApiException) e;
                        try {
                            rae.startResolutionForResult((ShopDetailsActivity.this), REQUEST_LOCATION);
                        } catch (IntentSender.SendIntentException sie) {
                            sie.printStackTrace();
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Toast.makeText(ShopDetailsActivity.this, "Location settings are inadequate, and cannot be fixed here. Fix in Settings.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Uses code 100, which equals PICK_FROM_GALLERY, so the result is handled by the gallery
     * branch of onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 100);
    }

    /**
     * Options are matched by their label strings, so the comparisons have to use the same
     * resources that build the list.
     */
    private void selectImage() {
        final CharSequence[] options = {getString(R.string.take_photo), getString(R.string.choose_gallery), getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(options, (dialog, item) -> {
            // For the camera option, imagePath is stored before launch because the camera returns
            // no path, and the IMG_CAMERA_REQUEST branch reads imagePath. The FileProvider
            // authority is the package name plus ".provider". The loop grants read/write access to
            // every app that can handle the capture intent, because the output URI travels in an
            // extra rather than as the intent's data.
            if (options[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri finalOutputFileUri;
                File f = getOutputMediaFile(1);
                imagePath = f.getAbsolutePath();
                finalOutputFileUri = FileProvider.getUriForFile(ShopDetailsActivity.this, getPackageName() + ".provider", f);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    ShopDetailsActivity.this.grantUriPermission(packageName, finalOutputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, finalOutputFileUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, IMG_CAMERA_REQUEST);
            } else if (options[item].equals(getString(R.string.choose_gallery))) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, IMG_GALARY_REQUEST);
            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void sendDataToServer(Uri imageUri, Map<String, RequestBody> hashMap) {
        showDialog("Please wait...", false);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), uploadFile);
        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("shopImage", uploadFile.getName(), requestFile);

        ShopInsuranceAPI.setInsuranceApi(this).requestShopInsurance(fileToUpload, "application/json", hashMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                hideDialog();
                String msg =  t.getMessage();
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        final JSONObject jsonObject = new JSONObject(response.body().toString());

                        // On success the user sees a toast, an analytics event is logged, and an
                        // alert appears. Its OK button passes the whole response JSON to
                        // ShopConfirmActivity, clears the activities above it in the task, and
                        // finishes this screen.
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            String msg = jsonObject.getString("message");
                            Toast.makeText(ShopDetailsActivity.this, msg, Toast.LENGTH_SHORT).show();
                            EventsConstant.setSimpleEvent("shop_insurance_applied");

                            UIUtility.showAlertDialog(ShopDetailsActivity.this, "Success", msg, "OK", "",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String dataToSend = jsonObject.toString();
                                            Intent intent = new Intent(ShopDetailsActivity.this, ShopConfirmActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra(SHOP_INSURANCE_DATA, dataToSend);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, null);

                        } else if (jsonObject.getString("status").equalsIgnoreCase("failure") && jsonObject.getString("description") != null) {
                            String msg = jsonObject.getString("description");
                            UIUtility.showAlertDialog(ShopDetailsActivity.this, "Failed", msg, "OK", "",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            try {
                                                if (jsonObject.getInt("errCode") == 1003) {
                                                    Intent i = new Intent(ShopDetailsActivity.this, LoginActivity.class);
                                                    startActivity(i);
                                                } else if (jsonObject.getInt("errCode") == 1009) {
                                                    ShopDetailsActivity.this.finish();
                                                }
                                            } catch (JSONException e) {
                                                ShopDetailsActivity.this.finish();
                                            }
                                        }
                                    }, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideDialog();
                    }
                }
            }
        });

    }

    /**
     * Nothing is built unless validation passes. validateInputData also sets nomineeDOB and
     * title-cases the names, so this order is required for nominee_dob and the name parts.
     * Customer fields come from the intent, ids from the cached data, shop fields from the views,
     * and the property address from city, pincode and state as last updated by updateUI, the
     * geocoder or GetLocationDetailTask.
     */
    private void sendRequestToServer() {

        if (validateInputData()) {
            final Map<String, RequestBody> hashMap = new HashMap<>();

            hashMap.put("user_id", RequestBody.create(MultipartBody.FORM, Pay1Library.getUserId()));
            hashMap.put("product_id", RequestBody.create(MultipartBody.FORM, getProductId()));
            hashMap.put("service_id", RequestBody.create(MultipartBody.FORM, getServiceId()));

            hashMap.put("title", RequestBody.create(MultipartBody.FORM, customerTitle));
            hashMap.put("name", RequestBody.create(MultipartBody.FORM, customerName));
            hashMap.put("dob", RequestBody.create(MultipartBody.FORM, customerDob));
            hashMap.put("mobile", RequestBody.create(MultipartBody.FORM, customerMobile));
            hashMap.put("email", RequestBody.create(MultipartBody.FORM, customerEmail));
            hashMap.put("customerAddress[address]", RequestBody.create(MultipartBody.FORM, customerAddress));
            hashMap.put("customerAddress[state]", RequestBody.create(MultipartBody.FORM, customerState));
            hashMap.put("customerAddress[pinCode]", RequestBody.create(MultipartBody.FORM, customerPinCode));
            hashMap.put("customerAddress[city]", RequestBody.create(MultipartBody.FORM, customerCity));

            hashMap.put("shopName", RequestBody.create(MultipartBody.FORM, getTextFromEditText(getEdtShopName())));
            hashMap.put("shopCategory", RequestBody.create(MultipartBody.FORM, categoryId));
            hashMap.put("shopSize", RequestBody.create(MultipartBody.FORM, getTextFromEditText(getEdtShopSize())));
            hashMap.put("sumInsured", RequestBody.create(MultipartBody.FORM, sumAmount));
            hashMap.put("revenue", RequestBody.create(MultipartBody.FORM, revenueAmount));
            // The street part is the address field, a space, then the area field. For example,
            // "Shop 4, Main Rd" and "Sector 9" become "Shop 4, Main Rd Sector 9".
            hashMap.put("propertyAddress[street]", RequestBody.create(MultipartBody.FORM, getTextFromEditText(getEdtShopAddress()) + " " + getTextFromEditText(getEdtArea())));
            hashMap.put("propertyAddress[city]", RequestBody.create(MultipartBody.FORM, city));
            hashMap.put("propertyAddress[pinCode]", RequestBody.create(MultipartBody.FORM, pincode));

            hashMap.put("nominee_name", RequestBody.create(MultipartBody.FORM, getTextFromEditText(getEdtShopNomineeName())));
            hashMap.put("nominee_dob", RequestBody.create(MultipartBody.FORM, nomineeDOB));
            hashMap.put("premium", RequestBody.create(MultipartBody.FORM, premiumAmount));
            hashMap.put("nominee_relationship", RequestBody.create(MultipartBody.FORM, relationId));
            hashMap.put("propertyAddress[state]", RequestBody.create(MultipartBody.FORM, stateId));
            hashMap.put("propertyAddress[stateName]", RequestBody.create(MultipartBody.FORM, state));
            if (longitude != null && !TextUtils.isEmpty(longitude)) {
                hashMap.put("longitude", RequestBody.create(MultipartBody.FORM, longitude));
            }
            if (latitude != null && !TextUtils.isEmpty(latitude)) {
                hashMap.put("latitude", RequestBody.create(MultipartBody.FORM, latitude));
            }


            // Consent text built around the premium amount from the intent. The request goes out
            // only if the user taps the positive button. The "BACK" button has a null listener, so
            // it only closes the dialog.
            String message = "I hereby agree to avail insurance cover and pay premium of Rs. "+ premiumAmount +" for my shop arranged by Example Network (ExamplePay) from Go Digit General Insurance Limited. In the event of a premium refund arising under the insurance cover, I agree and authorize Go Digit General Insurance Limited to make payment of premium refund amount to ExamplePay.";

            UIUtility.showAlertDialog(this, getString(R.string.confirmation), message, getString(R.string.yes_caps), "BACK"
                    , (dialog, which) -> {
                        sendDataToServer(imageUri, hashMap);
                    }, null);
        }
    }

    /**
     * Works only after setSupportActionBar has been called in onCreate. Otherwise
     * getSupportActionBar is null and nothing is set.
     */
    private void setActionBarTitle() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.shop_details));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Index 0 is a placeholder with id "0". ArrayAdapter shows each item's toString, and
     * validateInputData detects the placeholder by comparing that same text with the
     * choose_category string. A single entry without name or id throws and leaves the spinner with
     * no adapter at all.
     */
    private void setCategoryListAdapter(JSONArray jsonCategory) {
        try {
            List<CategoryModel> list = new ArrayList<>();
            list.add(0, new CategoryModel(getString(R.string.choose_category), "0"));
            for (int i = 0; i < jsonCategory.length(); i++) {
                JSONObject jsonObject = jsonCategory.getJSONObject(i);
                String categoryName = jsonObject.getString("name");
                String categoryId = jsonObject.getString("id");
                CategoryModel categoryModel = new CategoryModel(categoryName, categoryId);

                list.add(categoryModel);
            }

            ArrayAdapter<CategoryModel> adapter = new ArrayAdapter<CategoryModel>(this,
                    android.R.layout.simple_spinner_item, list);

            spinnerCategory.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passing a null message with false removes both the error text and its reserved space under
     * the field.
     */
    private void setErrorText(final TextInputLayout textInputLayout, String message, boolean throwError) {
        textInputLayout.setErrorEnabled(throwError);
        textInputLayout.setError(message);
    }

    /**
     * Does nothing without fine-location permission. Otherwise it asks for an update every 1000 ms
     * on the main looper. Each update stores the activity's latitude and longitude fields (not the
     * delivered Location) in preferences, and updates stop only once mLastLocation is non-null.
     */
    private void setLocation() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationRequest mLocationRequest = new LocationRequest();

        mLocationRequest.setInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequest, new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        if (locationResult == null) {
                            return;
                        }
                        for (Location location : locationResult.getLocations()) {
                            if (location != null) {
                                Pay1Library.setStringPreference("latitude", getLatitude(ShopDetailsActivity.this));
                                Pay1Library.setStringPreference("longitude", getLongitude(ShopDetailsActivity.this));
                            }
                        }

                        if (getLastLocation(ShopDetailsActivity.this) != null) {
                            LocationServices.getFusedLocationProviderClient(ShopDetailsActivity.this).removeLocationUpdates(this);
                        }
                    }
                },
                getMainLooper());
    }

    /**
     * Built the same way as the category list, with placeholder id "0". validateInputData detects
     * the placeholder through its choose_relationship text.
     */
    private void setRelationListAdapter(JSONArray jsonRelation) {
        try {
            List<RelationModel> list = new ArrayList<>();
            list.add(0, new RelationModel(getString(R.string.choose_relationship), "0"));

            for (int i = 0; i < jsonRelation.length(); i++) {
                JSONObject jsonObject = jsonRelation.getJSONObject(i);
                String categoryName = jsonObject.getString("name");
                String categoryId = jsonObject.getString("id");
                RelationModel relationModel = new RelationModel(categoryName, categoryId);

                list.add(relationModel);
            }

            ArrayAdapter<RelationModel> adapter = new ArrayAdapter<RelationModel>(this,
                    android.R.layout.simple_spinner_item, list);

            spinnerRelation.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the state adapter built in setStatesAdapter.
     */
    ArrayAdapter<StateList> adapter;
    /**
     * Ids are parsed as int, so each state id must be a decimal integer string. The placeholder
     * has id 0, which the spinner listener stores as "0" in propertyStateId.
     */
    private void setStatesAdapter(JSONArray jsonStates) {
        try {
            List<StateList> list = new ArrayList<>();
            list.add(0, new StateList(getString(R.string.please_select_state), 0));

            for (int i = 0; i < jsonStates.length(); i++) {
                JSONObject jsonObject = jsonStates.getJSONObject(i);
                String categoryName = jsonObject.getString("name");
                int categoryId = Integer.parseInt(jsonObject.getString("id"));
                StateList relationModel = new StateList(categoryName, categoryId);

                list.add(relationModel);
            }
            adapter = new ArrayAdapter<StateList>(this,
                    android.R.layout.simple_spinner_item, list);

            spinnerShopState.setAdapter(adapter);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after initializeData, so values written here replace those from updateUI, and the
     * pincode updateUI found appears in the locality line. The state name is resolved to stateId
     * right away. If personal_details or retailers_location_details is missing, the catch is
     * reached after the fields are assigned but before the text boxes and locality are filled.
     */
    private void setTextualData() {

        String docInfo = Pay1Library.getDocumentInfo();
        try {

            JSONObject rootJsonObject = new JSONObject(docInfo);

            JSONObject docInfoJsonObject = rootJsonObject.getJSONObject("doc_info");
            JSONObject jsonObjectpersonal_details = docInfoJsonObject.getJSONObject("personal_details");

            name = Pay1Library.getTextualValue(rootJsonObject, "shop_est_name");
            category = Pay1Library.getTextualValue(rootJsonObject, "business_nature");
            shopAreaType = Pay1Library.getTextualValue(rootJsonObject, "shop_area_type");
            address = Pay1Library.getTextualValue(rootJsonObject, "shop_est_address");
            shopArea = Pay1Library.getTextualValue(rootJsonObject, "shop_area");
            shopSize = Pay1Library.getTextualValue(rootJsonObject, "shop_size");
            turnOver = Pay1Library.getTextualValue(rootJsonObject, "annual_turnover");
            area = Pay1Library.getTextualValue(rootJsonObject, "shop_area");
            state = Pay1Library.getTextualValue(rootJsonObject, "shop_state");
            findStateId(state);
            city = Pay1Library.getTextualValue(rootJsonObject, "shop_city");

            JSONObject JsonRetailerLocation = jsonObjectpersonal_details.getJSONObject("retailers_location_details");
            locationVerification = JsonRetailerLocation.getString("verified");

            if (shopArea != null && !shopArea.isEmpty()) {
                getEdtArea().setText(shopArea);
            }
            getEdtShopName().setText(name);
            getEdtShopSize().setText(shopSize);
            getEdtShopAddress().setText(address);


            // Builds "area,city,pincode,state" and skips empty parts. For example, "Andheri",
            // "Mumbai", "400053" and "Maharashtra" give "Andheri,Mumbai,400053,Maharashtra". A
            // comma is put before every part after area, so an empty area leaves a leading comma.
            StringBuilder stringBuilder = new StringBuilder();
            if (!area.isEmpty()) {
                stringBuilder.append(area);
            }
            if (!city.isEmpty()) {
                stringBuilder.append(",");
                stringBuilder.append(city);
            }
            if (!pincode.isEmpty()) {
                stringBuilder.append(",");
                stringBuilder.append(pincode);
            }
            if (!state.isEmpty()) {
                stringBuilder.append(",");
                stringBuilder.append(state);
            }
            locality.setText(stringBuilder.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens the map picker with Places search enabled. The chosen coordinates come back as
     * latitude/longitude double extras under PLACE_PICKER_REQUEST. Any exception while building or
     * starting the intent is swallowed.
     */
    private void showPlacePicker() {
        try {
            Intent placeIntent = new LocationPickerActivity.Builder()
                    .withGooglePlacesEnabled()
                    .build(ShopDetailsActivity.this);

            startActivityForResult(placeIntent, PLACE_PICKER_REQUEST);


        } catch (Exception e) {
            // Picker could not be launched; ignored
        }
    }

    /**
     * Each listener copies the selected model's id into a field that is read when the request is
     * built. Spinner reports its initial selection, position 0, once laid out, so the ids start at
     * the placeholder's "0" value.
     */
    private void spinnerListener() {

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                CategoryModel categoryModel = (CategoryModel) parent.getItemAtPosition(position);

                setCategoryId(ShopDetailsActivity.this, categoryModel.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        spinnerRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                RelationModel relationModel = (RelationModel) parent.getItemAtPosition(position);

                setRelationId(ShopDetailsActivity.this, relationModel.getId());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

        spinnerShopState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                StateList relationModel = (StateList) parent.getItemAtPosition(position);

                setPropertyStateId(ShopDetailsActivity.this, String.valueOf(relationModel.getStateId()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
    }

    /**
     * Reads the cached document info only when its status is "success". JSONObject.get throws for
     * a missing key instead of returning null, so a missing doc_info or textual_info ends the
     * method through the catch. pincode comes from shop_pincode's value, and falls back to the
     * retailer location's pin_code when that value is empty.
     */
    private void updateUI() {
        String docInfo = Pay1Library.getDocumentInfo();
        try {

            JSONObject rootJsonObject = new JSONObject(docInfo);
            String statusResponse = rootJsonObject.getString("status");
            if (statusResponse.equalsIgnoreCase("success")) {
                if (rootJsonObject.get("doc_info") != null) {
                    JSONObject jsonObjectDocInfo = rootJsonObject.getJSONObject("doc_info");
                    if (jsonObjectDocInfo.get("textual_info") != null) {

                        JSONObject jsonObjectTextualInfo = jsonObjectDocInfo.getJSONObject("textual_info");
                        ShopConstants.setDataInViews(getEdtShopName(), jsonObjectTextualInfo, "shop_est_name");
                        ShopConstants.setDataInViews(getEdtShopAddress(), jsonObjectTextualInfo, "shop_est_address");
                        ShopConstants.setDataInViews(getEdtShopSize(), jsonObjectTextualInfo, "shop_size");

                        // The area box is filled from residential_city, and setTextualData may
                        // replace it later with shop_area.
                        ShopConstants.setDataInViews(getEdtArea(), jsonObjectTextualInfo, "residential_city");



                        ShopConstants.setDataInViews(getEdtShopPinCode(), jsonObjectTextualInfo, "shop_pincode");
                        JSONObject pincodeObj = jsonObjectTextualInfo.getJSONObject("shop_pincode");
                        pincode = pincodeObj.getString("value");
                        ShopConstants.setDataInViews(getEdtShopCity(), jsonObjectTextualInfo, "shop_city");

                    }

                    if (jsonObjectDocInfo.get("personal_details") != null) {

                        if (jsonObjectDocInfo.has("personal_details")) {
                            JSONObject jsonPersonalDetails = jsonObjectDocInfo.getJSONObject("personal_details");
                            JSONObject jsonRetailersLocation = jsonPersonalDetails.getJSONObject("retailers_location_details");
                            // These stored coordinates alone satisfy the location check in
                            // validateInputData, and a verified value of "1" hides the GPS button
                            // so that they cannot be re-picked.
                            latitude = jsonRetailersLocation.getString("latitude");
                            longitude = jsonRetailersLocation.getString("longitude");
                            String locationVerified = jsonRetailersLocation.getString("verified");
                            if (locationVerified.equalsIgnoreCase("1")) {
                                gpsLocation.setVisibility(View.GONE);
                            }
                            if (pincode.isEmpty()) {
                                pincode = jsonRetailersLocation.getString("pin_code");
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests read permission (code 100) when it is missing, otherwise opens the gallery. The
     * granted case is handled through onRequestPermissionsResult.
     */
    private void uploadImage() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermission();
        } else {
            launchGalleryIntent();
        }
    }

    /**
     * Set only by validateInputData, which converts the displayed DD/MM/YYYY text through
     * ShopConstants.getDateInRequiredForm.
     */
    String nomineeDOB;
    /**
     * Locality name taken from the shop_area textual value or from the geocoder result of the
     * place picker.
     */
    private String shopArea;
    /**
     * Copy of the retailer location's verified flag as read in setTextualData.
     */
    private String locationVerification;

    /**
     * Checks every rule without stopping at the first failure, so all field errors and toasts show
     * together. It also has side effects: it title-cases both names through setText, which fires
     * their watchers, and sets nomineeDOB.
     */
    private boolean validateInputData() {
        boolean isValid = true;

        String shopNameText = getEdtShopName().getText().toString();
        int shopNameLength = shopNameText.length();
        if (shopNameLength == 0) {
            isValid = false;
            setErrorText(ilShopName, "Incorrect Name", true);
        } else {
            setErrorText(ilShopName, null, false);
            getEdtShopName().setText(ShopConstants.toTitleCase(getEdtShopName().getText().toString()));
        }

        if (getEdtShopSize().getText().toString().length() == 0) {
            isValid = false;
            setErrorText(ilShopSize, "Shop Size is required", true);
        } else {
            setErrorText(ilShopSize, null, false);
        }

        if (getEdtShopNomineeName().getText().toString().length() == 0) {
            isValid = false;
            setErrorText(ilShopNomineeName, "Nominee name is required", true);
        } else {
            if (isValidName(getEdtShopNomineeName().getText().toString())) {
                setErrorText(ilShopNomineeName, null, false);
                getEdtShopNomineeName().setText(ShopConstants.toTitleCase(getEdtShopNomineeName().getText().toString()));
            } else {
                isValid = false;
                setErrorText(ilShopNomineeName, "Please enter First and Last name", true);
            }
        }

        // The DOB check looks only for non-empty text. The watcher's padded form such as
        // "12/3M/YYYY" is non-empty and passes this check.
        int nominteeDob = city.length();
        if (getEdtNomineeDob().getText().toString().length() == 0) {
            isValid = false;
            setErrorText(ilNomineeDob, "Nominee DOB is required", true);
        } else {
            setErrorText(ilNomineeDob, null, false);
            nomineeDOB = ShopConstants.getDateInRequiredForm(getTextFromEditText(getEdtNomineeDob()));
        }

        // The placeholder is recognised by its displayed text, not by its id.
        if (spinnerRelation.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.choose_relationship))) {
            Toast.makeText(this, getString(R.string.choose_relationship), Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        if (spinnerCategory.getSelectedItem().toString().equalsIgnoreCase(getString(R.string.choose_category))) {
            Toast.makeText(this, getString(R.string.choose_category), Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        // A state is accepted only when the name is non-empty and stateId no longer holds its
        // initial "0".
        if (state.length() == 0 || stateId == "0") {
            Toast.makeText(this, getString(R.string.please_select_state), Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        // The photo check uses imagePath, which the camera and IMG_GALARY_REQUEST branches set.
        // The SELECT_PHOTO branch leaves it unchanged.
        if (imagePath == null || TextUtils.isEmpty(imagePath)) {
            Toast.makeText(this, "Please upload photo", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        if (longitude == null || TextUtils.isEmpty(longitude)) {
            Toast.makeText(this, "Please select location of Shop", Toast.LENGTH_SHORT).show();
            isValid = false;
        }
        // When both coordinates are missing, both checks fail and the same toast is queued twice.
        if (latitude == null || TextUtils.isEmpty(latitude)) {
            Toast.makeText(this, "Please select location of Shop", Toast.LENGTH_SHORT).show();
            isValid = false;
        }

        return isValid;
    }

    /**
     * Dismisses the dialog most recently created by showDialog. It must not be called before
     * showDialog, because progressDialog starts null.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so previous location and photo values stay in
        // place.
        if (resultCode == RESULT_OK) {
            if (requestCode == PLACE_PICKER_REQUEST) {

                // Reverse-geocodes the picked point in English, asking for up to 10 addresses. The
                // first address with a non-empty feature name supplies state, stateId, pincode and
                // shopArea. The coordinates are stored as strings and the server lookup is
                // started. If no address qualifies, or the geocoder throws IOException, the
                // location fields keep their old values.
                Geocoder gcd = new Geocoder(this, Locale.ENGLISH);

                try {
                    List<Address> addresses = gcd.getFromLocation(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), 10);
                    for (Address adrs : addresses) {
                        Logs.d("__", adrs.toString());
                        String featureName = adrs.getFeatureName();
                        if (featureName != null && !featureName.isEmpty()) {
                            Logs.d("__1",featureName);

                            state = adrs.getAdminArea();
                            findStateId(state);
                            pincode = adrs.getPostalCode();
                            shopArea = adrs.getLocality();
                            Map<String, String> params = new HashMap<>();
                            params.put("method", "getLocationDetails");
                            params.put("longitude", data.getDoubleExtra("longitude",0.0)+"");
                            params.put("latitude", data.getDoubleExtra("latitude",0.0)+"");
                            longitude = String.valueOf(data.getDoubleExtra("longitude",0.0));
                            latitude = String.valueOf(data.getDoubleExtra("latitude",0.0));
                            // The server lookup runs after the geocoder values are stored, and its
                            // successResult can overwrite city, pincode and state.
                            new GetLocationDetailTask(ShopDetailsActivity.this).execute(params);
                            break;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == IMG_CAMERA_REQUEST) {

                // The camera wrote to imagePath, which was chosen in selectImage before launch.
                // The upload copy is shrunk to at most 200x200 at quality 10, and if compression
                // throws, the original full file is uploaded. The preview always loads the
                // original.
                uploadFile = new File(imagePath);
                try {
                    Compressor imageCompressor = new Compressor(this);
                    uploadFile = imageCompressor.setQuality(10).setMaxWidth(200).setMaxHeight(200).compressToFile(uploadFile);

                } catch (IOException e) {
                    e.printStackTrace();
                }

                Glide.with(this).load(imagePath).into(imgShopInsurance);


            } else if (requestCode == IMG_GALARY_REQUEST) {
                // The picked image's path comes from MediaStore. The upload copy is limited to
                // 400x400 at quality 50, and any exception leaves uploadFile pointing at the
                // original.
                imagePath = getPathFromData(data);
                Glide.with(this).load(imagePath).into(imgShopInsurance);

                uploadFile = new File(imagePath);

                try {
                    Compressor imageCompressor = new Compressor(this);
                    uploadFile = imageCompressor.setMaxWidth(400).setMaxHeight(400).setQuality(50).compressToFile(uploadFile);

                } catch (IOException e) {
                    e.printStackTrace();
                }catch (Exception e){

                }


            } else if (requestCode == SELECT_PHOTO) {
                try {
                    // The URI is kept in imageUri, the full-size bitmap is decoded for the
                    // preview, the path is resolved through MediaStore, and a JPEG copy of at most
                    // 480x480 at quality 75 is written under Pictures/shop_image for upload.
                    imageUri = data.getData();

                    final InputStream imageStream = getContentResolver().openInputStream(imageUri);
                    final Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    imgShopInsurance.setBackgroundColor(getResources().getColor(R.color.white));
                    imgShopInsurance.setImageBitmap(selectedImage);

                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(imageUri,
                            filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    uploadFile = new File(picturePath);


                    try {
                        Compressor imageCompressor = new Compressor(this);

                        uploadFile = imageCompressor.setMaxWidth(480).setMaxHeight(480).setQuality(75)
                                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/shop_image").getAbsolutePath())
                                .compressToFile(uploadFile);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                } catch (FileNotFoundException e) {
                    e.printStackTrace();

                }
            }
        }

    }

    /**
     * The order matters. Views are bound after setContentView. The toolbar is installed before the
     * title is set. Adapters exist before spinnerListener attaches to them. setTextualData runs
     * after initializeData so it can reuse updateUI's pincode. The DOB watcher is attached last,
     * after the prefilling.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);

        bindViews();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        setActionBarTitle();

        initializeData();
        spinnerListener();

        getIntentData();
        editTextChangeListener();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        LoginActivity.isLocationEnabled(this);

        // Paired with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("close-screen"));

        // If either coarse or fine location is denied, both are requested under
        // REQUEST_LOCATION_CODE. Only with both granted does a tap open the map picker.
        gpsLocation.setOnClickListener(v -> {
            if (PermissionChecker.checkSelfPermission(ShopDetailsActivity.this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_DENIED || PermissionChecker.checkSelfPermission(ShopDetailsActivity.this,
                    Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                }, REQUEST_LOCATION_CODE);

            } else {
                showPlacePicker();

            }
        });

        setTextualData();
        getEdtNomineeDob().addTextChangedListener(tw);

        btnContinue.setOnClickListener(view -> sendRequestToServer());

        // If permissions are missing, the tap only triggers the permission request, and the
        // chooser opens on the next tap once they are granted.
        imgShopInsurance.setOnClickListener((view) -> {
            if (isPermissionGranted()) {

                selectImage();
            }

        });

    }

    /**
     * Any local "close-screen" broadcast finishes this screen, whoever sends it.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key. The superclass result is still
        // returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Denials at result positions 0 and 1 are labelled "Location" whatever the request code was.
     * If no denial appears in those positions, the method returns at once. If a denied permission
     * can no longer be asked for (no rationale to show), the dialog sends the user to the app's
     * settings page. Otherwise it requests both location permissions again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.permission));
        boolean isDeniedAndDoNotAsk = false;
        List<String> permissonList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (i == 0) {
                    permissonList.add("Location");
                }
                if (i == 1) {
                    permissonList.add("Location");
                }

                if (!(shouldShowRequestPermissionRationale(permissions[i]))) {
                    isDeniedAndDoNotAsk = true;
                }
            }
        }

        if (permissonList.isEmpty()) {
            return;
        }

        if (isDeniedAndDoNotAsk) {
            builder.setMessage("App needs location permission to work properly");
            builder.setPositiveButton(R.string.setting, (dialogInterface, i) -> {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            });
            builder.show();
        } else {
            builder.setMessage("App needs location permission to work properly");
            builder.setPositiveButton(R.string.allow, (dialogInterface, i) -> {
                requestPermissions(new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                }, REQUEST_LOCATION_CODE);
                dialogInterface.dismiss();
            })
            ;

            builder.show();
        }

        // Reached only after the checks above. For the gallery request code, a granted first
        // result opens the gallery, and anything else asks again.
        if (requestCode == PICK_FROM_GALLERY) {
            //Calling launchGalleryIntent method.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchGalleryIntent();
            } else {
                requestPermission();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Creates a new dialog on every call and replaces the reference, so hideDialog can dismiss
     * only the most recent one.
     */
    public void showDialog(String message, boolean isCancelable) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * These static helpers take the activity as a parameter and read or write its private fields.
     * The spinner listeners, the location callback and GetLocationDetailTask reach the activity's
     * state through them.
     */
    public static int getDay(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.day;
    }

    public static TextInputLayout getIlNomineeDob(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilNomineeDob;
    }

    public static TextInputLayout getIlShopCity(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopCity;
    }

    public static TextInputLayout getIlShopName(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopName;
    }

    public static TextInputLayout getIlShopNomineeName(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopNomineeName;
    }

    public static TextInputLayout getIlShopPinCode(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopPinCode;
    }

    public static TextInputLayout getIlShopSize(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopSize;
    }

    public static TextInputLayout getIlShopStreet(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.ilShopStreet;
    }

    public static String getLatitude(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.latitude;
    }

    public static Location getLastLocation(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.mLastLocation;
    }

    public static int getMon(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.mon;
    }

    public static String getLongitude(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.longitude;
    }

    public static TextView getLocality(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.locality;
    }

    public static void setCategoryId(ShopDetailsActivity shopDetailsActivity, String str) {
        shopDetailsActivity.categoryId = str;
    }

    public static void setDay(ShopDetailsActivity shopDetailsActivity, int i) {
        shopDetailsActivity.day = i;
    }

    public static void setMon(ShopDetailsActivity shopDetailsActivity, int i) {
        shopDetailsActivity.mon = i;
    }

    public static void setPropertyStateId(ShopDetailsActivity shopDetailsActivity, String str) {
        shopDetailsActivity.propertyStateId = str;
    }

    public static void setRelationId(ShopDetailsActivity shopDetailsActivity, String str) {
        shopDetailsActivity.relationId = str;
    }

    public static int getYear(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.year;
    }

    public static void setYear(ShopDetailsActivity shopDetailsActivity, int i) {
        shopDetailsActivity.year = i;
    }

    /**
     * Lets outside code run findStateId, which updates the activity's stateId.
     */
    public static void lookupStateId(ShopDetailsActivity shopDetailsActivity, String str) {
        shopDetailsActivity.findStateId(str);
    }

    public static EditText getEdtAreaView(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.getEdtArea();
    }

    public static void applyErrorText(ShopDetailsActivity shopDetailsActivity, TextInputLayout textInputLayout, String str, boolean z) {
        shopDetailsActivity.setErrorText(textInputLayout, str, z);
    }

    public static EditText getEdtNomineeDobView(ShopDetailsActivity shopDetailsActivity) {
        return shopDetailsActivity.getEdtNomineeDob();
    }

    /**
     * Inner task that delivers the server's location lookup. The parameters map built in
     * onActivityResult sets method getLocationDetails and passes the picked coordinates.
     */
    public class GetLocationDetailTask extends BaseTask {
        public GetLocationDetailTask(Context context) {
            super(context);
        }

        /**
         * Copies city, pincode and state from the "data" object into the activity fields, but only
         * for keys that are present, so missing keys keep the geocoder's values. The area stays
         * local, while formatted_address fills the area box. stateId is recomputed from the final
         * state. A missing "data" object throws into the catch and changes nothing.
         */
        @Override
        public void successResult(JSONObject successObject) {
            try {
                JSONObject jsonObject = successObject.getJSONObject("data");
                String area = "";
                if (jsonObject.has("area")) {
                    area = jsonObject.getString("area");
                }
                if (jsonObject.has("city")) {
                    city = jsonObject.getString("city");
                }
                if (jsonObject.has("pincode")) {
                    pincode = jsonObject.getString("pincode");
                }
                if (jsonObject.has("state")) {
                    state = jsonObject.getString("state");
                }
                if (jsonObject.has("formatted_address")) {
                    getEdtAreaView(ShopDetailsActivity.this).setText(jsonObject.getString("formatted_address"));
                }
                if (jsonObject.has("state")) {
                    state = jsonObject.getString("state");
                }
                findStateId(state);

                // Builds "area,city - pincode,state". For example, "Andheri", "Mumbai", "400053"
                // and "Maharashtra" give "Andheri,Mumbai - 400053,Maharashtra". area starts as "",
                // so its comma is always written even when the response had no area.
                StringBuilder stringBuilder = new StringBuilder();
                if (area != null) {
                    stringBuilder.append(area);
                    stringBuilder.append(",");
                }
                if (city != null) {
                    stringBuilder.append(city);
                    stringBuilder.append(" - ");
                }
                if (pincode != null) {
                    stringBuilder.append(pincode);
                    stringBuilder.append(",");
                }
                if (state != null) {
                    stringBuilder.append(state);
                }
                ShopDetailsActivity.getLocality(ShopDetailsActivity.this).setText(stringBuilder.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }


        }
    }
}
