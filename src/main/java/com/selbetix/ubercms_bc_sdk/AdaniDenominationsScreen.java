/*
 * Collects a cash drop as note counts per denomination, checks it against a total the agent types,
 * and starts a payment on the server before moving to an OTP screen. Each count field has its own
 * watcher, which writes a subtotal label and then calls setTotal to rebuild the grand total from
 * all nine labels. The proceed listener compares the typed amount with that grand total, builds
 * the request from the counts, and runs InitiateTask. The task talks to its callbacks through
 * static fields in Globals: onPreExecute clears lastErrMsg, doInBackground fills requestModel,
 * fingpayTransactionId or lastErrMsg, and onPostExecute reads them back through showErrorDialog.
 */
package com.selbetix.ubercms_bc_sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SamastaDemandData;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialog;
import com.selbetix.ubercms_bc_sdk.data.DenominationData;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GenericQrDenominations;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.data.TataCapitalAgentResponse;
import com.selbetix.ubercms_bc_sdk.data.TataInitiatePaymentRequestModel;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that holds all form state in its own fields and views, which the watchers, the click
 * listener and the inner task all read and write.
 */
public class AdaniDenominationsScreen extends Activity {

    TextView versionTv;
    private TextView screenTv;
    private TextView receiptsTv;
    private TextView totalAmtTv;
    /**
     * Subtotal labels, one per denomination. setTotal and the proceed handler read their text
     * rather than the count fields, so these labels are the source of every amount.
     */
    private TextView tv500, tv200, tv100, tv50, tv20, tv10, tv5, tv2, tv1;
    /**
     * Grand-total label written by setTotal. Its text is parsed with Double.parseDouble both for
     * the match check and for the amounts sent to the server, so whatever it shows is what gets
     * submitted.
     */
    private TextView totalCountTv;
    Button btn_proceed_denomination;
    /**
     * Super-merchant id from the launching intent, kept as text. It goes through Integer.parseInt
     * when the request is built, so a null or non-numeric extra throws at that point.
     */
    private String superMerchId;
    private Context context;
    private String mobileNumber;
    private String total_Amount;
    private CustomDialog errDlg;
    private Gson gson = new Gson();
    private DataSource dataSource;
    private String imei;
    private Integer superMerchantId;
    private PaymentResponse trResponse;
    /**
     * When true, showErrorDialog passes true as the first flag to CustomDialog and then resets it,
     * so only the next error dialog gets that variant.
     */
    private boolean isLogout = false;
    private Gson imageGson = new GsonBuilder().disableHtmlEscaping().create();
    private EditText et1, et2, et5, et10, et20, et50, et100, et200, et500, total_amount_tv;
    /**
     * The proceed handler adds every subtotal label into this field and sends the sum only to the
     * log.
     */
    double totalamount = 0;
    private boolean checked = false;
    private String employeeId;
    private String employeeName;
    List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData;
    private Double latitude;
    private Double longitude;
    /**
     * Computed total, parsed from the grand-total label when proceed is pressed.
     */
    double totalamountdown;
    /**
     * Amount the agent typed into total_amount_tv, parsed on proceed. It is also the drop amount
     * in the follow-up model and the TotalAmount value passed to the OTP screen.
     */
    double totalamountup;
    private SamastaDemandData samastaDemandData = null;
    private List<DenominationData> denominationList = new ArrayList<DenominationData>();
    /**
     * The label named location shows the employee id and branchName shows the employee name, both
     * as the caller passed them.
     */
    TextView location, branchName;

