/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * becomes the binding's root. The only inflate overload requires that parent and attaches the
 * layout's views to it before bind runs. bind then finds ten child ids in field order, including a
 * Toolbar, a RelativeLayout, several images and two text views, and throws on the first that is
 * missing. Because no cast is applied to the root, any view whose descendants carry these ids can
 * be bound.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class RightSlideBarBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever was passed to bind; after inflate it is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final RelativeLayout call;

  @NonNull
  public final TextView callText;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final Toolbar navigationbar;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final View viewNotification;

  private RightSlideBarBinding(@NonNull View rootView, @NonNull TextView balance,
      @NonNull RelativeLayout call, @NonNull TextView callText, @NonNull TextView heading,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgNotification, @NonNull Toolbar navigationbar,
      @NonNull ImageView refresh, @NonNull View viewNotification) {
    this.rootView = rootView;
    this.balance = balance;
    this.call = call;
    this.callText = callText;
    this.heading = heading;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgNotification = imgNotification;
    this.navigationbar = navigationbar;
    this.refresh = refresh;
    this.viewNotification = viewNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless or attach-flag overload, because the layout's views are always added to
   * the given parent.
   */
  @NonNull
  public static RightSlideBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at runtime, so this explicit test turns a null parent
    // into a NullPointerException with message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, since attachToRoot defaults
    // to true when a root is given.
    inflater.inflate(R.layout.right_slide_bar, parent);
    // Binding runs on the parent, so the lookups search all of its descendants, including views
    // that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static RightSlideBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.call;
      RelativeLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callText;
      TextView callText = ViewBindings.findChildViewById(rootView, id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      Toolbar navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.viewNotification;
      // viewNotification is kept as a plain View, so any view class with this id satisfies the
      // lookup.
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      // The root is passed on uncast, so a mismatch in root class cannot cause ClassCastException
      // here.
      return new RightSlideBarBinding(rootView, balance, call, callText, heading, imageView2,
          imageView3, imgNotification, navigationbar, refresh, viewNotification);
    }
    // id is left at the first failed lookup, for example navigationbar if only the Toolbar is
    // absent; its package:type/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
