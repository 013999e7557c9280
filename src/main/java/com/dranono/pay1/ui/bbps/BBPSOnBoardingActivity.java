/*
 * Collects the retailer's name, shop name, address, area and locality for bill payment onboarding
 * and posts them to the merchant service as one JSON string. onCreate prefills the shop name and
 * tries to fill the locality from the stored coordinates, and tries again on each press of the
 * location view. The continue button runs validate and only then submit, which shows a blocking
 * dialog until its callback hides it. A success reply finishes the screen once its alert is
 * dismissed; any other reply leaves the form open for another try.
 */
package com.dranono.pay1.ui.bbps;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.databinding.ActivityBbpsOnBoardingBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bill payment onboarding: the retailer's name and shop details, with the locality read from the
 * stored location, sent for the service given by the "category_id" extra (6 when absent).
 */
public class BBPSOnBoardingActivity extends BaseActivity {
    /**
     * Filled by this activity's members injector from the same provider that fills the inherited
     * service field.
     */
    @Inject
    MerchantService merchantService;

    private ActivityBbpsOnBoardingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbpsOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.edtShopName.setText(Pay1Library.getShopName());
        // Lets the retailer retry the lookup, for instance after a location has been stored since
        // the screen opened.
        binding.gpsLocation.setOnClickListener(v -> fillLocality());
        binding.btnContinue.setOnClickListener(v -> {
            if (validate()) {
                submit();
            }
        });
        fillLocality();
    }

    /**
     * Stored coordinates are strings, so a null or non-numeric value makes parseDouble throw, and
     * the geocoder lookup can throw too; the catch then leaves the locality text unchanged. Only
     * one address is requested, and its locality is used.
     */
    private void fillLocality() {
        try {
            double latitude = Double.parseDouble(Pay1Library.getLatitude());
            double longitude = Double.parseDouble(Pay1Library.getLongitude());
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                binding.locality.setText(addresses.get(0).getLocality());
            }
        } catch (Exception e) {
            // no stored location or no geocoder: the locality stays as it is
        }
    }

    private boolean validate() {
        // Uses &= rather than && so that every field is checked and each empty one shows its
        // "required" error at once, instead of stopping at the first.
        boolean valid = !UIUtility.isEmpty(binding.editRetailerName, true, getString(R.string.required));
        valid &= !UIUtility.isEmpty(binding.edtShopName, true, getString(R.string.required));
        valid &= !UIUtility.isEmpty(binding.shopAddress, true, getString(R.string.required));
        valid &= !UIUtility.isEmpty(binding.edtArea, true, getString(R.string.required));
        return valid;
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        try {
            // The five fields and both coordinates go into one JSON object, sent as the string
            // value of the form parameter "textual_info"; if building it fails, the trace is
            // logged and nothing is sent.
            JSONObject textualInfo = new JSONObject();
            textualInfo.put("name", binding.editRetailerName.getText().toString().trim());
            textualInfo.put("shop_est_name", binding.edtShopName.getText().toString().trim());
            textualInfo.put("shop_est_address", binding.shopAddress.getText().toString().trim());
            textualInfo.put("shop_area", binding.edtArea.getText().toString().trim());
            textualInfo.put("shop_locality", binding.locality.getText().toString().trim());
            textualInfo.put("latitude", Pay1Library.getLatitude());
            textualInfo.put("longitude", Pay1Library.getLongitude());
            params.put("textual_info", textualInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        params.put("method", "updateTextualInfo");
        params.put("service_id", String.valueOf(getIntent().getIntExtra("category_id", 6)));
        params.put("user_id", Pay1Library.getUserId());
        showDialog(getString(R.string.please_wait), false);
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                try {
                    // A null body throws here and, like a reply without "status" or "description",
                    // goes to the catch, which shows the generic error dialog.
                    JSONObject json = new JSONObject(response.body().toString());
                    if (json.getString("status").equalsIgnoreCase("success")) {
                        // Only this branch closes the activity, and only when the alert's OK is
                        // pressed.
                        UIUtility.showAlertDialog(BBPSOnBoardingActivity.this, getString(R.string.success),
                                json.getString("description"), getString(R.string.ok), null, (dialog, which) -> finish(), null);
                    } else {
                        UIUtility.showAlertDialog(BBPSOnBoardingActivity.this, getString(R.string.alert),
                                json.getString("description"), getString(R.string.ok), null, null, null);
                    }
                } catch (Exception e) {
                    UIUtility.showErrorDialgo(BBPSOnBoardingActivity.this);
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                UIUtility.showErrorDialgo(BBPSOnBoardingActivity.this);
            }
        });
    }
}
