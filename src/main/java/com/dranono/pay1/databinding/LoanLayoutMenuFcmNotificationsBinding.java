/*
 * Binds the loan_layout_menu_fcm_notifications layout, a RelativeLayout root with an image and a
 * plain view, to typed fields. inflate creates the tree and passes the root to bind. bind finds
 * both children by id and either builds the binding or throws an exception naming the missing one.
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

public final class LoanLayoutMenuFcmNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  /**
   * Kept as a plain View, because bind does not cast it, so the layout may use any View subclass
   * under this id.
   */
  @NonNull
  public final View viewNotification;

  private LoanLayoutMenuFcmNotificationsBinding(@NonNull RelativeLayout rootView,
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
   * No parent and no attaching, so the root carries no layout params from a container.
   */
  @NonNull
  public static LoanLayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanLayoutMenuFcmNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Attaching is a separate addView step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_layout_menu_fcm_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanLayoutMenuFcmNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the image is missing, the block exits at once and the second lookup never runs.
      id = R.id.imgNotification;
      ImageView imgNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      // No cast is made, unlike the image lookup, so only a missing id can fail this step.
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. Any other root type fails here despite both
      // children being present.
      return new LoanLayoutMenuFcmNotificationsBinding((RelativeLayout) rootView, imgNotification,
          viewNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
