/*
 * Gives typed access to the activity_grouped_transaction_new layout: a RelativeLayout root holding
 * five TextViews, a CardView and a RecyclerView. inflate builds the tree and passes its root to
 * bind, which looks up the seven ids in a fixed order. bind throws a NullPointerException naming
 * the first absent id, or else constructs the instance, and each bind call repeats the search.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityGroupedTransactionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  /**
   * This binding sets no adapter or layout manager, and a RecyclerView displays nothing until both
   * are set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.success_card, with the field name being the id in camel case.
   */
  @NonNull
  public final CardView successCard;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView txtLabel;

  private ActivityGroupedTransactionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull RecyclerView recyclerView,
      @NonNull CardView successCard, @NonNull TextView timeTextView, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
    this.recyclerView = recyclerView;
    this.successCard = successCard;
    this.timeTextView = timeTextView;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupedTransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupedTransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below because inflating with attach true would make
    // LayoutInflater return the parent instead of the layout root. parent is still passed so the
    // root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_grouped_transaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupedTransactionNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.success_card;
      // A view under this id that is not a CardView throws ClassCastException here, before any
      // later id is checked.
      CardView successCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (successCard == null) {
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

      // The cast to RelativeLayout happens last, so a layout with every id present but a different
      // root class fails here with ClassCastException.
      return new ActivityGroupedTransactionNewBinding((RelativeLayout) rootView, amountTextView,
          nameTextView, numberTextView, recyclerView, successCard, timeTextView, txtLabel);
    }
    // Reached only through a break. With recyclerView and txtLabel both missing, id is
    // R.id.recyclerView because its check came first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
