/*
 * Lists remittance transactions for a chosen date range and lets the user claim a refund on
 * eligible rows through an OTP dialog. onCreate loads today's range, and onDateSet checks a picked
 * range before reloading. Both paths go through getReportHistory, which posts the range to the
 * history endpoint and refills the shared reportList that ReportHistoryAdapter renders. A row's
 * refund button calls back into the activity, which opens the OTP dialog; a verified refund marks
 * that row's status "0" and refreshes it. Every request uses a Retrofit client from getOldApi,
 * whose AuthenticationInterceptor adds user headers and inspects each response body.
 */
package com.dranono.pay1.banking_service.remit.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.banking_service.remit.core.DmtFirebaseAnalytics;
import com.dranono.pay1.remit.entity.RblBene;
import com.dranono.pay1.remit.exception.InternalServerException;
import com.dranono.pay1.remit.exception.ServerTimeOutException;
import com.dranono.pay1.banking_service.remit.network.ConnectivityAwareInterceptor;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Beneficiary;
import com.dranono.pay1.remit.entity.Remitter;
import com.dranono.pay1.utility.Logs;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Implements the range picker callback, so the picker's start and end dates come back together
 * through onDateSet.
 */
public class RblReportActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Created once and never reassigned. The adapter keeps this same instance, so reloads must
     * clear and refill it rather than replace it.
     */
    private List<Report> reportList = new ArrayList<>();
    private ReportHistoryAdapter reportHistoryAdapter;
    private LinearLayout emptyView;
    private RecyclerView report_recycler_view;
    private TextView totalSaleTextView;
    private TextView dateTextView;
    private TextView amountTextView;
    private TextView totalEarnings;
    private TextView oldRefund;
    /**
     * Both are held as yyyy-MM-dd strings and sent as the from and to values by getReportParams.
     * They start as today and change only when onDateSet reads a picked range.
     */
    private String fromDate, endDate;

    /**
     * Records the reports screen event with an empty bundle.
     */
    public void logAnalytics() {
        Bundle bundle = new Bundle();
        DmtFirebaseAnalytics.logEvent(this, bundle, DmtFirebaseAnalytics.SCREEN_REPORTS);
    }

    /**
     * Builds a new OkHttp client and Retrofit service on every call. Interceptors run in the order
     * added: the connectivity check first, then the auth headers, then header logging, which comes
     * last so it sees the headers added before it.
     */
    private Api getOldApi() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.readTimeout(1, TimeUnit.MINUTES);
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new ConnectivityAwareInterceptor(MerchantApp.getInstance()));
        // Adds the user id and token headers to each request and turns a gateway-timeout body or a
        // parse failure into exceptions; see AuthenticationInterceptor.
        okHttpClientBuilder.addInterceptor(new AuthenticationInterceptor(MerchantApp.getInstance()));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // keep the auth token out of the header log
        loggingInterceptor.redactHeader("token");
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = okHttpClientBuilder.build();
        Retrofit retrofit =
                new Retrofit.Builder().baseUrl("https://api.remittance.example/api/").addConverterFactory(GsonConverterFactory.create()).client(client).build();
        return retrofit.create(Api.class);
    }

    /**
     * Both POST calls carry their parameters in the query string through QueryMap, while the
     * resend call puts the transaction id in the path.
     */
    public interface Api {
        @POST("transactions/tranHistrory")
        Call<JsonElement> getTranHistrory(@QueryMap Map<String, String> params);

        @POST("transactions/refund")
        Call<JsonElement> refundOTPValidatCall(@QueryMap Map<String, String> params);

        @GET("transactions/resendOtp/{id}")
        Call<ResponseBody> resendRefundOTP(@Path("id") String transactionId);
    }

    /**
     * Opens the refund OTP dialog for one transaction id. The resend link stays hidden until the
     * delay passes, and verifying posts the id and the trimmed OTP built by getRefundParams.
     */
    private void ShowOTPForBeneAdditionDialog(final String txnId) {
        View layoutView = LayoutInflater.from(this).inflate(R.layout.otp_dialog_layout_bs, null);
        final ProgressBar progressBar = layoutView.findViewById(R.id.progressBar);
        TextView dialogTitle, resendTextView;
        resendTextView = layoutView.findViewById(R.id.resendTextView);
        dialogTitle = layoutView.findViewById(R.id.dialogTitle);
        final EditText userInputDialogEditText = layoutView.findViewById(R.id.userInputDialog);

        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(RblReportActivity.this);
        alertDialogBuilderUserInput.setView(layoutView);

        // The handler and runnable reveal the resend link after a delay. Verify cancels the
        // pending reveal, and a resend response schedules it again.
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                resendTextView.setVisibility(View.VISIBLE);
            }
        };
        // 10000 ms, so the resend link appears 10 seconds after the dialog opens.
        handler.postDelayed(runnable, 10000);
        dialogTitle.setText(R.string.validate_refund);

        userInputDialogEditText.setHint(R.string.enter_otp);
        resendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendTextView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The link and progress bar are restored as soon as any response arrives. Only an
                // HTTP success is then parsed, so another status shows nothing further.
                getOldApi().resendRefundOTP(txnId).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                        resendTextView.setVisibility(View.VISIBLE);
                        handler.postDelayed(runnable, 10000);
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            try {
                                // The resend reply is read as a raw string rather than through the
                                // Gson converter before ResponseUtility checks it.
                                ResponseUtility responseUtility = new ResponseUtility(response.body().string());
                                if (responseUtility.isSuccess()) {
                                    UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.resend_otp), getString(R.string.otp_reseive_sms),
                                            getString(R.string.ok), "", null, null);
                                } else
                                    showError(responseUtility.getMessage());
                            } catch (Exception ex) {
                                resendTextView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                showError(getString(R.string.server_error));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        showError(getString(R.string.connection_error));
                        resendTextView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
        // Passing null listeners here and wiring the positive button in onShow keeps AlertDialog
        // from dismissing itself on tap. The dialog therefore stays open for an empty OTP or a
        // failed refund.
        alertDialogBuilderUserInput.setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(R.string.verify, null);

        final AlertDialog dialog = alertDialogBuilderUserInput.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The dialog's buttons exist only once it is shown, which is why the listener is
                // attached inside onShow.
                Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // An OTP made only of spaces counts as empty after trim and gets the
                        // required error instead of a request.
                        if (userInputDialogEditText.getText().toString().trim().length() > 0) {
                            UIUtility.setError(userInputDialogEditText, null);
                            // Cancels the pending resend reveal so the link stays hidden while
                            // verification is in flight.
                            handler.removeCallbacks(runnable);
                            resendTextView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.VISIBLE);
                            getOldApi().refundOTPValidatCall(getRefundParams(txnId, userInputDialogEditText.getText().toString().trim())).enqueue(new Callback<JsonElement>() {
                                @Override
                                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                                    progressBar.setVisibility(View.GONE);
                                    if (response.isSuccessful()) {
                                        try {
                                            // The body arrives as a Gson JsonElement, so toString
                                            // gives back the JSON text that ResponseUtility
                                            // parses.
                                            ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                                            if (responseUtility.isSuccess()) {
                                                UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.refund), responseUtility.getMessage(),
                                                        getString(R.string.ok), "", null, null);
                                                // A probe with only the id set is enough to find the
                                                // row, because Report.equals compares ids alone.
                                                // txnId was built from report.id, so parseInt
                                                // reverses that conversion.
                                                Report report = new Report();
                                                report.id = Integer.parseInt(txnId);
                                                int index = reportList.indexOf(report);
                                                // Setting "0" makes the rebind hide the refund
                                                // button, since the adapter shows it only for status
                                                // "3", and the row takes the status "0" icon.
                                                reportList.get(index).pay1_status = "0";
                                                reportHistoryAdapter.notifyItemChanged(index);
                                                // The dialog is dismissed only after a successful
                                                // refund. A refused refund shows the server message
                                                // and leaves the dialog open for another try or a
                                                // resend.
                                                dialog.dismiss();
                                            } else {
                                                UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.refund), responseUtility.getMessage(),
                                                        getString(R.string.ok), "", null, null);
                                            }
                                        } catch (Exception ex) {
                                            // A parse failure shows the resend link again so the
                                            // user can request a new code.
                                            resendTextView.setVisibility(View.VISIBLE);
                                            showError(getString(R.string.server_error));
                                        }

                                    }

                                }

                                @Override
                                public void onFailure(Call<JsonElement> call, Throwable t) {
                                    progressBar.setVisibility(View.GONE);
                                    resendTextView.setVisibility(View.VISIBLE);
                                    showError(getString(R.string.connection_error));
                                }
                            });
                        } else {
                            UIUtility.setError(userInputDialogEditText, getString(R.string.required));
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbl_report);
        report_recycler_view = findViewById(R.id.report_recycler_view);
        dateTextView = findViewById(R.id.dateTextView);
        totalEarnings = findViewById(R.id.totalEarnings);
        amountTextView = findViewById(R.id.amountTextView);
        totalSaleTextView = findViewById(R.id.totalSaleTextView);
        emptyView = findViewById(R.id.emptyView);
        oldRefund = findViewById(R.id.oldRefund);
        EditText search = findViewById(R.id.search);
        search.setVisibility(View.GONE);
        // The adapter is given reportList itself, so it sees the later clear and addAll calls in
        // getReportHistory.
        reportHistoryAdapter = new ReportHistoryAdapter(reportList, this);
        report_recycler_view.setAdapter(reportHistoryAdapter);
        final Calendar now = Calendar.getInstance(TimeZone.getDefault());
        // Formats with the default locale and time zone. The pattern matches the strings onDateSet
        // builds, so both paths send the same date shape.
        final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        oldRefund.setVisibility(View.GONE);
        // Each refund tap opens the OTP dialog with the report id turned into a string.
        reportHistoryAdapter.setRefund(new ReportHistoryAdapter.OnRefund() {
            @Override
            public void onSuccess(final Report report) {
                ShowOTPForBeneAdditionDialog("" + report.id);
            }
        });
        UIUtility.setLeftDrawable(RblReportActivity.this, R.drawable.ic_calendar_bs, dateTextView);
        // The initial range is a single day, today to today, so the first load shows only today's
        // transactions.
        fromDate = df.format(now.getTime());
        endDate = df.format(now.getTime());
        dateTextView.setText(getString(R.string.form_time) + df.format(now.getTime()) + getString(R.string.to_time) + df.format(now.getTime()));
        getReportHistory();
        // The earliest selectable day is one month back plus one day; for example, from the 15th
        // of a month the limit is the 16th of the month before.
        final Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.MONTH, -1);
        minDate.add(Calendar.DAY_OF_MONTH, 1);

        dateTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh calendar on each tap makes the picker open on the current day and cap
                // the range there.
                Calendar current = Calendar.getInstance();
                final DatePickerDialog dpd = DatePickerDialog.newInstance(RblReportActivity.this,
                        current.get(Calendar.YEAR),
                        current.get(Calendar.MONTH),
                        current.get(Calendar.DAY_OF_MONTH)
                );
                dpd.setMinDate(minDate);
                dpd.setMaxDate(current);
                dpd.show(getFragmentManager(), "Datepickerdialog");
            }
        });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        fromDate = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
        endDate = yearEnd + "-" + String.format("%02d", monthOfYearEnd + 1) + "-" + String.format("%02d", dayOfMonthEnd);
        final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yyyy");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(fromDate);
            Date date2 = sdf.parse(endDate);
            // compareTo is positive only when the start is after the end. Equal dates give 0, so a
            // one-day range is allowed.
            int res = date1.compareTo(date2);
            // Whole days between the dates: the millisecond gap divided by 86,400,000 and
            // truncated. Dates 31 days apart give 31 and are refused, while 30 is accepted.
            long dt = (date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24);
            String message = "Difference between two dates cannot be greater than 30 days";
            // The span check runs first and uses the absolute value, so a reversed range longer
            // than 30 days gets the span message rather than the order message.
            if (Math.abs(dt) > 30) {
                UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.alert), message,
                        getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }, null);
            } else if (res > 0) {
                UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.alert), "Start date cannot be greater than end date",
                        getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        }, null);
            } else {
                dateTextView.setText("From: " + fromDate + "   To: " + endDate);
                getReportHistory();
            }
        } catch (Exception ex) {
            // A parse failure is only printed; the label and loaded data stay as they were.
            System.out.println("exception " + ex);
        }
    }

    /**
     * The keys from and to become query parameters on the history POST.
     */
    private Map<String, String> getReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("from", fromDate);
        params.put("to", endDate);
        return params;
    }

    /**
     * Shows the wait dialog, then on success replaces the list with the data array from the
     * response's description JSON. It also updates the total and toggles the empty view.
     */
    private void getReportHistory() {
        showDialog(getString(R.string.please_wait), false);
        getOldApi().getTranHistrory(getReportParams()).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                hideDialog();
                try {
                    // For a non-2xx status Retrofit gives a null body, so toString throws. The
                    // catch below then shows the server error.
                    ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                    if (responseUtility.isSuccess()) {

                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<Report>>() {
                        }.getType();
                        List<Report> reports = gson.fromJson(responseUtility.getDescriptionJson().getJSONArray("data").toString(), type);
                        // Cleared and refilled in place so the adapter keeps pointing at the same
                        // list.
                        reportList.clear();
                        reportList.addAll(reports);
                        reportHistoryAdapter.notifyDataSetChanged();
                        totalSaleTextView.setText("\u20b9" + getAmountTotal(reportList));
                        UIUtility.toggleList(emptyView, reportList);
                    } else {
                        // Error code 860 gets its own titled alert with the server message. Every
                        // other failure shows the message as a plain error.
                        if (responseUtility.getErrorCode() == 860) {
                            UIUtility.showAlertDialog(RblReportActivity.this, getString(R.string.activation_required), responseUtility.getMessage(), getString(R.string.ok), null, null, null);
                        } else {
                            showError(responseUtility.getMessage());
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showError(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showError(getString(R.string.connection_error));
                hideDialog();
            }
        });
    }

    /**
     * Sums amount over rows whose status equals "1", ignoring case. For statuses "1", "0", "1"
     * with amounts "100", "50", "25.5" the result is 125.5. A null status or a non-numeric amount
     * throws, and getReportHistory's catch reports that as a server error.
     */
    private double getAmountTotal(List<Report> reports) {
        double sum = 0;
        for (int i = 0; i < reports.size(); i++) {
            if (reports.get(i).pay1_status.equalsIgnoreCase("1"))
                sum += Double.parseDouble(reports.get(i).amount);
        }
        return sum;
    }

    /**
     * Gson fills the fields by name from the history JSON. The object is also handed to the
     * details screen as a Parcelable.
     */
    public static class Report implements Parcelable {
        public int id;
        public String amount;
        public String gross_amount;
        public int beneficiary_id;
        public int remitter_id;
        public String bank_payment_status;
        public String response_remarks;
        public String pay1_charge;
        public String pay1_status;
        public String created_at;
        public RblBene beneficiary;
        public Remitter remitters;

        public Report() {

        }

        /**
         * Equality is by id only. The refund path relies on this to find a row with indexOf using
         * a probe that has just the id set.
         */
        @Override
        public boolean equals(Object obj) {
            return ((obj instanceof Report) && (id == ((Report) obj).id));
        }

        public static final Parcelable.Creator<Report> CREATOR = new Parcelable.Creator<Report>() {
            @Override
            public Report createFromParcel(Parcel p) {
                return new Report(p);
            }

            @Override
            public Report[] newArray(int size) {
                return new Report[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order must match the read order in Report(Parcel) exactly, so a new field
         * needs the same position in both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(amount);
            dest.writeInt(beneficiary_id);
            dest.writeInt(remitter_id);
            dest.writeString(response_remarks);
            dest.writeString(created_at);
            dest.writeString(pay1_charge);
            dest.writeString(gross_amount);
            dest.writeParcelable(remitters, flags);
            dest.writeParcelable(beneficiary, flags);
            dest.writeString(pay1_status);
            dest.writeString(bank_payment_status);
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them.
         */
        public Report(Parcel p) {
            id = p.readInt();
            amount = p.readString();
            beneficiary_id = p.readInt();
            remitter_id = p.readInt();
            response_remarks = p.readString();
            created_at = p.readString();
            pay1_charge = p.readString();
            gross_amount = p.readString();
            remitters = p.readParcelable(Remitter.class.getClassLoader());
            beneficiary = p.readParcelable(Beneficiary.class.getClassLoader());
            pay1_status = p.readString();
            bank_payment_status = p.readString();
        }
    }

    /**
     * Binds each Report to an item row with remitter name and mobile, amount, id with time, a
     * status icon and, for status "3" only, a refund button.
     */
    public static class ReportHistoryAdapter extends RecyclerView.Adapter<ReportHistoryAdapter.ViewHolder> {
        private Context context;

        public interface OnRefund {
            public void onSuccess(Report report);
        }

        /**
         * Set through setRefund; while it is null, refund taps do nothing.
         */
        private OnRefund onRefund;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView amountTextView;
            private TextView nameTextView;
            private TextView numberTextView;
            private TextView timeTextView;
            private LinearLayout refundLayout;
            private AppCompatImageView imageViewStatus;
            private AppCompatButton refundButton;
            private TextView textViewStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                imageViewStatus = itemView.findViewById(R.id.imageViewStatus);
                refundLayout = itemView.findViewById(R.id.refundLayout);
                timeTextView = itemView.findViewById(R.id.timeTextView);
                numberTextView = itemView.findViewById(R.id.numberTextView);
                amountTextView = itemView.findViewById(R.id.amountTextView);
                nameTextView = itemView.findViewById(R.id.nameTextView);
                refundButton = itemView.findViewById(R.id.refundButton);
                textViewStatus = itemView.findViewById(R.id.textViewStatus);
            }
        }

        public ReportHistoryAdapter(List<Report> list, Context context) {
            this.list = list;
            this.context = context;
        }

        public void setRefund(OnRefund onRefund) {
            this.onRefund = onRefund;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_report_history_bs, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * The same list object the activity fills, so the activity's notify calls refer to
         * positions in it.
         */
        private List<Report> list;

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The server stamp pattern is reformatted to a 12-hour time with an AM/PM marker, so a
            // stamp whose time part is 13:05:00 shows as 01:05 PM.
            SimpleDateFormat sdfDate = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat sdfDateOld = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final Report report = list.get(position);

            // remitters is dereferenced for every row, so each report needs one. Its name goes
            // through Constant.changeStringCase.
            holder.nameTextView.setText(Constant.changeStringCase(report.remitters.name));

            holder.amountTextView.setText("\u20b9" + report.amount);

            String date = report.created_at;

            // The mobile number is written only when the remitter has one.
            if (report.remitters.mobile != null)
                holder.numberTextView.setText(report.remitters.mobile);
            // If created_at does not match the pattern, the exception is only logged and the
            // id-and-time line is not set during this bind.
            try {
                Date d = sdfDateOld.parse(date);
                date = sdfDate.format(d);
                holder.timeTextView.setText(context.getResources().getString(R.string.txn_id) + ": " + report.id + ", " + date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Only status "3" shows the refund layout, and every other status hides it explicitly
            // because holders are reused across rows.
            if (report.pay1_status.equalsIgnoreCase("3")) {
                holder.refundLayout.setVisibility(View.VISIBLE);
                holder.refundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRefund != null)
                            onRefund.onSuccess(report);
                    }
                });
            } else {
                holder.refundLayout.setVisibility(View.GONE);
            }
            // The icon is chosen by status string, ignoring case. "-1" and "2" share one drawable,
            // "0" and "4" share another, and "1" shares its drawable with any unlisted value.
            if (report.pay1_status.equalsIgnoreCase("-1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            } else if (report.pay1_status.equalsIgnoreCase("0")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
            } else if (report.pay1_status.equalsIgnoreCase("1")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
            } else if (report.pay1_status.equalsIgnoreCase("2")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pending));
            } else if (report.pay1_status.equalsIgnoreCase("3")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_eligible_refund_new));
            } else if (report.pay1_status.equalsIgnoreCase("4")) {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_failed_new));
            } else {
                holder.imageViewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_success));
            }
            // Tapping a row opens RblReportDetailsActivity with the Report under the extra "data",
            // carried in its Parcelable form.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RblReportDetailsActivity.class);
                    intent.putExtra("data", report);
                    context.startActivity(intent);
                }
            });
        }


        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Adds the user id and token headers to every request and reads the response body before
     * Retrofit converts it.
     */
    public class AuthenticationInterceptor implements Interceptor {
        private Context mContext;
        public static final String USER_NOT_REGISTERED_BROADCAST = "user_not_registered";
        public static final String BROADCAST_MESSAGE = "message";
        public static final String AUTH_FAILURE_BROADCAST = "auth_failure";

        public AuthenticationInterceptor(Context context) {
            mContext = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {

            // The id and token are read from Pay1Library at send time, so each request carries the
            // current values.
            Request newRequest = chain.request().newBuilder().addHeader("userid", Pay1Library.getUserId()).addHeader("token", Pay1Library.getUserToken()).build();
            Response response = chain.proceed(newRequest);
            // A response body can be read only once. It is read into a string here, and the
            // returned response gets a new body built from that string with the same content type.
            String json = response.body().string();
            Logs.d("__RESPONSE", json);
            // A body containing all four fragments is thrown as ServerTimeOutException instead of
            // being handed to the converter.
            if (json.contains("504") && json.contains("Gateway") && json.contains("out") && json.contains("Time")) {
                throw new ServerTimeOutException();
            }
            try {
                // nextValue yields the first JSON value. Only an object is checked for errorCode;
                // other values pass through unchanged.
                Object object = new JSONTokener(json).nextValue();
                if (object instanceof JSONObject) {
                    ResponseUtility responseUtility = new ResponseUtility(json);
                    // An errorCode of 403 sends the AUTH_FAILURE_BROADCAST action over
                    // LocalBroadcastManager. The response is still returned to the caller
                    // afterwards.
                    if (responseUtility.getJson().has("errorCode") && responseUtility.getJson().getInt("errorCode") == 403) {
                        Intent intent = new Intent(AUTH_FAILURE_BROADCAST);
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any exception while parsing or checking the body becomes
                // InternalServerException, so the response is not returned.
                throw new InternalServerException();
            }

            return response.newBuilder()
                    .body(ResponseBody.create(response.body().contentType(), json))
                    .build();
        }

    }


    /**
     * The keys transaction_id and verification_code are sent as query parameters on the refund
     * POST.
     */
    private Map<String, String> getRefundParams(String transactionId, String otp) {
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", transactionId);
        params.put("verification_code", otp);
        return params;
    }
}
