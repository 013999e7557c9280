/*
 * Binds the item_success_dd layout to typed references: an inner LinearLayout and two text views
 * under a LinearLayout root. inflate creates the view, attaches it on request and delegates to
 * bind. bind checks linearLayout2, txt_dd_name and txtStatus in that order and throws on the first
 * one missing.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemSuccessDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView txtDdName;

  @NonNull
  public final TextView txtStatus;

  private ItemSuccessDdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout2,
      @NonNull TextView txtDdName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.txtDdName = txtDdName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessDdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root keeps default layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. When attachToParent is true, the caller must pass a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.item_success_dd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessDdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The id is txt_dd_name while the field is txtDdName, so a missing-view message shows the
      // underscored name.
      id = R.id.txt_dd_name;
      TextView txtDdName = ViewBindings.findChildViewById(rootView, id);
      if (txtDdName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException rather than the
      // missing-view error.
      return new ItemSuccessDdBinding((LinearLayout) rootView, linearLayout2, txtDdName, txtStatus);
    }
    // Reached only by a break, so id names whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
