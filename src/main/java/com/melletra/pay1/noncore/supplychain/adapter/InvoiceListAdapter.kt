/*
 * Binds a list of InvoiceDetails to rows that show a formatted date, the weekday, the amount with
 * the Rs prefix and an image loaded by Glide. Tapping a row opens InvoiceDetailsActivity with that
 * invoice as the "invoiceDetails" extra. The context is captured in onCreateViewHolder and reused
 * in onBindViewHolder, so binding relies on RecyclerView creating a holder before it binds one.
 */
package com.melletra.pay1.noncore.supplychain.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.InvoiceDetailsActivity
import com.melletra.pay1.noncore.supplychain.module.InvoiceDetails
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

class InvoiceListAdapter(private var invoiceList: ArrayList<InvoiceDetails>) :
    RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and used for string resources, Glide and starting
     * activities.
     */
    lateinit var mContext: Context

    class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtName: TextView = view.findViewById(R.id.txtName)
        val txtAmount: TextView = view.findViewById(R.id.txtAmount)
        val imgProfile: ImageView = view.findViewById(R.id.imgProfile)
        val txtDay: TextView = view.findViewById(R.id.txtDay)
        val llParent: LinearLayout = view.findViewById(R.id.llParent)
    }

    /**
     * Converts a yyyy-MM-dd date into dd-MMM-yyyy, so the month number becomes its abbreviated
     * name. It returns null when the text cannot be parsed.
     */
    fun formatdate(fdate: String?): String? {
        val sdfSource = SimpleDateFormat("yyyy-MM-dd")
        val sdfDestination: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
        var date: String? = null
        try {
            date = sdfSource.parse(fdate).let { sdfDestination.format(it) }
        } catch (pe: ParseException) {
        }
        return date
    }

    /**
     * Unlike formatdate, this does not catch a ParseException, so a malformed date reaches the
     * caller.
     */
    fun getDayFromDate(fDate: String): String? {
        return SimpleDateFormat("yyyy-MM-dd").parse(fDate).let {
            val simpleDateformat = SimpleDateFormat("EEEE") // the day of the week spelled out completely
            simpleDateformat.format(it)
        }
    }

    override fun getItemCount(): Int {
        return invoiceList.size
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val invoiceDetails = invoiceList[position]
        // Keeps only the text before the first space, which drops any time-of-day part. A
        // timestamp with no space is used whole.
        val date = invoiceDetails.timeStamp.split(" ")[0]
        holder.txtName.text = formatdate(date)
        holder.txtAmount.text = mContext.getString(R.string.Rs) + invoiceDetails.amount
        holder.txtDay.text = getDayFromDate(date)
        Glide.with(mContext).load(invoiceDetails.imageUrl)
            .apply(RequestOptions().placeholder(R.drawable.default_team_fc_2))
            .into(holder.imgProfile)

        holder.llParent.setOnClickListener {
            val intent = Intent(mContext, InvoiceDetailsActivity::class.java)
            // This compiles only through the Serializable or Parcelable overload of putExtra, so
            // InvoiceDetails must implement one of them.
            intent.putExtra("invoiceDetails",invoiceDetails)
            mContext.startActivity(intent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        mContext = parent.context
        return InvoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_invoice_list,
                parent, false
            )
        )
    }
}
