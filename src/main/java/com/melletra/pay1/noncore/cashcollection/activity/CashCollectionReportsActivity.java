/*
 * Shows cash-collection transaction reports for a chosen date range and starts the refund flow
 * from them. onCreate sets both dates to today and fetches at once; the date pickers update the
 * stored dates and the date text views, and the reports button fetches again using the text views'
 * contents. Each successful fetch clears the list it shares with the adapter, refills it from the
 * response's "data" array and notifies the adapter. Tapping a report opens a dialog styled by its
 * pay1 status. Only status 3 sends the OTP request, whose success opens ValidateRefundActivity for
 * a result, and an OK result forwards the returned extras to RefundSuccessActivityCD.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.token.tokenconstant.TokenConstants;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.CustomTextView;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.adapter.CashCollectionReportsAdapter;
import com.melletra.pay1.noncore.cashcollection.model.CashCollectionReportModel;
import com.melletra.pay1.noncore.cashcollection.viewmodel.AgentViewModel;
import com.melletra.pay1.noncore.cashcollection.viewmodel.CashCollectionReportViewModel;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's InititateRefund callback, so a tapped report row comes back through
 * initiateRefund into askForRefundDialog.
 */
public class CashCollectionReportsActivity extends BaseActivity implements CashCollectionReportsAdapter.InititateRefund {

