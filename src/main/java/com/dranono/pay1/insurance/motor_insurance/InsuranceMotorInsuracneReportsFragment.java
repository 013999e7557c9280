/*
 * Shows the motor-insurance transaction report for a chosen date range: the policies sold, the
 * total commission and a list of rows. Android calls onCreate, then onCreateView, then
 * onViewCreated, which binds the views, then onActivityCreated. onActivityCreated sets both dates
 * to now, attaches the listeners and fetches the report at once. The two date pickers write
 * fromDateValue and toDateValue, but only after validateDate accepts the range. The search button
 * sends those dates through getReportData, whose Retrofit callback fills the totals and the
 * RecyclerView. MotorInsuranceTask holds the same response handling for requests made through
 * BaseTask.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.CustomTextView;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.utility.Logs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceMotorInsuracneReportsFragment extends Fragment {

    LinearLayout dateHeader, dateValue, llData;
    TextView fromCalender,  txtTotalPolicy, txtTotalEarnings, toCalender, txtNoRecords;
    CustomTextView fromDate, toDate;
    RecyclerView rvReports;
    Button btnSearch;

    /**
     * The selected range; every picker and request reads these fields and not the label text. Both
     * start at the current moment, time of day included, in onActivityCreated.
     */
    private Date fromDateValue, toDateValue;

    /**
     * dateFormat formats the request parameters and the first labels; displayDateFormat is used
     * only for labels after a date is picked, so the labels change style after the first pick.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.getDefault());
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM yyyy",
            Locale.getDefault());
    private Context context;

    private TextInputLayout txtInputSearchByMobile;
    private EditText edtSeachByMobile;

    /**
     * Set only when the fragment arguments carry "emp_user_id"; while it is null the parameter is
     * left out of every request.
     */
    private String empUserId = null;

    private void clickListeners() {

        // The picker opens on the current fromDateValue. The chosen day is kept only if
        // validateDate accepts it against toDateValue; otherwise both the field and the label keep
        // their old values.
        fromDate.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fromDateValue);
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selYear,
                                              int selMonth, int selDay) {
                            // A fresh Calendar keeps the current time of day, and only year, month
                            // and day are replaced, so fromDateValue carries the clock time at
                            // which it was picked.
                            final Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, selYear);
                            calendar.set(Calendar.MONTH, selMonth);
                            calendar.set(Calendar.DAY_OF_MONTH, selDay);
                            if (validateDate(calendar.getTime(),
                                    toDateValue)) {
                                fromDateValue = calendar.getTime();
                                fromDate.setText(displayDateFormat.format(fromDateValue));
                            }
                        }
                    }, year, month, day);

            datePickerDialog.show();
        });


        toDate.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(toDateValue);
            final int year = calendar.get(Calendar.YEAR);
            final int month = calendar.get(Calendar.MONTH);
            final int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selYear,
                                              int selMonth, int selDay) {
                            final Calendar calendar = Calendar.getInstance();
                            // The to-picker also clears milliseconds, but the hours, minutes and
                            // seconds still come from the moment of picking.
                            calendar.set(Calendar.MILLISECOND, 0);
                            calendar.set(Calendar.YEAR, selYear);
                            calendar.set(Calendar.MONTH, selMonth);
                            calendar.set(Calendar.DAY_OF_MONTH, selDay);
                            if (validateDate(fromDateValue,
                                    calendar.getTime())) {
                                toDateValue = calendar.getTime();
                                toDate.setText(displayDateFormat.format(toDateValue));
                            }
                        }
                    }, year, month, day);
            datePickerDialog.show();
        });


        // Only checks that the labels are non-empty. onActivityCreated always fills both, so this
        // normally passes and getReportData runs with the Date fields.
        btnSearch.setOnClickListener(view -> {
            if(fromDate.getText().toString().length() > 0){
                if(toDate.getText().toString().length() > 0){
                    getReportData();
                }else{
                    Toast.makeText(context,"Choose To date ", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(context,"Choose from date ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private ProgressDialog progressDialog;

    /**
     * Each call creates a new ProgressDialog and replaces the reference, so hideDialog dismisses
     * only the most recent one.
     */
    public void showDialog(String message, boolean cancel) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Views are bound by this point because onViewCreated has already run, so the listeners and
     * labels set here can use them. The first report covers today only, from now to now.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Calendar calendar = Calendar.getInstance();

        fromDateValue = calendar.getTime();
        toDateValue = calendar.getTime();

        clickListeners();

        fromDate.setText(dateFormat.format(fromDateValue));
        toDate.setText(dateFormat.format(toDateValue));

        getReportData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is taken once here and used later by toasts, pickers and dialogs. The
        // ProgressDialog made here gives hideDialog an object to dismiss even if showDialog was
        // never called.
        context = InsuranceMotorInsuracneReportsFragment.this.getContext();
        progressDialog = new ProgressDialog(context);

        if(getArguments() != null){
            if(getArguments().containsKey("emp_user_id")){
                empUserId = getArguments().getString("emp_user_id");
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_fragment_motor_insurance_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dateHeader = view.findViewById(R.id.dateHeader);
        fromCalender = view.findViewById(R.id.fromCalender);
        toCalender = view.findViewById(R.id.toCalender);
        dateValue = view.findViewById(R.id.dateValue);
        fromDate = view.findViewById(R.id.fromDate);
        toDate = view.findViewById(R.id.toDate);
        llData = view.findViewById(R.id.llData);
        txtTotalPolicy = view.findViewById(R.id.txtTotalPolicy);
        txtTotalEarnings = view.findViewById(R.id.txtTotalEarnings);
        rvReports = view.findViewById(R.id.rvReports);
        txtNoRecords = view.findViewById(R.id.txtNoRecords);
        btnSearch = view.findViewById(R.id.btnSearch);
        txtInputSearchByMobile = view.findViewById(R.id.txtInputSearchByMobile);
        edtSeachByMobile = view.findViewById(R.id.edtSearchByMobile);
    }

    /**
     * Compares calendar days with the old Date getters, because both values also carry a time of
     * day. Same day returns true at once and skips the future check. For example, from day 12 and
     * to day 5 of the same month means from.after(to), so a toast appears and the result is false.
     */
    private boolean validateDate(Date fromDate, Date toDate) {


        int fromDay = fromDate.getDate();
        int fromyear = fromDate.getYear();
        int fromMonth = fromDate.getMonth();
        int toDay = toDate.getDate();
        int toyear = toDate.getYear();
        int toMonth = toDate.getMonth();

        if(fromDay != toDay || fromyear != toyear || fromMonth != toMonth){
            if (fromDate.after(toDate)) {
                Toast.makeText(context, "To date must be greater then from date",
                        Toast.LENGTH_SHORT).show();
                return false;
            }

            if (toDate.before(fromDate)) {
                Toast.makeText(context, "From date must be less then to date",
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            // Both dates fall on the same calendar day
            return true;
        }

        // Compares full timestamps with now. A day picked as today carries a time taken moments
        // before this check, so it does not count as a future date.
        if (fromDate.after(Calendar.getInstance().getTime()) || toDate.after(Calendar.getInstance().getTime())) {
            Toast.makeText(context, "Cannot select a future date", Toast.LENGTH_SHORT)
                    .show();
            return false;
        }
        return true;

    }

    /**
     * Hides the data block and shows the no-records label in its place.
     */
    private void setNoDataScreen() {
        llData.setVisibility(View.GONE);
        txtNoRecords.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the same parameters as getReportData but sends them through MotorInsuranceTask with
     * API version "v2" and background off. The reply arrives in successResult, not in a Retrofit
     * callback.
     */
    private void getInsuranceData(){

        Map<String, String> params = new HashMap<>();
        params.put("method", "getTransactionsData");
        params.put("app_name", Pay1Library.getAppName());
        params.put("user_id", Pay1Library.getUserId());
        params.put("service_id", "29");
        params.put("from_date",  dateFormat.format(fromDateValue));
        params.put("to_date", dateFormat.format(toDateValue));
        params.put("token",  Pay1Library.getUserToken());

        if(empUserId != null)
            params.put("emp_user_id",  empUserId);

        MotorInsuranceTask task = new MotorInsuranceTask(getActivity());
        task.setBackground(false);
        task.setApiVersion("v2");
        task.execute(params);
    }

    /**
     * Shows the shared UIUtility progress dialog and then sends the plain parameter map through
     * getTxnOldReports. The response is handled in the callback below.
     */
    private void getReportData(){

        UIUtility.showDialog(getActivity());
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("method", "getTransactionsData");
        stringStringHashMap.put("app_name", Pay1Library.getAppName());
        stringStringHashMap.put("user_id", Pay1Library.getUserId());
        stringStringHashMap.put("service_id", "29");
        stringStringHashMap.put("from_date",  dateFormat.format(fromDateValue));
        stringStringHashMap.put("to_date", dateFormat.format(toDateValue));
        stringStringHashMap.put("token",  Pay1Library.getUserToken());

        if(empUserId != null)
            stringStringHashMap.put("emp_user_id",  empUserId);

        try {
            // The JSON object is built from the map's toString form and then encrypted, and the
            // encrypted string is only logged. If any step throws, the catch at the end prints the
            // error and the request is never enqueued.
            JSONObject jsonObject = new JSONObject(stringStringHashMap.toString());
            AESCrypt aesCrypt = new AESCrypt();

            String anotherValue = aesCrypt.encrypt(jsonObject.toString());
            Logs.d("__", anotherValue);
            CommisionStructureService.getMotorInsuranceReports(getActivity()).getTxnOldReports(stringStringHashMap).enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // The dialog is hidden before the success check, so it closes for both success
                    // and error bodies.
                    UIUtility.hideDialog();
                    if (response.isSuccessful()) {
                        JsonObject jsonObject1 = response.body();
                            if(jsonObject1 != null){
                                try {

                                    // The Gson body is re-parsed as an org.json object, so the
                                    // field reads match the ones in MotorInsuranceTask.
                                    JSONObject jsonObject = new JSONObject(jsonObject1.toString());
                                    if(jsonObject.getString("status").equalsIgnoreCase("success")){
                                        // org.json get throws on a missing key instead of
                                        // returning null. A body without policies_sold or
                                        // total_commission therefore jumps to the catch, and the
                                        // list is not shown either. Earnings are prefixed with the
                                        // inr string resource.
                                        if(jsonObject.get("policies_sold") != null){
                                            txtTotalPolicy.setText(jsonObject.get("policies_sold").toString());
                                            txtTotalEarnings.setText(context.getString(R.string.inr) +
                                                    jsonObject.get("total_commission").toString());
                                        }

                                        if(jsonObject.has("list") && jsonObject.get("list") != null){

                                            JSONArray array = jsonObject.getJSONArray("list");

                                            // An empty list leaves the RecyclerView with whatever
                                            // adapter it already had, so earlier rows stay on
                                            // screen.
                                            if(array.length() > 0) {
                                                rvReports.setAdapter(new InsuranceMotorInsuranceReportsAdapter(getContext(), array));
                                                rvReports.setLayoutManager(new LinearLayoutManager(getContext()));
                                            }
                                        }
                                    }
                                    else{
                                        // A non-success status shows the server's own description
                                        // field in an alert.
                                        UIUtility.showAlertDialog(getActivity(), "Alert", jsonObject.getString("description"),"Ok", "", null, null);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner, non-static class, so its callbacks write straight into the fragment's views and
     * context. It overrides the success and failure hooks of BaseTask.
     */
    public class MotorInsuranceTask extends BaseTask
    {

        public MotorInsuranceTask(Context context)
        {
            super(context);
        }

        @Override
        public void successResult(JSONObject jsonObject) {

            try {
                // The same parsing as the Retrofit callback, except that a non-success status gets
                // a fixed error message instead of the server description. Any exception,
                // including a missing key, is silently ignored.
                if(jsonObject.getString("status").equalsIgnoreCase("success")){


                    if(jsonObject.get("policies_sold") != null){
                        txtTotalPolicy.setText(jsonObject.get("policies_sold").toString());
                        txtTotalEarnings.setText(InsuranceMotorInsuracneReportsFragment.this.context.getString(R.string.inr) +
                                jsonObject.get("total_commission").toString());
                    }

                    if(jsonObject.has("list") && jsonObject.get("list") != null){

                        JSONArray array = jsonObject.getJSONArray("list");

                        if(array.length() > 0) {
                            rvReports.setAdapter(new InsuranceMotorInsuranceReportsAdapter(getContext(), array));
                            rvReports.setLayoutManager(new LinearLayoutManager(getContext()));
                        }
                    }

                }else{
                    UIUtility.showAlertDialog(InsuranceMotorInsuracneReportsFragment.this.getActivity(), "Error", "Something went wrong", "Ok", "",null, null);
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void failureResult(Object object) {
            // Failure handling is left entirely to BaseTask.
            super.failureResult(object);
        }
    }

}
