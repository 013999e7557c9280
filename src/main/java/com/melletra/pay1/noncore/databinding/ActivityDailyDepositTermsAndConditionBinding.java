/*
 * Binds the activity_daily_deposit_terms_and_condition layout, a LinearLayout root holding one
 * WebView exposed as webTrems. It follows the same flow as the other binding: inflate passes the
 * inflated tree to bind, which finds the WebView by ID and only then calls the private
 * constructor. If the WebView is missing, bind throws a NullPointerException naming its resource.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webTrems;

  private ActivityDailyDepositTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webTrems) {
    this.rootView = rootView;
    this.webTrems = webTrems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the LinearLayout root. The parent,
    // when given, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_daily_deposit_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositTermsAndConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.webTrems;
      WebView webTrems = ViewBindings.findChildViewById(rootView, id);
      if (webTrems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityDailyDepositTermsAndConditionBinding((LinearLayout) rootView, webTrems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
