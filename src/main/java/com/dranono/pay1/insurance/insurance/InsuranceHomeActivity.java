/*
 * Runs the insurance section as a single screen with three bottom tabs and a shared fragment
 * container. Tapping a tab clears the back stack and swaps in the list, report or cancel-policy
 * fragment without recording a back entry. Drilling from a service to its products and then to a
 * product's details goes onto the back stack, so Back steps up one level. Child fragments cast
 * their host to this class to call the navigation and progress-dialog methods, so they only work
 * inside it.
 */
package com.dranono.pay1.insurance.insurance;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Product;
import com.dranono.pay1.insurance.insurance.entity.Service;
import com.dranono.pay1.insurance.ui.BaseActivity;

public class InsuranceHomeActivity extends BaseActivity {
    private LinearLayout linear;
    private ProgressDialog progressDialog;
    /**
     * Starts at a value that matches no tab, so the first setSelectedTab("0") call in onCreate is
     * not skipped by the same-tab check.
     */
    private String currentPos = "-1";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_activity_insurance_home);
        progressDialog = new ProgressDialog(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        linear = findViewById(R.id.linear1);
        // Each child of linear1 must be a LinearLayout whose second child is a TextView; the
        // child's index, stored as a string tag, is the position passed to setSelectedTab.
        int j = linear.getChildCount();
        for (int i = 0; i < j; i++) {
            LinearLayout myLinear = (LinearLayout) linear.getChildAt(i);
            myLinear.setTag("" + i);
            myLinear.setOnClickListener(view -> setSelectedTab((String) view.getTag()));

        }
        setSelectedTab("0");
    }

    private void setSelectedTab(String pos){
        // Tapping the tab that is already shown does nothing, so its fragment is not rebuilt and
        // its data is not reloaded.
        if(currentPos.equals(pos)){
            return;
        }
        unSelect();
        // Drops any product or detail screens pushed on top of the current tab before its root
        // fragment is replaced.
        getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if(pos.equalsIgnoreCase("0")) {
            addFragment(InsuranceListFragment.getInstance(), "insurances");
            setTitle(R.string.insurance);
        }else if(pos.equalsIgnoreCase("1")) {
            addFragment(InsuranceReportFragment.getInstance(), "earningReport");
        }else if(pos.equalsIgnoreCase("2")) {
            addFragment(InsuranceCancelPolicyFragment.getInstance(), "commissions");
        }
        ((TextView) ((LinearLayout)linear.getChildAt(Integer.parseInt(pos))).getChildAt(1)).setTextColor(getResources().getColor(R.color.colorPrimary));

        currentPos = pos;
    }

    /**
     * Resets every tab label to dark grey; setSelectedTab relies on this so only one label stays
     * highlighted.
     */
    private void unSelect(){
        int j = linear.getChildCount();
        for(int i=0;i<j;i++){
            ((TextView) ((LinearLayout)linear.getChildAt(i)).getChildAt(1)).setTextColor(Color.DKGRAY);
        }
    }

    /**
     * Tab roots use replace without a back-stack entry, so Back from a tab root leaves the
     * activity instead of showing the previous tab.
     */
    public void addFragment(@NonNull Fragment fragment, @NonNull String fragmentTag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragmentTag)
                .disallowAddToBackStack()
                .commit();
    }


    /**
     * Pushed onto the back stack under the service name, so Back returns to the service list.
     */
    public void onInsuranceSelected(final Service service) {
        final InsuranceProductFragment fragment = InsuranceProductFragment.getInstance(service);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(service.getName())
                .commit();
    }

    public void onInsuranceProductSelected(final Product product) {
        final InsurancePolicyDetailFragment fragment = InsurancePolicyDetailFragment.getInstance(product);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(product.getName())
                .commit();
    }


    @Override
    public void showDialog(String message, boolean cancelable) {
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    @Override
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Called when a policy flow finishes with RESULT_OK: clears drill-down screens and shows the
     * service list again; currentPos and the tab highlight are not changed.
     */
    public void insuranceHome() {
        getSupportFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
        addFragment(InsuranceListFragment.getInstance(), "insurances");
    }

}
