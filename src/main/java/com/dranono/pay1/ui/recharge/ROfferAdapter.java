/*
 * Shows each element of a JSON array of offers as a row with price, offer text and an optional
 * commission line. A tap on a row passes that element to the OnPlanSelectListener.
 * onCreateViewHolder inflates roffer_list_item, ROfferViewHolder finds the views once, and
 * onBindViewHolder reads the element at the row's position from the shared array.
 */
package com.dranono.pay1.ui.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ROfferAdapter extends RecyclerView.Adapter<ROfferAdapter.ROfferViewHolder> {

    private Context context;
    private OnPlanSelectListener listener;
    /**
     * Every count, bind and click reads this array by index, so the row count follows its length.
     */
    private JSONArray objects;

    public ROfferAdapter(Context context, JSONArray objects, OnPlanSelectListener listener) {
        this.listener = listener;
        this.objects = objects;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return objects.length();
    }

    @Override
    public void onBindViewHolder(@NonNull ROfferViewHolder holder, int position) {
        // A missing key or a non-object element stops this row's bind in the empty catch. Views
        // set before that point show the new values. Views not yet set, including the click
        // handler, keep whatever an earlier bind left in them.
        try {
            holder.planAmount.setText("\u20B9" + objects.getJSONObject(position).getString("price"));
            holder.plansInfo.setText(objects.getJSONObject(position).getString("ofrtext"));

            // The commission line and its divider are hidden only when commissionAmount is exactly
            // "0". Any other value, such as "12", shows "Earn Extra Commission: " followed by the
            // symbol and 12.
            if(objects.getJSONObject(position).getString("commissionAmount").equalsIgnoreCase("0")){
                holder.planCommision.setVisibility(View.GONE);
                holder.commission_divider.setVisibility(View.GONE);
            } else {
                holder.planCommision.setVisibility(View.VISIBLE);
                holder.commission_divider.setVisibility(View.VISIBLE);
                holder.planCommision.setText("Earn Extra Commission: " + "\u20B9" + objects.getJSONObject(position).getString("commissionAmount"));
            }

            // The handler uses the position from this bind and is replaced each time the holder is
            // bound again.
            holder.itemView.setOnClickListener(view -> {
                try {
                    listener.onPlanSelect(objects.getJSONObject(position));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {

        }
    }

    @NonNull
    @Override
    public ROfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.roffer_list_item, parent, false);

        return new ROfferViewHolder(view);

    }

    public interface OnPlanSelectListener {
        void onPlanSelect(JSONObject plan);
    }

    public class ROfferViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout planInfoLayout;
        private LinearLayout planInfoLayout1;
        private TextView plansInfo;
        private TextView planAmount;

        private View commission_divider;
        private TextView planCommision;

        public ROfferViewHolder(View view) {
            super(view);

            planInfoLayout = view.findViewById(R.id.planInfoLayout);
            planInfoLayout1 = view.findViewById(R.id.planInfoLayout1);
            plansInfo = view.findViewById(R.id.plansInfo);
            planAmount = view.findViewById(R.id.planAmount);

            commission_divider = view.findViewById(R.id.commission_divider);
            planCommision = view.findViewById(R.id.planCommision);

        }
    }
}
