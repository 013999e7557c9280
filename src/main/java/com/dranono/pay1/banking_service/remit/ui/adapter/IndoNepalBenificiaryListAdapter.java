/*
 * Binds a list of IndoNepalBene beneficiaries into item_user_list_bs rows, each showing the name,
 * the bank name and account number on two lines, and a coloured initial. Rows whose
 * getIsVerified() is 0 show a verify view that forwards taps to the second listener given to
 * setListener; other rows hide it and forward taps on the whole row to the first listener. Both
 * listeners are read when a view is tapped rather than when it is bound, so setListener may be
 * called before or after binding.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.remit.entity.IndoNepalBene;
import com.dranono.pay1.lib.MaterialColorPalette;

import java.util.List;

public class IndoNepalBenificiaryListAdapter extends RecyclerView.Adapter<IndoNepalBenificiaryListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; the count and every bound row are read from this list at bind
     * time.
     */
    private List<IndoNepalBene> beneficiaries;
    private View.OnClickListener listener,verifyBene;

    public IndoNepalBenificiaryListAdapter(List<IndoNepalBene> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }


    @Override
    public int getItemCount() {
        return beneficiaries.size();
    }

    public void setListener(View.OnClickListener listener, View.OnClickListener verifyBene) {
        this.listener = listener;
        this.verifyBene = verifyBene;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndoNepalBene data = beneficiaries.get(position);

        // A new random colour is picked on every bind, so a row's avatar colour can change when it
        // scrolls back into view.
        int color = MaterialColorPalette.getRandomColor("300");

        holder.getNameTextView().setText(data.getBeneName());
        holder.getStatusText().setText(data.getBankName() + "\n" + data.getAccNo());
        holder.getAvatarImageView().setBackgroundColor(color);
        // Uses the first character of the name as the avatar text, which needs a non-empty name.
        holder.getAvatarImageView().setText("" + data.getBeneName().charAt(0));
        // Both the row and the verify view carry the same entity as their tag, so either listener
        // can read it back with getTag() to know which beneficiary was tapped.
        holder.itemView.setTag(data);
        if(data.getIsVerified() == 0){
            holder.getVerifyBene().setTag(data);
            holder.getVerifyBene().setVisibility(View.VISIBLE);
            holder.itemView.setClickable(false);

            holder.getVerifyBene().setOnClickListener(v -> {
                if(verifyBene != null){
                    verifyBene.onClick(v);
                }
            });
        }else {
            holder.getVerifyBene().setVisibility(View.GONE);
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onClick(v);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list_bs, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView avatarImageView,nameTextView,statusText, verifyBene;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImageView = itemView.findViewById(R.id.avatarImageView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            this.statusText = itemView.findViewById(R.id.statusText);
            verifyBene = itemView.findViewById(R.id.verifyBene);
        }

        public TextView getAvatarImageView() {
            return avatarImageView;
        }

        public TextView getVerifyBene() {
            return verifyBene;
        }

        public TextView getNameTextView() {
            return nameTextView;
        }

        public TextView getStatusText() {
            return statusText;
        }
    }
}
