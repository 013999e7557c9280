/*
 * Binds the dialog_success_fail_pan layout to its root LinearLayout and six children: an ImageView
 * and five TextViews. Either inflate overload inflates the layout and passes it to bind. bind
 * looks up each child by id in declaration order. It constructs the binding only when every lookup
 * succeeds; otherwise it reports the first missing id through a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogSuccessFailPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtAckNo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCreatedDate;

  @NonNull
  public final TextView txtTxnId;

  private DialogSuccessFailPanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView status, @NonNull TextView txtAckNo,
      @NonNull TextView txtAmount, @NonNull TextView txtCreatedDate,
      @NonNull TextView txtTxnId) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.status = status;
    this.txtAckNo = txtAckNo;
    this.txtAmount = txtAmount;
    this.txtCreatedDate = txtCreatedDate;
    this.txtTxnId = txtTxnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessFailPanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived LayoutParams and leaves it unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessFailPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation time, so the root joins parent only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_fail_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessFailPanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow imgClose, status, txtAckNo, txtAmount, txtCreatedDate, txtTxnId: with the
      // first three present and txtAmount absent, id is R.id.txtAmount at the break and the last
      // two are not searched.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtAckNo;
      TextView txtAckNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAckNo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCreatedDate;
      TextView txtCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedDate == null) {
        break missingId;
      }

      id = R.id.txtTxnId;
      TextView txtTxnId = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnId == null) {
        break missingId;
      }

      // All six children are non-null here; the cast fails with ClassCastException if the layout's
      // top element is not a LinearLayout.
      return new DialogSuccessFailPanBinding((LinearLayout) rootView, imgClose, status, txtAckNo,
          txtAmount, txtCreatedDate, txtTxnId);
    }
    // Resolving the id to its resource name makes the message show which entry in the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
