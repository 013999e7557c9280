/*
 * Wraps the dg_item_tenure_list layout, giving typed final references to its LinearLayout root and
 * four child views: emiAmount, interest, selector and tenure. inflate passes the inflated root to
 * bind. bind resolves the four ids in that order and either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class DgItemTenureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView interest;

  @NonNull
  public final RadioButton selector;

  @NonNull
  public final TextView tenure;

  private DgItemTenureListBinding(@NonNull LinearLayout rootView, @NonNull TextView emiAmount,
      @NonNull TextView interest, @NonNull RadioButton selector, @NonNull TextView tenure) {
    this.rootView = rootView;
    this.emiAmount = emiAmount;
    this.interest = interest;
    this.selector = selector;
    this.tenure = tenure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, with the narrower type.
    return rootView;
  }

  @NonNull
  public static DgItemTenureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgItemTenureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A RecyclerView can be passed as parent with attachToParent false. The row then gets its
    // parent's LayoutParams from the inflater, while attaching it is left to the list.
    View root = inflater.inflate(R.layout.dg_item_tenure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgItemTenureListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      // emiAmount, interest and selector use the same id constants as DgActivityEmiTenureBinding.
      // Each lookup searches only under the rootView given here.
      id = R.id.emiAmount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.selector;
      RadioButton selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      // tenure is checked last, so a missing tenure is reported only when the other three ids were
      // found.
      id = R.id.tenure;
      TextView tenure = ViewBindings.findChildViewById(rootView, id);
      if (tenure == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DgItemTenureListBinding((LinearLayout) rootView, emiAmount, interest, selector,
          tenure);
    }
    // The failing id, kept from the last assignment before the break, is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
