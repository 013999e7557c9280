/*
 * Loads the operator entries from the bundled recharge_icons.json asset that match this fragment's
 * category and are marked to show, and shows them in a three-column grid. The category comes from
 * the "cat_id" argument that getInstance sets and onCreate reads before onCreateView filters on
 * it. A tapped operator's own catId picks the next screen: RechargePaymentActivity with type "1"
 * and serviceID "1" for category 1, or DTHRechargeActivity with serviceID "2" for category 4. Any
 * other category does nothing.
 */
package com.dranono.pay1.ui.recharge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class MobilePrepaidFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView recycler_view;
    int catId;
    ArrayList<JSONObject> operatorList;
    RechargeOperatorAdapter operatorAdapter;

    /**
     * Called on an existing instance but returns a new fragment; the category travels in the
     * arguments Bundle so it survives re-creation.
     */
    public MobilePrepaidFragment getInstance(int catId) {
        MobilePrepaidFragment fragment = new MobilePrepaidFragment();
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
                // With catId 1, an entry {"catId":1,"show":true} is kept, while one with
                // "show":false or another catId is dropped. A missing key throws and ends the
                // loop, keeping the entries read before it.
                if (jsonobject.getInt("catId") == catId && jsonobject.getBoolean("show")) {
                    operatorList.add(jsonarray.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Three operators per grid row.
        recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        operatorAdapter = new RechargeOperatorAdapter(getActivity(), operatorList, this);
        recycler_view.setAdapter(operatorAdapter);

        return view;
    }

    @Override
    public void onClick(View view) {
        // The click depends on each item view's tag being the operator's JSONObject.
        JSONObject jsonObject = (JSONObject) view.getTag();

        try {
            if (jsonObject.getInt("catId") == 1) {
                Intent intent = new Intent(getActivity(), RechargePaymentActivity.class);
                intent.putExtra("operator", jsonObject.toString());
                intent.putExtra("type", "1");
                intent.putExtra("serviceID", "1");
                startActivity(intent);
            } else if (jsonObject.getInt("catId") == 4) {
                // Category 4 operators go to the DTH screen with the whole entry as a JSON string
                // and no "type" extra.
                Intent intent = new Intent(getActivity(), DTHRechargeActivity.class);
                intent.putExtra("operator", jsonObject.toString());
                intent.putExtra("serviceID", "2");
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
