/*
 * Shows the result screen after a recharge that carries an insurance policy, and drives three
 * paths chosen from the intent extras. With ReportFlag present, it only shows a summary. With
 * renew other than "0", it renews the policy through renewPolicy. Otherwise initiateInsurance
 * fetches a server form, setUpUi builds it, and the submit button sends the values that
 * validateData collects into the shared hashMap through updatePolicyDetails. An OTP screen may
 * follow, with its result handled in onActivityResult. The fields cp_id, gst, policyAmount and
 * is_otp_required carry server values from one step to the next, and url and fileName carry a
 * pending download across the permission callbacks.
 */
package com.dranono.pay1.insurance_attach;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.ShopInsuranceAPI;
import com.dranono.pay1.lib.utility.FileDownloader;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.utility.Logs;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the form state and the summary state of the screen, and switches between them by toggling
 * the visibility of two cards and the bottom action bar.
 */
public class CommontransactionSuccessActivity extends BaseActivity {

    /**
     * Card that holds the dynamic policy-holder form. It is hidden whenever the summary card is
     * shown.
     */
    private CardView cardPolicyHolderDetails;
    /**
     * Card that holds the amount summary. It is made visible by the report path, the renewal path,
     * the path with no OTP, and the path that returns from OTP.
     */
    private CardView cardPolicySuccessDetails;
    /**
     * Accumulates the submitted form values, keyed by each field's "key". cp_id is added before
     * every update request. The map is never cleared, so an entry written by an earlier submit
     * stays when a later submit stops partway.
     */
    HashMap<String,String> hashMap =new HashMap<>();
    LinearLayout formLayout;
    /**
     * Summary labels. The same block of setText calls fills them in each of the paths that show a
     * summary.
     */
    private TextView txtMobileNo, txtCommition, txtGST, txtRechargeAmount, txtTotal, txtPolicyAmount;
    private LinearLayout llBottomView;
    private TextView txtDownloadDoc, txtNewRecharge, txtBackToHome;
    /**
     * GST from the initiate or renew response. The report path sets it to 0.0.
     */
    private double gst;
    /**
     * Policy amount from the "amount" field of the initiate or renew response. It stays 0 until
     * one of those responses succeeds.
     */
    private int policyAmount;
    /**
     * The document URL and the file name derived from it are kept here so that the download can
     * restart after the permission dialog or the settings screen returns.
     */
    private String url;
    private String fileName;
    String renew;
    /**
     * Policy id. It starts empty, is set by a successful initiate response or by the OTP screen's
     * result, and is sent by both the document download and the policy update.
     */
    String cp_id="";
    /**
     * The value "0" means the update finishes without OTP. Any other value is forwarded as the
     * "type" extra of the OTP screen.
     */
    String is_otp_required="";

    /**
     * Gives the screenshot complaint flow the same transaction id that the header line shows.
     */
    @Nullable
    @Override
    public String getTxnIdForScreenshotComplaint() {
        return getIntent().getStringExtra("txtId");
    }


    /**
     * Asks the server for the policy document of cp_id. A "success" status hands the returned url
     * to downloadFilefromUrl, and any other status shows the server's description in an error
     * dialog. The progress dialog is dismissed in both callbacks.
     */
    private void downloadInsuranceDoc(String cp_id) {
        showDialog("Please wait...",false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cp_id", cp_id);

        ShopInsuranceAPI.setInsuranceApi(CommontransactionSuccessActivity.this).downloadPolicyDocument(hashMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                JSONObject jsonObject = null;
                try {
                    // The dialog is hidden first, so it is dismissed even when parsing below
                    // throws.
                    hideDialog();
                    if (response.isSuccessful()) {
                        // The Gson JsonElement body is turned back into text and parsed again with
                        // org.json, so that the getString and getDouble calls below can be used.
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            String url = jsonObject.getString("url");
                            downloadFilefromUrl(url);
                        } else {
                            UIUtility.showErrorDialgo(CommontransactionSuccessActivity.this, getString(R.string.error), jsonObject.getString("description"));
                        }
                    } else {
                        jsonObject = new JSONObject();
                        jsonObject.put("status", "failure");
                        jsonObject.put("description", "Something went wrong. Please try again.");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable throwable) {
                String srBackendMsgCyan = throwable.getMessage();
                hideDialog();
            }
        });
    }



