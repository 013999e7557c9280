/*
 * Shows the user's daily-deposit plans, taken from a JSON string passed in the launching Intent,
 * and lets them add money to an active plan or withdraw a plan after OTP verification. onCreate
 * binds the views, parses the "response" extra into jsonObjectRespose and fills the list through
 * setUpUI; the "flowFlag" extra decides which of two JSON layouts is read. The list adapter
 * reports a chosen plan through onInvestMore or onWithdrawDD. Those store it in ddDetails and
 * DD_ID, which the later network calls and receipt screens read, so a selection has to come before
 * them. Each flow moves through the overlay panels inside rlResponseParent by switching their
 * visibility, and an SMS Retriever receiver fills the OTP field on its own.
 */
package com.melletra.pay1.noncore.dailydepoist.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonObject;
import com.dranono.pay1.AutoReadSMSBroadcastReceiver;
import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.dailydepoist.adapter.DailyDepositHistoryAdapterNew;
import com.melletra.pay1.noncore.dailydepoist.model.DDDetails;
import com.melletra.pay1.noncore.dailydepoist.network.DailyDepositService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the adapter's OnDDSelected callback, so the rows built by
 * DailyDepositHistoryAdapterNew can hand a selected plan back to this activity.
 */
public class DailyDepositSuccessActivityNew extends BaseSplitActivity implements DailyDepositHistoryAdapterNew.OnDDSelected {

    private RecyclerView recyclerDDList;
    private Button btnInvestMore, btnNewDailyInvest;

    /**
     * Every plan parsed from the latest response. setUpUI and getDashboardData clear and refill
     * it, and getInProgressDD filters it.
     */
    private ArrayList<DDDetails> arrHistoryDetails;

    /**
     * Raw JSON text taken from the Intent extra "response"; setData parses it once.
     */
    private String response;
    /**
     * Parsed response that setUpUI reads. getDashboardData replaces it, so later setUpUI calls
     * (from the close buttons) work on the refreshed data.
     */
    private JSONObject jsonObjectRespose;

    private RelativeLayout rlParent;

    /**
     * Host for the OTP, invest-more, details and success panels; it must be VISIBLE for any of
     * them to show.
     */
    private FrameLayout rlResponseParent;

    private TextView txtTxnID, txtAmountInvested, txtPlan, txtBalance, walletBalance;

    private ImageView imgCloseOTP, refresh;

    private TextView txtHeading; // for showing Withdrawal Successfully

    private EditText edtOtp;

    private TextView txtResend;

    private Button btnConfirm;

    private RelativeLayout rlSuccess;

    private ImageView imgCloseSuccess;

    private Button btnBackToHomeScreen;

    /**
     * Panel that holds the OTP field, resend link and confirm button.
     */
    private RelativeLayout rlOtp;

    private ProgressDialog progressDialog;

    /**
     * Panel where the extra amount for the selected plan is typed or picked from the two preset
     * amounts.
     */
    private RelativeLayout rlInvestMore;

    /**
     * Preset amounts shown as the R.string.Rs prefix followed by an integer. Their click handlers
     * drop the first character, so the prefix is expected to be one character long.
     */
    private TextView txtAmountOne, txtAmountTwo;

    private LinearLayout llActions;

    private EditText edtInvestMoreAmount;


    private Button btnGo;

    /**
     * Confirmation summary shown by btnGo before the invest-more request is sent.
     */
    private RelativeLayout rlInvestMoreDetails;

    private Button btnConfirmInvestMore;

    private TextView txtPlanInvestMore, txtDateInvestedMore, txtAmountInvestedMore, txtInvestMoreDetailsHeading, txtDateInvested;

    private ImageView imgCloseInvestMoreDetails;

    /**
     * Shows the minutes and seconds left in the OTP validity countdown started by
     * callCoundDownTimer.
     */
    private TextView txtOtpTimerFiveMin;

    /**
     * Plan last chosen through onInvestMore or onWithdrawDD; null until the user picks one. The
     * invest-more summary, the receipts and the Matured-versus-early choice in callOTPVerifyAPI
     * all read it.
     */
    private DDDetails ddDetails;

    /**
     * Id of the selected plan. It is sent as dd_id by callInvestMoreApi and by the resend link.
     */
    private int DD_ID;

    /**
     * Adapter for the active-only list, created by getInProgressDD; onInvestMore refreshes it
     * after changing the selection flags.
     */
    DailyDepositHistoryAdapterNew historyAdapterInProgress;

    private Context mContext;

