/*
 * Collects a loan applicant's shop and personal details, pre-fills them from the server and the
 * device location, and submits them. onCreate binds the views, calls updateUI, asks for any
 * missing location permissions and builds a GoogleApiClient. onStart connects that client, and
 * onConnected and onLocationChanged then keep the location field and the city and state inputs
 * current. Continue runs validate, packs every field into a textual_info JSON and sends it through
 * DetailsUpdateTask. On success it forwards the loan extras to UploadBasicDocumentActivity.
 */
package com.dranono.pay1.ui.loan.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.UploadBasicDocumentActivity;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDetailActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Milliseconds between location updates requested in startLocationUpdates. FASTEST_INTERVAL
     * below is the same 5000 ms, so fixes arrive at most once every five seconds.
     */
    private static final long UPDATE_INTERVAL = 5000;
    private static final long FASTEST_INTERVAL = 5000;
    private Toolbar toolbar;
    /**
     * Wrappers around the text inputs. validate sets and clears their error messages, while the
     * text itself is read through the getInput* lookups.
     */
    private TextInputLayout inputLayoutRetailerNumber, inputLayoutUserName, inputLayoutName,inputLayoutEmail,
            inputLayoutAddress,inputLayoutArea,inputLayoutPincode,inputLayoutCity,inputLayoutState,inputLayoutMotherName;

    private TextView textShopType,textHouseType,textMaritalStatus;

    private AppCompatButton buttonContinue;

    private GoogleApiClient googleApiClient;
    /**
     * Location permissions that were not yet granted when onCreate ran. onRequestPermissionsResult
     * re-checks exactly this list.
     */
    private ArrayList<String> permissionsToRequest;
    /**
     * Filled by onRequestPermissionsResult with the permissions still missing after the system
     * dialog. Its first entry decides whether the rationale dialog appears.
     */
    private ArrayList<String> permissionsRejected = new ArrayList<>();
    private ArrayList<String> permissions = new ArrayList<>();


    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * rationale dialog's retry reuses it so the same branch handles the second answer.
     */
    private final static int ALL_PERMISSIONS_RESULT = 1011;

    /**
     * Request code handed to the Play Services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private LocationRequest locationRequest;
    /**
     * Latest fix from getLastLocation or onLocationChanged. It stays null until one arrives, and
     * then the submit falls back to Pay1Library's stored coordinates.
     */
    private Location location;

    private RadioButton radioMarried,radioSingle;
    private RadioGroup radioMaritalStatus;
    // status "0" means the field can be edited, anything else means it can't

    private RadioGroup radioHouseType;
    private RadioButton radioHouseOwned,radioHouseRented;

    private RadioGroup radioShopOwned;
    private RadioButton radioOwned,radioRented;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById lookup below, or each of them
        // returns null.
        setContentView(R.layout.loan_activity_shop_datails);
        /*for toolbar*/
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        inputLayoutRetailerNumber = (TextInputLayout) findViewById(R.id.input_layout_retailer_number);
        inputLayoutUserName = (TextInputLayout) findViewById(R.id.input_layout_user_name);
        inputLayoutName = (TextInputLayout) findViewById(R.id.input_layout_name);
        inputLayoutEmail = (TextInputLayout) findViewById(R.id.input_layout_email);
        inputLayoutAddress = (TextInputLayout) findViewById(R.id.input_layout_address);
        inputLayoutArea = (TextInputLayout) findViewById(R.id.input_layout_area);
        inputLayoutPincode = (TextInputLayout) findViewById(R.id.input_layout_pincode);
        inputLayoutCity = (TextInputLayout) findViewById(R.id.input_layout_city);
        inputLayoutState = (TextInputLayout) findViewById(R.id.input_layout_state);
        buttonContinue = (AppCompatButton) findViewById(R.id.buttonContinue);
        inputLayoutMotherName=(TextInputLayout)findViewById(R.id.input_layout_mother_name);
        textMaritalStatus=(TextView)findViewById(R.id.textMaritalStatus);
        radioMaritalStatus=(RadioGroup)findViewById(R.id.radioMaritalStatus);
        radioMarried=(RadioButton)findViewById(R.id.radioMarried);
        radioSingle=(RadioButton)findViewById(R.id.radioSingle);
        textShopType=(TextView)findViewById(R.id.textShopType);
        radioShopOwned=(RadioGroup) findViewById(R.id.radioShopOwned);
        radioOwned=(RadioButton)findViewById(R.id.radioOwned);
        radioRented=(RadioButton)findViewById(R.id.radioRented);
        textHouseType=(TextView)findViewById(R.id.textHouseType);
        radioHouseType=(RadioGroup) findViewById(R.id.radioHouseType);
        radioHouseOwned=(RadioButton)findViewById(R.id.radioHouseOwned);
        radioHouseRented=(RadioButton)findViewById(R.id.radioHouseRented);
        // Must follow the view lookups, because clickListener attaches to buttonContinue.
        clickListener();
        /*default keyboard is hidden*/
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A second lookup of the same view id, held in a local that hides the field of the same
        // name.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Shop Details");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Pay1Library.getProfile();
        // Fills the form; the server's answer arrives later in the callback inside updateUI.
        updateUI();
        /*location permissions*/

            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            // Only permissions not already granted are requested. For example, with fine granted
            // and coarse denied, only coarse is asked for; with both granted, no dialog appears
            // and onStart connects the client directly.
            permissionsToRequest = permissionsToRequest(permissions);

            if (permissionsToRequest.size() > 0) {
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                        ALL_PERMISSIONS_RESULT);
            }
            // Built here but connected only in onStart, or after a full grant in
            // onRequestPermissionsResult. onStart always follows onCreate, so the client exists by
            // then.
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();

    }

    /**
     * Uses the Activity's own checkSelfPermission, an API 23 framework call, unlike the
     * ContextCompat checks in onConnected and startLocationUpdates.
     */
    private boolean hasPermission(String permission) {
        return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns the wanted permissions that are not yet granted, in the same order. An empty result
     * means nothing needs to be requested.
     */
    private ArrayList<String> permissionsToRequest(ArrayList<String> wantedPermissions) {
        ArrayList<String> result = new ArrayList<>();

        for (String perm : wantedPermissions) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }
    /**
     * Locks the retailer number to the library's stored mobile number when that number is
     * non-empty. It then requests document info with id "11" asynchronously; the fields are filled
     * only when the callback runs.
     */
    private void updateUI() {
        if(Pay1Library.getUserMobileNumber()!=null && !Pay1Library.getUserMobileNumber().isEmpty()){
            String userMobileNumber = Pay1Library.getUserMobileNumber();
            getInputRetailerNumber().setText(userMobileNumber);
            getInputRetailerNumber().setEnabled(false);
        }


        Pay1Library.getDocumentInfo();
        // Parses the response's string form. A missing "status" or "doc_info" key makes the
        // JSONObject getters throw, which the catch absorbs, so the form simply stays empty.
        Pay1Library.getDocumentInfo(this, "11",false,(response)-> {
            try {
                JSONObject responseJson = new JSONObject(response.toString());
                if (responseJson.getString("status").equalsIgnoreCase("success")  && responseJson.get("doc_info") != null) {
                    JSONObject docInfo = responseJson.getJSONObject("doc_info");
                    if(docInfo.get("textual_info")!=null){
                        JSONObject textualInfo = docInfo.getJSONObject("textual_info");
                        // Each textual_info entry is an object handed to Constant.setDataInViews.
                        // The steps run in order, so a missing key stops the rest: if "email_id"
                        // is absent, the address is filled and every later field is skipped.
                        Constant.setDataInViews(getInputAddress(), textualInfo.getJSONObject("shop_est_address"));
                        Constant.setDataInViews(getInputEmail(), textualInfo.getJSONObject("email_id"));
                        Constant.setDataInViews(getInputUserName(), textualInfo.getJSONObject("name"));
                        Constant.setDataInViews(getInputName(), textualInfo.getJSONObject("shop_est_name"));
                        Constant.setDataInViews(getInputPincode(), textualInfo.getJSONObject("shop_pincode"));
                        Constant.setDataInViews(getInputMothername(), textualInfo.getJSONObject("mother_name"));

                        // Each of these objects carries a "value" choosing the button and a
                        // "status" deciding whether the group stays editable.
                        setRadioButtonsHouseType(radioHouseType,textualInfo.getJSONObject("residence_type"));
                        setRadioButtonsShopType(radioShopOwned,textualInfo.getJSONObject("shop_ownership"));
                        setRadioButtons(radioMaritalStatus,textualInfo.getJSONObject("marital_status"));
                        // The geocoder in getAreaFromLatLong writes these same two fields, so
                        // whichever of the server callback and a location fix runs last sets the
                        // city and state.
                        Constant.setDataInViews(getInputCity(), textualInfo.getJSONObject("shop_city"));
                        Constant.setDataInViews(getInputState(), textualInfo.getJSONObject("shop_state"));

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }

        });

    }
    /**
     * Reads the cached profile JSON. It needs "basic_profile_info", plus "doc_info" with a
     * "textual" object inside it. A missing required key throws a JSONException that is caught
     * silently, leaving later fields unset.
     */
    private void updateUIProfile() {
        String profile = Pay1Library.getProfile();
        try {
            JSONObject jsonObjectWithFeed = new JSONObject(profile);
            if (jsonObjectWithFeed.has("basic_profile_info")) {
                JSONObject jsonObject = jsonObjectWithFeed.getJSONObject("basic_profile_info");

                // Makes the user-name field non-editable. When "mobile" is non-empty, the field
                // ends up holding the "name" value, since that is written last.
                getInputUserName().setFocusable(false);
                getInputUserName().setClickable(false);
                getInputRetailerNumber().setText(Pay1Library.getUserMobileNumber());
                if(jsonObject.getString("mobile").length()!=0){
                    getInputUserName().setText(jsonObject.getString("mobile"));
                    getInputUserName().setFocusable(false);
                    getInputUserName().setClickable(false);
                    getInputUserName().setText(jsonObject.getString("name"));
                }

                JSONObject docInfo = jsonObjectWithFeed.getJSONObject("doc_info");
                JSONObject textualInfo = docInfo.getJSONObject("textual");

                // Each textual key is optional here; absent ones leave the current field text
                // unchanged.
                if(textualInfo.has("address")) {
                    getInputAddress().setText(textualInfo.getString("address"));
                }
                if(textualInfo.has("shop_pincode")) {
                    getInputPincode().setText(textualInfo.getString("shop_pincode"));
                }
                if(textualInfo.has("shop_city")) {
                    getInputCity().setText(textualInfo.getString("shop_city"));
                }
                if(textualInfo.has("shop_state")) {
                    getInputState().setText(textualInfo.getString("shop_state"));
                }
                if(textualInfo.has("shop_est_name")) {
                    getInputName().setText(textualInfo.getString("shop_est_name"));
                }
                if(textualInfo.has("email_id")) {
                    getInputEmail().setText(textualInfo.getString("email_id"));
                }
            }
        } catch (JSONException e) {

        }
    }

    private void clickListener() {
        // The payload is built only when validate passes, so on invalid input the user sees the
        // field errors and nothing is sent.
        buttonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFormValid(ShopDetailActivity.this)) {
                    try{
                        JSONObject textualInfo = new JSONObject();
                        // Text values are trimmed before sending, although validate checks the
                        // untrimmed length for most fields.
                        textualInfo.put("name",getUserNameInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("shop_est_name",getNameInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("address",getAddressInput(ShopDetailActivity.this).getText().toString().trim());
                        // Prefers the activity's own fix. Without one, it sends whatever latitude
                        // and longitude Pay1Library holds, as they come.
                        if(getLocation(ShopDetailActivity.this)!=null) {
                            textualInfo.put("latitude", String.valueOf(getLocation(ShopDetailActivity.this).getLatitude()));
                            textualInfo.put("longitude", String.valueOf(getLocation(ShopDetailActivity.this).getLongitude()));
                        } else {
                            textualInfo.put("latitude", Pay1Library.getLatitude());
                            textualInfo.put("longitude", Pay1Library.getLongitude());
                        }
                        textualInfo.put("shop_city", getCityInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("shop_pincode", getPincodeInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("email_id", getEmailInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("shop_state", getStateInput(ShopDetailActivity.this).getText().toString().trim());
                        textualInfo.put("mother_name", getMotherNameInput(ShopDetailActivity.this).getText().toString().trim());
                        // Each radio value is the tag of the checked button. If a group has
                        // nothing checked, getRadioValue throws, the catch below absorbs it, and
                        // no request is made.
                        textualInfo.put("shop_ownership", getRadioValue(getShopOwnedGroup(ShopDetailActivity.this)));
                        textualInfo.put("marital_status", getRadioValue(getMaritalStatusGroup(ShopDetailActivity.this)));
                        textualInfo.put("residence_type",getRadioValue(getHouseTypeGroup(ShopDetailActivity.this)));
                        // The server call is described by a map: the method name, the service id,
                        // and the whole textual_info serialized to a string. The map is passed as
                        // the single element of the task's argument array.
                        Map<String, Object> params = new HashMap<>();
                        params.put("method", "updateTextualInfo");
                        params.put("service_id", Constant.getServiceID());
                        params.put("textual_info", textualInfo.toString());
                        DetailsUpdateTask task = new DetailsUpdateTask(ShopDetailActivity.this);
                        task.setBackground(false);
                        task.execute(new Object[]{params});
                    }catch (Exception e){

                      }

                }
            }
        });
    }

    /**
     * This group of static helpers takes the activity instance and returns its fields or views.
     * The Continue handler reads every value through them.
     */
    public static boolean isFormValid(ShopDetailActivity loanShopDetailActivity){
        return  loanShopDetailActivity.validate();
    }
    public static Location getLocation(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.location;
    }
    public static EditText getMotherNameInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputMothername();
    }
    public static RadioGroup getHouseTypeGroup(ShopDetailActivity shopDetailActivity) {
        return shopDetailActivity.radioHouseType;
    }
    public static RadioGroup getShopOwnedGroup(ShopDetailActivity shopDetailActivity) {
        return shopDetailActivity.radioShopOwned;
    }
    public static EditText getStateInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputState();
    }

    public static EditText getPincodeInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputPincode();
    }
    public static EditText getCityInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputCity();
    }
    public static EditText getAddressInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputAddress();
    }
    public static EditText getEmailInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputEmail();
    }
    public static EditText getNameInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputName();
    }
    public static EditText getUserNameInput(ShopDetailActivity loanShopDetailActivity) {
        return loanShopDetailActivity.getInputUserName();
    }
    public static ArrayList getPermissionsRejected(ShopDetailActivity shopDetailActivity) {
        return shopDetailActivity.permissionsRejected;

    }
    public static RadioGroup getMaritalStatusGroup(ShopDetailActivity shopDetailActivity) {
        return shopDetailActivity.radioMaritalStatus;
    }
    /**
     * Checks every field without stopping at the first failure, so all errors show at once.
     * Emptiness is tested on untrimmed text, so a name of only spaces passes. The pincode passes
     * only at exactly 6 characters: "40001" fails, while any 6-character string passes, since
     * digits are not checked here.
     */
    private boolean validate() {
        boolean valid = true;
        if (getInputUserName().getText().toString().length()==0) {
            inputLayoutUserName.setError("Incorrect Name");
            inputLayoutUserName.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutUserName.setErrorEnabled(false);
        }
        if (getInputName().getText().toString().length()==0) {
            inputLayoutName.setError("Incorrect Name");
            inputLayoutName.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutName.setErrorEnabled(false);
        }
        // The email is trimmed before matching, and isValidEmail rejects an empty string, so an
        // email is always required.
        if (!isValidEmail(getInputEmail().getText().toString().trim())) {
            inputLayoutEmail.setError("Incorrect Email");
            inputLayoutEmail.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutEmail.setErrorEnabled(false);
        }
        if (getInputAddress().getText().toString().length()==0) {
            inputLayoutAddress.setError("Incorrect Address");
            inputLayoutAddress.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutAddress.setErrorEnabled(false);
        }
        if (getInputPincode().getText().toString().length()!=6) {
            inputLayoutPincode.setError("Incorrect Pincode");
            inputLayoutPincode.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutPincode.setErrorEnabled(false);
        }
        if (getInputCity().getText().toString().length()==0) {
            inputLayoutCity.setError("Incorrect City");
            inputLayoutCity.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutCity.setErrorEnabled(false);
        }
        if (getInputState().getText().toString().length()==0) {
            inputLayoutState.setError("Incorrect State");
            inputLayoutState.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutState.setErrorEnabled(false);
        }

        if (getInputMothername().getText().toString().length()==0) {
            inputLayoutMotherName.setError("Incorrect Mother Name");
            inputLayoutMotherName.setErrorEnabled(true);
            valid = false;
        } else {
            inputLayoutMotherName.setErrorEnabled(false);
        }

        return valid;
    }

    /**
     * Each getInput* call looks the view up again instead of caching it. The returned EditText is
     * the same view each time for a given id.
     */
    private EditText getInputAddress() {
        return (EditText) findViewById(R.id.input_address);
    }

    private EditText getInputArea() {
        return (EditText) findViewById(R.id.input_area);
    }

    private EditText getInputCity() {
        return (EditText) findViewById(R.id.input_city);
    }

    private EditText getInputEmail() {
        return (EditText) findViewById(R.id.input_email);
    }

    private EditText getInputMothername() {
        return (EditText) findViewById(R.id.input_mother_name);
    }

    private EditText getInputName() {
        return (EditText) findViewById(R.id.input_name);
    }

    private EditText getInputPincode() {
        return (EditText) findViewById(R.id.input_pincode);
    }

    private EditText getInputRetailerNumber() {
        return (EditText) findViewById(R.id.input_retailer_number);
    }

    private EditText getInputState() {
        return (EditText) findViewById(R.id.input_state);
    }

    private EditText getInputUserName() {
        return (EditText) findViewById(R.id.input_user_name);
    }

    /**
     * Re-checks each requested permission with hasPermission instead of reading grantResults.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {

            case ALL_PERMISSIONS_RESULT:
                for (String perms : permissionsToRequest) {
                    if (!hasPermission(perms)) {
                        permissionsRejected.add(perms);
                    }
                }

                // Some permission is still missing. If the system says a rationale should be shown
                // for the first one, a dialog explains and retries the request. Otherwise nothing
                // more happens, and the client is not connected from here.
                if (permissionsRejected.size() > 0) {
                    if (shouldShowRequestPermissionRationale(permissionsRejected.get(0))) {
                        new AlertDialog.Builder(this).
                                setMessage("These permissions are mandatory to get your location. You need to allow them.").
                                setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requestPermissions(permissionsRejected.toArray(
                                                new String[permissionsRejected.size()]), ALL_PERMISSIONS_RESULT);
                                    }
                                }).setNegativeButton("Cancel", null).create().show();

                        return;
                    }
                } else {
                    // All requested permissions are granted now, so the client can connect and
                    // onConnected can read a location.
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Null only if onCreate did not build the client. Connecting an already-connected client
        // has no further effect.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        super.onPause();

        //stop location updates when Activity is no longer active
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // Guarded by isConnected because removing updates goes through the client. Removal
            // comes before disconnecting.
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            googleApiClient.disconnect();
        }
    }
    public static final boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        } else {


            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }

    }

    /**
     * Returns true only when Play Services reports SUCCESS. If the problem is user-resolvable, an
     * error dialog is obtained for it; otherwise the activity finishes. Either way it returns
     * false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            } else {
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the warning can reappear each time the screen comes back; its
        // OK button only dismisses it.
        if (!checkPlayServices()) {
            UIUtility.showAlertDialog(ShopDetailActivity.this, "Alert",
                    "You need to install Google Play Services to use the App properly",
                    "OK", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, null);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Returns early only when both fine and coarse are denied. Either one alone lets the
        // location calls proceed.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known location may be null, for example on a device with no recent fix. Then
        // only the periodic updates below fill it in.
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        if (location != null) {
            getAreaFromLatLong(location);
        }
        startLocationUpdates();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Reverse-geocodes one result. Its locality goes into the city field and its admin area into
     * the state field. An empty result list makes get(0) throw; that exception is caught and
     * logged, and the fields are left as they were.
     */
    public void getAreaFromLatLong(Location location) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(), 1);

            String retAddress = addresses.get(0).getAddressLine(0);
            String area = addresses.get(0).getLocality();
            String city = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();

            getInputCity().setText(area);
            getInputState().setText(city);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests high-accuracy fixes every 5 seconds, delivered to onLocationChanged on this
     * activity.
     */
    private void startLocationUpdates() {
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(UPDATE_INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);

        // With both permissions denied, a toast tells the user, and the request on the next line
        // is still made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "You need to enable permissions to display location !", Toast.LENGTH_SHORT).show();
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    /**
     * Reads the tag of the checked button, so each RadioButton in these groups needs a tag. With
     * nothing checked the id is -1, the lookup returns null, and a NullPointerException follows.
     */
    public String getRadioValue(RadioGroup group) {
        int selectedId = group.getCheckedRadioButtonId();
        return ((RadioButton) findViewById(selectedId)).getTag().toString();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix replaces the stored location and rewrites the city and state fields, so a
        // manual edit to those fields is overwritten by the next update, about every five seconds.
        if (location != null) {
            this.location = location;
            getAreaFromLatLong(location);
        }
    }

    /**
     * A "value" of "Rented", compared case-insensitively, checks the rented button. Any other
     * value, or no value at all, checks owned. A "status" other than "0" disables the group. A
     * missing "status" throws after the button has already been checked, so the group stays
     * enabled.
     */
    private void setRadioButtonsHouseType(RadioGroup houseType, JSONObject jsonObject) {
        try
        {
            if(jsonObject.has("value")&&jsonObject.getString("value").equalsIgnoreCase("Rented")){
                radioHouseRented.setChecked(true);
            }else{
                radioHouseOwned.setChecked(true);
            }

            if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                houseType.setEnabled(false);
            }
        }catch(JSONException e){
            e.printStackTrace();

        }
    }
    /**
     * Same rule as the house type, applied to the shop ownership buttons: "Rented" checks rented,
     * and anything else checks owned.
     */
    private void setRadioButtonsShopType(RadioGroup shopType, JSONObject jsonObject) {
        try
        {
            if(jsonObject.has("value")&&jsonObject.getString("value").equalsIgnoreCase("Rented")){
                radioRented.setChecked(true);
            }else{
                radioOwned.setChecked(true);
            }

            if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                shopType.setEnabled(false);
            }
        }catch(JSONException e){
            e.printStackTrace();

        }
    }


    /**
     * A "value" of "Single", compared case-insensitively, checks single; anything else, or no
     * value, checks married. The disabling is applied to the radioMaritalStatus field, not to the
     * marital parameter.
     */
    private void setRadioButtons(RadioGroup marital, JSONObject jsonObject) {
        try
        {
            if(jsonObject.has("value")&&jsonObject.getString("value").equalsIgnoreCase("Single")){
                radioSingle.setChecked(true);
            }else{
                radioMarried.setChecked(true);
            }

            if (!jsonObject.getString("status").equalsIgnoreCase("0")) {
                radioMaritalStatus.setEnabled(false);
            }

        }catch(JSONException e){
            e.printStackTrace();

        }
    }


    /**
     * Handles the updateTextualInfo reply. Being an inner class, it reads this activity's
     * launching intent to decide where to go next.
     */
    public class DetailsUpdateTask extends BaseTask {
        public DetailsUpdateTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(JSONObject serverResponse) {
            Logs.d("test", "test");
            try {
                // Moves on only if this screen was opened with extras. loan_amount and loan_tenure
                // are copied, even when absent, and vendor_name only when present. This activity
                // is not finished, so Back returns to the form.
                if(getIntent().getExtras()!=null) {
                    Intent intent = new Intent(ShopDetailActivity.this, UploadBasicDocumentActivity.class);
                    intent.putExtra("loan_amount", getIntent().getStringExtra("loan_amount"));
                    intent.putExtra("loan_tenure", getIntent().getStringExtra("loan_tenure"));

                    if (getIntent().getStringExtra("vendor_name") != null) {
                        intent.putExtra("vendor_name", getIntent().getStringExtra("vendor_name"));
                    }
                    startActivity(intent);
                } else {
                    // Without extras there is nothing to forward, so the user sees a generic
                    // failure message even though the server call succeeded.
                    UIUtility.showAlertDialog(ShopDetailActivity.this, "Failed",
                            "Something went wrong. Please try again", "OK", "", null, null);
                }
            } catch (Exception e) {
                Logs.d("test", "test");
            }
        }

        @Override
        public void failureResult(Object message) {
            super.failureResult(message);
        }
    }
}
