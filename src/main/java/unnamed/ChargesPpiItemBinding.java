/*
 * Keeps the root and the amount and charge text views of one charges row for ChargeItemViewHolder
 * to fill. getRoot returns the same LinearLayout that the holder passes to RecyclerView as its
 * item view.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout charges_ppi_item, looked up by the fragment or adapter that inflates it.
 */
public final class ChargesPpiItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCharges;

    public ChargesPpiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvCharges) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvCharges = tvCharges;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
