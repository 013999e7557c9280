/*
 * Lists commission rows, one per JSONObject, showing a product name and its retail margin. Rows
 * get alternating backgrounds, and the holder caches the two text views found in the row layout.
 */
package com.dranono.pay1.insurance.motor_insurance;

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

public class InsuranceMotorInsuranceCommissionAdapter extends RecyclerView.Adapter<InsuranceMotorInsuranceCommissionAdapter.ViewHolder>{

    private Context context;
    private List<JSONObject> objects;
    public InsuranceMotorInsuranceCommissionAdapter(Context context, List<JSONObject> objects){
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            String textProduct = objects.get(position).getString("name");
            // Reads the nested path margins → All → ret_margin → margin. A missing key throws
            // JSONException, which is caught, so that row keeps whatever text its recycled holder
            // last showed.
            String textPercent = objects.get(position).getJSONObject("margins").getJSONObject("All").getJSONObject("ret_margin").getString("margin");

            holder.textProduct.setText(textProduct);
            holder.textPercent.setText(textPercent);
            // Odd positions are grey and even positions white, so position 3 is grey and position
            // 4 is white. Both branches set a colour so that a recycled row never keeps its old
            // shade.
            if (position % 2 == 1){
                holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.appGray));
            }else {
                holder.itemView.setBackgroundDrawable(context.getResources().getDrawable(R.color.white));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.insurance_row_item_commission, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private TextView textProduct, textPercent;

        public ViewHolder(View itemView) {
            super(itemView);

            textProduct = itemView.findViewById(R.id.textProduct);
            textPercent = itemView.findViewById(R.id.textPercent);
        }
    }

}
