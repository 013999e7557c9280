/*
 * Lets a user search for complaints by complaint ID, mobile number or a date range, then shows the
 * matches in a list in place of the search form. The date picker callbacks store each chosen date
 * in two places: in a Calendar, which sets where that picker opens next time, and in a yyyy-MM-dd
 * string, which validate and getTxnComplaintParams read. Pressing register runs validate and then
 * complaintTracking. complaintTracking posts the parameters built by getTxnComplaintParams through
 * the injected service, parses the JSON reply into Complaint objects and swaps the form for the
 * list. The back button brings the form back and clears every input.
 */
package com.dranono.pay1.ui.complaint;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.model.Complaint;
import com.dranono.pay1.utility.Utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintTrackingFragment extends Fragment implements Injectable {

    /**
     * Assigned by the members injector. complaintTracking uses it, so injection must be done
     * before register is pressed.
     */
    @Inject
    MerchantService service;
    private ProgressDialog dialog;
    private Spinner transactionType;
    private EditText transactionRef;
    private Button register, backButton;
    private EditText mobileNumber;
    private RecyclerView recyclerView;
    private ComplaintTrackingAdapter adapter;
    private ImageView bbps_logo;
    /**
     * Stays empty until the from-date picker fires, and back empties it again. The date range is
     * only sent, and only counts for validation, when both this and endDate are non-empty.
     */
    private String startDate = "";
    private String endDate = "";
    private ScrollView scrollContainer;
    private TextView fromDate;
    private TextView toDate;

    /**
     * Formats picked dates as yyyy-MM-dd, the same text shown on the labels and sent as from_date
     * and to_date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Both start at the current date and keep the last picked date, so a picker reopens at that
     * date. Back does not reset them.
     */
    private Calendar fromCal = Calendar.getInstance();
    private Calendar toCal = Calendar.getInstance();
    private DatePickerDialog.OnDateSetListener fromDateCallBack = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            fromCal.set(Calendar.YEAR, year);
            // The picker's monthOfYear is zero-based like Calendar.MONTH, so it is stored
            // unchanged; for example, March arrives as 2.
            fromCal.set(Calendar.MONTH, monthOfYear);
            fromCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            fromDate.setText(getString(R.string.from_caps) + sdf.format(fromCal.getTime()));
            startDate = sdf.format(fromCal.getTime());
        }
    };
    private DatePickerDialog.OnDateSetListener toDateCallBack = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {

            toCal.set(Calendar.YEAR, year);
            toCal.set(Calendar.MONTH, monthOfYear);
            toCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            toDate.setText(getString(R.string.to_caps) + sdf.format(toCal.getTime()));
            endDate = sdf.format(toCal.getTime());
        }
    };

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private ArrayList<Complaint> mArrayList = new ArrayList<>();

    public ComplaintTrackingFragment() {
        // Required empty public constructor
    }

    /**
     * Shows a one-button alert with a caller-chosen title. The one-argument overload below always
     * uses the required-fields title.
     */
    private void showError(String title, String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(error);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    /**
     * Shows a progress dialog and posts the search asynchronously. On reply, each element of the
     * res array becomes one Complaint built from the optional nested objects p, va, bc and c. Any
     * missing key leaves that field unset.
     */
    private void complaintTracking() {
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();

        Call<JsonElement> call = service.postRequest(getTxnComplaintParams());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Onreply the dialog is dismissed before parsing starts. onFailure only dismisses
                // it.
                dialog.dismiss();
                ArrayList<Complaint> tmpList = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(response.body().toString());

                    JSONArray array = object.getJSONArray("res");
                    // With an empty res array this alert is shown, and because tmpList then stays
                    // empty, the generic error alert further down is shown as well.
                    if (array.length() == 0)
                        showError(getString(R.string.complaint_tracking), getString(R.string.no_complaint_found));
                    for (int i = 0; i < array.length(); i++) {
                        object = array.getJSONObject(i);
                        Complaint complaint = new Complaint();
                        if (object.has("p")) {
                            if (object.getJSONObject("p").has("name")) {
                                complaint.name = object.getJSONObject("p").getString("name");
                            }
                        }
                        if (object.has("va")) {
                            JSONObject vaDetails = object.getJSONObject("va");
                            if (vaDetails.has("mobile")) {
                                complaint.mobile = vaDetails.getString("mobile");
                            }
                            if (vaDetails.has("amount")) {
                                complaint.amount = vaDetails.getString("amount");
                            }
                            if (vaDetails.has("txn_id")) {
                                complaint.txnNumber = vaDetails.getString("txn_id");
                            }
                        }
                        if (object.has("bc")) {
                            JSONObject bcDetails = object.getJSONObject("bc");
                            if (bcDetails.has("bbps_complaint_id")) {
                                complaint.complaintID = bcDetails.getString("bbps_complaint_id");
                            }

                            if (bcDetails.has("bc_status")) {
                                complaint.status = bcDetails.getString("bc_status");
                            }
                            if (bcDetails.has("turnaround_time")) {
                                String date = bcDetails.getString("turnaround_time");
                                // Parses a yyyy-MM-dd HH:mm:ss timestamp and re-formats it as
                                // dd-MMM - HH:mm, so 14:05:09 on the 3rd of a month becomes
                                // 03-<month> - 14:05. If parsing fails, the stack trace is printed
                                // and time stays unset.
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd" + " " + "HH:mm:ss");


                                try {
                                    Date date2 = df.parse(date);
                                    SimpleDateFormat newDateFormat;
                                    newDateFormat = new SimpleDateFormat("dd-MMM - HH:mm");
                                    String fragmentDate = newDateFormat.format(date2);
                                    complaint.time = fragmentDate;
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Only the id key is read from c, and it is stored as caNumber.
                        if (object.has("c")) {
                            JSONObject bcDetails = object.getJSONObject("c");
                            if (bcDetails.has("id")) {
                                complaint.caNumber = bcDetails.getString("id");
                            }

                        }
                        tmpList.add(complaint);
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                    // tmpList can only be empty here when res was empty, since every array element
                    // adds exactly one Complaint.
                    if (tmpList.isEmpty()) {
                        UIUtility.showAlertDialog(getActivity(),
                                getString(R.string.register_complaint),
                                getString(R.string.some_error_occurred),
                                getString(R.string.ok),
                                null, null, null);

                    } else {
                        // Hides the form, shows the list, copies the results into the shared list
                        // and reveals back so the user can return to the search.
                        recyclerView.setVisibility(View.VISIBLE);
                        scrollContainer.setVisibility(View.GONE);
                        mArrayList.clear();
                        mArrayList.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                        backButton.setVisibility(View.VISIBLE);

                        Utility.hideKeyboard(getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Builds the POST form fields. complaint_id and mobile are added only when typed, and the date
     * pair only when both dates are set. retailer_id and method=bbpsComplaints are always
     * included.
     */
    private Map<String, String> getTxnComplaintParams() {
        Map<String, String> params = new HashMap<>();
        int position = transactionType.getSelectedItemPosition();
        params.put("retailer_id", "");
        if (!transactionRef.getText().toString().isEmpty()) {
            params.put("complaint_id", transactionRef.getText().toString());
        }
        if (!mobileNumber.getText().toString().isEmpty()) {
            params.put("mobile", mobileNumber.getText().toString());
        }
        if (!startDate.isEmpty() && !endDate.isEmpty()) {
            params.put("from_date", startDate);
            params.put("to_date", endDate);
        }
        params.put("method", "bbpsComplaints");
        return params;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complaint_tracking, container, false);
    }

    /**
     * Binds the views, fills the spinner from complaint_arrays, attaches the adapter over
     * mArrayList and wires the date, register and back listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        register = (Button) view.findViewById(R.id.register);
        backButton = (Button) view.findViewById(R.id.backButton);
        mobileNumber = (EditText) view.findViewById(R.id.mobileNumber);
        transactionRef = (EditText) view.findViewById(R.id.transactionRef);
        transactionType = (Spinner) view.findViewById(R.id.transactionType);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        scrollContainer = (ScrollView) view.findViewById(R.id.scrollContainer);
        fromDate = (TextView) view.findViewById(R.id.fromDate);
        toDate = (TextView) view.findViewById(R.id.toDate);

        bbps_logo = (ImageView) view.findViewById(R.id.bbps_logo);

        transactionType.setAdapter(ArrayAdapter.createFromResource(getActivity(),
                R.array.complaint_arrays, android.R.layout.simple_spinner_dropdown_item));

        Glide.with(this).load(Pay1Library.getBConnectLogo()).into(bbps_logo);

        adapter = new ComplaintTrackingAdapter(mArrayList, getActivity());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        fromDate.setText(R.string.from_caps);
        toDate.setText(R.string.to_caps);
        fromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens at the last picked from date, or at the current date if none has been
                // picked yet.
                new DatePickerDialog(getActivity(), fromDateCallBack, fromCal.get(Calendar.YEAR),
                        fromCal.get(Calendar.MONTH),
                        fromCal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(getActivity(), toDateCallBack, toCal.get(Calendar.YEAR),
                        toCal.get(Calendar.MONTH),
                        toCal.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // The search only runs when validation passes. Otherwise validate has already shown the
        // reason.
        register.setOnClickListener(view1 -> {
            if (validate()) {
                complaintTracking();
            }
        });
        // Restores the empty form, including the date strings, so neither validate nor the next
        // request reuses the old range.
        backButton.setOnClickListener(view1 -> {
            recyclerView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            scrollContainer.setVisibility(View.VISIBLE);
            mobileNumber.setText("");
            transactionRef.setText("");
            transactionType.setSelection(0);
            fromDate.setText(R.string.from_caps);
            toDate.setText(R.string.to_caps);
            startDate = "";
            endDate = "";
        });
    }

    private void showError(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.complete_required_fields);
        builder.setMessage(error);
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    /**
     * Requires a complaint type beyond the first spinner entry, then at least one criterion: a
     * complaint ID, a mobile number, or both dates. For example, setting only a from date fails
     * with the please-input message.
     */
    private boolean validate() {

        // Position 0 counts as no selection.
        if (transactionType.getSelectedItemPosition() <= 0) {
            showError(getString(R.string.complaint_type_is_required));
            return false;
        }
        if (!transactionRef.getText().toString().isEmpty()) {
            return true;
        }
        if (!mobileNumber.getText().toString().isEmpty()) {
            return true;
        }
        if (!startDate.isEmpty() && !endDate.isEmpty()) {
            return true;
        }
        showError(getString(R.string.please_input_one_field));

        return false;
    }
}
