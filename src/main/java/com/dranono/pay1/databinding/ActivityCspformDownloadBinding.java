/*
 * Holds direct references to the views of the activity_cspform_download layout: a RelativeLayout
 * root, a Button and a WebView. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and returns a binding holding them all, or throws
 * a NullPointerException naming the first id it could not find. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCspformDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WebView webViewShowPdf;

  private ActivityCspformDownloadBinding(@NonNull final RelativeLayout rootView,
      @NonNull final Button btnSubmit, @NonNull final WebView webViewShowPdf) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.webViewShowPdf = webViewShowPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCspformDownloadBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing a null parent with attachToParent false returns a root that is not attached to any
    // parent.
    return ActivityCspformDownloadBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCspformDownloadBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // which is what bind needs. A given parent only supplies layout params, and attaching is left
    // to addView below, so a true attachToParent needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_cspform_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCspformDownloadBinding.bind(root);
  }

  @NonNull
  public static ActivityCspformDownloadBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the first missing view.
    int id;
    // id is overwritten before each lookup, so the lookup order decides which id is reported when
    // several views are missing: with both absent, only btnSubmit is named.
    missingId: {
      id = R.id.btnSubmit;
      final Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.webViewShowPdf;
      final WebView webViewShowPdf = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewShowPdf == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityCspformDownloadBinding((RelativeLayout) rootView, btnSubmit, webViewShowPdf
      );
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
