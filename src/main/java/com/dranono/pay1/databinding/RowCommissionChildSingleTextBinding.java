/*
 * Binds the row_commission_child_single_text layout, a LinearLayout root with one required
 * TextView, txtCommissionNameCompare. inflate creates the view tree and delegates to bind. bind
 * throws a NullPointerException naming that id when the TextView cannot be found, and otherwise
 * returns the wrapper.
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

public final class RowCommissionChildSingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCommissionNameCompare;

  private RowCommissionChildSingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCommissionNameCompare) {
    this.rootView = rootView;
    this.txtCommissionNameCompare = txtCommissionNameCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommissionChildSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommissionChildSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_commission_child_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommissionChildSingleTextBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.txtCommissionNameCompare when the exception path
    // runs.
    int id;
    missingId: {
      id = R.id.txtCommissionNameCompare;
      TextView txtCommissionNameCompare = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionNameCompare == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RowCommissionChildSingleTextBinding((LinearLayout) rootView,
          txtCommissionNameCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
