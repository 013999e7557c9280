package com.melletra.pay1.noncore.pancard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.dranono.pay1.BaseSplitActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.melletra.pay1.noncore.databinding.ActivityPanCardHomeBinding;
import com.melletra.pay1.noncore.uti.UtiMainActivity;

/**
 * PAN card home: a new PAN application goes to the application form, incomplete applications
 * and the application status (the list of applications between two dates) to the application
 * list. The coupon, correction, portal login and leader board entries have no screen in the app
 * and stay hidden.
 */
public class PanCardHomeActivity extends BaseSplitActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPanCardHomeBinding binding = ActivityPanCardHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Pan Card");
        String agentId = Pay1Library.getUserId();
        binding.agentId.setText("Agent ID: " + agentId);

        View.OnClickListener newApplication = v -> {
            Intent intent = new Intent(this, UtiMainActivity.class);
            intent.putExtra("UTIUserID", toInt(agentId));
            startActivity(intent);
        };
        binding.createPanCardApplication.setOnClickListener(newApplication);
        binding.txtCreateNewPan.setOnClickListener(newApplication);
        binding.txtIncompletePan.setOnClickListener(v -> openApplications(1, agentId));
        binding.txtPanCardApplicationStatus.setOnClickListener(v -> openApplications(0, agentId));
        binding.report.setOnClickListener(v -> openApplications(0, agentId));

        binding.loginUti.setVisibility(View.GONE);
        binding.buyCoupon.setVisibility(View.GONE);
        binding.txtPanCorrection.setVisibility(View.GONE);
        binding.topPlayerContainer.setVisibility(View.GONE);
    }

    /**
     * Type 1 lists the incomplete applications, type 0 the applications between two dates.
     */
    private void openApplications(int type, String agentId) {
        Intent intent = new Intent(this, IncompletePanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("agentId", agentId);
        startActivity(intent);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
