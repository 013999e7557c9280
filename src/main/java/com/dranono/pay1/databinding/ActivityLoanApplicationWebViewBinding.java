/*
 * Binds a layout whose root is itself an AdvancedWebView, so one view is held under two names: the
 * private root and the public loanWebview. inflate builds the view tree and passes its root to
 * bind, which only checks for null and casts. No child lookup is done, so bind cannot fail for a
 * missing view, only for a null or wrongly typed root.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityLoanApplicationWebViewBinding implements ViewBinding {
  @NonNull
  private final AdvancedWebView rootView;

  @NonNull
  public final AdvancedWebView loanWebview;

  private ActivityLoanApplicationWebViewBinding(@NonNull AdvancedWebView rootView,
      @NonNull AdvancedWebView loanWebview) {
    this.rootView = rootView;
    this.loanWebview = loanWebview;
  }

  @Override
  @NonNull
  public AdvancedWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanApplicationWebViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming the argument, before
    // the cast is reached; a root of any type other than AdvancedWebView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdvancedWebView loanWebview = (AdvancedWebView) rootView;

    return new ActivityLoanApplicationWebViewBinding((AdvancedWebView) rootView, loanWebview);
  }

  @NonNull
  public static ActivityLoanApplicationWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanApplicationWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_loan_application_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
