/*
 * Connects a small notification menu layout to typed fields: an ImageView and an untyped View
 * inside a RelativeLayout root. inflate builds the tree and delegates to bind, which requires both
 * children and throws naming the first id it cannot find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class GoldLayoutMenuFcmNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Typed as plain View, so any widget at this id is accepted.
   */
  @NonNull
  public final View viewNotification;

  /**
   * Private; bind constructs instances only after both lookups succeed.
   */
  private GoldLayoutMenuFcmNotificationsBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static GoldLayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldLayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is done separately.
    View root = inflater.inflate(R.layout.gold_layout_menu_fcm_notifications, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldLayoutMenuFcmNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it names the missing view when the block is left early.
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      // There is no cast here, so this lookup fails only when the id is absent, never because of
      // the view's type.
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GoldLayoutMenuFcmNotificationsBinding((RelativeLayout) rootView, imgNotification,
          viewNotification);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
