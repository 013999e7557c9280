/*
 * Binds the bank-details screen layout to typed view references. inflate builds the view tree from
 * R.layout.activity_bank_details and passes its root to bind. bind looks up each required child by
 * ID in a fixed order and hands them all to the private constructor. The resulting object holds
 * only these references: callers use getRoot as the content view and read the public fields to
 * fill the list container and text views. If any ID is missing, binding aborts with a
 * NullPointerException rather than returning a partial object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankListLinearLayout;

  @NonNull
  public final TextView footerTextView;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTextView;

  private ActivityBankDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankListLinearLayout, @NonNull TextView footerTextView,
      @NonNull TextView headingTextView, @NonNull ScrollView scrollView,
      @NonNull TextView textTextView) {
    this.rootView = rootView;
    this.bankListLinearLayout = bankListLinearLayout;
    this.footerTextView = footerTextView;
    this.headingTextView = headingTextView;
    this.scrollView = scrollView;
    this.textTextView = textTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view. Attaching happens below, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_bank_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bankListLinearLayout;
      LinearLayout bankListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankListLinearLayout == null) {
        break missingId;
      }

      id = R.id.footerTextView;
      TextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textTextView;
      TextView textTextView = ViewBindings.findChildViewById(rootView, id);
      if (textTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityBankDetailsBinding((RelativeLayout) rootView, bankListLinearLayout,
          footerTextView, headingTextView, scrollView, textTextView);
    }
    // id still holds the ID whose lookup failed. For example, if footerTextView is absent, the
    // message ends with its name in package:id/footerTextView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
