/*
 * Shows a list of Pay1BankAEPS entries as rows of logo and name, each row bound through
 * ItemPopulerBankBinding. onCreateViewHolder inflates a row and keeps the parent's context.
 * onBindViewHolder hands that context to Glide to load the decoded logo. A tap on the row reports
 * the bank and its current adapter position to the listener given at construction. The list is
 * held as passed, not copied, so a caller that changes it must notify the adapter.
 */
package com.dranono.pay1.banking_service.aeps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.databinding.ItemPopulerBankBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * Popular banks offered before the full bank list: logo and name per row; a tap hands the bank to
 * the listener.
 */
public class PapulerBankListAdapter extends RecyclerView.Adapter<PapulerBankListAdapter.ViewHolder> {

    private Context mContext;
    private final OnPopolarBankClickListener listener;
    private final ArrayList<Pay1BankAEPS> banks;

    public PapulerBankListAdapter(Context context, OnPopolarBankClickListener listener, ArrayList<Pay1BankAEPS> banks) {
        this.mContext = context;
        this.listener = listener;
        this.banks = banks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the RecyclerView's own, which is the context
        // Glide binds the logo requests to.
        mContext = parent.getContext();
        return new ViewHolder(ItemPopulerBankBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Pay1BankAEPS bank = banks.get(position);
        holder.binding.txtBankName.setText(bank.name);
        // The logo URL comes URL-encoded, as in the full bank list.
        if (bank.url != null) {
            try {
                // URLDecoder turns an escape such as %2F back into a slash. The Java platform
                // always supports UTF-8, so the empty catch is not reached for that reason.
                Glide.with(mContext).load(URLDecoder.decode(bank.url, "UTF-8")).into(holder.binding.imgBankLogo);
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        // The position is read when the tap happens, not when the row was bound, so it follows
        // rows that have moved since.
        holder.binding.llBankItemParent.setOnClickListener(view -> listener.onClick(bank, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPopulerBankBinding binding;

        ViewHolder(ItemPopulerBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPopolarBankClickListener {
        void onClick(Object object, int position);
    }
}
