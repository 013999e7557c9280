/*
 * Wraps the payment_layout view tree, giving typed access to its root LinearLayout, a progress bar
 * and a WebView. The inflate overloads load the layout and pass the root to bind, which requires
 * both children and builds the object only when both are found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class PaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webViewPG;

  private PaymentLayoutBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull WebView webViewPG) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webViewPG = webViewPG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root. parent only
    // supplies layout params unless attachToParent asks for the root to be added, which then needs
    // parent non-null.
    View root = inflater.inflate(R.layout.payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If progressBar is missing, id keeps its value and the WebView is never looked up. The thrown
    // message names whichever id failed first.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView_PG;
      WebView webViewPG = ViewBindings.findChildViewById(rootView, id);
      if (webViewPG == null) {
        break missingId;
      }

      return new PaymentLayoutBinding((LinearLayout) rootView, progressBar, webViewPG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
