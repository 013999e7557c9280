/*
 * Binds insurance products to RecyclerView rows showing name, vendor, sum insured, total premium,
 * tenure and an image loaded with Glide. The adapter keeps the list it is given, so the owning
 * fragment changes that list and calls notifyDataSetChanged. Row taps go to an optional listener
 * set through setListener.
 */
package com.dranono.pay1.insurance.insurance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.insurance.entity.Product;

import java.util.List;

public class InsuranceProductAdapter extends RecyclerView.Adapter<InsuranceProductAdapter.ViewHolder> {

    /**
     * The same list object the fragment fills after its network call; the item count always
     * reflects its current size.
     */
    private List<Product> products;
    private Context context;
    /**
     * May be null; taps are then ignored.
     */
    private OnProductSelectedListener listener;

    public InsuranceProductAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceProductAdapter.ViewHolder holder, int position) {
        final Product product = products.get(position);
        holder.productName.setText(product.getName());
        holder.insuredAmount.setText(context.getString(R.string.rupees_amount, product.getSumInsured()));
        holder.premiumAmount.setText(context.getString(R.string.rupees_amount, product.getTotalPremium()));
        holder.vendorName.setText(product.getVendor());
        holder.validity.setText(product.getDisplayTenure());
        Glide.with(context).load(products.get(position).getImage()).into(holder.imageView);
        // The click lambda holds the product bound at this position, so a recycled row reports the
        // product it was most recently bound to.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductSelected(product);
            }
        });
    }

    @NonNull
    @Override
    public InsuranceProductAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row layout's root layout parameters are not resolved
        // against the RecyclerView.
        return new InsuranceProductAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.insurance_item_insurance_product, null, false));
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView productName, insuredAmount, premiumAmount, vendorName, validity;
        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.productName);
            vendorName = itemView.findViewById(R.id.vendorName);
            insuredAmount = itemView.findViewById(R.id.sum_insured_amount);
            premiumAmount = itemView.findViewById(R.id.premium_amount);
            validity = itemView.findViewById(R.id.validity_years);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    /**
     * Implemented by InsuranceProductFragment, which checks the balance before opening the detail
     * screen.
     */
    public interface OnProductSelectedListener {
        void onProductSelected(Product product);
    }
}
