/*
 * One tab of the wallet history: a transaction list and an optional sale and earning summary.
 * getInstance packs the list as a parcelable list and the summary as a JSON string into the
 * fragment's arguments, so both come back when the fragment is recreated. onViewCreated unpacks
 * them, shows or hides the totals, and binds the list through WalletHistoryAdapter.
 */
package com.dranono.pay1.lib.UIComponent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.entity.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletHistoryFragment extends Fragment {

    private RecyclerView recyclerView;
    TextView totalSaleText, totalEarningText;
    LinearLayout totalSales,totalEarning;

    private WalletHistoryAdapter adapter;

    private List<TransactionInfo> txnInfo;
    /**
     * Parsed again from the arguments in every onViewCreated.
     */
    private JSONObject earning_data;

    /**
     * The summary is stored as a string because a JSONObject cannot go into a Bundle directly.
     */
    public static WalletHistoryFragment getInstance(ArrayList<TransactionInfo> list, JSONObject obj) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        // With a null summary the key is never written, and onViewCreated then hides both total
        // rows.
        if (obj != null) {
            bundle.putString("earning_data", obj.toString());
        }
        WalletHistoryFragment fragment = new WalletHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the arguments set by getInstance; a missing list becomes an empty one, so the
        // adapter shows no rows.
        txnInfo = getArguments().getParcelableArrayList("list");

        if(txnInfo==null){
            txnInfo = new ArrayList<>();
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        totalSaleText = (TextView) view.findViewById(R.id.totalSaleText);
        totalEarningText = (TextView) view.findViewById(R.id.totalEarningText);
        totalSales = (LinearLayout) view.findViewById(R.id.totalSales);
        totalEarning = (LinearLayout) view.findViewById(R.id.totalEarning);
        if (getArguments().containsKey("earning_data")) {
            try {
                // A summary with "sale" but no "earning" sets the sale text and then throws,
                // leaving the earning text as the layout set it; the list is still bound.
                earning_data = new JSONObject(getArguments().getString("earning_data"));
                totalSaleText.setText(earning_data.getString("sale"));
                totalEarningText.setText(earning_data.getString("earning"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            totalSales.setVisibility(View.GONE);
            totalEarning.setVisibility(View.GONE);
        }
        // getContext is non-null here because the view has just been created for an attached
        // fragment.
        adapter = new WalletHistoryAdapter(txnInfo, getContext());
        recyclerView.setAdapter(adapter);
    }
}
