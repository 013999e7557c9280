/*
 * Shows the complaints for one day, kept as a date string in currentDate that the previous and
 * next arrows move by a day and a date picker sets directly. Loading is a chain of two requests:
 * getComplaintListFromServer runs a ComplaintListTask, and whether it succeeds or fails the task
 * then calls getComplaintData, which posts a second request through ComplaintService and appends
 * the parsed rows to complaintDTOS, the list the RecyclerView adapter shares. onCreate starts the
 * first load before any view exists, with currentDate still empty. A response that arrives while
 * currentDate is empty goes to setFirstFiveTransactions, which draws up to five rows into
 * llLastFive, sets currentDate to today and starts the chain again; later responses only refresh
 * the adapter.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.complaint.api.ComplaintService;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.utility.Logs;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintFragmentNew extends Fragment {
    /**
     * The day sent as "date" in both requests. An empty value means no day has been chosen yet,
     * and getComplaintData then takes the first-five path. The arrows and getCurrentDate store
     * yyyy-MM-dd, but the date picker stores the month and day without zero padding.
     */
    public String currentDate = "";
    boolean isFirstCall = true;
    /**
     * The same list object is handed to ComplaintAdapterNew, so rows appended here appear once the
     * adapter is notified. The arrows clear it and both response handlers append to it.
     */
    private ArrayList<ComplaintData> complaintDTOS;
    private Context mContext;
    private LinearLayout llLastFive, titleLayout, previousLayout, nextLayout, buttonLayout;
    private ImageView imgPrevious, imgNextDate;
    private TextView txtPreviousDate, txtNextDate,tvHeader;
    private List<ComplaintData> list;
    private RecyclerView recyclerView;
    private ComplaintAdapterNew complaintAdapterNew;

    public static ComplaintFragmentNew newInstance() {
        return new ComplaintFragmentNew();
    }

    /**
     * Any non-empty flag sets currentDate to today in yyyy-MM-dd and returns it. An empty flag
     * resets currentDate to "" and returns "", which puts the next response on the first-five
     * path.
     */
    private String setCurrentDate(String reverFlag) {
        if (!reverFlag.isEmpty()) {
            Calendar c = Calendar.getInstance();
            Date today = c.getTime();
            SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = dft.format(today);
            this.currentDate = currentDate;

            return currentDate;
        } else {
            currentDate = "";
            return "";
        }
    }

    /**
     * Parses curDate, adds one day through Calendar so that month and year rollover is handled,
     * stores the result in currentDate and returns it. Unpadded picker values also parse, because
     * SimpleDateFormat ignores the letter count when parsing numeric fields split by separators,
     * and the result is written back padded. If parsing fails, the exception is printed,
     * currentDate keeps its old value and "" is returned.
     */
    private String getNextDate(String curDate) {
        String today = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String inputDateStr = curDate;
        Date date = null;
        try {
            date = dateFormat.parse(inputDateStr);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, 1);
            today = dateFormat.format(cal.getTime());
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

            currentDate = today;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return today;
    }

    /**
     * Needs the views bound in onViewCreated. It is called from onActivityCreated, which the
     * fragment lifecycle runs after onViewCreated, so the views are in place.
     */
    private void clickListeners() {


        imgPrevious.setOnClickListener(view -> {

            // The list is cleared before the shift so that the new day's rows replace the old ones
            // instead of being appended after them. The header then shows the shifted date.
            complaintDTOS.clear();
            getPreviousDate(currentDate);
            tvHeader.setText(currentDate);
            getComplaintListFromServer();
        });


        imgNextDate.setOnClickListener(view -> {

            complaintDTOS.clear();
            getNextDate(currentDate);
            tvHeader.setText(currentDate);
            getComplaintListFromServer();

        });


        // Tapping the header opens the date picker in place of stepping one day.
        tvHeader.setOnClickListener(view -> {
            callCalender();

        });


    }

    /**
     * Works like getNextDate but subtracts one day, so the first day of a month becomes the last
     * day of the month before. A parse failure leaves currentDate unchanged and returns "".
     */
    private String getPreviousDate(String curDate) {

        String today = "";
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String inputDateStr = curDate;
        Date date = null;

        try {
            date = dateFormat.parse(inputDateStr);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, -1);
            today = dateFormat.format(cal.getTime());

            currentDate = today;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return today;
    }

    /**
     * Sends the method name, app name, an empty service_id and currentDate, which is "" on the
     * first load. Any exception while building or starting the task is caught and dropped, so no
     * load starts and getComplaintData is never reached.
     */
    private void getComplaintListFromServer() {
        try {
            HashMap<String, String> config = new HashMap<>();
            config.put("method", "getComplaints");
            config.put("app_name", Pay1Library.getAppName());
            config.put("service_id", "");
            config.put("date", this.currentDate);
            ComplaintListTask task = new ComplaintListTask(getContext());
            task.setBackground(false);
            task.setSessionCheck(true);
            task.setApiVersion("v2");
            task.execute(config);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Always sets currentDate to today in yyyy-MM-dd. It is called after the first-five rows are
     * drawn so that the next chain loads today's list.
     */
    private String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        Date today = c.getTime();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = dft.format(today);
        this.currentDate = currentDate;
        return currentDate;
    }

    /**
     * The picker opens on today's date. The chosen month arrives zero-based, hence the +1, and
     * month and day are joined without padding. Choosing a date starts a new load for that day.
     */
    public void callCalender() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    currentDate = year1 + "-" +
                            (monthOfYear + 1) + "-" + dayOfMonth;

                    getComplaintListFromServer();
                }, year, month, day);
        datePickerDialog.show();
        // The maximum is set to the current moment, so no future day can be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here because this runs after onViewCreated has bound the views.
        clickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is kept for the date picker, the progress dialog, the adapter and the row
        // inflation used later in callbacks.
        mContext = getContext();
        complaintDTOS = new ArrayList<>();
        list = new ArrayList<>();

        complaintDTOS.clear();
        // The first load starts here, before the view exists, with currentDate still empty.
        getComplaintListFromServer();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complaint_fragment_new, container, false);
        return view;


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llLastFive = (LinearLayout) view.findViewById(R.id.llLastFive);
        titleLayout = (LinearLayout) view.findViewById(R.id.titleLayout);

        previousLayout = (LinearLayout) view.findViewById(R.id.previousLayout);
        imgPrevious = (ImageView) view.findViewById(R.id.imgPrevious);
        txtPreviousDate = (TextView) view.findViewById(R.id.txtPreviousDate);
        tvHeader = (TextView) view.findViewById(R.id.tvHeader);
        nextLayout = (LinearLayout) view.findViewById(R.id.nextLayout);
        txtNextDate = (TextView) view.findViewById(R.id.txtNextDate);
        imgNextDate = (ImageView) view.findViewById(R.id.imgNextDate);
        buttonLayout = (LinearLayout) view.findViewById(R.id.buttonLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // The adapter receives the same complaintDTOS instance, which lets notifyDataSetChanged in
        // getComplaintData show newly appended rows.
        complaintAdapterNew = new ComplaintAdapterNew(mContext, complaintDTOS, new ComplaintAdapterNew.UpdateListByDate() {
            @Override
            public void getUpdatedComplaintsListByDate(String date) {


            }

        });
        recyclerView.setAdapter(complaintAdapterNew);
    }

    /**
     * A modal progress dialog that the user cannot cancel stays up until the request fails or its
     * response is handled. The request asks for the first page of 20 reversal transactions, with
     * currentDate given as both ends of the date range.
     */
    private void getComplaintData() {

        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage(mContext.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();


        HashMap<String, String> hashMapData = new HashMap<>();

        try {
            hashMapData.put("method", "reversalTransactions");
            hashMapData.put("date", currentDate);
            hashMapData.put("date2", currentDate);
            hashMapData.put("service", "");
            hashMapData.put("page", "1");
            hashMapData.put("items_per_page", "20");
            hashMapData.put("device_type", "android");
            hashMapData.put("user_id ", Pay1Library.getUserId());
        } catch (Exception e) {
            CrashlyticsUtility.log("some_error_occurred");
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }

        // Retrofit runs the call in the background and on Android delivers both callbacks on the
        // main thread, so touching views and the dialog there is allowed.
        ComplaintService.getApi(getContext()).postRequest(hashMapData).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed call only closes the dialog and leaves the list as it was.
                Logs.d("log", "response.body().toString()");
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                Logs.d("log", response.body().toString() + "");
                try {
                    JSONObject mainObj = new JSONObject(response.body().toString());
                    Logs.d("log", response.body().toString() + "");
                    if (mainObj.getString("status").equalsIgnoreCase("success")) {
                        // "description" is an array whose first element is itself the array of
                        // records.
                        JSONArray jsonArray = mainObj.getJSONArray("description").getJSONArray(0);

                        ArrayList<ComplaintData> complintList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            ComplaintData complaintDTO = new ComplaintData();

                            // Each record holds nested objects named "0", "vendors_activations"
                            // and "services". Both complaint id and transaction id come from
                            // ref_code. A missing key throws JSONException and ends the loop, and
                            // since complintList is merged only after the loop, none of the rows
                            // parsed so far are kept.
                            complaintDTO.setRaisedDate(object.getJSONObject("0").getString("in_time"));
                            complaintDTO.setNote("NA");
                            complaintDTO.setAmount(object.getJSONObject("vendors_activations").getString("amount"));
                            complaintDTO.setComplaintId(object.getJSONObject("vendors_activations").getString("ref_code"));


                            // Only a resolve_flag of "0" counts as Pending. Any other value, such
                            // as "1", is shown as Resolved.
                            if (object.getJSONObject("0").getString("resolve_flag").equalsIgnoreCase("0")) {
                                complaintDTO.setComplaintStatus("Pending");

                            } else {
                                complaintDTO.setComplaintStatus("Resolved");

                            }
                            complaintDTO.setProblem(object.getJSONObject("vendors_activations").getString("cause"));
                            complaintDTO.setResolvedDate(object.getJSONObject("0").getString("resolve_time"));
                            complaintDTO.setServiceName(object.getJSONObject("services").getString("name"));
                            complaintDTO.setTxnId(object.getJSONObject("vendors_activations").getString("ref_code"));

                            // Status codes "0" to "5" map to the six labels. Any other code leaves
                            // the transaction status unset.
                            if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("0")) {
                                complaintDTO.setTxnStatus("PENDING");

                            } else if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("1")) {
                                complaintDTO.setTxnStatus("SUCCESS");

                            } else if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("2")) {
                                complaintDTO.setTxnStatus("FAILED");

                            } else if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("3")) {
                                complaintDTO.setTxnStatus("REVERSE");

                            } else if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("4")) {
                                complaintDTO.setTxnStatus("REVERSE PENDING");

                            } else if (object.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("5")) {
                                complaintDTO.setTxnStatus("REVERSE DECLINE");

                            }

                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);
                            complintList.add(complaintDTO);

                        }

                        // The first response, when currentDate is empty, draws the summary rows.
                        // Every later response only refreshes the RecyclerView, and this relies on
                        // onViewCreated having already created complaintAdapterNew.
                        complaintDTOS.addAll(complintList);
                        if (currentDate.isEmpty()) {
                            setFirstFiveTransactions(complaintDTOS);
                        } else {
                            complaintAdapterNew.notifyDataSetChanged();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached after a success, a non-success status or a JSON error, so the dialog
                // closes in each of those cases.
                dialog.dismiss();

            }
        });

    }

    /**
     * Draws at most five rows, so 12 items give 5 rows and 3 items give 3. Each row is inflated
     * from row_complaint into a new vertical container that is added to llLastFive. It then sets
     * currentDate to today and reloads; because currentDate is no longer empty, that second pass
     * ends in notifyDataSetChanged instead of coming back here.
     */
    private void setFirstFiveTransactions(ArrayList<ComplaintData> complaintDTOS1) {
        LinearLayout llItemView = new LinearLayout(mContext);
        LinearLayout.LayoutParams llItemViewParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        llItemView.setOrientation(LinearLayout.VERTICAL);

        int count = 0;
        if (complaintDTOS1.size() > 5) {
            count = 5;
        } else {
            count = complaintDTOS1.size();
        }
        for (int i = 0; i < count; i++) {
            ComplaintData complaintDTO = complaintDTOS1.get(i);

            // Inflating with a null parent means the layout params on the row's root are not
            // applied.
            View child = LayoutInflater.from(mContext).inflate(R.layout.row_complaint, null);

            TextView txtDay = (TextView) child.findViewById(R.id.txtDay);
            TextView txtComplaintStatus = (TextView) child.findViewById(R.id.txtComplaintStatus);
            TextView txtProblem = (TextView) child.findViewById(R.id.txtProblem);
            ImageView imageViewTxnStatus = (ImageView) child.findViewById(R.id.imageViewTxnStatus);
            TextView txtProduct = (TextView) child.findViewById(R.id.txtProduct);
            TextView txtAmount = (TextView) child.findViewById(R.id.txtAmount);

            txtComplaintStatus.setText(complaintDTO.getComplaintStatus());
            txtDay.setText(complaintDTO.getRaisedDate());
            txtProblem.setText(complaintDTO.getProblem());
            txtAmount.setText(getString(R.string.inr) + " " + complaintDTO.getAmount());
            txtProduct.setText(complaintDTO.getServiceName());

            // The match ignores case, so the parsed "SUCCESS" label gets the success icon and
            // every other label gets the failed icon.
            if (complaintDTO.getTxnStatus().equalsIgnoreCase("Success")) {
                imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_success));
            } else {
                imageViewTxnStatus.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_failed));
            }

            llItemView.addView(child);
        }
        llLastFive.addView(llItemView);

        getCurrentDate();
        getComplaintListFromServer();
    }

    /**
     * As an inner class, the task writes straight into the fragment's complaintDTOS. Both outcomes
     * go on to getComplaintData, so the second request runs even when this one fails.
     */
    public class ComplaintListTask extends BaseTask {
        public ComplaintListTask(Context context) {
            super(context);
        }

        @Override
        public void failureResult(Object errorMessage) {
            super.failureResult(errorMessage);
            getComplaintData();
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // Expects a "data" array. Gson maps each element onto ComplaintData by field name.
                // If anything here throws, the exception is printed and nothing is added, but
                // getComplaintData still runs.
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                Gson gson = new Gson();
                Type productList = new TypeToken<ArrayList<ComplaintData>>() {
                }.getType();


                ArrayList<ComplaintData> complaintFragmentNews = gson.fromJson(jsonArray.toString(), productList);

                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);
                complaintDTOS.addAll(complaintFragmentNews);

            } catch (Exception e) {
                e.printStackTrace();
            }
            getComplaintData();
        }
    }
}
