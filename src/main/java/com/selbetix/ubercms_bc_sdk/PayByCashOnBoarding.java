/*
 * Runs a merchant onboarding form for a pay-by-cash flow. On creation it binds the form views and
 * spinners, reads the device location (or asks the user to turn it on), and reverse-geocodes it to
 * prefill the address fields. It also starts EkycTask, which can overwrite the merchant name and
 * mobile number from a server response. A bottom sheet lets the user take the shop image from the
 * gallery or the camera, and onActivityResult stores that image and shows a thumbnail. The proceed
 * button validates every field in a fixed order and then posts the model through OnBoardTask; both
 * tasks report errors through Globals.lastErrMsg, which showErrorDialog reads once each task ends.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.PayByCashGetMerchantEkycDataInfoModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PayByCashMerchantDetailsRequestModel;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;

/**
 * All form state lives in instance fields that the listeners, the location callback and both
 * background tasks read and write. Request codes used here: 101 for the gallery pick, 3 for the
 * camera capture, MAP (1) for the map picker, 10 for the location permission and 100 for the
 * camera permission.
 */
public class PayByCashOnBoarding extends Activity {
    /**
     * Holds the activity itself, so inner listeners and the tasks can pass it to inflaters,
     * dialogs, Glide-free helpers and HttpRequest.
     */
    PayByCashOnBoarding context;
    /**
     * Holds the most recent full-size image popup, so onDestroy can dismiss it if it is still
     * showing.
     */
    Dialog dialog;
    Geocoder geocoder;
    private Button proceedBtn;
    EditText merchantName,merchantMobileNumber,shopName,
            shopAddress;
    Spinner shopCategory,workingDays,states,openTimings;

    /**
     * Each of these holds the text of the spinner row chosen last. Each stays null until its
     * listener fires, and the proceed check treats both null and the spinner's prompt row as no
     * choice.
     */
    private String selectedShopCategory,selectedWorkingDays,selectedState,selectedOpenTimings;
    /**
     * Set by updateUI from the geocoder's admin area, then used both to pick the state spinner row
     * and to find the district inside the address line.
     */
    String state;
    ImageView imageView;
    EditText shopNumber,street,landmark,city,district,otherCategory,pinCode;

    /**
     * Entry 0 is a prompt, not a state. updateUI falls back to index 0 when the geocoded state
     * matches no entry, and proceed rejects "Select state".
     */
    String [] indianStatesList = {"Select state", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh", "Goa",
            "Gujarat", "Haryana", "Himachal Pradesh", "Jharkhand", "Karnataka", "Kerala", "Madhya Pradesh", "Maharashtra",
            "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab", "Rajasthan", "Sikkim", "Tamil Nadu",
            "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"};
    /**
     * Choosing "Other" shows the otherCategory field. The mobile-shop entry begins with a space,
     * and proceed sends it exactly as stored.
     */
    String[] shopCategoriesList = {"Select store type", "Kirana Stores"," Mobile Shop, Recharges, Telecommunications","Banking Kiosk and Services","Other"};

    String[] working_days = {"Select working days"," Monday - Sunday","Monday - Saturday", "Monday - Friday"};
    /**
     * The prompt here is lower case, and proceed compares it with equalsIgnoreCase.
     */
    String[] open_timings = {"select timings","6.00 Am - 12.00 pm & 3.00  pm - 9.00 pm","9.00 Am - 1.00 pm & 3.00 pm - 9.00 pm",
    "6.00 Am - 9.00 Pm"};
    FusedLocationProviderClient fusedLocationClient;
    /**
     * Both coordinates stay 0.0 until a location fix or a map result arrives. Proceed requires
     * both to be strictly positive, so these starting values block submission.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    LocationManager locationManager;

    LinearLayout layoutMap;


    ArrayAdapter<String> shopCategoryAdapter, stateAdapter, openTimingsAdapter, workingDaysAdapter;
    DataSource dataSource;
    /**
     * Request code for MapsActivity. onActivityResult checks the literal 1, so the two must stay
     * equal.
     */
    static final int MAP=1;



