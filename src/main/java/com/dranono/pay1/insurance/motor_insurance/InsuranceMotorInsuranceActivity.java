/*
 * Hosts the motor-insurance section as three tabs (products, reports and commission) that share
 * one frame. Each child of the tab strip is tagged with its index and routes taps to
 * setSelectedTab. setSelectedTab greys every label, swaps the fragment and toolbar title, and
 * colours the chosen label. Back and the toolbar up button both close the activity.
 */
package com.dranono.pay1.insurance.motor_insurance;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class InsuranceMotorInsuranceActivity extends BaseScreenshotActivity {

    private static final String TAG = "Motor Insurance Act   ";

    private FrameLayout flMotorInsurance;
    /**
     * Starts at "-1" so that the first setSelectedTab("0") is not dropped as a repeat.
     */
    private String currentPos = "-1";

    private boolean redirectToOrderSuccess = false;
    private LinearLayout linear;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.insurance_activity_motor_insurance_new);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        flMotorInsurance = findViewById(R.id.flMotorInsurance);

        // Each child of linear1 must be a LinearLayout whose second child is its label TextView.
        // The tag is the child's index as a string ("0", "1", "2"), which is read back on tap.
        int i;
        linear = findViewById(R.id.linear1);
        int childCount = linear.getChildCount();
        for (i = 0; i < childCount; i++)
        {
            LinearLayout viewGroup = (LinearLayout)linear.getChildAt(i);
            viewGroup.setTag(i + "");
            viewGroup.setOnClickListener(view -> setSelectedTab((String)view.getTag()));
        }

        setSelectedTab("0");
    }

    /**
     * A tap on the tab already shown is ignored. The reports fragment is created without
     * arguments, so its empUserId stays null and requests carry no emp_user_id.
     */
    private void setSelectedTab(String currentPos)
    {
        if (this.currentPos.equals(currentPos))
        {
            return;
        }
        unSelect();
        if (currentPos.equalsIgnoreCase("0"))
        {
            setActionBarWithTitle(getString(R.string.motor_insurance));
            openFragment(new InsuranceProductFragment());
        }
        else if (currentPos.equalsIgnoreCase("1"))
        {
            setActionBarWithTitle(getString(R.string.reports));
            openFragment(new InsuranceMotorInsuracneReportsFragment());
        }
        else if (currentPos.equalsIgnoreCase("2"))
        {
            setActionBarWithTitle(getString(R.string.commission));
            openFragment(new InsuranceMotorInsuracneCommissionFragment());
        }
        ((TextView)((LinearLayout)linear.getChildAt(Integer.parseInt(currentPos))).getChildAt(1)).setTextColor(getResources().getColor(R.color.colorPrimary));
        this.currentPos = currentPos;
    }


    private void openFragment(Fragment fragment)
    {
        // Replaces the fragment without adding to the back stack, so Back does not step through
        // earlier tabs.
        getSupportFragmentManager().beginTransaction().replace(flMotorInsurance.getId(), fragment).commit();
    }

    private void openHomeFragment()
    {
        setActionBarWithTitle(getString(R.string.mobile_insurance));
        ((TextView)((LinearLayout)linear.getChildAt(Integer.parseInt("0"))).getChildAt(1)).setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    private void setActionBarWithTitle(String title)
    {
        // A null title falls back to "Motor Insurance"; the up arrow is enabled in both cases.
        if (getSupportActionBar() != null)
        {
            if (title != null)
            {
                getSupportActionBar().setTitle(title);
            }
            else
            {
                getSupportActionBar().setTitle("Motor Insurance");
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem)
    {
        // The matching item finishes the activity through onBackPressed, and the call still
        // continues into super.
        if (menuItem.getItemId() == 16908332)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void unSelect()
    {
        int childCount = linear.getChildCount();
        int i = 0;
        while (i < childCount)
        {
            ((TextView)((LinearLayout)linear.getChildAt(i)).getChildAt(1)).setTextColor(Color.DKGRAY);
            i++;
        }
    }

    @Override
    public void onBackPressed()
    {
       // Finishes at once instead of letting the default back handling run.
       finish();
    }
   
}
