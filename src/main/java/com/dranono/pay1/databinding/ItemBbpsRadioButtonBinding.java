/*
 * Wraps the item_bbps_radio_button layout, whose root is itself the only view, a RadioButton.
 * inflate creates it, attaches it to the parent only when asked, and calls bind, which null-checks
 * and casts the root.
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

public final class ItemBbpsRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemBbpsRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the RadioButton itself rather than the parent.
    View root = inflater.inflate(R.layout.item_bbps_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsRadioButtonBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here, and it throws
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root view is not a RadioButton.
    return new ItemBbpsRadioButtonBinding((RadioButton) rootView);
  }
}
