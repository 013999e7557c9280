/*
 * Connects the grouped-transaction layout to typed view fields. inflate builds the tree from
 * R.layout.activity_grouped_transaction and passes it to bind. bind looks up five TextViews, a
 * RecyclerView and a CardView by id and passes them, with the root, to the private constructor.
 * bind throws for the first missing id rather than return a binding with null fields.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ActivityGroupedTransactionBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so the layout must be rooted in one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  /**
   * bind only finds this list; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView successCard;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView txtLabel;

  private ActivityGroupedTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView nameTextView,
      @NonNull TextView numberTextView, @NonNull RecyclerView recyclerView,
      @NonNull CardView successCard, @NonNull TextView timeTextView,
      @NonNull TextView txtLabel) {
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
  public static ActivityGroupedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupedTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs, whether or not
    // it is attached afterwards.
    View root = inflater.inflate(R.layout.activity_grouped_transaction, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupedTransactionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id holding that view's id; the return is skipped and the code
    // after the block throws, so checks stop at the first missing view.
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

      // The id is written success_card while the field is successCard; an error message would show
      // the underscore form.
      id = R.id.success_card;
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

      // Reached only when all seven views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGroupedTransactionBinding((RelativeLayout) rootView, amountTextView,
          nameTextView, numberTextView, recyclerView, successCard, timeTextView, txtLabel);
    }
    // If recyclerView is absent, id is R.id.recyclerView here and the message ends with a name
    // such as package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
