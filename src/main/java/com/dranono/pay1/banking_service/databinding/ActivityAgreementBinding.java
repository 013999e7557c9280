/*
 * Binds the three identified views of the activity_agreement layout, a TextView, a ProgressBar and
 * a WebView under a RelativeLayout root, to final fields. inflate creates the tree and hands it to
 * bind. bind looks up each id in order and throws an exception naming the first one not found, so
 * only a complete set reaches the private constructor.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iAccept;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull RelativeLayout rootView, @NonNull TextView iAccept,
      @NonNull ProgressBar progressBar1, @NonNull WebView webView) {
    this.rootView = rootView;
    this.iAccept = iAccept;
    this.progressBar1 = progressBar1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is i_accept while the field is iAccept, so the two names differ when
      // searched for.
      id = R.id.i_accept;
      TextView iAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iAccept == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children are found.
      return new ActivityAgreementBinding((RelativeLayout) rootView, iAccept, progressBar1,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
