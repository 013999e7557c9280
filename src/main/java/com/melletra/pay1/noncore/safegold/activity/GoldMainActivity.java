/*
 * Hosts the SafeGold screens behind a row of tabs built from the children of linear1. Each child
 * is a LinearLayout holding an icon at index 0 and a label at index 1. onCreate tags each tab with
 * its index as a string, sets its icon, and routes clicks to setSelectedTab. setSelectedTab swaps
 * the matching fragment into the container, updates the action bar title and highlights the label.
 * currentPos records the shown tab so repeated clicks are ignored, and creating the activity opens
 * tab 0 and starts GoldPincodeDownloadService.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melletra.pay1.noncore.safegold.fragment.GoldCommissionFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldCustomerLoginFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldReportsFragment;
import com.melletra.pay1.noncore.safegold.fragment.GoldRequestFragment;
import com.melletra.pay1.noncore.safegold.utilities.GoldPincodeDownloadService;

public class GoldMainActivity extends GoldBaseActivity {
    private LinearLayout linear;
    /**
     * Index of the shown tab as a string. -1 matches no tab, so the first setSelectedTab call
     * always proceeds.
     */
    private String currentPos="-1";
    /**
     * Sets the icon for tab pos and also the title. Because onCreate calls it for every tab, the
     * title ends at the last tab's ("Reports" with four tabs) until setSelectedTab("0") resets it.
     * Positions past 3 get no icon.
     */
    private void setIcon(String pos){
        ImageView view;
        LinearLayout layout = (LinearLayout) linear.getChildAt(Integer.parseInt(pos));
        view = (ImageView) layout.getChildAt(0);
        if(pos.equalsIgnoreCase("0")){
            view.setImageDrawable(AppCompatResources.getDrawable(this, com.melletra.pay1.noncore.R.drawable.gold_ic_customer_login));
            getSupportActionBar().setTitle("SafeGold");
        }else if(pos.equalsIgnoreCase("1")){
            view.setImageDrawable(AppCompatResources.getDrawable(this, com.melletra.pay1.noncore.R.drawable.gold_ic_commission));
            getSupportActionBar().setTitle("Commission Structure");
        }else if(pos.equalsIgnoreCase("2")){
            view.setImageDrawable(AppCompatResources.getDrawable(this, com.melletra.pay1.noncore.R.drawable.gold_ic_request));
            getSupportActionBar().setTitle("Lost Mobile Number");
        }else if(pos.equalsIgnoreCase("3")){
            view.setImageDrawable(AppCompatResources.getDrawable(this, com.melletra.pay1.noncore.R.drawable.ic_pan_report_new));
            getSupportActionBar().setTitle("Reports");
        }
            
    }

    private void setSelectedTab(String pos){
        // Re-selecting the shown tab returns early, so its fragment is not rebuilt.
        if(currentPos.equals(pos)){
            return;
        }else{
            unSelect();
        }
        LinearLayout layout = (LinearLayout) linear.getChildAt(Integer.parseInt(pos));
        if(pos.equalsIgnoreCase("0")){
            addFragment(GoldCustomerLoginFragment.getInstance(),"login");
            getSupportActionBar().setTitle("SafeGold");
        }else if(pos.equalsIgnoreCase("1")){
            addFragment(GoldCommissionFragment.getInstance(),"commission");
            getSupportActionBar().setTitle("Commission Structure");
        }else if(pos.equalsIgnoreCase("2")){
            addFragment(GoldRequestFragment.getInstance(),"request");
            getSupportActionBar().setTitle("Lost Mobile Number");
        }else if(pos.equalsIgnoreCase("3")){
            // The reports fragment is created with null passed to getInstance.
            addFragment(GoldReportsFragment.getInstance(null),"reports");
            getSupportActionBar().setTitle("Reports");
        }

        // unSelect has already set every label to dark grey, so only the chosen label gets the
        // primary color.
        TextView view = (TextView) (layout.getChildAt(1));
        view.setTextColor(getResources().getColor(com.melletra.pay1.noncore.R.color.colorPrimary));
        currentPos = pos;
    }

    /**
     * Resets the label of every tab to dark grey.
     */
    private void unSelect(){
        LinearLayout layout1;
        int size = linear.getChildCount();
        for(int i =0;i<size;i++){
            layout1  = (LinearLayout) linear.getChildAt(i);
            TextView view1 = (TextView)(layout1.getChildAt(1));
            view1.setTextColor(Color.DKGRAY);
        }
    }

    public void addFragment(@NonNull Fragment fragment, @NonNull String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replaces whatever fragment is in the container and keeps no back stack, so Back leaves
        // the activity instead of returning to the previous tab.
        transaction.replace(com.melletra.pay1.noncore.R.id.container, fragment, fragmentTag).disallowAddToBackStack().commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(com.melletra.pay1.noncore.R.layout.gold_activity_customer_login);
        super.onCreate(savedInstanceState);
        linear = (LinearLayout)findViewById(com.melletra.pay1.noncore.R.id.linear1);
        int cnt = linear.getChildCount();
        View view;
        for(int i=0;i<cnt;i++){
            // Tags are string indices, which setSelectedTab parses back with Integer.parseInt.
            view = (LinearLayout) linear.getChildAt(i);
            view.setTag(i+"");
            setIcon(i+"");
            view.setOnClickListener(v -> {
                setSelectedTab((String)((View)v).getTag());
            });
        }
        setSelectedTab("0");
        // The service is started on every creation of this activity.
        startService(new Intent(this, GoldPincodeDownloadService.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the framework rebuild the options menu each time the activity resumes.
        invalidateOptionsMenu();
    }

}
