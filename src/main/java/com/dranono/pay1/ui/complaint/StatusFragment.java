/*
 * Shows one page of past transactions for a single service type and lets the user raise a
 * complaint on any row. The arguments read in onCreate set the service type and the optional
 * filters. onCreateView makes today both ends of the date range and sends the first request, and
 * onViewCreated wires up the list, the adapter and the load-more button. getTransactionStatus
 * builds its request from the shared fields fromDate, endDate and page_number and from the
 * argument values, and its callback refills statusList, which the adapter shows. When an app inbox
 * transaction id is passed, the callback instead opens the receipt screen for the first result and
 * closes the activity.
 */
package com.dranono.pay1.ui.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.model.ComplaintStatus;
import com.dranono.pay1.model.Transaction;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives range selections from the material date range picker through onDateSet, and its service
 * field is written by StatusFragment_MembersInjector.
 */
public class StatusFragment extends BaseFragment implements Injectable, DatePickerDialog.OnDateSetListener {
    private RecyclerView recyclerView;
    /**
     * Sent as the "service" parameter and passed to each ComplaintStatus; the value 4 or 6 selects
     * the logo branch in onViewCreated.
     */
    private int transactionType = -1;
    /**
     * Stays -1 unless the argument is present, and the request carries it only when it equals 1.
     */
    private int is_uppcl = -1;
    private ComplaintStatusAdapter adapter;
    @Inject
    MerchantService service;
    /**
     * Both stay null when their argument keys are absent; a non-null appInboxTxnId turns the
     * request into a lookup of one transaction followed by the receipt screen.
     */
    private String empUserId = null, appInboxTxnId = null;
    private TextView dateText;
    /**
     * The same list object backs the adapter, so it is filled in place and never reassigned.
     */
    private List<ComplaintStatus> statusList = new ArrayList<>();
    private ImageView calendar, next, previous;
    private Button loadMore;
    /**
     * Single-day selection, written by the platform picker listener and by the previous and next
     * buttons.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String[] months = {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };
    /**
     * Sent as "page"; the load-more button increments it.
     */
    private int page_number = 1;
    private ImageView imgBBPSLogo;
    private String dateParam;
    private ImageView imgCalendar;
    private String fromDate;
    private String endDate;
    private Date fromDateValue;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Copies a platform date picker selection into mYear, mMonth and mDay.
     */
    private android.app.DatePickerDialog.OnDateSetListener datePickerListener = new android.app.DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
            // Ignores callbacks from a picker view that is disabled or not on screen.
            if (view.isEnabled() && view.isShown()) {
                mYear = selectedYear;
                mMonth = selectedMonth;
                mDay = selectedDay;
                updateDisplay();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments every field keeps its default. Bundle.getInt returns 0 when
        // "transactionId" is missing.
        if (getArguments() != null) {
            transactionType = getArguments().getInt("transactionId");
            if (getArguments().containsKey("is_uppcl"))
                is_uppcl = getArguments().getInt("is_uppcl");
            if (getArguments().containsKey("emp_user_id"))
                empUserId = getArguments().getString("emp_user_id");
            if (getArguments().containsKey("app_inbox_txn_id"))
                appInboxTxnId = getArguments().getString("app_inbox_txn_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status, container, false);
        imgCalendar = view.findViewById(R.id.calendar);
        dateText = view.findViewById(R.id.dateText);

        // Both range ends start as today in the device time zone, in yyyy-MM-dd form, so the first
        // request covers a single day.
        final Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(cal.getTime());
        fromDate = formattedDate;
        endDate = formattedDate;

        dateText.setText(getString(R.string.from_to, df.format(cal.getTime()), df.format(cal.getTime())));
        imgCalendar.setOnClickListener((View v) -> {
            final Calendar cal1 = Calendar.getInstance();

            // Opens the range picker at today, and setMaxDate keeps either end from being a future
            // day.
            DatePickerDialog dpd = DatePickerDialog.newInstance(this, cal1.get(Calendar.YEAR), cal1.get(Calendar.MONTH), cal1.get(Calendar.DAY_OF_MONTH));
            dpd.setMaxDate(cal1);
            // Shown with the activity's platform fragment manager.
            dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
        });
        getTransactionStatus();
        return view;
    }


    @Override
    public void onDateSet(com.borax12.materialdaterangepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        // The picker's month is zero-based, so it is raised by one and both fields are
        // zero-padded; monthOfYear 0 with dayOfMonth 7 becomes "01" and "07".
        String startDate = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
        String endDate = yearEnd + "-" + String.format("%02d", (monthOfYearEnd + 1)) + "-" + String.format("%02d", dayOfMonthEnd);
        SimpleDateFormat sdf = null;
        Date startDates = null, endDates = null;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            startDates = sdf.parse(startDate);
            endDates = sdf.parse(endDate);
            // compareTo is positive only when the start falls after the end; in that case an alert
            // is shown and the previous range is kept.
            int value = startDates.compareTo(endDates);
            long diff = Math.abs(endDates.getTime() - startDates.getTime());

            if (value > 0) {
                UIUtility.showAlertDialog(getContext(), getString(R.string.alert), getString(R.string.date_grater_error), getString(R.string.ok), null, null, null);
            } else {
                // Stores the accepted range in the shared fields and refetches with the current
                // page_number.
                this.fromDate = startDate;
                this.endDate = endDate;
                dateText.setText("From: " + startDate + "   To: " + endDate);
                getTransactionStatus();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, so bindView re-attaches the listeners and resets the day fields
        // to today each time the fragment becomes visible.
        if (Pay1Library.isLoggedIn()) {
            bindView();
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void bindView() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // Parses the label text as a Date, steps back one day through Calendar so month and year
        // roll over (day 1 of March becomes the last day of February), then refetches; a parse
        // failure only logs and the tap is ignored.
        previous.setOnClickListener(v -> {
            Date date = null;
            try {
                date = new Date(dateText.getText().toString().trim());
                Calendar cal = Calendar.getInstance();
                // Date.getYear counts from 1900, hence the +1900; getMonth is zero-based like
                // Calendar.MONTH.
                cal.set(date.getYear() + 1900, date.getMonth(), date.getDate());
                cal.add(Calendar.DATE, -1);
                mDay = cal.get(Calendar.DATE);
                mMonth = cal.get(Calendar.MONTH);
                mYear = cal.get(Calendar.YEAR);
                updateDisplay();
                getTransactionStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Mirrors the previous button but moves one day forward.
        next.setOnClickListener(v -> {
            Date date = null;
            try {
                date = new Date(dateText.getText().toString().trim());
                Calendar cal = Calendar.getInstance();
                cal.set(date.getYear() + 1900, date.getMonth(), date.getDate());
                cal.add(Calendar.DATE, +1);
                mDay = cal.get(Calendar.DATE);
                mMonth = cal.get(Calendar.MONTH);
                mYear = cal.get(Calendar.YEAR);
                updateDisplay();
                getTransactionStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        updateDisplay();
    }

    private void updateDisplay() {
    }


    /**
     * Shows a progress dialog and posts the form map asynchronously through service.postRequest;
     * both callbacks hide the dialog first.
     */
    private void getTransactionStatus() {
        showDialog(getString(R.string.please_wait), true);
        HashMap<String, String> map = new HashMap<>();
        map.put("method", "lastTransactions");
        // An inbox transaction id replaces the date range, so the two filters are never sent
        // together.
        if (appInboxTxnId != null)
            map.put("txn_id", appInboxTxnId);
        else {
            map.put("date", fromDate);
            map.put("date2", endDate);
        }
        map.put("service", transactionType + "");
        map.put("page", page_number + "");
        // The page size is fixed at 20 rows.
        map.put("items_per_page", "20");
        map.put("device_type", "android");
        if (is_uppcl == 1)
            map.put("is_uppcl", String.valueOf(is_uppcl));
        map.put("user_id ", Pay1Library.getUserId());
        if (empUserId != null)
            map.put("emp_user_id", empUserId);
        StatusFragment.this.service.postRequest(map).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A non-2xx response is otherwise ignored.
                if (response.isSuccessful()) {
                    try {
                        // Cleared before parsing, so each response replaces the rows, including
                        // when load more fetches a later page.
                        statusList.clear();
                        String result = response.body().toString();
                        JSONObject resultObject = new JSONObject(result);
                        if (resultObject.getString("status").equalsIgnoreCase("success")) {
                            // The rows are the first element of the "description" array.
                            JSONArray jsonArray = resultObject.getJSONArray("description").getJSONArray(0);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Skip the following entry when it belongs to the same activation
                                if ((i + 1) < jsonArray.length()) {
                                    try {
                                        JSONObject nextObj = new JSONObject(obj.getString("vendors_activations"));
                                        int currentId = Integer.parseInt(nextObj.getString("id"));
                                        JSONObject nextObj1 = new JSONObject(jsonArray.get(i + 1).toString());
                                        int nextId = Integer.parseInt(new JSONObject(nextObj1.getString("vendors_activations")).getString("id"));
                                        if (currentId == nextId) {
                                            i++;
                                        }
                                    } catch (Exception e) {

                                    }
                                }
                                // Each ComplaintStatus gets the raw row JSON plus the service
                                // type.
                                statusList.add(new ComplaintStatus(obj.toString(), transactionType));
                            }
                            if (appInboxTxnId != null) {
                                // An empty result in the inbox flow shows a failure alert, and OK
                                // closes the activity.
                                if (statusList.isEmpty()) {
                                    UIUtility.showAlertDialog(getActivity(), getString(R.string.failed), getString(R.string.some_error_occurred), getString(R.string.ok), null, (dialog, which) -> {
                                        getActivity().finish();
                                    }, null);
                                } else {
                                    ComplaintStatus status = statusList.get(0);
                                    Intent intent = new Intent(getContext(), PrintReceiptActivityNew.class);
                                    // UPPCL rows also pass the operator name with "- Part payment"
                                    // removed, the logo, a flag of 1 and the product id.
                                    if (status.isUppclTransaction()) {
                                        intent.putExtra("operator_name", status.getOperatorName().replace("- Part payment", ""));
                                        intent.putExtra("logo_url", status.getLogoUrl());
                                        intent.putExtra("uppcl_flag", 1);
                                        intent.putExtra("product_id", status.getVendorsActivations().getProductId());
                                    }
                                    intent.putExtra("data", status.getReceiptData());
                                    intent.putExtra("txnID", appInboxTxnId);
                                    intent.putExtra("bbps_flag", status.getBbpsFlag());
                                    startActivity(intent);
                                    // The activity is finished right after the receipt starts, so
                                    // back does not return to this screen.
                                    getActivity().finish();
                                }
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-success status shows an alert; OK closes the activity only in
                            // the inbox flow.
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_status), getString(R.string.some_error_occurred), getString(R.string.ok), null, (dialog, which) -> {
                                if (appInboxTxnId != null) {
                                    getActivity().finish();
                                }
                            }, null);
                        }
                    } catch (Exception e) {
                        // The alert needs an attached fragment for getString and getActivity, so
                        // it is skipped once the fragment has been detached.
                        if (getActivity() != null && isAdded()) {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_status), getString(R.string.some_error_occurred), getString(R.string.ok), null, (dialog, which) -> {
                                if (appInboxTxnId != null) {
                                    getActivity().finish();
                                }
                            }, null);
                        }
                        // After a parse error the load-more button is hidden.
                        loadMore.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recyclerView);
        next = view.findViewById(R.id.next);
        previous = view.findViewById(R.id.previous);
        loadMore = view.findViewById(R.id.loadMore);
        imgBBPSLogo = view.findViewById(R.id.imgBbpsLogo);
        // For service types 4 and 6 the logo URL is loaded with Glide.
        if ((transactionType == 4) || (transactionType == 6)) {
            imgBBPSLogo.setVisibility(View.VISIBLE);
            Glide.with(this).load(Pay1Library.getBConnectLogo()).into(imgBBPSLogo);
        } else {
            imgBBPSLogo.setVisibility(View.GONE);
        }
        imgBBPSLogo.setVisibility(View.GONE);

        // The adapter holds statusList itself, so clearing and refilling it and then calling
        // notifyDataSetChanged redraws the rows.
        adapter = new ComplaintStatusAdapter(getActivity(), statusList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));
        adapter.setOnComplaintClick(status -> {
            // BBPS rows open BbpsComplaintActivity with the activation id and reference code.
            // Other rows open ComplaintDialog, and its callback clears the list and refetches so
            // the updated status shows.
            if (status.isBbpsTransaction()) {
                Intent intent = new Intent(getActivity(), BbpsComplaintActivity.class);
                intent.putExtra("id", status.getVendorsActivations().getId());
                intent.putExtra("ref_code", status.getVendorsActivations().getRefCode());
                startActivity(intent);
            } else {
                ComplaintDialog.getInstance(status, service, transactionType, (Transaction transaction) -> {
                    statusList.clear();
                    getTransactionStatus();
                }).show(getFragmentManager(), null);
            }
        });
        // Requests the next page, which replaces the current rows because the response handler
        // clears the list first.
        loadMore.setOnClickListener(v -> {
            page_number++;
            getTransactionStatus();
        });
    }
}
