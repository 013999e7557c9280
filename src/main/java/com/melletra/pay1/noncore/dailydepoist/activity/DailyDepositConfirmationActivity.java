/*
 * Shows a confirmation screen that summarises a daily deposit plan. When all three consent boxes
 * are ticked and the user confirms a dialog, it calls a remote service and moves on to OTP
 * verification. onCreate binds views in generateID, fills them in setData, then wires handlers in
 * registerListener; setData also assigns mContext, which later dialogs and intents rely on. The
 * launching intent picks the mode: with an "applicationResponse" JSON string, an existing
 * deposit's dd_id is used to request an OTP, otherwise a PlanDetails "product" extra and an
 * "Amount" extra create a new deposit. On a "success" status, either request opens
 * DailyDepositOTPVerificationActivity and closes this screen.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.Utils;
import com.melletra.pay1.noncore.dailydepoist.model.PlanDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyDepositConfirmationActivity extends BaseScreenshotActivity {

    private static final String TAG = "DailyDepositSuccessAct";

    private Button btnAccept;

    /**
     * Set only in the branch of setData without "applicationResponse", and read only by the accept
     * path of that same branch, so the two stay consistent.
     */
    private PlanDetails planDetails;

    private TextView txtName;
    private TextView txtContactNumber;
    private TextView txtFrequency;
    private TextView txtStartDate;
    private TextView txtEndDate;
    private TextView txtAmount;
    private TextView txtTotalInvestment;
    private TextView txtTenure;
    private TextView txtInterest;

    private CheckBox chConcentOne;
    private CheckBox chConcentTwom;
    private CheckBox chTermsAndCondition;

    private Button btnReject;

    private TextView txtTermsAndConditions;

    /**
     * Assigned to this activity at the start of setData; getHostContext and the dialogs read it,
     * so it is null until setData has run.
     */
    private Context mContext;

    /**
     * Posts the amount, product id and OCR flag (sent as "true"/"false") to createDD. On success
     * the returned dd_id and otp_time go to the OTP screen with activationFlag true. A non-success
     * status shows the server's "desc" in a dialog whose OK closes this screen. A failed call, an
     * unsuccessful HTTP code or a null body only hides the progress dialog and leaves the screen
     * open.
     */
    private void callCreateDD(String amount, String productID, boolean is_ocr_verified) {

        UIUtility.showDialog(this);

        HashMap<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("product_id", productID);
        map.put("is_ocr_verified", String.valueOf(is_ocr_verified));

        DailyDepositService.setDailyDepositApi(this).createDD(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject obj = response.body();
                    if (obj != null) {
                        if (obj.has("status") && obj.get("status").getAsString().equalsIgnoreCase("success")) {

                            Intent intent = new Intent(DailyDepositConfirmationActivity.getHostContext(DailyDepositConfirmationActivity.this), DailyDepositOTPVerificationActivity.class);
                            // dd_id arrives as a number and is forwarded as a string, the form the
                            // OTP screen receives from both request paths.
                            intent.putExtra("dd_id", String.valueOf(obj.get("dd_id").getAsInt()));
                            intent.putExtra("amount", amount);
                            intent.putExtra("sendOtpFlag", false);
                            intent.putExtra("activationFlag", true);
                            intent.putExtra("OtpTime", obj.get("otp_time").getAsString());
                            startActivity(intent);
                            finish();

                        } else {
                            Utils.showOneButtonDialog(DailyDepositConfirmationActivity.this, getString(R.string.info), obj.get("desc").getAsString(), getString(R.string.ok), () -> finish());
                        }
                    }
                }
            }
        });

    }


    /**
     * Asks generateOtp to send an OTP for an already created deposit. It differs from callCreateDD
     * in logging "di_confirmed" and in forwarding neither activationFlag nor OtpTime. Its error
     * handling is the same: only a non-success status shows "desc" and finishes.
     */
    private void callRequestOTPApi(int dd_id, String amount) {
        UIUtility.showDialog(mContext);
        HashMap<String, String> map = new HashMap<>();

        map.put("dd_id", String.valueOf(dd_id));

        DailyDepositService.setDailyDepositApi(this).generateOtp(map).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();

                if (response.isSuccessful()) {
                    JsonObject obj = response.body();

                    if (obj != null) {
                        if (obj.has("status") && obj.get("status").getAsString().equalsIgnoreCase("success")) {

                            EventsConstant.setSimpleEvent("di_confirmed");

                            Intent intent = new Intent(DailyDepositConfirmationActivity.getHostContext(DailyDepositConfirmationActivity.this), DailyDepositOTPVerificationActivity.class);
                            intent.putExtra("dd_id", String.valueOf(dd_id));
                            intent.putExtra("amount", amount);
                            intent.putExtra("sendOtpFlag", false);
                            startActivity(intent);
                            finish();
                        } else {
                            Utils.showOneButtonDialog(DailyDepositConfirmationActivity.this, getString(R.string.info), obj.get("desc").getAsString(), getString(R.string.ok), () -> finish());
                        }
                    }
                }
            }
        });
    }


    /**
     * Must run before setData and registerListener, because both dereference these view fields.
     */
    private void generateID() {
        txtName = (TextView) findViewById(R.id.txtName);
        txtContactNumber = (TextView) findViewById(R.id.txtRetailerContectNumber);
        txtFrequency = (TextView) findViewById(R.id.txtFrequency);
        txtStartDate = (TextView) findViewById(R.id.txtStartDate);
        txtEndDate = (TextView) findViewById(R.id.txtEndDate);
        txtAmount = (TextView) findViewById(R.id.txtAmount);
        txtTotalInvestment = (TextView) findViewById(R.id.txtTotalInvestment);
        txtTenure = (TextView) findViewById(R.id.txtTenure);
        txtInterest = (TextView) findViewById(R.id.txtInterest);

        chConcentOne = (CheckBox) findViewById(R.id.checkConsentOne);
        chConcentTwom = (CheckBox) findViewById(R.id.checkConsentTwo);
        chTermsAndCondition = (CheckBox) findViewById(R.id.checkTermsAndCondition);

        btnAccept = (Button) findViewById(R.id.btnAcceptDD);
        btnReject = (Button) findViewById(R.id.btnReject);

        txtTermsAndConditions = (TextView) findViewById(R.id.txtTermsConditions);

    }

    private void registerListener() {

        // The span is built on a copy of the layout's plain text, so any existing styling is
        // replaced by the styled copy set below.
        SpannableString ss = new SpannableString(txtTermsAndConditions.getText().toString());

        // Makes the text from "Term" onwards a link to the terms screen
        ClickableSpan clickableSpanTermsConditions = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent(DailyDepositConfirmationActivity.getHostContext(DailyDepositConfirmationActivity.this), DailyDepositTermsAndConditionActivity.class);
                startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link drawing but drops the underline; the colour comes from
                // the ForegroundColorSpan added next.
                ds.setUnderlineText(false);
            }
        };

        ss.setSpan(clickableSpanTermsConditions, txtTermsAndConditions.getText().toString().indexOf("Term"),
                txtTermsAndConditions.getText().toString().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1676F3")),
                txtTermsAndConditions.getText().toString().indexOf("Term"),
                txtTermsAndConditions.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        txtTermsAndConditions.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        txtTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

        // Ticking or unticking only recolours the accept button and logs an event each time; the
        // button stays clickable, so the click handler re-checks every box itself.
        chTermsAndCondition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EventsConstant.setSimpleEvent("di_tnc_clicked");
                if (isChecked) {
                    DailyDepositConfirmationActivity.getBtnAccept(DailyDepositConfirmationActivity.this).setBackgroundColor(ContextCompat.getColor(DailyDepositConfirmationActivity.getHostContext(DailyDepositConfirmationActivity.this), R.color.pay1_red));
                } else {
                    DailyDepositConfirmationActivity.getBtnAccept(DailyDepositConfirmationActivity.this).setBackgroundColor(ContextCompat.getColor(DailyDepositConfirmationActivity.getHostContext(DailyDepositConfirmationActivity.this), R.color.colorGrayLight));
                }
            }
        });

        btnAccept.setOnClickListener(view -> {
            EventsConstant.setSimpleEvent("di_tnc_accepted");

            // All three boxes are required. If any is unticked, only a toast is shown and no
            // request is made.
            if (chConcentOne.isChecked() && chConcentTwom.isChecked() && chTermsAndCondition.isChecked()) {

                UIUtility.showAlertDialog(mContext,
                        getString(R.string.dd_str_are_you_sure_to_activate_service),
                        txtAmount.getText().toString() + " will be deducted from your daily Pay1 e balance.",
                        getString(R.string.yes),
                        getString(R.string.no),
                        (dialog, which) -> {
                            // The Yes branch takes the same decision as setData, so the mode that
                            // filled the screen is also the one submitted.
                            if (getIntent().hasExtra("applicationResponse")) {
                                try {
                                    JSONObject object = new JSONObject(getIntent().getStringExtra("applicationResponse"));
                                    // getInt accepts numeric strings, so a daily_amount of "100"
                                    // is sent as "100". A missing or non-numeric field is caught
                                    // here and nothing is sent.
                                    callRequestOTPApi(object.getInt("dd_id"), String.valueOf(object.getInt("daily_amount")));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // String.valueOf on an absent "Amount" extra yields the text
                                // "null", which would then be posted as the amount.
                                callCreateDD(String.valueOf(getIntent().getStringExtra("Amount")), String.valueOf(planDetails.getProduct_id()), true);
                            }
                        },
                        (dialog, which) -> dialog.dismiss());
            } else {
                Toast.makeText(mContext, getString(R.string.str_check_all_consents), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Fills the summary from one of two sources; a JSONException in the first branch stops filling
     * midway and leaves the later fields at their layout values.
     */
    private void setData() {
        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (getIntent().hasExtra("applicationResponse")) {

            try {
                JSONObject object = new JSONObject(getIntent().getStringExtra("applicationResponse"));
                txtName.setText(Pay1Library.getShopName());

                JSONObject userObj = new JSONObject(Pay1Library.getDocumentInfo());
                Pay1Library.getTextualValue(userObj, "shop_est_name");

                txtName.setText(Pay1Library.getShopName());
                txtContactNumber.setText(Pay1Library.getUserMobileNumber());
                txtFrequency.setText("Daily");

                // The rs_symbol resource is a format string that takes the daily amount as its
                // argument.
                txtAmount.setText(getString(R.string.rs_symbol, object.getString("daily_amount")));

                txtTotalInvestment.setText(object.getString("total_deposit"));
                txtTenure.setText(object.getString("total_days") + " Days");
                txtInterest.setText(object.getString("total_interest") + "%");
                // total_days drives both the tenure text and the end date, so the two always
                // agree.
                addDaysToDate(object.getInt("total_days"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The plan object supplies tenure and interest, while the amount and total investment
            // come from separate string extras shown unchanged.
            planDetails = (PlanDetails) getIntent().getSerializableExtra("product");

            txtName.setText(Pay1Library.getShopName());
            txtContactNumber.setText(Pay1Library.getUserMobileNumber());
            txtFrequency.setText("Daily");

            txtAmount.setText(getString(R.string.rs_symbol, String.valueOf(getIntent().getStringExtra("Amount"))));

            txtTotalInvestment.setText(getIntent().getStringExtra("TotalInvestment"));
            txtTenure.setText(planDetails.getTenure_in_days() + " Days");
            txtInterest.setText(String.valueOf(planDetails.getLender_interest()) + "%");
            addDaysToDate(planDetails.getTenure_in_days());
        }
    }

    /**
     * Static accessor used by the checkbox listener to reach the accept button of the given
     * instance.
     */
    public static Button getBtnAccept(DailyDepositConfirmationActivity activity) {
        return activity.btnAccept;
    }

    /**
     * Returns mContext, which is null if called before setData.
     */
    public static Context getHostContext(DailyDepositConfirmationActivity activity) {
        return activity.mContext;
    }

    /**
     * Shows today as the start date and today plus tenure minus one days as the end date, so the
     * start day counts as day one. A tenure of 30 adds 29 days, and a tenure of 1 gives matching
     * start and end dates.
     */
    public void addDaysToDate(int tenure) {
        Date dt = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("E, dd-MMM-yyyy");

        String date = dateFormat.format(dt);

        Calendar c = Calendar.getInstance();

        try {
            // Formatting and parsing back drops the time of day, so the day arithmetic starts from
            // midnight. If parsing fails, c keeps the current time and the computed date is
            // unchanged.
            c.setTime(dateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add rolls over month and year boundaries, so a long tenure still lands on a
        // valid date.
        c.add(Calendar.DATE, tenure - 1);

        dateFormat = new SimpleDateFormat("E, dd-MMM-yyyy");
        String endDate = dateFormat.format(c.getTime());

        txtStartDate.setText(date);
        txtEndDate.setText(endDate);
    }

    /**
     * The order of the three calls below matters: views are bound first, then filled, then given
     * listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_confirmation);

        generateID();
        setData();
        registerListener();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar up arrow, enabled in setData, closes the screen; the item is still passed
        // to the superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
