/*
 * Rebuilds one earning item from the JSON string passed in the "details" extra and lists its
 * services. It walks the keys of the object at data.data and collects each value that is itself a
 * JSON object into earningList. It then hands that list and the number of keys to
 * EarningDetailsAdapter. If any step before the adapter is set throws, the exception is printed
 * and the RecyclerView is left without an adapter.
 */
package com.dranono.pay1.ui.report;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

public class EarningDetailActivity extends BaseActivity implements Injectable {
    @Inject
    MerchantService service;

    RecyclerView recyclerDetails;
    TextView serviceText;
    private EarningDetailsAdapter adapter;
    private ArrayList<JSONObject> earningList = new ArrayList<>();

    private LinearLayout layoutMobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_details);
        recyclerDetails = findViewById(R.id.recyclerDetails);
        setTitle("Earnings");
        // Expects the "details" extra that EarningAdapter puts in; its value is that adapter's
        // item serialised as a string.
        getEarningDetails(getIntent().getExtras().getString("details"));
    }

    private void getEarningDetails(String details) {
        try {
            JSONObject jsonObject = new JSONObject(details);
            jsonObject.toString();
            try {
                JSONObject obj = jsonObject.getJSONObject("data")
                        .getJSONObject("data");
                Iterator<String> iter = obj.keys();
                int serviceCount = 0;
                while (iter.hasNext()) {
                    String key = iter.next();
                    // The counter is bumped before the lookup, so a key whose value is not an
                    // object still counts: three keys, one holding a number, give serviceCount 3
                    // but only two list entries.
                    serviceCount++;
                    try {
                        // The empty catch drops just this key and lets the loop go on with the
                        // rest.
                        earningList.add(jsonObject.getJSONObject("data")
                                .getJSONObject("data").getJSONObject(key));
                    } catch (Exception e) {
                    }
                }
                // Built only after the loop ends, so the adapter starts with the complete list.
                adapter = new EarningDetailsAdapter(this, earningList, serviceCount);
                recyclerDetails.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
