/*
 * Collects a customer's identifiers for one fixed corporate, fetches that customer's due details,
 * and starts a payment for an entered amount. On create, the activity gets the subscriber input
 * types either from a once-a-day preference cache or from a background fetch. It then builds one
 * labelled field per type, or a dropdown that reveals one field at a time. The Next button
 * validates those fields and the mobile number into a customer-data request, posts it in the
 * background, and shows the returned consumer data as key/value rows with an amount field. Submit
 * then posts an initiate-payment request and, on success, hands off to the OTP screen. The three
 * AsyncTasks share error state through Globals.lastErrMsg: each clears it first, sets it on any
 * failure, and continues in onPostExecute only when showErrorDialog finds it empty.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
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
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.InitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttribute;
import com.selbetix.ubercms_bc_sdk.data.PayworldAttributesData;
import com.selbetix.ubercms_bc_sdk.data.PayworldBajajAutoFinanceResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldCustomerDataRequestModel;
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
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BajajAutoFinanceScreen extends AppCompatActivity {
    private Context context;
    private Gson gson = new Gson();
    /**
     * Holds the most recently built alert; each validation failure or task error replaces it with
     * a new dialog.
     */
    private CustomDialog errDlg;
    private LinearLayout linearLayout;
    /**
     * Gives access to shared preferences, used here for the login name, the cached subscriber-type
     * JSON and its daily timestamp.
     */
    private DataSource dataSource;
    private EditText mobileNumber;
    /**
     * Target for the consumer-data rows; emptied on each Next click, made visible by
     * DemandFetchData, and hidden and emptied again by textWatcher when a watched input changes.
     */
    private LinearLayout tableLayout;
    private EditText amountEt;
    private Button nextBtn;
    private LinearLayout amountLayout;
    /**
     * Rebuilt from scratch on every Next click by handleNextButtonClick and then passed to
     * DemandFetchData, so attributes from an earlier click never carry over.
     */
    private PayworldCustomerDataRequestModel payworldCustomerDataRequestModel;
    private Button nextBtnForInitiatePayment;
    /**
     * Written by InitiatePaymentTask on its worker thread and read in its onPostExecute, which
     * runs after doInBackground returns.
     */
    private InitialPaymentGeneralResponse initiatePaymentResponse;
    /**
     * Fixed operator id, sent as the partner code in both outgoing requests and passed when
     * building the corporate-data URL.
     */
    private final int operatorId = 190;
    private int paddingInPx;
    private List<EditText> editTextList = new ArrayList<>();
    /**
     * Device position read from the LATITUDE and LONGITUDE intent extras, left at 0.0 when the
     * caller supplied none, and copied into the initiate-payment request.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private boolean isLogout = false;
    private TextView tvHeader;
    /**
     * Input types described by the server, each supplying a caption, hint, key, optional regex and
     * optionBy. It is filled from the cached JSON or by FetchCorporateData and read by every UI
     * builder, so it must be set before BuildUi runs.
     */
    private List<PayworldSubscriberType> subscriberTypeList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bajaj_auto_finance_screen);

        context = this;

        linearLayout = findViewById(R.id.linearLayoutContainer);
        dataSource = new DataSource(context);

        mobileNumber = findViewById(R.id.mobile_number_for_otp);
        tableLayout = findViewById(R.id.linearLayoutContainer2);
        amountEt = findViewById(R.id.amount);
        nextBtn = findViewById(R.id.btn_next);
        // Both buttons share one listener that switches on the clicked view's id.
        nextBtn.setOnClickListener(listener);
        amountLayout = findViewById(R.id.amount_layout);
        Utils.logD("Oncreate BajajAutoFinanceScreen");

        nextBtnForInitiatePayment = findViewById(R.id.btn_next_for_initiate_payment);
        nextBtnForInitiatePayment.setOnClickListener(listener);


        tvHeader = findViewById(R.id.tv_screen_name);
        tvHeader.setText("Bajaj Auto Finance (Customer Model)");

        // Missing location extras fall back to 0.0 rather than failing.
        Intent intent = getIntent();
        latitude = intent.getDoubleExtra("LATITUDE", 0.0);
        longitude = intent.getDoubleExtra("LONGITUDE", 0.0);

        // Editing the mobile number makes any fetched consumer data stale, so the shared watcher
        // hides the table and the amount entry.
        mobileNumber.addTextChangedListener(textWatcher);

        // Runs last because the UI builders add views into containers looked up above.
        getPayworldSubscriberTypeList();
    }

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn_next) {
                if (handleNextButtonClick()) {
                    // Old rows and the amount are cleared before the new fetch, so a failed fetch
                    // leaves no stale consumer data on screen.
                    tableLayout.removeAllViews();
                    amountLayout.setVisibility(View.GONE);
                    amountEt.setText("");
                    new DemandFetchData().execute(payworldCustomerDataRequestModel);
                } else {
                    Utils.logD("Encountered an error");
                }
            } else if (id == R.id.btn_next_for_initiate_payment) {
                handleSubmitButtonClick();
            }
        }

    };

    /**
     * Shared by the mobile field and every dynamic input field; only afterTextChanged acts, hiding
     * and emptying the consumer table and hiding and clearing the amount entry after any edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The visibility checks make repeated keystrokes cheap once both are hidden; clearing
            // amountEt does not re-enter this watcher because amountEt is not one of the watched
            // fields.
            if (tableLayout.getVisibility() == View.VISIBLE) {
                tableLayout.setVisibility(View.GONE);
                tableLayout.removeAllViews();
            }
            if (amountLayout.getVisibility() == View.VISIBLE) {
                amountLayout.setVisibility(View.GONE);
                amountEt.setText("");
            }
        }
    };


    /**
     * Builds the initiate-payment request from the entered amount and mobile number, the intent's
     * location, the stored login name, the selected corporate's name and the consumer data from
     * the last demand fetch. It then posts the request through InitiatePaymentTask. It expects
     * Globals.selectedCorporateModel to be set before this screen opens and the amount field to
     * hold text Double.valueOf can parse.
     */
    private void handleSubmitButtonClick() {
        InitiatePaymentRequestModel requestModel = new InitiatePaymentRequestModel();
        requestModel.setDropAmount(Double.valueOf(amountEt.getText().toString()));
        requestModel.setMobileNumber(mobileNumber.getText().toString());
        // The same fixed super merchant id is passed to the HTTP helpers in the fetch tasks and
        // set again on the payment model in goNext.
        requestModel.setCorporateSuperMerchantId(1319);


        requestModel.setBcLatitude(latitude);
        requestModel.setBcLongitude(longitude);
        requestModel.setIsCustomer(1);
        requestModel.setCmsPartnerFlag(1);
        requestModel.setPartnerCode(String.valueOf(operatorId));


        // The login id is set only when the stored preference is a valid string; otherwise the
        // field keeps the model's default.
        String loginId = dataSource.shardPreferences.getValue("USERNAME_PREF");
        if (Utils.isValidString(loginId)) {
            requestModel.setBcLoginId(loginId);
        }

        requestModel.setSource("APP");


        requestModel.setBillerName(Globals.selectedCorporateModel.getSuperMerchantName());
        // Sends back the whole consumer result stored by DemandFetchData, so submitting relies on
        // a successful Next having filled it.
        requestModel.setBajajAutofinanceResponse(Globals.payworldBajajAutoFinanceResponseResultModel);


        new InitiatePaymentTask().execute(requestModel);
    }

    /**
     * Chooses the layout from the first entry only. A non-empty optionBy there means the types are
     * alternatives shown through a dropdown; otherwise every type gets its own label and field, in
     * list order. For example, three types with optionBy on the first give a spinner of four
     * items, and with no optionBy they give up to three labelled fields. Any exception, such as a
     * null or empty list at get(0), is caught and only logged, leaving the form empty.
     */
    private void BuildUi() {
        try {
            Utils.logD("Building UI");
            if (Utils.isValidString(subscriberTypeList.get(0).getOptionBy())) {
                createDropdown();
            } else {
                for (int i = 0; i < subscriberTypeList.size(); i++) {
                    addTextViewAndEditText(i);
                }
            }
        } catch (Exception e) {
            Utils.logD("error while building UI");
            e.printStackTrace();
        }
    }

    /**
     * Adds a header, a spinner of a placeholder plus each type's caption, and an empty container
     * placed directly after the spinner. handleNextButtonClick depends on that order, because it
     * reads the input from the child right after the spinner.
     */
    private void createDropdown() {
        Utils.logD("Creating dropDown");
        TextView headerTextView = new TextView(this);
        headerTextView.setText("Search By");
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerTextView.setLayoutParams(headerParams);
        headerTextView.setTextAppearance(R.style.header_color_text);
        linearLayout.addView(headerTextView);

        Spinner spinner = new Spinner(this);
        LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics())
        );
        spinner.setLayoutParams(spinnerParams);
        spinner.setBackgroundResource(R.drawable.merchant_box);

        // Spinner position p maps to subscriberTypeList index p - 1 because the placeholder
        // occupies position 0.
        List<String> dropDownItems = new ArrayList<>();
        dropDownItems.add("Select an option");
        for (PayworldSubscriberType subscriberType : subscriberTypeList) {
            dropDownItems.add(subscriberType.getInputCaption());
        }

        // Position 0 is drawn grey and reported disabled, so it cannot be picked from the open
        // list, although it remains the initial selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, dropDownItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        LinearLayout dynamicLayout = new LinearLayout(this);
        dynamicLayout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection replaces the previous field, so the container holds at most one
                // caption and one input; choosing position 2 shows the field for list index 1.
                // Going back to the placeholder also clears the fetched table and amount.
                dynamicLayout.removeAllViews();
                if (position != 0) {
                    addTextViewAndEditText(dynamicLayout, position - 1);
                } else {
                    tableLayout.removeAllViews();
                    amountLayout.setVisibility(View.GONE);
                    amountEt.setText("");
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
     * Adds the caption label and input for one subscriber type into the given container. The label
     * needs a valid caption, and the input also needs a valid description; otherwise nothing, or
     * only the label, is added. The dropdown path passes its dynamic container here.
     */
    private void addTextViewAndEditText(LinearLayout layout, int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        if (Utils.isValidString(subscriberTypeList.get(index).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(index).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            layout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(index).getInputDescription())) {
                EditText editText = new EditText(this);
                editText.setId(index);
                // The tag packs key, caption and regex as key;caption;regex, which
                // handleNextButtonClick splits on semicolons to build the attribute and the error
                // text. The split assumes the key and caption contain no semicolon.
                editText.setTag(subscriberTypeList.get(index).getKey() + ";" + subscriberTypeList.get(index).getInputCaption() + ";" + subscriberTypeList.get(index).getRegEx());
                editText.setHint(subscriberTypeList.get(index).getInputDescription());
                editText.addTextChangedListener(textWatcher);
                editText.setTextAppearance(R.style.edit_text);
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics()));
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);
                // Input type and maximum length are both derived by Utils from the same regex, so
                // the keyboard and the length cap follow the server's pattern.
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()) + "type : " + subscriberTypeList.get(index).getInputDescription());
                // This LengthFilter replaces the field's filter array; getMaxLengthOfEditText
                // later reads it back for logging.
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(index).getRegEx()))});
                layout.addView(editText);
                editTextList.add(editText);
                Utils.logD("Addedd textview and edittextview");
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Same steps as the overload above, but adds directly into linearLayout for the layout where
     * every type is shown at once. These top-level inputs are what the EditText branch of
     * handleNextButtonClick reads.
     */
    private void addTextViewAndEditText(int index) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        if (Utils.isValidString(subscriberTypeList.get(index).getInputCaption())) {
            TextView textView = new TextView(this);
            textView.setText(subscriberTypeList.get(index).getInputCaption());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            linearLayout.addView(textView);

            if (Utils.isValidString(subscriberTypeList.get(index).getInputDescription())) {
                EditText editText = new EditText(this);
                editText.setId(index);
                editText.setTag(subscriberTypeList.get(index).getKey() + ";" + subscriberTypeList.get(index).getInputCaption() + ";" + subscriberTypeList.get(index).getRegEx());
                editText.setHint(subscriberTypeList.get(index).getInputDescription());
                editText.addTextChangedListener(textWatcher);
                editText.setTextAppearance(R.style.edit_text);
                ViewGroup.LayoutParams editTextParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics()));
                editText.setLayoutParams(editTextParams);
                editText.setSingleLine(true);
                editText.setBackground(ContextCompat.getDrawable(this, R.drawable.merchant_box));
                editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                editText.setPadding(5, 5, 5, 5);
                editText.setTextColor(ContextCompat.getColor(this, R.color.black));
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                editText.setCursorVisible(true);
                editText.setInputType(Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()));
                Utils.logD("input type : " + Utils.identifyInputType(subscriberTypeList.get(index).getRegEx()) + "type : " + subscriberTypeList.get(index).getInputDescription());
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Utils.identifyMaxLength(subscriberTypeList.get(index).getRegEx()))});
                linearLayout.addView(editText);
                editTextList.add(editText);
            } else {
                Utils.logD("InputDescription is not valid");
            }
        } else {
            Utils.logD("InputCaption is not valid");
        }
    }

    /**
     * Walks linearLayout's direct children, turning each filled and valid input into a key/value
     * attribute on a fresh request model, then checks the mobile number. It shows a dialog and
     * returns false at the first problem, so later fields are not examined. It returns true only
     * when every inspected field and the mobile number pass. Only Spinner and EditText children
     * are inspected, so header labels are skipped.
     */
    private boolean handleNextButtonClick() {
        payworldCustomerDataRequestModel = new PayworldCustomerDataRequestModel();
        payworldCustomerDataRequestModel.setPartnerCode(String.valueOf(operatorId));

        List<PayworldAttribute> payworldAttributeList = new ArrayList<>();

        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);

            if (view instanceof Spinner) {
                String selectedOption = (String) ((Spinner) view).getSelectedItem();
                Utils.logD("Selected Option from Spinner " + i + ": " + selectedOption);

                // The selection is compared by text, so this placeholder string must match the one
                // createDropdown inserts at position 0.
                if (selectedOption.equals("Select an option")) {
                    errDlg = new CustomDialog((Activity) context, "Please select an option", false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return false;
                }

                LinearLayout dynamicLayout = null;
                // The input container is taken to be the spinner's next sibling, matching the
                // order createDropdown adds them; if no LinearLayout follows, nothing is validated
                // for the spinner.
                if (i + 1 < linearLayout.getChildCount()) {
                    View nextView = linearLayout.getChildAt(i + 1);
                    if (nextView instanceof LinearLayout) {
                        dynamicLayout = (LinearLayout) nextView;
                    }
                }

                if (dynamicLayout != null) {
                    for (int j = 0; j < dynamicLayout.getChildCount(); j++) {
                        View child = dynamicLayout.getChildAt(j);
                        if (child instanceof EditText) {
                            EditText editText = (EditText) child;
                            String input = editText.getText().toString();
                            // Both globals are written before validation, so they hold the
                            // identifier and caption of the last field examined even when this
                            // method then returns false.
                            Globals.corporateIdentifierOfBajajAutoFinance = input;
                            // Limit -1 keeps trailing empty strings. A tag of acctNo;Account No;
                            // yields three parts with an empty regex, whereas a plain split would
                            // drop it and tagParts[2] would be out of range.
                            String[] tagParts = editText.getTag().toString().split(";", -1);
                            Utils.logD("parts: " + Arrays.toString(tagParts));
                            // This log line calls matchesRegex even when the regex is empty; an
                            // empty pattern matches only empty input, so for non-empty text it
                            // just logs false.
                            Utils.logD("Input for " + tagParts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + tagParts[2] + " matched with regex :" + matchesRegex(input, tagParts[2]));
                            Globals.codeForBajajAutoFinance = tagParts[1];

                            // Empty input is rejected before any regex check, and the caption is
                            // named in the message.
                            if (!Utils.isValidString(input)) {
                                errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                                errDlg.setTitle(getString(R.string.alert_dialog_title));
                                errDlg.setCancelable(false);
                                errDlg.show();
                                return false;
                            } else {

                                // A non-empty regex must match the whole input; without a regex,
                                // any non-empty value is accepted.
                                if (Utils.isValidString(tagParts[2])) {
                                    if (matchesRegex(input, tagParts[2])) {
                                        Utils.logD("payworldCustomerDataRequestModel " + payworldCustomerDataRequestModel + " getPayworldAttributeDataList " + payworldCustomerDataRequestModel.getPayworldAttributeDataList());
                                        // Appends to the model's existing attribute list when
                                        // Utils.isValidArrayList accepts it, otherwise starts a
                                        // new list, then stores it back, so attributes accumulate
                                        // in view order.
                                        payworldAttributeList = Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                                        payworldAttribute.setKey(tagParts[0]);
                                        payworldAttribute.setValue(input);
                                        payworldAttributeList.add(payworldAttribute);
                                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                                    } else {
                                        errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                                        errDlg.setTitle(getString(R.string.alert_dialog_title));
                                        errDlg.setCancelable(false);
                                        errDlg.show();
                                        return false;
                                    }
                                } else {
                                    payworldAttributeList = Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                                    PayworldAttribute payworldAttribute = new PayworldAttribute();
                                    payworldAttribute.setKey(tagParts[0]);
                                    payworldAttribute.setValue(input);
                                    payworldAttributeList.add(payworldAttribute);
                                    payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                                }
                            }
                        }
                    }
                }
            } else if (view instanceof EditText) {
                // Used in the all-fields layout, where inputs sit directly in linearLayout. It
                // applies the same empty, regex and append rules as the dropdown branch but does
                // not set the two globals.
                Utils.logD("Into EditText view");
                EditText editText = (EditText) view;
                String input = editText.getText().toString();
                String[] tagParts = editText.getTag().toString().split(";", -1);
                Utils.logD("parts: " + Arrays.toString(tagParts));
                Utils.logD("Input for " + tagParts[0] + ": " + input + " max length: " + getMaxLengthOfEditText(editText) + " regex: " + tagParts[2] + " matched with regex :" + matchesRegex(input, tagParts[2]));

                if (!Utils.isValidString(input)) {
                    errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                    errDlg.setTitle(getString(R.string.alert_dialog_title));
                    errDlg.setCancelable(false);
                    errDlg.show();
                    return false;
                } else {

                    if (Utils.isValidString(tagParts[2])) {
                        if (matchesRegex(input, tagParts[2])) {
                            payworldAttributeList = Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                            PayworldAttribute payworldAttribute = new PayworldAttribute();
                            payworldAttribute.setKey(tagParts[0]);
                            payworldAttribute.setValue(input);
                            payworldAttributeList.add(payworldAttribute);
                            payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                        } else {
                            errDlg = new CustomDialog((Activity) context, "Enter valid " + tagParts[1], false, false, true);
                            errDlg.setTitle(getString(R.string.alert_dialog_title));
                            errDlg.setCancelable(false);
                            errDlg.show();
                            return false;
                        }
                    } else {
                        payworldAttributeList = Utils.isValidArrayList((ArrayList) payworldCustomerDataRequestModel.getPayworldAttributeDataList()) ? payworldCustomerDataRequestModel.getPayworldAttributeDataList() : new ArrayList<>();
                        PayworldAttribute payworldAttribute = new PayworldAttribute();
                        payworldAttribute.setKey(tagParts[0]);
                        payworldAttribute.setValue(input);
                        payworldAttributeList.add(payworldAttribute);
                        payworldCustomerDataRequestModel.setPayworldAttributeDataList(payworldAttributeList);
                    }
                }
            }
        }

        String mobileNumberInput = mobileNumber.getText().toString();
        // Accepts exactly ten characters whose first is a digit from 6 to 9: 9876543210 passes,
        // while 5876543210 and the nine-character 987654321 fail. Only the first character is
        // parsed here; the rest are checked only for count.
        if (Utils.isValidString(mobileNumberInput) && mobileNumberInput.length() == 10 && Integer.parseInt("" + mobileNumberInput.charAt(0)) >= 6) {
            payworldCustomerDataRequestModel.setMobileNumber(mobileNumberInput);
            Utils.logD("Calling demand fetch api");
        } else {
            errDlg = new CustomDialog((Activity) context, "Enter valid mobile number", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
            return false;
        }

        return true;
    }

    // Returns true when no error dialog was shown
    private boolean showErrorDialog() {
        try {
            // An activity that is finishing shows no dialog, so this reports that none was shown.
            if (isFinishing()) {
                return true;
            }
            // The message is consumed: it is cleared once the dialog is built, so a later call
            // shows nothing unless a new message is set. InitiatePaymentTask relies on this when
            // it sets a message and calls again.
            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                errDlg = new CustomDialog((Activity) context, Globals.lastErrMsg, false, true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                Globals.lastErrMsg = "";
                // The progress dialog is dismissed so it does not remain on screen while the alert
                // is up.
                Utils.dismissProgressDialog();
            } else {
                return true;
            }
        } catch (Exception e) {
            Utils.logE(e);
            return true;
        }
        // Showing is done separately, so a failure to show still returns false and callers do not
        // continue as if there were no error.
        try {
            errDlg.show();
        } catch (Exception e) {
            Utils.logE(e);
        }
        return false;
    }

    /**
     * Adds one horizontal row showing key and value as two equal columns: both widths are 0 with
     * weight 1, so each takes half the row whatever the text length. Margins are 5dp above and
     * 15dp on the right.
     */
    private void addRow(LinearLayout tableLayout, String key, String value) {
        LinearLayout rowLayout = new LinearLayout(this);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.setMargins(0, dpToPx(5), dpToPx(15), 0);
        rowLayout.setLayoutParams(rowParams);

        TextView keyTextView = new TextView(this);
        keyTextView.setText(key);
        LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        keyTextView.setLayoutParams(keyParams);
        keyTextView.setTextAppearance(R.style.text_small_17sp);

        TextView valueTextView = new TextView(this);
        valueTextView.setText(value);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        valueTextView.setLayoutParams(valueParams);
        valueTextView.setTextAppearance(R.style.text_small_17sp);

        rowLayout.addView(keyTextView);
        rowLayout.addView(valueTextView);

        tableLayout.addView(rowLayout);
    }

    /**
     * Renders the consumer data from the last demand fetch as a header plus one row per map entry,
     * in the map's iteration order. If consumer data is absent, an alert is shown instead and the
     * table stays empty.
     */
    private void createTable(LinearLayout tableLayout) {
        Utils.logD("Globals.payworldBajajAutoFinanceResponseResultModel " + Globals.payworldBajajAutoFinanceResponseResultModel);

        if (Globals.payworldBajajAutoFinanceResponseResultModel.getConsumerData() != null) {


            Utils.logD("Globals.payworldBajajAutoFinanceResponseResultModel.getConsumerData()" + gson.toJson(Globals.payworldBajajAutoFinanceResponseResultModel.getConsumerData()));
            tableLayout.setPadding(paddingInPx, paddingInPx, 0, paddingInPx);

            TextView textView = new TextView(this);
            textView.setText("Consumer Data");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
            layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            textView.setLayoutParams(layoutParams);
            textView.setTextAppearance(R.style.header_color_text);
            tableLayout.addView(textView);


            // The consumer data is treated as a map of field name to value; anything else fails
            // this cast.
            Map<String, Object> map = (Map<String, Object>) Globals.payworldBajajAutoFinanceResponseResultModel.getConsumerData();
            Utils.logD("map " + map);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                // String.valueOf turns a null value into the text null rather than throwing.
                String value = String.valueOf(entry.getValue());
                addRow(tableLayout, key, value);
                Utils.logD("Key: " + key + ", Value: " + value);
            }


        } else {
            errDlg = new CustomDialog((Activity) context, "data is null", false, false, true);
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            errDlg.show();
        }
    }

    /**
     * Scales by screen density and rounds; for example, 15dp at density 2.75 is 41.25, giving 41
     * px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Returns the cap of the first LengthFilter on the field; here the result only feeds debug
     * logs.
     */
    private int getMaxLengthOfEditText(EditText editText) {
        for (InputFilter filter : editText.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE; // No length filter found
    }

    /**
     * Compiles the pattern on every call and requires the whole input to match rather than a part
     * of it, so [0-9]{4} matches 1234 but not 12345. A pattern that does not compile throws
     * PatternSyntaxException to the caller.
     */
    public static boolean matchesRegex(String input, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Copies the amount, mobile number and transaction id from the stored initiate-payment
     * response into a fresh payment model in Globals, then opens the OTP screen.
     * FLAG_ACTIVITY_FORWARD_RESULT passes the result target of this activity on to that screen.
     * finish removes this screen, so Back does not return here.
     */
    private void goNext() {
        Globals.paymentModelBajajAutoFinance = new ScanQrInitiatePaymentModel();
        Globals.paymentModelBajajAutoFinance.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
        Globals.paymentModelBajajAutoFinance.setDropAmount(Globals.initiatePaymentResponseModel.getData().getDropAmount());
        Globals.paymentModelBajajAutoFinance.setMobileNumber(Globals.initiatePaymentResponseModel.getData().getMobileNumber());
        Globals.paymentModelBajajAutoFinance.setFingpayTxnId(Globals.initiatePaymentResponseModel.getData().getFingpayTxnId());
        Globals.paymentModelBajajAutoFinance.setCorporateSuperMerchantId(1319);
        Intent intent = new Intent(context, CmsOtpScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }



    /**
     * Stores the fetched corporate data as JSON under the preference key that the daily cache
     * check reads, then updates the called-today timestamp that check consults. It is called from
     * FetchCorporateData.doInBackground, so it runs on the worker thread.
     */
    private void saveData() {
        Utils.logD("Saving data");
        String json = gson.toJson(Globals.bajajAutoFinancePayworldCorporateData);
        dataSource.shardPreferences.set("BAJAJ_AUTO_FINANCE", json);
        Utils.logD("saved data in saveData method is " + dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"));
        Utils.updateTimeStamp(context , "BAJAJ_AUTO_FINANCE_CALLED");
    }

    /**
     * Uses the cached JSON when Utils reports the API was already called today; otherwise it
     * fetches in the background and builds the form in onPostExecute. On the cached path, the
     * stored JSON must parse with non-null attributes and subscriber types. If it does not, only
     * an alert is shown and no form is built, and nothing is fetched until checkIfCalledToday
     * returns false.
     */
    private void getPayworldSubscriberTypeList() {
        Utils.logD("In getPayworldSubscriberTypeList()");
        if (Utils.checkIfCalledToday(context, "BAJAJ_AUTO_FINANCE_CALLED")) {
            Utils.logD("Api already called today");
            Utils.logD("dataSource.shardPreferences.getValue(Constants.BAJAJ_AUTO_FINANCE_CALLED) " + dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE_CALLED"));
            Utils.logD("Saved data is " + dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"));
            // The JSON is parsed up to three times for these checks and twice more for the
            // assignments below; each parse yields a separate object.
            if (dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE") == null ||
                    gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"), PayworldCorporates.class).getAttributes() == null ||
                    gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"), PayworldCorporates.class).getAttributes().getSubscriberType() == null) {
                Utils.showSimpleAlert(this, "Data is not stored in DB");
            } else {
                Globals.bajajAutoFinancePayworldCorporateData = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"), PayworldCorporates.class);
                subscriberTypeList = gson.fromJson(dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE"), PayworldCorporates.class).getAttributes().getSubscriberType();
                BuildUi();
            }
        } else {
            Utils.logD("Calling Api today");
            new FetchCorporateData().execute();
        }
    }

    private void loadData() {
        String json = dataSource.shardPreferences.getValue("BAJAJ_AUTO_FINANCE");
        Type type = new TypeToken<ArrayList<PayworldCorporates>>() {
        }.getType();
        Globals.bajajAutoFinancePayworldCorporateData = (PayworldCorporates) gson.fromJson(json, type);

        subscriberTypeList = Globals.bajajAutoFinancePayworldCorporateData.getAttributes().getSubscriberType();
    }

    /**
     * Posts the customer-data request and stores the typed result in Globals; onPostExecute shows
     * the table, submit button and amount entry only when no error message was recorded.
     */
    public class DemandFetchData extends AsyncTask<PayworldCustomerDataRequestModel, Object, Object> {

        public DemandFetchData() {

        }

        @Override
        public void onPreExecute() {
            // Clearing first means only failures from this run can stop onPostExecute.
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

                String DemandFetchDataUrl = FingPayUtils.getpayworldCorporateDemandFetchUrl();

                PayworldCustomerDataRequestModel requestModel = params[0];

                if (Utils.isValidString(DemandFetchDataUrl) && requestModel != null) {
                    String jsonString = gson.toJson(requestModel);
                    if (Utils.isValidString(DemandFetchDataUrl)) {
                        // The fixed super merchant id is passed as a string along with the JSON
                        // body.
                        InputStream inputStream = HttpRequest.postDataWithCustomSuperMerchatId(DemandFetchDataUrl, jsonString, context, String.valueOf(1319));
                        if (inputStream != null) {
                            Utils.logD("response is not null from backend");
                            GeneralResponse generalResponse = (GeneralResponse) Utils.parseResponse(inputStream, GeneralResponse.class, getApplicationContext());
                            if (generalResponse != null) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.isStatus()) {
                                    Utils.logD(generalResponse.toString());
                                    if (generalResponse.getData() != null) {
                                        Utils.logD("data is not null");
                                        // The untyped data is serialized back to JSON and parsed
                                        // into the result model, giving createTable and the
                                        // payment request a typed object.
                                        PayworldBajajAutoFinanceResponseResultModel payworldBajajAutoFinanceResponseResultModel = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldBajajAutoFinanceResponseResultModel.class);
                                        if (payworldBajajAutoFinanceResponseResultModel != null) {
                                            Utils.logD("payworldBajajAutoFinanceResponseResultModel is not null");
                                            Utils.logD("payworldBajajAutoFinanceResponseResultModel " + gson.toJson(payworldBajajAutoFinanceResponseResultModel));
                                            Globals.payworldBajajAutoFinanceResponseResultModel = payworldBajajAutoFinanceResponseResultModel;
                                        } else {
                                            Utils.logD("payworldBajajAutoFinanceResponseResultModel is null");
                                            Globals.lastErrMsg = "payworldBajajAutoFinanceResponseResultModel is null";
                                        }

                                    } else {
                                        Utils.logD("data is null");
                                        Globals.lastErrMsg = getString(R.string.no_data);
                                    }
                                } else {
                                    Utils.logD("status is false");
                                    // When status is false, the server's own message becomes the
                                    // error text.
                                    Globals.lastErrMsg = generalResponse.getMessage();
                                }
                            } else {
                                Utils.logD("response is null after parsing");
                                Globals.lastErrMsg = "Error parsing response";
                            }
                        } else {
                            Utils.logD("response is null from backend");
                            // A message already recorded is kept; the generic null-response text
                            // is only a fallback.
                            if (!Utils.isValidString(Globals.lastErrMsg)) {
                                Globals.lastErrMsg = getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An earlier, more specific message wins over the exception's text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            // The result travels through Globals and the error message, not through the return
            // value.
            return null;
        }


        @Override
        public void onPostExecute(Object result) {

            Utils.dismissProgressDialog();

            // Continues only when showErrorDialog found no message; otherwise the alert is shown
            // and the table stays hidden.
            if (showErrorDialog()) {

                Utils.logD("In onPostExecute");

                tableLayout.setVisibility(View.VISIBLE);
                nextBtnForInitiatePayment.setVisibility(View.VISIBLE);
                createTable(tableLayout);

                amountLayout.setVisibility(View.VISIBLE);
            }

            super.onPostExecute(result);
        }
    }


    /**
     * Downloads the subscriber-type definitions for the fixed operator, keeps them in
     * subscriberTypeList and Globals, caches them through saveData, and builds the form once it is
     * back on the main thread.
     */
    public class FetchCorporateData extends AsyncTask<Object, Object, Object> {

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
        public Object doInBackground(Object... params) {

            try {

                String baseUrl = FingPayUtils.getpayworldCorporateUrl(operatorId);

                Utils.logD("calling api FetchCorporateData");

                if (Utils.isValidString(baseUrl)) {
                    // Globals.imei and the fixed super merchant id are passed along with the GET.
                    InputStream inputStream = HttpRequest.getInputStreamFromUrl(baseUrl, context, Globals.imei, String.valueOf(1319));
                    if (inputStream != null) {
                        Utils.logD("response is not null from backend");
                        GeneralResponse generalResponse = (GeneralResponse) Utils.parseResponse(inputStream, GeneralResponse.class, getApplicationContext());
                        if (generalResponse != null) {
                            Utils.logD(generalResponse.toString());
                            if (generalResponse.isStatus()) {
                                Utils.logD(generalResponse.toString());
                                if (generalResponse.getData() != null) {
                                    Utils.logD("data is not null " + generalResponse.getData());
                                    PayworldCorporates payworldCorporates = gson.fromJson(gson.toJson(generalResponse.getData()), PayworldCorporates.class);
                                    if (payworldCorporates != null) {
                                        Utils.logD("payworldCorporates is not null");
                                        PayworldAttributesData attributes = payworldCorporates.getAttributes();
                                        if (attributes != null) {
                                            Utils.logD("attributes is not null");
                                            // An empty or missing subscriber list is recorded as
                                            // an error, so this path does not build a form from
                                            // it.
                                            if (Utils.isValidArrayList((ArrayList<?>) attributes.getSubscriberType()))
                                            {
                                                // Assigned on the worker thread; onPostExecute runs
                                                // after doInBackground returns, so BuildUi sees this
                                                // value.
                                                subscriberTypeList = attributes.getSubscriberType();
                                                Globals.bajajAutoFinancePayworldCorporateData = payworldCorporates;
                                                // Caching happens only after every check passes, so
                                                // a rejected response never overwrites data cached
                                                // earlier.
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
                        if (!Utils.isValidString(Globals.lastErrMsg)) {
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
        public void onPostExecute(Object result) {
            Utils.dismissProgressDialog();
            // The form is built only when no error message is pending.
            if (showErrorDialog()) {

                BuildUi();

            }

            super.onPostExecute(result);
        }
    }

    /**
     * Posts the initiate-payment request. On a successful response with a message, it records the
     * transaction id and moves to the OTP screen; otherwise it shows the server's message.
     */
    public class InitiatePaymentTask extends AsyncTask<InitiatePaymentRequestModel, Object, String> {
        @Override
        public void onPreExecute() {
            Utils.dismissProgressDialog();
            // Clearing first means only failures from this run can stop onPostExecute.
            Globals.lastErrMsg = "";
            Utils.getProgressDialog(context);
        }

        @Override
        public String doInBackground(InitiatePaymentRequestModel... params) {
            try {


                String baseUrl = FingPayUtils.getInitiatePaymentUrlTag();
                InitiatePaymentRequestModel requestModel = params[0];

                String jsonString = "";
                // jsonString stays empty when the URL or the model is missing, and that skips the
                // request entirely.
                if (Utils.isValidString(baseUrl) && requestModel != null) {
                    jsonString = gson.toJson(requestModel);
                }

                if (Utils.isValidString(jsonString)) {
                    Utils.logD(jsonString);
                    InputStream inputStream = HttpRequest.postData(baseUrl, jsonString, context);
                    if (inputStream != null) {
                        initiatePaymentResponse = (InitialPaymentGeneralResponse) Utils.parseResponse(inputStream, InitialPaymentGeneralResponse.class);
                        if (initiatePaymentResponse != null) {
                            Utils.logD(initiatePaymentResponse.toString());
                            // Status code 10006 is handled apart from other responses: its message
                            // is recorded as an error and isLogout is set, so onPostExecute shows
                            // that message and goes no further.
                            if (initiatePaymentResponse.getStatusCode() == 10006L) {
                                isLogout = true;
                                Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                            } else {
                                // Any other parsed response, successful or not, is stored for
                                // goNext; its status is judged in onPostExecute.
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
            // True here means no error was pending. The progress dialog is then dismissed
            // explicitly, because showErrorDialog only dismisses it when it shows an alert.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                if (initiatePaymentResponse != null && initiatePaymentResponse.isStatus()) {
                    // Success also needs a non-empty message; a true status with an empty message
                    // does nothing further.
                    if (Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        // Saved globally just before goNext reads the same response.
                        Globals.fingpayTransactionId = initiatePaymentResponse.getData().getFingpayTxnId();
                        goNext();
                    }
                } else {
                    // On a false status, the server's message is set and shown through a second
                    // showErrorDialog call; if the response has no message, nothing is shown.
                    Globals.lastErrMsg = "";
                    if (initiatePaymentResponse != null && Utils.isValidString(initiatePaymentResponse.getMessage())) {
                        Globals.lastErrMsg = initiatePaymentResponse.getMessage();
                        showErrorDialog();
                    }
                }
            }
            super.onPostExecute(result);
        }
    }
}
