/*
 * RecyclerView adapter that shows one editable row per order item being returned: the phone model,
 * an IMEI spinner, a major-issue spinner, a strip of document image slots and a comment box. Each
 * bind rebuilds the spinner choices and image slots from the item's fields and restores its saved
 * IMEI, issue and comment. The adapter never edits the list itself. Every user action goes to the
 * OnDeleteClicked callbacks, keyed by adapter position, so the caller must update the item and
 * notify the adapter for the change to show.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R
import com.dranono.pay1.ui.dhanak.ReturnOrderActivity
import com.dranono.pay1.ui.dhanak.model.OrderItemList

/**
 * The list is read directly by getItemCount and onBindViewHolder, so any change the caller makes
 * to it needs a matching notify call before the next layout.
 */
class ReturnDetailsAdapter(val mContext: Context,
                           private val mMobileList: ArrayList<OrderItemList>,
                           private val quantitySelect: OnDeleteClicked,
                           private val act: ReturnOrderActivity
) : RecyclerView.Adapter<ReturnDetailsAdapter.ViewHolder>() {
    lateinit var orderListAdapter: SelectImageAdapter
    private var isSet: Boolean =true
    /**
     * Every callback receives the position captured when the row was bound, not a position looked
     * up at click time.
     */
    interface OnDeleteClicked{
        fun onDeleteClicked(position: Int)
        fun onIMEISelected(position:Int, comment:String, serial:String)
        /**
         * The only caller is the issue spinner, which always passes true for isChecked and 1 for
         * checkPos.
         */
        fun onCheckChanged(position:Int, isChecked:Boolean,msg:String, imei:String, checkPos:Int)
        /**
         * deleteIndex is -1 when an empty slot is tapped, or the index into the item's
         * pipe-separated imgPath when an existing image is tapped.
         */
        fun onCameraClicked(position: Int,imei: String,deleteIndex: Int)
        fun onCommentAdded(position: Int,comment: String)
    }

    override fun getItemCount(): Int {
        return mMobileList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var spinner: Spinner = itemView.findViewById(R.id.spinImei)
        var spinIssue: Spinner = itemView.findViewById(R.id.spinIssue)
        var imgDelete: ImageView = itemView.findViewById(R.id.imgDelete)
        var txtPhoneModel: TextView = itemView.findViewById(R.id.txtPhoneModel)
        var imgCamera = itemView.findViewById<ImageView>(R.id.imgCamera)
        var checkBatteryIssue = itemView.findViewById(R.id.checkBatteryIssue) as CheckBox
        var checkDisplayIssue = itemView.findViewById(R.id.checkDisplayIssue) as CheckBox
        var checkNetworkIssue = itemView.findViewById(R.id.checkNetworkIssue) as CheckBox
        var checkOtherIssue = itemView.findViewById(R.id.checkOtherIssue) as CheckBox
        var edtComment: EditText = itemView.findViewById(R.id.edtComment)
        var imgAddDocument = itemView.findViewById(R.id.imgAddDocument) as ImageView
        var llDocParent = itemView.findViewById(R.id.llDocParent) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_return_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: OrderItemList = mMobileList[position]
        val all_imei = item.all_imei
        val imeiList: MutableList<String?> = ArrayList()
        // The placeholder at index 0 shifts every IMEI by one, so spinner position i maps to split
        // element i-1. For example, all_imei "A|B" gives ["Select IMEI", "A", "B"].
        imeiList.add("Select IMEI")
        // Splitting an empty all_imei yields one empty string, so the spinner then holds the
        // placeholder and a blank entry.
        imeiList.addAll(all_imei.split("|"))

        // These labels must match item.strIssue exactly for the restore loop below to reselect the
        // saved issue.
        val spinIssue = java.util.ArrayList<String>()
        spinIssue.add("Select Major Issue")
        spinIssue.add("Battery Issue")
        spinIssue.add("Display Issue")
        spinIssue.add("Network Issue")
        spinIssue.add("Other")

        val adapter = ArrayAdapter(mContext, R.layout.view_spinner_item, imeiList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.spinner.setAdapter(adapter)

        val adapter1 = ArrayAdapter(mContext, R.layout.view_spinner_item, spinIssue)
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.spinIssue.setAdapter(adapter1)
        holder.txtPhoneModel.text = item.model
        holder.imgDelete.setOnClickListener {
            quantitySelect.onDeleteClicked(position)
        }

        // If no entry equals the saved IMEI, the selection stays where the new adapter puts it.
        if (item.imei.isNotEmpty()) {
            for (i in imeiList.indices) {
                val f_imei = imeiList[i]
                if (item.imei == f_imei) {
                    holder.spinner.setSelection(i)
                    break
                }
            }
        }

        if(item.strIssue.isNotEmpty()){
            for (i in spinIssue.indices) {
                val f_issue = spinIssue[i]
                if (item.strIssue == f_issue) {
                    holder.spinIssue.setSelection(i)
                    break
                }
            }
        }

        // Each tap appends one more empty slot to the strip. Its camera tap reports -1, just like
        // the default empty slot.
        holder.imgAddDocument.setOnClickListener(View.OnClickListener {
            var view: View = LayoutInflater.from(mContext).inflate(R.layout.item_select_image, null)
            val imgCamera = view.findViewById<ImageView>(R.id.imgCamera)

            view.layoutParams = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.MATCH_PARENT)
            imgCamera.setOnClickListener(View.OnClickListener {
                quantitySelect.onCameraClicked(position, holder.spinner.selectedItem.toString(), -1)
                // The typed comment is sent along with the camera request so the caller can store
                // it before leaving the screen.
                quantitySelect.onCommentAdded(position,holder.edtComment.text.toString())
                })

            holder.llDocParent.addView(view)
        })

        // removeAllViews runs in both branches because a recycled holder may still carry image
        // slots from another item.
        if(item.imgPath.isEmpty()){
            holder.llDocParent.removeAllViews()
            var view: View = LayoutInflater.from(mContext).inflate(R.layout.item_select_image, null)
            val imgCamera = view.findViewById<ImageView>(R.id.imgCamera)

            view.layoutParams = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.MATCH_PARENT)
            imgCamera.setOnClickListener(View.OnClickListener {
                quantitySelect.onCameraClicked(position, holder.spinner.selectedItem.toString(), -1)
                quantitySelect.onCommentAdded(position,holder.edtComment.text.toString())
            })

            holder.llDocParent.addView(view)
        }else{
            holder.llDocParent.removeAllViews()
            // For example, imgPath "a|b" creates two thumbnails, and tapping the second one
            // reports deleteIndex 1 so the caller knows which image to replace.
            val splitImgPath = item.imgPath.split("|")
            for(i in splitImgPath.indices){
                var view: View = LayoutInflater.from(mContext).inflate(R.layout.item_select_image, null)
                val imgCamera = view.findViewById<ImageView>(R.id.imgCamera)

                view.layoutParams = LinearLayout.LayoutParams(150, LinearLayout.LayoutParams.MATCH_PARENT)
                imgCamera.setOnClickListener(View.OnClickListener {
                    quantitySelect.onCameraClicked(position, holder.spinner.selectedItem.toString(), i)
                    quantitySelect.onCommentAdded(position,holder.edtComment.text.toString())
                })
                Glide.with(mContext).load(splitImgPath.get(i)).into(imgCamera)
                holder.llDocParent.addView(view)
            }
        }

        // Assigning the listener on every bind replaces the one left by the holder's previous
        // item, so callbacks always refer to the current position.
        holder.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // The serial list lines up with the IMEI spinner entries, so the selected position picks the serial
                val list = item.all_serials
                val imeiList: MutableList<String> = java.util.ArrayList()
                imeiList.add("Select IMEI")
                imeiList.addAll(list.split("|"))
                // Both lists get the same placeholder, so one index works for both. With
                // all_serials "S1|S2", picking position 2 sends "S2". Picking position 0 sends
                // "Select IMEI" as both the comment and the serial.
                quantitySelect.onIMEISelected(position, holder.spinner.selectedItem.toString(), imeiList[holder.spinner.selectedItemPosition])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        holder.spinIssue.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // This also fires for the placeholder entry, sending "Select Major Issue" as the
                // message.
                quantitySelect.onCheckChanged(position,true, holder.spinIssue.selectedItem.toString(),holder.spinner.selectedItem.toString(),1)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }

        // The text is set in both branches so a recycled EditText never keeps another row's
        // comment.
        if(item.comment.isEmpty()){
            holder.edtComment.setText("")
        }else{
            holder.edtComment.setText(item.comment.toString())
        }
    }
}
