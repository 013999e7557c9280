/*
 * Binds the activity_receipt_digi layout. inflate builds the view tree and hands its root to bind.
 * bind finds the navigationbar, screenLayout, slidingPanel and webView children by id and, only if
 * all four exist, wraps them with the root in a binding read through final public fields and
 * getRoot().
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityReceiptDigiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so any widget with the navigationbar id passes the lookup.
   */
  @NonNull
  public final View navigationbar;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final WebView webView;

  private ActivityReceiptDigiBinding(@NonNull FrameLayout rootView, @NonNull View navigationbar,
      @NonNull LinearLayout screenLayout, @NonNull RelativeLayout slidingPanel,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.navigationbar = navigationbar;
    this.screenLayout = screenLayout;
    this.slidingPanel = slidingPanel;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptDigiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDigiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so layout params apply, but attached by hand so the returned view is
    // the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_digi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptDigiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root class throws ClassCastException here, after
      // all four children were found.
      return new ActivityReceiptDigiBinding((FrameLayout) rootView, navigationbar, screenLayout,
          slidingPanel, webView);
    }
    // If webView is the first id that fails, the message ends in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
