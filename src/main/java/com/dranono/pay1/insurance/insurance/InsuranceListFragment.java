/*
 * Loads and shows the insurance services available to the current user. When its view is created,
 * it posts the user id to the insurance API behind a blocking progress dialog. It fills a list
 * that it shares with its adapter, or shows an error dialog using the server's description when
 * there is one. Tapping a service is passed to the host activity, which opens that service's
 * products.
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

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.apiclient.InsuranceService;
import com.dranono.pay1.insurance.insurance.entity.Service;
import com.dranono.pay1.insurance.insurance.entity.ServiceList;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceListFragment extends Fragment {
    private InsuranceHomeActivity activity;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<Service> services;
    private InsuranceServiceAdapter serviceAdapter;

    public InsuranceListFragment() {
        // Required empty public constructor
    }

    public static InsuranceListFragment getInstance() {
        InsuranceListFragment listFragment = new InsuranceListFragment();
        return listFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be InsuranceHomeActivity; the cast fails under any other activity.
        activity = (InsuranceHomeActivity) getActivity();
        // The adapter is built around this same list object, so the response handler fills it in
        // place and then notifies the adapter.
        services = new ArrayList<>();
        serviceAdapter = new InsuranceServiceAdapter(getContext(), services);
        serviceAdapter.setOnServiceSelectListener(service -> activity.onInsuranceSelected(service));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_fragment_insurance_list, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.insurance);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        recyclerView.setAdapter(serviceAdapter);
        // toggleList is given the list once while it is still empty and again after the response
        // fills it.
        UIUtility.toggleList(emptyView, services);
        HashMap<String, String> inputs = new HashMap<>();
        inputs.put("user_id", Pay1Library.getUserId());
        // Not cancelable; hideDialog is called first in both onResponse and onFailure, so the
        // dialog is dismissed whatever the outcome.
        activity.showDialog(getString(R.string.please_wait), false);
        // Runs every time the view is created, including when the user comes back from the product
        // screen, so the services are fetched again.
        InsuranceService.setInsuranceApi(getContext()).getInsurance(inputs).enqueue(new Callback<ServiceList>() {
            @Override
            public void onResponse(Call<ServiceList> call, Response<ServiceList> response) {
                activity.hideDialog();
                if (response.isSuccessful()) {
                    // Shows the list only when the body reports success and carries a services
                    // list; otherwise the server's description is preferred over the generic
                    // error.
                    if (response.body().isSuccess() && response.body().getServices() != null) {
                        // Cleared before adding so that a repeat load replaces the entries instead
                        // of appending duplicates.
                        services.clear();
                        services.addAll(response.body().getServices());
                        serviceAdapter.notifyDataSetChanged();
                        UIUtility.toggleList(emptyView, services);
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
            public void onFailure(Call<ServiceList> call, Throwable t) {
                activity.hideDialog();
                UIUtility.showErrorDialgo(getContext());
            }
        });
    }

}
