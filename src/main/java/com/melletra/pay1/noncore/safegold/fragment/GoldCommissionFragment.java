/*
 * Shows the retailer's commission for gold services as a three-row list. Once the view exists, it
 * asks Pay1Library for commission data under key "24" and pulls a single margin value out of a
 * fixed JSON path. The buy row carries that value and the sell and deliver rows show "-". The host
 * must be a GoldMainActivity, because its progress dialog is used while the request runs.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;
import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldCommissionFragment extends Fragment {

    private TextView emptyView;
    private RecyclerView recyclerView;
    /**
     * Set by a cast in onCreate, which throws ClassCastException under any other host activity.
     */
    private GoldMainActivity activity;


    public static GoldCommissionFragment getInstance() {
        GoldCommissionFragment commissionFragment = new GoldCommissionFragment();
        return commissionFragment;
    }

    public GoldCommissionFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (GoldMainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comission, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when the user returns to this
        // screen.
        getActivity().setTitle(R.string.commissions);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.emptyView);
        recyclerView = view.findViewById(R.id.recyclerView);


        // The progress dialog is hidden as soon as the callback runs, whatever the result.
        activity.showDialog(getString(R.string.please_wait), false);
        // When jobject is null, no adapter is set and the list stays in its initial state.
        Pay1Library.getCommission("24", jobject -> {
            activity.hideDialog();
            if (jobject != null) {
                try {
                    // Walks the fixed path "24", "189", "margins", "All", "ret_margin", "margin".
                    // Any missing key or wrong type throws JSONException, which is caught below
                    // and leaves the list without an adapter.
                    JSONObject items = jobject.getJSONObject("24");
                    JSONObject safeGold = items.getJSONObject("189");
                    JSONObject margins = safeGold.getJSONObject("margins");


                    JSONObject all = margins.getJSONObject("All");
                    JSONObject retailer = all.getJSONObject("ret_margin");
                    String commission = retailer.getString("margin");

                    // The rows are fixed; only the first one depends on the response.
                    List<Commission> list = new ArrayList<>();
                    list.add(new Commission("GoldBuy", commission));
                    list.add(new Commission("Sell", "-"));
                    list.add(new Commission("Deliver", "-"));

                    CommissionAdaptor adapter = new CommissionAdaptor(getContext(), list);
                    recyclerView.setAdapter(adapter);
                    // A decoration is added each time this block runs, which happens once per view
                    // creation.
                    recyclerView.addItemDecoration(new SpacesItemDecoration(8));
                    UIUtility.toggleList(emptyView, list);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, getContext());

    }


    /**
     * Declared as an inner class so the ViewHolder can call the fragment's getContext().
     */
    public class CommissionAdaptor extends RecyclerView.Adapter<CommissionAdaptor.ViewHolder> {

        private List<Commission> list;
        private Context context;

        public CommissionAdaptor(Context context, List<Commission> list){
            this.list = list;
            this.context = context;
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.name.setText(list.get(position).name);
            holder.commission.setText(list.get(position).commission);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates with the parent for layout params but does not attach, because RecyclerView
            // attaches the view itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gold_item_commission_insurance, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public TextView name, commission;

            public ViewHolder(View view) {
                super(view);

                name = view.findViewById(R.id.sales);
                // The colour is applied once per created holder, not on each bind.
                name.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                commission = view.findViewById(R.id.commission);
                commission.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            }
        }
    }

    /**
     * Plain value pair; the adaptor can read its private fields because both are nested in the
     * same top-level class.
     */
    public class Commission {
        private String name;
        private String commission;

        public Commission(String name, String commision) {
            this.name = name;
            this.commission = commision;
        }
    }
}
