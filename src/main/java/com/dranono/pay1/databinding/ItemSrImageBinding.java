/*
 * Binds the item_sr_image layout: a RelativeLayout root with two image views, a plain View called
 * layer and a CustomTextView called text. inflate inflates and optionally attaches the layout,
 * then bind finds the four children in the order image, layer, status, text. It builds the holder,
 * or throws naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class ItemSrImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a plain View, so any view class with this id is accepted, and callers get only View
   * methods on it.
   */
  @NonNull
  public final View layer;

  @NonNull
  public final ImageView status;

  @NonNull
  public final CustomTextView text;

  private ItemSrImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull View layer, @NonNull ImageView status, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.layer = layer;
    this.status = status;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSrImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSrImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sr_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layer;
      // Unlike the other lookups there is no cast here, so this step can fail only when the id is
      // absent.
      View layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.text;
      // The view with this id must be a CustomTextView; a plain TextView would throw
      // ClassCastException at the cast.
      CustomTextView text = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSrImageBinding((RelativeLayout) rootView, image, layer, status, text);
    }
    // id still holds the value from the failed step, for example R.id.status if image and layer
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
