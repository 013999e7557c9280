/*
 * Binds a list of return requests into RecyclerView cards, each showing order and refund
 * identifiers, one inflated row per returned product, a refund total and a status timeline.
 * onCreateViewHolder inflates the card and ViewHolder resolves its views once, then
 * onBindViewHolder fills the card from the ReturnOrderItem at that position. It walks phone_list
 * to build product rows, parsing each product's defect and category-description JSON strings into
 * child views, and sums prices into the shared total field. The request_status string picks a
 * branch that colours the timeline, and two click listeners swap between the status summary and
 * the full timeline.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.ui.dhanak.model.ReturnOrderHistoryItem
import com.dranono.pay1.ui.dhanak.model.ReturnOrderItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds the caller's list by reference and never modifies it, so the owner must use the usual
 * RecyclerView notify calls after changing the list for cards to update.
 */
class ReturnOrderHistoryAdapter(
    val mContext: Context,
    private val mMobileList: ArrayList<ReturnOrderItem>
) :
    RecyclerView.Adapter<ReturnOrderHistoryAdapter.ViewHolder>() {
    /**
     * Running sum of product prices for the card being bound. onBindViewHolder resets it to 0.0
     * first, so after a bind it holds only the most recently bound position's sum, not a total for
     * the whole list. Example: binding an item with prices "1,250" and "800" leaves 2050.0 here.
     */
    var total = 0.0


    /**
     * Resolves every view of item_refund_order_history_details once per holder, so each bind only
     * sets text, colours and visibility. The image, connector and label views for under review,
     * accepted, pickup scheduled, received and refunded make up the timeline that the status
     * branches in onBindViewHolder recolour.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOrderID: TextView = itemView.findViewById(R.id.txtOrderID)
        val txtRefundID: TextView = itemView.findViewById(R.id.txtRefundID)
        val txtTotalQuantity: TextView = itemView.findViewById(R.id.txtTotalQuantity)
        /**
         * Container that gets one freshly inflated product row per phone_list entry during each
         * bind.
         */
        val llItemDetails: LinearLayout = itemView.findViewById(R.id.llItemDetails)
        /**
         * Collapsible section toggled by txtViewOrderDetails; its starting visibility comes from
         * the layout.
         */
        val llItemDetailsDetails: LinearLayout = itemView.findViewById(R.id.llItemDetailsDetails)
        val txtViewOrderDetails: TextView = itemView.findViewById(R.id.txtViewOrderDetails)
        val txtCurrentStatus: TextView = itemView.findViewById(R.id.txtCurrentStatus)
        /**
         * Full timeline, shown by txtOrderRefundStatusShow and hidden again by txtViewLess.
         */
        val rlTracking: RelativeLayout = itemView.findViewById(R.id.rlTracking)
        val imgUnderReview: ImageView = itemView.findViewById(R.id.imgUnderReview)
        val viewUnderReview: View = itemView.findViewById(R.id.viewUnderReview)
        val imgAcceptedReview: ImageView = itemView.findViewById(R.id.imgAcceptedReview)
        val viewAcceptedReview: View = itemView.findViewById(R.id.viewAcceptedReview)
        val imgPickupSheduled: ImageView = itemView.findViewById(R.id.imgPickupSheduled)
        val viewPickupSheduled: View = itemView.findViewById(R.id.viewPickupSheduled)
        val imgReceived: ImageView = itemView.findViewById(R.id.imgReceived)
        val viewReceived: View = itemView.findViewById(R.id.viewReceived)
        val imgRefunded: ImageView = itemView.findViewById(R.id.imgRefunded)
        val txtUnderReview: TextView = itemView.findViewById(R.id.txtUnderReview)
        val txtUnderReviewDate: TextView = itemView.findViewById(R.id.txtUnderReviewDate)
        val txtAcceptedReview: TextView = itemView.findViewById(R.id.txtAcceptedReview)
        val txtPickupDate: TextView = itemView.findViewById(R.id.txtPickupDate)
        val txtPickup: TextView = itemView.findViewById(R.id.txtPickup)
        val txtReceived: TextView = itemView.findViewById(R.id.txtReceived)
        val txtRefunded: TextView = itemView.findViewById(R.id.txtRefunded)
        /**
         * Expands the timeline; txtViewLess is its counterpart that collapses it.
         */
        val txtOrderRefundStatusShow: TextView = itemView.findViewById(R.id.txtOrderRefundStatusShow)
        /**
         * Receives the summed product prices once the product loop has finished.
         */
        val txtTotalRefund: TextView = itemView.findViewById(R.id.txtTotalRefund)
        val txtViewLess: TextView = itemView.findViewById(R.id.txtViewLess)
        val txtRefundedDate: TextView = itemView.findViewById(R.id.txtRefundedDate)
        val txtShipmentReceivedDate: TextView = itemView.findViewById(R.id.txtShipmentReceivedDate)
        val txtAcceptedReviewDate: TextView = itemView.findViewById(R.id.txtAcceptedReviewDate)
    }

    /**
     * One card per return request; the products of a request are rows inside that card, not
     * separate list items.
     */
    override fun getItemCount(): Int {
        return mMobileList.size
    }

    /**
     * Inflates against the parent to get its layout params but with attachToRoot false, since
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_refund_order_history_details, parent, false)
        return ViewHolder(view)
    }

    /**
     * Fills one card in order: header texts, the details toggle, product rows with the running
     * total, the total text, the summary and timeline toggles, then the status timeline. Every
     * product row and its defect and description children are inflated anew on each bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeps this holder out of the shared recycle pool, so a holder whose llItemDetails
        // already holds product rows is not handed to another position; the product loop below
        // appends rows without clearing the container first.
        holder.setIsRecyclable(false)
        val item = mMobileList[position]
        // phone_list drives both the product rows and the quantity count; an empty list gives
        // "Total Quantity - 0", no rows and a total of 0.0.
        val lstProduct: ArrayList<ReturnOrderHistoryItem> = item.phone_list


        holder.txtOrderID.text = "Order ID - " + item.order_no
        holder.txtRefundID.text = "Refund ID - " + item.refund_id
        // Quantity counts product entries, matching the fixed per-row quantity of 1 set in the
        // loop.
        holder.txtTotalQuantity.text = "Total Quantity - " + lstProduct.size

        // Toggles the details section and swaps the label. The open or closed state lives only in
        // the view's visibility, so it is not kept per position.
        holder.txtViewOrderDetails.setOnClickListener {
            if (holder.llItemDetailsDetails.visibility == View.VISIBLE) {

                holder.llItemDetailsDetails.visibility = View.GONE
                holder.txtViewOrderDetails.text = "View Order Details"
            } else {
                holder.llItemDetailsDetails.visibility = View.VISIBLE
                holder.txtViewOrderDetails.text = "View Less"
            }
        }
        // Reset before summing so the previous bind's sum is not carried into this card.
        total = 0.0
        for (i in 0 until lstProduct.size) {

            // Starts as an empty array so the defect section stays hidden unless a usable string
            // is parsed.
            var jsonArrayDefects = JSONArray()
            // Skips strings of two characters or fewer, such as "[]" or "", and the literal
            // "null"; anything else is parsed and must be a JSON array, or JSONArray throws
            // JSONException.
            if (lstProduct[i].defects.length > 2 && lstProduct[i].defects != "null") {
                jsonArrayDefects = JSONArray(lstProduct[i].defects)
            }

            // Inflated with no parent and added to llItemDetails below; with a null root the row
            // root's layout_ attributes are not applied, and addView gives it the container's
            // default params.
            @SuppressLint("InflateParams") val viewInflater: View =
                LayoutInflater.from(mContext).inflate(R.layout.item_order_product_dhanak, null)
            val txtModel: TextView = viewInflater.findViewById(R.id.txtModel)
            val txtQuantity: TextView = viewInflater.findViewById(R.id.txtQuantity)
            val txtTotal: TextView = viewInflater.findViewById(R.id.txtTotal)
            val txtRamRom: TextView = viewInflater.findViewById(R.id.txtRamRom)
            val txtCategory: TextView = viewInflater.findViewById(R.id.txtCategory)
            val txtDeliveryData: TextView = viewInflater.findViewById(R.id.txtDeliveryData)
            val txtStatus: TextView = viewInflater.findViewById(R.id.txtStatus)
            val llDefects: LinearLayout = viewInflater.findViewById(R.id.llDefects)
            val txtDefects: LinearLayout = viewInflater.findViewById(R.id.txtDefects)
            val llCatDescription: LinearLayout = viewInflater.findViewById(R.id.llCatDescription)
            val llCatDescriptionParent: LinearLayout = viewInflater.findViewById(R.id.llCatDescriptionParent)
            val txtBranding: TextView = viewInflater.findViewById(R.id.txtBranding)

            txtModel.text = lstProduct[i].model
            // Each product entry counts as one unit, so the row quantity is fixed at 1.
            txtQuantity.text = "Quantity - 1"
            txtTotal.text = lstProduct[i].price + " * " + 1 + " = " + 1 * lstProduct[i].price.replace(",", "").toDouble()
            txtRamRom.text = "RAM/ROM - " + lstProduct[i].ram_rom
            txtCategory.text = "Category - " + lstProduct[i].category
            // The defect section is shown only when at least one defect parsed; otherwise it keeps
            // the layout's visibility.
            if (jsonArrayDefects.length() > 0) {
                llDefects.visibility = View.VISIBLE
                // The row is freshly inflated, so this only drops children declared in the layout
                // before the parsed defects are added.
                txtDefects.removeAllViews()

                // Each element must be a JSON object with a "name" string, or getString throws
                // JSONException. Each defect becomes a TextView with a black dot drawable on its
                // left and 10 pixels of padding between dot and text.
                for (j in 0 until jsonArrayDefects.length()) {
                    val jsonObjectDefects = jsonArrayDefects.getJSONObject(j)
                    val txtDefect = TextView(mContext)
                    txtDefect.text = jsonObjectDefects.getString("name")
                    txtDefect.compoundDrawablePadding = 10
                    txtDefect.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.dot_black), null, null, null
                    )
                    txtDefects.addView(txtDefect)
                }
            }

            // Only the literal "null" is excluded; any other value, an empty string included, is
            // handed to JSONObject, which throws JSONException on input that is not a JSON object.
            // The object must carry a "description" array and a "branding" string.
            if (lstProduct[i].categoryDescription != "null") {
                llCatDescriptionParent.visibility = View.VISIBLE
                llCatDescription.background =
                    ContextCompat.getDrawable(mContext, R.drawable.bg_img_layout)
                val jsonObjectCategoryDescription = JSONObject(lstProduct[i].categoryDescription)

                val jsonArrayDescription = jsonObjectCategoryDescription.getJSONArray("description")
                // Branding is padded with two spaces on each side; the visibility check below
                // tests the unpadded value.
                txtBranding.text = "  " + jsonObjectCategoryDescription.getString("branding") + "  "

                // each description entry is [iconUrl, text]
                for (j in 0 until jsonArrayDescription.length()) {
                    // Index 1 supplies the description text and index 0 the address Glide loads
                    // into the row's icon; an inner array with fewer than two entries makes these
                    // getString calls throw JSONException.
                    val jsonObjectDescription = jsonArrayDescription.getJSONArray(j)
                    @SuppressLint("InflateParams") val transparentCatDescription: View =
                        LayoutInflater.from(mContext).inflate(R.layout.item_category_description, null)
                    val imgIcon = transparentCatDescription.findViewById<ImageView>(R.id.imgIcon)
                    val txtDescription = transparentCatDescription.findViewById<TextView>(R.id.txtDescription)
                    txtDescription.text = jsonObjectDescription.getString(1)
                    Glide.with(mContext).load(jsonObjectDescription.getString(0)).into(imgIcon)
                    llCatDescription.addView(transparentCatDescription)
                }

                // The description container is hidden when the array is empty, even though its
                // parent section was made visible above.
                if (jsonArrayDescription.length() > 0) {
                    llCatDescription.visibility = View.VISIBLE
                } else {
                    llCatDescription.visibility = View.GONE
                }

                // Branding is shown only when longer than two characters, so "" or "NA" hide it
                // while "ABC" shows it.
                if (jsonObjectCategoryDescription.getString("branding").length > 2) {
                    txtBranding.visibility = View.VISIBLE
                } else {
                    txtBranding.visibility = View.GONE
                }
            }
            // The reject reason is written only for a non-empty comment; otherwise txtDeliveryData
            // keeps the layout's text yet is still made visible.
            if (lstProduct[i].comment.isNotEmpty()) {
                txtDeliveryData.text = "Reject Reason - " + lstProduct[i].comment
            }
            txtDeliveryData.visibility = View.VISIBLE
            txtStatus.text = lstProduct[i].return_request_status
            txtStatus.visibility = View.VISIBLE
            // Row status colour is red only for "Request Rejected" in any letter case and green
            // for every other value, an empty one included.
            if (lstProduct[i].return_request_status.equals("Request Rejected", ignoreCase = true)) {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.dhanak_red))
            } else {
                txtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            }
            // Black text and, below, a normal typeface are set on the row's fields, overriding
            // whatever the row layout declares.
            txtModel.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtQuantity.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtTotal.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtRamRom.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtCategory.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            txtDeliveryData.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            // Adds the same comma-stripped value shown in txtTotal, so the card total equals the
            // sum of the row values.
            total += lstProduct[i].price.replace(",", "").toDouble()
            txtQuantity.setTypeface(null, Typeface.NORMAL)
            txtTotal.setTypeface(null, Typeface.NORMAL)
            txtRamRom.setTypeface(null, Typeface.NORMAL)
            txtCategory.setTypeface(null, Typeface.NORMAL)
            // Rows are appended in phone_list order.
            holder.llItemDetails.addView(viewInflater)

        }
        // Written with Double.toString, so 2050 appears as "2050.0", with no currency formatting
        // or rounding.
        holder.txtTotalRefund.text = total.toString()

        // Summary status text; its colour and the timeline are set by the branch chain below.
        holder.txtCurrentStatus.text = item.request_status
        // Expands the timeline: hides the summary and this button, and shows rlTracking and the
        // collapse button. txtViewLess reverses each change, so after any click exactly one of the
        // two buttons is visible.
        holder.txtOrderRefundStatusShow.setOnClickListener {
            holder.rlTracking.visibility = View.VISIBLE
            holder.txtCurrentStatus.visibility = View.GONE
            holder.txtOrderRefundStatusShow.visibility = View.GONE
            holder.txtViewLess.visibility = View.VISIBLE
        }

        holder.txtViewLess.setOnClickListener {
            holder.txtOrderRefundStatusShow.visibility = View.VISIBLE
            holder.txtCurrentStatus.visibility = View.VISIBLE
            holder.txtViewLess.visibility = View.GONE
            holder.rlTracking.visibility = View.GONE
        }

        // Timeline stages in order are under review, accepted, pickup scheduled, received and
        // refunded. Each branch matches one status string ignoring case and sets dot images,
        // connector colours, label colours and the dates it uses; a status matching none of the
        // seven strings leaves the timeline as the layout defines it.
        if (item.request_status.equals("Request Under Review", ignoreCase = true)) {
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            // Under review: the first stage gets the pending dot and colour, and all later stages
            // are grey.
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.gray))

            // Pickup and refund dates are filled even though those stages are still grey; the
            // values are copied straight from the item.
            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtUnderReviewDate.text = item.return_date
        } else if (item.request_status.equals("Request Accepted", ignoreCase = true)) {
            // Accepted: the first two stages get success dots and green, the rest stay grey; the
            // second label reads "Request Accepted" and is dated with request_status_updated_date.
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.gray))

            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtAcceptedReview.text = "Request Accepted"
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date
        } else if (item.request_status.equals("Request Rejected", ignoreCase = true)) {

            // Rejected: failure dots on the first two stages, a red first connector and red first
            // two labels, with the second label renamed "Request Rejected".
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.gray))

            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtAcceptedReview.text = "Request Rejected"
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date
        } else if (item.request_status.equals("Pick-up Scheduled", ignoreCase = true)) {
            // Pick-up scheduled: the first three stages are pending-coloured; this branch does not
            // write txtRefundedDate, so it keeps the layout's text.
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.gray))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.gray))

            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date
            holder.txtAcceptedReview.text = "Request Accepted"
        } else if (item.request_status.equals("Shipment Received", ignoreCase = true)) {

            // Shipment received: the first four dots and labels are pending-coloured and the
            // refunded stage stays grey; the shipment received date is filled as well.
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.bg_ovalock).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.dot_gray).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.colorPending))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.gray))

            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtShipmentReceivedDate.text = item.shipment_received_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date

            holder.txtAcceptedReview.text = "Request Accepted"
        } else if (item.request_status.equals("Refund rejected", ignoreCase = true)) {

            // Refund rejected: every dot uses the failure image and every label is red; the
            // refunded label becomes "Refund Rejected" while the accepted label still reads
            // "Request Accepted".
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.failure_dot).into(holder.imgRefunded)


            holder.viewUnderReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1Red))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.pay1Red))

            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtRefunded.text = "Refund Rejected"
            holder.txtShipmentReceivedDate.text = item.shipment_received_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date

            holder.txtAcceptedReview.text = "Request Accepted"
        } else if (item.request_status.equals("Refunded", ignoreCase = true)) {

            // Refunded: success dots and green labels on all five stages, with all five date
            // fields filled from the item.
            holder.txtCurrentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgUnderReview)
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgAcceptedReview)
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgPickupSheduled)
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgReceived)
            Glide.with(mContext).load(R.drawable.success_dot).into(holder.imgRefunded)


            holder.viewAcceptedReview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.viewPickupSheduled.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.viewReceived.setBackgroundColor(ContextCompat.getColor(mContext, R.color.pay1_green))


            holder.txtUnderReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtAcceptedReview.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtPickup.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtReceived.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtRefunded.setTextColor(ContextCompat.getColor(mContext, R.color.pay1_green))
            holder.txtPickupDate.text = item.estimated_pick_up_scheduled_date
            holder.txtRefundedDate.text = item.refund_processed_date
            holder.txtUnderReviewDate.text = item.return_date
            holder.txtShipmentReceivedDate.text = item.shipment_received_date
            holder.txtAcceptedReviewDate.text = item.request_status_updated_date
            holder.txtAcceptedReview.text = "Request Accepted"
        }


    }
}
