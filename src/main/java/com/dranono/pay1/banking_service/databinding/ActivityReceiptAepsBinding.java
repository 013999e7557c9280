/*
 * Gives typed, final references to layout activity_receipt_aeps: a LinearLayout root, a child
 * LinearLayout and a WebView. The inflate overloads build the tree and pass its root to bind. bind
 * finds screenLayout and then webView, and constructs the binding only when both are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * Both child fields and the root are final and set once, by the constructor that only bind calls.
 */
public final class ActivityReceiptAepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout screenLayout;

  /**
   * A WebView, so bind casts to it, and the view under id webView must be of that class.
   */
  @NonNull
  public final WebView webView;

  private ActivityReceiptAepsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout screenLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.screenLayout = screenLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptAepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptAepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_receipt_aeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptAepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block breaks on the first null lookup. For example, if screenLayout is found
    // but webView is not, id holds R.id.webView when the block ends.
    missingId: {
      id = R.id.screenLayout;
      LinearLayout screenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReceiptAepsBinding((LinearLayout) rootView, screenLayout, webView);
    }
    // Looks up the full package:id/name of the failing id for the message, and throws
    // Resources.NotFoundException if it cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
