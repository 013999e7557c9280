/*
 * Inflates or wraps the insurance web-view layout and binds a ProgressBar, a WebView and a toolbar
 * under a RelativeLayout root. The toolbar is not kept as a plain view: bind finds it by id and
 * passes it to ToolbarBinding.bind, and callers reach its contents through that nested binding. A
 * missing id fails with an exception naming the first absent view in lookup order.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityWebviewInsuranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding built in bind from the view with id toolbar, not the View itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private InsuranceActivityWebviewInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityWebviewInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityWebviewInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root; the add to parent happens
    // explicitly if requested.
    View root = inflater.inflate(R.layout.insurance_activity_webview_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityWebviewInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is fetched as a plain View because this method only checks that it is present;
      // typed access comes from ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the webView lookup, so any exception raised inside ToolbarBinding.bind
      // comes out before webView is ever checked and bypasses this method's own error message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new InsuranceActivityWebviewInsuranceBinding((RelativeLayout) rootView, progressBar,
          binding_toolbar, webView);
    }
    // id here is either progressBar, toolbar or webView, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
