/*
 * Lists khata records, showing for each a name, the balance without its sign, a give or receive
 * label, the type and an initial, and supports searching by name through Filterable. The full list
 * stays in khataList while khataFilterList holds what is shown. getItemCount and binding read only
 * the filtered list, and publishResults swaps that list and refreshes the view. Tapping a row
 * opens KhataDetailsActivity with the record's id, name and type as strings.
 */
package com.melletra.pay1.noncore.supplychain.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.KhataDetailsActivity
import com.melletra.pay1.noncore.supplychain.module.KhataList
import java.util.Locale

class KhataListAdapterNew(private var khataList1: ArrayList<KhataList>) : RecyclerView.Adapter<KhataListAdapterNew.KhataViewHolder>(), Filterable {

    var khataList = ArrayList<KhataList>()
    var khataFilterList = ArrayList<KhataList>()

    /**
     * Both fields start out referring to the list passed in, so until a filter runs the displayed
     * list is the full list.
     */
    init {
        khataList = khataList1
        khataFilterList = khataList1
    }

    override fun getFilter(): Filter {

        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Lowercased so the match ignores case. An empty query matches every name, since
                // every string contains "", which brings back the full list.
                val charString = constraint.toString().lowercase(Locale.getDefault())

                val filterResults = FilterResults()
                val tempList= arrayListOf<KhataList>()
                // Iterates the full list rather than the current filtered one, so each query
                // starts fresh instead of narrowing the previous result.
                for (customer in khataList) {
                    // A failure while checking one record is printed and that record is left out,
                    // while the loop continues with the rest.
                    try {
                        if (customer.name.lowercase(Locale.ROOT).contains(charString)) {
                            tempList.add(customer)

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                filterResults.values = tempList
                filterResults.count = tempList.size
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs after performFiltering. Replacing the displayed list and calling
                // notifyDataSetChanged makes the visible rows rebind from the new results.
                khataFilterList = results?.values as ArrayList<KhataList>
                notifyDataSetChanged()
            }
        }
    }

    lateinit var mContext: Context

    override fun getItemCount(): Int {
        return khataFilterList.size
    }

    override fun onBindViewHolder(holder: KhataViewHolder, position: Int) {

        val khata: KhataList = khataFilterList[position]

        holder.txtName.text = khata.name

        if(khata.khata_balance >= 0){
            holder.txtAmount.text = mContext.getString(R.string.Rs) + khata.khata_balance
        }
        else{
            // drop the leading minus sign and show the amount only
            holder.txtAmount.text = mContext.getString(R.string.Rs) + khata.khata_balance.toString().substring(1,khata.khata_balance.toString().length)
        }

        // The avatar is a text view that shows the first character of the name in upper case.
        holder.imgProfile.text = khata.name.get(0).toString().uppercase(Locale.getDefault())

        holder.llParent.setOnClickListener {
            val intent  = Intent(mContext, KhataDetailsActivity::class.java)
            intent.putExtra("khataID",khata.khata_id.toString())
            intent.putExtra("khataName",khata.name.toString())
            intent.putExtra("type",khata.type.toString())
            mContext.startActivity(intent)
        }


        // The label follows the sign of the balance. For example, -250 shows "You will give" with
        // the amount as 250, 300 shows "You will receive", and 0 leaves the label empty.
        if(khata.khata_balance < 0)
        {
            holder.txtAction.text = "You will give"
        }
        else if(khata.khata_balance > 0){
            holder.txtAction.text = "You will receive"
        }
        else{
            holder.txtAction.text =  ""
        }

        holder.txtDecription.text = ""+khata.type

        if(khataFilterList.size > position) {
            holder.txtName.text = khataFilterList[position].name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhataViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_khata_list, parent,false)
        return KhataViewHolder(view)
    }

    class KhataViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val txtName: TextView = view.findViewById(R.id.txtName)
        val txtAmount: TextView = view.findViewById(R.id.txtAmount)
        val txtDecription: TextView = view.findViewById(R.id.txtDecription)
        val txtAction: TextView = view.findViewById(R.id.txtAction)
        val imgProfile: TextView = view.findViewById(R.id.imgProfilePhoto)
        val llParent: RelativeLayout = view.findViewById(R.id.llParent)
    }
}
