/*
 * Binds the item_commission_heading_single layout: a LinearLayout root holding one inner
 * LinearLayout and one TextView. The inflate overloads build the layout and hand its root to bind.
 * bind resolves both children and builds the instance, or throws with the name of the first id it
 * could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCommissionHeadingSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the spelling llcommsionHeadingSingle, which is taken from the id
   * llcommsion_heading_single.
   */
  @NonNull
  public final LinearLayout llcommsionHeadingSingle;

  @NonNull
  public final TextView txtHeadingCompare;

  private ItemCommissionHeadingSingleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llcommsionHeadingSingle, @NonNull TextView txtHeadingCompare) {
    this.rootView = rootView;
    this.llcommsionHeadingSingle = llcommsionHeadingSingle;
    this.txtHeadingCompare = txtHeadingCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionHeadingSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and no container layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionHeadingSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately means a null parent is
    // acceptable only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_commission_heading_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionHeadingSingleBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The inner layout is checked before txtHeadingCompare, so if both are missing the error names
    // llcommsion_heading_single.
    missingId: {
      id = R.id.llcommsion_heading_single;
      LinearLayout llcommsionHeadingSingle = ViewBindings.findChildViewById(rootView, id);
      if (llcommsionHeadingSingle == null) {
        break missingId;
      }

      id = R.id.txtHeadingCompare;
      TextView txtHeadingCompare = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingCompare == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new ItemCommissionHeadingSingleBinding((LinearLayout) rootView,
          llcommsionHeadingSingle, txtHeadingCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name of the missing id, not its raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
