/*
 * Binds the review-order screen, giving typed fields for its two Buttons, an agreement CheckBox,
 * three ImageViews, a LinearLayout, a ScrollView, an address TextView and a plain View, all under
 * a ConstraintLayout root. inflate creates the views from the layout resource and hands the root
 * to bind. bind searches for the ten children in a fixed order and builds the instance only when
 * every one is found. A missing child makes it throw with that child's resource name, so the
 * public fields of a returned binding are never null.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityShopOneReviewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangeAddress;

  @NonNull
  public final Button btnReviewOrder;

  @NonNull
  public final CheckBox checkIAgree;

  @NonNull
  public final ImageView imgDotAddress;

  @NonNull
  public final ImageView imgDotPayment;

  @NonNull
  public final ImageView imgDotReview;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView txtAddress;

  /**
   * Held as a plain View, so its lookup accepts a view of any type with this ID.
   */
  @NonNull
  public final View view19;

  private ActivityShopOneReviewOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangeAddress, @NonNull Button btnReviewOrder,
      @NonNull CheckBox checkIAgree, @NonNull ImageView imgDotAddress,
      @NonNull ImageView imgDotPayment, @NonNull ImageView imgDotReview,
      @NonNull LinearLayout linearLayout3, @NonNull ScrollView scrollView3,
      @NonNull TextView txtAddress, @NonNull View view19) {
    this.rootView = rootView;
    this.btnChangeAddress = btnChangeAddress;
    this.btnReviewOrder = btnReviewOrder;
    this.checkIAgree = checkIAgree;
    this.imgDotAddress = imgDotAddress;
    this.imgDotPayment = imgDotPayment;
    this.imgDotReview = imgDotReview;
    this.linearLayout3 = linearLayout3;
    this.scrollView3 = scrollView3;
    this.txtAddress = txtAddress;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOneReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOneReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to addView below, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_one_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOneReviewOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first absent child, and the break keeps its ID in id. If checkIAgree and
    // view19 are both missing, btnChangeAddress and btnReviewOrder are found first and the message
    // names checkIAgree.
    missingId: {
      id = R.id.btnChangeAddress;
      Button btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddress == null) {
        break missingId;
      }

      id = R.id.btnReviewOrder;
      Button btnReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewOrder == null) {
        break missingId;
      }

      id = R.id.checkIAgree;
      // The generic lookup result is cast on assignment, so a view of another type under this ID
      // throws ClassCastException instead of taking the missing-view path.
      CheckBox checkIAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkIAgree == null) {
        break missingId;
      }

      id = R.id.imgDotAddress;
      ImageView imgDotAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgDotAddress == null) {
        break missingId;
      }

      id = R.id.imgDotPayment;
      ImageView imgDotPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgDotPayment == null) {
        break missingId;
      }

      id = R.id.imgDotReview;
      ImageView imgDotReview = ViewBindings.findChildViewById(rootView, id);
      if (imgDotReview == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      // A view with this ID that is not a ScrollView fails with ClassCastException at this
      // assignment.
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityShopOneReviewOrderBinding((ConstraintLayout) rootView, btnChangeAddress,
          btnReviewOrder, checkIAgree, imgDotAddress, imgDotPayment, imgDotReview, linearLayout3,
          scrollView3, txtAddress, view19);
    }
    // getResourceName gives the full name of the ID that failed, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
