/*
 * Binds the activity_customer_whitelisting layout, a FrameLayout root containing a single WebView.
 * inflate inflates the layout detached, adds it to parent when attachToParent is true, then calls
 * bind. bind looks up the WebView by id and either wraps root and WebView in a new binding or
 * throws a NullPointerException naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCustomerWhitelistingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityCustomerWhitelistingBinding(@NonNull final FrameLayout rootView,
      @NonNull final WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerWhitelistingBinding inflate(@NonNull final LayoutInflater inflater) {
    return ActivityCustomerWhitelistingBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerWhitelistingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false, so a true
    // attachToParent requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_customer_whitelisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCustomerWhitelistingBinding.bind(root);
  }

  @NonNull
  public static ActivityCustomerWhitelistingBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the missing view.
    int id;
    missingId: {
      id = R.id.webView;
      final WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ActivityCustomerWhitelistingBinding((FrameLayout) rootView, webView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
