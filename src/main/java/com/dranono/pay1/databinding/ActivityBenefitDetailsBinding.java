/*
 * Binds the benefit details screen: a RelativeLayout root with a header LinearLayout, a back
 * ImageView, three benefit TextViews and a button. inflate builds the tree, and bind checks all
 * six children in alphabetical ID order before constructing the holder. Callers get either every
 * reference or an exception. Click handling for imgBack and btnReferFriend is not set here and
 * belongs to the caller.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityBenefitDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReferFriend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView txtBenefitOne;

  @NonNull
  public final TextView txtBenefitThree;

  @NonNull
  public final TextView txtBenefitTwo;

  /**
   * Parameter order places txtBenefitThree before txtBenefitTwo, matching bind's alphabetical
   * lookup order rather than numeric order. Callers reading the fields by name are unaffected.
   */
  private ActivityBenefitDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnReferFriend, @NonNull ImageView imgBack, @NonNull LinearLayout llHeader,
      @NonNull TextView txtBenefitOne, @NonNull TextView txtBenefitThree,
      @NonNull TextView txtBenefitTwo) {
    this.rootView = rootView;
    this.btnReferFriend = btnReferFriend;
    this.imgBack = imgBack;
    this.llHeader = llHeader;
    this.txtBenefitOne = txtBenefitOne;
    this.txtBenefitThree = txtBenefitThree;
    this.txtBenefitTwo = txtBenefitTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the inflated root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_benefit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btnReferFriend;
      Button btnReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.txtBenefitOne;
      TextView txtBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitOne == null) {
        break missingId;
      }

      // Lookup order is alphabetical, so Three is checked before Two. If both are missing, the
      // message names txtBenefitThree.
      id = R.id.txtBenefitThree;
      TextView txtBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitThree == null) {
        break missingId;
      }

      id = R.id.txtBenefitTwo;
      TextView txtBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefitTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBenefitDetailsBinding((RelativeLayout) rootView, btnReferFriend, imgBack,
          llHeader, txtBenefitOne, txtBenefitThree, txtBenefitTwo);
    }
    // Example: if only llHeader is absent, btnReferFriend and imgBack pass and id is
    // R.id.llHeader. The exception message then ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
