/*
 * Lists the products of one insurance service and forwards a chosen product to the detail screen.
 * The service comes from the fragment's arguments and supplies the screen title and the request
 * ids. A customer id is added when a customer saved in preferences can be read. The response fills
 * a list shared with InsuranceProductAdapter. A product whose balance is not adequate shows an
 * insufficient-balance dialog instead of opening.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Customer;
import com.dranono.pay1.insurance.insurance.entity.Product;
import com.dranono.pay1.insurance.insurance.entity.ProductList;
import com.dranono.pay1.insurance.insurance.entity.Service;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceProductFragment extends Fragment {
    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<Product> products;
    private InsuranceHomeActivity activity;
    private Service service;
    private InsuranceProductAdapter productAdapter;

    public InsuranceProductFragment() {
        // Required empty public constructor
    }


    /**
     * The service is stored under the "service" key, which onCreate reads back; creating the
     * fragment any other way leaves service null.
     */
    public static InsuranceProductFragment getInstance(Service service) {
        InsuranceProductFragment fragment = new InsuranceProductFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("service", service);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = getArguments().getParcelable("service");
        // Stored for the listener and the network callbacks; the cast requires
        // InsuranceHomeActivity as host.
        activity = (InsuranceHomeActivity) getActivity();
        products = new ArrayList<>();
        productAdapter = new InsuranceProductAdapter(getContext(), products);
        // Checks balance before navigating: only products with getIsAdequateBalance() true reach
        // the detail fragment.
        productAdapter.setListener(product -> {
            if (product.getIsAdequateBalance()) {
                activity.onInsuranceProductSelected(product);
            } else {
                UIUtility.showErrorDialgo(getContext(), getString(R.string.insufficient_balance),
                        getString(R.string.insufficient_balance_message));
            }
        });


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_fragment_insurance_products, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so that the service name is shown again when Back returns here from the
        // detail screen.
        activity.setTitle(service.getName());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView.setAdapter(productAdapter);
        UIUtility.toggleList(emptyView, products);
        HashMap<String, String> inputs = new HashMap<>();
        inputs.put("user_id", Pay1Library.getUserId());
        // service_id and sub_id come from two different getters on Service, getServiceId and
        // getId.
        inputs.put("service_id", service.getServiceId() + "");
        inputs.put("sub_id", service.getId() + "");
        // The saved customer is parsed from JSON in the "customer" preference; if the preference
        // is missing, Gson returns null, and if parsing throws, the error is swallowed, so either
        // way the request is sent without customer_id.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Customer>() {
            }.getType();
            Customer customer = gson.fromJson(Pay1Library.getStringPreference("customer"), type);
            if (customer != null) {
                inputs.put("customer_id", customer.getCustomerId() + "");
            }
        } catch (Exception ex) {
            // ignore the exception
        }
        // Blocking dialog; both callbacks hide it before handling the result.
        activity.showDialog(getString(R.string.please_wait), false);
        InsuranceService.setInsuranceApi(getContext()).getInsuranceProduct(inputs).enqueue(new Callback<ProductList>() {
            @Override
            public void onResponse(Call<ProductList> call, Response<ProductList> response) {
                activity.hideDialog();
                if (response.isSuccessful()) {
                    // Same handling as the service list: success with a non-null products list
                    // fills the screen, anything else shows the server description or a generic
                    // error.
                    if (response.body().isSuccess() && response.body().getProducts() != null) {
                        // Clearing first keeps a reload, such as when Back returns from the detail
                        // screen, from appending duplicate products.
                        products.clear();
                        products.addAll(response.body().getProducts());
                        productAdapter.notifyDataSetChanged();
                        UIUtility.toggleList(emptyView, products);
                    } else {
                        if (response.body().getDescription() != null) {
                            UIUtility.showErrorDialgo(getContext(), getString(R.string.application_name),
                                    response.body().getDescription());
                        } else {
                            UIUtility.showErrorDialgo(getContext());
                        }
                    }
                } else {
                    UIUtility.showErrorDialgo(getContext());
                }
            }

            @Override
            public void onFailure(Call<ProductList> call, Throwable t) {
                activity.hideDialog();
                UIUtility.showErrorDialgo(getContext());
            }
        });
    }

}
