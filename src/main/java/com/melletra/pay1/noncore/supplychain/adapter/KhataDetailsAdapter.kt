/*
 * Binds a list of khata entries to rows that show either a "Given" amount in red or a "Received"
 * amount in green, with a date header at the start of each run of equal dates. onCreateViewHolder
 * inflates item_khata_details and captures the parent's Context and the supplied name.
 * onBindViewHolder reads these when it formats text and when its click listeners fire. Only the
 * last row shows the balance status line on bind; tapping any row shows it on that row, and
 * tapping a slip image opens InvoiceDetailsActivityNew for that entry.
 */
package com.melletra.pay1.noncore.supplychain.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melletra.pay1.noncore.R
import com.melletra.pay1.noncore.supplychain.InvoiceDetailsActivityNew
import com.melletra.pay1.noncore.supplychain.module.KhataDetailsNew

/**
 * Row order follows khataList as passed in; name is only forwarded to the detail screen.
 */
class KhataDetailsAdapter(private var khataList: ArrayList<KhataDetailsNew>, name: String) : RecyclerView.Adapter<KhataDetailsAdapter.KhataViewHolder>() {

    var name = name
    /**
     * Set from name in onCreateViewHolder; the slip click listeners read it when tapped.
     */
    lateinit var name1:String
    /**
     * Assigned in onCreateViewHolder, which RecyclerView always runs for a holder before binding
     * it, so onBindViewHolder can use it.
     */
    lateinit var mContext: Context;

