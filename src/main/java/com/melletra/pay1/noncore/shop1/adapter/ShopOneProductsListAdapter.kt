/*
 * Shows shop products in a RecyclerView, binding each row's name, discount, price, struck-through
 * MRP and thumbnail, and passes a tapped row's product id to the listener. A name search from
 * getFilter narrows productList, the list the adapter actually displays, while products keeps the
 * full list given to the constructor. performFiltering builds the subset on the filter's worker
 * thread, and publishResults swaps it in and redraws. mContext is set in onCreateViewHolder, so
 * binding depends on a holder having been created first.
 */
package com.melletra.pay1.noncore.shop1.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.shop1.fragment.RecyclerViewClickListener
import com.melletra.pay1.noncore.shop1.model.Data
import java.util.Locale

class ShopOneProductsListAdapter(
    private val listener: RecyclerViewClickListener,
    private var products: ArrayList<Data>
) :
    RecyclerView.Adapter<ShopOneProductsListAdapter.ProductViewHolder>(),
    Filterable {

    lateinit var mContext: Context

    init {
        ArrayList<Data>()
    }

    /**
     * Starts as the same list object as products; getFilter's filter replaces this reference
     * instead of editing the list, so products stays the unfiltered source.
     */
    var productList: ArrayList<Data> = products

    override fun getFilter(): Filter {

        return object : Filter() {

            public override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // The values are the ArrayList that performFiltering stored, so the cast matches
                // it; notifyDataSetChanged redraws every row because the whole list may change.
                productList = results?.values as ArrayList<Data>
                notifyDataSetChanged()
            }


            public override fun performFiltering(constraint: CharSequence?): FilterResults {

                val searchText = constraint.toString()

                // An empty query shows the full products list again.
                if (searchText.isEmpty()) {
                    productList = products
                } else {
                    val filteredBankList = ArrayList<Data>()
                    for (bank_list in products) {
                        // A case-insensitive substring match on the name, so the query "OIL" keeps
                        // "Sunflower Oil"; matches keep their order from products.
                        if (bank_list.name.lowercase().contains(searchText.lowercase())) {
                            filteredBankList.add(bank_list);
                        }
                    }

                    productList = filteredBankList
                }

                val filterResults = FilterResults()
                filterResults.values = productList
                return filterResults
            }


        }
    }


    override fun getItemCount(): Int {
        // An empty list yields 0, the same value as its size.
        return if (productList.isNotEmpty()) productList.size else 0;
    }

    /**
     * Looks up each row's views once per inflated layout, so binding a recycled row does not
     * search the view tree again.
     */
    inner class ProductViewHolder constructor(val view: View) :
        RecyclerView.ViewHolder(view) {
        val imgProduct: ImageView = view.findViewById(R.id.imgProduct)
        val txtProductName: TextView = view.findViewById(R.id.txtProductName)
        val imgFavorite: ImageView = view.findViewById(R.id.imgFavorite)
        val txtProductPrice: TextView = view.findViewById(R.id.txtProductPrice)
        val txtProductMrp: TextView = view.findViewById(R.id.txtProductMrp)
        val txtPercentOff: TextView = view.findViewById(R.id.txtPercentoff_list)
        val rlParent: RelativeLayout = view.findViewById(R.id.rlParent_list)

    }

    // Not used: getFilter() returns its own filter.
    private val filter = object : Filter() {
        public override fun performFiltering(constraint: CharSequence): FilterResults {
            return FilterResults().apply {
                if (constraint.isEmpty()) {
                    productList?.addAll(productList)

                } else {
                    val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

                    for (i in 0..productList.size) {

                        if (productList[i].name.lowercase(Locale.getDefault()).contains(filterPattern))
                            productList?.add(productList[i])
                    }
                }
                values = productList

            }
        }

        public override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            if (productList.isNotEmpty()) {
                productList = filterResults.values as ArrayList<Data>
                notifyDataSetChanged()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Kept for onBindViewHolder, which needs it for string resources and Glide.
        mContext = parent.context
        return ProductViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_one_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        var data = productList[position]
        holder.txtProductName.setText(data.name)
        // Appends the sign to the text, so "20" shows as "20%".
        holder.txtPercentOff.setText(data.percent_off + "%")
        // The str_rs string resource is formatted with the price text as its argument.
        holder.txtProductPrice.setText(mContext.getString(R.string.str_rs, data.price.toString()))
        Glide.with(this.mContext).load(data.thumbnail).into(holder.imgProduct);
        holder.txtProductMrp.setText(mContext.getString(R.string.str_rs, data.mrp.toString()))
        // OR adds the strike-through flag while keeping the paint flags already set on the view.
        holder.txtProductMrp.setPaintFlags(holder.txtProductMrp.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // The listener captures the position at bind time and reads the product id from
        // productList when the row is tapped.
        holder.rlParent.setOnClickListener { listener.onRecyclerViewItemClick(productList[position].id) }


    }

}
