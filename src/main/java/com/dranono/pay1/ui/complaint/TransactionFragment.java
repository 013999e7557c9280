/*
 * Shows recent transactions for one service type, lets the user search them by mobile number, and
 * lets the user open a complaint on an entry. onCreate reads the service id from the arguments and
 * builds the adapter over the shared transactionHistory list. onStart loads the recent list, and
 * the search button reloads the list for one number. Both requests post a parameter map through
 * merchantService, clear the shared list, refill it from the first inner array of the response's
 * description, and then notify the adapter. Tapping an entry either opens ComplaintDialog, whose
 * callback reloads the recent list, or starts BbpsComplaintActivity for BBPS entries.
 */
package com.dranono.pay1.ui.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Validation;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.model.ComplaintStatus;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionFragment extends BaseFragment implements Injectable {

    private EditText mobileNumber;
    private TextView search;
    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter in onCreate. Both fetch methods clear and refill this
     * same instance rather than replacing it, so the adapter keeps seeing their results.
     */
    private List<ComplaintStatus> transactionHistory = new ArrayList<>();
    /**
     * Service id taken from the "transactionId" argument. It stays -1 when no arguments are set,
     * and that value is then sent as the "service" request parameter.
     */
    private int transactionType = -1;
    private ComplaintStatusAdapter adapter;
    /**
     * Set by TransactionFragment_MembersInjector. It must be set before onStart runs, because
     * fetchLsatTen uses it there.
     */
    @Inject
    MerchantService merchantService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate rather than in onViewCreated, so one adapter and list live as long as
        // the fragment and are reattached to each new RecyclerView when the view is recreated.
        adapter = new ComplaintStatusAdapter(getContext(), transactionHistory);
        if (getArguments() != null) {
            transactionType = getArguments().getInt("transactionId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_history, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen reloads the recent list and replaces
        // any search results shown before.
        fetchLsatTen();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        search = view.findViewById(R.id.search);
        mobileNumber = view.findViewById(R.id.mobile_number);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(8));

        // Non-BBPS entries open a complaint dialog in place, and BBPS entries hand their
        // activation id and ref code to a separate activity.
        adapter.setOnComplaintClick((status) -> {
            if (!status.isBbpsTransaction()) {
                // The callback reloads the recent list once the dialog reports back, so the list
                // reflects the complaint just handled.
                ComplaintDialog.getInstance(status, merchantService, transactionType, (transaction) -> {
                    fetchLsatTen();
                }).show(getFragmentManager(), null);
            } else {
                Intent intent = new Intent(getActivity(), BbpsComplaintActivity.class);
                intent.putExtra("id", status.getVendorsActivations().getId());
                intent.putExtra("ref_code", status.getVendorsActivations().getRefCode());
                startActivity(intent);
            }
        });

        // A search is sent only when validate() passes, and it sends the field's raw text
        // unchanged.
        search.setOnClickListener((v) -> {
            if (validate()) {
                fetchTransaction(mobileNumber.getText().toString());
            }
        });
    }

    private boolean validate() {
        // Starts from whether the field is non-empty according to UIUtility.isEmpty; the
        // Validation.isMobile check below can only turn the result to false.
        boolean validate = !UIUtility.isEmpty(mobileNumber, true, getString(R.string.required));
        if (Validation.isMobile(mobileNumber.getText().toString())) {
            validate = false;
        }
        return validate;
    }

    private void fetchLsatTen() {
        // The "method" value selects the recent-transactions query; the other keys identify the
        // service, the platform and the current user.
        Map<String, String> params = new HashMap<>();
        params.put("method", "lastten");
        params.put("service", "" + transactionType);
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());

        // The wait dialog is hidden again in both onFailure and onResponse.
        showDialog(getString(R.string.please_wait), false);
        // The list is cleared before the request, so a failed or unsuccessful response leaves it
        // empty. The adapter is notified only after a successful parse.
        transactionHistory.clear();

        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        // Converts the Gson tree back to text and parses it again with org.json.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONArray description = jsonObject.getJSONArray("description");
                            // Only the first element of description is read, and it must itself be
                            // an array of transaction objects.
                            JSONArray slipArray = description.getJSONArray(0);
                            for (int i = 0; i < slipArray.length(); i++) {
                                JSONObject transaction = slipArray.getJSONObject(i);
                                // Skip the following entry when it belongs to the same activation
                                if ((i + 1) < slipArray.length()) {
                                    // If either entry lacks vendors_activations, or its id is not
                                    // an integer, the exception is swallowed and nothing is
                                    // skipped, so the current entry is still added.
                                    try {
                                        // vendors_activations is held as a JSON string, so it is
                                        // parsed again to read its id. With ids 5, 5, 7 the loop
                                        // adds entries 0 and 2. With ids 5, 5, 5 it also adds
                                        // entries 0 and 2, because only the next neighbour is
                                        // compared.
                                        int a = Integer.parseInt(new JSONObject(transaction.getString("vendors_activations")).getString("id"));
                                        JSONObject t1 = new JSONObject(slipArray.get(i + 1).toString());
                                        int b = Integer.parseInt(new JSONObject(t1.getString("vendors_activations")).getString("id"));
                                        if (a == b) {
                                            i++;
                                        }
                                    } catch (Exception e) {
                                        // do nothing
                                    }
                                }
                                // Each kept entry is stored as its JSON text together with the
                                // current service id.
                                transactionHistory.add(new ComplaintStatus(transaction.toString(), transactionType));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Checked because getActivity and getString need the fragment to be
                            // attached when the response arrives.
                            if (isAdded()) {
                                UIUtility.showAlertDialog(getActivity(), getString(R.string.transaciton_history), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                            }
                        }
                    } catch (JSONException e1) {
                        // Parse errors are only logged. The list keeps whatever was added before
                        // the error, and the adapter is not notified.
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Same flow as fetchLsatTen, but with method "mobileTransactions" and the searched number, so
     * results for that number replace whatever the list showed.
     */
    private void fetchTransaction(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "mobileTransactions");
        params.put("mobile", mobile);
        params.put("service", "" + transactionType);
        params.put("device_type", "android");
        params.put("user_id", Pay1Library.getUserId());


        showDialog(getString(R.string.please_wait), false);
        // Cleared up front for the same reason as in fetchLsatTen.
        transactionHistory.clear();

        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            JSONArray description = jsonObject.getJSONArray("description");
                            JSONArray slipArray = description.getJSONArray(0);
                            // Uses the same adjacent-duplicate skipping as fetchLsatTen, so if
                            // that rule changes, both loops need the same change.
                            for (int i = 0; i < slipArray.length(); i++) {
                                JSONObject transaction = slipArray.getJSONObject(i);
                                // Skip the following entry when it belongs to the same activation
                                if ((i + 1) < slipArray.length()) {
                                    try {
                                        int a = Integer.parseInt(new JSONObject(transaction.getString("vendors_activations")).getString("id"));
                                        JSONObject t1 = new JSONObject(slipArray.get(i + 1).toString());
                                        int b = Integer.parseInt(new JSONObject(t1.getString("vendors_activations")).getString("id"));
                                        if (a == b) {
                                            i++;
                                        }
                                    } catch (Exception e) {
                                        // do nothing
                                    }
                                }
                                transactionHistory.add(new ComplaintStatus(transaction.toString(), transactionType));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Shows the generic error alert when the status field is anything
                            // other than "success", ignoring case.
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.transaciton_history), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                        }
                    } catch (JSONException e1) {
                        // Only logged here as well, leaving the adapter un-notified.
                        e1.printStackTrace();
                    }
                }
            }
        });
    }
}
