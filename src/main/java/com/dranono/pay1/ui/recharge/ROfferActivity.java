/*
 * Lists the R-offers for a mobile number and returns the offer the user taps to the activity that
 * started it. onCreate takes a parameter map from the "params" extra, shows its mobile number in a
 * locked field, adds the user id and calls getROffers. getROffers posts the map through
 * MerchantService and puts the returned offer array into an ROfferAdapter. The adapter calls back
 * onPlanSelect, which sets the result and closes the activity.
 */
package com.dranono.pay1.ui.recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.utility.Logs;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import dagger.android.AndroidInjection;

public class ROfferActivity extends BaseActivity implements ROfferAdapter.OnPlanSelectListener {

    @Inject
    MerchantService merchantService;
    private RecyclerView rOfferRecyclerView;
    private TextInputLayout inputLayoutMobNumber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_r_offer);

        // This must run before getROffers below, because getROffers uses merchantService.
        AndroidInjection.inject(this);

        inputLayoutMobNumber = findViewById(R.id.input_layout_mob_number);
        rOfferRecyclerView = findViewById(R.id.rOfferRecyclerView);

        Gson gson = new Gson();

        HashMap<String, String> params = new HashMap<>();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // The map is sent as the request body after user_id is added. Any other keys the
            // caller put in it go to the server as they are.
            HashMap<String, String> hashMap = (HashMap<String, String>) bundle.get("params");
            if (hashMap != null) {
                getInputMobile().setText(hashMap.get("mobileNumber"));
                getInputMobile().setEnabled(false);
                getInputMobile().setClickable(false);

                hashMap.put("user_id", Pay1Library.getUserId());

                getROffers(hashMap);
                Logs.d("test", "test");
            } else {
                // Without a params map the activity shows a toast and closes. With no extras at
                // all it closes without a message.
                Toast.makeText(this, "Something  went wrong, Please check all values are correct?", Toast.LENGTH_LONG).show();
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The progress dialog shown here is hidden first in both callbacks.
     */
    private void getROffers(HashMap<String, String> params) {
        showDialog(getString(R.string.please_wait), false);
        merchantService.postRequest(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();
                // A missing body only hides the dialog, so the list stays empty and the activity
                // stays open.
                if (response != null && response.body() != null) {
                    try {
                        String rs = response.body().toString();
                        JSONObject jsonObject = new JSONObject(rs);
                        Logs.d("rOffer ", jsonObject.toString());

                        if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                            // The description array is passed to the adapter as it is. Each
                            // element needs price, ofrtext and commissionAmount for its row to
                            // fill completely.
                            JSONArray jsonArray = jsonObject.getJSONArray("description");
                            ROfferAdapter rOfferAdapter = new ROfferAdapter(ROfferActivity.this, jsonArray, ROfferActivity.this);
                            // The divider is prepared but never added to the list
                            DividerItemDecoration divider = new DividerItemDecoration(
                                    ROfferActivity.this,
                                    DividerItemDecoration.VERTICAL
                            );
                            divider.setDrawable(ContextCompat.getDrawable(ROfferActivity.this, R.drawable.divider_recycler_white));
                            rOfferRecyclerView.setAdapter(rOfferAdapter);

                        } else {
                            // A non-success status shows the server description. Pressing OK
                            // closes the activity without setting a result.
                            UIUtility.showAlertDialog(ROfferActivity.this, getString(R.string.failed),
                                    jsonObject.getString("description"), getString(R.string.ok),
                                    null, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }, null);
                        }
                    } catch (JSONException e) {
                        // Parse errors are only printed, so the list stays empty with no message
                        // to the user.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only hides the dialog and shows no message.
                hideDialog();
            }
        });
    }

    private EditText getInputMobile() {
        // The view is looked up on every call rather than kept in a field.
        return findViewById(R.id.input_mobile);
    }

    @Override
    public void onPlanSelect(JSONObject plan) {
        Intent intent = new Intent();
        intent.putExtra("plan_data", plan.toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
