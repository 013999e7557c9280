/*
 * Wraps a layout of a text input field with its hint label: inflate creates the tree from its
 * resource, and bind resolves the edit text, its TextInputLayout and a separate hint TextView
 * under a RelativeLayout root. Each is required; the first one absent stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LayoutDynamicEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextInputLayout ilTop;

  @NonNull
  public final TextView textHint;

  private LayoutDynamicEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtText,
      @NonNull TextInputLayout ilTop, @NonNull TextView textHint) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.ilTop = ilTop;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching means the returned root is this layout's
    // RelativeLayout, which bind then casts.
    View root = inflater.inflate(R.layout.layout_dynamic_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicEdittextBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.edtText;
      // edtText is looked up by its own id rather than taken from ilTop, so both views must carry
      // the ids these lookups expect.
      EditText edtText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.ilTop;
      TextInputLayout ilTop = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilTop == null) {
        break missingId;
      }

      id = R.id.textHint;
      TextView textHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      // The root cast happens last, so a non-RelativeLayout root with all children present fails
      // with a ClassCastException instead of the missing-view error.
      return new LayoutDynamicEdittextBinding((RelativeLayout) rootView, edtText, ilTop, textHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
