/*
 * Shows the cash-payment transactions passed in as a JSON string and opens
 * ProceedCashPaymentActivity for the one whose pay button is tapped. The adapter is attached to an
 * empty list first. onCreate then parses the "cashList" extra into that same list and notifies the
 * adapter. onClick maps the button's position tag back to a list entry.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CashPaymentListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared with CashPaymentAdapter; positions in it match the tags on the pay buttons.
     */
    private ArrayList<JSONObject> arrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_payment_list_activity);
        arrayList = new ArrayList<JSONObject>();
        ListView listView = (ListView) findViewById(R.id.listViewPayment);
        CashPaymentAdapter adapter = new CashPaymentAdapter(this, 0, arrayList, this);
        listView.setAdapter(adapter);
        Bundle bundle = getIntent().getExtras();
        // Without extras the list stays empty and no number is shown.
        if (bundle != null) {
            String cashList = bundle.getString("cashList");
            String mobileNumber = bundle.getString("mobileNumber");
            ((TextView) findViewById(R.id.textViewMobNumber)).setText(mobileNumber);
            try {
                final JSONArray jsonArray = new JSONArray(cashList);
                // An empty array shows a not-found alert and leaves the list empty.
                if (jsonArray.length() != 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        arrayList.add(jsonArray.getJSONObject(i));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    UIUtility.showAlertDialog(CashPaymentListActivity.this, getString(R.string.alert), getString(R.string.record_not_foundn),
                            getString(R.string.ok), "", null, null);
                }
            } catch (Exception e) {
                // Malformed JSON is only logged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the position set by CashPaymentAdapter, so tapping row 2 sends
        // arrayList.get(2) as a JSON string.
        int i = (int) view.getTag();
        Intent intent = new Intent(CashPaymentListActivity.this, ProceedCashPaymentActivity.class);
        intent.putExtra("details", arrayList.get(i).toString());
        startActivity(intent);
        // finish removes this screen from the back stack, so leaving the next screen does not
        // return here.
        finish();
    }
}
