/*
 * Binds the activity_kit_purchase layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up eight required descendants by id and either returns an object
 * holding all of them or throws. Two of the found views, landingLayout and toolbar, are passed on
 * to their own binding classes, so callers reach their children through nested bindings. All
 * fields are final and set once in the private constructor, which only bind calls.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityKitPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout currentPlan;

  @NonNull
  public final LayoutServiceBuyBinding landingLayout;

  @NonNull
  public final LinearLayout llLandingPage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityKitPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout currentPlan, @NonNull LayoutServiceBuyBinding landingLayout,
      @NonNull LinearLayout llLandingPage, @NonNull TextView message,
      @NonNull TextView planAmount, @NonNull TextView planName,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.currentPlan = currentPlan;
    this.landingLayout = landingLayout;
    this.llLandingPage = llLandingPage;
    this.message = message;
    this.planAmount = planAmount;
    this.planName = planName;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root and the
    // parent only supplies layout parameters; attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_kit_purchase, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitPurchaseBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the first view that was
    // not found. Example: if current_plan is found but landingLayout is not, the block exits with
    // id equal to R.id.landingLayout, and the six views after it are never searched.
    int id;
    missingId: {
      id = R.id.current_plan;
      // A view that exists under this id but has another class fails here with ClassCastException,
      // not with the missing-view error below.
      RelativeLayout currentPlan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (currentPlan == null) {
        break missingId;
      }

      id = R.id.landingLayout;
      View landingLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingLayout == null) {
        break missingId;
      }
      LayoutServiceBuyBinding binding_landingLayout = LayoutServiceBuyBinding.bind(landingLayout);

      id = R.id.llLandingPage;
      LinearLayout llLandingPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLandingPage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.plan_amount;
      TextView planAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planAmount == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes rootView is the LinearLayout root of this layout; any other root class
      // throws ClassCastException.
      return new ActivityKitPurchaseBinding((LinearLayout) rootView, currentPlan, binding_landingLayout,
          llLandingPage, message, planAmount, planName, recyclerView, binding_toolbar);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
