/*
 * Wraps the profile_menu_fcm_notifications layout, exposing its RelativeLayout root, a
 * notification image and a plain view found by id. inflate loads the layout and hands the root to
 * bind. bind checks the two ids and builds the object; the root is also exposed as parentNoti.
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

public final class ProfileMenuFcmNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Same reference as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout parentNoti;

  @NonNull
  public final View viewNotification;

  private ProfileMenuFcmNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull RelativeLayout parentNoti,
      @NonNull View viewNotification) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.parentNoti = parentNoti;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the root is added to parent
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.profile_menu_fcm_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMenuFcmNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException only if imgNotification was found, and before viewNotification is
      // checked.
      RelativeLayout parentNoti = (RelativeLayout) rootView;

      id = R.id.viewNotification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      return new ProfileMenuFcmNotificationsBinding((RelativeLayout) rootView, imgNotification,
          parentNoti, viewNotification);
    }
    // Reached only via break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
