/*
 * Binds the activity_eaggrement layout: a RelativeLayout root containing a WebView, a ProgressBar
 * and three TextViews. inflate produces the root and hands it to bind, which resolves each id in
 * turn. bind returns the holder only once all five views are present, and otherwise throws with
 * the name of the first missing id. The binding only stores references; loading the WebView,
 * showing or hiding the progress bar and handling taps are left to the code that holds it.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityEaggrementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iAgreeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Each argument is stored once in a final field, so the references cannot be swapped after bind
   * returns.
   */
  private ActivityEaggrementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView iAgreeTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.iAgreeTextView = iAgreeTextView;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEaggrementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent is used both for layout params and for addView, so it
   * must not be null in that case.
   */
  @NonNull
  public static ActivityEaggrementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eaggrement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEaggrementBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path with id
    // still set to the failed lookup; for example, a missing sub_title leaves id equal to
    // R.id.sub_title.
    missingId: {
      id = R.id.iAgreeTextView;
      TextView iAgreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityEaggrementBinding((RelativeLayout) rootView, iAgreeTextView, progressBar,
          subTitle, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
