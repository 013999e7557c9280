/*
 * Binds the views of the activity_daily_deposit_success layout, whose root is a ConstraintLayout,
 * to typed public fields. Callers inflate through one of the two inflate methods or call bind on a
 * view tree they already have. Either way bind checks ten ids one after another and throws with
 * the name of the first missing id. It builds the object only once every view is found. Fields are
 * final, so the binding keeps the view references taken at bind time.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositSuccessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it; getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackHomePG;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final TextView txtBackHome;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSelectedPlan;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalValue;

  /**
   * Left as a plain View, so bind does no cast for this id.
   */
  @NonNull
  public final View view4;

  private ActivityDailyDepositSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackHomePG, @NonNull ImageView imgSuccess,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llHeading,
      @NonNull TextView txtBackHome, @NonNull TextView txtMessage,
      @NonNull TextView txtSelectedPlan, @NonNull TextView txtStatus,
      @NonNull TextView txtTotalValue, @NonNull View view4) {
    this.rootView = rootView;
    this.imgBackHomePG = imgBackHomePG;
    this.imgSuccess = imgSuccess;
    this.linearLayout2 = linearLayout2;
    this.llHeading = llHeading;
    this.txtBackHome = txtBackHome;
    this.txtMessage = txtMessage;
    this.txtSelectedPlan = txtSelectedPlan;
    this.txtStatus = txtStatus;
    this.txtTotalValue = txtTotalValue;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_daily_deposit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositSuccessBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.imgBackHomePG;
      // Lookups run in field order from imgBackHomePG to view4, which fixes which id is reported
      // when more than one is missing.
      ImageView imgBackHomePG = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackHomePG == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      ImageView imgSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.txtBackHome;
      TextView txtBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBackHome == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSelectedPlan;
      TextView txtSelectedPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedPlan == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalValue;
      TextView txtTotalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalValue == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only if all ten lookups returned a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      return new ActivityDailyDepositSuccessBinding((ConstraintLayout) rootView, imgBackHomePG,
          imgSuccess, linearLayout2, llHeading, txtBackHome, txtMessage, txtSelectedPlan,
          txtStatus, txtTotalValue, view4);
    }
    // Resolves the numeric id to its resource name, so the failure reports a readable name such as
    // one ending in id/txtStatus rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
