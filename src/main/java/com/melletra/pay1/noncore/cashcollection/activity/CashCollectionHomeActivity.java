/*
 * Every screen action goes through a CustomerSearchViewModel call that returns LiveData observed
 * by this activity, and each result clears and refills a list the adapters hold, then notifies
 * them. Typing exactly ten digits searches for a depositor, and any other length clears the
 * result. onResume reloads today's collected amount and the pending requests, and it repeats the
 * last search, so changes made in the bill fetch, add-customer or delete flows show up on return.
 * The customer from the last search is state shared by biller taps, deletes and onResume, and it
 * is null whenever no search has succeeded.
 */
package com.melletra.pay1.noncore.cashcollection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.cashcollection.adapter.BillersListAdapter;
import com.melletra.pay1.noncore.cashcollection.adapter.CollectionRequestAdapter;
import com.melletra.pay1.noncore.cashcollection.model.Biller;
import com.melletra.pay1.noncore.cashcollection.model.CollectionRequest;
import com.melletra.pay1.noncore.cashcollection.model.Customer;
import com.melletra.pay1.noncore.cashcollection.viewmodel.CustomerSearchViewModel;
import com.melletra.pay1.noncore.databinding.ActivityCashCollectionHomeBinding;
import com.melletra.pay1.noncore.databinding.LayoutDialogDeleteBillerBinding;
import com.melletra.pay1.ui.cashcollection.utility.CashCollectionAPIResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Cash collection home: the customers' pending collection requests, the amount collected today,
 * and a search by depositor mobile number that lists the depositor's saved billers. A biller opens
 * its bill fetch; a number with no depositor, or "add new company", opens the new-customer form.
 */
