/*
 * RecyclerView adapter that lists train tickets and narrows them by a PNR search. It holds a
 * source list and a displayed list. getItemCount and onBindViewHolder read only the displayed
 * list, which the Filter from getFilter replaces with the tickets whose pnr contains the query.
 * onCreateViewHolder stores the parent's context in mContext, and onBindViewHolder later uses it
 * for colors, toasts and starting TicketDetailsActivity. Each row also has an optional verify
 * button that opens a fixed web page.
 */
package com.melletra.pay1.noncore.travel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melletra.pay1.noncore.R
import java.util.Locale

class TicketListAdapter(
    private val ticketList1: ArrayList<Tickets>,
    var response: String,
    var flag: Int
) : RecyclerView.Adapter<TicketListAdapter.TicketViewHolder>(), Filterable {


    lateinit var mContext: Context
    /**
     * Both start as the same list instance; the filter always searches ticketList and only ever
     * reassigns ticketFilterList, so clearing the query restores the full list.
     */
    var ticketList=ticketList1
    var ticketFilterList=ticketList1
    lateinit var resp: String
    var flagCallActivity = 0
    /**
     * When false, tapping a row does nothing; the verify button is not affected.
     */
    var isClickEnable = true;
    /**
     * Adapter-wide switch: a row's verify button shows only when this and that ticket's own
     * showVerifyOTP are both true.
     */
    var showVerifyOTP = false

    override fun getFilter(): Filter {
        return object :Filter(){
            /**
             * Case-insensitive substring match on pnr. For example, query "AB12" becomes "ab12"
             * and matches pnr "XAB123". An empty query matches every ticket because every string
             * contains "".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString: String = constraint.toString().lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                val filteredList: java.util.ArrayList<Tickets?> =
                    java.util.ArrayList<Tickets?>()
                for (  mWord in ticketList) {
                    // A ticket whose pnr check throws is skipped and the loop goes on with the
                    // rest.
                    try {
                        if (mWord.pnr.lowercase().contains(charString)) {
                            filteredList.add(mWord)

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                filterResults.values = filteredList
                filterResults.count = filteredList.size
                return filterResults
            }

            /**
             * Swaps in the matched list and redraws all rows, since the filtered set can differ in
             * any position.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                ticketFilterList = results?.values as ArrayList<Tickets>
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {

        return if (ticketFilterList.size > 0)
            ticketFilterList.size
        else
            0
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {

        val ticket = ticketFilterList[position]
        holder.txtTrainName.text = ticket.train_no
        holder.txtStatus.text = ticket.status
        holder.txtToStationCode.text = ticket.to
        holder.txtFromStationCode.text = ticket.from
        holder.txtFromDate.text = ticket.boarding_date
        holder.pnrNumberLabel.text = "PNR:" + ticket.pnr
        // Rows are recycled, so both branches set visibility explicitly; otherwise a row could
        // keep the cancellation label shown for an earlier ticket.
        if (!ticket.cancellationId.isNullOrEmpty()) {
            holder.cancellationId.text = ticket.cancellationId
            holder.cancellationIdLabel.visibility = View.VISIBLE
            holder.cancellationId.visibility = View.VISIBLE
        }else{
            holder.cancellationIdLabel.visibility = View.GONE
            holder.cancellationId.visibility = View.GONE
        }

        // Only a status equal to "Booked" in any letter case is green; every other status, empty
        // included, is red.
        if (ticket.status.equals("Booked", ignoreCase = true)) {
            holder.txtStatus.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pay1_green
                )
            )
        } else {
            holder.txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
        }
        // The == true comparison treats a null per-ticket flag as false.
        holder.verifyOtp.visibility = if (showVerifyOTP && ticket.showVerifyOTP == true) View.VISIBLE else View.GONE
        // The page opens through ACTION_VIEW in whichever app handles it; if starting it throws,
        // for example when no app can handle the intent, a toast is shown instead.
        holder.verifyOtp.setOnClickListener {
            try {
                val irctcUrl: Uri =
                    Uri.parse("https://www.operations.irctc.co.in/AgentInterface/loginHome.jsf")
                val irctcIntent =
                    Intent(Intent.ACTION_VIEW, irctcUrl)
                it.context.startActivity(irctcIntent)
            }catch (ex:Exception){
                Toast.makeText(mContext,"Error",Toast.LENGTH_SHORT).show()
            }
        }

        // The listener captures the ticket bound at this moment, and rebinding replaces it.
        // Passing the ticket through putExtra requires Tickets to be Serializable or Parcelable.
        holder.rlParent.setOnClickListener {

            if (isClickEnable) {
                val intent = Intent(mContext, TicketDetailsActivity::class.java)
                intent.putExtra("ticket", ticket)
                mContext.startActivity(intent)
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        // The context is kept for onBindViewHolder; RecyclerView creates a holder before binding
        // it, so mContext is set by then.
        mContext = parent.context
        resp = response
        flagCallActivity = flag
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_cancel_ticket, parent, false)
        return TicketViewHolder(view)
    }


    /**
     * Every row view is looked up once, when the holder is created, so rebinding a recycled row
     * doesn't repeat findViewById.
     */
    class TicketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTrainName: TextView = view.findViewById(R.id.txtTrainName)
        val pnrNumberLabel: TextView = view.findViewById(R.id.pnrNumberLabel)
        val txtFromStationCode: TextView = view.findViewById(R.id.txtFromStationCode)
        val txtFromDate: TextView = view.findViewById(R.id.txtFromDate)
        val txtToStationCode: TextView = view.findViewById(R.id.txtToStationCode)
        val txtToDate: TextView = view.findViewById(R.id.txtToDate)
        val txtStatus: TextView = view.findViewById(R.id.txtStatus)
        val rlParent: RelativeLayout = view.findViewById(R.id.rlParent)
        val cancellationIdLabel: TextView = view.findViewById(R.id.cancellationIdLabel)
        val cancellationId: TextView = view.findViewById(R.id.cancellationId)
        val verifyOtp: Button = view.findViewById(R.id.verify_otp)
    }


}
