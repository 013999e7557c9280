/*
 * Binds layout_menu_fcm_notifications, a RelativeLayout root holding an ImageView and a plain
 * View, into two public final fields plus the root. Callers inflate through one of the overloads
 * or bind an existing tree; bind must find both children by id or throw, so a returned binding has
 * no null fields.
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

public final class LayoutMenuFcmNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Declared as View, so any widget type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewNotification;

  private LayoutMenuFcmNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull View viewNotification) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static LayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu_fcm_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgNotification first, then viewNotification; the thrown NullPointerException names
   * whichever lookup failed first.
   */
  @NonNull
  public static LayoutMenuFcmNotificationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      return new LayoutMenuFcmNotificationsBinding((RelativeLayout) rootView, imgNotification,
          viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
