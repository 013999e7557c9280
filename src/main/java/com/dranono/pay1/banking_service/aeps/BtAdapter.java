/*
 * Lists Bluetooth devices as radio-style rows, each showing a BtDetails name with a checked or
 * unchecked drawable chosen from its selected flag. Tapping a row clears the flag on every item
 * and sets it on the tapped one. It then redraws all rows and passes that item to the
 * OnDeviceSelected listener. The selection lives in the BtDetails objects of the caller's list, so
 * after a tap only the tapped device is marked there as well.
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

public class BtAdapter extends RecyclerView.Adapter<BtAdapter.ViewHolder> {

    private static final String TAG = "ButtonsAdapter";
    private ArrayList<BtDetails> arrBtNames;
    private Context mContext;
    private OnDeviceSelected onDeviceSelected;

    public BtAdapter(Context mContext, ArrayList<BtDetails> arrBtNames, OnDeviceSelected onDeviceSelected) {
        this.mContext = mContext;
        this.arrBtNames = arrBtNames;
        this.onDeviceSelected = onDeviceSelected;
    }

    private void clearChecked() {
        for (int i = 0; i < arrBtNames.size(); i++) {
            arrBtNames.get(i).setSelected(false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaced by the parent's context so the drawables chosen in onBindViewHolder resolve
        // against the hosting view's theme.
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        BtDetails btDetails = arrBtNames.get(position);
        holder.txtName.setText(btDetails.getName());

        if (btDetails.isSelected()) {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.ic_radio_button_checked_bs));
        } else {
            holder.imgRb.setBackground(mContext.getDrawable(R.drawable.rounded_button_bs));
        }

        // position is fixed when the row is bound; notifyDataSetChanged after each tap rebinds the
        // visible rows, so their listeners pick up current positions.
        holder.clTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting every item first is what leaves only one device selected after the
                // tap.
                clearChecked();
                arrBtNames.get(position).setSelected(true);
                notifyDataSetChanged();
                onDeviceSelected.onBtDeviceSelected(btDetails);
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrBtNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public RelativeLayout clTop;
        public ImageView imgRb;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtDays);
            imgRb = view.findViewById(R.id.imgRb);
            clTop = view.findViewById(R.id.clTop);
        }
    }

    public interface OnDeviceSelected {
        void onBtDeviceSelected(BtDetails btDetails);
    }
}
