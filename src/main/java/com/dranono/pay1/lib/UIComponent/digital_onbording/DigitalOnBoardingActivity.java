/*
 * Drives the first screen of a service activation, switching one layout between a landing panel
 * and a details panel. onCreate wires all buttons, then picks the panel: a non-empty "json_data"
 * extra shows the landing panel, whose Proceed button calls showDetails; otherwise showDetails
 * runs at once. The details panel reads the retailer's name, e-mail, photo and shop address from
 * Pay1Library, and Continue hands the service id to the re-KYC screen.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityDigitalOnboardingBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.membershipplans.VideoPlayerActivity;

import org.json.JSONObject;

/**
 * The start of a service's activation ("service_id", "service_name", "service_activation_params").
 * With a landing page ("landing_title" and its "json_data": header banner image or video, footer
 * banner) that page comes first; Proceed shows the retailer's details (name, e-mail, photo) with
 * links to edit the personal and shop details, and Continue walks through the service's pending
 * document sections (the re-KYC flow), after which the service opens; the caller then gets
 * RESULT_OK.
 */
public class DigitalOnBoardingActivity extends BaseScreenshotActivity {

    private ActivityDigitalOnboardingBinding binding;
    private String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDigitalOnboardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.getRoot());
        serviceId = getIntent().getStringExtra("service_id");
        String title = getIntent().getStringExtra("landing_title");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The landing title wins over the service name whenever the caller sends one.
            getSupportActionBar().setTitle(title != null ? title : getIntent().getStringExtra("service_name"));
        }
        binding.txtServiceInfo.setText(getIntent().getStringExtra("service_name"));
        binding.imgEditProfile.setOnClickListener(v -> startActivity(new Intent(this, PersonalDetailsActivity.class)
                .putExtra("service_id", serviceId)));
        binding.imgEditAddressDetails.setOnClickListener(v -> startActivity(new Intent(this, RetailerShopDetailsActivity.class)
                .putExtra("sectionTitle", getString(R.string.shop_details))));
        // The result is set and the screen closed as soon as the re-KYC screen is started, so the
        // caller gets RESULT_OK before re-KYC is done; the id goes back under "serviceID", not
        // "service_id".
        binding.btnSave.setOnClickListener(v -> {
            startActivity(new Intent(this, RekycActivity.class).putExtra("service_id", serviceId)
                    .putExtra("show_popup", "0").putExtra("rekyc_left_days", ""));
            setResult(RESULT_OK, new Intent().putExtra("serviceID", serviceId));
            finish();
        });

        String landing = getIntent().getStringExtra("json_data");
        // An empty string counts as no landing page.
        if (landing != null && !landing.isEmpty()) {
            showLandingPage(landing);
        } else {
            showDetails();
        }
    }

    private void showLandingPage(String landing) {
        binding.llLandingPage.setVisibility(View.VISIBLE);
        binding.parentLayout.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        try {
            JSONObject page = new JSONObject(landing);
            String header = page.optString("header-banner-url");
            // Any type other than "image" counts as video only when the address has a "v=" part; a
            // type of "image" always gives a plain picture.
            boolean video = !"image".equalsIgnoreCase(page.optString("header-banner-type")) && header.contains("v=");
            // For a header address ending in watch?v=abc123 the id is abc123, and the banner shows
            // the thumbnail image for that id.
            String videoId = video ? header.split("v=")[1] : "";
            binding.landingLayout.imgVideoSymbol.setVisibility(video ? View.VISIBLE : View.GONE);
            Glide.with(this).load(video ? "https://img.youtube.com/vi/" + videoId + "/0.jpg" : header)
                    .into(binding.landingLayout.imgHeaderBanner);
            Glide.with(this).load(page.optString("footer-banner-url")).into(binding.landingLayout.imgFooterBanner);
            binding.landingLayout.imgHeaderBanner.setOnClickListener(v -> {
                // Taps on an image banner do nothing.
                if (video) {
                    startActivity(new Intent(this, VideoPlayerActivity.class).putExtra(VideoPlayerActivity.VIDEO_ID, videoId));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The number is read from the text view at tap time.
        binding.landingLayout.cvCustomerCare.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.landingLayout.txtCustomerCare.getText()))));
        binding.landingLayout.btnBuyPlan.setText(R.string.proceed);
        binding.landingLayout.btnBuyPlan.setOnClickListener(v -> showDetails());
    }

    private void showDetails() {
        binding.llLandingPage.setVisibility(View.GONE);
        binding.parentLayout.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        // Library values are set first so they remain when the profile JSON cannot be parsed or
        // has no basic_profile_info.
        binding.txtName.setText(Pay1Library.getShopName());
        binding.txtEmail.setText(Pay1Library.getUserEmail());
        binding.txtEnterDetails.setText(getIntent().getStringExtra("service_name"));
        try {
            JSONObject profile = new JSONObject(Pay1Library.getProfile());
            JSONObject basic = profile.optJSONObject("basic_profile_info");
            if (basic != null) {
                // Inside basic_profile_info, a missing name key falls back to the shop name again.
                binding.txtName.setText(basic.optString("name", Pay1Library.getShopName()));
                Glide.with(this).load(basic.optString("profile_pic")).placeholder(R.drawable.default_pic)
                        .into(binding.imgProfileImage);
                binding.txtAddressDetails.setText(basic.optString("shop_est_address"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
