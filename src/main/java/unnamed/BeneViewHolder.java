package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one BeneficiaryAdapter row.
 */
public final class BeneViewHolder extends RecyclerView.ViewHolder {
    public final BenePpiItemBinding binding;

    public BeneViewHolder(BenePpiItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
