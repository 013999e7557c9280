/*
 * Binds the item_report_history layout, whose root is a RelativeLayout, to typed references for
 * its text views, card, status image, two buttons and two inner layouts. Both inflate overloads
 * end in bind. bind looks up each child ID in declaration order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first ID it could not
 * find. An instance holds nothing beyond these final references.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ItemReportHistoryBinding implements ViewBinding {
  /**
   * Root cast from the view handed to bind and reached through getRoot. It is distinct from
   * reportLayout, which is found by its own ID below the root, since lookups never match the root
   * itself.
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

  /**
   * AppCompat and CardView classes are required here: bind assigns each lookup to a local of this
   * exact type, so the layout must declare these classes or subclasses for the IDs.
   */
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

  @NonNull
  public final AppCompatButton verifyTxnButton;

  private ItemReportHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTextView,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewStatus,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView,
      @NonNull AppCompatButton refundButton, @NonNull LinearLayout refundLayout,
      @NonNull RelativeLayout reportLayout, @NonNull TextView timeTextView,
      @NonNull TextView txtLabel, @NonNull AppCompatButton verifyTxnButton) {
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
    this.verifyTxnButton = verifyTxnButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID before searching, so an early exit leaves id naming the missing
   * view. For example, with refundButton absent, the error names refundButton, and the lookups
   * from refundLayout to verifyTxnButton are not run.
   */
  @NonNull
  public static ItemReportHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.refundButton;
      AppCompatButton refundButton = ViewBindings.findChildViewById(rootView, id);
      if (refundButton == null) {
        break missingId;
      }

      id = R.id.refundLayout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      RelativeLayout reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.verifyTxnButton;
      AppCompatButton verifyTxnButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyTxnButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ItemReportHistoryBinding((RelativeLayout) rootView, amountTextView, cardView,
          imageViewStatus, nameTextView, numberTextView, refundButton, refundLayout, reportLayout,
          timeTextView, txtLabel, verifyTxnButton);
    }
    // Turns the failing integer ID into its resource name so the message identifies the layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
