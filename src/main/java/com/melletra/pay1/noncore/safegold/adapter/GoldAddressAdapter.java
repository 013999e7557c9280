/*
 * Shows gold delivery addresses as radio-button rows and remembers the chosen row by its position
 * in lastSelectedPosition. Tapping a row or its radio records that position and rebinds every row,
 * so only the chosen radio stays checked. A caller checks isAddressSelected before reading
 * getSelectedAddress. When the radio of an entry with id -1 gets checked, that entry is not kept
 * as the choice and goes to the OnAddressListener instead, so setListener must be called before
 * such an entry can be tapped.
 */
package com.melletra.pay1.noncore.safegold.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.entity.GoldAddress;

import java.util.List;

public class GoldAddressAdapter extends RecyclerView.Adapter<GoldAddressAdapter.ViewHolder> {

    private Context context;
    private List<GoldAddress> goldAddresses;
    /**
     * Index into goldAddresses of the chosen row, or -1 when nothing is chosen.
     */
    private int lastSelectedPosition = -1;
    private OnAddressListener listener;

    public GoldAddressAdapter(Context context, List<GoldAddress> goldAddresses) {
        this.context = context;
        this.goldAddresses = goldAddresses;
    }


    @Override
    public int getItemCount() {
        return goldAddresses.size();
    }

    /**
     * Call only after isAddressSelected returns true; with the index at -1 the list lookup throws.
     */
    public GoldAddress getSelectedAddress(){
        return goldAddresses.get(lastSelectedPosition);
    }

    public boolean isAddressSelected(){
        return lastSelectedPosition != -1;
    }

    public void setListener(OnAddressListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.address.setText(goldAddresses.get(position).getAddress());
        holder.name.setText(goldAddresses.get(position).getName());
        // The name line is hidden when the name is null or empty and shown otherwise, so a
        // recycled row that hid it gets it back.
        if(goldAddresses.get(position).getName()!=null && goldAddresses.get(position).getName().isEmpty()){
            holder.name.setVisibility(View.GONE);
        }else if (goldAddresses.get(position).getName()==null){
            holder.name.setVisibility(View.GONE);
        }else{
            holder.name.setVisibility(View.VISIBLE);
        }
        holder.radio.setChecked(lastSelectedPosition==position);
        // Checking the radio fires its change listener below when it was unchecked, and that
        // listener does the bookkeeping and the rebind.
        holder.itemView.setOnClickListener(view -> {
            lastSelectedPosition=position;
            holder.radio.setChecked(true);
        });

        holder.radio.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked) {
                lastSelectedPosition = position;
                // An entry with id -1 is not a real address: clear the selection and hand it to the listener
                if(goldAddresses.get(position).getId() == -1){
                    lastSelectedPosition = -1;
                    listener.onAddressSelected(goldAddresses.get(position));
                }
                // Rebinding every row unchecks the radio of the previously chosen row; for an id
                // -1 entry it also unchecks the tapped row, because the index was reset to -1 just
                // before.
                notifyDataSetChanged();
            }
        }
        );
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.gold_item_address, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public RadioButton radio;
        public TextView name;
        public TextView address;
        public ViewHolder(View itemView){
            super(itemView);
            radio = itemView.findViewById(R.id.radio);
            name = itemView.findViewById(R.id.name);
            address = itemView.findViewById(R.id.address);
        }
    }

    public interface OnAddressListener{
        void onAddressSelected(GoldAddress address);
    }
}
