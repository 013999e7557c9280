/*
 * Binds a larger inflated layout with a LinearLayout root and sixteen required descendants:
 * thirteen TextViews, a Button, an ImageView and a LinearLayout, each stored in a public final
 * field. The inflate overloads produce the root and hand it to bind. bind then fetches each
 * descendant by ID in the order the fields are declared and builds the holder only when all
 * sixteen are present. Otherwise it throws a NullPointerException that names the first missing ID,
 * so the class can never hold a partly bound layout.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class PayswiffSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView cardNameLabel;

  @NonNull
  public final TextView cardTypeLabel;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView;

  /**
   * Unlike most fields here, this one is typed as a LinearLayout, so the view with this ID in the
   * layout must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView receipt;

  @NonNull
  public final TextView rrnTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView transactionId;

  /**
   * Private, and the argument order matches the lookup order in bind, so a new view must be added
   * to the field list, this parameter list, the assignments and the final constructor call
   * together.
   */
  private PayswiffSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView cardNameLabel,
      @NonNull TextView cardTypeLabel, @NonNull TextView cardTypeTextView,
      @NonNull TextView dateTextView, @NonNull Button doneButton, @NonNull TextView header,
      @NonNull ImageView imageView, @NonNull LinearLayout llAmount, @NonNull TextView message,
      @NonNull TextView mobileTextView, @NonNull TextView nameTextView, @NonNull TextView receipt,
      @NonNull TextView rrnTextView, @NonNull TextView statusTextView,
      @NonNull TextView transactionId) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.cardNameLabel = cardNameLabel;
    this.cardTypeLabel = cardTypeLabel;
    this.cardTypeTextView = cardTypeTextView;
    this.dateTextView = dateTextView;
    this.doneButton = doneButton;
    this.header = header;
    this.imageView = imageView;
    this.llAmount = llAmount;
    this.message = message;
    this.mobileTextView = mobileTextView;
    this.nameTextView = nameTextView;
    this.receipt = receipt;
    this.rrnTextView = rrnTextView;
    this.statusTextView = statusTextView;
    this.transactionId = transactionId;
  }

  /**
   * Returns the LinearLayout root that was cast in bind. Its narrower return type lets callers use
   * LinearLayout methods without their own cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayswiffSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayswiffSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params because attach is false here; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.payswiff_success_activity, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayswiffSuccessActivityBinding bind(@NonNull View rootView) {
    // Leaving the labelled block keeps the ID of the first view that was not found.
    int id;
    // Sixteen lookups run in a fixed order. If, for example, both header and receipt are absent,
    // the search stops at header, and receipt is never looked up or reported.
    missingId: {
      id = R.id.amountTextView;
      // findChildViewById is generic, so a view that exists under this ID but has an unrelated
      // type fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.cardNameLabel;
      TextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.cardTypeLabel;
      TextView cardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLabel == null) {
        break missingId;
      }

      id = R.id.cardTypeTextView;
      TextView cardTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // The declared type here is Button, so the layout must supply a Button or a subclass under
      // this ID.
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.receipt;
      TextView receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.rrnTextView;
      TextView rrnTextView = ViewBindings.findChildViewById(rootView, id);
      if (rrnTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Runs only after every lookup above has returned a view. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new PayswiffSuccessActivityBinding((LinearLayout) rootView, amountTextView,
          cardNameLabel, cardTypeLabel, cardTypeTextView, dateTextView, doneButton, header,
          imageView, llAmount, message, mobileTextView, nameTextView, receipt, rrnTextView,
          statusTextView, transactionId);
    }
    // id still holds the value set just before the failing lookup, and getResourceName expands it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
