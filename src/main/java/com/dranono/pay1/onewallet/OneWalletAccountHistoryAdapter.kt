/*
 * Lists one wallet's account history grouped under a key, each group showing its incoming and
 * outgoing totals plus a collapsible list of transactions. Each group's transactions come in as a
 * JSON array string, and showHistory parses it into one inflated row per entry whenever the group
 * is expanded. Tapping a row sends that entry's JSON text to the OnTransactionSelected listener.
 * When an entry has a kyc_url, its row shows a verify link that opens CustomerWhitelistingActivity
 * with that URL.
 */
package com.dranono.pay1.onewallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranono.pay1.R
import com.dranono.pay1.ui.whitelisting.CustomerWhitelistingActivity
import org.json.JSONArray
import org.json.JSONObject

class OneWalletAccountHistoryAdapter(
    context: Context,
    popularBanks: ArrayList<OneWalletAccountHistroryData>,
    bankingSelected: OnTransactionSelected
) :
    RecyclerView.Adapter<OneWalletAccountHistoryAdapter.PopularViewHolder>() {

    /**
     * Used to inflate layouts, load the arrow and status dot drawables, and read the currency
     * string.
     */
    val mContext: Context = context
    private val mPopularBanks: ArrayList<OneWalletAccountHistroryData> = popularBanks
    private val bankSelect: OnTransactionSelected = bankingSelected

    override fun getItemCount() = mPopularBanks.size

    /**
     * Only the first group is expanded and filled when it is bound. Other groups build their rows
     * only when their total is tapped.
     */
    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        val currentItem = mPopularBanks[position]
        holder.txtKey.text = currentItem.key
        // For example, incoming 500 and outgoing 200 show as "500 | 200".
        holder.txtTodaysTotalValue.text = currentItem.incoming.toString() + " | " + currentItem.outgoing
        if (position == 0) {
            holder.llTodaysDetails.visibility = View.VISIBLE
            val history = currentItem.history
            showHistory(holder, history, currentItem)
        }
        // Tapping the total toggles the group. Collapsing hides the section and shows the down
        // arrow, and expanding rebuilds the rows from the JSON and shows the up arrow.
        holder.txtTodaysTotalValue.setOnClickListener {
            // The rows are cleared before the check, so a collapsed group holds no views and each
            // expand parses the JSON again.
            holder.llTodaysDetails.removeAllViews()
            if (holder.llTodaysDetails.visibility == View.VISIBLE) {
                holder.llTodaysDetails.visibility = View.GONE;
                holder.txtTodaysTotalValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_down), null
                )
            } else {
                holder.llTodaysDetails.visibility = View.VISIBLE
                val history = currentItem.history
                showHistory(holder, history, currentItem)
                holder.txtTodaysTotalValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_up), null
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.item_account_history_one_wallet, parent, false)

        return PopularViewHolder(itemView)
    }

    // Fills the details section with one row per entry of the history JSON array
    private fun showHistory(
        holder: PopularViewHolder,
        history: String,
        histroryData: OneWalletAccountHistroryData
    ) {
        // Any parse error is caught and printed. This includes a malformed array, a missing
        // status, amount, description, created_date or created_time, and a status_color that
        // Color.parseColor rejects. Rows added before the failing entry stay, and that entry and
        // the ones after it are not shown.
        try {
            // Clearing first keeps repeated calls from adding the same rows twice.
            holder.llTodaysDetails.removeAllViews()
            val jsonarray = JSONArray(history)
            // An empty array leaves the details section visible but with no rows.
            if (jsonarray.length() > 0) {
                for (i in 0 until jsonarray.length()) {
                    val historyObject = jsonarray.getJSONObject(i)
                    val listView = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_account_history_details_one_wallet, null)
                    val status: TextView = listView.findViewById(R.id.status)
                    val txtDesctiption: TextView = listView.findViewById(R.id.txtDesctiption)
                    val txtAmount: TextView = listView.findViewById(R.id.txtAmount)
                    val txtDate: TextView = listView.findViewById(R.id.txtDate)
                    val txtStatsuSymbol: TextView = listView.findViewById(R.id.txtStatsuSymbol)
                    val verifyCustomer: TextView =
                        listView.findViewById(R.id.verifyCustomer)
                    val txtTxnId: TextView = listView.findViewById(R.id.txtTxnId)
                    val llHistoryDetailsParent: RelativeLayout = listView.findViewById(R.id.llHistoryDetailsParent)

                    // The transaction ID is hidden when the key is missing (optString then returns
                    // ""), blank, or the literal text "null".
                    if (historyObject.optString("txn_id", "")
                            .isBlank() || historyObject.optString("txn_id", "null") == "null") {
                        txtTxnId.visibility = View.GONE
                    } else {
                        txtTxnId.visibility = View.VISIBLE
                        txtTxnId.text = "Txn Id: " + historyObject.getString("txn_id")
                    }
                    status.text = historyObject.getString("status")
                    txtAmount.text =
                        mContext.getString(R.string.Rs) + " " + historyObject.getInt("amount")
                    txtDesctiption.text = historyObject.getString("description")
                    txtDate.text =
                        historyObject.getString("created_date") + " | " + historyObject.getString("created_time")
                    // The status label prefers settlement_status and falls back to status when
                    // that is missing, blank or "null". For example, status "Successful" with
                    // settlement_status "Settled" shows "Settled".
                    if (historyObject.has("settlement_status")) {
                        if (historyObject.getString("settlement_status")
                                .isBlank() || historyObject.getString("settlement_status") == "null"
                        ) {
                            txtStatsuSymbol.text = historyObject.getString("status")
                        } else {
                            txtStatsuSymbol.text = historyObject.getString("settlement_status")
                        }
                    } else {
                        txtStatsuSymbol.text = historyObject.getString("status")
                    }
                    // Tapping anywhere on the row hands the listener this entry's whole JSON
                    // object as text.
                    llHistoryDetailsParent.setOnClickListener {
                        bankSelect.transactionSelected(historyObject.toString())
                    }
                    // The verify link shows only when kyc_url is present and is not blank or
                    // "null". The URL is read again on tap and passed as the "url" extra.
                    if (historyObject.has("kyc_url")) {
                        if (historyObject.getString("kyc_url")
                                .isBlank() || historyObject.getString("kyc_url") == "null"
                        ) {
                            verifyCustomer.visibility = View.GONE
                        } else {
                            verifyCustomer.visibility = View.VISIBLE
                            verifyCustomer.setOnClickListener {
                                val intent =
                                    Intent(it.context, CustomerWhitelistingActivity::class.java)
                                intent.putExtra("url", historyObject.getString("kyc_url"))
                                it.context.startActivity(intent)
                            }
                        }
                    } else {
                        verifyCustomer.visibility = View.GONE
                    }

                    // The dot is chosen by exact, case-sensitive match on status. Any status other
                    // than "Pending", "Fail" or "Successful" gets no dot.
                    if (historyObject.getString("status") == "Pending") {
                        txtStatsuSymbol.setCompoundDrawables(
                            null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.dot_pending), null
                        )

                    } else if (historyObject.getString("status") == "Fail") {
                        txtStatsuSymbol.setCompoundDrawables(
                            null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.failure_dot), null
                        )

                    } else if (historyObject.getString("status") == "Successful") {
                        txtStatsuSymbol.setCompoundDrawables(
                            null, null,
                            ContextCompat.getDrawable(mContext, R.drawable.success_dot), null
                        )

                    }
                    // status_color must be a color string that Color.parseColor accepts, such as
                    // "#08AF4F". Without the key, the text is black.
                    if (historyObject.has("status_color")) {
                        txtStatsuSymbol.setTextColor(Color.parseColor(historyObject.getString("status_color")))
                    } else {
                        txtStatsuSymbol.setTextColor(Color.BLACK)
                    }
                    // The row is added only after all its fields are set, so an entry that throws
                    // part-way adds nothing.
                    holder.llTodaysDetails.addView(listView)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the group header views and the container that showHistory fills with transaction rows.
     */
    class PopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtKey: TextView = itemView.findViewById(R.id.txtKey)
        val txtTodaysTotalValue: TextView = itemView.findViewById(R.id.txtTodaysTotalValue)
        val llTodaysDetails: LinearLayout = itemView.findViewById(R.id.llTodaysDetails)
    }

    /**
     * Receives the JSON text of the transaction entry whose row was tapped.
     */
    interface OnTransactionSelected {
        fun transactionSelected(historyObject: String)
    }
}
