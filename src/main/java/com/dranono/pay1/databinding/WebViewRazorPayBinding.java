/*
 * Wraps the web_view_razor_pay layout, whose root is itself a WebView, so bind does no child
 * lookup. It casts the root once and stores the same object as both rootView and webViewRazorPay.
 * inflate follows the usual path of building the layout unattached and optionally adding it to a
 * parent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class WebViewRazorPayBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewRazorPay;

  private WebViewRazorPayBinding(@NonNull WebView rootView, @NonNull WebView webViewRazorPay) {
    this.rootView = rootView;
    this.webViewRazorPay = webViewRazorPay;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewRazorPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewRazorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_razor_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewRazorPayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView webViewRazorPay = (WebView) rootView;

    return new WebViewRazorPayBinding((WebView) rootView, webViewRazorPay);
  }
}