    /**
     * Subset of arrHistoryDetails whose dd_status is "Active". The position passed to onInvestMore
     * is an index into this list.
     */
    private ArrayList<DDDetails> arrInProgressDD;
    /**
     * Registered in onCreate and unregistered in onDestroy; passes a received OTP to the listener
     * set in onCreate.
     */
    AutoReadSMSBroadcastReceiver mySMSBroadcastReceiver;
    /**
     * Value of the "flowFlag" extra. "olduser" (any case) selects the existing_dds layout in
     * setUpUI; any other non-null value selects dd_list.
     */
    private String isOldUser = "";
    /**
     * Read from the old-user response whenever its status is success.
     */
    private boolean user_eligible_for_new_dd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deposit_success_new);
        // Views are looked up before setData, because setData calls setUpUI, which writes into
        // them.
        generateID();
        setData();
        registerListener();

        mySMSBroadcastReceiver = new AutoReadSMSBroadcastReceiver();

        // Listens for the SMS Retriever broadcast. Requiring SmsRetriever.SEND_PERMISSION
        // restricts senders to holders of that permission, and the receiver is exported because
        // Play services delivers the broadcast from its own process.
        ContextCompat.registerReceiver(this, mySMSBroadcastReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);

        // A received code goes into edtOtp, and the retriever is started again so a later message,
        // such as after a resend, can be read too; a timeout changes nothing.
        mySMSBroadcastReceiver.init(new AutoReadSMSBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                edtOtp.setText(otp);

                startSMSRetrieverClient();
            }

            @Override
            public void onOTPTimeOut() {

            }
        });
    }

    /**
     * Inflates the menu whose balance action view onPrepareOptionsMenu fills in.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dd_history, menu);
        return true;
    }

    /**
     * Binds every view field. btnGo is bound to the view id btnTargetAmountGo.
     */
    private void generateID() {
        recyclerDDList = findViewById(R.id.recyclerDDList);
        btnInvestMore = findViewById(R.id.btnInvestMore);
        btnNewDailyInvest = findViewById(R.id.btnNewDailyInvest);
        rlParent = findViewById(R.id.rlParent);
        rlResponseParent = findViewById(R.id.rlResponseParent);
        imgCloseOTP = findViewById(R.id.imgCloseOTP);
        edtOtp = findViewById(R.id.edtOtp);
        txtResend = findViewById(R.id.txtResend);
        btnConfirm = findViewById(R.id.btnConfirm);
        rlSuccess = findViewById(R.id.rlSuccess);
        imgCloseSuccess = findViewById(R.id.imgCloseSuccess);
        txtTxnID = findViewById(R.id.txtTxnID);
        txtAmountInvested = findViewById(R.id.txtAmountInvested);
        txtPlan = findViewById(R.id.txtPlan);
        txtBalance = findViewById(R.id.txtBalance);
        btnBackToHomeScreen = findViewById(R.id.btnBackToHomeScreen);
        rlOtp = findViewById(R.id.rlOtp);
        txtHeading = findViewById(R.id.txtHeading);
        rlInvestMore = findViewById(R.id.rlInvestMore);
        txtAmountOne = findViewById(R.id.txtAmountOne);
        txtAmountTwo = findViewById(R.id.txtAmountTwo);
        edtInvestMoreAmount = findViewById(R.id.edtInvestMoreAmount);
        btnGo = findViewById(R.id.btnTargetAmountGo);
        btnConfirmInvestMore = findViewById(R.id.btnConfirmInvestMore);
        txtPlanInvestMore = findViewById(R.id.txtPlanInvestMore);
        txtDateInvestedMore = findViewById(R.id.txtDateInvestedMore);
        txtAmountInvestedMore = findViewById(R.id.txtAmountInvestedMore);
        imgCloseInvestMoreDetails = findViewById(R.id.imgCloseInvestMoreDetails);
        txtInvestMoreDetailsHeading = findViewById(R.id.txtInvestMoreDetailsHeading);
        rlInvestMoreDetails = findViewById(R.id.rlInvestMoreDetails);
        txtDateInvested = findViewById(R.id.txtDateInvested);
        llActions = findViewById(R.id.llActions);
        txtOtpTimerFiveMin = findViewById(R.id.txtOtpTimerFiveMin);
    }

    /**
     * Prepares the action bar and lists and parses the Intent data. Any exception from parsing or
     * from setUpUI is only printed, so a missing or malformed extra leaves the screen without a
     * list.
     */
    private void setData() {

        // mContext must be set before setUpUI runs, because the adapters and preset labels use it.
        mContext = this;

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("Daily Reserve");

        llActions.setVisibility(View.VISIBLE);

        arrHistoryDetails = new ArrayList<>();
        arrInProgressDD = new ArrayList<>();

        // Both extras are read as strings. A null flowFlag would make setUpUI throw, and the catch
        // below absorbs that.
        isOldUser = getIntent().getStringExtra("flowFlag");
        response = getIntent().getStringExtra("response");

        try {
            jsonObjectRespose = new JSONObject(response);

            setUpUI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds arrHistoryDetails from jsonObjectRespose and attaches a mode-1 adapter. The two
     * branches read different key names into the same DDDetails getters, so the adapter and btnGo
     * work the same way with either layout.
     */
    private void setUpUI() {
        // Cleared first because this runs again after each close button; without it the plans
        // would be added twice.
        arrHistoryDetails.clear();
        // The old-user layout keeps plans under existing_dds and is read only when the top-level
        // status equals "success" in any case.
        if (isOldUser.equalsIgnoreCase("olduser")) {
            try {
                if (jsonObjectRespose.has("status") &&
                        jsonObjectRespose.getString("status").equalsIgnoreCase("success")) {

                    // getBoolean throws when the key is missing. The catch then skips the rest, so
                    // neither the list nor the preset amounts are set.
                    user_eligible_for_new_dd = jsonObjectRespose.getBoolean("user_eligible_for_new_dd");

                    if (jsonObjectRespose.has("existing_dds")) {
                        JSONArray jsonArray = jsonObjectRespose.getJSONArray("existing_dds");

                        // Each element becomes one DDDetails. Any missing required key throws
                        // JSONException, which stops the loop and skips setting the adapter, so no
                        // list appears.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);


                            DDDetails ddDetails = new DDDetails();
                            ddDetails.setDd_id(jsonObject.getInt("dd_id"));
                            ddDetails.setDaily_amount(jsonObject.getString("daily_amount"));
                            ddDetails.setStart_date(jsonObject.getString("start_date"));
                            ddDetails.setEnd_date(jsonObject.getString("end_date"));
                            ddDetails.setTotal_deposit(jsonObject.getString("total_deposit"));
                            ddDetails.setTotal_days(jsonObject.getInt("total_days"));
                            ddDetails.setTotal_interest(jsonObject.getString("total_interest"));
                            ddDetails.setDd_status(jsonObject.getString("dd_status"));
                            ddDetails.setDd_show_status(jsonObject.getString("dd_show_status"));
                            ddDetails.setExpected_returns(jsonObject.getString("expected_returns"));
                            ddDetails.setPaid_days(jsonObject.getInt("paid_days"));
                            ddDetails.setInterest_rate(jsonObject.getString("interest_rate"));
                            ddDetails.setUnpaid_days(jsonObject.getInt("unpaid_days"));
                            ddDetails.setLabel(jsonObject.getString("label"));

                            // withdraw_fail_msg is read only together with allow_withdraw; when
                            // that flag is present, the message key must be there too.
                            if (jsonObject.has("allow_withdraw")) {
                                ddDetails.setAllow_withdraw(jsonObject.getBoolean("allow_withdraw"));
                                ddDetails.setWithdraw_fail_msg(jsonObject.getString("withdraw_fail_msg"));
                            }

                            if (jsonObject.has("early_withdraw_warning")) {
                                ddDetails.setEarly_withdraw_warning(jsonObject.getString("early_withdraw_warning"));
                            }

                            // withdraw_date is required in every element, unlike the two optional
                            // blocks above it.
                            ddDetails.setWithdraw_date(jsonObject.getString("withdraw_date"));
                            arrHistoryDetails.add(ddDetails);
                        }
                    }

                    // user_default_amounts is required. The presets are filled only when it has
                    // exactly two entries; for example [100, 500] gives the Rs prefix followed by
                    // 100 and by 500.
                    JSONArray jsonArrayUserDefaultAmts = jsonObjectRespose.getJSONArray("user_default_amounts");
                    if (jsonArrayUserDefaultAmts.length() == 2) {
                        txtAmountOne.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(0));
                        txtAmountTwo.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(1));
                    }

                    // Mode 1 is the full-history adapter, and this activity receives its
                    // callbacks.
                    DailyDepositHistoryAdapterNew historyAdapter = new DailyDepositHistoryAdapterNew(mContext, arrHistoryDetails, 1, this);
                    recyclerDDList.setAdapter(historyAdapter);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // The other layout needs only dd_list to exist; there is no status check on this path.
            if (jsonObjectRespose.has("dd_list")) {
                try {
                    JSONArray jsonArray = jsonObjectRespose.getJSONArray("dd_list");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);


                        DDDetails ddDetails = new DDDetails();
                        ddDetails.setDd_id(jsonObject.getInt("dd_id"));
                        // product_id is optional here; every other key, except the two blocks
                        // below, must be present.
                        if (jsonObject.has("product_id")) {
                            ddDetails.setProduct_id(jsonObject.getInt("product_id"));
                        }
                        ddDetails.setLabel(jsonObject.getString("label"));
                        ddDetails.setDaily_amount(jsonObject.getString("daily_amount"));
                        ddDetails.setStart_date(jsonObject.getString("start_date"));
                        ddDetails.setEnd_date(jsonObject.getString("end_date"));
                        // invested_amount is stored as total_deposit and tenure as total_days, so
                        // btnGo's new-total sum and the adapter read the same getters as in the
                        // old-user layout.
                        ddDetails.setTotal_deposit(jsonObject.getString("invested_amount"));
                        ddDetails.setTotal_days(jsonObject.getInt("tenure"));
                        ddDetails.setInterest_rate(jsonObject.getString("intereset_rate"));
                        ddDetails.setLocking_period(jsonObject.getInt("locking_period"));
                        ddDetails.setPaid_days(jsonObject.getInt("paid_count"));
                        ddDetails.setUnpaid_days(jsonObject.getInt("unpaid_count"));
                        ddDetails.setExpected_returns(jsonObject.getString("expected_returns"));
                        // The server's status value fills both status and dd_status, because
                        // getInProgressDD and callOTPVerifyAPI compare dd_status.
                        ddDetails.setStatus(jsonObject.getString("status"));
                        ddDetails.setDd_status(jsonObject.getString("status"));
                        ddDetails.setDd_show_status(jsonObject.getString("dd_show_status"));
                        ddDetails.setWithdraw_amount(jsonObject.getString("withdraw_amount"));
                        ddDetails.setWithdraw_date(jsonObject.getString("withdraw_date"));

                        if (jsonObject.has("allow_withdraw")) {
                            ddDetails.setAllow_withdraw(jsonObject.getBoolean("allow_withdraw"));
                            ddDetails.setWithdraw_fail_msg(jsonObject.getString("withdraw_fail_msg"));
                        }

                        if (jsonObject.has("early_withdraw_warning")) {
                            ddDetails.setEarly_withdraw_warning(jsonObject.getString("early_withdraw_warning"));
                        }

                        arrHistoryDetails.add(ddDetails);
                    }

                    JSONArray jsonArrayUserDefaultAmts = jsonObjectRespose.getJSONArray("user_default_amounts");
                    if (jsonArrayUserDefaultAmts.length() == 2) {
                        txtAmountOne.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(0));
                        txtAmountTwo.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(1));
                    }

                    DailyDepositHistoryAdapterNew historyAdapter = new DailyDepositHistoryAdapterNew(mContext, arrHistoryDetails, 1, this);
                    recyclerDDList.setAdapter(historyAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void registerListener() {
        // Hides the action row and swaps the list for the active plans only; a plan picked there
        // opens the invest-more panel through onInvestMore.
        btnInvestMore.setOnClickListener(view -> {
            llActions.setVisibility(View.GONE);
            getInProgressDD();
        });


        // Starts a new plan in DailyDepositHomeActivityNew and marks that it was opened from
        // history.
        btnNewDailyInvest.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DailyDepositHomeActivityNew.class);
            intent.putExtra("isFromHistory",true);
            startActivity(intent);
        });

        // Only an empty field is rejected; any non-empty text, whatever its length, is sent for
        // verification.
        btnConfirm.setOnClickListener(view -> {
            if (edtOtp.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please Enter OTP First", Toast.LENGTH_SHORT).show();
            } else {
                callOTPVerifyAPI(edtOtp.getText().toString());
            }
        });

        // Clears the old code and requests a fresh OTP for the plan stored by the last selection.
        txtResend.setOnClickListener(view -> {
            edtOtp.setText("");
            callRequestOTPApi(DD_ID);
        });

        // After a receipt, hides the overlays, brings back the actions and fetches fresh dashboard
        // data so the list shows the new amounts.
        btnBackToHomeScreen.setOnClickListener(view -> {
            rlResponseParent.setVisibility(View.GONE);
            rlSuccess.setVisibility(View.GONE);
            llActions.setVisibility(View.VISIBLE);
            getDashboardData();
        });

        // Closing the OTP panel hides the overlay but leaves llActions as it was.
        imgCloseOTP.setOnClickListener(view -> {
            rlResponseParent.setVisibility(View.GONE);
            rlOtp.setVisibility(View.GONE);
        });

        // Rebuilds the full list from the stored response without a network call, leaving the
        // active-only view.
        imgCloseInvestMoreDetails.setOnClickListener(view -> {
            rlResponseParent.setVisibility(View.GONE);
            llActions.setVisibility(View.VISIBLE);
            setUpUI();
        });

        // Same reset as the details close button, and it also hides the OTP and success panels.
        imgCloseSuccess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlResponseParent.setVisibility(View.GONE);
                rlSuccess.setVisibility(View.GONE);
                rlOtp.setVisibility(View.GONE);
                llActions.setVisibility(View.VISIBLE);
                setUpUI();
            }
        });

        edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The confirm button's background changes once six characters are entered; nothing
                // here changes it back when characters are removed.
                if (charSequence.length() == 6) {
                    btnConfirm.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_bg_new));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Validates the extra amount before showing the summary. For example, an entry of 500 with
        // a cached balance of "450.75" shows the insufficient-balance alert, while 400 passes.
        btnGo.setOnClickListener(view -> {
            if (edtInvestMoreAmount.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please Enter Amount", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(edtInvestMoreAmount.getText().toString()) > Double.parseDouble(Pay1Library.getBalance())) {
                UIUtility.showAlertDialog(mContext, mContext.getString(R.string.info), "Insufficient wallet balance", getString(R.string.ok), "", (di, i1) -> di.dismiss(), null);
            } else {
                rlResponseParent.setVisibility(View.VISIBLE);
                rlInvestMore.setVisibility(View.GONE);
                rlOtp.setVisibility(View.GONE);
                rlSuccess.setVisibility(View.GONE);
                rlInvestMoreDetails.setVisibility(View.VISIBLE);

                // Uses the plan stored by onInvestMore, so this requires a selection from the
                // active list.
                txtInvestMoreDetailsHeading.setText("Add " + getString(R.string.Rs) + " " + edtInvestMoreAmount.getText().toString() + " extra to " + ddDetails.getLabel());
                txtPlanInvestMore.setText(ddDetails.getLabel());

                Date c = Calendar.getInstance().getTime();
                // Today's device date in dd-MM-yyyy format is shown only in the summary; the
                // request sends no date.
                SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = df.format(c);
                txtDateInvestedMore.setText(formattedDate);
                // Shows the plan total after the addition. For example, a total_deposit of "1200"
                // plus 300 is a double sum, so it shows as the prefix followed by 1500.0.
                txtAmountInvestedMore.setText(getString(R.string.Rs) + (Double.parseDouble(ddDetails.getTotal_deposit()) + Integer.parseInt(edtInvestMoreAmount.getText().toString())));
            }
        });

        // The request uses DD_ID and the raw text of the amount field, read again when it is sent.
        btnConfirmInvestMore.setOnClickListener(view -> {
            callInvestMoreApi();
        });

        // Copies the preset into the amount field by dropping the first character; for example,
        // the prefix followed by "100" becomes "100".
        txtAmountOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtInvestMoreAmount.setText(txtAmountOne.getText().toString().substring(1, txtAmountOne.length()));
            }
        });

        txtAmountTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtInvestMoreAmount.setText(txtAmountTwo.getText().toString().substring(1, txtAmountTwo.length()));
            }
        });

    }

    /**
     * Creates a new non-cancelable dialog on each call. Only getDashboardData uses this pair; the
     * other requests use UIUtility's dialog.
     */
    private void showDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    /**
     * Dismisses the dialog that the last showDialog created, so it needs a showDialog call before
     * it.
     */
    private void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Fetches the dashboard and rebuilds the list. The raw body is cached in the
     * "Daily_Deposit_Response" preference before the status check, and a network failure only
     * closes the dialog.
     */
    private void getDashboardData() {
        showDialog();

        DailyDepositService.setDailyDepositApi(this).getDashboardV2().enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                hideDialog();

                if (response.isSuccessful()) {
                    JsonObject jsonResult = response.body();

                    if (jsonResult != null) {
                        // Stored even when the status is not success, so the cached copy always
                        // matches the latest successful HTTP response.
                        Pay1Library.setStringPreference("Daily_Deposit_Response", jsonResult.toString());
                        if (jsonResult.has("status") && jsonResult.get("status").getAsString().equalsIgnoreCase("success")) {
                            try {
                                arrHistoryDetails.clear();
                                jsonObjectRespose = new JSONObject(jsonResult.toString());


                                // Parses existing_dds the same way as the old-user branch of
                                // setUpUI, except that early_withdraw_warning is not read here.
                                if (jsonObjectRespose.has("existing_dds")) {
                                    JSONArray jsonArray = jsonObjectRespose.getJSONArray("existing_dds");

                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);


                                        DDDetails ddDetails = new DDDetails();
                                        ddDetails.setDd_id(jsonObject.getInt("dd_id"));
                                        ddDetails.setDaily_amount(jsonObject.getString("daily_amount"));
                                        ddDetails.setStart_date(jsonObject.getString("start_date"));
                                        ddDetails.setEnd_date(jsonObject.getString("end_date"));
                                        ddDetails.setTotal_deposit(jsonObject.getString("total_deposit"));
                                        ddDetails.setTotal_days(jsonObject.getInt("total_days"));
                                        ddDetails.setTotal_interest(jsonObject.getString("total_interest"));
                                        ddDetails.setDd_show_status(jsonObject.getString("dd_show_status"));
                                        ddDetails.setDd_status(jsonObject.getString("dd_status"));
                                        ddDetails.setExpected_returns(jsonObject.getString("expected_returns"));
                                        ddDetails.setPaid_days(jsonObject.getInt("paid_days"));
                                        ddDetails.setInterest_rate(jsonObject.getString("interest_rate"));
                                        ddDetails.setUnpaid_days(jsonObject.getInt("unpaid_days"));
                                        ddDetails.setLabel(jsonObject.getString("label"));

                                        if (jsonObject.has("allow_withdraw")) {
                                            ddDetails.setAllow_withdraw(jsonObject.getBoolean("allow_withdraw"));
                                            ddDetails.setWithdraw_fail_msg(jsonObject.getString("withdraw_fail_msg"));
                                        }

                                        ddDetails.setWithdraw_date(jsonObject.getString("withdraw_date"));
                                        arrHistoryDetails.add(ddDetails);
                                    }
                                }

                                JSONArray jsonArrayUserDefaultAmts = jsonObjectRespose.getJSONArray("user_default_amounts");
                                if (jsonArrayUserDefaultAmts.length() == 2) {
                                    txtAmountOne.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(0));
                                    txtAmountTwo.setText(getString(R.string.Rs) + jsonArrayUserDefaultAmts.getInt(1));
                                }

                                DailyDepositHistoryAdapterNew historyAdapter = new DailyDepositHistoryAdapterNew(mContext, arrHistoryDetails, 1, DailyDepositSuccessActivityNew.this);
                                recyclerDDList.setAdapter(historyAdapter);

                                // setUpUI then clears and rebuilds arrHistoryDetails from the new
                                // jsonObjectRespose, using the branch chosen by isOldUser.
                                setUpUI();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the extra amount for the selected plan with version "2". A receipt is shown only when
     * a successful reply contains txn_id; otherwise the server's desc text appears in a dialog.
     */
    private void callInvestMoreApi() {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", "" + DD_ID);
        hashMap.put("extra_amount", edtInvestMoreAmount.getText().toString());
        hashMap.put("version", "2");

        DailyDepositService.setDailyDepositApi(this).investMore(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();

                if (response.isSuccessful()) {
                    JsonObject jsonResult = response.body();
                    if (jsonResult != null) {
                        if (jsonResult.has("status") && jsonResult.get("status").getAsString().equalsIgnoreCase("success")) {
                            // Refreshes the cached wallet balance in the background; the toolbar
                            // label picks it up the next time the menu is prepared.
                            Pay1Library.getWalletBalance(DailyDepositSuccessActivityNew.this, s -> Pay1Library.setBalance(s));
                            if (jsonResult.has("txn_id")) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.GONE);
                                rlInvestMore.setVisibility(View.GONE);
                                rlInvestMoreDetails.setVisibility(View.GONE);

                                // Receipt fields come from the reply, except the plan name, which
                                // comes from the stored selection.
                                txtTxnID.setText("" + jsonResult.get("shop_transaction_id").getAsInt());
                                txtAmountInvested.setText(getString(R.string.Rs) + " " + jsonResult.get("amount").getAsInt());
                                txtPlan.setText("" + ddDetails.getLabel());
                                txtDateInvested.setText("" + jsonResult.get("date").getAsString());
                                txtBalance.setText(getString(R.string.Rs) + " " + jsonResult.get("closing_combined").getAsInt());
                            } else {
                                // A success without txn_id is shown as information, not as an
                                // error.
                                UIUtility.showAlertDialog(mContext, mContext.getString(R.string.info), jsonResult.get("desc").getAsString(), getString(R.string.ok), "", (di, i) -> di.dismiss(), null);
                            }
                        } else {
                            // Any non-success status shows desc under the error title and keeps
                            // the panels as they were.
                            UIUtility.showAlertDialog(mContext, mContext.getString(R.string.error), jsonResult.get("desc").getAsString(), getString(R.string.ok), "", (di, i) -> di.dismiss(), null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks the server to send an OTP for the given plan with withdraw_type "2". On success it only
     * makes the overlay host visible; onWithdrawDD switches on the OTP panel itself before the
     * request.
     */
    private void callRequestOTPApi(int dd_id) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(dd_id));
        hashMap.put("withdraw_type", "2");
        hashMap.put("version", "2");

        DailyDepositService.setDailyDepositApi(this).generateOtp(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();

                if (response.isSuccessful()) {
                    JsonObject jsonResult = response.body();
                    if (jsonResult != null) {
                        if (jsonResult.has("status") && jsonResult.get("status").getAsString().equalsIgnoreCase("success")) {
                            rlResponseParent.setVisibility(View.VISIBLE);
                        } else {
                            UIUtility.showAlertDialog(mContext, mContext.getString(R.string.error), jsonResult.get("desc").getAsString(), getString(R.string.ok), "", (di, i) -> di.dismiss(), null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Counts down on the resend link, showing whole seconds left; for example, 12500 ms left shows
     * "12". When it ends, the text goes back to "Resend OTP". callCoundDownTimer passes 30000 ms.
     */
    private void showTimerOneMin(int duration) {
        new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                txtResend.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                txtResend.setText("Resend OTP");
            }

        }.start();
    }

    /**
     * Shows the validity time as minutes and zero-padded seconds. For example, 125000 ms is 125 s,
     * which is 2 min 5 s and shows "2:05", while 130000 ms shows "2:10". At the end it shows
     * "00:00".
     */
    private void showTimerFiveMin(int duration) {
        new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long minutes = seconds / 60;
                long secondsLeft = seconds % 60;

                if (secondsLeft < 10) {
                    txtOtpTimerFiveMin.setText("OTP will be valid for " + minutes + ":0" + secondsLeft);
                } else {
                    txtOtpTimerFiveMin.setText("OTP will be valid for " + minutes + ":" + secondsLeft);
                }
            }

            @Override
            public void onFinish() {
                txtOtpTimerFiveMin.setText("00:00");
            }

        }.start();
    }

    /**
     * Starts the 30-second resend countdown and the 5-minute validity countdown together. Neither
     * timer is kept in a field, so each withdrawal selection starts a new pair.
     */
    private void callCoundDownTimer() {
        int duration = 30000;
        showTimerOneMin(duration);
        duration = 1000 * 60 * 5;
        showTimerFiveMin(duration);
    }

    /**
     * Verifies the typed code with type "2" and version "2". On success, the dd_status of the
     * stored plan picks the withdrawal call: "Matured" in any case goes to maturedWithdrawal, and
     * anything else goes to earlyWithdrawal, both with type 2.
     */
    private void callOTPVerifyAPI(String otp) {
        UIUtility.showDialog(this);

        HashMap<String, String> hashMapParams = new HashMap<>();
        hashMapParams.put("otp", String.valueOf(otp));
        hashMapParams.put("type", "2");
        hashMapParams.put("version", "2");

        DailyDepositService.setDailyDepositApi(this).verifyOtp(hashMapParams).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();

                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            if (ddDetails.getDd_status().equalsIgnoreCase("Matured")) {
                                invokeMaturedWithdrawal(DailyDepositSuccessActivityNew.this, ddDetails.getDd_id(), 2);
                            } else {
                                invokeEarlyWithdrawal(DailyDepositSuccessActivityNew.this, ddDetails.getDd_id(), 2);
                            }

                        } else {
                            // A failed verification shows the server's desc and leaves the OTP
                            // panel open so the code can be entered again.
                            UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("desc").getAsString(), "Ok", "", (di, i) -> di.dismiss(), null);

                        }
                    }
                }
            }
        });
    }

    /**
     * Static entry point that forwards to the private matured-withdrawal call on the given
     * activity.
     */
    public static void invokeMaturedWithdrawal(DailyDepositSuccessActivityNew obj, int id, int type) {
        obj.maturedWithdrawal(id, type);
    }


    /**
     * Static entry point that forwards to the private early-withdrawal call on the given activity.
     */
    public static void invokeEarlyWithdrawal(DailyDepositSuccessActivityNew obj, int id, int type) {
        obj.earlyWithdrawal(id, type);
    }

    /**
     * Withdraws before maturity; the type goes under the key "type", whereas maturedWithdrawal
     * uses "withdraw_type". Both status branches below do the same thing: a reply with txn_id
     * shows a receipt, and one without shows desc and closes the activity when OK is pressed.
     */
    private void earlyWithdrawal(int id, int type) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(id));
        hashMap.put("type", String.valueOf(type));
        hashMap.put("version", "2");

        DailyDepositService.setDailyDepositApi(mContext).earlyWithdrawal(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            // The balance is refreshed on every reply, even before checking
                            // whether a receipt can be shown.
                            Pay1Library.getWalletBalance(DailyDepositSuccessActivityNew.this, s -> Pay1Library.setBalance(s));
                            if (jsonObject.has("txn_id")) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.GONE);

                                // Changes the success panel heading to the withdrawal text; the
                                // amount fields show the server's integer values.
                                txtHeading.setText("Cash Withdrawal Successfully");
                                txtTxnID.setText("" + jsonObject.get("shop_transaction_id").getAsInt());
                                txtAmountInvested.setText(getString(R.string.Rs) + jsonObject.get("amount").getAsInt());
                                txtPlan.setText("" + ddDetails.getLabel());
                                txtDateInvested.setText("" + jsonObject.get("date").getAsString());
                                txtBalance.setText(getString(R.string.Rs) + jsonObject.get("closing_combined").getAsInt());
                            } else {
                                // Without txn_id, the dialog's OK button also finishes the
                                // activity, so the user goes back to the previous screen.
                                UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("desc").getAsString(), "Ok", "", (dialog, which) -> {
                                    dialog.dismiss();
                                    DailyDepositSuccessActivityNew.this.finish();
                                }, null);
                            }
                        } else {
                            // A non-success status is handled exactly like success: whether txn_id
                            // is present decides between the receipt and the closing dialog.
                            Pay1Library.getWalletBalance(DailyDepositSuccessActivityNew.this, s -> Pay1Library.setBalance(s));
                            if (jsonObject.has("txn_id")) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.GONE);

                                txtHeading.setText("Cash Withdrawal Successfully");
                                txtTxnID.setText("" + jsonObject.get("shop_transaction_id").getAsInt());
                                txtAmountInvested.setText(getString(R.string.Rs) + jsonObject.get("amount").getAsInt());
                                txtPlan.setText("" + ddDetails.getLabel());
                                txtDateInvested.setText("" + jsonObject.get("date").getAsString());
                                txtBalance.setText(getString(R.string.Rs) + jsonObject.get("closing_combined").getAsInt());
                            } else {
                                UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("desc").getAsString(), "Ok", "", (dialog, which) -> {
                                    dialog.dismiss();
                                    DailyDepositSuccessActivityNew.this.finish();
                                }, null);
                            }
                        }


                    }
                }
            }
        });
    }

    /**
     * Withdraws a matured plan with the type under "withdraw_type" and version "2". The reply
     * handling matches earlyWithdrawal, with a space added between the currency prefix and the
     * amounts.
     */
    private void maturedWithdrawal(int id, int type) {
        UIUtility.showDialog(mContext);

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dd_id", String.valueOf(id));
        hashMap.put("withdraw_type", String.valueOf(type));
        hashMap.put("version", "2");

        DailyDepositService.setDailyDepositApi(mContext).maturedWithdrawal(hashMap).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                UIUtility.hideDialog();
            }

            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                UIUtility.hideDialog();
                if (response.isSuccessful()) {
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("success")) {
                            Pay1Library.getWalletBalance(DailyDepositSuccessActivityNew.this, s -> Pay1Library.setBalance(s));
                            if (jsonObject.has("txn_id")) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.GONE);

                                txtHeading.setText("Cash Withdrawal Successfully");
                                txtTxnID.setText("" + jsonObject.get("shop_transaction_id").getAsInt());
                                txtAmountInvested.setText(getString(R.string.Rs) + " " + jsonObject.get("amount").getAsInt());
                                txtPlan.setText("" + ddDetails.getLabel());
                                txtDateInvested.setText("" + jsonObject.get("date").getAsString());
                                txtBalance.setText(getString(R.string.Rs) + " " + jsonObject.get("closing_combined").getAsInt());
                            } else {
                                UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("desc").getAsString(), "Ok", "", (dialog, which) -> {
                                    dialog.dismiss();
                                    DailyDepositSuccessActivityNew.this.finish();
                                }, null);
                            }
                        } else {
                            // Same handling as the success branch above: txn_id decides between
                            // the receipt and a dialog that finishes the activity.
                            Pay1Library.getWalletBalance(DailyDepositSuccessActivityNew.this, s -> Pay1Library.setBalance(s));
                            if (jsonObject.has("txn_id")) {
                                rlResponseParent.setVisibility(View.VISIBLE);
                                rlSuccess.setVisibility(View.VISIBLE);
                                rlOtp.setVisibility(View.GONE);

                                txtHeading.setText("Cash Withdrawal Successfully");
                                txtTxnID.setText("" + jsonObject.get("shop_transaction_id").getAsInt());
                                txtAmountInvested.setText(getString(R.string.Rs) + " " + jsonObject.get("amount").getAsInt());
                                txtPlan.setText("" + ddDetails.getLabel());
                                txtDateInvested.setText("" + jsonObject.get("date").getAsString());
                                txtBalance.setText(getString(R.string.Rs) + " " + jsonObject.get("closing_combined").getAsInt());
                            } else {
                                UIUtility.showAlertDialog(mContext, getString(R.string.info), jsonObject.get("desc").getAsString(), "Ok", "", (dialog, which) -> {
                                    dialog.dismiss();
                                    DailyDepositSuccessActivityNew.this.finish();
                                }, null);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Starts the Play services SMS Retriever, which waits for a matching message and delivers it
     * as the SMS_RETRIEVED broadcast registered in onCreate. The success and failure listeners are
     * empty, so the result is ignored. Called from onOTPReceived to listen for the next message.
     */
    private void startSMSRetrieverClient() {
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();

        task.addOnSuccessListener(new OnSuccessListener<Void>() {

            @Override
            public void onSuccess(Void unused) {


            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Keeps only plans whose dd_status is "Active" in any case, then attaches a new mode-3
     * adapter, so the adapter positions match arrInProgressDD.
     */
    public void getInProgressDD() {
        // rebuilt on every call so repeated opens do not duplicate entries
        arrInProgressDD.clear();
        for (int i = 0; i < arrHistoryDetails.size(); i++) {
            if (arrHistoryDetails.get(i).getDd_status().equalsIgnoreCase("Active")) {
                arrInProgressDD.add(arrHistoryDetails.get(i));
            }
        }

        historyAdapterInProgress = new DailyDepositHistoryAdapterNew(mContext, arrInProgressDD, 3, this);
        recyclerDDList.setAdapter(historyAdapterInProgress);
        historyAdapterInProgress.notifyDataSetChanged();
    }

    /**
     * Unregisters the receiver that onCreate registered, so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mySMSBroadcastReceiver != null) {
            unregisterReceiver(mySMSBroadcastReceiver);
        }
    }

    /**
     * Adapter callback for a plan picked from the active list. It stores the plan, marks only the
     * item at selected_pos as selected (position 1 of 3 gives false, true, false) and opens the
     * invest-more panel. It needs historyAdapterInProgress, which getInProgressDD creates.
     */
    @Override
    public void onInvestMore(DDDetails ddDetails, int selected_pos) {
        this.ddDetails = ddDetails;

        DD_ID = ddDetails.getDd_id();

        for (int i = 0; i < arrInProgressDD.size(); i++) {
            if (i == selected_pos) {
                arrInProgressDD.get(i).setSelected(true);
            } else {
                arrInProgressDD.get(i).setSelected(false);
            }
        }

        // Refreshes the rows so the new selection flags show.
        historyAdapterInProgress.notifyDataSetChanged();

        rlResponseParent.setVisibility(View.VISIBLE);
        rlInvestMore.setVisibility(View.VISIBLE);
        rlOtp.setVisibility(View.GONE);
        rlSuccess.setVisibility(View.GONE);
        rlInvestMoreDetails.setVisibility(View.GONE);
    }

    /**
     * Adapter callback for a withdrawal. The plan is stored first because callOTPVerifyAPI later
     * reads its dd_status; then the OTP panel opens, an OTP is requested and both countdowns
     * start.
     */
    @Override
    public void onWithdrawDD(DDDetails ddDetails) {
        this.ddDetails = ddDetails;
        DD_ID = ddDetails.getDd_id();
        rlResponseParent.setVisibility(View.VISIBLE);
        rlOtp.setVisibility(View.VISIBLE);
        rlSuccess.setVisibility(View.GONE);
        rlInvestMore.setVisibility(View.GONE);
        rlInvestMoreDetails.setVisibility(View.GONE);
        callRequestOTPApi(ddDetails.getDd_id());
        callCoundDownTimer();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the balance action view with "₹" and the balance cached in Pay1Library, so a balance
     * refreshed by getWalletBalance shows up the next time the menu is prepared.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        View view = menu.findItem(R.id.action_balance_app).getActionView();
        walletBalance = view.findViewById(R.id.balanceTextView);
        ApplicationPreference.with(Constant.USER_PREFERENCE).getString(Constant.WALLET_BALANCE_PREFERENCE, "");
        walletBalance.setText("₹" + Pay1Library.getBalance());
        refresh = view.findViewById(R.id.refresh);

        // The refresh icon opens DailyDepositHistoryActivityNew.
        refresh.setOnClickListener(v -> startActivity(new Intent(mContext, DailyDepositHistoryActivityNew.class)));
        return true;
    }

}
