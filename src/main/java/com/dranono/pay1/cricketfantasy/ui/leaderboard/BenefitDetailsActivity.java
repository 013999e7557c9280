package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.content.Intent;
import android.os.Bundle;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityBenefitDetailsBinding;

/**
 * The benefits of referring a friend to play and win, with a button that shares the invitation.
 */
public class BenefitDetailsActivity extends BaseScreenshotActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBenefitDetailsBinding binding = ActivityBenefitDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnReferFriend.setOnClickListener(v -> ReleralLeaderboardActivity.shareReferral(this));
    }
}
