/*
 * Gives typed access to a layout whose root is a LinearLayout holding a further LinearLayout and a
 * WebView. inflate builds the layout and passes its root to bind. bind finds both children by ID
 * and returns an instance, or throws naming the first one that is missing.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ActivityReceiptAepsBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances only come from bind after both lookups succeed.
   */
  private ActivityReceiptAepsBstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout screenLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.screenLayout = screenLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptAepsBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptAepsBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_receipt_aeps_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptAepsBstBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the error names screenLayout, not webView.
      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast fails with ClassCastException.
      return new ActivityReceiptAepsBstBinding((LinearLayout) rootView, screenLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
