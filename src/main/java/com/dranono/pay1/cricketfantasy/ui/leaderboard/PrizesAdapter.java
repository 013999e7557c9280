/*
 * Binds a list of PrizeList entries to rows of the position-prize card, one row per entry in list
 * order, and writes each entry's position and prize text into its row.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.cricketfantasy.data.remote.PrizeList;
import com.dranono.pay1.databinding.ItemCfPositionPrizeCardBinding;

import java.util.List;

/** The prizes dialog's rows: a leader board position and its prize. */
public class PrizesAdapter extends RecyclerView.Adapter<PrizesAdapter.ViewHolder> {

    /**
     * Held as given; a null list gives no rows.
     */
    private final List<PrizeList> prizes;

    public PrizesAdapter(List<PrizeList> prizes) {
        this.prizes = prizes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        return new ViewHolder(ItemCfPositionPrizeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrizeList prize = prizes.get(position);
        holder.binding.userPosition.setText(prize.getPosition());
        holder.binding.winPrize.setText(prize.getPrize());
    }

    @Override
    public int getItemCount() {
        return prizes == null ? 0 : prizes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding reuses the row's views without looking them up again.
         */
        final ItemCfPositionPrizeCardBinding binding;

        ViewHolder(ItemCfPositionPrizeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
