/*
 * Builds the products tab entirely in code: a two-column grid with a single motor insurance tile.
 * Tapping the tile starts the personal details screen. Creating the view also starts loading the
 * data the policy form needs.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.ArrayList;

/**
 * The products tab of motor insurance. It loads the pre-required data of the policy form and
 * lists the product; a tap opens the policy holder's details form.
 */
public class InsuranceProductFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        ArrayList<InsuranceProductModel> products = new ArrayList<>();
        products.add(new InsuranceProductModel(getString(R.string.motor_insurance), R.drawable.ic_insurance));
        // Every tap opens the same details screen, and the tapped item itself is not passed on.
        recyclerView.setAdapter(new InsuranceMotorInsuranceRecyclerViewAdapter(requireContext(), products,
                item -> startActivity(new Intent(requireContext(), PersonalDetailsActivity.class))));
        // This runs on each view creation, so coming back to the tab calls the loader again.
        InsuranceMobileConstants.loadPreRequiredData(requireContext());
        return recyclerView;
    }
}
