/*
 * Shows the full quote for one insurance product and starts either the purchase form or the claim
 * process. The product arrives as a Parcelable argument, the views are looked up when the layout
 * is inflated, and they are filled in onViewCreated. Both buttons launch their activity with
 * request code 1001. A RESULT_OK from either one sends the host activity back to the service list
 * with the back stack cleared.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Product;

public class InsurancePolicyDetailFragment extends Fragment {

    protected Button buttonContinue, buttonInsuranceClaim;
    protected TextView productName, vendorName, sumInsuredAmount, premiumAmount, premiumAmountTotal, validityYears, totalPremium, serviceTax;
    protected ImageView imageView;
    protected WebView description;
    private Product product;

    /**
     * The only way this fragment receives its product; onCreate reads the argument under the
     * "data" key and cannot work without it.
     */
    public static InsurancePolicyDetailFragment getInstance(Product product) {
        InsurancePolicyDetailFragment fragment = new InsurancePolicyDetailFragment();
        final Bundle bundle = new Bundle();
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView runs before returning the view, so every field is set by the time onViewCreated
        // fills them.
        final View rootView = inflater.inflate(R.layout.insurance_fragment_policy_datails, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        imageView = rootView.findViewById(R.id.imageView);
        productName = rootView.findViewById(R.id.productName);
        vendorName = rootView.findViewById(R.id.vendorName);
        sumInsuredAmount = rootView.findViewById(R.id.sum_insured_amount);
        premiumAmountTotal = rootView.findViewById(R.id.premium_amount_total);
        validityYears = rootView.findViewById(R.id.validity_years);
        premiumAmount = rootView.findViewById(R.id.premium_amount);
        serviceTax = rootView.findViewById(R.id.service_tax);
        description = rootView.findViewById(R.id.description);
        totalPremium = rootView.findViewById(R.id.total_premium);
        buttonContinue = rootView.findViewById(R.id.buttonContinue);
        buttonInsuranceClaim = rootView.findViewById(R.id.buttonInsuranceClaim);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.policy_quote_details);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        productName.setText(product.getName());
        vendorName.setText(product.getVendor());
        sumInsuredAmount.setText(getString(R.string.rupees_amount, product.getSumInsured()));
        premiumAmountTotal.setText(getString(R.string.rupees_amount, product.getTotalPremium()));
        validityYears.setText(getString(R.string.rupees_amount, product.getDisplayTenure()));
        // Premium and tax are turned into strings with + "" before being formatted into the rupee
        // string, while sum insured and total premium are passed as returned by Product.
        premiumAmount.setText(getString(R.string.rupees_amount, product.getPremium() + ""));
        serviceTax.setText(getString(R.string.rupees_amount, product.getTax() + ""));
        // The description is rendered as HTML with a null base URL.
        description.loadDataWithBaseURL(null, product.getDescription(),
                "text/html", "utf-8", null);
        totalPremium.setText(getString(R.string.total_premium, product.getTotalPremium()));
        Glide.with(this).load(product.getImage()).into(imageView);
        // The product is sent on in the Intent under the same "data" key.
        buttonContinue.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InsurancePolicyFormActivity.class);
            intent.putExtra("data", product);
            startActivityForResult(intent, 1001);
        });

        // Uses the same request code as the purchase form, so onActivityResult treats both
        // outcomes alike.
        buttonInsuranceClaim.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), InsuranceClaimProcessActivity.class);
            intent.putExtra("data", product);
            startActivityForResult(intent, 1001);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out, leaves this screen as it is.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            InsuranceHomeActivity insuranceHomeActivity = (InsuranceHomeActivity) getActivity();
            insuranceHomeActivity.insuranceHome();
        }
    }
}
