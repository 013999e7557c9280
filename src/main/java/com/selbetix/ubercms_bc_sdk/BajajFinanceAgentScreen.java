/*
 * Fetches a list of subscriber input definitions from the server, builds input fields for them at
 * runtime, checks what the user types and posts the values as a lookup request; a second button
 * posts a payment-initiation request and, on success, opens the OTP screen. onCreate binds the
 * views, checks GPS and location permission, then starts FetchCorporateData, whose onPostExecute
 * calls BuildUi to lay out either a spinner-driven form or one label and field per entry. The Next
 * button runs handleNextButtonClick, which walks the built views, reads each field's tag and hands
 * the request to DemandFetchData. The tasks share Globals.lastErrMsg: each onPreExecute clears it,
 * doInBackground sets it on failure, and onPostExecute passes it to showErrorDialog.
 * subscriberTypeList must be filled by the fetch before BuildUi or the spinner listener reads it.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldCustomerDataRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseDataModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldSubscriberType;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.selbetix.ubercms_bc_sdk.utils.Utils.isValidArrayList;
import static com.selbetix.ubercms_bc_sdk.utils.Utils.isValidString;
import static com.selbetix.ubercms_bc_sdk.utils.Utils.logD;

public class BajajFinanceAgentScreen extends AppCompatActivity {
    /**
     * Sent as the partner code of the lookup request and passed to the URL helper that builds the
     * corporate-data URL.
     */
    private final int operatorId = 373;
    private Context context;
    private CustomDialog errDlg;
    private EditText mobileNumber;
    private Button nextBtn,nextBtnForInitiatePayment;
    /**
     * Every EditText created by either addTextViewAndEditText overload is appended here, including
     * ones that a later spinner change removes from the screen.
     */
    private List<EditText> editTextList = new ArrayList<>();
    private DataSource dataSource;
    /**
     * Written by FetchCorporateData on the worker thread and read on the main thread by BuildUi,
     * createDropdown and the field builders; list indexes double as field ids and as spinner
     * positions minus one.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    private LinearLayout linearLayout;
    /**
     * Holds 16dp in pixels, computed once in onCreate by dpToPx and applied as padding on all four
     * sides of the form container.
     */
    private int paddingInPx;
    private Gson gson = new Gson();
    /**
     * Assigned in InitiatePaymentTask.doInBackground whenever the server returns a stream, then
     * read in onPostExecute to choose between going on and showing the server's message.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationManager locationManager;
    private Geocoder geocoder;
    /**
     * Left at 0.0 until the last-known-location callback in getLocation delivers a non-null fix.
     */
    private double latitude = 0.0d, longitude = 0.0d;
    private boolean isLogout = false;


    /**
     * One listener serves both buttons and dispatches on the clicked view's id; onCreate registers
     * it on each button.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_next) {
                handleNextButtonClick();
            } else if (id == R.id.btn_next_for_initiate_payment) {
                handleSubmitButtonClick();
            }
        }
    };


    /**
     * Runs InitiatePaymentTask with a newly constructed request model; the server's answer is
     * handled in that task's onPostExecute.
     */
    private void handleSubmitButtonClick() {
        InitiatePaymentRequestModel initiatePaymentRequestModel = new InitiatePaymentRequestModel();

        new InitiatePaymentTask().execute(initiatePaymentRequestModel);
    }


    /**
     * Posts the payment-initiation request as JSON; the parsed response is stored in
     * initiatePaymentResponse and, unless it is a logout status, also in
     * Globals.initiatePaymentResponseModel.
     */
    public class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {

        @Override
        public void onPreExecute() {
            // Dismissing first keeps a single progress dialog on screen, and clearing lastErrMsg
            // stops an earlier run's message from being shown for this one.
            Utils.dismissProgressDialog();
            Globals.lastErrMsg="";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(InitiatePaymentRequestModel... params) {
            try {
                String url = FingPayUtils.getInitiatePaymentUrlTag();
                String data = "";
                InitiatePaymentRequestModel initiatePaymentRequestModel = params[0];
                // If the URL is empty or the model is null, data stays empty and the network call
                // below is skipped, so the task ends with no error message set.
                if (isValidString(url) && initiatePaymentRequestModel != null) {
                    data = gson.toJson(initiatePaymentRequestModel);
                }
                if (isValidString(data)) {
                    logD(data);
                    InputStream inputStream = HttpRequest.postData(url, data, context);
                    if (inputStream != null) {
                        initiatePaymentResponse = (InitialPaymentGeneralResponse) Utils.parseResponse(inputStream, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            logD(initiatePaymentResponse.toString());
                            // Status code 10006 is treated apart from every other status: isLogout
                            // is set and the server's message becomes the pending error, so
                            // onPostExecute shows it instead of continuing.
                            if (initiatePaymentResponse.getStatusCode() == 10006) {
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                            } else {
                                Globals.initiatePaymentResponseModel = initiatePaymentResponse;
                            }
                        } else Globals.lastErrMsg = getString(R.string.response_null);
                    }
                }
            } catch (Exception e) {
                // A message already recorded before the exception is kept; only when none exists
                // does the exception text become the error.
                if (!isValidString(Globals.lastErrMsg)) Globals.lastErrMsg = e.toString();
            }
            return null;
        }

        @Override
        public void onPostExecute(String s) {
            // showErrorDialog returns true when no message is pending; if it returns false a
            // dialog is already up and nothing else runs here.
            if(showErrorDialog()){
                Utils.dismissProgressDialog();
                // Going on needs both a true status and a non-empty message; the transaction id is
                // copied from the response data into Globals before goNext starts the OTP screen.
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    if (isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.fingpayTransactionId=initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {
                    // With a false status the server's message, when present, is re-queued and
                    // shown; a null response or empty message shows nothing.
                    Globals.lastErrMsg = "";
                    if (initiatePaymentResponse != null && isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                        showErrorDialog();
                    }
                }
            }
            super.onPostExecute(s);
        }
    }





    /**
     * Builds the lookup request from the on-screen fields: the partner code from operatorId, one
     * attribute per accepted field, and the mobile number, then starts DemandFetchData.
     */
    private void handleNextButtonClick() {

        PayworldCustomerDataRequestModel payworldCustomerDataRequestModel = new PayworldCustomerDataRequestModel();
        payworldCustomerDataRequestModel.setPartnerCode(String.valueOf(operatorId));
        List<PayworldAttribute> payworldAttributeList = new ArrayList<>();

        // Two layouts are handled: the dropdown form from createDropdown (header, Spinner, then a
        // LinearLayout of fields) and the flat form of label and field pairs from
        // addTextViewAndEditText(int); label TextViews match neither branch and are skipped.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View child = linearLayout.getChildAt(i);

            if (child instanceof Spinner) {
                Spinner spinner = (Spinner) child;
                String selectedOption = (String) spinner.getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedOption);

                // Assuming the next view after Spinner is a LinearLayout
                LinearLayout nextLayout = null;
                // createDropdown adds the fields container right after the spinner, so the field
                // to read is found at the next child index.
                if (i + 1 < linearLayout.getChildCount() && linearLayout.getChildAt(i + 1) instanceof LinearLayout) {
                    nextLayout = (LinearLayout) linearLayout.getChildAt(i + 1);
                }

                if (nextLayout != null) {
                    for (int j = 0; j < nextLayout.getChildCount(); j++) {
                        View nestedChild = nextLayout.getChildAt(j);
                        if (nestedChild instanceof EditText) {
                            EditText editText = (EditText) nestedChild;
                            String input = editText.getText().toString();
                            // The tag is "key;caption;regex"; split with limit -1 keeps trailing
                            // empty parts, so "acct;Account No;" yields three parts with an empty
                            // regex at index 2 instead of only two.
                            String[] tagArr = editText.getTag().toString().split(";", -1);
                            Utils.logD("parts: " + Arrays.toString(tagArr));
                            // matchesRegex is called inside this log line too, so the regex is
                            // compiled here even for fields that the checks below reject.
                            Utils.logD("Input for " + tagArr[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + tagArr[2] + " matched with regex :" + matchesRegex(input, tagArr[2]));

                            // Four outcomes: empty input shows an error dialog; a regex that
                            // matches adds the attribute; a regex that fails shows an error
                            // dialog; no regex adds the input as typed.
                            if (isValidString(input)) {
                                if (isValidString(tagArr[2])) {
                                    if (matchesRegex(input, tagArr[2])) {
                                        // Appends to the model's list when it already holds
                                        // entries, otherwise starts a new one, then sets it back,
                                        // so the attributes keep the fields' on-screen order.
                                        List<PayworldAttribute> payworldAttributeDataList = isValidArrayList((ArrayList<?>) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                                        payworldAttribute.setKey(tagArr[0]);
                                        payworldAttribute.setValue(input);
                                        payworldAttributeDataList.add(payworldAttribute);
                                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                                    } else {
                                        // The error text uses the caption from the tag, so a field
                                        // captioned "PAN" produces "Enter valid PAN".
                                        errDlg = new CustomDialog((Activity) context, "Enter valid " + tagArr[1], true, false, true);
                                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                                        errDlg.setCancelable(false);
                                        errDlg.show();
                                    }
                                } else {
                                    // With no regex in the tag, any non-empty input is accepted
                                    // without a format check.
                                    List<PayworldAttribute> payworldAttributeDataList = isValidArrayList((ArrayList<?>) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                                    PayworldAttribute payworldAttribute = new PayworldAttribute();
                                    payworldAttribute.setKey(tagArr[0]);
                                    payworldAttribute.setValue(input);
                                    payworldAttributeDataList.add(payworldAttribute);
                                    payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                                }
                            } else {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + tagArr[1], true, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                            }
                        }
                    }
                }
            } else if (child instanceof EditText) {
                // Flat-form field placed directly in the container; the checks below follow the
                // same rules as the dropdown branch.
                EditText editText = (EditText) child;
                String input = editText.getText().toString();
                String[] tagArr = editText.getTag().toString().split(";", -1);
                Utils.logD("parts: " + Arrays.toString(tagArr));
                Utils.logD("Input for " + tagArr[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + tagArr[2] + " matched with regex :" + matchesRegex(input, tagArr[2]));

                if (isValidString(input)) {
                    if (isValidString(tagArr[2])) {
                        if (matchesRegex(input, tagArr[2])) {
                            List<PayworldAttribute> payworldAttributeDataList = isValidArrayList((ArrayList<?>) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                            PayworldAttribute payworldAttribute = new PayworldAttribute();
                            payworldAttribute.setKey(tagArr[0]);
                            payworldAttribute.setValue(input);
                            payworldAttributeDataList.add(payworldAttribute);
                            payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                        } else {
                            errDlg = new CustomDialog((Activity) context, "Enter valid " + tagArr[1], true, false, true);
                            errDlg.setTitle(getString(R.string.alert_dialog_title));
                            errDlg.setCancelable(false);
                            errDlg.show();
                        }
                    } else {
                        List<PayworldAttribute> payworldAttributeDataList = isValidArrayList((ArrayList<?>) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                        payworldAttribute.setKey(tagArr[0]);
                        payworldAttribute.setValue(input);
                        payworldAttributeDataList.add(payworldAttribute);
                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeDataList);
                    }
                } else {
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + tagArr[1], true, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                }
            }
        }
        // The number must be exactly 10 characters long; it is copied into the request only when
        // that holds, otherwise an error dialog is shown.
        String mobileNumberr = mobileNumber.getText().toString();
        if (isValidString(mobileNumberr) && mobileNumberr.length() == 10) {
            payworldCustomerDataRequestModel.setMobileNumber(mobileNumberr);
        } else {
            errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", true, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }
        // The lookup task is started once every child of the container has been examined.
        new DemandFetchData().execute(payworldCustomerDataRequestModel);
    }



    /**
     * Uses Matcher.matches, so the whole input must fit the pattern: "12345" against \d{4} is
     * false though it contains four digits. The pattern is compiled on every call, and a malformed
     * pattern throws PatternSyntaxException.
     */
    public static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }


    /**
     * Returns the limit of the first LengthFilter on the field; the fields built in this class
     * carry exactly one, set from the entry's regex. Used only in the debug log of
     * handleNextButtonClick.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE; // Default to maximum possible integer value if no LengthFilter is found
    }


    /**
     * Order matters: views and the listener are bound first, the location check comes next, and
     * the data fetch starts last because its onPostExecute adds views to linearLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajaj_finance_agent);
        // Kept as the activity itself; the tasks and dialogs use it, and the dialogs cast it to
        // Activity.
        context = this;
        linearLayout = findViewById(R.id.linearLayoutContainer);
        dataSource = new DataSource(context);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        nextBtn = findViewById(R.id.btn_next);
        nextBtn.setOnClickListener(listener);
        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        geocoder = new Geocoder(context, Locale.getDefault());
        // With GPS off the user is asked to enable it instead of reading the location; the data
        // fetch below runs in either case.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showAlertMessageLocationDisabled();
        } else getLocation();


        // dpToPx turns 16dp into pixels, for example 32px at a density of 2.0.
        int padding16dp = 16;
        paddingInPx = dpToPx(padding16dp);
        linearLayout.setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx);
        getPayworldSubscriberTypeList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // 10 is the request code passed by requestPermission.
        if (requestCode == 10) {
            // One permission is requested, so one result is expected; an empty result array, as
            // when the request is interrupted, falls through to the toast.
            if ((grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                getLocation();
            } else {
                Toast.makeText(this, "Location is Requires: Please enable location to Continue", Toast.LENGTH_LONG).show();
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Yes opens the system location settings and leaves this screen running; NO cancels the dialog
     * and closes the activity.
     */
    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(
                "Device location is turned off, Turn on the device location, Do you want to turn on Location?")
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        finish();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * The lint warning is suppressed because the permission is checked at runtime just before
     * getLastLocation is called.
     */
    @SuppressLint("MissingPermission")
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns a cached fix and may deliver null when none exists, leaving
            // the coordinates at 0.0; binding the listener to this activity removes it when the
            // activity stops.
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {

                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
            });
        } else {
            requestPermission();
        }
    }

    /**
     * Asks for fine location only; the answer arrives in onRequestPermissionsResult with this same
     * request code.
     */
    private void requestPermission() {
        int PERMISSION_ID = 10;
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Downloads the corporate data, stores it in subscriberTypeList, Globals and shared
     * preferences, and then builds the form; every failure along the way leaves a message in
     * Globals.lastErrMsg.
     */
    public class FetchCorporateData extends AsyncTask<Object, Object, Object> {

        @Override
        public Object doInBackground(Object... params) {
            try {
                String payworldCorporateUrl = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (isValidString(payworldCorporateUrl)) {
                    // GET request carrying the device id from Globals.imei and the fixed id 1319
                    // as the last argument.
                    InputStream inputStream = HttpRequest.getInputStreamFromUrl(payworldCorporateUrl, context, Globals.imei, String.valueOf(1319));
                    if (inputStream != null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse = (GeneralResponse) Utils.parseResponse(inputStream, GeneralResponse.class, getApplicationContext());
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            if (generalResponse.isStatus()) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.getData() != null) {
                                    Utils.logD("data is not null");
                                    // Serialising the generic data field and parsing it back turns
                                    // whatever object Gson built for it into the typed class.
                                    PayworldCorporates payworldCorporates = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldCorporates.class);
                                    if (payworldCorporates != null) {
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData attribute = payworldCorporates.getAttributes();
                                        if (attribute != null) {
                                            Utils.logD("attributes is not null");
                                            // Only a non-empty subscriber list is kept and saved;
                                            // an empty or null list sets an error, so
                                            // onPostExecute shows a dialog instead of calling
                                            // BuildUi.
                                            if(isValidArrayList((ArrayList<?>) attribute.getSubscriberType())){
                                                subscriberTypeList = attribute.getSubscriberType();
                                                Globals.bajajFinanceAgentPayworldCorporateData = payworldCorporates;
                                                saveData();
                                            } else {
                                                Utils.logD("attributes is null");
                                                Globals.lastErrMsg = "subscriberType is not valid";
                                            }
                                        } else {
                                            Utils.logD("attributes is null");
                                            Globals.lastErrMsg = "attributes is null";
                                        }
                                    } else {
                                        Utils.logD("payworldCorporates is null");
                                        Globals.lastErrMsg = "payworldCorporates is null";
                                    }
                                } else {
                                    Utils.logD("data is null");
                                    Globals.lastErrMsg = getString(R.string.no_data);
                                }
                            } else {
                                Utils.logD("status is false");
                                Globals.lastErrMsg = generalResponse.getMessage();
                            }
                        } else {
                            Utils.logD("response is null after parsing");
                            Globals.lastErrMsg = "Error parsing response";
                        }

                    } else {
                        Utils.logD("response is null from backend");
                        // A message already recorded earlier in this run is kept instead of being
                        // replaced by the generic null-response text.
                        if (!isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                if (!isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            Utils.dismissProgressDialog();
            // The form is built only when no error is pending, which also guarantees
            // subscriberTypeList was filled by this run.
            if(showErrorDialog()){
                BuildUi();
            }
            super.onPostExecute(o);
        }

        @Override
        public void onPreExecute() {
            // Cleared before the request so showErrorDialog in onPostExecute sees only this run's
            // failures.
            Globals.lastErrMsg = "";
            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }
    }


    /**
     * Posts the lookup request and stores the parsed result in
     * Globals.payworldLAndTResponseDataModel; on success nothing further happens on this screen.
     */
    public class DemandFetchData extends AsyncTask<PayworldCustomerDataRequestModel, Object, Object> {



        @Override
        public void onPostExecute(Object o) {
            Utils.dismissProgressDialog();
            // Shows a dialog only when the background step recorded an error; success leaves the
            // screen unchanged.
            showErrorDialog();

            super.onPostExecute(o);
        }

        @Override
        public void onPreExecute() {
            Globals.lastErrMsg = "";
            try {
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }
        }

        @Override
        public Object doInBackground(PayworldCustomerDataRequestModel... params) {
            try {
                String url = FingPayUtils.getpayworldCorporateDemandFetchUrl();
                String data = "";
                PayworldCustomerDataRequestModel payworldCustomerDataRequestModel = params[0];

                if (isValidString(url) && payworldCustomerDataRequestModel != null) {
                    data = gson.toJson(payworldCustomerDataRequestModel);

                    if (isValidString(url)) {
                        // POST that also passes the fixed id 1319, the same value the
                        // corporate-data GET sends.
                        InputStream inputStream = HttpRequest.postDataWithCustomSuperMerchatId(url, data, context, String.valueOf(1319));
                        if (inputStream != null) {
                            Utils.logD("response is not null from backend");
                            GeneralResponse generalResponse = (GeneralResponse) Utils.parseResponse(inputStream, GeneralResponse.class, getApplicationContext());
                            if (generalResponse != null) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.isStatus()) {
                                    Utils.logD(generalResponse.toString());
                                    if (generalResponse.getData() != null) {
                                        Utils.logD("data is not null");
                                        // The same serialise-and-reparse step as in
                                        // FetchCorporateData, here producing the lookup result
                                        // model.
                                        PayworldLAndTResponseDataModel payworldLAndTResponseDataModel = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldLAndTResponseDataModel.class);
                                        if (payworldLAndTResponseDataModel != null) {
                                            Utils.logD("payworldLAndTResponseDataModel is not null");
                                            Globals.payworldLAndTResponseDataModel = payworldLAndTResponseDataModel;
                                        } else {
                                            Utils.logD("payworldLAndTResponseDataModel is null");
                                            Globals.lastErrMsg = "payworldLAndTResponseDataModel is null";
                                        }
                                    } else {
                                        Utils.logD("data is null");
                                        Globals.lastErrMsg = getString(R.string.no_data);
                                    }
                                } else {
                                    Utils.logD("status is false");
                                    Globals.lastErrMsg = generalResponse.getMessage();
                                }
                            } else {
                                Utils.logD("response is null after parsing");
                                Globals.lastErrMsg = "Error parsing response";
                            }

                        } else {
                            Utils.logD("response is null from backend");
                            if (!isValidString(Globals.lastErrMsg)) {
                                Globals.lastErrMsg = getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                if (!isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();

                }
            }
            return null;
        }
    }


    /**
     * FLAG_ACTIVITY_FORWARD_RESULT lets the OTP screen return its result to whoever started this
     * screen, and finish removes this screen from the back stack.
     */
    private void goNext() {
        Intent intent = new Intent(context, CmsOtpScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true when nothing needs showing, when the activity is finishing, or when an
     * exception occurs; returns false after it has queued a dialog for the pending message.
     * Clearing lastErrMsg before showing stops the same message from appearing twice.
     */
    private boolean showErrorDialog() {
        boolean resp = true;
        try {
            if (this.isFinishing()) {
                return resp;
            }
            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                // The error dialog dismisses the progress dialog first so the two are never on
                // screen together.
                this.errDlg = new CustomDialog((Activity) this.context, Globals.lastErrMsg, true, true);
                this.errDlg.setTitle(getString(R.string.alert_dialog_title));
                resp = false;
                this.errDlg.setCancelable(false);
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                try {
                    this.errDlg.show();
                } catch (Exception e) {
                    Utils.logE(e);
                }
                return resp;
            }
        } catch (Exception e) {
            resp = true;
            Utils.logE(e);
        }
        return resp;
    }





    /**
     * Stores the corporate data as JSON under the BAJAJ_FINANCE_AGENT key, the same key loadData
     * reads.
     */
    private void saveData() {
        String json = gson.toJson(Globals.bajajFinanceAgentPayworldCorporateData);
        dataSource.shardPreferences.set("BAJAJ_FINANCE_AGENT", json);
    }

    /**
     * Reads back the JSON written by saveData, parses it through a TypeToken into the
     * corporate-data class, and refills subscriberTypeList from its attributes.
     */
    private void loadData() {
        String json = dataSource.shardPreferences.getValue("BAJAJ_FINANCE_AGENT");
        Type type = new TypeToken<PayworldCorporates>() {
        }.getType();
        Globals.bajajFinanceAgentPayworldCorporateData = gson.fromJson(json, type);
        subscriberTypeList = Globals.bajajFinanceAgentPayworldCorporateData.getAttributes().getSubscriberType();
    }

    /**
     * Records a timestamp under BAJAJ_FINANCE_AGENT_CALLED and then starts the fetch; the shown
     * code runs the fetch on every call.
     */
    private void getPayworldSubscriberTypeList() {
        Utils.logD("demand API called today");
        Utils.updateTimeStamp(context, "BAJAJ_FINANCE_AGENT_CALLED");
        Utils.logD("executing demand()");
        new FetchCorporateData().execute();
    }


    /**
     * Multiplies by the screen density and rounds, so 16dp at density 2.625 gives 42px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }


    /**
     * The first entry's optionBy decides the layout for the whole list: non-empty gives a spinner
     * that shows one entry at a time, empty gives a label and field for every entry. An empty list
     * throws inside get(0), which the catch logs, leaving the form empty.
     */
    private void BuildUi() {// UI BUILD AND ALSO EDIT TAG SET
        try {
            // Rebuild UI based on the subscriberTypeList
            int startingModel = 0;
            if (isValidString(subscriberTypeList.get(0).getOptionBy()))
                createDropdown();
            else {
                for (int i = startingModel; i < subscriberTypeList.size(); i++) {
                    addTextViewAndEditText(i);
                }
            }
        } catch (Exception e) {
            logD("error while building UI");
            e.printStackTrace();
        }
    }

    /**
     * Adds a header, a spinner and an empty fields container to linearLayout in that order;
     * handleNextButtonClick relies on the container being the very next child after the spinner.
     */
    private void createDropdown() {
        // Create a TextView "Search By"
        TextView textView = new TextView(this);
        textView.setText("Search By");
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        // Styling the TextView
        textView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textView);

        // Create a Spinner
        Spinner spinner = new Spinner(this);

        // Fixed 52dp height, the same height the generated EditTexts use.
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));
        spinner.setBackgroundResource(R.drawable.merchant_box);

        // Position 0 is a placeholder, so spinner position p maps to subscriberTypeList index p -
        // 1; choosing position 2 builds the field for index 1.
        List<String> options = new ArrayList<>();
        options.add("Select an option");
        for (PayworldSubscriberType model : subscriberTypeList) {
            options.add(model.getInputCaption());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        // Create a LinearLayout to hold dynamic content
        LinearLayout dynamicLayout = new LinearLayout(this);
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clearing first keeps only the chosen entry's field in the container; the
                // placeholder leaves it empty, which makes handleNextButtonClick find no field
                // there.
                dynamicLayout.removeAllViews();
                if (position != 0) {
                    addTextViewAndEditText(dynamicLayout, position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        linearLayout.addView(spinner);
        linearLayout.addView(dynamicLayout);
    }


    /**
     * Flat-form builder that adds the label and field for entry i straight into linearLayout. The
     * label needs a non-empty caption and the field also needs a non-empty description; when
     * either is missing only a log line is written.
     */
    private void addTextViewAndEditText(int i) {
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );


        // A 25dp top margin separates each label from the field above it.
        int marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        labelParams.topMargin = marginInPx;
        if (isValidString(subscriberTypeList.get(i).getInputCaption())) {
            TextView labelTextView = new TextView(this);
            labelTextView.setText(subscriberTypeList.get(i).getInputCaption());
            labelTextView.setLayoutParams(labelParams);
            labelTextView.setTextAppearance(R.style.header_color_text);
            linearLayout.addView(labelTextView);
            if (isValidString(subscriberTypeList.get(i).getInputDescription())) {
                EditText editText = new EditText(this);
                // The view id is the entry's list index, so flat-form fields get ids 0 to n - 1.
                editText.setId(i);
                // handleNextButtonClick splits this tag on ";" to get the attribute key, the
                // caption for error text and the regex for checking.
                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));

                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);
                // The keyboard type and, below, the maximum length are both derived from the
                // entry's regex by Utils helpers.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " + subscriberTypeList.get(i).getInputDescription());
                // Replaces any existing filters with one LengthFilter; getMaxLengthOfEditText
                // reads its limit back.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()))});
                linearLayout.addView(editText);
                editTextList.add(editText);
            } else Utils.logD("InputDescription is not valid");
        } else Utils.logD("InputCaption is not valid");
    }

    /**
     * Dropdown-form builder: builds the same label and field as the other overload but adds them
     * to the given container. The spinner listener calls it with position - 1 after clearing that
     * container.
     */
    private void addTextViewAndEditText(LinearLayout optionContainer, int i) {

        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        int marginInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        labelParams.topMargin = marginInPx;
        if (isValidString(subscriberTypeList.get(i).getInputCaption())) {
            TextView labelTextView = new TextView(this);
            labelTextView.setText(subscriberTypeList.get(i).getInputCaption());
            labelTextView.setLayoutParams(labelParams);
            labelTextView.setTextAppearance(R.style.header_color_text);
            optionContainer.addView(labelTextView);
            if (isValidString(subscriberTypeList.get(i).getInputDescription())) {
                EditText editText = new EditText(this);
                editText.setId(i);
                // Same "key;caption;regex" tag format as the flat form, read back by the Spinner
                // branch of handleNextButtonClick.
                editText.setTag(subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx());
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));

                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " + subscriberTypeList.get(i).getInputDescription());
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()))});
                optionContainer.addView(editText);
                editTextList.add(editText);
            } else Utils.logD("InputDescription is not valid");
        } else Utils.logD("InputCaption is not valid");
    }
}
