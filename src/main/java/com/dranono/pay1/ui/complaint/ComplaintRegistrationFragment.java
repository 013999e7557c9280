/*
 * Lets the user look up a BBPS transaction and register a complaint about that transaction, a
 * biller or an agent. The complaint-type spinner sets `type` (1 transaction, 2 service) and shows
 * the matching fields. For service complaints the participation spinner sets `pType` (1 biller, 2
 * agent) and loads the matching reason list. Tapping the icon on the reference field runs
 * viewBill, which stores the bill's `id`; validate refuses to submit until `id` is set, either
 * from there or from the fragment arguments. Submitting chains two requests, a reversal using `id`
 * and then the registration, and one shared progress dialog stays up until the second request
 * ends.
 */
package com.dranono.pay1.ui.complaint;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * `service` is written from outside by ComplaintRegistrationFragment_MembersInjector, so it must
 * be injected before any listener below sends a request.
 */
public class ComplaintRegistrationFragment extends Fragment implements Injectable {

    private Button register;
    private LinearLayout complaintDescriptionContainer, complaintReasonContainer, participationTypeContainer
            , transactionRefContainer;
    private EditText complaintDescription, transactionRef;
    private Spinner transactionType, participationType, complaintReason;
    private ProgressDialog dialog;
    @Inject
    MerchantService service;
    /**
     * -1 until the complaint-type listener runs, which then sets 0 (prompt), 1 (transaction) or 2
     * (service); validate rejects every value except 1 and 2.
     */
    private int type = -1;
    /**
     * 0 means no participation type; 1 is biller and 2 is agent. It is reset to 0 whenever a
     * transaction complaint or the prompt is chosen.
     */
    private int pType = -1;
    private String ref_code;
    private ImageView bbps_logo;
    /**
     * Bill id sent as "id" in the reversal request; it comes from the arguments or from viewBill,
     * and validate blocks submission while it is null.
     */
    private String id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once and reused by showProgress, so the same dialog can stay open across both
        // chained requests.
        dialog = new ProgressDialog(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_complaint,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        register = view.findViewById(R.id.register);
        complaintDescriptionContainer = view.findViewById(R.id.complaintDescriptionContainer);
        complaintDescription = view.findViewById(R.id.complaintDescription);
        complaintReasonContainer = view.findViewById(R.id.complaintReasonContainer);
        participationTypeContainer = view.findViewById(R.id.participationTypeContainer);
        transactionType = view.findViewById(R.id.transactionType);
        participationType = view.findViewById( R.id.participationType);
        transactionRefContainer = view.findViewById(R.id.transactionRefContainer);
        transactionRef = view.findViewById(R.id.transactionRef);
        complaintReason = view.findViewById(R.id.complaintReason);
        bbps_logo = view.findViewById(R.id.bbps_logo);

        // The listener below reads positions from this array: 0 is treated as no choice, 1 as a
        // transaction complaint and 2 as a service complaint, so the array order must match.
        transactionType.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.complaint_arrays, android.R.layout.simple_spinner_dropdown_item));
        Glide.with(this).load(Pay1Library.getBConnectLogo()).into(bbps_logo);

        // When opened with arguments, the screen preselects a transaction complaint and fills in
        // the reference; because the caller supplies `id`, validate can pass without a bill fetch.
        if (getArguments() != null) {
            transactionType.setSelection(1);
            id = getArguments().getString("id");
            ref_code = getArguments().getString("ref_code");
            transactionRef.setText(ref_code);
            transactionRefContainer.setVisibility(View.VISIBLE);

        }

        // The drawable set here is the one whose width the touch listener uses to detect a tap on
        // the icon.
        UIUtility.setRightDrawable(getActivity(), transactionRef, R.drawable.ic_action_view);
        // A tap on the right-hand drawable fetches the bill details for the entered transaction id
        transactionRef.setOnTouchListener((view1, event) -> {
            // Index 2 is the right entry in the left, top, right, bottom array returned by
            // getCompoundDrawables.
            final int DRAWABLE_RIGHT = 2;

            // Only a finger lift counts, and only inside the drawable's width from the field's
            // right edge; for example, a right edge of 1000 and a width of 48 accept x from 952
            // upward.
            if(event.getAction() == MotionEvent.ACTION_UP && (event.getRawX() >= (transactionRef.getRight() - transactionRef.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))) {
                if (!transactionRef.getText().toString().isEmpty())
                    viewBill();
                else
                    showError(getString(R.string.txn_id_required));
                // Consuming the tap keeps the field from also handling it; every other touch
                // returns false and reaches the EditText as usual.
                return true;
            }

            return false;
        });

        transactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Transaction complaint: shows the reference, reason and description fields, loads
                // the transaction reasons, and clears pType so no service branch applies.
                if(position == 1 ) {
                    transactionRefContainer.setVisibility(View.VISIBLE);
                    complaintReasonContainer.setVisibility(View.VISIBLE);
                    complaintDescriptionContainer.setVisibility(View.VISIBLE);
                    complaintReason.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.complaint_reason_txx_arrays, android.R.layout.simple_spinner_dropdown_item));
                    type = 1;
                    pType = 0;
                    participationTypeContainer.setVisibility(View.GONE);
                }
                else if(position == 2) {
                    // Service complaint: hides the reference field and rebuilds the participation
                    // spinner with the prompt at 0, biller at 1 and agent at 2, the positions its
                    // listener expects.
                    type = 2;
                    participationTypeContainer.setVisibility(View.VISIBLE);
                    transactionRefContainer.setVisibility(View.GONE);
                    ArrayAdapter<String>adapter = new ArrayAdapter<>(getActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            new String[]{getString(R.string.select_participation_type), getString(R.string.biller), getString(R.string.agent)});
                    participationType.setAdapter(adapter);
                }
                else {
                    // Prompt or any other position: clears and hides every dependent field, so
                    // leftover text is not submitted with a later complaint.
                    type = 0;
                    complaintDescriptionContainer.setVisibility(View.GONE);
                    complaintDescription.setText("");
                    transactionRefContainer.setVisibility(View.GONE);
                    transactionRef.setText("");
                    complaintReasonContainer.setVisibility(View.GONE);
                    pType = 0;
                    participationTypeContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        participationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Biller: loads the biller service reasons into the shared reason spinner.
                if(position == 1) {
                    transactionRefContainer.setVisibility(View.GONE);
                    complaintReasonContainer.setVisibility(View.VISIBLE);
                    complaintReason.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.complaint_biller_service_arrays, android.R.layout.simple_spinner_dropdown_item));
                    complaintDescriptionContainer.setVisibility(View.VISIBLE);
                    pType = 1;
                }
                else if( position == 2) {
                    // Agent: the same steps as biller, but with the agent service reasons.
                    pType = 2;
                    transactionRefContainer.setVisibility(View.GONE);
                    complaintReasonContainer.setVisibility(View.VISIBLE);
                    complaintReason.setAdapter(ArrayAdapter.createFromResource(getActivity(), R.array.complaint_agent_service_arrays, android.R.layout.simple_spinner_dropdown_item));
                    complaintDescriptionContainer.setVisibility(View.VISIBLE);
                }
                else {
                    // Participation prompt: clears and hides the description and hides the reason
                    // spinner.
                    pType = 0;
                    complaintDescriptionContainer.setVisibility(View.GONE);
                    complaintDescription.setText("");
                    complaintReasonContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Nothing is sent unless every check in validate passes.
        register.setOnClickListener(view1 -> {
            if(validate()) {
                registerComplaint();
            }
        });

    }

    /**
     * Checks the fields for the current type and pType, marks empty text fields with inline errors
     * and shows dialogs for spinner problems. The isValid guards show a reason dialog only if no
     * earlier check has failed, but the final id check always shows its own dialog.
     */
    private boolean validate() {
        boolean isValid = true;

        if(type == 1) {
            if(transactionRef.getText().toString().isEmpty()) {
                transactionRef.setError(getString(R.string.required));
                isValid = false;
            }
            else {
                transactionRef.setError(null);
            }
            // A position of 0 (the prompt entry) or -1 (no item) counts as no reason chosen.
            if(complaintReason.getSelectedItemPosition() <= 0) {
                if(isValid)
                    showError(getString(R.string.complaint_reason_is_required));
                isValid = false;
            }

            if(!complaintDescription.getText().toString().isEmpty()) {
                complaintDescription.setError(null);
            }
            else {
                complaintDescription.setError(getString(R.string.required));
                isValid = false;
            }
        }
        else if(type == 2) {
            // A service complaint needs a participation type; position 0 is the prompt.
            if(participationType.getSelectedItemPosition() <= 0){
                showError(getString(R.string.participation_type_is_required));
                isValid = false;
            }
            if(pType == 1) {
                if(complaintReason.getSelectedItemPosition() <= 0) {
                    if(isValid)
                        showError(getString(R.string.complaint_reason_is_required));
                    isValid = false;
                }

                if(!complaintDescription.getText().toString().isEmpty()) {
                    complaintDescription.setError(null);
                }
                else {
                    complaintDescription.setError(getString(R.string.required));
                    isValid = false;
                }
            }
            else if(pType == 2) {
                if(complaintReason.getSelectedItemPosition() <= 0) {
                    if(isValid)
                        showError(getString(R.string.complaint_reason_is_required));
                    isValid = false;
                }
                if(!complaintDescription.getText().toString().isEmpty()) {
                    complaintDescription.setError(null);
                }
                else {
                    complaintDescription.setError(getString(R.string.required));
                    isValid = false;
                }
            }
            else {
                // pType is still 0, so no biller or agent branch has been chosen yet.
                if(participationType.getSelectedItemPosition() <= 0) {
                    if(isValid)
                        showError(getString(R.string.participation_type_is_required));
                    isValid = false;
                }
            }
        }
        else {
            showError(getString(R.string.type_of_complaint_is_required));
            isValid = false;
        }

        // Required for every type because registerComplaint sends `id` in the reversal request.
        if(id == null) {
            showError(getString(R.string.please_fetch_the_bill_details));
            isValid = false;
        }

        return isValid;
    }

    /**
     * Shows msg in a dialog whose OK button only closes it; the result of validate does not depend
     * on it.
     */
    private void showError(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.complete_required_fields);
        builder.setTitle(msg);
        builder.setPositiveButton(R.string.ok,null);
        builder.show();
    }

    /**
     * Posts "bbpsTxnDetails" with the typed transaction id. On status "success" it reads the
     * service name from res.p and mobile, amount, date and id from res.va, then shows them. Any
     * other status shows the server's "description". A missing key raises JSONException and leads
     * to the generic error alert.
     */
    private void viewBill() {
        HashMap<String,String>params = new HashMap<>();
        params.put("method", "bbpsTxnDetails");
        params.put("txn_id", transactionRef.getText().toString());
        showProgress();
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Dismissed first on every path, so the progress dialog never stays open behind
                // the result alert.
                dialog.dismiss();
                if(response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if(jsonObject.get("status").toString().equals("success")) {
                            JSONObject jResponse = jsonObject.getJSONObject("res");
                            String service = jResponse.getJSONObject("p").getString("name");
                            String mobile = jResponse.getJSONObject("va").getString("mobile");
                            String amount = jResponse.getJSONObject("va").getString("amount");
                            String date = jResponse.getJSONObject("va").getString("date");
                            // Replaces any id that came from the arguments, so the most recently
                            // fetched bill is the one the reversal targets.
                            id = jResponse.getJSONObject("va").getString("id");
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle(R.string.bill_details);
                            builder.setMessage("Service : "+service+"\nAmount : "+amount+"\nMobile : "+mobile+"\nDate : "+date+"\n");
                            builder.setPositiveButton(R.string.ok,null);
                            builder.show();
                        }
                        else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                                    , jsonObject.getString("description"), getString(R.string.ok), null,
                                    null, null);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                                , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                                null, null);
                    }
                }
                else {
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                            , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                            null, null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
                UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                        , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                        null, null);
            }
        });
    }

    // Files a reversal request first; on success the BBPS complaint itself is registered
    private void registerComplaint() {
        // Sends the stored id with the bbps flag and a fixed tag; validate has already ensured
        // that id is not null.
        HashMap<String,String>params = new HashMap<>();
        params.put("method", "reversal");
        params.put("id", id);
        params.put("bbps", "1");
        params.put("tag", "Customer Not Got Balance");
        showProgress();
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Only the HTTP status is checked here, and the body is not read. The progress
                // dialog stays open because registerComplaint2 dismisses it when its own request
                // ends.
                if(response.isSuccessful()) {
                    registerComplaint2();
                }
                else {
                    dialog.dismiss();
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                            , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                            null, null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
                UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                        , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                        null, null);
            }
        });
    }

    /**
     * Builds the registration fields from one of three builders picked by type and pType. If no
     * pair matches, the map stays empty. Validate only passes type 1, or type 2 once a
     * participation type is chosen.
     */
    private void registerComplaint2() {

        HashMap<String,String> params = new HashMap<>();
        if (type == 1)
            params.putAll(getTxnComplaintParams());
        else if(type == 2 && pType == 1)
            params.putAll(getBillerComplaintParams());
        else if(type == 2 && pType == 2)
            params.putAll(getAgentComplaintParams());

        // Unlike the other calls, this one posts to a full URL built from Constant.BASE_URL.
        service.postRequest(Constant.BASE_URL+"apis/bbpsComplainRegistration", params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response2) {
                dialog.dismiss();
                if(response2.isSuccessful()) {
                    String res = response2.body().toString();
                    // Any body text containing "Error" triggers the generic alert before the JSON
                    // is parsed.
                    if(res.contains("Error")){
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                                , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                                null, null);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if(jsonObject.get("status").toString().equals("success")) {
                            JSONObject jResponse = jsonObject.getJSONObject("description");
                            // A success reply without "complaintId" shows no dialog at all.
                            if(jResponse.has("complaintId")) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle(R.string.complaint_registered);
                                builder.setMessage("Your complaint has been registered successfully.\nYour complaint ID is "+jResponse.getString("complaintId")+
                                        ".\nYou can track status of your complaint using complaint ID.");
                                // Resetting the complaint-type spinner to 0 makes its listener
                                // clear and hide the fields, ready for the next complaint.
                                builder.setPositiveButton(getString(R.string.ok),(di, i) -> transactionType.setSelection(0));
                                builder.show();
                            }
                        }
                        else {
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                                    , jsonObject.getString("description"), getString(R.string.ok), null,
                                    null, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                                , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                                null, null);
                    }
                }
                else {
                    UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                            , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                            null, null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                dialog.dismiss();
                UIUtility.showAlertDialog(getActivity(), getString(R.string.complaint_tracking)
                        , getString(R.string.some_error_occurred), getString(R.string.ok), null,
                        null, null);
            }

        });

    }

    /**
     * Only sets the message and shows the shared dialog; each request's callbacks are responsible
     * for dismissing it.
     */
    private void showProgress() {
        dialog.setMessage(getString(R.string.please_wait));
        dialog.show();
    }

    /**
     * Agent service complaint: the same as the biller params except for participation_type. The
     * reason is sent as the selected item's display text.
     */
    private Map<String, String> getAgentComplaintParams() {
        Map<String, String> params = new HashMap<>();
        params.put("complaint_type", "Service");
        params.put("participation_type", "AGENT");
        params.put("serv_reason", complaintReason.getSelectedItem().toString());
        params.put("complaint_description", complaintDescription.getText().toString());

        return params;
    }

    /**
     * Biller service complaint: the reason is sent as the text of the selected spinner entry, not
     * its position.
     */
    private Map<String, String> getBillerComplaintParams() {
        Map<String, String> params = new HashMap<>();
        params.put("complaint_type", "Service");
        params.put("participation_type", "BILLER");
        params.put("serv_reason", complaintReason.getSelectedItem().toString());
        params.put("complaint_description", complaintDescription.getText().toString());

        return params;
    }

    /**
     * Transaction complaint: sends the typed reference as txn_id and the selected reason text as
     * complaint_disposition.
     */
    private Map<String, String> getTxnComplaintParams() {
        Map<String, String> params = new HashMap<>();
        params.put("txn_id", transactionRef.getText().toString());
        params.put("complaint_disposition", complaintReason.getSelectedItem().toString());
        params.put("complaint_type", "Transaction");
        params.put("complaint_description", complaintDescription.getText().toString());

        return params;
    }

}
