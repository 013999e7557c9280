/*
 * Binds the layout_ask_for_refund layout, rooted at a CardView, to a button, a plain view and
 * sixteen text views. The inflate overloads build the tree and optionally attach it, then bind
 * fetches each child by id in field order. bind stops at the first absent child with a
 * NullPointerException naming it. clRefundDialog is the root itself, taken by cast rather than
 * looked up, so it and getRoot() return the same CardView.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutAskForRefundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnRequestRefund;

  /**
   * Same instance as rootView. It exists as a separate field but never refers to a child view.
   */
  @NonNull
  public final CardView clRefundDialog;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView txtAmountRefund;

  @NonNull
  public final TextView txtCompanyRefund;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtDateRefund;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtRefundStatus;

  @NonNull
  public final TextView txtRefundStatusIcon;

  @NonNull
  public final TextView txtRefundStatusIcon1;

  @NonNull
  public final TextView txtRefundStatusIcon2;

  @NonNull
  public final TextView txtTimeRefund;

  @NonNull
  public final TextView txtTranIdRefund;

  /**
   * Declared as plain View, so whatever widget sits at that id satisfies the lookup.
   */
  @NonNull
  public final View view10;

  /**
   * Sixteen parameters share TextView. Callers must keep argument order aligned with this
   * signature, or fields would silently refer to the wrong views.
   */
  private LayoutAskForRefundBinding(@NonNull CardView rootView, @NonNull Button btnRequestRefund,
      @NonNull CardView clRefundDialog, @NonNull TextView textView14, @NonNull TextView textView24,
      @NonNull TextView textView26, @NonNull TextView textView28, @NonNull TextView txtAmountRefund,
      @NonNull TextView txtCompanyRefund, @NonNull TextView txtCustomerName,
      @NonNull TextView txtDateRefund, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtOrderId, @NonNull TextView txtRefundStatus,
      @NonNull TextView txtRefundStatusIcon, @NonNull TextView txtRefundStatusIcon1,
      @NonNull TextView txtRefundStatusIcon2, @NonNull TextView txtTimeRefund,
      @NonNull TextView txtTranIdRefund, @NonNull View view10) {
    this.rootView = rootView;
    this.btnRequestRefund = btnRequestRefund;
    this.clRefundDialog = clRefundDialog;
    this.textView14 = textView14;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.txtAmountRefund = txtAmountRefund;
    this.txtCompanyRefund = txtCompanyRefund;
    this.txtCustomerName = txtCustomerName;
    this.txtDateRefund = txtDateRefund;
    this.txtMobileNumber = txtMobileNumber;
    this.txtOrderId = txtOrderId;
    this.txtRefundStatus = txtRefundStatus;
    this.txtRefundStatusIcon = txtRefundStatusIcon;
    this.txtRefundStatusIcon1 = txtRefundStatusIcon1;
    this.txtRefundStatusIcon2 = txtRefundStatusIcon2;
    this.txtTimeRefund = txtTimeRefund;
    this.txtTranIdRefund = txtTranIdRefund;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.layout_ask_for_refund, parent, false);
    // attachToParent true with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskForRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first. If the button and several text views are all missing, the button's id is
      // the one reported.
      id = R.id.btnRequestRefund;
      Button btnRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRefund == null) {
        break missingId;
      }

      // The root is cast rather than searched, so it gets no null check. If the root is not a
      // CardView, this throws ClassCastException before any later lookup runs.
      CardView clRefundDialog = (CardView) rootView;

      // Generic ids like these are still required. Removing any of them from the layout makes bind
      // throw for every use of this binding.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.txtAmountRefund;
      TextView txtAmountRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountRefund == null) {
        break missingId;
      }

      id = R.id.txtCompanyRefund;
      TextView txtCompanyRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyRefund == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtDateRefund;
      TextView txtDateRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtDateRefund == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtRefundStatus;
      TextView txtRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatus == null) {
        break missingId;
      }

      // The three status icon views are TextViews, so an icon glyph must come from text or
      // drawables set on them.
      id = R.id.txtRefundStatusIcon;
      TextView txtRefundStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatusIcon == null) {
        break missingId;
      }

      id = R.id.txtRefundStatusIcon1;
      TextView txtRefundStatusIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatusIcon1 == null) {
        break missingId;
      }

      id = R.id.txtRefundStatusIcon2;
      TextView txtRefundStatusIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundStatusIcon2 == null) {
        break missingId;
      }

      id = R.id.txtTimeRefund;
      TextView txtTimeRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRefund == null) {
        break missingId;
      }

      id = R.id.txtTranIdRefund;
      TextView txtTranIdRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtTranIdRefund == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means all eighteen looked-up children were found.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast repeats the one for clRefundDialog, so the first and third constructor arguments
      // are the same object.
      return new LayoutAskForRefundBinding((CardView) rootView, btnRequestRefund, clRefundDialog,
          textView14, textView24, textView26, textView28, txtAmountRefund, txtCompanyRefund,
          txtCustomerName, txtDateRefund, txtMobileNumber, txtOrderId, txtRefundStatus,
          txtRefundStatusIcon, txtRefundStatusIcon1, txtRefundStatusIcon2, txtTimeRefund,
          txtTranIdRefund, view10);
    }
    // For example, if txtOrderId is missing, every earlier lookup succeeded, id equals
    // R.id.txtOrderId at the break, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
