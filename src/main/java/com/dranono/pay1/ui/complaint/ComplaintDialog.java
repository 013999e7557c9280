/*
 * Lets the user raise a complaint on one transaction. Once the view exists, loadReasons fetches
 * the reasons with a "complaintTags" request keyed by the transaction type, shows their names in a
 * spinner and keeps their ids in a parallel list. OK then posts a "reversal" request with the
 * chosen tag's id. Both requests go through MerchantService.postRequest, and a non-success status,
 * a reply that cannot be parsed and a network error all end in the same failure alert. Create it
 * with getInstance, since its inputs live only in fields.
 */
package com.dranono.pay1.ui.complaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.databinding.DialogComplaintBinding;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.model.ComplaintStatus;
import com.dranono.pay1.model.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Raises a complaint against a transaction that is not a BBPS one: the user picks the reason out
 * of the service's complaint tags ("complaintTags") and the complaint is sent as a reversal
 * request. The listener hears of the transaction once the server has taken the complaint.
 */
public class ComplaintDialog extends DialogFragment {

    public interface OnComplaintListener {
        void onComplaintRaised(Transaction transaction);
    }

    /**
     * The transaction shown in the message, the source of the reversal ids and the object handed
     * to the listener on success.
     */
    private ComplaintStatus status;
    private MerchantService service;
    /**
     * Sent as "service_id" so the server returns the reasons for this kind of transaction.
     */
    private int transactionType;
    private OnComplaintListener listener;

    private DialogComplaintBinding binding;
    /**
     * Kept in step: loadReasons appends to both lists for each tag, so spinner position i maps to
     * tagIds index i.
     */
    private final List<String> tagIds = new ArrayList<>();
    private final List<String> tagNames = new ArrayList<>();

    /**
     * Puts the inputs in fields, not in the fragment arguments, so they do not survive the
     * fragment being recreated.
     */
    public static ComplaintDialog getInstance(ComplaintStatus status, MerchantService service, int transactionType,
                                              OnComplaintListener listener) {
        ComplaintDialog dialog = new ComplaintDialog();
        dialog.status = status;
        dialog.service = service;
        dialog.transactionType = transactionType;
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the DialogFragment adds the returned root itself.
        binding = DialogComplaintBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog restored by the system has lost its transaction and service.
        if (status == null || service == null) {
            dismiss();
            return;
        }
        binding.title.setText(getString(R.string.complaints));
        // Builds the number, two spaces, the Rs string directly before the amount, then the date
        // on a second line.
        binding.message.setText(status.getNumber() + "  " + getString(R.string.Rs) + status.getAmount() + "\n" + status.getDate());
        binding.spinnerTitle.setText("Select reason");
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.ok.setOnClickListener(v -> raiseComplaint());
        loadReasons();
    }

    private void loadReasons() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "complaintTags");
        params.put("service_id", String.valueOf(transactionType));
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // A null body throws here; the catch below turns that into the generic failure
                    // alert.
                    JSONObject json = new JSONObject(response.body().toString());
                    // A missing "status" key throws and also ends in the generic alert; the
                    // comparison ignores case, so "SUCCESS" passes.
                    if (!json.getString("status").equalsIgnoreCase("success")) {
                        showFailure(json.optString("description"));
                        return;
                    }
                    // The tags come as the first list of "data".
                    JSONArray tags = json.getJSONArray("data").getJSONArray(0);
                    for (int i = 0; i < tags.length(); i++) {
                        tagIds.add(tags.getJSONObject(i).getString("id"));
                        tagNames.add(tags.getJSONObject(i).getString("tag"));
                    }
                    // The reply can arrive after the fragment has detached; the spinner is then
                    // left without an adapter.
                    if (getContext() != null) {
                        binding.complaintStatus.setAdapter(new ArrayAdapter<>(getContext(),
                                android.R.layout.simple_spinner_dropdown_item, tagNames));
                    }
                } catch (Exception e) {
                    showFailure(null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showFailure(null);
            }
        });
    }

    private void raiseComplaint() {
        // With no tags loaded the spinner is empty and this returns -1, so the check below shows
        // the prompt instead of sending.
        int position = binding.complaintStatus.getSelectedItemPosition();
        if (position < 0 || position >= tagIds.size()) {
            Toast.makeText(getContext(), "Select reason", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("method", "reversal");
        // Both "id" and "txn_id" take the vendor activation id of the transaction.
        params.put("id", status.getVendorsActivations().getId());
        params.put("txn_id", status.getVendorsActivations().getId());
        params.put("tag_id", tagIds.get(position));
        params.put("source", "mobile");
        // Disabled while the request runs so a second tap cannot send it again; both callbacks
        // enable it again.
        binding.ok.setEnabled(false);
        service.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                binding.ok.setEnabled(true);
                try {
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("status").equalsIgnoreCase("success")) {
                        Toast.makeText(getContext(), json.optString("description"), Toast.LENGTH_LONG).show();
                        // The dialog closes before the listener hears of the transaction.
                        dismiss();
                        if (listener != null) {
                            listener.onComplaintRaised(status);
                        }
                    } else {
                        showFailure(json.optString("description"));
                    }
                } catch (Exception e) {
                    showFailure(null);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.ok.setEnabled(true);
                showFailure(null);
            }
        });
    }

    /**
     * A null or empty message falls back to some_error_occurred; nothing is shown once the
     * fragment has no context.
     */
    private void showFailure(String message) {
        if (getContext() == null) {
            return;
        }
        UIUtility.showAlertDialog(getContext(), getString(R.string.failure),
                message == null || message.isEmpty() ? getString(R.string.some_error_occurred) : message,
                getString(R.string.ok), null, null, null);
    }
}
