/*
 * Binds a layout rooted at a ScrollView that holds five buttons, two text views and one EditText.
 * Whichever entry point a caller uses, the view passes through bind, which searches for each of
 * the eight child ids in field order and throws NullPointerException naming the first id it cannot
 * find. A returned binding therefore has every field set. The fields are final and public, so
 * callers read views from them directly while getRoot hands out the scroll view.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class PayswiffPaymentDetailsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button printBt;

  @NonNull
  public final Button refundBt;

  @NonNull
  public final Button saleCompletion;

  @NonNull
  public final Button send;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView transactionresponse;

  @NonNull
  public final Button voidBt;

  @NonNull
  public final EditText voidRefNo;

  private PayswiffPaymentDetailsBinding(@NonNull ScrollView rootView, @NonNull Button printBt,
      @NonNull Button refundBt, @NonNull Button saleCompletion, @NonNull Button send,
      @NonNull TextView text, @NonNull TextView transactionresponse, @NonNull Button voidBt,
      @NonNull EditText voidRefNo) {
    this.rootView = rootView;
    this.printBt = printBt;
    this.refundBt = refundBt;
    this.saleCompletion = saleCompletion;
    this.send = send;
    this.text = text;
    this.transactionresponse = transactionresponse;
    this.voidBt = voidBt;
    this.voidRefNo = voidRefNo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PayswiffPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayswiffPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater here; with attachToParent true it is added
    // through addView, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.payswiff_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayswiffPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that was
      // missing, for example void_bt when only that button is absent.
      id = R.id.print_bt;
      Button printBt = ViewBindings.findChildViewById(rootView, id);
      if (printBt == null) {
        break missingId;
      }

      id = R.id.refund_bt;
      Button refundBt = ViewBindings.findChildViewById(rootView, id);
      if (refundBt == null) {
        break missingId;
      }

      id = R.id.sale_completion;
      Button saleCompletion = ViewBindings.findChildViewById(rootView, id);
      if (saleCompletion == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text;
      // The field named text is a TextView; if the view with this id is of another class the
      // assignment throws ClassCastException instead of taking the missing-view path.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.transactionresponse;
      TextView transactionresponse = ViewBindings.findChildViewById(rootView, id);
      if (transactionresponse == null) {
        break missingId;
      }

      id = R.id.void_bt;
      Button voidBt = ViewBindings.findChildViewById(rootView, id);
      if (voidBt == null) {
        break missingId;
      }

      id = R.id.void_ref_no;
      EditText voidRefNo = ViewBindings.findChildViewById(rootView, id);
      if (voidRefNo == null) {
        break missingId;
      }

      // Only reached with all eight children found; the root cast throws ClassCastException if the
      // bound view is not a ScrollView.
      return new PayswiffPaymentDetailsBinding((ScrollView) rootView, printBt, refundBt,
          saleCompletion, send, text, transactionresponse, voidBt, voidRefNo);
    }
    // getResourceName converts the failed id into package:type/name form, which ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