    /**
     * Holds the dialog shown last; every validation failure, error and success replaces it with a
     * new one.
     */
    private CustomDialogRnfi errDlg;
    private Gson gson = new Gson();
    /**
     * When true, showErrorDialog passes true as the last constructor argument of its dialog and
     * clears the flag. The shown code only ever sets it to false.
     */
    private boolean isLogout = false;

    /**
     * The image chosen last, from the gallery at full size or from the camera's returned extra.
     * Proceed refuses to submit while it is null and Base64-encodes it into the request.
     */
    Bitmap bitmap;

    BottomSheetDialog dialog_bottom;

    Button upload;
    private String currentPath;
    ImageView shrunkImage;

    /** Merchant ID*/
    private String merchantId;
    /**
     * Parsed from the "bcsupermerchantid" string extra in onCreate; proceed requires it to be
     * greater than 0.
     */
    private int superMerchantId;

    /**
     * For a content URI, reads the DISPLAY_NAME column of the first row the content resolver
     * returns. It falls back to the URI's last path segment when the scheme is not content, no row
     * comes back, or the column is absent. For example, a file URI ending in /pics/shop.png yields
     * "shop.png".
     */
    private String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            // try-with-resources closes the cursor even when moveToFirst or getString throws.
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index != -1) {
                        result = cursor.getString(index);
                    }
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Shows a bottom sheet with two choices. The gallery choice starts a pick with code 101. The
     * camera choice starts a capture with code 3 when the camera permission is already granted,
     * and otherwise requests it with code 100. Both choices dismiss the sheet right away, and the
     * chosen image arrives later in onActivityResult.
     */
    private void payBottomSheet() {

        dialog_bottom = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // ADJUST_RESIZE shrinks the sheet's window instead of covering it when the soft keyboard
        // opens.
        dialog_bottom.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        View view = LayoutInflater.from(context).inflate(R.layout.upload_document_bottom_sheet, null);
        dialog_bottom.setContentView(view);

        LinearLayout fileUploadLayout = view.findViewById(R.id.layout_files);
        LinearLayout layoutCamera = view.findViewById(R.id.layout_camera);


        // A final local copy, so the anonymous listeners below can dismiss this particular sheet.
        final BottomSheetDialog finalDialog1 = dialog_bottom;
        fileUploadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, 101);
                finalDialog1.dismiss();
            }
        });

        layoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 3);
                } else {
                    // onRequestPermissionsResult acts only on code 10, so granting the camera
                    // permission here does not open the camera by itself; the user picks the
                    // camera option again.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                }
                finalDialog1.dismiss();

            }
        });



        dialog_bottom.setCancelable(true);



        dialog_bottom.show();
    }


    /**
     * "yes" opens the system location settings and leaves this activity open; "NO" cancels the
     * dialog and finishes the activity. While location stays off, the coordinates remain 0.0
     * unless the map picker supplies them.
     */
    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, Turn on the device location, Do you want to turn on Location?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        finish();

                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The order matters here. The address views and spinner adapters are bound before getLocation
     * runs, because its success callback calls updateUI, which writes into pinCode, shopAddress,
     * district and the other address views and selects a row in the states spinner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_by_cash_on_boarding);
        context = PayByCashOnBoarding.this;
        dataSource = new DataSource(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(context, Locale.getDefault());

        proceedBtn = findViewById(R.id.btn_proceed);
        shopNumber = findViewById(R.id.et_shop_number);
        shopName = findViewById(R.id.et_merchant_shop_name);
        shopCategory = findViewById(R.id.et_shop_category);
        otherCategory = findViewById(R.id.et_other_category);
        workingDays = findViewById(R.id.et_shop_open_working_days);
        openTimings = findViewById(R.id.et_shop_open_time);
        merchantName = findViewById(R.id.et_merchant_name);
        merchantMobileNumber = findViewById(R.id.et_merchant_mobile_number);
        imageView = findViewById(R.id.popupImageView);

        shrunkImage = findViewById(R.id.shrunk_image);

        layoutMap = findViewById(R.id.layout_map);

        // Opens MapsActivity with the current coordinates as its starting point. The chosen point
        // comes back under request code MAP and is handled in onActivityResult.
        layoutMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MapsActivity.class);
                Utils.logD("---latitude----"+latitude);
                Utils.logD("---longitude----"+longitude);
                intent.putExtra("latitude",latitude);
                intent.putExtra("longitude",longitude);
                startActivityForResult(intent, MAP);
            }
        });
        pinCode = findViewById(R.id.et_shop_pincode);
        shopAddress = findViewById(R.id.et_merchant_shop_address);
        street = findViewById(R.id.et_street);
        city = findViewById(R.id.et_city);
        district = findViewById(R.id.et_district);
        states = findViewById(R.id.et_state_dropdown);
        landmark = findViewById(R.id.et_landmark);


        upload = findViewById(R.id.upload);

        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                payBottomSheet();
            }
        });

        merchantName.setText("abcdefgh");
        // Starts with the number saved in shared preferences under "MOBILE_NUMBER". EkycTask may
        // later replace it with the number from the server.
        merchantMobileNumber.setText(dataSource.shardPreferences.getValue("MOBILE_NUMBER"));


        /** Sets spinner Adapters */
        stateAdapter = new SpinnerArrayAdapter(this,R.layout.custom_spinner_item,indianStatesList);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        shopCategoryAdapter = new SpinnerArrayAdapter(this,R.layout.custom_spinner_item, shopCategoriesList);
        shopCategoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        workingDaysAdapter = new SpinnerArrayAdapter(this,R.layout.custom_spinner_item, working_days);
        workingDaysAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        openTimingsAdapter = new SpinnerArrayAdapter(this,R.layout.custom_spinner_item, open_timings);
        openTimingsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        states.setAdapter(stateAdapter);
        shopCategory.setAdapter(shopCategoryAdapter);
        workingDays.setAdapter(workingDaysAdapter);
        openTimings.setAdapter(openTimingsAdapter);


        // Only the GPS provider is checked. When it is off, the user is asked to enable it and no
        // location is requested now.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            getLocation();
        } else {
            showAlertMessageLocationDisabled();
        }

        Intent intent = getIntent();

        if(intent != null){
            // The super merchant id arrives as a string extra and is parsed to an int here. A
            // missing or non-numeric value makes Integer.parseInt throw, which ends onCreate at
            // this line.
            superMerchantId  = Integer.parseInt(intent.getStringExtra("bcsupermerchantid"));
            merchantId = intent.getStringExtra("bcloginid");

            // Call Ekyc task

            PayByCashMerchantDetailsRequestModel model = new PayByCashMerchantDetailsRequestModel();
            model.setBcLoginId(merchantId);
            model.setBcSuperMerchantId(superMerchantId);
            // The eKYC request carries only the login id and the super merchant id. Its result
            // fills the name and mobile fields asynchronously.
            new EkycTask().execute(model);

        }


        // Stores the text of the chosen row. "Other", matched in any letter case, shows the
        // otherCategory field; any other row hides it.
        shopCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedShopCategory = adapterView.getItemAtPosition(i).toString();

                if(selectedShopCategory.equalsIgnoreCase("Other")){
                    otherCategory.setVisibility(View.VISIBLE);
                }
                else{
                    otherCategory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        workingDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedWorkingDays = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        openTimings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedOpenTimings = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        states.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedState = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checks the inputs in a fixed order: merchant id, super merchant id, coordinates, name,
        // mobile, pin code, shop name, address, shop number, street, landmark, city, district,
        // state, category, working days, timings, image. The first failure shows its own message
        // and stops, and the model is filled as each check passes. For example, with every field
        // valid but no image chosen, the user sees "Please select an image." and no request is
        // sent.
        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayByCashMerchantDetailsRequestModel model = new PayByCashMerchantDetailsRequestModel();


                if(merchantId != null){
                    model.setBcLoginId(merchantId);
                    if(superMerchantId > 0){
                        model.setBcSuperMerchantId(superMerchantId);
                        // Both coordinates must be strictly greater than zero. This rejects the
                        // 0.0 starting values, and it also rejects any negative latitude or
                        // longitude.
                        if(latitude > 0 && longitude > 0) {
                            model.setLatitude(latitude);
                            model.setLongitude(longitude);

                            if (merchantName.getText() != null && !merchantName.getText().toString().isEmpty()) {
                                model.setMerchantName(merchantName.getText().toString());

                                if (merchantMobileNumber.getText() != null && !merchantMobileNumber.getText().toString().isEmpty()) {
                                    model.setMerchantMobileNumber(merchantMobileNumber.getText().toString());

                                    if (pinCode.getText() != null && !pinCode.getText().toString().isEmpty()) {
                                        // The pin code text is parsed as an int: "560001" becomes
                                        // 560001, while text with spaces or letters makes parseInt
                                        // throw inside this click handler.
                                        model.setPincode(Integer.parseInt(pinCode.getText().toString()));

                                        if (shopName.getText() != null && !shopName.getText().toString().isEmpty()) {
                                            model.setShopName(shopName.getText().toString());

                                            if (shopAddress.getText() != null && !shopAddress.getText().toString().isEmpty()) {
                                                model.setAddress(shopAddress.getText().toString());

                                                if (shopNumber.getText() != null && !shopNumber.getText().toString().isEmpty()) {
                                                    model.setShopNumber(shopNumber.getText().toString());

                                                    if (street.getText() != null && !street.getText().toString().isEmpty()) {
                                                        model.setStreet(street.getText().toString());

                                                        if (landmark.getText() != null && !landmark.getText().toString().isEmpty()) {
                                                            model.setLandmark(landmark.getText().toString());

                                                            if (city.getText() != null && !city.getText().toString().isEmpty()) {
                                                                model.setCity(city.getText().toString());

                                                                if (district.getText() != null && !district.getText().toString().isEmpty()) {
                                                                    model.setDistrict(district.getText().toString());

                                                                    // A state counts as chosen only when the selected
                                                                    // row is not the "Select state" prompt (compared
                                                                    // ignoring case).
                                                                    if (selectedState != null && !selectedState.equalsIgnoreCase("Select state")) {
                                                                        model.setState(selectedState);

                                                                        if (selectedShopCategory != null && !selectedShopCategory.equalsIgnoreCase("Select store type")) {
                                                                            model.setShopCategory(selectedShopCategory);

                                                                            if (selectedWorkingDays != null && !selectedWorkingDays.equalsIgnoreCase("Select working days")) {
                                                                                model.setShopOpenDays(selectedWorkingDays);

                                                                                if(selectedOpenTimings != null && !selectedOpenTimings.equalsIgnoreCase("select timings")){
                                                                                    model.setShopTimings(selectedOpenTimings);
                                                                                    if(bitmap != null){
                                                                                        // The image travels inside the JSON body as a Base64
                                                                                        // PNG string in the imagePath field, so a large
                                                                                        // gallery image makes the request large.
                                                                                        model.setImagePath(convertBitmapToBase64(bitmap));

                                                                                        // sign up Task
                                                                                        OnBoardTask onBoardTask = new OnBoardTask();
                                                                                        onBoardTask.execute(model);
                                                                                    }
                                                                                    else{
                                                                                        errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please select an image.", false, false);
                                                                                        errDlg.show();
                                                                                    }
                                                                                }else{
                                                                                    errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please select open timings.", false, false);
                                                                                    errDlg.show();
                                                                                }


                                                                            } else {
                                                                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please select working days.", false, false);
                                                                                errDlg.show();
                                                                            }
                                                                        } else {
                                                                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please select a shop category.", false, false);
                                                                            errDlg.show();
                                                                        }
                                                                    } else {
                                                                        errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please select a state.", false, false);
                                                                        errDlg.show();
                                                                    }

                                                                } else {
                                                                    errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid district.", false, false);
                                                                    errDlg.show();
                                                                }
                                                            } else {
                                                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid city.", false, false);
                                                                errDlg.show();
                                                            }


                                                        } else {
                                                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid landmark.", false, false);
                                                            errDlg.show();
                                                        }

                                                    } else {
                                                        errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid street.", false, false);
                                                        errDlg.show();
                                                    }


                                                } else {
                                                    errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid shop number.", false, false);
                                                    errDlg.show();
                                                }


                                            } else {
                                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid shop address.", false, false);
                                                errDlg.show();
                                            }


                                        } else {
                                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid shop name.", false, false);
                                            errDlg.show();
                                        }

                                    } else {
                                        errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Pincode.", false, false);
                                        errDlg.show();
                                    }

                                } else {
                                    errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Mobile Number.", false, false);
                                    errDlg.show();
                                }
                            } else {
                                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Merchant Name.", false, false);
                                errDlg.show();
                            }
                        }
                        else{
                            errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Latitude and Longitude.", false, false);
                            errDlg.show();
                        }

                    }
                    else{
                        errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Super Merchant ID.", false, false);
                        errDlg.show();
                    }

                }
                else{
                    errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Please enter a valid Merchant ID.", false, false);
                    errDlg.show();
                }

            }
        });
    }

    /**
     * Dismisses both dialogs still showing, so neither window stays attached after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dialog_bottom != null && dialog_bottom.isShowing()) {
            dialog_bottom.dismiss();
        }
    }


    /**
     * Code 10 must match the case handled in onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10);
    }

    /**
     * callback of runtime permissions
     *
     * @param requestCode  code
     * @param permissions  permissions list
     * @param grantResults grant results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only code 10 is handled. A single granted result calls getLocation again, which now
        // passes its permission check; a denial shows a toast and leaves the coordinates
        // unchanged. Other codes go straight to the superclass.
        switch (requestCode) {
            case 10:
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                } else {
                    Toast.makeText(this, "Location is Requires: Please enable location to Continue", Toast.LENGTH_LONG).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * get location
     */
    public void getLocation() {
        // getLastLocation returns the cached fix, which can be null, for example right after the
        // device's location is switched on. In that case nothing changes and the coordinates stay
        // at 0.0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        // updateUI stores the same coordinates again and reverse-geocodes them
                        // into the address fields.
                        updateUI(location.getLatitude(), location.getLongitude());

                    }
                }
            });
        } else requestPermission();
    }


    /**
     * Dispatches on the request code, but only when the result is RESULT_OK. A cancelled pick,
     * capture or map screen leaves the bitmap and the coordinates as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 101 && data != null) {
                Uri selectedImage = data.getData();
                try {
                    // The full-resolution image is kept in bitmap for upload, and a 50x50 copy is
                    // shown as the thumbnail. That copy ignores the aspect ratio, so a 4000x3000
                    // photo is squeezed into a square.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage);
                    Bitmap shrunkenBitmap = shrinkBitmap(bitmap, 50, 50);
                    ImageView shrunkenImageView = findViewById(R.id.shrunk_image);
                    shrunkenImageView.setImageBitmap(shrunkenBitmap);

                    shrunkenImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFullSizeImagePopup(bitmap);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else if (requestCode == 3 && data != null){
                if(data.getExtras() != null){

                    Bundle extras = data.getExtras();
                    // Without EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap in
                    // the "data" extra. That thumbnail is the image that is later encoded and
                    // uploaded.
                    bitmap = (Bitmap) extras.get("data");
                    ImageView shrunkenImageView = findViewById(R.id.shrunk_image);

                    Glide.with(this).load(bitmap).into(shrunkenImageView);
                    shrunkenImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showFullSizeImagePopup(bitmap);
                        }
                    });

                }
            }
            else if (requestCode == 1){
                latitude = data.getDoubleExtra("latitude",0);
                longitude = data.getDoubleExtra("longitude",0);

                // updateUI
                updateUI(latitude,longitude);
            }

        }
    }


    /**
     * Replaces the dialog field with a new popup that shows the image at full size on a
     * transparent window background. The popup's close button dismisses it.
     */
    private void showFullSizeImagePopup(Bitmap selectedImage) {
        // Create a dialog with a custom layout
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.layout_popup_image);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Find the ImageView in the custom layout
        ImageView fullSizeImageView = dialog.findViewById(R.id.popupImageView);
        fullSizeImageView.setImageBitmap(selectedImage);

        // Close the dialog on a button click
        ImageView closeButton = dialog.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Show the dialog
        dialog.show();
    }

    /**
     * Compresses to PNG, which is lossless, so the quality value 100 has no effect. It then
     * Base64-encodes the bytes with the DEFAULT flag, which adds line breaks, and the text grows
     * by about four thirds: 30,000 bytes become about 40,000 characters plus newlines.
     */
    public String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String base64String = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return  base64String;

    }

    /**
     * Scales to exactly newWidth by newHeight with filtering, whatever the source's aspect ratio.
     */
    public Bitmap shrinkBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Update UI on map Activity back
     * @param latitude Current Latitude
     * @param longitude Current Longitude
     */
    public void updateUI(double latitude,double longitude){

        this.latitude = latitude;
        this.longitude = longitude;

        try {


            List<Address> listAddresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (null != listAddresses && listAddresses.size() > 0) {
                Address address = listAddresses.get(0);
                String country = address.getCountryName();
                String pincode = address.getPostalCode();
                pinCode.setText(pincode);


                // shop address
                shopAddress.setText(address.getAddressLine(0));

                // state
                state = address.getAdminArea();
                // Index 0 is the prompt row, used when the admin area matches no entry or is null,
                // since equalsIgnoreCase(null) returns false. For example, "Karnataka" matches
                // index 11.
                int indexOfState = 0;

                for (int i = 0; i < indianStatesList.length; i++) {
                    if (indianStatesList[i].equalsIgnoreCase(state)) {
                        indexOfState = i;
                    }
                }

                states.setSelection(indexOfState);

                // district
                String[] addressComponents = address.getAddressLine(0).split(",");
                int districtIndex = -1;

                // Iterate through address components to find the index of the state
                for (int i = 0; i < addressComponents.length; i++) {
                    if (addressComponents[i].contains(state)) {
                        districtIndex = i;
                    }
                }
                // Extract the district from the address components
                district.setText(address.getSubAdminArea() != null ? address.getSubAdminArea() : districtIndex != -1 ? addressComponents[districtIndex - 1] : "");


                // Street, landmark and city come straight from the geocoder's thoroughfare,
                // feature name and locality, whatever values it returns.
                street.setText(address.getThoroughfare());
                landmark.setText((address.getFeatureName()));
                city.setText(address.getLocality());


            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sends the onboarding model as JSON to the onboard URL in the background. A true status sets
     * Globals.lastErrMsg to null and a false status sets it to the server's message. A null parse
     * result sets it to the response_null text, and an exception sets it to the exception's text;
     * those two apply only when no message is already there. onPostExecute then shows either that
     * error or a success dialog. The task's result string is always null; everything it reports
     * goes through lastErrMsg.
     */
    public class OnBoardTask extends AsyncTask<PayByCashMerchantDetailsRequestModel, Object, String> {
        @Override
        public void onPreExecute() {
            // Closes any earlier progress dialog and clears lastErrMsg before showing a new one,
            // so a message left by an earlier task is not reported for this one.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(PayByCashMerchantDetailsRequestModel... params) {
            try {
                String urlStr = FingPayUtils.getPayByCashOnBoardUrl();
                GeneralResponse generalResponse = null;
                String postData = "";
                InputStream stream = null;
                PayByCashMerchantDetailsRequestModel model = params[0];
                // postData stays empty when the URL is not a valid string or the model is null,
                // and then no request is made.
                if (Utils.isValidString(urlStr) && model != null) {
                    String jsonRequest = gson.toJson(model);
                    postData = jsonRequest;
                }
                if (Utils.isValidString(postData)) {
                    Utils.logD(postData);
                    stream = HttpRequest.postDataPayByCash(urlStr, postData, context);
                    if (stream != null) {
                        generalResponse = Utils.parseResponse(stream, GeneralResponse.class);
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            int respStatusCode = generalResponse.getStatusCode();
                            boolean respDataStatus = generalResponse.isStatus();
                            if(respDataStatus) {
                                Globals.lastErrMsg = null;
                            } else {
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else {
                            if (!Utils.isValidString(Globals.lastErrMsg)) {
                                Globals.lastErrMsg = getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(String res) {
            // showErrorDialog returns true only when lastErrMsg is null or empty. In that case
            // this closes the progress dialog and shows the success message; otherwise the error
            // dialog has already been shown.
            if (showErrorDialog()) {

                Utils.dismissProgressDialog();
                errDlg = new CustomDialogRnfi(PayByCashOnBoarding.this, "Successfully onboarded", false, false);
                errDlg.show();


            }

            super.onPostExecute(res);
        }
    }

    /**
     * show error dialog when response returns some error
     *
     * @return true when there is no error to show
     */
    private boolean showErrorDialog() {
        // When a message is pending, shows it in a dialog with the alert title that cannot be
        // cancelled, resets lastErrMsg to "" so it is not shown twice, closes the progress dialog
        // and returns false. A null or empty message returns true and shows nothing. For example,
        // a server reply with status false and message "Invalid pincode" ends with that text in
        // the alert and false returned.
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, true);
            } else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false, false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Follows the same request and error flow as OnBoardTask, but against the eKYC URL. On a true
     * status with a non-null data payload, it fills the merchant name and mobile fields; on
     * failure, the message is shown through showErrorDialog once the task ends.
     */
    public class EkycTask extends AsyncTask<PayByCashMerchantDetailsRequestModel, Object, String> {
        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(PayByCashMerchantDetailsRequestModel... params) {
            try {
                String urlStr = FingPayUtils.getEkycDetailsUrl();
                GeneralResponse generalResponse = null;
                String postData = "";
                InputStream stream = null;
                PayByCashMerchantDetailsRequestModel model = params[0];
                if (Utils.isValidString(urlStr) && model != null) {
                    String jsonRequest = gson.toJson(model);
                    postData = jsonRequest;
                }
                if (Utils.isValidString(postData)) {
                    Utils.logD(postData);
                    stream = HttpRequest.postDataPayByCash(urlStr, postData, context);
                    if (stream != null) {
                        generalResponse = Utils.parseResponse(stream, GeneralResponse.class);
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            int respStatusCode = generalResponse.getStatusCode();
                            boolean respDataStatus = generalResponse.isStatus();

                            if (respDataStatus) {
                                if(generalResponse.getData() != null){
                                    Gson gson = new Gson();
                                    // The data payload is serialized back to JSON and parsed again
                                    // as the eKYC model, which turns Gson's untyped result into
                                    // typed getters.
                                    String dataJson = gson.toJson(generalResponse.getData());
                                    final PayByCashGetMerchantEkycDataInfoModel d = gson.fromJson(dataJson, PayByCashGetMerchantEkycDataInfoModel.class);
                                    // views may only be touched on the UI thread
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            merchantName.setText(d.getMerchantName());
                                            merchantMobileNumber.setText(d.getMobileNumber());
                                        }
                                    });
                                }
                            } else {
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else {
                            if (!Utils.isValidString(Globals.lastErrMsg)) {
                                Globals.lastErrMsg = getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }

            }
            return null;
        }

        @Override
        public void onPostExecute(String res) {
            // On success only the progress dialog is closed; no message is shown, because the
            // visible result is the refilled name and mobile fields.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
            }

            super.onPostExecute(res);
        }
    }
}
