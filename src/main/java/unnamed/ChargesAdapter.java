/*
 * Shows a list of ChargeSlab rows in a RecyclerView, with the range text in one view and the
 * charge, prefixed by the rupee sign, in the other, on alternating background colours.
 * onCreateViewHolder inflates the row layout and builds its binding by hand, looking up both text
 * views by ID. If either view is missing it throws a NullPointerException naming that view's
 * resource. onBindViewHolder casts each holder to ChargeItemViewHolder, which is the only holder
 * type created here.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.services.pspwdmt.R;

import java.util.ArrayList;

public final class ChargesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  /**
   * Held as given, not copied, so changes made to the list by the caller need a notify call before
   * they show.
   */
  public final ArrayList<ChargeSlab> items;

  public ChargesAdapter(ArrayList<ChargeSlab> items, Context context) {
    this.items = items;
    this.context = context;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final ChargeItemViewHolder viewHolder = (ChargeItemViewHolder) holder;
    final String amount = this.items.get(position).range;
    final String charges = this.items.get(position).charge;
    viewHolder.binding.tvAmount.setText(amount);
    viewHolder.binding.tvCharges.setText("\u20b9 " + charges);

    // Holders are recycled, so odd rows must explicitly clear a tint that an even row may have
    // left on the same view.
    if (position % 2 == 0) {
      viewHolder.itemView.setBackgroundColor(
          ContextCompat.getColor(context, R.color.off_white_ppi));
    } else {
      viewHolder.itemView.setBackground(null);
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.charges_ppi_item, parent, false);
    // id is updated before each lookup, so when a view is missing the exception names the view
    // that was not found.
    int id = R.id.tv_amount;
    TextView tvAmount = (TextView) ViewBindings.findChildViewById(view, id);
    if (tvAmount != null) {
      id = R.id.tv_charges;
      TextView tvCharges = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvCharges != null) {
        return new ChargeItemViewHolder(
            new ChargesPpiItemBinding((LinearLayout) view, tvAmount, tvCharges));
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
