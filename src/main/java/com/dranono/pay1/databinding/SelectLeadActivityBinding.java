/*
 * Binds the select_lead_activity layout, rooted in a RelativeLayout, to typed fields. inflate
 * builds the views and hands the root to bind, which looks up thirteen child views by ID and
 * stores them with the root. The children are four LinearLayouts, two ImageViews, a Toolbar and
 * six TextViews, each final and set once in the private constructor. Lookups run in a fixed order,
 * and the first missing ID ends bind with a NullPointerException naming it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class SelectLeadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout distributorLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout retailerLayout;

  /**
   * This is the Toolbar from androidx.appcompat, not android.widget.Toolbar, and the lookup casts
   * to this class.
   */
  @NonNull
  public final Toolbar signupToolbar;

  @NonNull
  public final TextView textTnC;

  @NonNull
  public final TextView textTnC1;

  @NonNull
  public final TextView textView1117;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView177;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final LinearLayout tncLayout;

  private SelectLeadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout distributorLayout, @NonNull ImageView imageView5,
      @NonNull ImageView imageView55, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout retailerLayout, @NonNull Toolbar signupToolbar,
      @NonNull TextView textTnC, @NonNull TextView textTnC1, @NonNull TextView textView1117,
      @NonNull TextView textView17, @NonNull TextView textView177, @NonNull TextView textView8,
      @NonNull LinearLayout tncLayout) {
    this.rootView = rootView;
    this.distributorLayout = distributorLayout;
    this.imageView5 = imageView5;
    this.imageView55 = imageView55;
    this.linearLayout = linearLayout;
    this.retailerLayout = retailerLayout;
    this.signupToolbar = signupToolbar;
    this.textTnC = textTnC;
    this.textTnC1 = textTnC1;
    this.textView1117 = textView1117;
    this.textView17 = textView17;
    this.textView177 = textView177;
    this.textView8 = textView8;
    this.tncLayout = tncLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLeadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached instance. The root has no parent, and takes no layout params from one,
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLeadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent at most once, by
    // the addView below.
    View root = inflater.inflate(R.layout.select_lead_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLeadActivityBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on the break out of the block, it names the view that
    // failed.
    int id;
    missingId: {
      id = R.id.distributorLayout;
      LinearLayout distributorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (distributorLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView55;
      ImageView imageView55 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView55 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.retailerLayout;
      LinearLayout retailerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retailerLayout == null) {
        break missingId;
      }

      // The resource ID is signup_toolbar while the field is signupToolbar, so an error message
      // would show signup_toolbar, not the field name.
      id = R.id.signup_toolbar;
      Toolbar signupToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (signupToolbar == null) {
        break missingId;
      }

      id = R.id.textTnC;
      TextView textTnC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTnC == null) {
        break missingId;
      }

      id = R.id.textTnC1;
      TextView textTnC1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTnC1 == null) {
        break missingId;
      }

      id = R.id.textView1117;
      TextView textView1117 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1117 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView177;
      TextView textView177 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView177 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tncLayout;
      LinearLayout tncLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tncLayout == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups returned non-null views. The cast to RelativeLayout
      // throws ClassCastException for any other root type.
      return new SelectLeadActivityBinding((RelativeLayout) rootView, distributorLayout, imageView5,
          imageView55, linearLayout, retailerLayout, signupToolbar, textTnC, textTnC1, textView1117,
          textView17, textView177, textView8, tncLayout);
    }
    // Example: a layout with every view except textView8 passes the first eleven lookups and fails
    // on the twelfth, so the message names textView8 and tncLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
