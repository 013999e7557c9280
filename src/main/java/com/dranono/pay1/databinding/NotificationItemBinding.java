/*
 * Binds the notification_item layout, exposing its LinearLayout root plus two ImageViews, a
 * LinearLayout and three TextViews. inflate builds the tree detached, optionally attaches it by
 * hand, and hands it to bind. bind resolves each child by id in a fixed order. The first one
 * missing aborts with a NullPointerException carrying its resource name, so no partial binding
 * escapes.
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

public final class NotificationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting the given view, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgImageProduct;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTimestamp;

  @NonNull
  public final TextView txtTitle;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgImageProduct, @NonNull LinearLayout llButtons,
      @NonNull TextView txtDescription, @NonNull TextView txtTimestamp,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgImageProduct = imgImageProduct;
    this.llButtons = llButtons;
    this.txtDescription = txtDescription;
    this.txtTimestamp = txtTimestamp;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root instead
    // of the parent. Attaching happens on the next line when requested.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go imgIcon, imgImageProduct, llButtons, txtDescription, txtTimestamp, then
      // txtTitle. If txtTimestamp and txtTitle were both absent, only txtTimestamp is reported.
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgImageProduct;
      ImageView imgImageProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgImageProduct == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTimestamp;
      TextView txtTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimestamp == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NotificationItemBinding((LinearLayout) rootView, imgIcon, imgImageProduct,
          llButtons, txtDescription, txtTimestamp, txtTitle);
    }
    // getResourceName turns the stored int into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