public class CashCollectionHomeActivity extends BaseActivity implements BillersListAdapter.onClick,
        CollectionRequestAdapter.onClick {

    private ActivityCashCollectionHomeBinding binding;
    private CustomerSearchViewModel viewModel;
    /**
     * Set only by a successful search and reset to null before each new search result or when the
     * number is edited away from ten digits; onBillerSelected and delete read it.
     */
    private Customer customer;
    /**
     * Both lists are handed to their adapters by reference, so they are always cleared and
     * refilled in place; assigning a new list would leave an adapter showing the old one.
     */
    private final List<Biller> billers = new ArrayList<>();
    private final List<CollectionRequest> requests = new ArrayList<>();
    private BillersListAdapter billersAdapter;
    private CollectionRequestAdapter requestAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashCollectionHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("Cash Collection");
        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(CustomerSearchViewModel.class);

        billersAdapter = new BillersListAdapter(this, billers, this);
        binding.rvCustomer.setAdapter(billersAdapter);
        requestAdapter = new CollectionRequestAdapter(this, requests, this);
        binding.collectionRecyclerView.setAdapter(requestAdapter);
        // The no-user panel appears only after a search comes back with no billers, and the
        // progress bar shows only while a search runs.
        binding.clNoUserFound.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);

        binding.edtMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a ten-character entry searches. Deleting one digit to get nine characters
                // clears the previous depositor and billers, so a partial number never shows stale
                // results, and an eleventh character clears them too.
                if (s.length() == 10) {
                    searchCustomer(s.toString());
                } else {
                    customer = null;
                    billers.clear();
                    billersAdapter.notifyDataSetChanged();
                    binding.clNoUserFound.setVisibility(View.GONE);
                }
            }
        });
        binding.txtAddNewCompany.setOnClickListener(v -> addNewCompany());
        binding.txtReports.setOnClickListener(v -> startActivity(new Intent(this, CashCollectionReportsActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTodaySale();
        loadCollectionRequests();
        // Re-running the search refreshes the billers after returning from another screen. The
        // mobile is always present here, because searchCustomer stores the searched number when
        // the server omits it.
        if (customer != null) {
            searchCustomer(customer.getMobile());
        }
    }

    private HashMap<String, String> userParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        return params;
    }

    /**
     * Clears the billers and the customer before parsing, so a failed response or one without data
     * ends with no customer and the no-user panel shown.
     */
    private void searchCustomer(String mobile) {
        HashMap<String, String> params = userParams();
        params.put("mobile", mobile);
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel.callCustomerSearchAPI(params).observe(this, response -> {
            binding.progressBar.setVisibility(View.GONE);
            billers.clear();
            customer = null;
            JSONObject data = CashCollectionAPIResponse.getJsonDataAsObject(response.toString());
            if (CashCollectionAPIResponse.isSuccess(response) && data != null) {
                customer = new Gson().fromJson(data.toString(), Customer.class);
                // The searched number is kept on the customer so onResume and the post-delete
                // refresh can search again.
                if (customer.getMobile() == null) {
                    customer.setMobile(mobile);
                }
                if (customer.getBillers() != null) {
                    billers.addAll(customer.getBillers());
                }
            }
            billersAdapter.notifyDataSetChanged();
            // An unknown number and a depositor with no saved billers both show the panel that
            // offers adding a company.
            binding.clNoUserFound.setVisibility(billers.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void addNewCompany() {
        // Uses the same ten-character rule as the search trigger, and it treats null text as
        // empty, which fails that check.
        String mobile = binding.edtMobileNumber.getText() == null ? "" : binding.edtMobileNumber.getText().toString();
        if (mobile.length() != 10) {
            UIUtility.setError(binding.edtMobileNumber, "Please enter a valid mobile number");
            return;
        }
        Intent intent = new Intent(this, AddNewCustomerActivity.class);
        intent.putExtra("agent_mobile_number", mobile);
        startActivity(intent);
    }

    private void loadTodaySale() {
        viewModel.getTodaySalesReport(userParams()).observe(this, response -> {
            JSONObject data = CashCollectionAPIResponse.getJsonDataAsObject(response.toString());
            if (CashCollectionAPIResponse.isSuccess(response) && data != null) {
                // Updates the amount only on success with data; otherwise the previously shown
                // amount stays. A missing amount field shows the Rs string followed by "0".
                binding.txtTransferredAmount.setText(getString(R.string.Rs) + data.optString("amount", "0"));
            }
        });
    }

    private void loadCollectionRequests() {
        viewModel.callCollectionRequest(userParams()).observe(this, response -> {
            requests.clear();
            if (CashCollectionAPIResponse.isSuccess(response)) {
                // Reads description.data straight from the JSON tree. Only an array there is
                // parsed, and any other shape leaves the request list empty.
                JsonElement data = response.getAsJsonObject().getAsJsonObject("description").get("data");
                if (data != null && data.isJsonArray()) {
                    List<CollectionRequest> list = new Gson().fromJson(data, new TypeToken<List<CollectionRequest>>() {
                    }.getType());
                    requests.addAll(list);
                }
            }
            requestAdapter.notifyDataSetChanged();
            // The request list is hidden entirely when nothing is pending.
            binding.collectionRecyclerView.setVisibility(requests.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    public void onBillerSelected(int pos) {
        // Passes the whole customer plus the tapped position rather than the biller. The position
        // lines up with the customer's own billers because the billers list was filled from that
        // list in the same order.
        Intent intent = new Intent(this, BillFetchActivity.class);
        intent.putExtra("biller_extra_data", customer);
        intent.putExtra("selected_index", pos);
        startActivity(intent);
    }

    @Override
    public void onDelete(Biller biller) {
        // A confirmation dialog shows the biller's company, customer name and reference id; only
        // the delete button sends a request.
        LayoutDialogDeleteBillerBinding dialogBinding = LayoutDialogDeleteBillerBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.txtServiceName.setText(biller.getCompanyName());
        dialogBinding.txtCustomerName.setText(biller.getCustomerName());
        dialogBinding.txtTransID.setText(biller.getmUniqueRefId());
        if (biller.getImageUrl() != null) {
            Glide.with(this).load(biller.getImageUrl()).into(dialogBinding.imgService);
        }
        dialogBinding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            HashMap<String, String> params = userParams();
            // The ids are turned into strings by concatenation, and a null reference id is sent as
            // an empty string.
            params.put("customer_id", "" + biller.getCustomerId());
            params.put("biller_id", "" + biller.getBillerId());
            params.put("unique_ref_id", biller.getmUniqueRefId() == null ? "" : biller.getmUniqueRefId());
            showDialog(getString(R.string.please_wait), false);
            viewModel.deleteBiller(params).observe(this, response -> {
                hideDialog();
                if (CashCollectionAPIResponse.isSuccess(response)) {
                    // Searching again for the same mobile refreshes the billers list, so the
                    // deleted biller disappears.
                    searchCustomer(customer.getMobile());
                } else {
                    CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
                }
            });
        });
        dialog.show();
    }

    @Override
    public void onCollectionRequestAccepted(CollectionRequest collectionRequest) {
        answerRequest(collectionRequest, true);
    }

    @Override
    public void onCollectionRequestRejected(CollectionRequest collectionRequest) {
        answerRequest(collectionRequest, false);
    }

    /**
     * Accept and reject share this path and differ only in the view model call and the dialog
     * title. The blocking dialog stays until the response arrives.
     */
    private void answerRequest(CollectionRequest request, boolean accept) {
        HashMap<String, String> params = userParams();
        params.put("request_id", request.getId());
        params.put("bill_id", request.getBill_id() == null ? "" : request.getBill_id());
        showDialog(getString(R.string.please_wait), false);
        (accept ? viewModel.collectionRequestAccept(params) : viewModel.collectionRequestReject(params)).observe(this, response -> {
            hideDialog();
            if (CashCollectionAPIResponse.isSuccess(response)) {
                JSONObject description = CashCollectionAPIResponse.getJsonDescriptionAsObject(response.toString());
                // The server's description msg is shown, or an empty message when the description
                // is missing.
                UIUtility.showAlertDialog(this, accept ? "Accepted" : "Rejected",
                        description == null ? "" : description.optString("msg"), "OK", null, null, null);
                // Both the requests and today's amount are reloaded after either answer.
                loadCollectionRequests();
                loadTodaySale();
            } else {
                CashCollectionAPIResponse.getValidationErrorDialog(this, response.toString());
            }
        });
    }
}
