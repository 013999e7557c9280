/*
 * Binds the membership success layout under a ConstraintLayout root. inflate creates the tree and
 * hands its root to bind. bind resolves twelve required children by ID into final fields, among
 * them the plan name, price, success message and transaction ID text views and a done button.
 * Lookups run in a fixed order and stop at the first absent view, which is reported by resource
 * name through a NullPointerException. The instance is built only once all twelve are found, so no
 * field is ever null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityMembershipSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout after the child
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanPrice;

  @NonNull
  public final TextView txtSuccessMsg;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the binding and no cast can
   * fail for it.
   */
  @NonNull
  public final View view15;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has returned
   * non-null.
   */
  private ActivityMembershipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull ImageView imageView9, @NonNull ImageView imgHome,
      @NonNull TextView textView20, @NonNull TextView textView25, @NonNull TextView textView29,
      @NonNull TextView transactionId, @NonNull TextView txtHome, @NonNull TextView txtPlanName,
      @NonNull TextView txtPlanPrice, @NonNull TextView txtSuccessMsg, @NonNull View view15) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imageView9 = imageView9;
    this.imgHome = imgHome;
    this.textView20 = textView20;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.transactionId = transactionId;
    this.txtHome = txtHome;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
    this.txtSuccessMsg = txtSuccessMsg;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return below and reaches the error path with id set to the view that
    // was not found.
    missingId: {
      // id is updated before every lookup so that the failure message names the view being sought,
      // not the previous one.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, R.id.btnDone);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, R.id.imgHome);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, R.id.transactionId);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, R.id.txtHome);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, R.id.txtPlanName);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPlanPrice;
      TextView txtPlanPrice = ViewBindings.findChildViewById(rootView, R.id.txtPlanPrice);
      if (txtPlanPrice == null) {
        break missingId;
      }

      id = R.id.txtSuccessMsg;
      TextView txtSuccessMsg = ViewBindings.findChildViewById(rootView, R.id.txtSuccessMsg);
      if (txtSuccessMsg == null) {
        break missingId;
      }

      id = R.id.view15;
      // The lookup asks for a plain View, so only the ID must match here; its widget class is not
      // checked.
      View view15 = ViewBindings.findChildViewById(rootView, R.id.view15);
      if (view15 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups pass. A root of any type other than ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMembershipSuccessBinding((ConstraintLayout) rootView, btnDone, imageView9,
          imgHome, textView20, textView25, textView29, transactionId, txtHome, txtPlanName,
          txtPlanPrice, txtSuccessMsg, view15);
    }
    // Worked case: if txtPlanPrice is absent, the eight lookups before it pass, id stays
    // R.id.txtPlanPrice, and the exception message ends in id/txtPlanPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, because an attaching inflate returns the parent, which bind
    // cannot use as this layout's root.
    View root = inflater.inflate(R.layout.activity_membership_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
