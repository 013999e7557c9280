/*
 * Binds the refund success layout, R.layout.activity_refund_success_cd, to a set of final, typed
 * view fields. Both inflate overloads inflate the layout and call bind. bind resolves eighteen
 * required child views in a fixed order and passes them, with the root, to the private
 * constructor. Unlike the other lookups, toolbarRefund, view12, view13 and view14 are kept as
 * plain View and are not cast, so any view type in the layout satisfies them. A missing ID makes
 * bind throw NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityRefundSuccessCdBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout; bind casts the passed view to that type, so binding a tree
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imgBackToHome;

  @NonNull
  public final ImageView imgNewTrans;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  /**
   * Declared as plain View, so whatever widget carries this ID is accepted without a cast.
   */
  @NonNull
  public final View toolbarRefund;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBackToHome;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDepositorName;

  @NonNull
  public final TextView txtNewTrans;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTransactionId;

  /**
   * view12, view13 and view14 are likewise plain View fields; bind only checks that each one
   * exists.
   */
  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityRefundSuccessCdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull ImageView imgBackToHome,
      @NonNull ImageView imgNewTrans, @NonNull TextView textView31, @NonNull TextView textView34,
      @NonNull TextView textView35, @NonNull View toolbarRefund, @NonNull TextView txtAmount,
      @NonNull TextView txtBackToHome, @NonNull TextView txtCompanyName,
      @NonNull TextView txtDateTime, @NonNull TextView txtDepositorName,
      @NonNull TextView txtNewTrans, @NonNull TextView txtStatus,
      @NonNull TextView txtTransactionId, @NonNull View view12, @NonNull View view13,
      @NonNull View view14) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imgBackToHome = imgBackToHome;
    this.imgNewTrans = imgNewTrans;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.toolbarRefund = toolbarRefund;
    this.txtAmount = txtAmount;
    this.txtBackToHome = txtBackToHome;
    this.txtCompanyName = txtCompanyName;
    this.txtDateTime = txtDateTime;
    this.txtDepositorName = txtDepositorName;
    this.txtNewTrans = txtNewTrans;
    this.txtStatus = txtStatus;
    this.txtTransactionId = txtTransactionId;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSuccessCdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSuccessCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by addView
    // below, and bind then runs in both cases on the same root.
    View root = inflater.inflate(R.layout.activity_refund_success_cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSuccessCdBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id holding exactly the ID that was
    // not found, and the later lookups are skipped. If txtStatus were missing, thirteen lookups
    // would succeed and the exception would name txtStatus.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imgBackToHome;
      ImageView imgBackToHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackToHome == null) {
        break missingId;
      }

      id = R.id.imgNewTrans;
      ImageView imgNewTrans = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNewTrans == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.toolbarRefund;
      // No cast is needed because findChildViewById already returns View, which matches the field
      // type.
      View toolbarRefund = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRefund == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBackToHome;
      TextView txtBackToHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBackToHome == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDepositorName;
      TextView txtDepositorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDepositorName == null) {
        break missingId;
      }

      id = R.id.txtNewTrans;
      TextView txtNewTrans = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNewTrans == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Reached only after all eighteen views were found, so the constructor never receives null.
      return new ActivityRefundSuccessCdBinding((ConstraintLayout) rootView, imageView13,
          imgBackToHome, imgNewTrans, textView31, textView34, textView35, toolbarRefund, txtAmount,
          txtBackToHome, txtCompanyName, txtDateTime, txtDepositorName, txtNewTrans, txtStatus,
          txtTransactionId, view12, view13, view14);
    }
    // The block is left only by a break, so id here is the missing view's ID, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
