/*
 * Binds the loan_list_item layout, a LinearLayout root with one text view, to a typed field.
 * inflate creates the view and passes it to bind, which checks for the single child by id before
 * building the binding.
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

public final class LoanListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view that bind requires.
   */
  @NonNull
  public final TextView txtFileName;

  private LoanListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFileName) {
    this.rootView = rootView;
    this.txtFileName = txtFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Adding it to the parent is done explicitly
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means R.id.txtFileName was not found.
    missingId: {
      id = R.id.txtFileName;
      TextView txtFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LoanListItemBinding((LinearLayout) rootView, txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
