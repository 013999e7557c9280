/*
 * Gives direct, non-null references to 16 views of the activity_token_primary layout, including a
 * button, a CheckBox, image views, nested LinearLayouts and RelativeLayouts, a ScrollView and text
 * views, all under a RelativeLayout root. Instances come only from bind, called directly or
 * through either inflate overload, which inflates the layout and then binds its root. bind looks
 * up each view once by id and throws, naming the first missing one, so a returned binding always
 * has every field set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTokenPrimaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnActivate;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPay1;

  /**
   * Typed as AppCompatImageView, so the view found under imgShade must be that class or a
   * subclass; a plain ImageView instance would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView imgShade;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout lltxt;

  /**
   * This field and the two RelativeLayout fields after it are descendants of the root. The root
   * itself is reachable only through getRoot, because bind never matches rootView against an id.
   */
  @NonNull
  public final RelativeLayout rlPay1;

  @NonNull
  public final RelativeLayout rlToken;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtToken;

  @NonNull
  public final TextView txtTotalTokens;

  private ActivityTokenPrimaryBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivate,
      @NonNull CheckBox checkTerms, @NonNull ImageView imgLike, @NonNull ImageView imgPay1,
      @NonNull AppCompatImageView imgShade, @NonNull ImageView imgToken,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull LinearLayout lltxt,
      @NonNull RelativeLayout rlPay1, @NonNull RelativeLayout rlToken, @NonNull RelativeLayout rlTop,
      @NonNull ScrollView scrollView, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtToken, @NonNull TextView txtTotalTokens) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.checkTerms = checkTerms;
    this.imgLike = imgLike;
    this.imgPay1 = imgPay1;
    this.imgShade = imgShade;
    this.imgToken = imgToken;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.lltxt = lltxt;
    this.rlPay1 = rlPay1;
    this.rlToken = rlToken;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.txtTermsConditions = txtTermsConditions;
    this.txtToken = txtToken;
    this.txtTotalTokens = txtTotalTokens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back for bind. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_token_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenPrimaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 16 checks run in ASCII order of the field names, so llTwo is checked before lltxt, and
    // rlToken before rlTop. When several views are missing, this order picks the one reported.
    missingId: {
      id = R.id.btnActivate;
      // Lookups search only the root's descendants. A view present under the id but of an
      // incompatible class throws ClassCastException here rather than producing the missing-view
      // message.
      Button btnActivate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPay1;
      ImageView imgPay1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPay1 == null) {
        break missingId;
      }

      id = R.id.imgShade;
      AppCompatImageView imgShade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShade == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.lltxt;
      LinearLayout lltxt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lltxt == null) {
        break missingId;
      }

      id = R.id.rlPay1;
      RelativeLayout rlPay1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPay1 == null) {
        break missingId;
      }

      id = R.id.rlToken;
      RelativeLayout rlToken = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToken == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      TextView txtTermsConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txtToken;
      TextView txtToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToken == null) {
        break missingId;
      }

      id = R.id.txtTotalTokens;
      TextView txtTotalTokens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTokens == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class fails this cast.
      return new ActivityTokenPrimaryBinding((RelativeLayout) rootView, btnActivate, checkTerms,
          imgLike, imgPay1, imgShade, imgToken, llOne, llTwo, lltxt, rlPay1, rlToken, rlTop,
          scrollView, txtTermsConditions, txtToken, txtTotalTokens);
    }
    // For example, if checkTerms and scrollView are both missing, the block exits at checkTerms,
    // so the message names only checkTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
