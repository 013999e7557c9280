/*
 * Binds the loan_uploaded_doc_list_item layout, a ConstraintLayout row with a status icon and
 * title text. inflate creates the row and hands it to bind, which requires both children. Callers
 * reusing a row that is already inflated can call bind directly on it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanUploadedDocListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView titleTextView;

  private LoanUploadedDocListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUploadedDocListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row, and the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUploadedDocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build layout parameters. The addView
    // below performs any attach, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_uploaded_doc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUploadedDocListItemBinding bind(@NonNull View rootView) {
    int id;
    // statusIcon is checked before titleTextView, so when both are missing the error names
    // statusIcon.
    missingId: {
      id = R.id.statusIcon;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LoanUploadedDocListItemBinding((ConstraintLayout) rootView, statusIcon,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
