/*
 * Inflates item_device_list and binds its RelativeLayout root, which is also exposed as clTop,
 * along with an ImageView imgRb and a TextView txtDays. Both inflate overloads go through bind.
 * bind finds imgRb and then txtDays, and builds the instance only when both exist. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clTop and rootView refer to the same object, so changes made through clTop apply to the root.
   */
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView imgRb;

  @NonNull
  public final TextView txtDays;

  /**
   * Private; bind passes rootView twice, once as the root and once as clTop.
   */
  private ItemDeviceListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clTop,
      @NonNull ImageView imgRb, @NonNull TextView txtDays) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgRb = imgRb;
    this.txtDays = txtDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListBinding bind(@NonNull View rootView) {
    // The root view itself serves as clTop; the other views are looked up in order.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any missing-view check.
      RelativeLayout clTop = (RelativeLayout) rootView;

      id = R.id.imgRb;
      ImageView imgRb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      // Example: if imgRb is found but txtDays is not, id is R.id.txtDays when the break fires,
      // and the message names txtDays.
      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      return new ItemDeviceListBinding((RelativeLayout) rootView, clTop, imgRb, txtDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
