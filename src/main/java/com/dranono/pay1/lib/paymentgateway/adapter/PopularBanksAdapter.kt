/*
 * Lists popular banks as tappable tiles and keeps a single selection through the isChecked flag
 * stored on each model. Binding styles the radio image from that flag and loads the logo from the
 * URL-decoded url with Glide. A tap clears every flag, marks the tapped bank, redraws the whole
 * list, then reports the bank to the OnBankSelected listener given at construction. Because the
 * selection lives in the model list, it survives view recycling.
 */
package com.dranono.pay1.lib.paymentgateway.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.lib.paymentgateway.model.BankPGModel
import java.net.URLDecoder

class PopularBanksAdapter(
    val mContext: Context,
    private val mPopularBanks: java.util.ArrayList<BankPGModel>,
    bankingSelected: OnBankSelected
) : RecyclerView.Adapter<PopularBanksAdapter.PopularViewHolder>() {

    private val bankSelect: OnBankSelected = bankingSelected

    /**
     * Resets every bank's flag, so after a tap exactly one model is checked.
     */
    private fun clearChecked() {
        for (model in mPopularBanks) {
            model.isChecked = false
        }
    }

    class PopularViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgRb: ImageView = itemView.findViewById(R.id.imgRb)
        val imgBankLogo: ImageView = itemView.findViewById(R.id.imgBankLogo)
        val clTop : ConstraintLayout = itemView.findViewById(R.id.clTop)
    }
    override fun getItemCount(): Int {
        return mPopularBanks.size
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        val model = mPopularBanks[position]
        // Entries with a null url get no styling, no logo and no click listener, so they cannot be
        // selected.
        if(model.url!=null) {
            if (model.isChecked) {
                    holder.imgRb.background = ContextCompat.getDrawable(mContext, R.drawable.selectable_bank_pg_button)
            } else {
                holder.imgRb.background = ContextCompat.getDrawable(mContext, R.drawable.unselectable_bank_pg_button)
                holder.clTop.setBackgroundResource(R.drawable.bg_bank_unselected_pg)
            }
            // The url is percent-decoded as UTF-8 before loading, so a stored %2F becomes /.
            Glide.with(mContext).load(URLDecoder.decode(model.url, "UTF-8")).into(holder.imgBankLogo)
            holder.clTop.setOnClickListener {
                clearChecked()
                mPopularBanks[position].isChecked = true
                // A full refresh is needed because the previously checked tile, wherever it is,
                // must be rebound to its unselected look.
                notifyDataSetChanged()
                bankSelect.bankSelected(model)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PopularViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_choose_bank_pg, parent, false)
        return PopularViewHolder(view)

    }

    /**
     * Called with the tapped bank after the selection flags are updated.
     */
    interface OnBankSelected {
        fun bankSelected(bankPGModel: BankPGModel)
    }
}