    /**
     * Binds the views, attaches one watcher to each count field and reads the caller's extras. The
     * watchers only fire on later edits, so binding the subtotal labels after attaching them is
     * fine.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_adani_denominations_screen);
        versionTv = findViewById(R.id.tv_version);
        total_amount_tv = findViewById(R.id.total_amount_tv);
        dataSource = new DataSource(context);
        String version = Utils.getVersion(context);
        // The version line is filled in only when Utils.isValidString accepts the version text, so
        // otherwise the layout's own text stays.
        if (Utils.isValidString(version)) {
            versionTv.setText("Version : " + version);
        }
        screenTv = findViewById(R.id.tv_screen_name);
        screenTv.setText("Adani");
        receiptsTv = findViewById(R.id.tv_receipts);
        totalAmtTv = findViewById(R.id.tv_total_amount);
        btn_proceed_denomination = findViewById(R.id.btn_proceed_denomination);
        // One listener serves the proceed button and checks the view id before acting.
        btn_proceed_denomination.setOnClickListener(listener);
        location = findViewById(R.id.location);
        branchName = findViewById(R.id.branchName);

        // Each count field is paired with a watcher that knows its face value, for example et500
        // with fivehundredWatcher multiplying by 500.
        et500 = findViewById(R.id.et_fivehundred);
        et500.addTextChangedListener(fivehundredWatcher);
        et200 = findViewById(R.id.et_twohundred);
        et200.addTextChangedListener(twohundredWatcher);
        et100 = findViewById(R.id.et_hundred);
        et100.addTextChangedListener(hundredWatcher);
        et50 = findViewById(R.id.et_fifty);
        et50.addTextChangedListener(fiftyWatcher);
        et20 = findViewById(R.id.et_twenty);
        et20.addTextChangedListener(twentyWatcher);
        et10 = findViewById(R.id.et_ten);
        et10.addTextChangedListener(tenWatcher);
        et5 = findViewById(R.id.et_five);
        et5.addTextChangedListener(fiveWatcher);
        et2 = findViewById(R.id.et_two);
        et2.addTextChangedListener(twoWatcher);
        et1 = findViewById(R.id.et_one);
        et1.addTextChangedListener(oneWatcher);

        tv500 = findViewById(R.id.tv_500);
        tv200 = findViewById(R.id.tv200);
        tv100 = findViewById(R.id.tv100);
        tv50 = findViewById(R.id.tv50);
        tv20 = findViewById(R.id.tv20);
        tv10 = findViewById(R.id.tv10);
        tv5 = findViewById(R.id.tv5);
        tv2 = findViewById(R.id.tv2);
        tv1 = findViewById(R.id.tv1);
        totalCountTv = findViewById(R.id.tv_total_count);

        Intent intentData = getIntent();
        // Absent string extras come back null, and absent coordinates come back as 0 from
        // getDoubleExtra, so the request always carries a latitude and longitude.
        if (intentData != null) {
            this.imei = intentData.getStringExtra("IMEI");
            this.superMerchId = intentData.getStringExtra("SUPER_MERCHANTID");
            // The primitive 0d default is autoboxed into the Double field, so latitude is never
            // null after this block runs.
            this.latitude = intentData.getDoubleExtra("LATITUDE", 0d);
            this.longitude = intentData.getDoubleExtra("LONGITUDE", 0d);
            this.employeeId = intentData.getStringExtra("EMPLOYEED_ID");
            Utils.logD("" + "employeeId in denominations screen " + employeeId);
            this.mobileNumber = intentData.getStringExtra("MOBILE_NUMBER");
            this.employeeName = intentData.getStringExtra("employeeName");
            Utils.logD("Constants.MOBILE_NUMBER MOBILE_NUMBER");
            this.total_Amount = intentData.getStringExtra("AMOUNT_FROM_MERCHANT_DETAILS_SCREEN");
        }
        // Both labels are filled after the extras are read, so they show null text if the caller
        // left those extras out.
        location.setText(employeeId);
        branchName.setText(employeeName);
    }

    /**
     * Turns the count of 500 notes into a subtotal: for example, typing 3 writes 1500 into tv500,
     * and clearing the field blanks the label so setTotal skips it. The count goes through
     * Integer.parseInt, so text that is not a whole number throws here.
     */
    private TextWatcher fivehundredWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself instead of the callback's CharSequence. By the time
            // onTextChanged runs, both hold the same text.
            String tot = et500.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 500;
                tv500.setText(String.valueOf(total));
                // Adds the new subtotal to the field total on every keystroke. Typing 1 and then
                // 12 adds 500 and then 6000, but the grand total stays right because setTotal
                // rebuilds it from the labels.
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv500.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 200 notes: a count of 4 writes 800 into tv200 and then refreshes the grand
     * total.
     */
    private TextWatcher twohundredWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et200.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 200;
                tv200.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv200.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 100 notes: a count of 7 writes 700 into tv100.
     */
    private TextWatcher hundredWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et100.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 100;
                tv100.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv100.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 50 notes: a count of 6 writes 300 into tv50.
     */
    private TextWatcher fiftyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et50.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 50;
                tv50.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv50.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 20 notes: a count of 2 writes 40 into tv20.
     */
    private TextWatcher twentyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et20.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 20;
                tv20.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv20.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 10 notes: a count of 5 writes 50 into tv10.
     */
    private TextWatcher tenWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et10.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 10;
                tv10.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv10.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 5 notes: a count of 3 writes 15 into tv5.
     */
    private TextWatcher fiveWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et5.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 5;
                tv5.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv5.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern for 2 notes: a count of 8 writes 16 into tv2.
     */
    private TextWatcher twoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et2.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                total = total * 2;
                tv2.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                setTotal();
            } else {
                tv2.setText("");
                setTotal();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * For the 1 denomination the count is the subtotal, so there is no multiplication: a count of
     * 9 writes 9 into tv1.
     */
    private TextWatcher oneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tot = et1.getText().toString().trim();
            if (Utils.isValidString(tot)) {
                int total = Integer.parseInt(tot);
                // The raw count goes straight into the label because a count of 1-unit notes
                // equals its value.
                tv1.setText(String.valueOf(total));
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total + total;
                Utils.logD("" + "total :" + AdaniDenominationsScreen.this.total);
                setTotal();
            } else {
                tv1.setText("");
                setTotal();
                AdaniDenominationsScreen.this.total = AdaniDenominationsScreen.this.total;
                Utils.logD("" + "total :" + AdaniDenominationsScreen.this.total);
            }


        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Running sum that each watcher adds its latest subtotal to. setTotal declares a local with
     * the same name, which hides this field inside that method.
     */
    int total = 0;

    /**
     * Opens CmsOtpScreen as an agent flow. FLAG_ACTIVITY_FORWARD_RESULT hands this activity's
     * result target to the new screen, and finish removes this screen from the back stack.
     */
    private void goNext() {
        Utils.logD("" + "gonext");
        Intent intent = new Intent(context, CmsOtpScreen.class);
        intent.putExtra("IS_CUSTOMER", false);
        intent.putExtra("IS_AGENT_FLAG_SATYA", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the grand total from the nine subtotal labels and skips any blank label. For
     * example, tv500=1500 and tv20=40 with the rest blank gives 1540. Reading the labels instead
     * of the field total keeps the figure correct however often the watchers fire.
     */
    private void setTotal() {
        Utils.logD("" + "set total");
        String tv1val = tv1.getText().toString().trim();
        String tv2val = tv2.getText().toString().trim();
        String tv5val = tv5.getText().toString().trim();
        String tv10val = tv10.getText().toString().trim();
        String tv20val = tv20.getText().toString().trim();
        String tv50val = tv50.getText().toString().trim();
        String tv100val = tv100.getText().toString().trim();
        String tv200val = tv200.getText().toString().trim();
        String tv500val = tv500.getText().toString().trim();

        // Local sum that starts at zero on every call, so earlier calls never build up into it.
        int total = 0;
        if (Utils.isValidString(tv500val)) {
            // The first term is assigned rather than added, which is the same thing because the
            // sum starts at 0.
            total = Integer.parseInt(tv500val);
        }
        if (Utils.isValidString(tv200val)) {
            total = total + Integer.parseInt(tv200val);
        }
        if (Utils.isValidString(tv100val)) {
            total = total + Integer.parseInt(tv100val);
        }
        if (Utils.isValidString(tv50val)) {
            total = total + Integer.parseInt(tv50val);
        }
        if (Utils.isValidString(tv20val)) {
            total = total + Integer.parseInt(tv20val);
        }
        if (Utils.isValidString(tv10val)) {
            total = total + Integer.parseInt(tv10val);
        }
        if (Utils.isValidString(tv5val)) {
            total = total + Integer.parseInt(tv5val);
        }
        if (Utils.isValidString(tv2val)) {
            total = total + Integer.parseInt(tv2val);
        }
        if (Utils.isValidString(tv1val)) {
            total = total + Integer.parseInt(tv1val);
        }
        Utils.logD("" + "total test :" + total);
        Utils.logD("" + "total amount :" + total);

        // Zero is written as the literal "0", and any other sum goes through
        // Utils.getFormattedPrice2. The proceed handler parses this text with Double.parseDouble,
        // so the format has to stay numeric.
        if (total != 0) {

            this.totalCountTv.setText(Utils.getFormattedPrice2(total));
        } else {
            this.totalCountTv.setText("0");
        }

    }


    private View.OnClickListener listener = new View.OnClickListener() {
        @SuppressLint("SuspiciousIndentation")
        @Override
        public void onClick(View v) {
            // Only the proceed button's id triggers the flow, and any other view id is ignored.
            if (v.getId() == R.id.btn_proceed_denomination) {

                // Needs a typed total first and a non-blank grand-total label second. Each missing
                // piece has its own alert in the matching else branch.
                if (Utils.isValidString(total_amount_tv.getText().toString().trim())) {
                    if (Utils.isValidString(totalCountTv.getText().toString().trim())) {
                        Utils.logD("" + "btn listener called");
                        String fivehundredVal = tv500.getText().toString().trim();
                        String twohundredval = tv200.getText().toString().trim();
                        String hundredval = tv100.getText().toString().trim();
                        String fiftyval = tv50.getText().toString().trim();
                        String twentyval = tv20.getText().toString().trim();
                        String tenval = tv10.getText().toString().trim();
                        String fiveval = tv5.getText().toString().trim();
                        String twoval = tv2.getText().toString().trim();
                        String oneval = tv1.getText().toString().trim();
                        // Adds the subtotal labels into the field totalamount. This sum is only
                        // logged; the match check uses the grand-total label below.
                        if (Utils.isValidString(fivehundredVal)) {
                            totalamount = totalamount + Integer.parseInt(fivehundredVal);
                        }
                        if (Utils.isValidString(twohundredval)) {
                            totalamount = totalamount + Integer.parseInt(twohundredval);
                        }
                        if (Utils.isValidString(hundredval)) {
                            totalamount = totalamount + Integer.parseInt(hundredval);
                        }
                        if (Utils.isValidString(fiftyval)) {
                            totalamount = totalamount + Integer.parseInt(fiftyval);
                        }
                        if (Utils.isValidString(twentyval)) {
                            totalamount = totalamount + Integer.parseInt(twentyval);
                        }
                        if (Utils.isValidString(tenval)) {
                            totalamount = totalamount + Integer.parseInt(tenval);
                        }
                        if (Utils.isValidString(fiveval)) {
                            totalamount = totalamount + Integer.parseInt(fiveval);
                        }
                        if (Utils.isValidString(twoval)) {
                            totalamount = totalamount + Integer.parseInt(twoval);
                        }
                        if (Utils.isValidString(oneval)) {
                            totalamount = totalamount + Integer.parseInt(oneval);
                        }
                        Utils.logD("" + "totalamount " + totalamount);

// To compare inputted total count(up) with total count(down)
                        totalamountdown = Double.parseDouble(totalCountTv.getText().toString().trim());
                        // The typed amount is parsed as a double, so text that is not numeric
                        // throws here.
                        totalamountup = Double.parseDouble(total_amount_tv.getText().toString().trim());

                        // A typed amount of one character skips this early check, but the same two
                        // values are compared again before the task starts. Both are doubles, so a
                        // typed 1540 matches a computed 1540.0.
                        if (total_amount_tv.getText().toString().trim().length() > 1) {
                            if (totalamountdown == totalamountup) {
                            } else {
                                Utils.showSimpleAlert(AdaniDenominationsScreen.this, getString(R.string.amount_match), false, false, false, false, false);
                                return;
                            }
                        }

                        Utils.logD("" + "before requestModel ");
                        TataInitiatePaymentRequestModel requestModel = new TataInitiatePaymentRequestModel();
                        Utils.logD("" + "after requestModel ");
                        // The request is marked with isCustomer 0, and the mobile number,
                        // super-merchant id and coordinates come from the intent extras.
                        requestModel.setIsCustomer(0);
                        requestModel.setMobileNumber(mobileNumber);
                        requestModel.setCorporateSuperMerchantId(Integer.parseInt(superMerchId));
                        requestModel.setBcLatitude(latitude);
                        requestModel.setBcLongitude(longitude);
                        // The login id comes from the stored USERNAME_PREF preference and is set
                        // only when Utils.isValidString accepts it. It is logged in both cases.
                        String bcId = dataSource.shardPreferences.getValue("USERNAME_PREF");
                        if (Utils.isValidString(bcId)) {
                            requestModel.setBcLoginId(bcId);
                        }
                        Utils.logD("setBcLoginId eureka's " + bcId);
                        // The employee id from the intent is sent as the corporate identifier.
                        requestModel.setCorporateIdentifier(employeeId);
                        GenericQrDenominations genericQrDenominations = new GenericQrDenominations();
                        Utils.logD("" + "after genericQrDenominations ");
                        // The denomination block carries note counts from the edit fields, not the
                        // subtotal labels. For example, 3 in et500 becomes denominations500=3.
                        String fivehundred = et500.getText().toString().trim();
                        String twohundred = et200.getText().toString().trim();
                        String hundred = et100.getText().toString().trim();
                        String fifty = et50.getText().toString().trim();
                        String twenty = et20.getText().toString().trim();
                        String ten = et10.getText().toString().trim();
                        String five = et5.getText().toString().trim();
                        String two = et2.getText().toString().trim();
                        String one = et1.getText().toString().trim();
                        if (Utils.isValidString(one)) {
                            genericQrDenominations.setDenominations1(Integer.parseInt(one));
                            // notesType is set to 1 whenever any count is present. If all fields
                            // are blank it is never set, and only the total amount gets filled in.
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(two)) {
                            genericQrDenominations.setDenominations2(Integer.parseInt(two));
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(five)) {
                            genericQrDenominations.setDenominations5(Integer.parseInt(five));
                            genericQrDenominations.setNotesType(1);
                        }

                        if (Utils.isValidString(ten)) {
                            genericQrDenominations.setDenominations10(Integer.parseInt(ten));
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(twenty)) {
                            genericQrDenominations.setDenominations20(Integer.parseInt(twenty));
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(fifty)) {
                            genericQrDenominations.setDenominations50(Integer.parseInt(fifty));
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(hundred)) {
                            genericQrDenominations.setDenominations100(Integer.parseInt(hundred));
                            genericQrDenominations.setNotesType(1);
                        }
                        if (Utils.isValidString(twohundred)) {
                            genericQrDenominations.setDenominations200(Integer.parseInt(twohundred));
                            genericQrDenominations.setNotesType(1);
                        }

                        if (Utils.isValidString(fivehundred)) {
                            genericQrDenominations.setDenominations500(Integer.parseInt(fivehundred));
                            genericQrDenominations.setNotesType(1);
                        }
                        // The total goes in untrimmed here and is written again with the same
                        // value after the drop amount is set.
                        genericQrDenominations.setTotalAmount(Double.parseDouble(totalCountTv.getText().toString()));
                        requestModel.setGenericQrDenominations(genericQrDenominations);
                        Utils.logD("" + "Before initiate task");

                        // The drop amount is set only when the grand-total label has text, and it
                        // equals the computed total.
                        if (totalCountTv.getText().toString().trim().length() > 0) {
                            requestModel.setDropAmount(Double.parseDouble(totalCountTv.getText().toString().trim()));
                        }

                        genericQrDenominations.setTotalAmount(Double.parseDouble(totalCountTv.getText().toString()));
                        // Final gate: only matching totals start the network task, and
                        // AsyncTask.execute runs doInBackground off the main thread. A mismatch
                        // shows the same alert as the earlier check.
                        if (totalamountdown == totalamountup) {
                            new InitiateTask().execute(requestModel);
                        } else {
                            Utils.showSimpleAlert(AdaniDenominationsScreen.this, getString(R.string.amount_match), false, false, false, false, false);
                        }
                    } else {
                        // Reached when the grand-total label is blank.
                        Utils.showSimpleAlert(AdaniDenominationsScreen.this, "Please select denominations");
                    }
                } else {
                    // Reached when no total amount was typed.
                    Utils.showSimpleAlert(AdaniDenominationsScreen.this, "Please enter total amount");
                }
            }
        }
    };

    /**
     * Posts the initiation request in the background. Results come back only through Globals,
     * because doInBackground always returns null and onPostExecute ignores its argument.
     */
    public class InitiateTask extends AsyncTask<TataInitiatePaymentRequestModel, Object, Object> {
        @Override
        public void onPostExecute(Object model) {
            // showErrorDialog returns true only when doInBackground left no error message.
            // Otherwise it has already shown the dialog, and this screen stays open.
            if (showErrorDialog()) {
                // Globals.requestModel is static, so it holds whatever the most recent successful
                // response stored.
                if (Globals.requestModel != null) {

                    // Builds the follow-up model for the OTP screen. The transaction id comes from
                    // the server response, the corporate id from Globals.selectedCorporate, and
                    // the drop amount from the typed total.
                    ScanQrInitiatePaymentModel requestModel = new ScanQrInitiatePaymentModel();
                    requestModel.setMobileNumber(mobileNumber);
                    requestModel.setFingpayTxnId(Globals.fingpayTransactionId);
                    requestModel.setBcLoginId(dataSource.shardPreferences.getValue("USERNAME_PREF"));
                    requestModel.setCorporateSuperMerchantId(Globals.selectedCorporate);
                    requestModel.setDropAmount(totalamountup);

                    // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target on to the
                    // OTP screen, and finish afterwards removes this screen.
                    Intent intent = new Intent(context, EurekaForbesOTPScreen.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                    intent.putExtra("IMEI", imei);
                    intent.putExtra("IS_AGENT_FLAG_SATYA", true);
                    intent.putExtra("MOBILE", mobileNumber);
                    intent.putExtra("postmodel", requestModel);
                    intent.putExtra("SUPER_MERCHANTID", "" + superMerchId);
                    intent.putExtra("EMPLOYEED_ID", employeeId);
                    intent.putExtra("type", "Adani");
                    Utils.logD("" + "employee id in denomination screen  passing to other intent " + employeeId);
                    // The typed total also travels as a double under TotalAmount in a separate
                    // Bundle merged into the intent extras.
                    Bundle purple = new Bundle();
                    purple.putDouble("TotalAmount", totalamountup);
                    intent.putExtras(purple);
                    startActivity(intent);
                    finish();
                }
            }
            // The progress dialog is dismissed on both paths. showErrorDialog also dismisses it
            // before showing an error.
            Utils.dismissProgressDialog();
            super.onPostExecute(model);
        }

        @Override
        public Object doInBackground(TataInitiatePaymentRequestModel... params) {
            try {
                String url = FingPayUtils.getAdaniInitPaymentUrl();
                TataInitiatePaymentRequestModel requestModel = params[0];
                Utils.logD("" + "model " + requestModel);
                // Nothing is sent when the URL is rejected by Utils.isValidString or the model is
                // null, and lastErrMsg stays empty in that case.
                if (Utils.isValidString(url) && requestModel != null) {
                    String jsonReq = gson.toJson(requestModel);
                    Utils.logD("" + "json " + requestModel);
                    if (Utils.isValidString(jsonReq)) {
                        InputStream inputStream = HttpRequest.postData(url, jsonReq, context);
                        if (inputStream != null) {
                            Utils.isGzipEnabled(context);
                            TataCapitalAgentResponse response = (TataCapitalAgentResponse) Utils.parseResponse(inputStream, TataCapitalAgentResponse.class);
                            Utils.logD("" + "response of init  " + response);
                            if (response != null) {
                                Utils.logD(response.toString());
                                if (response.isStatus()) {

                                    Globals.requestModel = response.getData();
                                    // Reads the transaction id from the data just stored. A null
                                    // data object throws here, and the catch below turns that into
                                    // the error message.
                                    Globals.fingpayTransactionId = Globals.requestModel.getFingpayTxnId();

                                } else {
                                    Globals.lastErrMsg = response.getMessage();
                                }
                            } else {
                                Globals.lastErrMsg = context.getString(R.string.response_null);
                            }
                        }
                    }
                }
            } catch (Exception e2) {
                // An earlier message from this run is kept. Otherwise the exception text becomes
                // the message, so onPostExecute still shows an error dialog.
                e2.printStackTrace();
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e2.toString();
                }
            }
            return null;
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
    }

    /**
     * Returns true when no error is pending. Otherwise it builds a non-cancelable CustomDialog
     * with the message, clears Globals.lastErrMsg so the same message is not shown twice, closes
     * the progress dialog, shows the dialog and returns false.
     */
    private boolean showErrorDialog() {
        boolean retVal = false;
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialog(this, Globals.lastErrMsg, true, false, false, true, false, true);
            } else
                errDlg = new CustomDialog(this, Globals.lastErrMsg, false, false, false, true, false, true);

            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
        } else {
            retVal = true;
        }
        return retVal;
    }

}
