/*
 * Keeps typed references to the fifteen required children of the layout_cash_send_from_to layout,
 * under a ConstraintLayout root. Control runs from inflate, which creates the tree and optionally
 * attaches it, into bind. bind resolves the children one by one in a fixed order. If any child is
 * missing, bind stops and throws a NullPointerException with that child's resource name. Otherwise
 * it passes all references to the private constructor, which only stores them. The fields are
 * final, so a binding always points at the views found at bind time.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutCashSendFromToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references. bind finds it by ID like any other child, and it must be present for bind to
   * succeed.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgBuinessLogo;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSuccessAmount;

  @NonNull
  public final TextView txtSuccessAmountValue;

  @NonNull
  public final View view5;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewSuccess;

  /**
   * Only stores its arguments. It is private so that instances come from bind, which has already
   * checked every argument for null. Many parameters share the TextView type, so a wrong order at
   * the call site would bind fields to the wrong views without a compile error.
   */
  private LayoutCashSendFromToBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull Group group, @NonNull ImageView imageView10, @NonNull ImageView imgBuinessLogo,
      @NonNull TextView textView11, @NonNull TextView textView16, @NonNull TextView txtBalance,
      @NonNull TextView txtBusinessName, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtSuccessAmount, @NonNull TextView txtSuccessAmountValue,
      @NonNull View view5, @NonNull View view8, @NonNull View viewSuccess) {
    this.rootView = rootView;
    this.amount = amount;
    this.group = group;
    this.imageView10 = imageView10;
    this.imgBuinessLogo = imgBuinessLogo;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.txtBalance = txtBalance;
    this.txtBusinessName = txtBusinessName;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtSuccessAmount = txtSuccessAmount;
    this.txtSuccessAmountValue = txtSuccessAmountValue;
    this.view5 = view5;
    this.view8 = view8;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashSendFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashSendFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params, because attachToRoot is false. The view returned
    // is therefore the layout root. addView attaches it when requested, and throws
    // NullPointerException if parent is null in that case.
    View root = inflater.inflate(R.layout.layout_cash_send_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashSendFromToBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A break out of this block therefore leaves the
    // failing ID available to the error path after it.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.group;
      // Throws ClassCastException if the view with this ID is not a Group.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imgBuinessLogo;
      ImageView imgBuinessLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBuinessLogo == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBusinessName;
      TextView txtBusinessName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSuccessAmount;
      TextView txtSuccessAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessAmount == null) {
        break missingId;
      }

      id = R.id.txtSuccessAmountValue;
      TextView txtSuccessAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessAmountValue == null) {
        break missingId;
      }

      id = R.id.view5;
      // view5, view8 and viewSuccess are taken as plain Views, so these three lookups apply no
      // cast.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      View viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null. Throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutCashSendFromToBinding((ConstraintLayout) rootView, amount, group, imageView10,
          imgBuinessLogo, textView11, textView16, txtBalance, txtBusinessName, txtMobile, txtName,
          txtSuccessAmount, txtSuccessAmountValue, view5, view8, viewSuccess);
    }
    // For example, if txtMobile is absent the message names that ID. IDs checked after txtMobile
    // are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
