/*
 * Shows a list of alerts handed in through the launching intent. onCreate inflates the layout,
 * sets the toolbar as the action bar with an up arrow, then reads the parcelable list and binds it
 * to the RecyclerView through AlertsDetailedListAdapter.
 */
package com.dranono.pay1.alerts;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;

public class AlertDetailsActivity extends BaseActivity {

    private RecyclerView rvShowAlerts;

    private ArrayList<AlertModel> alertModels;

    /**
     * Adapter and layout manager are attached only when the list holds at least one item, so an
     * empty list leaves the RecyclerView with neither.
     */
    private void getIntentData() {

        if (getIntent() != null && getIntent().getExtras() != null) {

            ArrayList<AlertModel> alertArray = getIntent().getParcelableArrayListExtra("alertData");

            if (alertArray.size() > 0) {

                rvShowAlerts.setAdapter(new AlertsDetailedListAdapter(this, alertArray));
                rvShowAlerts.setLayoutManager(new LinearLayoutManager(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_details);

        // Must be looked up before getIntentData runs, because that method binds the adapter to
        // this view.
        rvShowAlerts = findViewById(R.id.rvShowAlerts);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.alerts));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getIntentData();

    }
}
