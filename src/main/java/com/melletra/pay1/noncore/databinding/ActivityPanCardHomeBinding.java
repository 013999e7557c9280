/*
 * Binds the activity_pan_card_home layout, a RelativeLayout root with fifteen required children.
 * Several children are app-defined types: CustomTextView from this module and SupportFabView from
 * a utility package. Both inflate overloads produce the view tree and pass it to bind, which
 * searches for each child by id in a fixed order and constructs the instance only after all
 * fifteen are present. The first absent child stops binding with a NullPointerException naming its
 * id, and no partial instance is returned.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.utility.SupportFabView;
import com.melletra.pay1.noncore.CustomTextView;
import com.melletra.pay1.noncore.R;

/**
 * Ids written with underscores, such as buy_coupon, login_uti and view_all, map to camelCase
 * fields buyCoupon, loginUti and viewAll; the other fields share their id's spelling.
 */
public final class ActivityPanCardHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView agentId;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final CustomTextView buyCoupon;

  @NonNull
  public final CustomTextView createPanCardApplication;

  /**
   * Typed as SupportFabView, so the layout element with id fabSupport must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final CustomTextView loginUti;

  @NonNull
  public final CustomTextView report;

  @NonNull
  public final LinearLayout topPlayer;

  @NonNull
  public final LinearLayout topPlayerContainer;

  @NonNull
  public final TextView txtContentName;

  @NonNull
  public final CustomTextView txtCreateNewPan;

  @NonNull
  public final CustomTextView txtIncompletePan;

  @NonNull
  public final CustomTextView txtPanCardApplicationStatus;

  @NonNull
  public final CustomTextView txtPanCorrection;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, with bind as its only caller, so every argument has already been checked against
   * null.
   */
  private ActivityPanCardHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView agentId, @NonNull ImageView banner,
      @NonNull CustomTextView buyCoupon, @NonNull CustomTextView createPanCardApplication,
      @NonNull SupportFabView fabSupport, @NonNull CustomTextView loginUti,
      @NonNull CustomTextView report, @NonNull LinearLayout topPlayer,
      @NonNull LinearLayout topPlayerContainer, @NonNull TextView txtContentName,
      @NonNull CustomTextView txtCreateNewPan, @NonNull CustomTextView txtIncompletePan,
      @NonNull CustomTextView txtPanCardApplicationStatus, @NonNull CustomTextView txtPanCorrection,
      @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.agentId = agentId;
    this.banner = banner;
    this.buyCoupon = buyCoupon;
    this.createPanCardApplication = createPanCardApplication;
    this.fabSupport = fabSupport;
    this.loginUti = loginUti;
    this.report = report;
    this.topPlayer = topPlayer;
    this.topPlayerContainer = topPlayerContainer;
    this.txtContentName = txtContentName;
    this.txtCreateNewPan = txtCreateNewPan;
    this.txtIncompletePan = txtIncompletePan;
    this.txtPanCardApplicationStatus = txtPanCardApplicationStatus;
    this.txtPanCorrection = txtPanCorrection;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root instead of the parent. When
    // attachToParent is true, the root is then added to the parent by hand, and the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_pan_card_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanCardHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agentId;
      // findChildViewById is generic, so the found view is cast to CustomTextView on assignment. A
      // view of another class under agentId would raise ClassCastException rather than the
      // missing-view error.
      CustomTextView agentId = ViewBindings.findChildViewById(rootView, id);
      if (agentId == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Each step sets id first, so a break carries the id just searched. If both buy_coupon and
      // view_all are absent, buy_coupon is reported because it is checked earlier.
      id = R.id.buy_coupon;
      CustomTextView buyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (buyCoupon == null) {
        break missingId;
      }

      id = R.id.createPanCardApplication;
      CustomTextView createPanCardApplication = ViewBindings.findChildViewById(rootView, id);
      if (createPanCardApplication == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.login_uti;
      CustomTextView loginUti = ViewBindings.findChildViewById(rootView, id);
      if (loginUti == null) {
        break missingId;
      }

      id = R.id.report;
      CustomTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.topPlayer;
      LinearLayout topPlayer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayer == null) {
        break missingId;
      }

      id = R.id.topPlayerContainer;
      LinearLayout topPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPlayerContainer == null) {
        break missingId;
      }

      id = R.id.txtContentName;
      TextView txtContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtContentName == null) {
        break missingId;
      }

      id = R.id.txtCreateNewPan;
      CustomTextView txtCreateNewPan = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateNewPan == null) {
        break missingId;
      }

      id = R.id.txtIncompletePan;
      CustomTextView txtIncompletePan = ViewBindings.findChildViewById(rootView, id);
      if (txtIncompletePan == null) {
        break missingId;
      }

      id = R.id.txtPanCardApplicationStatus;
      CustomTextView txtPanCardApplicationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCardApplicationStatus == null) {
        break missingId;
      }

      id = R.id.txtPanCorrection;
      CustomTextView txtPanCorrection = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCorrection == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all fifteen children were found.
      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed.
      return new ActivityPanCardHomeBinding((RelativeLayout) rootView, agentId, banner, buyCoupon,
          createPanCardApplication, fabSupport, loginUti, report, topPlayer, topPlayerContainer,
          txtContentName, txtCreateNewPan, txtIncompletePan, txtPanCardApplicationStatus,
          txtPanCorrection, viewAll);
    }
    // getResourceName turns the stored id into package:type/entry text, for example ending in
    // id/view_all, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
