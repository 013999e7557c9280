/*
 * Displays one insurance history entry. A product passed in the arguments bundle is read in
 * onCreate, and onViewCreated fills the layout with its image, name, vendor, sum insured, premium
 * plus tax, and tenure. Because onCreate runs before onViewCreated, the product is already loaded
 * by the time the views are bound.
 */
package com.dranono.pay1.insurance.insurance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.InsuranceHistory;

public class InsuranceCancelPolicyDetailFragment extends Fragment {

    /**
     * Set from the "data" argument in onCreate and read only in onViewCreated.
     */
    private InsuranceHistory product;

    private ImageView imageView;
    private TextView productName;
    private TextView vendorName;
    private TextView sumInsuredAmount;
    private TextView premiumAmount;
    private TextView validityYears;
    private TextView cancelPolicy;

    /**
     * Builds a new fragment rather than configuring this one. The product is stored under the
     * "data" key that onCreate reads back, so the two keys must stay identical.
     */
    public InsuranceCancelPolicyDetailFragment getInstance(InsuranceHistory product) {
        InsuranceCancelPolicyDetailFragment fragment = new InsuranceCancelPolicyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", product);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = getArguments().getParcelable("data");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.insurance_fragment_cancel_policy_detail, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume so the title is restored whenever this fragment comes back to the
        // foreground, not only on first display.
        getActivity().setTitle(getString(R.string.cancel_policy));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imageView = view.findViewById(R.id.imageView);
        productName = view.findViewById(R.id.productName);
        vendorName = view.findViewById(R.id.vendorName);
        sumInsuredAmount = view.findViewById(R.id.sum_insured_amount);
        premiumAmount = view.findViewById(R.id.premium_amount);
        validityYears = view.findViewById(R.id.validity_years);
        cancelPolicy = view.findViewById(R.id.cancel_policy);

        Glide.with(getActivity()).load(product.getImage()).into(imageView);
        productName.setText(product.getName());
        vendorName.setText(product.getVendor());
        sumInsuredAmount.setText(getString(R.string.rupees_amount, "" + product.getSumInsured()));
        // The parentheses combine premium and tax before the empty-string prefix turns the result
        // into text, so numeric values are added rather than joined as digits.
        premiumAmount.setText(getString(R.string.rupees_amount, "" + (product.getPremium() + product.getTax())));
        validityYears.setText(product.getDisplayTenure());

        cancelPolicy.setOnClickListener(v -> {

        });
    }
}
