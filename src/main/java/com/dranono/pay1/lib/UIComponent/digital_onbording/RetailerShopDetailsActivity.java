/*
 * Collects a retailer's shop details during onboarding, prefilled from stored document info for
 * service id 25. The stored info fills name, address, category, area type, turnover, locality and
 * up to two shop photos, and locks fields the server marks as not editable. Picking a map location
 * sends a getLocationDetails request whose reply fills the address and locality fields. Photos
 * taken with the camera or picked from the gallery are collected as file paths. On submit,
 * validate gates updateDetails, whose success starts uploadDocsRetrofit; that upload compresses
 * the photos, sends them with an encrypted request and finishes with RESULT_OK.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.places.compat.GeoDataClient;
import com.google.android.libraries.places.compat.PlaceDetectionClient;
import com.google.android.libraries.places.compat.Places;
import com.google.gson.JsonElement;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.ShopChategoryActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;
import com.schibstedspain.leku.LocationPickerActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetailerShopDetailsActivity extends BaseScreenshotActivity {
    private EditText mShopName;
    private EditText mShopAddress;
    private EditText mShopSize;
    private Spinner mTurnoverSpinner;
    private Spinner mShopAreaSpinner;
    private TextView mSubmit;
    private TextView percentage;
    private View mProfileSeekBar;
    private CardView retailerProfileDetailsCard;


    private TextView mShopCategory;

    private EditText mArea;
    private TextView locality;

    private ImageView gpsLocation;
    private PlaceDetectionClient placeDetectionClient;

    /**
     * Request code for the location picker; its result carries latitude and longitude extras.
     */
    private final int PLACE_PICKER_REQUEST = 1;
    private GeoDataClient geoDataClient;
    private Context context;
    /**
     * Set only from a location picker result; while null, updateDetails sends no coordinates.
     */
    private Location place;
    /**
     * item is the chosen shop category, from the category screen or matched from stored
     * business_nature. itemShopArea and itemTurnover follow the spinner selections. updateDetails
     * reads all three, and validate reads item.
     */
    private ShopChategoryActivity.Item item, itemShopArea , itemTurnover;
    /**
     * Request code used when asking for the two location permissions from the GPS button.
     */
    private static final int REQUEST_LOCATION_CODE = 6800;
    /**
     * Area name taken from stored data or from the location lookup; validate refuses to submit
     * while it is null or empty.
     */
    private String shopArea;
    private TextView txtShopOne;
    private TextView txtShopTwo;
    private ImageView imgShopOne;
    private ImageView imgShopTwo;
    private RelativeLayout locationContainer;
    /**
     * A value of "1" means the location is verified: setData hides the GPS controls and locks the
     * address, and updateDetails stops sending coordinates.
     */
    private String locationVerification;
    /**
     * Names the document node read in setData and is sent as service_id with the photo upload.
     */
    String serviceId = "25";



    /**
     * The camera codes expect file1 or file2 to be set before the camera is launched; the gallery
     * codes set them from the returned Uri.
     */
    private static final int PIC_ONE_REQUEST = 4885;
    private static final int PIC_TWO_REQUEST = 4886;
    private ArrayList<String> shopImagesList = new ArrayList<>();
    private String file1;
    private String file2;
    private ProgressDialog progressDialog;
    /**
     * The list uploadDocsRetrofit sends; each successful capture or pick appends one entry, so
     * choosing a photo for the same slot twice appends a second entry instead of replacing the
     * first.
     */
    private List<Uri> files = new ArrayList<>();
    private static final int PIC_GAL_ONE_REQUEST = 4887;
    private static final int PIC_GAL_TWO_REQUEST = 4888;
    /**
     * Subfolder under the public Pictures directory that receives camera output.
     */
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";

    /**
     * Binds every view field; onCreate must call this before registerListner, because the
     * listeners and the setData callback use these fields.
     */
    private void generateID() {
        retailerProfileDetailsCard = findViewById(R.id.retailerProfileDetailsCard);
        locationContainer = findViewById(R.id.locationContainer);
        mProfileSeekBar = findViewById(R.id.profileSeekBar);
        mShopName = findViewById(R.id.shopName);
        mShopCategory = findViewById(R.id.shopCategory);
        mShopAddress = findViewById(R.id.shopAddress);
        mArea = findViewById(R.id.area);
        locality = findViewById(R.id.locality);
        gpsLocation = findViewById(R.id.gpsLocation);
        mShopSize = findViewById(R.id.shopSize);
        mTurnoverSpinner = findViewById(R.id.turnoverSpinner);
        mShopAreaSpinner = findViewById(R.id.shopAreaSpinner);
        mSubmit = findViewById(R.id.submit);
        txtShopOne = findViewById(R.id.txtShopOne);
        txtShopTwo = findViewById(R.id.txtShopTwo);
        imgShopOne = findViewById(R.id.imgShopOne);
        imgShopTwo = findViewById(R.id.imgShopTwo);
        // The area field is filled only from stored data or the location lookup, never typed.
        mArea.setEnabled(false);
        percentage = findViewById(R.id.percentage);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the code used when launching ShopChategoryActivity; its parcelable "category"
        // extra becomes item and its name is shown.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            ShopChategoryActivity.Item sItem = data.getParcelableExtra("category");


            mShopCategory.setText(sItem.name);
            item = sItem;
        } else if (requestCode == REQUEST_LOCATION_CODE && resultCode == RESULT_OK) {
            showPlacePicker();
        } else if (resultCode == RESULT_OK && requestCode == PLACE_PICKER_REQUEST) {
            // The Location only carries the picked coordinates; a missing extra becomes 0.0.
            place = new Location("");
            double latitude = data.getDoubleExtra("latitude", 0.0);
            double longitude = data.getDoubleExtra("longitude", 0.0);
            place.setLatitude(latitude);
            place.setLongitude(longitude);
            Map<String, String> map = new HashMap<>();
            map.put("method", "getLocationDetails");

            map.put("longitude", "" + place.getLongitude());
            map.put("latitude", "" + place.getLatitude());


            // The reply to this request arrives in GetLocationDetailTask.successResult, which
            // fills the address and locality fields.
            new GetLocationDetailTask(RetailerShopDetailsActivity.this).execute(map);



        }

        if (resultCode == RESULT_OK) {
            // For camera results file1 was set in selectImage before launch and the camera wrote
            // to it through EXTRA_OUTPUT, so that path is loaded directly.
            if (requestCode == PIC_ONE_REQUEST) {
                Glide.with(imgShopOne).load(Uri.fromFile(
                        new File(file1)))
                        .into(imgShopOne);
                shopImagesList.add(file1);


                // Uri.parse on a plain path gives a Uri whose getPath returns the same path;
                // uploadDocsRetrofit turns it back into a File that way.
                files.add(Uri.parse(file1));

            } else if (requestCode == PIC_TWO_REQUEST) {
                Glide.with(imgShopTwo).load(Uri.fromFile(
                        new File(file2)))
                        .into(imgShopTwo);
                shopImagesList.add(file2);
                files.add(Uri.parse(file2));


            } else if (requestCode == PIC_GAL_ONE_REQUEST) {
                // Gallery results hold no file path, so one is read from the MediaStore DATA
                // column first.
                file1 = getPathFromData(data);
                files.add(Uri.parse(file1));
                Glide.with(imgShopOne).load(Uri.fromFile(
                        new File(file1)))
                        .into(imgShopOne);
                shopImagesList.add(file1);

            } else if (requestCode == PIC_GAL_TWO_REQUEST) {
                file2 = getPathFromData(data);

                Glide.with(imgShopTwo).load(Uri.fromFile(
                        new File(file2)))
                        .into(imgShopTwo);
                shopImagesList.add(file2);
                files.add(Uri.parse(file2));
            }

        }

    }

    /**
     * Setting the photo views disabled stops taps from opening the photo chooser; setData does
     * this for an APPROVED status.
     */
    private void disableShopImagesClick() {
        imgShopOne.setEnabled(false);
        imgShopTwo.setEnabled(false);
    }

    /**
     * Lets the photo views open the photo chooser again; setData does this for every status except
     * APPROVED.
     */
    private void enableShopImagesClick() {
        imgShopOne.setEnabled(true);
        imgShopTwo.setEnabled(true);
    }

    /**
     * Handles the reply to the getLocationDetails request; the activity itself is passed as the
     * task's context.
     */
    public class GetLocationDetailTask extends BaseTask {

        public GetLocationDetailTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject jsonObject) {

            try {
                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                String address = "";
                String area = "";
                String state = "";
                String city = "";
                String pincode = "";

                if (jsonObject1.has("formatted_address")) {
                    address = jsonObject1.getString("formatted_address");
                }
                if (jsonObject1.has("area")) {
                    area = jsonObject1.getString("area");
                }
                if (jsonObject1.has("city")) {
                    city = jsonObject1.getString("city");
                }
                if (jsonObject1.has("pincode")) {
                    pincode = jsonObject1.getString("pincode");
                }
                if (jsonObject1.has("state")) {
                    state = jsonObject1.getString("state");
                }

                // Only a non-empty address updates shopArea and the two address fields; shopArea
                // takes the area even when area is empty.
                if (!address.isEmpty()) {
                    setShopArea(RetailerShopDetailsActivity.this, area);
                    getArea(RetailerShopDetailsActivity.this).setText(address);
                    getShopAddress(RetailerShopDetailsActivity.this).setText(address);
                }

                // getString never gives null here and the defaults are empty strings, so every
                // separator is added. Area "A", city "C", pincode "1", state "S" gives "A,C -
                // 1,S"; a reply with none of them gives ", - ,".
                StringBuilder localeString = new StringBuilder();
                if (area != null) {
                    localeString.append(area);
                    localeString.append(",");
                }
                if (city != null) {
                    localeString.append(city);
                    localeString.append(" - ");
                }
                if (pincode != null) {
                    localeString.append(pincode);
                    localeString.append(",");
                }
                if (state != null) {
                    localeString.append(state);
                }
                getLocality(RetailerShopDetailsActivity.this).setText(localeString.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the picked image's DATA column through the content resolver and returns the first
     * row's value as a file path.
     */
    private String getPathFromData(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};
        // Uses the context field, so onCreate must have set it first.
        Cursor c = context.getContentResolver().query(selectedImage, filePath, null, null, null);
        c.moveToFirst();
        int columnIndex = c.getColumnIndex(filePath[0]);
        String picturePath = c.getString(columnIndex);
        c.close();
        return picturePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_shop_details);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.shop_details));
        context = this;
        geoDataClient = Places.getGeoDataClient((Context) this, null);
        placeDetectionClient = Places.getPlaceDetectionClient(context,
                null);

        //init
        generateID();
        //listner
        registerListner();
    }

    /**
     * These static accessors let the nested task and the upload callback reach the activity's
     * views through an instance.
     */
    public static TextView getLocality(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.locality;
    }

    public static EditText getArea(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.mArea;
    }

    public static EditText getShopAddress(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.mShopAddress;
    }

    public static TextView getShopCategory(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.mShopCategory;
    }

    public static EditText getShopName(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.mShopName;
    }

    /**
     * Attaches every listener and adapter, then starts loading the stored document info that
     * setData applies.
     */
    private void registerListner() {
        mShopCategory.setOnClickListener(v -> startActivityForResult((new Intent(context, ShopChategoryActivity.class)), 1001));
        // The overridden views show Item.name in both the closed spinner and its dropdown.
        mShopAreaSpinner.setAdapter(new ArrayAdapter<ShopChategoryActivity.Item>(context, android.R.layout.simple_spinner_dropdown_item, getShopArea(context)) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                CheckedTextView textView = view.findViewById(android.R.id.text1);
                textView.setText(getItem(position).name);
                return view;
            }

            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CheckedTextView textView = view.findViewById(android.R.id.text1);
                textView.setText(getItem(position).name);
                return view;
            }
        });
        mShopAreaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getShopArea builds a new list on each call, always in the same order, so a
                // position always maps to the same entry. Position 0 is the placeholder with id
                // "-1".
                itemShopArea = getShopArea(context).get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Same adapter pattern as the area spinner, built from the turnover list.
        mTurnoverSpinner.setAdapter(new ArrayAdapter<ShopChategoryActivity.Item>(RetailerShopDetailsActivity.this, android.R.layout.simple_spinner_dropdown_item, getTurnover(context)) {
            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                CheckedTextView textView = view.findViewById(android.R.id.text1);
                textView.setText(getItem(position).name);
                return view;
            }

            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                CheckedTextView textView = view.findViewById(android.R.id.text1);
                textView.setText(getItem(position).name);
                return view;
            }
        });
        mTurnoverSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder with id "-1", which updateDetails leaves out of
                // the request.
                itemTurnover = getTurnover(context).get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        gpsLocation.setOnClickListener(v -> {
            // Opens the picker only when neither location permission check returns -1, the denied
            // result; otherwise it asks for both permissions.
            if (PermissionChecker.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != -1 &&
                    PermissionChecker.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                showPlacePicker();
            } else {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_CODE);
            }
        });

        // When storage or camera permission is missing, isPermissionGranted asks for it and this
        // tap does nothing, so the user has to tap again after granting.
        imgShopOne.setOnClickListener(v -> {

            if (isPermissionGranted()) {
                selectImage(1);
            }

        });

        imgShopTwo.setOnClickListener(v -> {

            if (isPermissionGranted()) {
                selectImage(2);
            }

        });


        // Loads the stored document info for serviceId; the callback passes its string form to
        // setData.
        Pay1Library.getDocumentInfo(this, serviceId, false, value -> setData(value.toString(), serviceId));

        // updateDetails runs only when every check in validate passes.
        mSubmit.setOnClickListener(v -> {
            if (validate()) {
                updateDetails();
            }
        });
    }

    /**
     * Shows a three-item chooser and tells the choice apart by comparing its label with the same
     * string resources.
     */
    private void selectImage(int imageNo) {
        final CharSequence[] items = {getString(R.string.take_photo), getString(R.string.choose_gallery),
                getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_photo))) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                int code = -1;
                // Type 1 gives a timestamped IMG_ .jpg path under Pictures/Pay1. The path is
                // stored before launch because the camera writes to EXTRA_OUTPUT and returns no
                // path.
                File file = getOutputMediaFile(1);
                if (imageNo == 1)
                    file1 = file.getAbsolutePath();
                else if (imageNo == 2) {
                    file2 = file.getAbsolutePath();
                }
                // The content Uri uses the authority made of the package name plus ".provider".
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                // Grants read and write on the Uri to every activity that can handle the capture
                // intent, so whichever camera app runs can write the file.
                List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (imageNo == 1)
                    code = PIC_ONE_REQUEST;
                else if (imageNo == 2)
                    code = PIC_TWO_REQUEST;
                // code is left at -1 only for an imageNo other than 1 or 2; the two photo
                // listeners pass only 1 and 2.
                startActivityForResult(intent, code);
            } else if (items[item].equals(getString(R.string.choose_gallery))) {
                int code = -1;
                if (imageNo == 1)
                    code = PIC_GAL_ONE_REQUEST;
                else if (imageNo == 2)
                    code = PIC_GAL_TWO_REQUEST;
                // Picks from external images; onActivityResult resolves the result with
                // getPathFromData.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), code);
            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Returns true only when both write-storage and camera permissions are granted. Otherwise it
     * requests write-storage, read-storage and camera with code 1001 and returns false.
     */
    private boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                    1001);
            return false;
        }
    }

    /**
     * Applies stored document info to the screen. Textual values come from the top-level object,
     * while profile completion and location verification come from doc_info.personal_details.
     */
    private void setData(String data, String serviceId) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            JSONObject jsonObject1 = jsonObject.getJSONObject("doc_info").getJSONObject("personal_details");
            String shopName = Pay1Library.getTextualValue(jsonObject, "shop_est_name");
            String businessNature = Pay1Library.getTextualValue(jsonObject, "business_nature");
            String shopAreaType = Pay1Library.getTextualValue(jsonObject, "shop_area_type");
            String shopEstAddress = Pay1Library.getTextualValue(jsonObject, "shop_est_address");
            shopArea = Pay1Library.getTextualValue(jsonObject, "shop_area");
            String shopSize = Pay1Library.getTextualValue(jsonObject, "shop_size");
            String annualTurnover = Pay1Library.getTextualValue(jsonObject, "annual_turnover");
            String shopArea = Pay1Library.getTextualValue(jsonObject, "shop_area");
            String shopState = Pay1Library.getTextualValue(jsonObject, "shop_state");
            String shopPinCode = Pay1Library.getTextualValue(jsonObject, "shop_pincode");
            String shopCity = Pay1Library.getTextualValue(jsonObject, "shop_city");

            // 0.035 stands for absent completion; the progress text and bar below check for it.
            double profileCompleteness;

            if (jsonObject1.has("profile_completion")) {
                profileCompleteness = jsonObject1.getDouble("profile_completion");
            } else {
                profileCompleteness = 0.035;
            }

            if (jsonObject1.has("retailers_location_details") && jsonObject1.getJSONObject("retailers_location_details").has("verified")) {
                locationVerification = jsonObject1.getJSONObject("retailers_location_details").getString("verified");
            }
            // Photo URLs sit under doc_info.document.<serviceId>.shop_photo.urls; the first two
            // entries fill the two photo views, and empty entries are skipped.
            if (jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceId).has("shop_photo")) {
                JSONObject jsonObjectShopImage = jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceId).getJSONObject("shop_photo");

                if (jsonObjectShopImage.has("urls") && jsonObjectShopImage.get("urls") != null) {
                    JSONArray jsonArray = jsonObjectShopImage.getJSONArray("urls");
                    if (jsonArray.length() > 0) {
                        if (jsonArray.get(0) != null && !jsonArray.get(0).toString().isEmpty()) {
                            Glide.with(imgShopOne).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_profile)).load(jsonArray.get(0)).into(imgShopOne);
                        }
                        if (jsonArray.length() > 1) {
                            if (jsonArray.get(1) != null && !jsonArray.get(1).toString().isEmpty()) {
                                Glide.with(imgShopTwo).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_profile)).load(jsonArray.get(1)).into(imgShopTwo);
                            }
                        }
                    }
                }
            }

            mArea.setText(shopEstAddress);
            // A verified location hides the GPS button and location container and locks the
            // address field.
            if (locationVerification != null && locationVerification.equals("1")) {
                gpsLocation.setVisibility(View.GONE);
                locationContainer.setVisibility(View.GONE);
                mShopAddress.setEnabled(false);
            }
            // The absent-value default shows 0%; any other value is truncated, so 62.7 shows 62%.
            int seekProgress = 0;
            if (profileCompleteness != 0.035) {
                seekProgress = (int) profileCompleteness;
            }

            percentage.setText(seekProgress + "%");
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mProfileSeekBar.getLayoutParams();
            // The bar width is completeness / 100 with a lower bound of 0.035. For example 62.7
            // gives 0.627, while an absent value gives 0.00035, which is raised to 0.035 so the
            // bar never disappears.
            double perWidth = profileCompleteness / 100;
            if (perWidth < 0.035) {
                perWidth = 0.035;
            }
            params.matchConstraintPercentWidth = (float) perWidth;
            mProfileSeekBar.requestLayout();

            // A fully complete profile hides the progress card.
            if (seekProgress == 100) {
                retailerProfileDetailsCard.setVisibility(View.GONE);
            }

            // Matches the stored name against the English category list and then takes the item at
            // the same index from the localized list, so both lists must share one order. The
            // search item has an empty id and is matched through Item.equals.
            if (!businessNature.isEmpty()) {
                ShopChategoryActivity.Item search = new ShopChategoryActivity.Item(businessNature, "");
                int indexOf = ShopChategoryActivity.getShopCategoryEnglish(context).indexOf(search);
                if (indexOf != -1) {
                    item = ShopChategoryActivity.getShopCategory(context).get(indexOf);
                }
            }

            // Selects the matching spinner entry and sets itemShopArea directly, since the
            // selection listener may not have run yet. The editable flag is applied only when a
            // match is found.
            if (!shopAreaType.isEmpty()) {
                ShopChategoryActivity.Item search = new ShopChategoryActivity.Item(shopAreaType, "");
                int indexOf = getShopArea(context).indexOf(search);
                if (indexOf != -1) {
                    mShopAreaSpinner.setSelection(indexOf);
                    itemShopArea = getShopArea(context).get(indexOf);
                    mShopAreaSpinner.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_area_type"));
                }
            }

            // The turnover spinner is matched the same way as the area spinner, and its editable
            // flag is likewise applied only on a match.
            if (!annualTurnover.isEmpty()) {
                ShopChategoryActivity.Item search = new ShopChategoryActivity.Item(annualTurnover, "");
                int indexOf = getTurnover(context).indexOf(search);
                if (indexOf != -1) {
                    mTurnoverSpinner.setSelection(indexOf);
                    mTurnoverSpinner.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "annual_turnover"));
                    itemTurnover = getShopArea(context).get(indexOf);
                }
            }

            mShopName.setText(shopName);
            mShopName.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_est_name"));
            mShopSize.setText(shopSize);
            mShopSize.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "shop_size"));
            // An empty category shows the not-mentioned label instead of a blank.
            mShopCategory.setText(isNotMention(businessNature));
            mShopCategory.setEnabled(Pay1Library.getTextualIsEditable(jsonObject, "business_nature"));
            mShopAddress.setText(shopEstAddress);
            // Empty parts are left out, and a comma goes before each later part. Area "A", empty
            // city, pincode "400001" and state "S" give "A,400001,S".
            StringBuilder localeString = new StringBuilder();
            if (!shopArea.isEmpty()) {
                localeString.append(shopArea);

            }
            if (!shopCity.isEmpty()) {
                localeString.append(",");
                localeString.append(shopCity);

            }
            if (!shopPinCode.isEmpty()) {
                localeString.append(",");
                localeString.append(shopPinCode);

            }
            if (!shopState.isEmpty()) {
                localeString.append(",");
                localeString.append(shopState);
            }
            locality.setText(localeString.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        //Check Status
        try {
            if (jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceId).has("shop_photo")) {
                JSONObject jsonObjectShopImage = jsonObject.getJSONObject("doc_info").getJSONObject("document").getJSONObject(serviceId).getJSONObject("shop_photo");
                if (jsonObjectShopImage.has("pay1_status")) {
                    String Status = jsonObjectShopImage.getString("pay1_status");
                    if (Status.equals("REJECTED")) {
                        enableShopImagesClick();
                        UIUtility.setRightDrawable(context, txtShopOne, R.drawable.ic_cancel_black_24dp);
                        UIUtility.setRightDrawable(context, txtShopTwo, R.drawable.ic_cancel_black_24dp);
                        UIUtility.setTextViewDrawableColor(txtShopOne, R.color.colorError);
                        UIUtility.setTextViewDrawableColor(txtShopTwo, R.color.colorError);
                    } else if (Status.equals("INPROCESS")) {
                        enableShopImagesClick();
                        UIUtility.setRightDrawable(context, txtShopOne, R.drawable.ic_info_black_16dp);
                        UIUtility.setRightDrawable(context, txtShopTwo, R.drawable.ic_info_black_16dp);
                        UIUtility.setTextViewDrawableColor(txtShopOne, R.color.colorPending);
                        UIUtility.setTextViewDrawableColor(txtShopTwo, R.color.colorPending);
                    } else if (Status.equals("APPROVED")) {
                        disableShopImagesClick();
                        UIUtility.setRightDrawable(context, txtShopOne, R.drawable.loan_ic_success);
                        UIUtility.setRightDrawable(context, txtShopTwo, R.drawable.loan_ic_success);
                    } else {
                        enableShopImagesClick();
                    }
                }
            }
        } catch (JSONException e) {

        }


    }

    /**
     * Opens the location picker with Google Places search; its result returns under
     * PLACE_PICKER_REQUEST, and a failure to build or launch it is only printed.
     */
    private void showPlacePicker() {
        try {
            Intent intent = new LocationPickerActivity.Builder().withGooglePlacesEnabled().build(this);
            startActivityForResult(intent, PLACE_PICKER_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the string unchanged unless it is null or empty, in which case it returns the
     * not-mentioned label.
     */
    private String isNotMention(String string) {
        if (string != null && !string.isEmpty()) {
            return string;
        } else {
            return getString(R.string.not_mentioned);
        }
    }

    /**
     * Builds textual_info from the three text fields plus whichever selections exist. Turnover is
     * left out when it is the "-1" placeholder, and shop_area_type is added whenever an area
     * selection exists.
     */
    private void updateDetails() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("shop_est_name", mShopName.getText().toString());
            jsonObject.put("shop_est_address", mShopAddress.getText().toString());
            jsonObject.put("shop_size", mShopSize.getText().toString());
            if (itemTurnover != null && !itemTurnover.id.equals("-1")) {
                jsonObject.put("annual_turnover", itemTurnover.id);
            }
            if (itemShopArea != null) {
                jsonObject.put("shop_area_type", itemShopArea.id);
            }
            if (item != null) {
                jsonObject.put("business_nature", item.id);
            }

            Map<String, String> map = new HashMap<>();
            map.put("method", "updateTextualInfo");
            // Coordinates are sent only when a location was picked and the stored location is not
            // verified.
            if (place != null && (locationVerification == null || !locationVerification.equals("1"))) {
                map.put("latitude", place.getLatitude() + "");
                map.put("longitude", place.getLongitude() + "");
            }
            map.put("textual_info", jsonObject.toString());
            // On success it shows the server's "msg" and then starts the photo upload, so photos
            // are sent only after the text update succeeds.
            BaseTask baseTask = new BaseTask(context) {
                @Override
                public void successResult(JSONObject jsonObject) {
                    try {
                        Toast.makeText(getContext(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                        triggerUploadDocs(RetailerShopDetailsActivity.this);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            baseTask.execute(map);
            baseTask.setBackground(false);
        } catch (Exception e) {
            // Any failure while building the request goes to Crashlytics and is printed, and
            // nothing is sent.
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Static entry point that lets the anonymous task start the instance's photo upload.
     */
    public static void triggerUploadDocs(RetailerShopDetailsActivity retailerShopDetailsActivity) {

        retailerShopDetailsActivity.uploadDocsRetrofit();


    }

    /**
     * Shows a blocking progress dialog, encrypts the request parameters, and sends one multipart
     * part per collected photo.
     */
    private void uploadDocsRetrofit() {

        try {
            showDialog("Please Wait");
            // Sized to the number of collected photos; a slot whose compression fails stays null.
            MultipartBody.Part[] filePart = new MultipartBody.Part[files.size()];
            Map<String, String> map = new HashMap<>();
            map.put("token", Pay1Library.getUserToken());
            map.put("user_id", Pay1Library.getUserId());
            map.put("method", "uploadDocs");
            map.put("app_name", Pay1Library.getAppName());
            map.put("label_id", "shop_photo");
            map.put("service_id", serviceId);
            map.put("version_code", Pay1Library.getVersionCode());
            JSONObject jsonObject = new JSONObject(map);
            // The parameter map is turned into JSON and AES-encrypted; that encrypted string is
            // sent as the form part of the upload call.
            String encryptedReq = new AESCrypt().encrypt(jsonObject.toString());
            HashMap<String, RequestBody> fileContentMap = new HashMap<>();
            fileContentMap.put("req", RequestBody.create(MultipartBody.FORM, encryptedReq));
            for (int index = 0; index < files.size(); index++) {
                // Each stored Uri's path is read back as a File and compressed before it is
                // attached.
                File compressedFile = getCompressedFile(new File(files.get(index).getPath()));
                if (compressedFile != null) {
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), compressedFile);
                    // Every part uses the field name "document[]" and the compressed file's name.
                    filePart[index] = MultipartBody.Part.createFormData("document[]", compressedFile.getName(), body);
                }

            }

            Call<JsonElement> call = APICall.getMerchantServiceForFile(context, "v1", "uploadDocs")
                    .uploadMultipleFiles(RequestBody.create(MultipartBody.FORM, encryptedReq), filePart);

            // Both callbacks dismiss the dialog. A failure is only logged and the screen stays
            // open. A response returns the name, the address and the category label (under the key
            // shop_area_type) with RESULT_OK and closes the screen.
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    dismissDialog(RetailerShopDetailsActivity.this);
                    Logs.d("photo_upload_response", "onFailure: " + t.getMessage());
                }

                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    dismissDialog(RetailerShopDetailsActivity.this);
                    Logs.d("photo_upload_response", "onResponse: " + response.body().toString());
                    Intent intent1 = getIntent();
                    intent1.putExtra("shop_est_name", getShopName(RetailerShopDetailsActivity.this).getText().toString());
                    intent1.putExtra("shop_est_address", getShopAddress(RetailerShopDetailsActivity.this).getText().toString());
                    intent1.putExtra("shop_area_type", getShopCategory(RetailerShopDetailsActivity.this).getText().toString());
                    setResult(RESULT_OK, intent1);
                    finish();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * The dialog cannot be cancelled, so it stays until one of the upload callbacks hides it.
     */
    private void showDialog(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Static wrapper used by the upload callbacks; hideDialog expects showDialog to have set
     * progressDialog first.
     */
    public static void dismissDialog(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        retailerShopDetailsActivity.hideDialog();
    }

    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Scales the image to fit 480 by 480 and saves it as a quality-75 JPEG in the public Pictures
     * directory. It returns null if compression throws IOException.
     */
    private File getCompressedFile(File file) {

        try {
            return new Compressor(context)
                    .setMaxWidth(480)
                    .setMaxHeight(480)
                    .setQuality(75)
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .compressToFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null when the Pay1 folder cannot be created or when type is neither 1 (a .jpg image)
     * nor 222 (a .mp4 video). Names follow IMG_ or VID_ plus yyyyMMdd_HHmmss, so they have
     * one-second resolution.
     */
    private static File getOutputMediaFile(int type) {

        // External sdcard location
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES),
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
     * Builds a new list on each call: a "-1" placeholder at index 0, then ids 1 to 3. The spinner
     * positions and the setData lookups depend on this order.
     */
    public static List<ShopChategoryActivity.Item> getTurnover(Context context) {
        List<ShopChategoryActivity.Item> items = new ArrayList<>();
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.select_turnover), "-1"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.lakhs_0_20), "1"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.lakhs_20_75), "2"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.greater_than_75_lakhs), "3"));
        return items;
    }

    /**
     * Builds a new list on each call: a "-1" placeholder at index 0, then ids 1 to 6 in a fixed
     * order that spinner positions and setData matching depend on.
     */
    public static List<ShopChategoryActivity.Item> getShopArea(Context context) {
        List<ShopChategoryActivity.Item> items = new ArrayList<>();
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.select_area), "-1"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.residential), "1"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.school_college_area), "2"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.market_area), "3"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.commercial_office_area), "4"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.outstation_bus_stand_station_area), "5"));
        items.add(new ShopChategoryActivity.Item(context.getString(R.string.others), "6"));
        return items;
    }

    /**
     * Runs every check and marks each failing one, so several errors can show at once; it returns
     * false if any check fails. The category is required only while its field is enabled.
     */
    private boolean validate() {
        boolean toReturn = true;
        if (mShopCategory.isEnabled() && item == null) {
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.shop_category_is_required), getString(R.string.ok), null, null, null);
            toReturn = false;
        }

        if (UIUtility.isEmpty(mShopName, true, getString(R.string.required))) {
            toReturn = false;
        }
        // The location alert appears only when the earlier checks passed; for example, with a name
        // filled in and a category chosen but no location picked, it appears.
        if ((shopArea == null || shopArea.isEmpty()) && toReturn) {
            UIUtility.showAlertDialog(this, getString(R.string.error), getString(R.string.select_location_for_map), getString(R.string.ok), null, null, null);
            toReturn = false;
        }
        if (UIUtility.isEmpty(mShopAddress, true, getString(R.string.required))) {
            toReturn = false;
        }
        // A shop size of "." alone is refused, and any other value clears the field's earlier
        // error.
        if (mShopSize.getText().toString().equals(".")) {
            UIUtility.setError(mShopSize, getString(R.string.invalid_shop_size));
            toReturn = false;
        } else {

            UIUtility.setError(mShopSize, null);
        }
        return toReturn;
    }

    @Override
    public void onBackPressed() {
        UIUtility.showAlertDialog(this, "Confirm", "Are you sure you want to cancel the Activation Process?", "Ok", "Cancel", (dialog, which) -> {
            Intent resultIntent = getIntent();
            getIntent().getStringExtra("sectionTitle");
            resultIntent.putExtra("key", "");
            resultIntent.putExtra("verified", true);
            setResult(Activity.RESULT_CANCELED, resultIntent);
            super.onBackPressed();
        }, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * GetLocationDetailTask uses this setter to record the looked-up area, which validate then
     * requires.
     */
    public static void setShopArea(RetailerShopDetailsActivity retailerShopDetailsActivity, String area) {
        retailerShopDetailsActivity.shopArea = area;
    }

    /**
     * Lets outside code set the area selection that updateDetails sends.
     */
    public static void setItemShopArea(RetailerShopDetailsActivity retailerShopDetailsActivity, ShopChategoryActivity.Item item) {
        retailerShopDetailsActivity.itemShopArea = item;
    }

    public static Context getActivityContext(RetailerShopDetailsActivity retailerShopDetailsActivity) {
        return retailerShopDetailsActivity.context;
    }

    /**
     * Lets outside code set the turnover selection that updateDetails sends, unless it is the "-1"
     * placeholder.
     */
    public static void setItemTurnover(RetailerShopDetailsActivity retailerShopDetailsActivity, ShopChategoryActivity.Item item) {
        retailerShopDetailsActivity.itemTurnover = item;
    }

}
