package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one ChargesAdapter row.
 */
public final class ChargeItemViewHolder extends RecyclerView.ViewHolder {
    public final ChargesPpiItemBinding binding;

    public ChargeItemViewHolder(ChargesPpiItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
