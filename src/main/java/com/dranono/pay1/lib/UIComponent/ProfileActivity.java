/*
 * Fills the header from the profile JSON kept by Pay1Library, then asks the server for a fresh
 * copy and redraws from it. showProfile first sets the shop name and number from the single stored
 * values, then overwrites them from the JSON. A profile that fails to parse therefore still shows
 * those two values. A RESULT_OK from the business details screen triggers another refresh.
 */
package com.dranono.pay1.lib.UIComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityProfileBinding;
import com.dranono.pay1.lib.Pay1Application;
import com.dranono.pay1.lib.Pay1Library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The retailer's profile as the app stores it (profileApi): photo with the profile-completion
 * badge, shop name and nature of business, mobile number. The stored profile shows at once and is
 * then refreshed from the server. The photo opens the documents, the shop the business details and
 * the membership row the certificates, the membership certificate among them.
 */
public class ProfileActivity extends BaseScreenshotActivity {

    /**
     * Request code of UpdateBusinessDetailActivity. Only its RESULT_OK refreshes the profile.
     */
    private static final int BUSINESS_DETAILS_REQUEST = 1001;

    private ActivityProfileBinding binding;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(Pay1Application.getLocaleManager().setLocale(base));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The app has no screen for linking devices.
        binding.btnLinkDevices.setVisibility(View.GONE);

        binding.profilePicFrame.setOnClickListener(v -> startActivity(new Intent(this, ProfileDocumentActivity.class)));
        // The stored profile JSON goes to the editor as "data". The shop name and shop type share
        // this listener.
        View.OnClickListener businessDetails = v -> startActivityForResult(new Intent(this, UpdateBusinessDetailActivity.class)
                .putExtra("data", Pay1Library.getProfile()), BUSINESS_DETAILS_REQUEST);
        binding.shopName.setOnClickListener(businessDetails);
        binding.shopType.setOnClickListener(businessDetails);
        View.OnClickListener certificates = v -> startActivity(new Intent(this, CertificateActivity.class));
        binding.membershipLabel.setOnClickListener(certificates);
        binding.membershipValue.setOnClickListener(certificates);

        showProfile(Pay1Library.getProfile());
        refreshProfile();
    }

    private void refreshProfile() {
        Pay1Library.getProfile(this, response -> {
            // A null response, or a screen that is already closing, keeps what is shown now.
            if (response != null && !isFinishing()) {
                showProfile(response.toString());
            }
        });
    }

    private void showProfile(String profile) {
        binding.shopName.setText(Pay1Library.getShopName());
        binding.mobileNumber.setText(Pay1Library.getUserMobileNumber());
        try {
            JSONObject data = new JSONObject(profile);
            // getJSONObject throws when basic_profile_info or doc_info is missing. Every view set
            // before that point keeps its new value, and the rest keep their old ones.
            JSONObject basic = data.getJSONObject("basic_profile_info");
            binding.shopName.setText(basic.optString("shop_name", Pay1Library.getShopName()));
            binding.mobileNumber.setText(basic.optString("mobile", Pay1Library.getUserMobileNumber()));
            binding.shopType.setText(Pay1Library.getTextualValue(data, "business_nature"));
            // The first photo URL is loaded. A missing or empty array loads null, which leaves the
            // default picture shown.
            JSONArray photo = basic.optJSONArray("photo");
            Glide.with(this).load(photo != null && photo.length() > 0 ? photo.getString(0) : null)
                    .placeholder(R.drawable.default_pic).into(binding.profilePic);
            JSONObject personal = data.getJSONObject("doc_info").optJSONObject("personal_details");
            if (personal != null && personal.has("profile_completion")) {
                // Any completion under 100 shows the incomplete badge: 80.0 is incomplete and
                // 100.0 is complete. With no value, the badge is left as it was.
                binding.profilePicIndicator.setImageResource(personal.getDouble("profile_completion") < 100.0
                        ? R.drawable.ic_profile_incomplete : R.drawable.ic_profile_complete);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BUSINESS_DETAILS_REQUEST && resultCode == Activity.RESULT_OK) {
            refreshProfile();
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
