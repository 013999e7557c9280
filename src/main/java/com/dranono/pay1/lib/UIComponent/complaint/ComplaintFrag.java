/*
 * Shows the user's complaints in a list and offers ways to get help: chat, phone, distributor,
 * email and raising a new complaint. onViewCreated binds the views and creates the shared lists
 * and both adapters. It then fills the help options and starts ComplaintListTask, whose success
 * callback replaces the full list and the displayed list and toggles the complaint area against
 * the empty-state scroll view. Returning from the filter screen (request 101) rebuilds the
 * displayed list from the full one. Returning from the raise-complaint screen (request 1001)
 * clears both lists and refetches. getComplaintData is a second loader that appends to the same
 * two lists.
 */
package com.dranono.pay1.lib.UIComponent.complaint;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.complaint.adapter.HelpAdapter;
import com.dranono.pay1.lib.UIComponent.complaint.api.ComplaintService;
import com.dranono.pay1.lib.UIComponent.complaint.model.HelpClassModel;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.utility.Logs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintFrag extends Fragment{

    RecyclerView recyclerView;
    private RecyclerView rvHelpOptions;
    private LinearLayout llComplaints;
    private Context mContext;
    /**
     * Rows the ComplaintAdapter shows. Filtering and refetching change its contents in place, so
     * the adapter keeps the same list reference.
     */
    private ArrayList<ComplaintData> complaintDTOS;
    private ArrayList<HelpClassModel> helpClassModels;
    private Button btnRaiseComplaints;
    private Button btnChatWithUs;
    private Button btnRaiseComplaintsBottom;
    private ArrayList<String> llCommentList;
    private RelativeLayout clComplaint;
    ComplaintAdapter adapter;
    private HelpAdapter helpAdapter;
    /**
     * Full, unfiltered set of complaints. Filter results are drawn from it, and it is the list
     * handed to the filter screen.
     */
    private List<ComplaintData> list;
    private LinearLayout llFilters;
    private Button btnFilter;
    private TextView emailUsTextView;
    private TextView callButton;
    private TextView distributorTextView;
    /**
     * Set only by the profile callback, and only when that callback reports a non-empty
     * distributor company; setHelpOptions reads whatever value it holds at call time.
     */
    String companyMobileNo;
    private TextView txtWhatsapp;
    /**
     * Empty until getCurrentDate runs. It is sent as the "date" parameter of the complaint
     * request.
     */
    private String currentDate = "";
    private LinearSnapHelper linearSnapHelper;
    /**
     * Language code read from preferences, defaulting to "en". It picks the phone number shown on
     * the call button and in the help options.
     */
    private String language;

    ScrollView scrollView;

    /**
     * Whole days between the two instants, found by integer division of the millisecond difference
     * by 86,400,000. The result truncates toward zero: 36 hours gives 1, minus 36 hours gives -1,
     * and it is positive when one is later.
     */
    private static long daysBetween(Date one, Date two) {
        long difference =  (one.getTime()-two.getTime())/86400000L;
        return difference;
    }

    /**
     * Returns the entries whose service name exactly equals serviceName (case-sensitive). With
     * zero or one node it returns the input list unfiltered. For example, [A(Mobile), B(DTH)] with
     * "DTH" gives [B], but [A(Mobile)] with "DTH" gives [A].
     */
    private List<ComplaintData> getAllUniqueEntity(List<ComplaintData> nodes, String serviceName) {
        List<ComplaintData> elements = new ArrayList<ComplaintData>();
        if (nodes.size() > 1) {

            for (int i = 0; i < nodes.size(); i++) {

                if (nodes.get(i).getServiceName().equals(serviceName)) {

                    elements.add(nodes.get(i));
                }
            }

            return elements;
        }
        return nodes;
    }

    /**
     * Shows a non-cancelable progress dialog and posts a reversalTransactions request with the
     * top_thirty flag set. Both callbacks dismiss the dialog. Parsed rows are appended to, not
     * swapped into, the existing lists.
     */
    private void getComplaintData(){
        final ProgressDialog dialog = new ProgressDialog(mContext);
        dialog.setMessage(mContext.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();

        HashMap<String, String> headerData = new HashMap<String, String>();
        try {
            headerData.put("method", "reversalTransactions");
            headerData.put("top_thirty", "1");
        } catch (Exception e) {
            CrashlyticsUtility.log("some_error_occurred");
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        // On Android, Retrofit delivers these callbacks on the main thread, so the views and
        // adapter can be updated directly here.
        ComplaintService.getApi(getContext()).postRequest(headerData).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                Logs.d("log", "response.body().toString()");
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                Logs.d("log", response.body().toString());
                try {
                    // Re-parses the Gson JsonElement with org.json so the nested fields can be
                    // read by key.
                    JSONObject obj = new JSONObject(response.body().toString());
                    Logs.d("log", response.body().toString());
                    if (obj.getString("status").equalsIgnoreCase("success")) {
                        // The first element of "description" is the array of records. Each record
                        // carries nested objects "0", "products", "vendors_activations" and
                        // "services", and any missing one throws into the catch below.
                        JSONArray data = obj.getJSONArray("description").getJSONArray(0);
                        ArrayList<ComplaintData> complaintDTOS = new ArrayList<ComplaintData>();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject jsonObject = data.getJSONObject(i);
                            ComplaintData complaintData = new ComplaintData();
                            complaintData.setRaisedDate(jsonObject.getJSONObject("0").getString("in_time"));
                            complaintData.setmProductName(jsonObject.getJSONObject("products").getString("name"));
                            complaintData.setNote("NA");
                            complaintData.setAmount(jsonObject.getJSONObject("vendors_activations").getString("amount"));
                            complaintData.setmProductID(jsonObject.getJSONObject("vendors_activations").getString("product_id"));
                            complaintData.setServiceProductName(jsonObject.getJSONObject("vendors_activations").optString("service_product_name"));
                            complaintData.setComplaintId(jsonObject.getJSONObject("vendors_activations").getString("ref_code"));
                            // A resolve_flag of "0" means PENDING; every other value is treated as
                            // SUCCESSFUL.
                            if (jsonObject.getJSONObject("0").getString("resolve_flag").equalsIgnoreCase("0")) {
                                complaintData.setComplaintStatus("PENDING");
                            } else {
                                complaintData.setComplaintStatus("SUCCESSFUL");
                            }
                            complaintData.setProblem(jsonObject.getJSONObject("vendors_activations").getString("cause"));
                            complaintData.setMobileNumber(jsonObject.getJSONObject("vendors_activations").getString("mobile"));
                            complaintData.setResolvedDate(jsonObject.getJSONObject("0").getString("resolve_time"));
                            complaintData.setServiceName(jsonObject.getJSONObject("services").getString("name"));
                            if (jsonObject.getJSONObject("products").has("service_id")) {
                                complaintData.setService_id(jsonObject.getJSONObject("products").getString("service_id"));
                            }
                            // The transaction id and the complaint id above are both taken from
                            // ref_code.
                            complaintData.setTxnId(jsonObject.getJSONObject("vendors_activations").getString("ref_code"));
                            // Map the numeric transaction status code to a display status
                            if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("0")) {
                                complaintData.setTxnStatus("PENDING");
                            } else if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("1")) {
                                complaintData.setTxnStatus("SUCCESSFUL");
                            } else if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("2"))

                                complaintData.setTxnStatus("REFUNDED");
                            else if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("3"))

                                complaintData.setTxnStatus("REFUNDED");

                            // Together with the chain above: codes 0 and 4 map to PENDING, 1 and 5
                            // to SUCCESSFUL, and 2 and 3 to REFUNDED. Any other code leaves the
                            // transaction status unset.
                            if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("4"))

                                complaintData.setTxnStatus("PENDING");
                            if (jsonObject.getJSONObject("vendors_activations").getString("status").equalsIgnoreCase("5"))

                                complaintData.setTxnStatus("SUCCESSFUL");
                            complaintDTOS.add(complaintData);
                        }
                        // Rows go into both the full list and the displayed list, so a later
                        // filter or "All" selection can rebuild from the full set.
                        getComplaintList(ComplaintFrag.this).addAll(complaintDTOS);
                        getComplaintDTOs(ComplaintFrag.this).addAll(complaintDTOS);
                        adapter.notifyDataSetChanged();
                        // A non-empty result shows the complaint area and filters and hides the
                        // empty-state scroll view; an empty result does the reverse.
                        if (getComplaintDTOs(ComplaintFrag.this).size() > 0) {
                            scrollView.setVisibility(View.GONE);
                            getComplaintContainer(ComplaintFrag.this).setVisibility(View.VISIBLE);
                            getFilterContainer(ComplaintFrag.this).setVisibility(View.VISIBLE);
                        } else {
                            scrollView.setVisibility(View.VISIBLE);
                            getComplaintContainer(ComplaintFrag.this).setVisibility(View.GONE);
                            getFilterContainer(ComplaintFrag.this).setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs even after a JSON error or a non-success status. Each list is sorted by
                    // ComplaintData's natural order and then reversed into descending order.
                    // Sorting both lists the same way keeps them in matching order.
                    Collections.sort(getComplaintDTOs(ComplaintFrag.this));
                    Collections.reverse(getComplaintDTOs(ComplaintFrag.this));

                    Collections.sort(getComplaintList(ComplaintFrag.this));
                    Collections.reverse(getComplaintList(ComplaintFrag.this));
                    adapter.notifyDataSetChanged();

                }
                dialog.dismiss();

            }

        });
    }

    /**
     * Builds the getComplaints parameters: app name, a blank service_id and currentDate. The task
     * runs in the foreground with a session check against API version v2. Results arrive in
     * ComplaintListTask.successResult, and any exception thrown while starting is swallowed.
     */
    private void getComplaintListFromServer() {
        try {

            Map serviceData = new HashMap();
            serviceData.put("method", "getComplaints");
            serviceData.put("app_name", Pay1Library.getAppName());
            serviceData.put("service_id", "");
            // In onViewCreated this request is made before getCurrentDate runs, so the first fetch
            // sends currentDate as it stands then, which on first creation is its initial value. A
            // refetch after request 1001 sends today's date.
            serviceData.put("date", currentDate);
            ComplaintListTask complaintListTask = new ComplaintListTask(getActivity());
            complaintListTask.setBackground(false);
            complaintListTask.setSessionCheck(true);
            complaintListTask.setApiVersion("v2");
            complaintListTask.execute(serviceData);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Formats the device's current date with the pattern yyyy-MM-dd, stores it in currentDate and
     * returns it.
     */
    private String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = simpleDateFormat.format(date);
        return currentDate;
    }

    /**
     * Same formatting as getCurrentDate, but it leaves currentDate untouched.
     */
    private String getDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateToday = simpleDateFormat.format(date);
        return dateToday;
    }

    /**
     * Static accessors let the Retrofit callback and the inner task reach this fragment's fields.
     */
    public static RelativeLayout getComplaintContainer(ComplaintFrag complaintFrag) {
        return complaintFrag.clComplaint;
    }

    /**
     * Returns a raw ArrayList, so callers add ComplaintData without a generic check.
     */
    public static ArrayList getComplaintDTOs(ComplaintFrag complaintFrag) {
        return complaintFrag.complaintDTOS;
    }

    public static List getComplaintList(ComplaintFrag complaintFrag) {
        return complaintFrag.list;
    }

    public static LinearLayout getFilterContainer(ComplaintFrag complaintFrag) {
        return complaintFrag.llFilters;
    }

    /**
     * Lays the help options out horizontally. The chat entry comes first, then the
     * language-specific call entry, then entries added for every language: generic call,
     * distributor and email. The integers passed with each entry are 4 for chat, 1 for call, 5 for
     * distributor and 3 for mail. A language code outside the switch gets no language-specific
     * entry.
     */
    private void setHelpOptions(){

        rvHelpOptions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,
                false));

        helpClassModels.add(new HelpClassModel(R.drawable.ic_chat_black_24dp, getString(R.string.chat_with_us), 4));

        switch (language){

            case "en":
            case "gu":
            case "hi":
            case "mr":
            case "bn":
            case "as":
            case "or":
                helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black, getString(R.string.help_call), 1));
                break;
            case "ta":
                helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black, "5550100046", 1));
                break;
            case "te":
                helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black, "5550100045", 1));
                break;
            case "kn":
                helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black, "5550100047", 1));
                break;
        }
        helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black, getString(R.string.help_call), 1));
        // The label joins the distributor number as it stands when this runs; the profile callback
        // may not have set it yet.
        helpClassModels.add(new HelpClassModel(R.drawable.ic_call_black,"Distributor : "+companyMobileNo ,5 ));
        helpClassModels.add(new HelpClassModel(R.drawable.ic_email_black_24dp, getString(R.string.help_mail), 3));

        helpAdapter.notifyDataSetChanged();

    }

    /**
     * ACTION_CALL dials directly rather than opening the dialer, which needs CALL_PHONE. The click
     * handler checks isPermissionGranted before calling this.
     */
    public void call_action(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    /**
     * Returns true when CALL_PHONE is already granted. Otherwise it asks for the permission with
     * request code 1 and returns false, so that tap only prompts and a later tap places the call.
     * Activity.checkSelfPermission needs API 23 or higher.
     */
    public boolean isPermissionGranted() {
        if (getActivity().checkSelfPermission(Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            {
                return true;
            }
        } else {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 comes back from the filter screen with the chosen service name. "All" (in
        // any case) restores the full list; any other name narrows the displayed list to that
        // service.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String serviceName = data.getStringExtra("serviceName");
            Toast.makeText(getActivity(), serviceName, Toast.LENGTH_LONG).show();
            if (!serviceName.equalsIgnoreCase("All")) {
                complaintDTOS.clear();
                List<ComplaintData> nodes = getAllUniqueEntity(list, serviceName);
                complaintDTOS.addAll(nodes);
                adapter.notifyDataSetChanged();
            } else {
                complaintDTOS.clear();
                complaintDTOS.addAll(list);
                adapter.notifyDataSetChanged();
            }

        }else{
            // Request 1001 comes back from the raise-complaint flow. Both lists are cleared and
            // the adapter is notified so stale rows disappear while the refetch runs.
            if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
                list.clear();
                complaintDTOS.clear();
                adapter.notifyDataSetChanged();
                getComplaintListFromServer();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.complaint_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getActivity();
        complaintDTOS = new ArrayList<>();
        helpClassModels = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recyclerView);
        rvHelpOptions = view.findViewById(R.id.rvHelpOptions);
        llComplaints = view.findViewById(R.id.llComplaints);
        clComplaint = view.findViewById(R.id.clComplaint);
        scrollView = view.findViewById(R.id.scrollView);

        btnRaiseComplaints = view.findViewById(R.id.btnRaiseComplent);
        btnChatWithUs = view.findViewById(R.id.btnChatWithUs);
        btnRaiseComplaintsBottom = view.findViewById(R.id.btnRaiseComplent_bottom);
        btnRaiseComplaintsBottom.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_white_24dp, 0);
        llFilters = view.findViewById(R.id.llFilters);
        adapter = new ComplaintAdapter(complaintDTOS, mContext, llCommentList);
        helpAdapter = new HelpAdapter(getContext(), helpClassModels);
        emailUsTextView = view.findViewById(R.id.emailUsTextView);
        emailUsTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_email_black_24dp, 0, 0, 0);
        callButton = view.findViewById(R.id.callButton);
        callButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_black, 0, 0, 0);
        // The language preference falls back to "en" when it is unset.
        language = ApplicationPreference.with(Constant.LANGUAGE_PREFERENCE).getString("language", "en");
        // Picks the number shown on the call button. Any code not listed keeps the layout's text.
        switch (language){
            case "en":
            case "gu":
            case "hi":
            case "mr":
            case "bn":
            case "as":
            case "or":
                callButton.setText("555-0100000");
                break;
            case "ta":
                callButton.setText("5550100046");
                break;
            case "te":
                callButton.setText("5550100045");
                break;
            case "kn":
                callButton.setText("5550100047");
                break;
        }
        distributorTextView =view.findViewById(R.id.distributorTextView);
        // Fetches the profile asynchronously. The distributor number is shown only when
        // distributor_company exists and is non-empty. A JSON error is ignored and leaves the
        // layout's text.
        Pay1Library.getDocumentInfo(getContext(), "25", false, object -> {
            try {
                JSONObject jsonObject = object.getJSONObject("basic_profile_info");
                if (jsonObject.has("distributor_company") && !jsonObject.getString("distributor_company").isEmpty()) {
                    companyMobileNo = jsonObject.getString("distributor_mobile");
                    distributorTextView.setText(companyMobileNo);
                }
            } catch (JSONException e) {
            }
        });
        distributorTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_call_black, 0, 0, 0);
        txtWhatsapp = view.findViewById(R.id.txtWhatsapp);
        txtWhatsapp.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_whatsapp_logo, 0, 0, 0);
        btnFilter = view.findViewById(R.id.btnFilter);
        btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_filter_list_black_24dp, 0);
        list = new ArrayList<>();
        rvHelpOptions.setAdapter(helpAdapter);
        recyclerView.setAdapter(adapter);
        setHelpOptions();
        getComplaintListFromServer();
        getCurrentDate();
        ((HomeActivity) getActivity()).setCopartenerLogo(getString(R.string.complaints), Pay1Library.getStringPreference("coPartnerData"));
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FilterActivity.class);
                ArrayList<ComplaintData> list = new ArrayList<>();
                // Passes the full list rather than the filtered one, so the filter screen can
                // offer every service.
                intent.putParcelableArrayListExtra("data_complaints", (ArrayList<ComplaintData>) ComplaintFrag.this.list);
                startActivityForResult(intent, 101);
            }
        });
        // Both raise buttons use request 1001, so returning with RESULT_OK triggers the
        // clear-and-refetch branch.
        btnRaiseComplaints.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), TransactionListActivity.class), 1001));
        btnRaiseComplaintsBottom.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), TransactionListActivity.class), 1001));
        btnChatWithUs.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), ChatBoatActivity.class));
        });

        emailUsTextView.setOnClickListener(v -> {
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.setType("text/plain");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"help@support.example"});
            // The subject line carries the user's mobile number so support can identify the
            // sender.
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Retailer Help - Mobile: " + Pay1Library.getUserMobileNumber());
            startActivity(emailIntent);
        });

        callButton.setOnClickListener( v -> {
            if(isPermissionGranted()){
                // Dials whatever text the call button holds: the language-specific number or the
                // layout default.
                call_action(callButton.getText().toString());
            }
        });

    }

    /**
     * Network task for the complaint list. getComplaintListFromServer runs it with the parameter
     * map, and a successful response replaces the contents of both shared lists.
     */
    public class ComplaintListTask extends BaseTask {

        public ComplaintListTask(Context context) {
            super(context);
        }

        @Override
        public void failureResult(Object response) {
            super.failureResult(response);
        }

        @Override
        public void successResult(JSONObject success) {
            try {
                // Clearing before adding keeps a refetch from duplicating rows.
                getComplaintDTOs(ComplaintFrag.this).clear();
                getComplaintList(ComplaintFrag.this).clear();
                adapter.notifyDataSetChanged();
                JSONArray response = success.getJSONArray("data");
                Gson gson = new Gson();
                // Gson maps each element of "data" onto ComplaintData by field name. The TypeToken
                // here comes from Guava's reflection package; its getType supplies the generic
                // list type Gson needs.
                ArrayList<ComplaintData> dtos = gson.fromJson(response.toString(), new TypeToken<ArrayList<ComplaintData>>(){}.getType());
                getComplaintDTOs(ComplaintFrag.this).addAll(dtos);
                getComplaintList(ComplaintFrag.this).addAll(dtos);
                adapter.notifyDataSetChanged();
                // Same toggle as in getComplaintData. An empty result brings back the empty-state
                // scroll view and hides the complaint area and filters.
                if (getComplaintDTOs(ComplaintFrag.this).size() > 0) {
                    scrollView.setVisibility(View.GONE);
                    getComplaintContainer(ComplaintFrag.this).setVisibility(View.VISIBLE);
                    getFilterContainer(ComplaintFrag.this).setVisibility(View.VISIBLE);
                } else {
                    scrollView.setVisibility(View.VISIBLE);
                    getComplaintContainer(ComplaintFrag.this).setVisibility(View.GONE);
                    getFilterContainer(ComplaintFrag.this).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
