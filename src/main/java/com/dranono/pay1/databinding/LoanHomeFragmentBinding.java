/*
 * Binds the loan_home_fragment layout, a RelativeLayout root with an image, two LinearLayouts, an
 * AppCompatButton held in recyclerView and a WebView. inflate creates the layout detached, adds it
 * to the given parent on request and passes it to bind, which finds the five children by id in
 * order. If any is absent, bind throws a NullPointerException naming the first missing id, so no
 * field is ever left null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShopInsurance;

  @NonNull
  public final LinearLayout linearShop;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as AppCompatButton, so a view with this id that is not one makes bind fail with a
   * ClassCastException at the assignment of the lookup result.
   */
  @NonNull
  public final AppCompatButton recyclerView;

  @NonNull
  public final WebView webView;

  private LoanHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgShopInsurance, @NonNull LinearLayout linearShop,
      @NonNull LinearLayout llBottom, @NonNull AppCompatButton recyclerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgShopInsurance = imgShopInsurance;
    this.linearShop = linearShop;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; attaching it is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.loan_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgShopInsurance;
      ImageView imgShopInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance == null) {
        break missingId;
      }

      id = R.id.linearShop;
      LinearLayout linearShop = ViewBindings.findChildViewById(rootView, id);
      if (linearShop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AppCompatButton recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new LoanHomeFragmentBinding((RelativeLayout) rootView, imgShopInsurance, linearShop,
          llBottom, recyclerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
