/*
 * Wraps the dialog_dynamic_qr_txn_success layout under a FrameLayout root and exposes eleven child
 * views through final fields. They are four Buttons, five TextViews, the ImageView imgClose and
 * the LinearLayout llPrintAndShare. inflate creates the root and hands it to bind. bind resolves
 * the ids in declaration order and either builds the binding through the private constructor or
 * throws, naming the first id not found. Callers read and wire these fields after the binding
 * exists; nothing here sets text or listeners.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class DialogDynamicQrTxnSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNewTransaction;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button goToHomeButton;

  @NonNull
  public final ImageView imgClose;

  /**
   * btnPrint and btnShare are looked up by their own ids across the whole subtree, so they are
   * found wherever they sit relative to this container.
   */
  @NonNull
  public final LinearLayout llPrintAndShare;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView txtAmountTextView;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtStatus;

  private DialogDynamicQrTxnSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNewTransaction, @NonNull Button btnPrint, @NonNull Button btnShare,
      @NonNull TextView dateTextView, @NonNull Button goToHomeButton, @NonNull ImageView imgClose,
      @NonNull LinearLayout llPrintAndShare, @NonNull TextView transactionId,
      @NonNull TextView txtAmountTextView, @NonNull TextView txtMsg, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnNewTransaction = btnNewTransaction;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.dateTextView = dateTextView;
    this.goToHomeButton = goToHomeButton;
    this.imgClose = imgClose;
    this.llPrintAndShare = llPrintAndShare;
    this.transactionId = transactionId;
    this.txtAmountTextView = txtAmountTextView;
    this.txtMsg = txtMsg;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received. Adding it to a window or parent is left to the
    // caller.
    return rootView;
  }

  @NonNull
  public static DialogDynamicQrTxnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and has no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicQrTxnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself, which bind needs.
    // Attachment follows by hand when requested.
    View root = inflater.inflate(R.layout.dialog_dynamic_qr_txn_success, parent, false);
    if (attachToParent) {
      // This line uses parent directly, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicQrTxnSuccessBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      // btnNewTransaction is checked first. If rootView is not a ViewGroup, every lookup returns
      // null, and this id is the one reported.
      id = R.id.btnNewTransaction;
      Button btnNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (btnNewTransaction == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // goToHomeButton is checked after dateTextView and before imgClose. The order only decides
      // which id is named when several are absent.
      id = R.id.goToHomeButton;
      Button goToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llPrintAndShare;
      LinearLayout llPrintAndShare = ViewBindings.findChildViewById(rootView, id);
      if (llPrintAndShare == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txtAmountTextView;
      TextView txtAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTextView == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // txtStatus is the last check, so passing it means all eleven views were found.
      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casting to FrameLayout happens only on success. A root of another ViewGroup type throws
      // ClassCastException here.
      return new DialogDynamicQrTxnSuccessBinding((FrameLayout) rootView, btnNewTransaction,
          btnPrint, btnShare, dateTextView, goToHomeButton, imgClose, llPrintAndShare,
          transactionId, txtAmountTextView, txtMsg, txtStatus);
    }
    // The failing id is turned into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
