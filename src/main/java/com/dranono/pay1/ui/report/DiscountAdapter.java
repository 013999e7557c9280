/*
 * Binds a list of JSON key/value objects into striped two-column RecyclerView rows, one per
 * object, with the key in textProduct and the value in textPercent. The ViewHolder caches both
 * text views when onCreateViewHolder inflates discount_row. onBindViewHolder fills them and picks
 * the row colour.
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

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {


    private Context context;
    private List<JSONObject> objects;

    public DiscountAdapter(Context context, List<JSONObject> objects) {
        this.context = context;
        this.objects = objects;
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both key and value must be present. A missing one throws JSONException before either
        // text is set, and the exception is printed. A recycled row then keeps its old text and
        // colour.
        try {
            String productName = objects.get(position).getString("key");
            String percentage = objects.get(position).getString("value");
            ViewHolder.getTextProduct(holder).setText(productName);
            ViewHolder.getTextPercent(holder).setText(percentage);
            // Odd positions are appGray and even ones white, so row 0 is white and row 1 is gray.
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
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.discount_row, parent, false));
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
