/*
 * Shows DeviceList entries as single-choice rows, each with its name in upper case and a checked
 * or unchecked drawable chosen from the entry's selected flag. A tap clears every flag, marks the
 * tapped entry and redraws the whole list. It then passes the entry and its position to the
 * OnDeviceSelected callback, so after any tap exactly one entry is selected.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;

import java.util.ArrayList;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {
    private static final String TAG = "PastCouponsAdapter";
    private Context mContext;
    private ArrayList<DeviceList> arrPlanList;
    private OnDeviceSelected onPlanSelected;

    /**
     * Called only after the flags are updated and the redraw is requested, so the listener sees
     * the new selection.
     */
    public interface OnDeviceSelected {
        void deviceSelected(DeviceList deviceList, int position);
    }

    public DeviceAdapter(Context context, ArrayList<DeviceList> arrPlanLists, OnDeviceSelected onPlanSelected) {
        mContext = context;
        arrPlanList = arrPlanLists;
        this.onPlanSelected = onPlanSelected;
    }

    /**
     * Clears the flag on every entry in the shared backing list, so the caller's list objects
     * change too.
     */
    private void clearChecked() {
        for (int i = 0; i < arrPlanList.size(); i++) {
            arrPlanList.get(i).setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return arrPlanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        DeviceList list = arrPlanList.get(position);
        viewHolder.txtDays.setText(list.getName().toUpperCase());

        if (list.isSelected()) {
            viewHolder.imgRb.setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked_bs));
        } else {
            viewHolder.imgRb.setBackground(mContext.getDrawable(R.drawable.rounded_button_bs));
        }


        viewHolder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearChecked();
                arrPlanList.get(position).setSelected(true);
                // Rebinds every row so that the previously checked row switches back to the
                // unchecked drawable.
                DeviceAdapter.this.notifyDataSetChanged();
                // Uses the position captured when this row was bound.
                onPlanSelected.deviceSelected(arrPlanList.get(position), position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Replaces the constructor's context with the parent's, so the drawables loaded in
        // onBindViewHolder come from the RecyclerView's context.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_list, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtIntrestRate, txtDays;
        public ImageView imgRb;
        public RelativeLayout clTop;

        public ViewHolder(View itemView) {
            super(itemView);

            imgRb = (ImageView) itemView.findViewById(R.id.imgRb);
            txtDays = (TextView) itemView.findViewById(R.id.txtDays);
            clTop = (RelativeLayout) itemView.findViewById(R.id.clTop);
        }

    }

}
