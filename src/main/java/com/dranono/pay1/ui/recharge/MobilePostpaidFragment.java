/*
 * Loads the operator entries from the bundled recharge_icons.json asset that match this fragment's
 * category and are marked to show, and feeds them to a three-column grid. The category comes from
 * the "cat_id" argument that getInstance sets and onCreate reads, and onCreateView depends on that
 * order. Here the grid is hidden and a postpaid message is shown in its place. A tapped operator
 * opens RechargePaymentActivity with type "2" for category 1 or MobileBillPaymentActivity for
 * category 4; any other category does nothing.
 */
package com.dranono.pay1.ui.recharge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;
import com.dranono.pay1.utility.Logs;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MobilePostpaidFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView recycler_view;
    int catId;
    ArrayList<JSONObject> operatorList;
    RechargeOperatorAdapter operatorAdapter;
    TextView postpaidMsg;

    /**
     * Called on an existing instance but returns a new fragment; the category travels in the
     * arguments Bundle so it survives re-creation.
     */
    public MobilePostpaidFragment getInstance(int catId) {
        MobilePostpaidFragment fragment = new MobilePostpaidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cat_id", catId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs on the host activity, not on this fragment.
        AndroidInjection.inject(getActivity());

        // Requires the arguments set by getInstance; without them getArguments returns null.
        catId = getArguments().getInt("cat_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recharge, container, false);

        operatorList = new ArrayList<JSONObject>();
        try {
            String loadJSONFromAsset = Constant.readAsset(getActivity(), "recharge_icons.json");
            JSONArray jsonarray = new JSONArray(loadJSONFromAsset);

            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.getJSONObject(i);
                // With catId 4, an entry {"catId":4,"show":true} is kept, while one with
                // "show":false or catId 1 is dropped. An entry missing either key throws and ends
                // the loop, keeping only the entries before it.
                if (jsonobject.getInt("catId") == catId && jsonobject.getBoolean("show")) {
                    operatorList.add(jsonarray.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);

        postpaidMsg = (TextView) view.findViewById(R.id.postpaidMsg);
        // The message is shown and the grid hidden, so the filtered operators are bound to the
        // adapter but not visible.
        postpaidMsg.setVisibility(View.VISIBLE);
        recycler_view.setVisibility(View.GONE);

        recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        operatorAdapter = new RechargeOperatorAdapter(getActivity(), operatorList, this);
        recycler_view.setAdapter(operatorAdapter);

        return view;
    }

    @Override
    public void onClick(View view) {
        // The click depends on each item view's tag being the operator's JSONObject.
        JSONObject jsonObject = (JSONObject) view.getTag();
        Logs.d("operator", "operator");
        try {
            // The operator's own catId, not the fragment's, picks the screen; the whole entry is
            // passed on as a JSON string.
            if (jsonObject.getInt("catId") == 1) {
                Intent intent = new Intent(getActivity(), RechargePaymentActivity.class);
                intent.putExtra("operator", jsonObject.toString());
                intent.putExtra("type", "2");
                startActivity(intent);
            } else if (jsonObject.getInt("catId") == 4) {
                Intent intent = new Intent(getActivity(), MobileBillPaymentActivity.class);
                intent.putExtra("operator", jsonObject.toString());
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