    /**
     * Takes the file name from the last path segment of the URL: "a/b/policy.pdf" gives
     * "policy.pdf". When storage write permission is missing, it only requests it, and the
     * download then starts from onRequestPermissionsResult or onActivityResult, using the stored
     * url and fileName.
     */
    private void downloadFilefromUrl(String url) {
        this.url = url;
        File file = new File(url);
        file.getName();
        fileName = file.getName();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            new DownloadFile().execute(url, fileName);
        }
    }


    /**
     * Sends sub_product_id, mobile, the library's user id, service_id and amount. On "success" it
     * stores cp_id, gst, amount and is_otp_required, then builds the form from form.form,
     * prefilled from the optional "users" object.
     */
    private void initiateInsurance(String sub_product_id, String mobile, String serviceID, String amount,String renew) {
        showDialog("Please wait....",false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("sub_product_id", sub_product_id);
        hashMap.put("mobile", mobile);
        hashMap.put("user_id", Pay1Library.getUserId());
        hashMap.put("service_id", serviceID);
        hashMap.put("amount", amount);
        ShopInsuranceAPI.setInsuranceApi(CommontransactionSuccessActivity.this).initiateInsurance(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                JSONObject jsonObject = null;
                // Hidden before the try block, so the dialog also closes on non-2xx responses and
                // on parse errors.
                hideDialog();
                try {
                    if (response.isSuccessful()) {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            cp_id = jsonObject.getString("cp_id");
                            gst = jsonObject.getDouble("gst");
                            policyAmount = jsonObject.getInt("amount");
                            is_otp_required = jsonObject.getString("is_otp_required");
                            JSONObject jsonObject1 = null;
                            // getString renders a JSON null as the text "null". In that case
                            // jsonObject1 stays null, and every prefill through checkAndGetValue
                            // becomes an empty string.
                            if (!jsonObject.getString("users").equalsIgnoreCase("null")) {
                                jsonObject1 = jsonObject.getJSONObject("users");
                            }

                            // The field array is nested twice: a "form" object that holds a "form"
                            // array.
                            JSONArray jsonArray = jsonObject.getJSONObject("form").getJSONArray("form");
                            setUpUi(jsonArray, jsonObject1);
                        } else {
                            UIUtility.showAlertDialog(CommontransactionSuccessActivity.this, "Failed", jsonObject.getString("description"), "Ok", "", null, null);

                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                String srBackendMsgCyan = throwable.getMessage();
                hideDialog();
            }
        });
    }


    /**
     * Both the new-recharge action and the back-to-home action open HomeActivity and finish this
     * screen. The download action reads cp_id when it is clicked, so it uses whichever value the
     * latest response or OTP result stored.
     */
    private void registerListener() {

        txtBackToHome.setOnClickListener(view -> {
            Intent intent = new Intent(CommontransactionSuccessActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        });

        txtNewRecharge.setOnClickListener(view -> {
            Intent intent = new Intent(CommontransactionSuccessActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        });

        txtDownloadDoc.setOnClickListener(view -> {
            downloadInsuranceDoc(cp_id);
        });

    }


    /**
     * Must run after setContentView and before any path touches the cards or labels, because every
     * later step dereferences these fields.
     */
    private void generateID() {
        cardPolicyHolderDetails = findViewById(R.id.cardPolicyHolderDetails);
        cardPolicySuccessDetails = findViewById(R.id.cardPolicySuccessDetails);

        txtMobileNo = findViewById(R.id.txtMobile);
        txtCommition = findViewById(R.id.txtRetailerCommision);
        txtGST = findViewById(R.id.txtGstAmount);
        txtRechargeAmount = findViewById(R.id.txtRechargeAmount);
        txtTotal = findViewById(R.id.txtTotal);
        txtPolicyAmount = findViewById(R.id.txtPolicyAmount);
        llBottomView = findViewById(R.id.txtBottomView);
        txtDownloadDoc = findViewById(R.id.txtDownloadPolicyDoc);
        txtNewRecharge = findViewById(R.id.txtNewRecharge);
        txtBackToHome = findViewById(R.id.txtBackToHome);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before generateID looks up its views.
        setContentView(R.layout.activity_common_success_page);
        generateID();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.success);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        formLayout = findViewById(R.id.formLayout);
        // Without extras, the screen only gets its toolbar and listeners, and no request is made.
        if (getIntent().getExtras() != null) {
            // Whenever extras exist, callers must supply sub_product_id, because its value is
            // dereferenced directly. An empty value skips every branch below, and the screen shows
            // only the transaction id.
            if (!getIntent().getStringExtra("sub_product_id").isEmpty()) {
                // The presence of ReportFlag alone selects the read-only summary. Its value is
                // never read.
                if (getIntent().hasExtra("ReportFlag")) {
                    try {
                        cardPolicySuccessDetails.setVisibility(View.VISIBLE);
                        cardPolicyHolderDetails.setVisibility(View.GONE);
                        llBottomView.setVisibility(View.VISIBLE);

                        // In this path the total is txn_amt + gst + amount, with gst forced to
                        // 0.0. For example, txn_amt "50" and amount "199" give 249.0. If txn_amt
                        // is absent, or either value fails to parse, total stays 0.0.
                        double total =0.0d;
                        gst = 0.0;

                        try{
                            if(getIntent().hasExtra("txn_amt")){
                                total = Double.parseDouble(getIntent().getStringExtra("txn_amt")) + gst + Double.parseDouble(getIntent().getStringExtra("amount"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        txtPolicyAmount.setText(getString(R.string.Rs) + policyAmount);
                        txtTotal.setText(getString(R.string.Rs) + total);
                        txtRechargeAmount.setText(getString(R.string.Rs) + getIntent().getStringExtra("amount"));
                        txtGST.setText(getString(R.string.Rs) + gst);
                        txtMobileNo.setText("" + getIntent().getStringExtra("mobile"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The renew extra is required here. "0" starts a new policy through the server
                    // form, and any other value renews the existing policy named by the cp_id
                    // extra.
                    if (getIntent().getStringExtra("renew").equalsIgnoreCase("0")) {
                        initiateInsurance(getIntent().getStringExtra("sub_product_id"), getIntent().getStringExtra("mobile"), getIntent().getStringExtra("serviceID"), getIntent().getStringExtra("amount"),getIntent().getStringExtra("renew"));
                    } else {
                        // Renewal has no form, so the form card is hidden before the request
                        // returns.
                        cardPolicySuccessDetails.setVisibility(View.VISIBLE);
                        cardPolicyHolderDetails.setVisibility(View.GONE);
                        renewInsurance(getIntent().getStringExtra("sub_product_id"), getIntent().getStringExtra("mobile"), getIntent().getStringExtra("serviceID"), getIntent().getStringExtra("amount"), getIntent().getStringExtra("cp_id"), getIntent().getStringExtra("renew"));
                    }
                }
            }

            ((TextView) findViewById(R.id.txtId)).setText("Transaction ID: " + getIntent().getStringExtra("txtId"));
        }
        // Registered on every path, including when no extras arrive.
        registerListener();
    }

    /**
     * Renews the policy identified by cpId. On "success" it stores gst and amount and shows the
     * summary with total = policyAmount + gst + recharge amount. For example, 100 + 18.0 + "199"
     * gives 317.0.
     */
    private void renewInsurance(String sub_product_id, String mobile, String serviceID, String amount, String cpId, String renew) {
        showDialog("Please wait....",false);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("cp_id", cpId);
        hashMap.put("mobile", mobile);
        hashMap.put("user_id", Pay1Library.getUserId());
        hashMap.put("service_id", serviceID);
        hashMap.put("amount", amount);
        ShopInsuranceAPI.setInsuranceApi(CommontransactionSuccessActivity.this).renewPolicy(hashMap).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                JSONObject jsonObject = null;
                hideDialog();
                try {
                    if (response.isSuccessful()) {
                        jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            gst = jsonObject.getDouble("gst");
                            policyAmount = jsonObject.getInt("amount");
                            cardPolicySuccessDetails.setVisibility(View.VISIBLE);
                            cardPolicyHolderDetails.setVisibility(View.GONE);
                            llBottomView.setVisibility(View.VISIBLE);
                            // This path parses the recharge amount with Integer.parseInt, so it
                            // needs a whole-number string. A value such as "199.5" throws, and the
                            // outer catch skips the label updates below.
                            double total = policyAmount + gst + Integer.parseInt(getIntent().getStringExtra("amount"));
                            txtPolicyAmount.setText(getString(R.string.Rs) + policyAmount);
                            txtTotal.setText(getString(R.string.Rs) + total);
                            txtRechargeAmount.setText(getString(R.string.Rs) + getIntent().getStringExtra("amount"));
                            txtGST.setText(getString(R.string.Rs) + gst);
                            txtMobileNo.setText("" + getIntent().getStringExtra("mobile"));

                        } else {
                            // On a server failure both cards are hidden, and pressing Ok closes
                            // the screen.
                            cardPolicySuccessDetails.setVisibility(View.GONE);
                            cardPolicyHolderDetails.setVisibility(View.GONE);
                            UIUtility.showAlertDialog(CommontransactionSuccessActivity.this, "Failed", jsonObject.getString("description"), "Ok", "", (dialogInterface, i) -> {
                                finish();
                            }, null);

                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable throwable) {
                String srBackendMsgCyan = throwable.getMessage();
                hideDialog();
            }
        });
    }


    /**
     * Builds one view per field whose input_type is not "hidden". The view's kind is put in its
     * root tag, and the field's full JSON is put in the tag of its input widget. validateData
     * later reads those tags to get key, is_mandatory and regex. A submit button tagged "button"
     * is appended last. If any field lacks input_type or label, the exception stops the loop, and
     * the fields after it and the button are not added.
     */
    private void setUpUi(JSONArray jsonArray, JSONObject jsonObject1) {

        try {

            for (int i = 0; i < jsonArray.length(); i++) {

                if (!jsonArray.getJSONObject(i).getString("input_type").equalsIgnoreCase("hidden")) {
                    if (jsonArray.getJSONObject(i).getString("input_type").equalsIgnoreCase("dropdown")) {
                        // Inflated with no parent, so the row takes its size from the LinearLayout
                        // it is added to.
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_spinner, null, false);
                        view.setTag("dropdown");
                        TextView textViewTitle = view.findViewById(R.id.txtTitle);
                        Spinner spinner = view.findViewById(R.id.spinnerInput);
                        textViewTitle.setText(jsonArray.getJSONObject(i).getString("label"));
                        JSONObject jsonObjectInput_values = jsonArray.getJSONObject(i).getJSONObject("input_values");
                        // Options come from the input_values object in key iteration order. Only
                        // the selected position is submitted, as position + 1, so the server must
                        // accept that order.
                        Iterator iterator = jsonObjectInput_values.keys();
                        ArrayList<String> dropDownValues = new ArrayList<>();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            try {
                                dropDownValues.add((String) jsonObjectInput_values.get(key));
                            } catch (JSONException e) {
                            }
                        }
                        // The whole field definition is kept on the spinner, so that validateData
                        // can read its "key".
                        spinner.setTag(jsonArray.getJSONObject(i).toString());
                        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, dropDownValues);
                        spinner.setAdapter(arrayAdapter);
                        formLayout.addView(view);
                    } else if (jsonArray.getJSONObject(i).getString("input_type").equalsIgnoreCase("datepicker")) {
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_edittext, null, false);
                        view.setTag("datepicker");
                        TextInputLayout textInputLayout = view.findViewById(R.id.ilTop);
                        EditText editText = view.findViewById(R.id.edtText);
                        // These calls make the date field uneditable, so its text changes only
                        // through the picker callback below.
                        editText.setFocusable(false);
                        editText.setClickable(true);
                        editText.setTextIsSelectable(false);
                        editText.setKeyListener(null);
                        editText.setInputType(InputType.TYPE_NULL);
                        editText.setTag(jsonArray.getJSONObject(i).toString());

                        // The picker opens on the current date, with year, month and day read once
                        // when the view is built.
                        Calendar minAdultAge = Calendar.getInstance();
                        minAdultAge.setTime(minAdultAge.getTime());
                        int year = minAdultAge.get(Calendar.YEAR);
                        int month = minAdultAge.get(Calendar.MONTH);
                        int day = minAdultAge.get(Calendar.DAY_OF_MONTH);
                        TextView tt = view.findViewById(R.id.textHint);
                        // A hint that is missing, or that is the text "null", leaves the hint
                        // label as it was inflated.
                        if (jsonArray.getJSONObject(i).has("hint") && !jsonArray.getJSONObject(i).getString("hint").equalsIgnoreCase("null")) {
                            tt.setText(jsonArray.getJSONObject(i).getString("hint"));
                        }
                        // Both branches prefill the date from the "dob" entry of the users object,
                        // or with an empty string when there is none.
                        if (jsonArray.getJSONObject(i).getString("value").isEmpty()) {
                            editText.setText(checkAndGetValue(jsonObject1, "dob"));
                        } else {
                            editText.setText(checkAndGetValue(jsonObject1, "dob"));
                        }
                        textInputLayout.setHint(jsonArray.getJSONObject(i).getString("label"));
                        editText.setOnClickListener(v -> {
                            DatePickerDialog datePickerDialog = new DatePickerDialog(CommontransactionSuccessActivity.this, (datePicker, year1, monthOfYear, dayOfMonth) -> {
                                // The result has the form yyyy-MM-dd. The picker's month is
                                // zero-based and is set on a Calendar, so month 0 is written as
                                // "01".
                                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd",
                                        Locale.getDefault());

                                Calendar calendar = Calendar.getInstance();
                                calendar.set(Calendar.YEAR, year1);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                                editText.setText(simpleDateFormat.format(calendar.getTime()));

                            }, year, month, day);
                            datePickerDialog.show();
                        });
                        formLayout.addView(view);
                    } else if (jsonArray.getJSONObject(i).getString("input_type").equalsIgnoreCase("radio")) {
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_radio_button, null, false);
                        view.setTag("radio");
                        RadioGroup radioGroup = view.findViewById(R.id.radiogroup);
                        radioGroup.setTag(jsonArray.getJSONObject(i).toString());
                        // Adds one button per entry of the input_values array. The button is
                        // checked when it matches the users "gender" case-insensitively.
                        for (int j = 0; j < jsonArray.getJSONObject(i).getJSONArray("input_values").length(); j++) {
                            RadioButton radioButton = new RadioButton(this);
                            // A generated id lets the radio group track the checked button, and
                            // lets validateData find it with findViewById.
                            radioButton.setId(View.generateViewId());
                            radioButton.setText(jsonArray.getJSONObject(i).getJSONArray("input_values").getString(j));
                            if (checkAndGetValue(jsonObject1, "gender").equalsIgnoreCase(jsonArray.getJSONObject(i).getJSONArray("input_values").getString(j))) {
                                radioButton.setChecked(true);
                            }
                            radioGroup.addView(radioButton);
                        }
                        formLayout.addView(view);
                    } else {
                        // Any input_type other than hidden, dropdown, datepicker and radio becomes
                        // a free-text field.
                        View view = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_edittext, null, false);
                        view.setTag("text");
                        TextInputLayout textInputLayout = view.findViewById(R.id.ilTop);
                        EditText editText = view.findViewById(R.id.edtText);
                        editText.setTag(jsonArray.getJSONObject(i).toString());

                        if (jsonArray.getJSONObject(i).getString("value").isEmpty()) {
                            editText.setText(checkAndGetValue(jsonObject1, "dob"));
                        } else {
                            editText.setText(jsonArray.getJSONObject(i).getString("value"));
                        }
                        TextView tt = view.findViewById(R.id.textHint);
                        // The hint label is set only when hint is present and not the text "null",
                        // the same rule as for the date field.
                        if (jsonArray.getJSONObject(i).has("hint") && !jsonArray.getJSONObject(i).getString("hint").equalsIgnoreCase("null")) {
                            tt.setText(jsonArray.getJSONObject(i).getString("hint"));
                        }
                        textInputLayout.setHint(jsonArray.getJSONObject(i).getString("label"));
                        formLayout.addView(view);
                    }

                }
            }

            View view = LayoutInflater.from(this).inflate(R.layout.dynamic_button, null, false);
            view.setTag("button");
            // On click, validateData writes the field values into hashMap, and then the whole map
            // is sent to updatePolicyDetails.
            view.setOnClickListener(v -> {
                validateData();
                // cp_id comes from the initiate response and is added to the same map as the form
                // values.
                hashMap.put("cp_id",cp_id);
                showDialog("Please wait...",false);
                ShopInsuranceAPI.setInsuranceApi(CommontransactionSuccessActivity.this).updatePolicyDetails(hashMap).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                        JSONObject jsonObject = null;
                        hideDialog();
                        try {
                            if (response.isSuccessful()) {
                                jsonObject = new JSONObject(response.body().toString());

                                if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                                    UIUtility.showAlertDialog(CommontransactionSuccessActivity.this, "Success", jsonObject.getString("description"), "Ok", "", (dialogInterface, i) -> {
                                        // With OTP required, the OTP screen is started with
                                        // request code 23111 and receives mobile, amount, cp_id
                                        // and the OTP type. onActivityResult shows the summary
                                        // when it returns RESULT_OK.
                                        if(!is_otp_required.equalsIgnoreCase("0")){
                                            Intent intent = new Intent(CommontransactionSuccessActivity.this, InsuranceOTPVerificationActivity.class);
                                            intent.putExtra("mobile", getIntent().getStringExtra("mobile"));
                                            intent.putExtra("type", is_otp_required);
                                            intent.putExtra("amount", getIntent().getStringExtra("amount"));
                                            intent.putExtra("cp_id", cp_id);
                                            startActivityForResult(intent,23111);
                                        }else {
                                            // Without OTP, the summary is shown at once. The total
                                            // is policyAmount + gst + the amount extra parsed as a
                                            // double, so 100 + 18.0 + "199" gives 317.0. If
                                            // parsing fails, the total shows 0.0.
                                            try {
                                                cardPolicySuccessDetails.setVisibility(View.VISIBLE);
                                                cardPolicyHolderDetails.setVisibility(View.GONE);
                                                llBottomView.setVisibility(View.VISIBLE);

                                                double total =0.0d;
                                                try {
                                                    total = policyAmount + gst + Double.parseDouble(getIntent().getStringExtra("amount"));
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                                txtPolicyAmount.setText(getString(R.string.Rs) + policyAmount);
                                                txtTotal.setText(getString(R.string.Rs) + total);
                                                txtRechargeAmount.setText(getString(R.string.Rs) + getIntent().getStringExtra("amount"));
                                                txtGST.setText(getString(R.string.Rs) + gst);
                                                txtMobileNo.setText("" + getIntent().getStringExtra("mobile"));
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }, null);
                                } else {
                                    UIUtility.showAlertDialog(CommontransactionSuccessActivity.this, "Failed", jsonObject.getString("description"), "Ok", "", null, null);

                                }
                            }else {
                                // A non-2xx update response shows a generic failure message
                                // instead of a server description.
                                UIUtility.showAlertDialog(CommontransactionSuccessActivity.this, "Failed", "Something went wrong.", "Ok", "", null, null);
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                        String srBackendMsgCyan = throwable.getMessage();
                        hideDialog();
                    }
                });


            });
            formLayout.addView(view);
        } catch (Exception e) {
        }

    }

    /**
     * Returns an empty string for a null object, a missing key, or a value whose text is "null",
     * so callers can pass the result straight to setText or equalsIgnoreCase.
     */
    private String checkAndGetValue(JSONObject jsonObject, String key) {

        try {
            if (jsonObject != null && jsonObject.has(key) && !jsonObject.getString(key).equalsIgnoreCase("null")) {
                return jsonObject.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Walks the form rows in order and uses each row's tag to decide how to read it. It returns
     * false at the first text or date field that fails, and entries already written for earlier
     * fields stay in hashMap. Rows that pass have their value stored under their "key".
     */
    private boolean validateData() {

        if (formLayout.getChildCount() > 0) {
            JSONObject jsonObject = null;
            for (int i = 0; i < formLayout.getChildCount(); i++) {

                if (((formLayout.getChildAt(i)).getTag().toString().equalsIgnoreCase("text"))) {
                    // These casts depend on the layout_dynamic_edittext shape: a RelativeLayout
                    // root, with the TextInputLayout as its first child, whose first child is a
                    // FrameLayout holding the EditText. If that layout changes, these casts throw.
                    TextInputLayout textInputLayout = (TextInputLayout) ((RelativeLayout) formLayout.getChildAt(i)).getChildAt(0);
                    EditText editText = (EditText) ((FrameLayout) textInputLayout.getChildAt(0)).getChildAt(0);

                    try {
                        jsonObject = new JSONObject(editText.getTag().toString());

                        // A field that is mandatory and non-empty is accepted. One that is
                        // mandatory and empty, or whose is_mandatory is neither 0 nor 1, ends in
                        // the final else branch with "Mandatory Field".
                        if ((jsonObject.getInt("is_mandatory") == 1) && !TextUtils.isEmpty(editText.getText().toString())) {
                            if(jsonObject.getString("regex")!=null && !jsonObject.getString("regex").equalsIgnoreCase("null")) {
                                // Before matching, the first and last characters are removed from
                                // the regex text, so "/^[0-9]+$/" becomes "^[0-9]+$".
                                String str = jsonObject.getString("regex").substring(1, jsonObject.getString("regex").length() - 1);
                                if(!validated(str, editText.getText().toString())){
                                    textInputLayout.setError("Incorrect value");
                                    return false;
                                }else {

                                    hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                    setError(textInputLayout, null, false);
                                }
                            }else {
                                hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                setError(textInputLayout, null, false);
                            }
                        } else if (jsonObject.getInt("is_mandatory") == 0) {
                            // org.json's get never returns Java null. It returns JSONObject.NULL
                            // for a JSON null and throws when the key is absent. So this check
                            // passes whenever "regex" exists, and a missing key lands in the
                            // catch, where the field is skipped.
                            if (jsonObject.get("regex") != null) {
                                if (validated(jsonObject.getString("regex"), editText.getText().toString())) {
                                    hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                    setError(textInputLayout, null, false);
                                } else {
                                    textInputLayout.setError("Incorrect value");
                                    return false;
                                }

                            }
                        }else {
                            textInputLayout.setError("Mandatory Field");
                            return false;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (((formLayout.getChildAt(i)).getTag().toString().equalsIgnoreCase("datepicker"))) {
                    TextInputLayout textInputLayout = (TextInputLayout) ((RelativeLayout) formLayout.getChildAt(i)).getChildAt(0);
                    EditText editText = (EditText) ((FrameLayout) textInputLayout.getChildAt(0)).getChildAt(0);

                    try {
                        jsonObject = new JSONObject(editText.getTag().toString());
                        if ((jsonObject.getInt("is_mandatory") == 1) && !TextUtils.isEmpty(editText.getText().toString())) {
                            if(jsonObject.getString("regex")!=null && !jsonObject.getString("regex").equalsIgnoreCase("null")) {
                                if(validated(jsonObject.getString("regex"),editText.getText().toString())){
                                    hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                    setError(textInputLayout,null,false);
                                }else {
                                    textInputLayout.setError("Incorrect value");
                                    return false;
                                }
                            }else {
                                hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                setError(textInputLayout,null,false);
                            }
                        }else if(jsonObject.getInt("is_mandatory") == 0){
                            if(jsonObject.get("regex")!=null){
                                if(validated(jsonObject.getString("regex"),editText.getText().toString())){
                                    hashMap.put(jsonObject.getString("key"), editText.getText().toString());
                                    setError(textInputLayout,null,false);
                                }else {
                                    textInputLayout.setError("Incorrect value");
                                    return false;
                                }

                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (((formLayout.getChildAt(i)).getTag().toString().equalsIgnoreCase("radio"))) {
                    // When nothing is checked, the id is -1, findViewById returns null, and the
                    // group adds no entry.
                    RadioGroup radioGroup = formLayout.getChildAt(i).findViewById(R.id.radiogroup);
                    int selectedId = radioGroup.getCheckedRadioButtonId();
                    RadioButton radioButton = findViewById(selectedId);
                    try {
                        jsonObject = new JSONObject(radioGroup.getTag().toString());
                        if (radioButton != null) {
                            hashMap.put(jsonObject.getString("key"), radioButton.getText().toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (((formLayout.getChildAt(i)).getTag().toString().equalsIgnoreCase("button"))) {

                } else if (((formLayout.getChildAt(i)).getTag().toString().equalsIgnoreCase("dropdown"))) {
                    // A dropdown row counts only when its inflated root is a LinearLayout. The
                    // value submitted is the one-based position, so the third option sends "3",
                    // not its label.
                    if (formLayout.getChildAt(i) instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) formLayout.getChildAt(i);
                        Spinner spinner = linearLayout.findViewById(R.id.spinnerInput);
                        try {
                            jsonObject = new JSONObject(spinner.getTag().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                            try {
                                hashMap.put(jsonObject.getString("key"), "" + ((spinner.getSelectedItemPosition()) + 1));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                    }
                }
            }
        }

        hashMap.toString();

        return true;
    }

    // The pattern is not applied; every value is accepted.
    private boolean validated(String regex, String s) {
        String realRegex=regex.substring(1, regex.length() - 1);

        return true;
    }

    /**
     * Passing null and false clears any message and removes the space reserved for the error under
     * the field.
     */
    private void setError(TextInputLayout textInputLayout, String s, boolean b) {
        textInputLayout.setErrorEnabled(b);
        textInputLayout.setError(s);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed, which opens HomeActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Request code 1001 is the one that onRequestPermissionsResult and onActivityResult check.
     */
    private void requestPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {


        switch (requestCode) {
            case 1001: {
                // Once the permission is granted, the download starts with the url and fileName
                // that downloadFilefromUrl stored.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new DownloadFile().execute(url, fileName);
                }else {
                    // On denial, a dialog that cannot be cancelled explains the need. When the
                    // system still allows a rationale, pressing Ok asks again. Otherwise it opens
                    // this app's settings page with request code 1002.
                    if(permissions != null && permissions.length > 0){
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.Permission_required)
                                .setMessage(R.string.storage_permission_required_to_function_properly)
                                .setCancelable(false)
                                .setPositiveButton(getString(R.string.ok),
                                        (dialog, which) -> {
                                            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                ActivityCompat.requestPermissions(this,
                                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                        1001);
                                            } else {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                intent.setData(uri);
                                                startActivityForResult(intent, 1002);
                                            }
                                        }).show();
                    }
                }
                return;
            }
        }
    }




    /**
     * Request code 23111 is the OTP screen's result. On RESULT_OK it takes cp_id, amount and
     * mobile from the returned data, rather than from this screen's own extras, and computes total
     * = policyAmount + gst + returned amount.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 23111 && resultCode == RESULT_OK) {
            try {
                cp_id= data.getStringExtra("cp_id");
                cardPolicySuccessDetails.setVisibility(View.VISIBLE);
                cardPolicyHolderDetails.setVisibility(View.GONE);
                llBottomView.setVisibility(View.VISIBLE);

                double total =0.0d;
                try {
                    total = policyAmount + gst + Double.parseDouble(data.getStringExtra("amount"));
                }catch (Exception e){
                    e.printStackTrace();
                }
                txtPolicyAmount.setText(getString(R.string.Rs) + policyAmount);
                txtTotal.setText(getString(R.string.Rs) + total);
                txtRechargeAmount.setText(getString(R.string.Rs) + data.getStringExtra("amount"));
                txtGST.setText(getString(R.string.Rs) + gst);
                txtMobileNo.setText("" + data.getStringExtra("mobile"));
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if ((resultCode == RESULT_OK) && (requestCode == 1001)) {
            new DownloadFile().execute(url, fileName);
        } else if (requestCode == 1002) {
            new DownloadFile().execute(url, fileName);
        }
    }


    /**
     * Takes two arguments, the file URL and the file name. It shows a progress dialog, creates the
     * file in a subfolder of the external storage root on a background thread, fills it through
     * FileDownloader, and then hides the dialog and shows a toast on the main thread.
     */
    public class DownloadFile extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog("Downloading...",false);
        }

        @Override
        public String doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];

            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File pdfFile = new File(extStorageDirectory, "Pay1");
            // The result of mkdir is not checked, so a folder left by an earlier download is
            // reused.
            pdfFile.mkdir();
            File folder = new File(pdfFile, fileName);
            try {

                folder.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                hideDialog();
            }
            try {

                FileDownloader.downloadFile(fileUrl, folder);
            } catch (Exception e) {
                e.printStackTrace();
                hideDialog();
            }

            return null;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            hideDialog();
            Toast.makeText(getApplicationContext(), "Download successfully", Toast.LENGTH_SHORT).show();
            Logs.d("Download complete", "----------");
        }

    }

    /**
     * The default back handling runs first. Then HomeActivity is started with task-clearing flags,
     * and this screen finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
