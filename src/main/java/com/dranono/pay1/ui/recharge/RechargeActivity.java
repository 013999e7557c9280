/*
 * Shows the operators of one recharge category in a three-column grid and opens the matching
 * payment screen when one is tapped. onCreate reads recharge_icons.json from the assets and keeps
 * the entries whose catId equals the "category" extra. It hands them to RechargeOperatorAdapter
 * with this activity as click listener, and onClick reads the tapped operator from the view's tag.
 * An optional supply button opens a web view with a URL passed in the intent.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener {

    RechargeOperatorAdapter operatorAdapter;
    ArrayList<JSONObject> operatorList;
    private Button buttonAddSupply;
    RecyclerView recycler_view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dth_activity);

        operatorList = new ArrayList<>();

        try {
            String mSettingsString = Constant.readAsset(this, "recharge_icons.json");

            JSONArray jsonArray = new JSONArray(mSettingsString);

            for (int i = 0; i < jsonArray.length(); i++) {

                // The "category" extra defaults to 1. With category 2, for example, only entries
                // with catId 2 are kept.
                if (jsonArray.getJSONObject(i).getInt("catId") == getIntent().getIntExtra("category", 1)) {
                    operatorList.add(jsonArray.getJSONObject(i));
                }
            }

        } catch (JSONException e) {
            // A malformed entry ends the loop, so the grid shows only the entries matched before
            // it.
            e.printStackTrace();
        }

        buttonAddSupply = findViewById(R.id.buttonAddSupply);

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        operatorAdapter = new RechargeOperatorAdapter(this, operatorList, this);
        recycler_view.setAdapter(operatorAdapter);

        // The button shows only when show_recharge_supply is 1. Its click passes the
        // recharge_supply_url extra on as "url", and that value is null if the extra is absent.
        if (getIntent().getIntExtra("show_recharge_supply", 0) == 1) {
            buttonAddSupply.setVisibility(View.VISIBLE);
        } else {
            buttonAddSupply.setVisibility(View.GONE);
        }
        buttonAddSupply.setOnClickListener(view -> {

            String url = getIntent().getStringExtra("recharge_supply_url");
            Intent intent = new Intent(RechargeActivity.this, RechargeSupplyWebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        // Every clicked view must carry its operator JSONObject as its tag.
        JSONObject operator = (JSONObject) v.getTag();
        try {
            // catId 1 opens RechargePaymentActivity with serviceID "1". catId 2 opens
            // DTHRechargeActivity with serviceID "2". Any other catId does nothing.
            if (operator.getInt("catId") == 1) {
                Intent intent = new Intent(RechargeActivity.this, RechargePaymentActivity.class);
                intent.putExtra("operator", operator.toString());
                intent.putExtra("serviceID", "1");
                startActivity(intent);
            } else if (operator.getInt("catId") == 2) {
                Intent intent = new Intent(RechargeActivity.this, DTHRechargeActivity.class);
                intent.putExtra("operator", operator.toString());
                intent.putExtra("serviceID", "2");
                startActivity(intent);
                // The event label is iconText lower-cased with spaces turned into underscores, so
                // "Big Star" becomes "big_star".
                EventsConstant.setServiceClickedEvents("dth", operator.getString("iconText").replace(" ", "_").toLowerCase(), "activated");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
