/*
 * Binds the fragment_app_inbox layout, a FrameLayout root whose descendants include a WebView and
 * a LinearLayout held in progressBar. Both inflate overloads reach bind, which requires both
 * views, checking progressBar first and then webView, before the private constructor runs. Callers
 * reach the root only through getRoot().
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentAppInboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final WebView webView;

  private FragmentAppInboxBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built from it; the branch below attaches, and
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppInboxBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The lookup is generic, so the assignment casts: the view with this id must be a
      // LinearLayout or ClassCastException is thrown.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAppInboxBinding((FrameLayout) rootView, progressBar, webView);
    }
    // If both children are absent only progressBar is named, since the lookup stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
