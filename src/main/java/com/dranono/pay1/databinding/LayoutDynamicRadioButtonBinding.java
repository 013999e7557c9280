/*
 * Gives typed access to a layout holding one RadioGroup inside a LinearLayout root. bind reuses
 * the root as parentRadioLayout and searches only for the radio group, returning a holder or
 * throwing a NullPointerException with the group's resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutDynamicRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentRadioLayout;

  @NonNull
  public final RadioGroup radiogroup;

  private LayoutDynamicRadioButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentRadioLayout, @NonNull RadioGroup radiogroup) {
    this.rootView = rootView;
    this.parentRadioLayout = parentRadioLayout;
    this.radiogroup = radiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object as parentRadioLayout; both fields point at the root.
    return rootView;
  }

  @NonNull
  public static LayoutDynamicRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dynamic_radio_button, parent, false);
    if (attachToParent) {
      // Added only after inflation with attach false, so the binding's root is the inflated layout
      // even when it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicRadioButtonBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      // Taking the root directly leaves radiogroup as the single lookup, so it is the only id the
      // exception below can name.
      LinearLayout parentRadioLayout = (LinearLayout) rootView;

      id = R.id.radiogroup;
      RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      return new LayoutDynamicRadioButtonBinding((LinearLayout) rootView, parentRadioLayout,
          radiogroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
