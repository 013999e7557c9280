/*
 * Binds the loan_save_textual_info_layout tree, exposing a GST number text field and the
 * TextInputLayout around it as typed fields. inflate creates the tree from the layout resource and
 * always goes through bind. bind checks that both views exist before building the object, so every
 * instance holds non-null views.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanSaveTextualInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inputGstNumber;

  @NonNull
  public final TextInputLayout inputLayoutGstNumber;

  private LoanSaveTextualInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputGstNumber, @NonNull TextInputLayout inputLayoutGstNumber) {
    this.rootView = rootView;
    this.inputGstNumber = inputGstNumber;
    this.inputLayoutGstNumber = inputLayoutGstNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanSaveTextualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanSaveTextualInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout parameters here. Attaching is done by the
    // addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_save_textual_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanSaveTextualInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null ends the block with id left at
      // that view, so only the first missing view is named.
      id = R.id.input_gst_number;
      EditText inputGstNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputGstNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_gst_number;
      TextInputLayout inputLayoutGstNumber =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutGstNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new LoanSaveTextualInfoLayoutBinding((LinearLayout) rootView, inputGstNumber,
          inputLayoutGstNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
