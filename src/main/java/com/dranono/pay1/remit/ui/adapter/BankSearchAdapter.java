/*
 * RecyclerView adapter that lists banks by name and narrows the list with a case-insensitive
 * substring search. The full list stays in bbpsProducts while the rows come from filteredData;
 * ProductFilter builds a new matching list off the main thread and publishResults swaps it in and
 * redraws. Tapping a row hands that Bank to the OnProductClickListener.
 */
package com.dranono.pay1.remit.ui.adapter;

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

import com.dranono.pay1.R;
import com.dranono.pay1.remit.entity.Bank;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show Bank list and search.
 */

public class BankSearchAdapter extends RecyclerView.Adapter<BankSearchAdapter.ViewHolder> implements Filterable {
    private Context context;
    private OnProductClickListener listener;
    private List<Bank> bbpsProducts;
    /**
     * Starts as the same list instance as bbpsProducts; each filter pass replaces it with a fresh
     * ArrayList, so filtering never changes the source list.
     */
    private List<Bank> filteredData = null;
    /**
     * A single filter instance is returned by every getFilter call.
     */
    private ProductFilter mFilter = new ProductFilter();

    public BankSearchAdapter(Context context, List<Bank> bbpsProducts, OnProductClickListener listener) {
        this.context = context;
        this.bbpsProducts = bbpsProducts;
        filteredData = bbpsProducts;
        this.listener = listener;
    }


    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that passed the last filter, not the full bank list.
        return filteredData.size();
    }

    public OnProductClickListener getListener() {
        return listener;
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            Bank item = filteredData.get(position);
            holder.name.setText(item.getBankName());
            // The listener field is read when the row is tapped, so a listener set later through
            // setListener still receives clicks on rows already bound.
            holder.parentLayout.setOnClickListener(v -> listener.onClick(item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbps_product, parent, false);
        return new ViewHolder(view);
    }

    public interface OnProductClickListener {
        void onClick(Bank product);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView name;
        private LinearLayout parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.logo);
            name = itemView.findViewById(R.id.name);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }
    }

    /**
     * Filter for BankList
     */
    public class ProductFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            // Lowercased so matching ignores case; an empty prefix matches every bank because
            // contains("") is true, e.g. "sb" keeps "SBI Bank" but drops "HDFC Bank".
            String filterString = prefix.toString().toLowerCase();
            FilterResults results = new FilterResults();
            List<Bank> list = bbpsProducts;
            int count = list.size();
            // Sized to the full list, the largest result possible.
            final ArrayList<Bank> nlist = new ArrayList<Bank>(count);

            for (int i = 0; i < count; i++) {
                Bank filterableString = list.get(i);
                try {
                    // A bank whose name lookup throws is printed and left out of the results
                    // rather than ending the pass.
                    if (filterableString.getBankName().toLowerCase().contains(filterString)) {
                        nlist.add(filterableString);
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
            // Filter delivers this on the main thread, so replacing the list and notifying here is
            // in step with the RecyclerView.
            filteredData = (ArrayList<Bank>) results.values;
            notifyDataSetChanged();
        }

    }
}
