/*
 * Hosts GoldReportsFragment under a toolbar with an up button, passing on an optional employee
 * user id from the launching intent.
 */
package com.melletra.pay1.noncore.safegold.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.BaseScreenshotActivity;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.fragment.GoldReportsFragment;

public class GoldReportsActivity extends BaseScreenshotActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gold_reports);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.reports));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Stays null when the launcher sent no emp_user_id, and the fragment then receives null.
        String empId = null;
        if (getIntent().hasExtra("emp_user_id")) {
            empId = getIntent().getStringExtra("emp_user_id");
        }
        GoldReportsFragment goldReportsFragment = GoldReportsFragment.getInstance(empId);
        addFragment(goldReportsFragment, "reports");
    }

    public void addFragment(@NonNull Fragment fragment, @NonNull String str) {
        // replace swaps out any fragment already in the container. With no back-stack entry, the
        // back key finishes the activity instead of popping the fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, str).disallowAddToBackStack().commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow only finishes the activity; the event still goes on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
