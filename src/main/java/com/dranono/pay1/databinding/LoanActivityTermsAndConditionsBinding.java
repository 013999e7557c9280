/*
 * Binds the terms-and-conditions layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up the continue button, the toolbar and the web view under
 * that root before calling the private constructor. A binding therefore exists only when all three
 * views were found. getRoot returns the same root that bind received, cast to RelativeLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private LoanActivityTermsAndConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout parameters from
    // it without adding the view; when attachToParent is true, addView attaches it, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.loan_activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the first missing view;
    // if buttonContinue is found but toolbar is not, id is R.id.toolbar and the message names the
    // toolbar.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LoanActivityTermsAndConditionsBinding((RelativeLayout) rootView, buttonContinue,
          toolbar, webView);
    }
    // getResourceName turns the integer id into its package:type/name form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
