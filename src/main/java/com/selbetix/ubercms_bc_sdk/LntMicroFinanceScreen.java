/*
 * Builds a data-entry screen whose input fields come from a subscriber type list, then submits an
 * amount, a mobile number and the entered values as a payment initiation request. The list is
 * downloaded by FetchCorporateData unless the LNT_MICRO_FINANCE_CALLED timestamp check reports a
 * call today, in which case it is read back from shared preferences. BuildUi either adds one
 * caption and field per entry, or adds a spinner that shows one entry's field at a time. Each
 * field's tag carries its key, caption and regex, so handleNextButtonClick can validate the input
 * and collect key/value pairs into the demand data in Globals. After a valid click,
 * InitiatePaymentTask posts the request, and a successful response fills a global payment model
 * before CmsOtpScreen opens. Both background tasks report failure through Globals.lastErrMsg,
 * which showErrorDialog displays and clears.
 */
package com.selbetix.ubercms_bc_sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.LAndTMicroFinanceDemandData;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldSubscriberType;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class LntMicroFinanceScreen extends AppCompatActivity {
    private DataSource dataSource;
    private Context context;
    /**
     * One Gson instance is shared by the cache path, the fetch task and the payment request
     * serialization.
     */
    private Gson gson = new Gson();
    private LinearLayout linearLayout;
    /**
     * Fixed operator id: it selects the corporate data URL in FetchCorporateData and is sent as
     * the partner code.
     */
    private final int operatorId = 275;
    private TextView tvHeader;
    /**
     * Field definitions that drive the dynamic UI. Either the cached preference JSON or
     * FetchCorporateData fills this list, and one of them must do so before BuildUi reads it.
     */
    private List<PayworldSubscriberType> subscriberTypeList;
    private EditText amountEt;
    /**
     * Written by InitiatePaymentTask on the background thread and read in its onPostExecute.
     * AsyncTask orders those two steps, so the read sees either the parsed response or null.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    private Button nextBtnForInitiatePayment;
    private CustomDialog errDlg;
    private Geocoder geocoder;
    private EditText mobileNumber;
    private int paddingInPx;
    private Button nextBtn;
    private List<EditText> editTextList = new ArrayList<>();
    private Intent intent;
    /**
     * Location forwarded from the launching intent and sent as the BC coordinates. It stays 0 when
     * the extras are absent.
     */
    private double latitude = 0;
    private double longitude = 0;
    private boolean isLogout = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lnt_micro_finance_screen);
        context=this;
        Utils.logD("onCreate of LntMicroFinanceScreen");
        linearLayout = findViewById(R.id.linearLayoutContainer);
        dataSource = new DataSource(context);
        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        amountEt = findViewById(R.id.amount);
        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);
        // Replaces the shared demand data on every launch, so values collected on an earlier visit
        // are not reused by this screen's request.
        Globals.lAndTMicroFinanceDemandData = new LAndTMicroFinanceDemandData();
        tvHeader = (TextView) findViewById(R.id.tv_screen_name);
        tvHeader.setText("L&T MFI (Agent Model)");
        intent = getIntent();
        if(intent != null){
            // getDoubleExtra falls back to 0.0 when a key is missing, which matches the field
            // defaults.
            latitude = this.intent.getDoubleExtra("LATITUDE", 0.0);
            longitude = this.intent.getDoubleExtra("LONGITUDE", 0.0);
        }
        paddingInPx = dpToPx(16);
        // Runs last because it needs context, dataSource and linearLayout, which are all set
        // above. On the cached path it builds the UI synchronously; otherwise FetchCorporateData
        // builds it after the download.
        getPayworldSubscriberTypeList();
    }

    /**
     * The first entry decides the layout for the whole list. A non-empty optionBy means the user
     * picks one entry from a spinner; otherwise every entry gets its own caption and field. A null
     * or empty list makes get(0) throw, and the catch only logs it, so no dynamic fields are
     * added.
     */
    private void BuildUi() {
        try {
            if(Utils.isValidString(subscriberTypeList.get(0).getOptionBy())){
                createDropdown();
            }
            else{
                for (int i = 0; i< subscriberTypeList.size(); i++){
                    addTextViewAndEditText(linearLayout, i);
                }
            }

        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();
        }
    }

    /**
     * Adds a caption for entry i of subscriberTypeList to the given parent, plus an EditText when
     * the entry also has an input description. Entries without a caption add nothing. Entries with
     * a caption but no description add only the caption, so every EditText that
     * handleNextButtonClick reads has a tag.
     */
    private void addTextViewAndEditText(LinearLayout parentLayout, int i) {
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // 25dp is converted to pixels for the current screen density, e.g. 50px at density 2.0.
        textViewLayoutParams.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()
        );

        if (Utils.isValidString(subscriberTypeList.get(i).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(i).getInputCaption());
            textView.setLayoutParams(textViewLayoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            parentLayout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(i).getInputDescription())) {
                EditText editText = new EditText(this);
                // The view id is the entry's index in subscriberTypeList.
                editText.setId(i);
                // The tag format is key;caption;regex, and handleNextButtonClick splits it on ';'
                // to recover all three. For example, key empcode, caption Employee Code and regex
                // [0-9]{6} give "empcode;Employee Code;[0-9]{6}".
                String tagInfo = subscriberTypeList.get(i).getKey() + ";" + subscriberTypeList.get(i).getInputCaption() + ";" + subscriberTypeList.get(i).getRegEx();
                editText.setTag(tagInfo);
                editText.setHint(subscriberTypeList.get(i).getInputDescription());
                editText.setTextAppearance(R.style.edit_text);
                editText.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
                ));
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);
                // Utils derives both the keyboard input type and, below, the length cap from the
                // entry's regex, so the regex governs typing as well as the final match.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(i).getRegEx()) + "type : " + subscriberTypeList.get(i).getInputDescription());

                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(i).getRegEx()))
                });

                parentLayout.addView(editText);
                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Spinner mode: adds a "Search By" label, a spinner listing every entry's caption after a
     * placeholder, and an empty vertical container for the field of the current choice. The
     * spinner and the container are added next to each other, and handleNextButtonClick relies on
     * that order to find the field right after the spinner.
     */
    private void createDropdown() {
        TextView textView = new TextView(this);
        textView.setText("Search By");
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        textView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(textView);
        Spinner spinner = new Spinner(this);
        spinner.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        ));
        spinner.setBackgroundResource(R.drawable.merchant_box);

        List<String> spinnerItems = new ArrayList<>();
        // The placeholder at position 0 shifts every caption by one, so spinner position n maps to
        // subscriberTypeList index n - 1.
        spinnerItems.add("Select an option");
        for (PayworldSubscriberType payworldSubscriberType : subscriberTypeList){
            spinnerItems.add(payworldSubscriberType.getInputCaption());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        LinearLayout dynamicLayout = new LinearLayout(this);
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Clearing first keeps at most one field in the container, so switching options
                // discards any value typed for the previous option.
                dynamicLayout.removeAllViews();

                // Position 0 is the placeholder and leaves the container empty. For example,
                // choosing position 2 builds the field for entry 1.
                if(i!=0) {
                    addTextViewAndEditText(dynamicLayout, i - 1);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        linearLayout.addView(spinner);
        linearLayout.addView(dynamicLayout);

    }
    /**
     * Multiplies dp by the screen density and rounds: 16dp gives 32px at density 2.0 and 24px at
     * density 1.5.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Returns the cap of the first LengthFilter on the field, or Integer.MAX_VALUE when none is
     * set. It is used only in the validation log lines.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        InputFilter[] filters = editText.getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Uses a once-per-day cache keyed by LNT_MICRO_FINANCE_CALLED. If the check says the API
     * already ran today, the stored corporate JSON is parsed and the UI is built immediately;
     * otherwise FetchCorporateData downloads the data. saveData writes both the timestamp and the
     * JSON, so after a successful fetch the next launch on the same day takes the cached path.
     */
    private void getPayworldSubscriberTypeList(){
        boolean isCalledAlready = Utils.checkIfCalledToday(context, "LNT_MICRO_FINANCE_CALLED");
        if(isCalledAlready){
            Utils.logD("Api already called today");
            Utils.logD("dataSource.shardPreferences.getValue(Constants.LNT_MICRO_FINANCE_CALLED) " + dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE_CALLED"));
            // The UI is built only when the stored JSON exists and parses to attributes that carry
            // a subscriber type list; otherwise an alert is shown and no fields are added.
            if(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE")!=null && gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"),PayworldCorporates.class).getAttributes()!=null && gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"),PayworldCorporates.class).getAttributes().getSubscriberType()!=null) {
                Globals.lntMicroFinancePayworldCorporateData = gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"),PayworldCorporates.class);
                subscriberTypeList=gson.fromJson(dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE"),PayworldCorporates.class).getAttributes().getSubscriberType();
                BuildUi();
            }
            else{
                Utils.showSimpleAlert(LntMicroFinanceScreen.this,"Data is not stored in DB");
            }
        }else{
            Utils.logD("Calling Api today");
            // The download runs off the main thread, and the UI is built later in the task's
            // onPostExecute.
            new FetchCorporateData().execute();
        }
    }
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                10);
    }

    /**
     * Handles the Next button. Field validation runs first and shows its own dialog on failure.
     * The amount must then be non-empty, parse to a positive integer and be at most 10 characters
     * long; e.g. "500" passes while "0" and "" fail.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (view.getId() == R.id.btn_next_for_initiate_payment) {
                if (handleNextButtonClick()) {
                    if (Utils.isValidString(amountEt.getText().toString())  && (Integer.parseInt(amountEt.getText().toString()) > 0) && (amountEt.getText().toString().length() <= 10) ) {
                        InitiatePaymentRequestModel model = new InitiatePaymentRequestModel();
                        // The amount is parsed again as a double for the request. Only integer
                        // text passes the check above, so "500" becomes 500.0.
                        model.setDropAmount(Double.valueOf(amountEt.getText().toString()));
                        // The number is sent as typed. handleNextButtonClick has already checked
                        // it when the layout has no spinner.
                        String number = mobileNumber.getText().toString();
                        model.setMobileNumber(number);
                        model.setCorporateSuperMerchantId(1319);
                        model.setBcLatitude(latitude);
                        model.setBcLongitude(longitude);
                        model.setIsCustomer(0);
                        // The login id is sent only when a username is stored in preferences.
                        String bcLoginId = dataSource.shardPreferences.getValue("USERNAME_PREF");
                        if (Utils.isValidString(bcLoginId)) {
                            model.setBcLoginId(bcLoginId);
                        }
                        model.setSource(String.valueOf(operatorId));
                        model.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
                        model.setSource("APP");
                        model.setPartnerCode(String.valueOf(operatorId));
                        // handleNextButtonClick sets this value when it reads a field whose key is
                        // empcode.
                        model.setCorporateIdentifier(Globals.corporateIdentifierOfLAndTMicroFinance);
                        model.setCmsPartnerFlag(1);

                        if(Globals.lAndTMicroFinanceDemandData!=null && Globals.lAndTMicroFinanceDemandData!=null){
                            // Attaches the key/value pairs collected by handleNextButtonClick
                            // before the request is posted.
                            model.setlAndtTMicroFinance(Globals.lAndTMicroFinanceDemandData);
                            new InitiatePaymentTask().execute(model);
                        }
                        else{
                            Utils.showSimpleAlert(LntMicroFinanceScreen.this, "Data not saved");
                        }

                    } else {
                        Utils.showSimpleAlert(LntMicroFinanceScreen.this, "Please enter valid amount");
                    }
                }
                else{
                    Utils.logD("Data is incorrect");
                }
            }
        }
    };

    /**
     * Compiles the regex on each call and requires the whole text to match, not just a substring.
     * For example, "[0-9]{4}" matches "1234" but not "12345" or "a1234".
     */
    public static boolean matchesRegex(String text, String regex) {
        Pattern pattern = Pattern.compile(regex);
        java.util.regex.Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }


    /**
     * Downloads the corporate record for operatorId on a background thread. When it carries a
     * non-empty subscriber type list, the task stores it in the field, in Globals and in the
     * preference cache. Each failing step leaves a message in Globals.lastErrMsg instead of
     * throwing, and onPostExecute builds the UI only when no message is pending.
     */
    public class FetchCorporateData extends AsyncTask<Object, Object, Object> {

        @Override
        public void onPreExecute() {
            // Cleared before the request so that a message left by earlier work is not taken as a
            // failure of this one.
            Globals.lastErrMsg = "";
            try {
                // Dismissing first keeps a single progress dialog on screen if one is already
                // showing.
                Utils.dismissProgressDialog();
                Utils.getProgressDialog(context);
            } catch (Exception e) {
                Utils.logE(e.toString());
            }

        }

        @Override
        public Object doInBackground(Object... params) {
            try {
                String payworldCorporateUrl = FingPayUtils.getpayworldCorporateUrl(operatorId);
                if (Utils.isValidString(payworldCorporateUrl)) {
                    // The request is sent with the IMEI from Globals and the fixed id 1319 passed
                    // as a string.
                    InputStream responseIs = HttpRequest.getInputStreamFromUrl(payworldCorporateUrl, context, Globals.imei, String.valueOf(1319));

                    if(responseIs!=null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse= (GeneralResponse) Utils.parseResponse(
                                responseIs, GeneralResponse.class,
                                getApplicationContext());
                        if(generalResponse!=null){
                            Utils.logD(generalResponse.toString());
                            // A false status passes the server's message through as the pending
                            // error.
                            if(generalResponse.isStatus()){
                                Utils.logD(generalResponse.toString());
                                if(generalResponse.getData()!=null){
                                    Utils.logD("data is not null");
                                    // Round-trips the response data through JSON so that Gson can
                                    // map it onto PayworldCorporates, whatever form getData
                                    // returns it in.
                                    PayworldCorporates payworldCorporates=gson.fromJson(gson.toJson(generalResponse.getData()),PayworldCorporates.class);
                                    if(payworldCorporates!=null){
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData attributes= payworldCorporates.getAttributes();
                                        if(attributes!=null){
                                            Utils.logD("attributes is not null");
                                            // An invalid or empty list counts as failure: nothing
                                            // is cached and the timestamp is not updated, so the
                                            // next launch calls the API again.
                                            if(Utils.isValidArrayList((ArrayList<PayworldSubscriberType>) attributes.getSubscriberType())){
                                                subscriberTypeList=attributes.getSubscriberType();
                                                Globals.lntMicroFinancePayworldCorporateData=payworldCorporates;
                                                // Caches only after the global is set, because
                                                // saveData serializes the global rather than the
                                                // local.
                                                saveData();
                                            }else{
                                                Utils.logD("attributes is null");
                                                Globals.lastErrMsg="subscriberType is not valid";
                                            }
                                        }else {
                                            Utils.logD("attributes is null");
                                            Globals.lastErrMsg="attributes is null";
                                        }
                                    }else{
                                        Utils.logD("payworldCorporates is null");
                                        Globals.lastErrMsg="payworldCorporates is null";
                                    }
                                }else{
                                    Utils.logD("data is null");
                                    Globals.lastErrMsg=getString(R.string.no_data);
                                }
                            }else{
                                Utils.logD("status is false");
                                Globals.lastErrMsg=generalResponse.getMessage();

                            }
                        }else{
                            Utils.logD("response is null after parsing");
                            Globals.lastErrMsg="Error parsing response";
                        }
                    } else {
                        Utils.logD("response is null from backend");
                        // Keeps any message that is already set and only falls back to the generic
                        // response_null text.
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    }
                }
            } catch (Exception e) {
                // The first recorded message wins: an exception after a message was set does not
                // overwrite it.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {
            // Runs on the main thread, so BuildUi can add views here. showErrorDialog returns true
            // only when no error is pending or the activity is finishing.
            Utils.dismissProgressDialog();
            if (showErrorDialog()) {
                BuildUi();
            }
            super.onPostExecute(result);
        }
    }


    /**
     * Posts the request model as JSON and keeps the parsed response in initiatePaymentResponse. A
     * status code of 10006 sets isLogout and makes the response message the pending error. Any
     * other parsed response is published to Globals.initiatePaymentResponseModel, which goNext
     * reads.
     */
    public class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {
        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(InitiatePaymentRequestModel... model) {
            try {
                String urlTag = FingPayUtils.getInitiatePaymentUrlTag();
                String postParameters = "";
                InitiatePaymentRequestModel initiatePaymentDataModel = model[0];
                // postParameters stays empty when the URL tag is missing or the model is null, and
                // then no request is sent.
                if (Utils.isValidString(urlTag) && initiatePaymentDataModel != null) {
                    postParameters = gson.toJson(initiatePaymentDataModel);
                }
                if (Utils.isValidString(postParameters)) {
                    Utils.logD(postParameters);
                    InputStream responseIs = HttpRequest.postData(urlTag, postParameters, context);
                    if (responseIs != null) {
                        // Kept in the field so that onPostExecute can read it; a null parse sets
                        // the generic response_null message.
                        initiatePaymentResponse = (InitialPaymentGeneralResponse) Utils.parseResponse(
                                responseIs, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            Utils.logD(initiatePaymentResponse.toString());

                            // Status code 10006 is handled apart from other responses: the
                            // response is not published to Globals and its message becomes the
                            // pending error.
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                            } else {
                                Globals.initiatePaymentResponseModel = initiatePaymentResponse;
                            }

                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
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
        public void onPostExecute(String result) {
            // The progress dialog is dismissed here only on the no-error path; showErrorDialog
            // dismisses it itself when it shows a message.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                // Moving on needs both the status flag and a non-empty message. A successful
                // response with an empty message leaves the screen open with no dialog.
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        // Stores the transaction id before goNext, which builds its model from the
                        // Globals.initiatePaymentResponseModel set in doInBackground.
                        Globals.fingpayTransactionId=initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }

                }else{
                    // Clearing first means the dialog shows only the server's own text, and
                    // nothing is shown when the response has no message.
                    Globals.lastErrMsg = "";
                    if (initiatePaymentResponse != null && Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.lastErrMsg=initiatePaymentResponse.getMessage();
                        showErrorDialog();
                    }
                }
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Copies the login id, amount, mobile number and transaction id from the published response
     * into a new global payment model for the OTP screen, together with the fixed id 1319.
     * FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to CmsOtpScreen, and
     * finish removes this screen from the back stack.
     */
    private void goNext() {
        Globals.paymentModelLNTMicroFinance = new ScanQrInitiatePaymentModel();
        Globals.paymentModelLNTMicroFinance.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        Globals.paymentModelLNTMicroFinance.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
        Globals.paymentModelLNTMicroFinance.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
        Globals.paymentModelLNTMicroFinance.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
        Globals.paymentModelLNTMicroFinance.setCorporateSuperMerchantId(1319);

        Intent nextIntent = new Intent(context, CmsOtpScreen.class);
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(nextIntent);
        finish();
    }

    /**
     * Walks the top-level children of linearLayout, validates each tagged field against its
     * caption and regex, and collects key/value pairs into a new LAndTMicroFinanceDemandData. At
     * the first failing field it shows a dialog and returns false; otherwise it returns true,
     * including when there are no fields at all.
     */
    private boolean handleNextButtonClick() {
        LAndTMicroFinanceDemandData lAndTMicroFinanceDemandData = new LAndTMicroFinanceDemandData();

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View childView = linearLayout.getChildAt(i);

            // Handle Spinner
            if (childView instanceof Spinner) {
                Spinner spinner = (Spinner) childView;
                // The selected caption is only logged; the field that is validated is the one
                // inside the container that follows the spinner.
                String selectedOption = (String) spinner.getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedOption);

                // Get the next view (should be the LinearLayout with EditTexts)
                LinearLayout nestedLayout = null;
                // The container must be the very next child. If the spinner is the last child, or
                // another view type follows it, no field is validated in this branch.
                if (i + 1 < linearLayout.getChildCount()) {
                    View nextView = linearLayout.getChildAt(i + 1);
                    if (nextView instanceof LinearLayout) {
                        nestedLayout = (LinearLayout) nextView;
                    }
                }

                // Loop through nested layout to get the EditText
                if (nestedLayout != null) {
                    for (int j = 0; j < nestedLayout.getChildCount(); j++) {
                        View nestedChild = nestedLayout.getChildAt(j);
                        if (nestedChild instanceof EditText) {
                            EditText editText = (EditText) nestedChild;
                            String editTextInput = editText.getText().toString();
                            String tagString = editText.getTag().toString();
                            // A limit of -1 keeps trailing empty parts, so a tag with an empty
                            // regex such as "code;Code;" still yields three parts, and tagParts[2]
                            // is "" rather than out of range.
                            String[] tagParts = tagString.split(";", -1);
                            Utils.logD("parts: " + Arrays.toString(tagParts));
                            Utils.logD("Input for " + tagParts[0] + ": " + editTextInput + " max length: "
                                    + getMaxLengthOfEditText(editText) + " regex: " + tagParts[2]
                                    + " matched with regex :" + matchesRegex(editTextInput, tagParts[2]));

                            // Empty input fails first. A non-empty regex is then matched against
                            // the whole input, while a field with an empty regex accepts any
                            // non-empty text.
                            if (!Utils.isValidString(editTextInput)) {
                                // The dialog text is built from the tag's caption, e.g. "Enter
                                // valid Employee Code".
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return false;
                            } else if (Utils.isValidString(tagParts[2])) {
                                if (!matchesRegex(editTextInput, tagParts[2])) {
                                    errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                                    errDlg.setCancelable(false);
                                    errDlg.show();
                                    return false;
                                } else {
                                    // Appends to the existing inputs list when it is valid and
                                    // starts a new list otherwise, so the pairs keep field order.
                                    List<PayworldAttribute> availableTypes = Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs()) ? lAndTMicroFinanceDemandData.getInputs() : new ArrayList<>();
                                    PayworldAttribute inputEl = new PayworldAttribute();
                                    inputEl.setKey(tagParts[0]);
                                    inputEl.setValue(editTextInput);
                                    availableTypes.add(inputEl);
                                    lAndTMicroFinanceDemandData.setInputs(availableTypes);
                                }
                            } else {
                                List<PayworldAttribute> availableTypes = Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs()) ? lAndTMicroFinanceDemandData.getInputs() : new ArrayList<>();
                                PayworldAttribute inputEl = new PayworldAttribute();
                                inputEl.setKey(tagParts[0]);
                                inputEl.setValue(editTextInput);
                                availableTypes.add(inputEl);
                                lAndTMicroFinanceDemandData.setInputs(availableTypes);
                            }
                        }
                    }
                }

            }
            // Handle EditText
            else if (childView instanceof EditText) {
                EditText editText = (EditText) childView;
                String editTextInput = editText.getText().toString();
                String tagString = editText.getTag().toString();
                String[] tagParts = tagString.split(";", -1);
                Utils.logD("parts: " + Arrays.toString(tagParts));
                Utils.logD("Input for " + tagParts[0] + ": " + editTextInput + " max length: "
                        + getMaxLengthOfEditText(editText) + " regex: " + tagParts[2]
                        + " matched with regex :" + matchesRegex(editTextInput, tagParts[2]));
               // When the layout has no spinner, the mobile number is checked once per field. It
               // must be 10 characters long and start with a digit of 6 or more, e.g. "9876543210"
               // passes and "5123456789" fails.
               String number = mobileNumber.getText().toString();

                if (!Utils.isValidString(number) || number.length() != 10 || Integer.parseInt("" + number.charAt(0)) < 6) {
                    errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return false;
                } else {
                    lAndTMicroFinanceDemandData.setMobileNumber(number);
                }
                // The empcode value is copied to Globals before its own validation below, so it is
                // set even when this field then fails.
                if (tagParts[0].equals("empcode")) {
                    Globals.corporateIdentifierOfLAndTMicroFinance = editTextInput;
                }
                Utils.logD("Successful in setting code");
                if (!Utils.isValidString(editTextInput)) {
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return false;
                } else if (Utils.isValidString(tagParts[2])) {
                    if (!matchesRegex(editTextInput, tagParts[2])) {
                        errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                        errDlg.setCancelable(false);
                        errDlg.show();
                        return false;
                    } else {
                        List<PayworldAttribute> availableTypes = Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs()) ? lAndTMicroFinanceDemandData.getInputs() : new ArrayList<>();
                        PayworldAttribute inputEl = new PayworldAttribute();
                        inputEl.setKey(tagParts[0]);
                        inputEl.setValue(editTextInput);
                        availableTypes.add(inputEl);
                        lAndTMicroFinanceDemandData.setInputs(availableTypes);
                    }
                } else {
                    List<PayworldAttribute> availableTypes = Utils.isValidArrayList((ArrayList<PayworldAttribute>) lAndTMicroFinanceDemandData.getInputs()) ? lAndTMicroFinanceDemandData.getInputs() : new ArrayList<>();
                    PayworldAttribute inputEl = new PayworldAttribute();
                    inputEl.setKey(tagParts[0]);
                    inputEl.setValue(editTextInput);
                    availableTypes.add(inputEl);
                    lAndTMicroFinanceDemandData.setInputs(availableTypes);
                }

                // Only this branch publishes the collected data to Globals. Each field reassigns
                // the same object, so after the loop Globals holds every pair gathered in this
                // branch.
                Globals.lAndTMicroFinanceDemandData = lAndTMicroFinanceDemandData;

            }
        }
        return true;
    }




    private void handleSubmitButtonClick() {
        InitiatePaymentRequestModel requestModel = new InitiatePaymentRequestModel();
    }

    /**
     * Serializes the global corporate record and stamps today's call time, then stores the JSON
     * under LNT_MICRO_FINANCE, where getPayworldSubscriberTypeList reads it on the cached path.
     */
    private void saveData() {
        String scanDetailsJson = gson.toJson(Globals.lntMicroFinancePayworldCorporateData);
        Utils.updateTimeStamp(context,"LNT_MICRO_FINANCE_CALLED");
        dataSource.shardPreferences.set("LNT_MICRO_FINANCE",scanDetailsJson);
    }
    private void loadData() {
        // Load the saved JSON string
        String scanDetailsJson = dataSource.shardPreferences.getValue("LNT_MICRO_FINANCE");

        Type type = new TypeToken<ArrayList<PayworldCorporates>>(){}.getType();

        Globals.lntMicroFinancePayworldCorporateData= gson.fromJson(scanDetailsJson, type);
        subscriberTypeList=Globals.lntMicroFinancePayworldCorporateData.getAttributes().getSubscriberType();
    }

    /**
     * Asks the user to turn on device location. "yes" opens the system location settings and keeps
     * this screen; "NO" cancels the dialog and closes the screen.
     */
    private void showAlertMessageLocationDisabled() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Device location is turned off, Turn on the device location, Do you want to turn on Location?");
        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {

                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                dialog.cancel();
                finish();
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows any pending Globals.lastErrMsg in a non-cancelable dialog and returns false; returns
     * true when there is no message. The message is cleared before the dialog shows so the same
     * text is not shown twice. A finishing activity skips the dialog and returns true, and an
     * exception while building the dialog is logged and the result so far is returned.
     */
    private boolean showErrorDialog() {
        boolean res = true;
        try {
            if (isFinishing()) {
                return res;
            }
            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                errDlg = new CustomDialog((Activity) context,
                        Globals.lastErrMsg, false, true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                res = false;
                errDlg.show();
            }
        } catch (Exception e) {
            Utils.logE(e);
        }
        return res;
    }
}