    private TextView fromCalender, toCalender, txtNoReports;
    private CustomTextView txtFromdate, txtToDate;
    private Button btnReports;
    private RecyclerView rvReportsCash;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<CashCollectionReportModel> cashCollectionReportModels = new ArrayList<>();
    private CashCollectionReportsAdapter cashCollectionReportsAdapter;
    /**
     * Hold the selected range for validation and for seeding the pickers; the report request
     * itself reads the text views instead.
     */
    private Date fromDateValue, toDateValue;
    /**
     * Both formats use the same pattern, so what the user sees is exactly what makeReportsAPICall
     * sends. Locale.ENGLISH keeps month abbreviations independent of the device language.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    private CashCollectionReportViewModel cashCollectionReportViewModel;
    private AgentViewModel agentViewModel;
    /**
     * Matched in onActivityResult to recognise the result coming back from ValidateRefundActivity.
     */
    public static final int REFUND_REQUEST_CODE = 9000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_collection_reports);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.reports));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ViewModelProviders.of(this) scopes both view models to this activity, so they outlive
        // configuration changes.
        cashCollectionReportViewModel = ViewModelProviders.of(this).get(CashCollectionReportViewModel.class);
        agentViewModel = ViewModelProviders.of(this).get(AgentViewModel.class);

        rvReportsCash = findViewById(R.id.rvReprtsCash);
        // The activity is passed as the refund callback, so row taps reach initiateRefund.
        cashCollectionReportsAdapter = new CashCollectionReportsAdapter(this, cashCollectionReportModels,this);
        rvReportsCash.setAdapter(cashCollectionReportsAdapter);
        rvReportsCash.setLayoutManager(new LinearLayoutManager(this));

        fromCalender = findViewById(R.id.fromCalender);
        toCalender = findViewById(R.id.toCalender);
        txtFromdate = findViewById(R.id.txtFromdate);
        txtToDate = findViewById(R.id.txtToDate);
        txtNoReports = findViewById(R.id.txtNoReports);
        btnReports = findViewById(R.id.btnReports);


        // Both ends start at the current moment, so the first report covers today only, and
        // validateDate's same-day branch accepts it.
        Calendar now = Calendar.getInstance();
        fromDateValue = now.getTime();
        toDateValue = now.getTime();
        clickListeners(this);

        // The text must be filled before makeReportsAPICall, because the request takes its
        // from_date and to_date from these views.
        txtFromdate.setText(dateFormat.format(fromDateValue));
        txtToDate.setText(dateFormat.format(toDateValue));
        makeReportsAPICall();
    }

    // called on click for request refund in reports

    private void askForRefundDialog(CashCollectionReportModel reportModel) {
        // Builds the refund dialog from a custom layout and fills it from the tapped report.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

         LayoutInflater inflater = getLayoutInflater();
         View view = inflater.inflate(R.layout.layout_ask_for_refund, null);

         TextView txtTxnIdRefund =view.findViewById(R.id.txtTranIdRefund)  ;
         TextView txtOrderId = view.findViewById(R.id.txtOrderId);
         TextView txtCompanyRefund = view.findViewById(R.id.txtCompanyRefund);
         TextView txtAmountRefund = view.findViewById(R.id.txtAmountRefund);
         TextView txtDateRefund = view.findViewById(R.id.txtDateRefund);
         TextView txtTimeRefund= view.findViewById(R.id.txtTimeRefund);
         TextView txtCustomerName= view.findViewById(R.id.txtCustomerName);
         TextView txtRefundStatusIcon= view.findViewById(R.id.txtRefundStatusIcon);
         TextView txtRefundStatus= view.findViewById(R.id.txtRefundStatus);
         TextView txtMobileNumber= view.findViewById(R.id.txtMobileNumber);
         Button btnRefund= view.findViewById(R.id.btnRequestRefund);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // The dialog is shown before its fields are filled; the views belong to the shown dialog,
        // so later setText calls still appear.
        alertDialog.show();

        txtCompanyRefund.setText(reportModel.getBillerName());
        txtTxnIdRefund.setText(getString(R.string.transaction_id)+reportModel.getmShowTxnId());
        txtOrderId.setText(getString(R.string.order_id)+" : "+reportModel.getmShowOrderId());

        txtCustomerName.setText(reportModel.getCustomerName());
        txtAmountRefund.setText(String.valueOf(reportModel.getAmount()));
        txtDateRefund.setText(reportModel.getTransactionDate());
        txtTimeRefund.setText(TokenConstants.getTimeFromDate2(reportModel.getCreatedAt()));
        txtMobileNumber.setText(reportModel.getCustomerMobile());

        // Picks button text, colours and status icon by pay1 status: 3 offers a refund with a red
        // button, 0 shows failed, 4 shows already refunded, 1 shows success and -1 shows pending,
        // the last two marked not eligible. Any other value leaves the layout's defaults.
        if(reportModel.getPay1Status() == 3) {
            btnRefund.setText(getString(R.string.request_refund_cd));
            btnRefund.setTextColor(getResources().getColor(R.color.white));
            btnRefund.setBackground(getResources().getDrawable(R.drawable.btn_red_refund_cd_nc));
            txtRefundStatus.setText(getString(R.string.refund_pending_cd));
            txtRefundStatusIcon.setBackground(getResources().getDrawable(R.drawable.pending_refun_cd));
        }
        else if(reportModel.getPay1Status() == 0){
            btnRefund.setText(getString(R.string.transaction_failed));
            btnRefund.setTextColor(Color.parseColor("#818181"));
            btnRefund.setBackground(getResources().getDrawable(R.drawable.btn_white_simple_cd));
            txtRefundStatus.setText(getString(R.string.failed));
            txtRefundStatusIcon.setBackground(getResources().getDrawable(R.drawable.refund_failed_cd));
        }
        else if(reportModel.getPay1Status() == 4) {
            btnRefund.setText(getString(R.string.already_refunded_cd));
            btnRefund.setTextColor(getResources().getColor(R.color.refunded_cd));
            btnRefund.setBackground(getResources().getDrawable(R.drawable.btn_refunded_cd));
            txtRefundStatus.setText(getString(R.string.refunded));
            txtRefundStatusIcon.setBackground(getResources().getDrawable(R.drawable.refund_pending_cd));
        }
        else if(reportModel.getPay1Status() == 1) {
            btnRefund.setText(getString(R.string.not_eligible_for_refund_cd));
            btnRefund.setTextColor(Color.parseColor("#818181"));
            btnRefund.setBackground(getResources().getDrawable(R.drawable.btn_white_simple_cd));
            txtRefundStatus.setText(getString(R.string.success));
            txtRefundStatusIcon.setBackground(getResources().getDrawable(R.drawable.refund_success_cd));
        }
        else if(reportModel.getPay1Status() == -1) {
            btnRefund.setText(getString(R.string.not_eligible_for_refund_cd));
            btnRefund.setTextColor(getResources().getColor(R.color.refunded_cd));
            btnRefund.setTextColor(Color.parseColor("#818181"));
            txtRefundStatus.setText(getString(R.string.pending_cd));
            txtRefundStatusIcon.setBackground(getResources().getDrawable(R.drawable.pending_refun_cd));
        }

        // Every tap closes the dialog, but only status 3 goes on to request an OTP. The
        // transaction id and status are turned into strings by concatenating with an empty string.
        btnRefund.setOnClickListener(v -> {
            alertDialog.dismiss();
            if(reportModel.getPay1Status() == 3L ) {
                callRequestOTPApi(reportModel,""+reportModel.getTransactionId(),
                        ""+ reportModel.getPay1Status());
            }
        });
    }

    /**
     * The context passed in is this activity, used for the pickers and the validation toasts.
     */
    private void clickListeners(Context context) {

        txtFromdate.setOnClickListener(v -> {
            // Opens the picker on the currently stored from date, not on today.
            Calendar selectedCalender = Calendar.getInstance();
            selectedCalender.setTime(fromDateValue);
            int mYear = selectedCalender.get(Calendar.YEAR);
            int mMonth = selectedCalender.get(Calendar.MONTH);
            int mDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view1, y, m, d) -> {

                        // The calendar starts at the current time and only its date fields are
                        // replaced, so the picked from date keeps the current clock time. It is
                        // stored and shown only when validateDate accepts it against the current
                        // to date.
                        Calendar dateCalender = Calendar.getInstance();
                        dateCalender.set(Calendar.YEAR, y);
                        dateCalender.set(Calendar.MONTH, m);
                        dateCalender.set(Calendar.DAY_OF_MONTH, d);
                        if (validateDate(context, dateCalender.getTime(), toDateValue)) {
                            fromDateValue = dateCalender.getTime();
                            txtFromdate.setText(displayDateFormat.format(fromDateValue));
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });

        txtToDate.setOnClickListener(v -> {
            Calendar selectedCalender = Calendar.getInstance();
            selectedCalender.setTime(toDateValue);
            int mYear = selectedCalender.get(Calendar.YEAR);
            int mMonth = selectedCalender.get(Calendar.MONTH);
            int mDay = selectedCalender.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    (view1, y, m, d) -> {

                        Calendar dateCalender = Calendar.getInstance();
                        // Milliseconds are zeroed but hours, minutes and seconds stay at the
                        // current time. The new to date is checked against the stored from date
                        // before it is kept.
                        dateCalender.set(Calendar.MILLISECOND, 0);
                        dateCalender.set(Calendar.YEAR, y);
                        dateCalender.set(Calendar.MONTH, m);
                        dateCalender.set(Calendar.DAY_OF_MONTH, d);
                        if (validateDate(context, fromDateValue, dateCalender.getTime())) {
                            toDateValue = dateCalender.getTime();
                            txtToDate.setText(displayDateFormat.format(toDateValue));
                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });

        // Fetches again with whatever dates the text views hold at the moment of the tap.
        btnReports.setOnClickListener(view -> makeReportsAPICall());
    }

    private void makeReportsAPICall() {
        // The blocking dialog is hidden in the observer when the response arrives.
        showDialog("Loading...",false);
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        // Dates are sent in the displayed "dd MMM yyyy" form, trimmed.
        params.put("from_date", txtFromdate.getText().toString().trim());
        params.put("to_date", txtToDate.getText().toString().trim());
        params.put("version_id", Pay1Library.getVersionCode());
        params.put("req_device_type", "app");
        // emp_user_id is forwarded only when the launching intent carries it; otherwise the key is
        // left out of the request entirely.
        if(this.getIntent().hasExtra("emp_user_id"))
            params.put("emp_user_id",getIntent().getStringExtra("emp_user_id"));
        cashCollectionReportViewModel.getCashCollectionReports(params).observe(this, new Observer<JsonElement>() {
            @Override
            public void onChanged(@Nullable JsonElement response) {
                hideDialog();
                boolean isSuccess = CashCollectionAPIResponse.isSuccess(response);
                JSONObject objectDesc = CashCollectionAPIResponse.getJsonDescriptionAsObject(response.toString());
                if (isSuccess) {
                    // The old rows are cleared only on success, so a failed request leaves the
                    // previous list on screen under the error dialog.
                    cashCollectionReportModels.clear();
                    try {
                        JSONArray jsonArray = objectDesc.getJSONArray("data");
                        // An empty array swaps the list for the "no reports" text; the list is
                        // hidden in that case, so it is not re-notified.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            rvReportsCash.setVisibility(View.VISIBLE);
                            txtNoReports.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // Each array element is serialised back to a string and parsed by
                                // Gson into a report model.
                                CashCollectionReportModel report = new Gson().
                                        fromJson(object.toString(),
                                                new TypeToken<CashCollectionReportModel>() {
                                                }.getType());
                                cashCollectionReportModels.add(report);
                            }
                            cashCollectionReportsAdapter.notifyDataSetChanged();
                        } else {
                            txtNoReports.setVisibility(View.VISIBLE);
                            rvReportsCash.setVisibility(View.GONE);
                        }


                    } catch (JSONException e) {
                        // A missing or malformed "data" array is only logged; the loading dialog
                        // is already hidden and the list stays cleared.
                        e.printStackTrace();
                    }
                } else {
                    // On failure the server response is shown through the shared validation-error
                    // dialog.
                    CashCollectionAPIResponse.getValidationErrorDialog(CashCollectionReportsActivity.this,
                            response.toString());
                }
            }
        });
    }

    /**
     * Opens RefundSuccessActivityCD with the values handed back by ValidateRefundActivity,
     * including the report model as an extra.
     */
    private void startConfirmActivity( String transactionId, String pay1Status,
                                           CashCollectionReportModel reportModel, String status){

        Intent confirmActivity = new Intent(this, RefundSuccessActivityCD.class);
        confirmActivity.putExtra("transaction_id", transactionId);
        confirmActivity.putExtra("status", status);
        confirmActivity.putExtra("pay1_status", pay1Status);
        confirmActivity.putExtra("cash_collection_report", reportModel);
        startActivity(confirmActivity);
    }

    /**
     * Returns true when both dates fall on the same calendar day, whatever their times. Otherwise
     * it rejects, with a toast, a from date later than the to date or any date after now. Example:
     * from today at 10:00 and to yesterday gives different days, from.after(to) is true, so the
     * toast shows and false is returned.
     */
    private boolean validateDate(Context context, Date fromDate, Date toDate) {
        int day1 = fromDate.getDate();
        int year1 = fromDate.getYear();
        int month1 = fromDate.getMonth();

        int day2 = toDate.getDate();
        int year2 = toDate.getYear();
        int month2 = toDate.getMonth();

        // The deprecated Date getters work in the default time zone, so "same day" is judged in
        // local time.
        if (day1 == day2 && year1 == year2 && month1 == month2) {
            return true;
        }


        if (fromDate.after(toDate)) {
            Toast.makeText(context, "To date must be greater then from date", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (toDate.before(fromDate)) {
            Toast.makeText(context, "From date must be less then to date", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A date picked for today carries the pick time, which is not after the "now" read here a
        // moment later, so today passes; tomorrow fails.
        if (!fromDate.after(Calendar.getInstance().getTime()) && !toDate.after(Calendar.getInstance().getTime())) {

            return true;
        } else {
            Toast.makeText(context, "Cannot select a future date", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    // called when a refund is requested from the refund dialog
    public void callRequestOTPApi(CashCollectionReportModel collectionReportModel, String transactionId,
                                  String pay1Status) {
        // The OTP request carries the transaction id and status as strings, together with the
        // current user's id and token.
        HashMap<String, String> params = new HashMap<>();
        params.put("transaction_id", transactionId);
        params.put("pay1_status", pay1Status);
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        showDialog("Please wait...", false);

        agentViewModel.getAmountRefundOTP(params).observe(this, (JsonElement response) -> {
            hideDialog();
            try {
                JSONObject jsonObject = CashCollectionAPIResponse.getJsonDescriptionAsObject(response.toString());
                // If "msg" is missing, getString throws; the catch below only logs it and no
                // dialog appears.
                String msg = jsonObject.getString("msg");
                if (CashCollectionAPIResponse.isSuccess(response)) {
                    // Pressing Ok on the success alert opens ValidateRefundActivity for a result,
                    // passing the transaction, status and report on.
                    UIUtility.showAlertDialog(this, "Success", msg,
                            "Ok", "", (dialog, which) -> {
                                Intent requestRefundIntent = new Intent(this, ValidateRefundActivity.class);
                                requestRefundIntent.putExtra("transaction_id", transactionId);
                                requestRefundIntent.putExtra("pay1_status", pay1Status);
                                requestRefundIntent.putExtra("cash_collection_report",
                                        collectionReportModel);
                                startActivityForResult(requestRefundIntent,REFUND_REQUEST_CODE);
                            },null);
                } else {
                    // On failure the server message is shown with a no-op Ok handler, and the flow
                    // stops here.
                    UIUtility.showAlertDialog(this, "Failed", msg,
                            "Ok", "", (dialog, which) -> {
                            },null);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * Called by the adapter when a report's refund action is tapped.
     */
    @Override
    public void initiateRefund(CashCollectionReportModel reportModel) {
        askForRefundDialog(reportModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REFUND_REQUEST_CODE is handled, and in that case data is read
        // directly.
        if(resultCode == Activity.RESULT_OK && requestCode == REFUND_REQUEST_CODE ) {
            // The variable named status holds transaction_id, status1 holds pay1_status and
            // status2 holds status; they are passed on in the order startConfirmActivity declares
            // its parameters.
            String status = data.getStringExtra("transaction_id");
            String status1 = data.getStringExtra("pay1_status");
            String status2 = data.getStringExtra("status");
            CashCollectionReportModel reportModel = (CashCollectionReportModel) data.getParcelableExtra("cash_collection_report");
            startConfirmActivity(status,status1, reportModel, status2);
        }
    }
}
