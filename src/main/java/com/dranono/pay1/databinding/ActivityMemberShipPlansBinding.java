/*
 * Binds the membership plans layout, whose root is a ConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind looks up fourteen required children by ID, in a fixed order, and
 * only then builds the instance. One child, landingLayout, is an included layout: it is found as a
 * plain View and wrapped in its own LayoutServiceBuyBinding, so callers reach its widgets through
 * that nested binding rather than through fields here. Any missing view stops bind with an
 * exception naming its ID, so a binding is never partly filled.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityMemberShipPlansBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets this value by casting the view it is given, after all lookups
   * pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAmountMP;

  @NonNull
  public final Button btnComparePlans;

  @NonNull
  public final Button btnCustomerCareMp;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgPlans;

  /**
   * Holds a nested binding, not a view; the included layout's own root is reached through this
   * binding's getRoot.
   */
  @NonNull
  public final LayoutServiceBuyBinding landingLayout;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final ConstraintLayout parentCL;

  @NonNull
  public final Switch switchDetailed;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * Private, so instances come only from bind, with every argument already checked or produced by
   * the nested bind.
   */
  private ActivityMemberShipPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAmountMP, @NonNull Button btnComparePlans,
      @NonNull Button btnCustomerCareMp, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView imageView9, @NonNull ImageView imgPlans,
      @NonNull LayoutServiceBuyBinding landingLayout, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llItems, @NonNull ConstraintLayout parentCL,
      @NonNull Switch switchDetailed, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15) {
    this.rootView = rootView;
    this.btnAmountMP = btnAmountMP;
    this.btnComparePlans = btnComparePlans;
    this.btnCustomerCareMp = btnCustomerCareMp;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView9 = imageView9;
    this.imgPlans = imgPlans;
    this.landingLayout = landingLayout;
    this.llButtons = llButtons;
    this.llItems = llItems;
    this.parentCL = parentCL;
    this.switchDetailed = switchDetailed;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberShipPlansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break anywhere inside jumps past the return to the error path, with id still naming the
    // view that failed.
    missingId: {
      id = R.id.btnAmountMP;
      TextView btnAmountMP = ViewBindings.findChildViewById(rootView, R.id.btnAmountMP);
      if (btnAmountMP == null) {
        break missingId;
      }

      id = R.id.btnComparePlans;
      Button btnComparePlans = ViewBindings.findChildViewById(rootView, R.id.btnComparePlans);
      if (btnComparePlans == null) {
        break missingId;
      }

      id = R.id.btnCustomerCareMp;
      Button btnCustomerCareMp = ViewBindings.findChildViewById(rootView, R.id.btnCustomerCareMp);
      if (btnCustomerCareMp == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgPlans;
      ImageView imgPlans = ViewBindings.findChildViewById(rootView, R.id.imgPlans);
      if (imgPlans == null) {
        break missingId;
      }

      // id is set before the lookup so that a missing include is reported under
      // R.id.landingLayout, like any other view.
      id = R.id.landingLayout;
      // Typed as View because the include is wrapped by LayoutServiceBuyBinding.bind instead of
      // being cast to a widget class.
      View landingLayout = ViewBindings.findChildViewById(rootView, R.id.landingLayout);
      if (landingLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed null; lookups
      // below it run only after it returns.
      LayoutServiceBuyBinding binding_landingLayout = LayoutServiceBuyBinding.bind(landingLayout);

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, R.id.llButtons);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llItems;
      LinearLayout llItems = ViewBindings.findChildViewById(rootView, R.id.llItems);
      if (llItems == null) {
        break missingId;
      }

      id = R.id.parentCL;
      ConstraintLayout parentCL = ViewBindings.findChildViewById(rootView, R.id.parentCL);
      if (parentCL == null) {
        break missingId;
      }

      id = R.id.switchDetailed;
      Switch switchDetailed = ViewBindings.findChildViewById(rootView, R.id.switchDetailed);
      if (switchDetailed == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all fourteen children were found.
      return new ActivityMemberShipPlansBinding((ConstraintLayout) rootView, btnAmountMP,
          btnComparePlans, btnCustomerCareMp, horizontalScrollView, imageView9, imgPlans,
          binding_landingLayout, llButtons, llItems, parentCL, switchDetailed, textView13,
          textView14, textView15);
    }
    // Worked case: if llItems alone is absent, every lookup before it passes, the break leaves id
    // at R.id.llItems, and the message ends in id/llItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMemberShipPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShipPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the new root; an attaching inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_member_ship_plans, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
