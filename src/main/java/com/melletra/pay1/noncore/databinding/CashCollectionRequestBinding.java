/*
 * Connects the cash_collection_request layout to ten typed fields under a ConstraintLayout root:
 * an image, two buttons, six text views and a Guideline. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up the views in a fixed order and returns a binding only when
 * all ten are found. If any is missing, bind throws a NullPointerException naming the first
 * missing id, so no partial binding can exist.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class CashCollectionRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView billerIcon;

  /**
   * billerName and billernameText are two separate ids whose names differ only in case and a
   * suffix, so each lookup must use its own id.
   */
  @NonNull
  public final TextView billerName;

  @NonNull
  public final TextView billernameText;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonReject;

  /**
   * The Guideline is a ConstraintLayout helper rather than a visible widget, yet bind requires it
   * like every other view; a layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textCCreqDateTime;

  @NonNull
  public final TextView textCashCollectionAmount;

  @NonNull
  public final TextView textRemainingTime;

  @NonNull
  public final TextView txnId;

  /**
   * Private, so bind is the only way to build an instance, and every argument here has already
   * been checked for null.
   */
  private CashCollectionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView billerIcon, @NonNull TextView billerName,
      @NonNull TextView billernameText, @NonNull Button buttonAccept,
      @NonNull Button buttonReject, @NonNull Guideline guideline,
      @NonNull TextView textCCreqDateTime, @NonNull TextView textCashCollectionAmount,
      @NonNull TextView textRemainingTime, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.billerIcon = billerIcon;
    this.billerName = billerName;
    this.billernameText = billernameText;
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.guideline = guideline;
    this.textCCreqDateTime = textCCreqDateTime;
    this.textCashCollectionAmount = textCashCollectionAmount;
    this.textRemainingTime = textRemainingTime;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashCollectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashCollectionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, the addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cash_collection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashCollectionRequestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The order of the lookups decides which id is reported. With both buttons missing, for
    // example, buttonAccept is reported because it is checked fourth and buttonReject fifth.
    missingId: {
      id = R.id.billerIcon;
      ImageView billerIcon = ViewBindings.findChildViewById(rootView, id);
      if (billerIcon == null) {
        break missingId;
      }

      id = R.id.billerName;
      TextView billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }

      id = R.id.billernameText;
      TextView billernameText = ViewBindings.findChildViewById(rootView, id);
      if (billernameText == null) {
        break missingId;
      }

      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonReject;
      Button buttonReject = ViewBindings.findChildViewById(rootView, id);
      if (buttonReject == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The generic lookup casts to Guideline on assignment. A different view type under this id
      // throws ClassCastException, not the missing-view exception.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textCCreqDateTime;
      TextView textCCreqDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCCreqDateTime == null) {
        break missingId;
      }

      id = R.id.textCashCollectionAmount;
      TextView textCashCollectionAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCashCollectionAmount == null) {
        break missingId;
      }

      id = R.id.textRemainingTime;
      TextView textRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textRemainingTime == null) {
        break missingId;
      }

      id = R.id.txnId;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // All ten views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new CashCollectionRequestBinding((ConstraintLayout) rootView, billerIcon, billerName,
          billernameText, buttonAccept, buttonReject, guideline, textCCreqDateTime,
          textCashCollectionAmount, textRemainingTime, txnId);
    }
    // Reached only through a break, with id still set to the failed lookup; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
