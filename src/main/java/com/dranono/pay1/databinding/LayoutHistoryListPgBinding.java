/*
 * Inflates layout_history_list_pg and binds its ConstraintLayout root plus three TextViews and one
 * plain View into final public fields. inflate produces the view tree and hands it to bind, which
 * looks each child up by id and throws before construction if any is absent, so every field of a
 * returned object is non-null.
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

public final class LayoutHistoryListPgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtRequested;

  /**
   * Typed only as View, so bind accepts whatever widget class carries this id.
   */
  @NonNull
  public final View view6;

  private LayoutHistoryListPgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtRequested,
      @NonNull View view6) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtRequested = txtRequested;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree; because no parent is given, the root gets no LayoutParams built from
   * its XML layout attributes.
   */
  @NonNull
  public static LayoutHistoryListPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryListPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_list_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run txtAmount, txtDate, txtRequested, view6; if both txtDate and view6 are absent,
   * only txtDate is reported because the first failure exits the block.
   */
  @NonNull
  public static LayoutHistoryListPgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtRequested;
      TextView txtRequested = ViewBindings.findChildViewById(rootView, id);
      if (txtRequested == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      return new LayoutHistoryListPgBinding((ConstraintLayout) rootView, txtAmount, txtDate,
          txtRequested, view6);
    }
    // getResourceName gives the full name, e.g. "<package>:id/txtDate", which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
