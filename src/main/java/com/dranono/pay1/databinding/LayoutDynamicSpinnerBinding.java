/*
 * Binds a titled spinner layout: inflate builds it from its resource, and bind maps the
 * LinearLayout root to llSpinner, then finds the spinner and its title by id. The holder is
 * returned only when both are present; otherwise a NullPointerException names the first missing
 * id, which is the spinner's if both are absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutDynamicSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final Spinner spinnerInput;

  @NonNull
  public final TextView txtTitle;

  private LayoutDynamicSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpinner, @NonNull Spinner spinnerInput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    // llSpinner and rootView hold the same view, since bind passes the root for both.
    this.llSpinner = llSpinner;
    this.spinnerInput = spinnerInput;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument, possibly null, only informs layout parameters here.
    View root = inflater.inflate(R.layout.layout_dynamic_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSpinnerBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      // A ClassCastException occurs here if the root is not a LinearLayout; it comes before any
      // lookup.
      LinearLayout llSpinner = (LinearLayout) rootView;

      id = R.id.spinnerInput;
      Spinner spinnerInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutDynamicSpinnerBinding((LinearLayout) rootView, llSpinner, spinnerInput,
          txtTitle);
    }
    // Converts the failed id to its full resource name so the message identifies the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
