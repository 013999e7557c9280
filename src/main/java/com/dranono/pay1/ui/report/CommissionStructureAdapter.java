/*
 * Binds a list of JSON product objects into two-column RecyclerView rows, one row per object,
 * showing each product's name beside a margin value read from a nested path. The adapter keeps the
 * caller's list and context as given. onCreateViewHolder inflates the row layout, and the
 * ViewHolder caches its two text views. onBindViewHolder then fills those views and shades each
 * row by its position.
 */
package com.dranono.pay1.ui.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CommissionStructureAdapter extends RecyclerView.Adapter<CommissionStructureAdapter.ViewHolder> {


    private Context context;
    private List<JSONObject> objects;

    public CommissionStructureAdapter(Context context, List<JSONObject> objects) {
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The margin comes from margins, then All, then ret_margin, then margin. If "name" or any
        // key on that path is missing, the JSONException is caught and printed, and the row keeps
        // whatever a recycled holder last showed.
        try {
            String productName = objects.get(position).getString("name");
            String percentage = objects.get(position).getJSONObject("margins").getJSONObject("All").getJSONObject("ret_margin").getString("margin");
            ViewHolder.getTextProduct(holder).setText(productName);
            ViewHolder.getTextPercent(holder).setText(percentage);
            // Rows alternate by position: 0 is white, 1 is appGray, 2 is white again, which gives
            // a striped list.
            if(position%2==1){
                holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.appGray));
            }else{
                holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_commission_structure, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textProduct,textPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            textProduct = itemView.findViewById(R.id.textProduct);
            textPercent = itemView.findViewById(R.id.textPercent);
        }

        public static TextView getTextPercent(ViewHolder viewHolder) {
            return viewHolder.textPercent;
        }

        public static TextView getTextProduct(ViewHolder viewHolder) {
            return viewHolder.textProduct;
        }
    }
}
