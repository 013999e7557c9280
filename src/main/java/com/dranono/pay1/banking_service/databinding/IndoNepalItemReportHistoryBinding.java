/*
 * Inflates the indo_nepal_item_report_history layout and exposes its RelativeLayout root and ten
 * child views as typed final fields. Both inflate overloads pass the new view to bind. bind
 * resolves every child by ID and calls the private constructor only after all ten are found, so no
 * instance ever holds a null field. A missing child ends in a NullPointerException that names that
 * view's resource. A root or child of the wrong widget type ends in a ClassCastException from the
 * casts.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class IndoNepalItemReportHistoryBinding implements ViewBinding {
  /**
   * This is the view passed to bind; it stays private and callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final AppCompatButton refundButton;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final RelativeLayout reportLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView txtLabel;

  /**
   * The constructor is private, so bind is the only caller, and bind has already null-checked
   * every argument.
   */
  private IndoNepalItemReportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewStatus, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull AppCompatButton refundButton,
      @NonNull LinearLayout refundLayout, @NonNull RelativeLayout reportLayout,
      @NonNull TextView timeTextView, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardView = cardView;
    this.imageViewStatus = imageViewStatus;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.refundButton = refundButton;
    this.refundLayout = refundLayout;
    this.reportLayout = reportLayout;
    this.timeTextView = timeTextView;
    this.txtLabel = txtLabel;
  }

  /**
   * Returns the same view object that was given to bind, so adding it to a hierarchy places that
   * exact view there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against and
   * callers must supply layout params when they add it somewhere.
   */
  @NonNull
  public static IndoNepalItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build LayoutParams of the parent's type;
   * attaching is left to the explicit addView, which throws NullPointerException if attachToParent
   * is true while parent is null.
   */
  @NonNull
  public static IndoNepalItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indo_nepal_item_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndoNepalItemReportHistoryBinding bind(@NonNull View rootView) {
    // Child views are looked up in order; the first missing one is reported.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error code below, with id
    // still holding the ID that failed; the block's only normal exit is the return.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Example: if amountTextView and cardView are found but imageViewStatus is not, id equals
      // R.id.imageViewStatus when the break fires, so the message names that resource and the
      // seven later lookups never run.
      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.refundButton;
      AppCompatButton refundButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayout refundLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      RelativeLayout reportLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type throws
      // ClassCastException here even after all ten children were found.
      return new IndoNepalItemReportHistoryBinding((RelativeLayout) rootView, amountTextView,
          cardView, imageViewStatus, nameTextView, numberTextView, refundButton, refundLayout,
          reportLayout, timeTextView, txtLabel);
    }
    // The local String reuses the label's name, which Java allows because labels have their own
    // namespace; getResourceName turns the numeric id into the package:type/entry name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
