/*
 * Binds one split-transaction row of an OTP flow. Its FrameLayout root holds amount, order and
 * bank reference texts, expand and collapse icons, an OTP field inside a TextInputLayout, a
 * progress bar with its text, and resend and verify controls. Callers either inflate a fresh row
 * or bind an existing view, and both paths end in bind, which resolves all twelve children before
 * constructing the holder. The constructor is private, so a holder only exists once every required
 * view has been found. Its fields are final references into the inflated hierarchy.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ItemDmtSplitOtpTxnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountDetailsLayout;

  @NonNull
  public final TextView bankRefId;

  @NonNull
  public final ImageView collapseButton;

  @NonNull
  public final ImageView expandButton;

  /**
   * Wrapper around the OTP input. otpEditText is looked up on its own, so the edit text can be
   * reached directly without going through this layout.
   */
  @NonNull
  public final TextInputLayout inputLayoutOtp;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView resendTextView;

  /**
   * Typed as TextView, so the layout may use a Button or any other TextView subclass for this id;
   * any other view type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView verifyButton;

  private ItemDmtSplitOtpTxnBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountDetailsLayout, @NonNull TextView bankRefId,
      @NonNull ImageView collapseButton, @NonNull ImageView expandButton,
      @NonNull TextInputLayout inputLayoutOtp, @NonNull TextView orderId,
      @NonNull EditText otpEditText, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull TextView resendTextView,
      @NonNull TextView verifyButton) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDetailsLayout = amountDetailsLayout;
    this.bankRefId = bankRefId;
    this.collapseButton = collapseButton;
    this.expandButton = expandButton;
    this.inputLayoutOtp = inputLayoutOtp;
    this.orderId = orderId;
    this.otpEditText = otpEditText;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.resendTextView = resendTextView;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDmtSplitOtpTxnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDmtSplitOtpTxnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching, so that addView below adds the row
    // exactly once; the parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.item_dmt_split_otp_txn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDmtSplitOtpTxnBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup records its id first, then breaks out on null, so the first missing view in this
    // order ends the search. For example, a layout lacking both progressBar and verifyButton
    // reports progressBar, and the later ids are never checked.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_details_layout;
      LinearLayout amountDetailsLayout = ViewBindings.findChildViewById(rootView, R.id.amount_details_layout);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bankRefId;
      TextView bankRefId = ViewBindings.findChildViewById(rootView, R.id.bankRefId);
      if (bankRefId == null) {
        break missingId;
      }

      id = R.id.collapseButton;
      ImageView collapseButton = ViewBindings.findChildViewById(rootView, R.id.collapseButton);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.expandButton;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, R.id.expandButton);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.inputLayoutOtp;
      TextInputLayout inputLayoutOtp = ViewBindings.findChildViewById(rootView, R.id.inputLayoutOtp);
      if (inputLayoutOtp == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, R.id.orderId);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, R.id.otpEditText);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progressText);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, R.id.resendTextView);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, R.id.verifyButton);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root cast requires the
      // layout's root to be a FrameLayout.
      return new ItemDmtSplitOtpTxnBinding((FrameLayout) rootView, amount, amountDetailsLayout,
          bankRefId, collapseButton, expandButton, inputLayoutOtp, orderId, otpEditText,
          progressBar, progressText, resendTextView, verifyButton);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view, e.g. one ending in id/otpEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