    /**
     * The API 23 requirement comes from Context.getColor(int), used for both amount colours.
     */
    @SuppressLint("StringFormatInvalid")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onBindViewHolder(holder: KhataViewHolder, position: Int) {

        val khataDetails: KhataDetailsNew = khataList[position]

        // A header appears on row 0 and wherever the date differs from the previous row, e.g.
        // dates [A, A, B] show headers on rows 0 and 2 only. The date text is set even when
        // hidden.
        if (position == 0) {
            holder.llDate.visibility = View.VISIBLE
            holder.txtDate.setText(khataDetails.date)

        } else {
            if (khataDetails.date.equals(khataList[position - 1].date)) {
                holder.llDate.visibility = View.GONE
            } else {
                holder.llDate.visibility = View.VISIBLE
            }
            holder.txtDate.setText(khataDetails.date)

        }


        // A khata_type equal to 1 makes a "Given" row; every other value makes a "Received" row.
        // Each branch shows its own layout and hides the other, so a recycled row never shows
        // both.
        if (khataDetails.khata_type!!.equals(1)) {

            holder.rlGive.visibility = View.VISIBLE

            var givenTxt: String

            // Only the magnitude is shown, so -250 and 250 both format as "250" in rs_symbol.
            if (khataDetails.amount!! >= 0) {
                givenTxt = mContext.getString(R.string.rs_symbol,khataDetails.amount.toString())
            } else {
                // drop the leading minus sign
                givenTxt = mContext.getString(R.string.rs_symbol,khataDetails.amount.toString().substring(1, khataDetails.amount.toString().length))
            }


            val recentPrefNo: String = "$givenTxt Given"

            // The colour span covers just the formatted amount, indices 0 to givenTxt.length,
            // leaving the " Given" suffix in the default text colour.
            val redTextEnd = givenTxt.length
            val spannableContentNo: Spannable = SpannableStringBuilder(recentPrefNo)
            spannableContentNo.setSpan(
                ForegroundColorSpan(mContext.getColor(R.color.pay1Red)),
                0,
                redTextEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.txtAmountGive!!.setText(spannableContentNo)


            holder.txtGiveDate.setText(khataDetails.time.toString())

            // Only an empty slip_url string hides the image; otherwise Glide loads it into the
            // row's give-side ImageView.
            if (khataDetails.slip_url.toString().length == 0) {
                holder.imgSlipGive.visibility = View.GONE
            } else {
                Glide.with(mContext).load(khataDetails.slip_url).into(holder.imgSlipGive)
                holder.imgSlipGive.visibility = View.VISIBLE
            }


            holder.rlReceive.visibility = View.GONE

            // The last row shows the balance status on bind, with khata_balance printed as it is.
            if (position == khataList.size - 1) {
                holder.txtKhataStatusGive.visibility = View.VISIBLE
                holder.txtKhataStatusGive.text =
                    "You will Receive : " + mContext.getString(R.string.Rs) + khataDetails.khata_balance
            }

        } else {
            // Mirrors the give branch, using green, the " Received" suffix and the receive-side
            // views.
            holder.rlGive.visibility = View.GONE

            var givenTxt: String
            if (khataDetails.amount!! >= 0) {
                givenTxt = mContext.getString(R.string.rs_symbol,khataDetails.amount.toString())
            } else {
                // drop the leading minus sign
                givenTxt = mContext.getString(R.string.rs_symbol,khataDetails.amount.toString().substring(1, khataDetails.amount.toString().length))

            }

            val recentPrefNo: String = "$givenTxt Received"

            val redTextEnd = givenTxt.length
            val spannableContentNo: Spannable = SpannableStringBuilder(recentPrefNo)
            spannableContentNo.setSpan(
                ForegroundColorSpan(mContext.getColor(R.color.pay1_green)),
                0,
                redTextEnd,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            holder.txtAmountReceive!!.setText(spannableContentNo)



            holder.txtReceiveDate.setText(khataDetails.time.toString())

            if (khataDetails.slip_url.toString().length == 0) {
                holder.imgSlipReceive.visibility = View.GONE
            } else {
                Glide.with(mContext).load(khataDetails.slip_url).into(holder.imgSlipReceive)
                holder.imgSlipReceive.visibility = View.VISIBLE
            }

            holder.rlReceive.visibility = View.VISIBLE

            if (position == khataList.size - 1) {
                holder.txtKhataStatusReceive.visibility = View.VISIBLE
                // A negative balance is shown without its minus sign, e.g. -120 prints as 120.
                if (khataDetails.khata_balance!! >= 0) {
                    holder.txtKhataStatusReceive.text = "You will Give: " + mContext.getString(R.string.Rs) + khataDetails.khata_balance
                } else {
                    holder.txtKhataStatusReceive.text = "You will Give: " + mContext.getString(R.string.Rs) + khataDetails.khata_balance.toString().substring(1, khataDetails.khata_balance.toString().length)
                }
            }

        }

        // The intent carries the row's KhataDetailsNew under "khata" and the name under "name".
        // Passing the object through putExtra means it must be Serializable or Parcelable.
        holder.imgSlipReceive.setOnClickListener {
            val intent = Intent(mContext, InvoiceDetailsActivityNew::class.java)
            intent.putExtra("khata",khataDetails)
            intent.putExtra("name",name1)
            mContext.startActivity(intent)
        }

        holder.imgSlipGive.setOnClickListener {
            val intent = Intent(mContext, InvoiceDetailsActivityNew::class.java)
            intent.putExtra("khata",khataDetails)
            intent.putExtra("name",name1)
            mContext.startActivity(intent)
        }

        // Tapping a receive row shows its status line with the same sign stripping as at bind
        // time, so any row can reveal the balance, not just the last.
        holder.rlReceive.setOnClickListener {
            holder.txtKhataStatusReceive.visibility = View.VISIBLE
            if (khataDetails.khata_balance!! >= 0) {
                holder.txtKhataStatusReceive.text = "You will Give : " + mContext.getString(R.string.Rs) + khataDetails.khata_balance
            } else {
                holder.txtKhataStatusReceive.text = "You will Give : " + mContext.getString(R.string.Rs) + khataDetails.khata_balance.toString().substring(1, khataDetails.khata_balance.toString().length)
            }
        }

        // Same as the receive-row tap, with the "You will Receive" wording on the give-side view.
        holder.rlGive.setOnClickListener {
            holder.txtKhataStatusGive.visibility = View.VISIBLE
            if (khataDetails.khata_balance!! >= 0) {
                holder.txtKhataStatusGive.text =
                    "You will Receive : " + mContext.getString(R.string.Rs) + khataDetails.khata_balance
            } else {
                holder.txtKhataStatusGive.text =
                    "You will Receive : " + mContext.getString(R.string.Rs) + khataDetails.khata_balance.toString().substring(1, khataDetails.khata_balance.toString().length)
            }
        }

    }

    /**
     * Looks up every view once per inflated row; both give and receive layouts exist in each row
     * and are toggled by visibility.
     */
    class KhataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rlReceive: RelativeLayout = view.findViewById(R.id.rlReceive)
        val txtAmountReceive: TextView = view.findViewById(R.id.txtAmountReceive)
        val txtReceiveDate: TextView = view.findViewById(R.id.txtReceiveDate)
        val rlGive: RelativeLayout = view.findViewById(R.id.rlGive)
        val txtGiveDate: TextView = view.findViewById(R.id.txtGiveDate)
        val txtAmountGive: TextView = view.findViewById(R.id.txtAmountGive)
        val imgSlipGive: ImageView = view.findViewById(R.id.imgSlipGive)
        val imgSlipReceive: ImageView = view.findViewById(R.id.imgSlipReceive)
        val llDate: LinearLayout = view.findViewById(R.id.llDate)
        val txtDate: TextView = view.findViewById(R.id.txtDate)
        val txtKhataStatusReceive: TextView = view.findViewById(R.id.txtKhataStatusReceive)
        val txtKhataStatusGive: TextView = view.findViewById(R.id.txtKhataStatusGive)
    }

    /**
     * Stores the parent's Context and copies name into name1 on each holder creation; both are in
     * place before any bind or click uses them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhataViewHolder {
        mContext = parent.context;
        name1=name
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_khata_details, parent, false)

        return KhataViewHolder(itemView)
    }

    /**
     * Counts entries directly, so an empty khataList shows no rows and no status line.
     */
    override fun getItemCount(): Int {
        return khataList.size
    }
}
