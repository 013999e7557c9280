/*
 * Shows a searchable RecyclerView list of banks and reports the tapped bank to a click listener.
 * The adapter keeps the full list and a filtered list that starts out as the same list; item count
 * and binding read only the filtered one. Each search run by ProductFilter scans the full list on
 * a worker thread. publishResults then swaps the result in on the UI thread and redraws every row.
 * Callers reach the filter through getFilter and may replace the listener at any time.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.entity.Bank;

import java.util.ArrayList;
import java.util.List;

public class BankSearchAdapter extends RecyclerView.Adapter<BankSearchAdapter.ViewHolder> implements Filterable {


    /**
     * bbpsProducts is the unfiltered source and is never reassigned here; filteredData is what the
     * list shows and is replaced after each search.
     */
    private List<Bank> bbpsProducts, filteredData = null;

    private Context context;
    private OnProductClickListener listener;
    /**
     * Created once with the adapter, so every getFilter call returns the same filter.
     */
    private ProductFilter mFilter = new ProductFilter();

    public BankSearchAdapter(Context context, List<Bank> bbpsProducts, OnProductClickListener listener) {
        this.context = context;
        this.bbpsProducts = bbpsProducts;
        this.filteredData = bbpsProducts;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    public OnProductClickListener getListener() {
        return listener;
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * An exception while binding is caught and printed, so one bad entry does not stop the list
     * from drawing.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            final Bank bbpsProduct = filteredData.get(position);
            holder.name.setText(bbpsProduct.getBankName());
            // The lambda reads the listener field at click time, so a listener set later through
            // setListener still receives clicks on rows that were already bound.
            holder.parentLayout.setOnClickListener(v -> listener.onClick(bbpsProduct));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_bbps_product_bs, parent, false));
    }

    private class ProductFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Lowercased once so the match ignores case; an empty query keeps every bank, because
            // every name contains the empty string.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Always starts from the full list, so a shorter query widens the results again.
            final List<Bank> list = bbpsProducts;
            int count = list.size();
            final List<Bank> nlist = new ArrayList<>(count);

            for (int i = 0; i < count; i++) {
                Bank bank = list.get(i);

                // A bank whose name lookup throws, for example because the name is null, is
                // skipped instead of ending the search.
                try {
                    if (bank.getBankName().toLowerCase().contains(filterString)) {
                        nlist.add(bank);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread; the list built in performFiltering becomes the shown data,
            // and all rows are redrawn.
            filteredData = (ArrayList<Bank>) results.values;
            notifyDataSetChanged();
        }
    }

    public interface OnProductClickListener {
        void onClick(Bank bbpsProduct);
    }

    /**
     * Holds the row's logo, name and clickable parent layout, looked up once for each inflated
     * row.
     */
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

}
