/*
 * RecyclerView adapter that shows BBPSProduct rows with a name and a Glide-loaded logo, and
 * supports text search. It keeps the full list and a filtered list; binding and item count both
 * use the filtered one, which starts as the full list. ProductFilter matches over the full list
 * and publishResults swaps in the result and redraws. Taps go to the OnProductClickListener given
 * to setListener.
 */
package com.dranono.pay1.ui.bbps;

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
import com.dranono.pay1.R;
import com.dranono.pay1.model.BBPSProduct;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> implements Filterable {
  private Context context;
  private OnProductClickListener listener;

  private List<BBPSProduct> bbpsProducts;
  /**
   * Starts as the same list object as bbpsProducts, so changes to the caller's list show through
   * until the first filter result replaces it.
   */
  private List<BBPSProduct> filteredData = null;

  private ProductFilter mFilter = new ProductFilter();

  public ProductAdapter(Context context, List<BBPSProduct> bbpsProducts) {
    this.context = context;
    this.bbpsProducts = bbpsProducts;
    this.filteredData = bbpsProducts;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bbps_product, parent, false));
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    BBPSProduct product = filteredData.get(position);

    holder.name.setText(product.getProductName());
    Glide.with(context).load(product.getLogoUrl()).into(holder.logo);
    // The listener is read when the row is tapped, so setListener may come after binding but must
    // have run before any tap.
    holder.parentLayout.setOnClickListener(view -> listener.onClick(product));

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

  @Override
  public Filter getFilter() {
    return mFilter;
  }

  public class ProductFilter extends Filter {
    @Override
    public FilterResults performFiltering(CharSequence constraint) {

      // Matching is a case-insensitive substring test: "ele" matches "Electricity Board", and an
      // empty constraint matches every product.
      String filterString = constraint.toString().toLowerCase();

      FilterResults results = new FilterResults();

      // Android runs performFiltering on a worker thread; it always filters from the full list, so
      // narrowing and widening the query both work.
      final List<BBPSProduct> list = bbpsProducts;

      int count = list.size();
      final ArrayList<BBPSProduct> nlist = new ArrayList<BBPSProduct>(count);

      BBPSProduct filterableString;

      for (int i = 0; i < count; i++) {
        filterableString = list.get(i);
        if (filterableString.getProductName().toLowerCase().contains(filterString)) {
          nlist.add(filterableString);
        }
      }

      results.values = nlist;
      results.count = nlist.size();

      return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
      // publishResults runs on the UI thread and replaces the shown list with a new list built by
      // performFiltering.
      filteredData = (ArrayList<BBPSProduct>) results.values;
      notifyDataSetChanged();
    }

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

  public interface OnProductClickListener {
    void onClick(BBPSProduct product);
  }
}
