/*
 * Binds the message, TAT label and TAT value texts of the dialog_success_other_complaint layout
 * into one immutable holder. Inflate builds the tree and delegates to bind, which searches for the
 * three IDs in order and throws on the first absent one. Otherwise it wraps them with the
 * LinearLayout root.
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

public final class DialogSuccessOtherComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tatLabel;

  @NonNull
  public final TextView tatValue;

  private DialogSuccessOtherComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView tatLabel, @NonNull TextView tatValue) {
    this.rootView = rootView;
    this.message = message;
    this.tatLabel = tatLabel;
    this.tatValue = tatValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessOtherComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOtherComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout parameters but not attached; attachToParent
    // decides whether addView runs, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_success_other_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOtherComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block with id naming the absent view. For
    // example, if message is absent, it is reported before tatLabel or tatValue are searched.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tatLabel;
      TextView tatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tatLabel == null) {
        break missingId;
      }

      id = R.id.tatValue;
      TextView tatValue = ViewBindings.findChildViewById(rootView, id);
      if (tatValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogSuccessOtherComplaintBinding((LinearLayout) rootView, message, tatLabel,
          tatValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
