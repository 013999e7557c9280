/*
 * Binds the item_recycler layout, a ConstraintLayout root with one TextView, tvRows. inflate
 * builds the view and passes its root to bind. bind looks up tvRows and either returns a binding
 * holding both views or throws NullPointerException naming the id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRows;

  /**
   * Private; bind is the only caller, and it passes tvRows only after a non-null lookup.
   */
  private ItemRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRows) {
    this.rootView = rootView;
    this.tvRows = tvRows;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRows;
      TextView tvRows = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRows == null) {
        break missingId;
      }

      return new ItemRecyclerBinding((ConstraintLayout) rootView, tvRows);
    }
    // Reachable only when tvRows was not found, so id always equals R.id.tvRows here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
