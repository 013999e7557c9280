/*
 * Shows gold products as tappable rows with a picture, a rupee price and a weight label. Each bind
 * formats the product's delivery and minting cost through the rs_symbol string, rounds its metal
 * weight to whole grams and picks an image by product id in getProductImage. A tap hands the bound
 * GoldProduct to the OnProductClickListener, which has to be set with setListener before any row
 * is tapped.
 */
package com.melletra.pay1.noncore.safegold.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldProduct;

import java.util.List;

public class GoldProductAdapter extends RecyclerView.Adapter<GoldProductAdapter.ViewHolder> {

    private Context context;
    private List<GoldProduct> goldProducts;
    private OnProductClickListener listener;

    public GoldProductAdapter(Context context, List<GoldProduct> goldProducts) {
        this.context = context;
        this.goldProducts = goldProducts;
    }


    @Override
    public int getItemCount() {
        return goldProducts.size();
    }

    public void setListener(OnProductClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.amount.setText(context.getString(R.string.rs_symbol, goldProducts.get(position).getDeliveryMintingCost()));
        // The weight string is parsed as a double, so a non-numeric value throws
        // NumberFormatException; %.0f rounds half up to whole grams in the default locale, so
        // "10.000" becomes "10 gm coin" and "0.5" becomes "1 gm coin".
        String grams = String.format("%.0f", Double.parseDouble(goldProducts.get(position).getMetalWeight()));
        holder.grams.setText(grams+" gm coin");

        // The id alone chooses the picture; weight and price play no part in it.
        int id = goldProducts.get(position).getId();
        Drawable drawable = getProductImage(id);
        holder.icon.setImageDrawable(drawable);
        holder.itemView.setOnClickListener(view -> {
            listener.OnProductClick(goldProducts.get(position));
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gold_product, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView amount;
        public TextView grams;

        public ViewHolder(View itemView){
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            amount = itemView.findViewById(R.id.amount);
            grams = itemView.findViewById(R.id.grams);
        }
    }

    /**
     * Receives the product of the tapped row.
     */
    public interface OnProductClickListener{
        void OnProductClick(GoldProduct product);
    }

    // Maps a product id to its image; unknown ids get the SafeGold logo
    private Drawable getProductImage(int productID){
        // Id 1 gets gm5_coin, 2 gets gm1_coin, 3 gets gm2_coin, 8 gets gm10_coin and 13 gets
        // gm10_bar, so ids do not follow the drawable order; a new product id needs its own case
        // here to get anything but the logo.
        switch (productID){
            case 13:
                return AppCompatResources.getDrawable(context, R.drawable.gm10_bar);
            case 2:
                return AppCompatResources.getDrawable(context, R.drawable.gm1_coin);
            case 3:
                return AppCompatResources.getDrawable(context, R.drawable.gm2_coin);
            case 1:
                return AppCompatResources.getDrawable(context, R.drawable.gm5_coin);
            case 8:
                return AppCompatResources.getDrawable(context, R.drawable.gm10_coin);
            default:
                return AppCompatResources.getDrawable(context, R.drawable.ic_safegold_logo);
        }
    }

}
