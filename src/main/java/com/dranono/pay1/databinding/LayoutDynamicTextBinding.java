/*
 * Pairs a key label with a value label in a LinearLayout row: inflate creates the row and bind
 * finds both text views by id, returning a holder or throwing a NullPointerException that names
 * the missing one.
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

public final class LayoutDynamicTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textKey;

  @NonNull
  public final TextView textValue;

  /**
   * All references are final and set once here, so a binding always points at the views found when
   * it was built.
   */
  private LayoutDynamicTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textKey,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textKey = textKey;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when it is non-null; null leaves them unset until the
    // root is added somewhere.
    View root = inflater.inflate(R.layout.layout_dynamic_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicTextBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      // If textKey is absent the lookup stops here and textValue is never searched for.
      id = R.id.textKey;
      TextView textKey = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textKey == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      return new LayoutDynamicTextBinding((LinearLayout) rootView, textKey, textValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
