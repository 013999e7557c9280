/*
 * Binds a layout with an image, operatorImage1, and two text views under a LinearLayout root.
 * Inflation from R.layout.layout_take_permissions always goes through bind. bind checks
 * operatorImage1, txtText and txtTitle in that order and throws on the first missing one, so any
 * binding returned has all three set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTakePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatorImage1;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTitle;

  private LayoutTakePermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operatorImage1, @NonNull TextView txtText, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.operatorImage1 = operatorImage1;
    this.txtText = txtText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; attachment is done by hand
    // below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_take_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePermissionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the missing view.
    int id;
    missingId: {
      id = R.id.operatorImage1;
      ImageView operatorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage1 == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutTakePermissionsBinding((LinearLayout) rootView, operatorImage1, txtText,
          txtTitle);
    }
    // Example: with operatorImage1 and txtText present but txtTitle absent, id is R.id.txtTitle
    // here and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
