/*
 * Wraps the row_complaint layout, whose root is a CardView, and exposes seventeen child views as
 * public final fields for code that fills a complaint row. inflate builds the tree from
 * R.layout.row_complaint and calls bind. bind walks sixteen required ids in a fixed order, stops
 * at the first one it cannot find and reports it by resource name. The seventeenth field,
 * llItemView, is not looked up: it is the root CardView itself, so it and getRoot() return the
 * same object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RowComplaintBinding implements ViewBinding {
  /**
   * Same object as llItemView; private and reached through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageViewTxnStatus;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Set from the root itself in bind rather than by id lookup, so this field never triggers the
   * missing-view exception.
   */
  @NonNull
  public final CardView llItemView;

  @NonNull
  public final LinearLayout rlProblem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtComplaintStatus;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtMobileNumberValue;

  @NonNull
  public final TextView txtProblem;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameter order must match the call at the end of bind. Most parameters share the TextView
   * type, so swapping two of them would still compile but would bind fields to the wrong views.
   */
  private RowComplaintBinding(@NonNull CardView rootView, @NonNull FrameLayout frame,
      @NonNull ImageView imageViewTxnStatus, @NonNull ImageView imgLogo,
      @NonNull CardView llItemView, @NonNull LinearLayout rlProblem, @NonNull TextView title,
      @NonNull TextView txtAmount, @NonNull TextView txtComment,
      @NonNull TextView txtComplaintStatus, @NonNull TextView txtCount, @NonNull TextView txtDay,
      @NonNull TextView txtMobile, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtMobileNumberValue, @NonNull TextView txtProblem,
      @NonNull TextView txtProduct, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.frame = frame;
    this.imageViewTxnStatus = imageViewTxnStatus;
    this.imgLogo = imgLogo;
    this.llItemView = llItemView;
    this.rlProblem = rlProblem;
    this.title = title;
    this.txtAmount = txtAmount;
    this.txtComment = txtComment;
    this.txtComplaintStatus = txtComplaintStatus;
    this.txtCount = txtCount;
    this.txtDay = txtDay;
    this.txtMobile = txtMobile;
    this.txtMobileNumber = txtMobileNumber;
    this.txtMobileNumberValue = txtMobileNumberValue;
    this.txtProblem = txtProblem;
    this.txtProduct = txtProduct;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's layout parameters are not resolved against any
    // container, and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters can be built for it. Attaching is done by
    // addView below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowComplaintBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageViewTxnStatus;
      ImageView imageViewTxnStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTxnStatus == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a CardView fails
      // with ClassCastException even if a later child is also missing.
      CardView llItemView = (CardView) rootView;

      id = R.id.rlProblem;
      LinearLayout rlProblem = ViewBindings.findChildViewById(rootView, id);
      if (rlProblem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtComplaintStatus;
      TextView txtComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintStatus == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDay;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtMobileNumberValue;
      TextView txtMobileNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumberValue == null) {
        break missingId;
      }

      id = R.id.txtProblem;
      TextView txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      id = R.id.txtProduct;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast to CardView again for the root field, giving the same object as
      // llItemView, so both fields point at the root.
      return new RowComplaintBinding((CardView) rootView, frame, imageViewTxnStatus, imgLogo,
          llItemView, rlProblem, title, txtAmount, txtComment, txtComplaintStatus, txtCount, txtDay,
          txtMobile, txtMobileNumber, txtMobileNumberValue, txtProblem, txtProduct, txtStatus);
    }
    // Example: with frame present but imgLogo missing, id was last set to R.id.imgLogo before the
    // break, so the message ends with the resource name for imgLogo. The ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
