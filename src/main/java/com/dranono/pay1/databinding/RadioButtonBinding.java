/*
 * Binds the radio_button layout, whose top-level view is a single RadioButton, so callers get it
 * as a typed field. The inflate overloads create the view and pass it to bind, which rejects null
 * and casts it; getRoot and multiLineRadioGroupDefaultRadioButton then return the same object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton multiLineRadioGroupDefaultRadioButton;

  /**
   * When built through bind, both arguments are the same RadioButton, because the layout has no
   * child views to look up.
   */
  private RadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton multiLineRadioGroupDefaultRadioButton) {
    this.rootView = rootView;
    this.multiLineRadioGroupDefaultRadioButton = multiLineRadioGroupDefaultRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new view rather than the parent, which bind needs; the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton fails here with ClassCastException.
    RadioButton multiLineRadioGroupDefaultRadioButton = (RadioButton) rootView;

    return new RadioButtonBinding((RadioButton) rootView,
        multiLineRadioGroupDefaultRadioButton);
  }
}
