/*
 * Keeps typed references to the layout_dynamic_spinner_new layout, whose root is a LinearLayout.
 * inflate creates the tree and calls bind. bind reuses the root as llSpinner and then finds the
 * spinner and title by ID. It throws a NullPointerException naming the first missing ID.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class LayoutDynamicSpinnerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView. It comes from casting the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final Spinner spinnerInput;

  @NonNull
  public final TextView txtTitle;

  private LayoutDynamicSpinnerNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpinner, @NonNull Spinner spinnerInput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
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
  public static LayoutDynamicSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicSpinnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_dynamic_spinner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicSpinnerNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID check. A root of another type throws ClassCastException
      // rather than the missing-ID exception.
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

      return new LayoutDynamicSpinnerNewBinding((LinearLayout) rootView, llSpinner, spinnerInput,
          txtTitle);
    }
    // id holds spinnerInput or txtTitle, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
