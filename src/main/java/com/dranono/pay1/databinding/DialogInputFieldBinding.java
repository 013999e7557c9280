/*
 * Binds the R.layout.dialog_input_field layout: a FrameLayout root holding one
 * AutoCompleteTextView with id input. inflate produces the tree; bind finds input and wraps both
 * in a binding, or throws a NullPointerException naming the id when input is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogInputFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoCompleteTextView input;

  private DialogInputFieldBinding(@NonNull FrameLayout rootView,
      @NonNull AutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @NonNull
  public static DialogInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a parent only supplies the root's layout
    // params. The manual addView below runs only when attachToParent is true, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputFieldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.input;
      // The lookup covers the children of rootView, not rootView itself, so a layout whose root is
      // the AutoCompleteTextView would fail here.
      AutoCompleteTextView input = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new DialogInputFieldBinding((FrameLayout) rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
