/*
 * Shows a searchable list of products held as JSON objects, each with a name and a logo, and
 * passes the tapped product to an OnProductClickListener. The adapter keeps two lists.
 * bbpsProducts is the full source and is never changed here, while filteredData is what the
 * RecyclerView displays. Both start as the same list. ProductFilter always matches against the
 * full source, so successive searches do not narrow each other. Its publishResults swaps
 * filteredData and redraws the rows.
 */
package com.melletra.pay1.noncore.cashcollection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletra.pay1.noncore.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BillerSearchAdapter extends RecyclerView.Adapter<BillerSearchAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<JSONObject> bbpsProducts;
    private OnProductClickListener listener;
    /**
     * Starts out as the same list reference as bbpsProducts and is replaced only by
     * ProductFilter.publishResults.
     */
    private List<JSONObject> filteredData = null;
    private ProductFilter mFilter = new ProductFilter();


    public BillerSearchAdapter(Context context, List<JSONObject> bbpsProducts, OnProductClickListener listener) {
        this.context = context;
        this.bbpsProducts = bbpsProducts;
        this.filteredData = bbpsProducts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks to the number of matches after a
        // search.
        return filteredData.size();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    public OnProductClickListener getListener() {
        return listener;
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbps_product_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A product missing "name" or "image_url" throws here, and the exception is only printed.
        // The click listener is attached only when both keys are present.
        try {
            JSONObject product = filteredData.get(position);
            holder.name.setText(product.getString("name"));

            // Glide ties the image request to the adapter's context.
            Glide.with(context).load(product.getString("image_url")).into( holder.logo);
            holder.parentLayout.setOnClickListener(view->
                    listener.onClick(product)
            );

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnProductClickListener {
        void onClick(JSONObject product);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private LinearLayout parentLayout;

        public ViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.logo);
            name = view.findViewById(R.id.name);
            parentLayout = view.findViewById(R.id.parentLayout);
        }
    }

    public class ProductFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // The constraint must be non-null because toString is called on it. Lower-casing both
            // sides makes the match case-insensitive: "ELE" becomes "ele" and matches
            // "Electricity". An empty constraint matches every product that has a name, because
            // contains("") is true.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            final List<JSONObject> list = bbpsProducts;
            int count = list.size();
            final ArrayList<JSONObject> nlist = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                JSONObject product = list.get(i);
                try {
                    // A product without a "name" key makes getString throw, so that product is
                    // left out of the results.
                    String filterableString = product.getString("name");
                    if (filterableString.toLowerCase().contains(filterString)) {
                        nlist.add(product);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            results.values = nlist;
            results.count = nlist.size();


            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Android runs performFiltering on a worker thread and this method on the UI thread.
            // That makes it the place where the displayed list may be replaced. The cast holds
            // because performFiltering always stores an ArrayList.
            filteredData = (ArrayList<JSONObject>) results.values;

            notifyDataSetChanged();
        }
    }

}
