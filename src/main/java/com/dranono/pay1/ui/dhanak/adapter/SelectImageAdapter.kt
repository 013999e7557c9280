/*
 * Shows a strip of image slots for one device, given as a "|"-separated string of image sources,
 * plus one extra trailing slot. Slots with a source load it through Glide. Empty or extra slots
 * show a camera icon. A tap on any slot reports its position and the imei to OnCameraClicked.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dranono.pay1.R

class SelectImageAdapter(context: Context, mobileList: String, imei: String, quantitySelected: OnCameraClicked) :
    RecyclerView.Adapter<SelectImageAdapter.ViewHolder>() {

    val mContext = context
    private val mMobileList: String = mobileList
    private val imei: String = imei

    private val quantitySelect: OnCameraClicked

    init {
        quantitySelect = quantitySelected
    }

    interface OnCameraClicked {
        fun onCameraClicked(position: Int, imei : String)
    }

    /**
     * One slot per "|"-separated entry plus one: "a|b" gives 3 slots. An empty string gives 1, the
     * camera slot.
     */
    override fun getItemCount(): Int {
        return if (mMobileList.length == 0)
            1
        else
            mMobileList.split("|").size+1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mobileListData =
            mMobileList.split("|")

        // Each slot reports its own position, including the trailing camera slot at index equal to
        // the entry count.
        holder.imgCamera.setOnClickListener {
            quantitySelect.onCameraClicked(position, imei)
        }

        // For "a|b", positions 0 and 1 load "a" and "b", and position 2 is past the list and shows
        // the camera icon. An empty string splits to a single empty entry, so position 0 shows the
        // icon.
        for (j  in 0 until mobileListData.size) {
            // the extra last item has no image yet and shows the camera icon
            if (position >= mobileListData.size || mobileListData.get(position).isEmpty())
                Glide.with(mContext).load(R.drawable.ic_baseline_camera_alt_24).into(holder.imgCamera)
            else
                Glide.with(mContext).load(mobileListData.get(position)).into(holder.imgCamera)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_select_image, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgCamera = view.findViewById<ImageView>(R.id.imgCamera)
    }

}
