/*
 * Binds the dialog_gold_confirmation layout by keeping typed references to its root LinearLayout
 * and eight descendant views. A caller either inflates through one of the inflate overloads or
 * passes an existing view to bind. In both cases bind performs every lookup before construction. A
 * missing view stops binding with a NullPointerException that names the id, so an instance always
 * has all nine references set.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogGoldConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  /**
   * The only child held as a LinearLayout; bind's generic lookup assigns it by type, so if the
   * view with this id is of another class the assignment fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout buyContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grams;

  @NonNull
  public final TextView gramsValue;

  @NonNull
  public final TextView gstAmount;

  @NonNull
  public final TextView totalAmount;

  /**
   * Private so that bind is the only way to build an instance, and bind supplies only non-null
   * views.
   */
  private DialogGoldConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull LinearLayout buyContainer, @NonNull TextView date,
      @NonNull TextView grams, @NonNull TextView gramsValue, @NonNull TextView gstAmount,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.buyContainer = buyContainer;
    this.date = date;
    this.grams = grams;
    this.gramsValue = gramsValue;
    this.gstAmount = gstAmount;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the inflater only uses parent for
    // LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_gold_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go amount, amountLabel, buyContainer, date, grams, gramsValue, gstAmount,
      // totalAmount: if the first six exist and gstAmount does not, id is R.id.gstAmount at the
      // break and totalAmount is never searched.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.buyContainer;
      LinearLayout buyContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.gramsValue;
      TextView gramsValue = ViewBindings.findChildViewById(rootView, id);
      if (gramsValue == null) {
        break missingId;
      }

      id = R.id.gstAmount;
      TextView gstAmount = ViewBindings.findChildViewById(rootView, id);
      if (gstAmount == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // All eight views are known to be non-null at this point; the root cast requires a
      // LinearLayout top element.
      return new DialogGoldConfirmationBinding((LinearLayout) rootView, amount, amountLabel,
          buyContainer, date, grams, gramsValue, gstAmount, totalAmount);
    }
    // Turns the failing id into its resource name so that the thrown message identifies which
    // layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
