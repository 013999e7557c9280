/*
 * Binds layout_notifications_inbox: a RelativeLayout root containing two ImageViews, a nested
 * RelativeLayout and three TextViews, each kept in a public final field. Inflation goes through
 * bind, which resolves all six children by id in alphabetical order and only then builds the
 * object, so a binding either has every view or is never returned. getRoot returns the outer
 * RelativeLayout, which is a different view from llContent.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class LayoutNotificationsInboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView indicator;

  /**
   * Looked up by id like the other children, not taken from the root, so it is a nested container.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must match the call at the end of bind; since the two ImageView and three
   * TextView parameters share types, swapping two of them would still compile.
   */
  private LayoutNotificationsInboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull ImageView indicator,
      @NonNull RelativeLayout llContent, @NonNull TextView txtContent,
      @NonNull TextView txtDateTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.indicator = indicator;
    this.llContent = llContent;
    this.txtContent = txtContent;
    this.txtDateTime = txtDateTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationsInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise the parent is used only for
   * layout parameters until addView attaches the root.
   */
  @NonNull
  public static LayoutNotificationsInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notifications_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree lacking both indicator and txtTitle stops at indicator, the second lookup,
   * so the message names indicator.
   */
  @NonNull
  public static LayoutNotificationsInboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.llContent;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutNotificationsInboxBinding((RelativeLayout) rootView, imgNotification,
          indicator, llContent, txtContent, txtDateTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
