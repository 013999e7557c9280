/*
 * Binds the item_transaction_sg layout, a CardView holding an icon and seven text views for
 * amount, date, grams, name, tracking, transaction and type. inflate inflates without attaching,
 * adds the root to the parent on request, and delegates to bind. bind fetches each child by id in
 * a fixed order; the first null lookup ends the block and turns into a NullPointerException naming
 * that id. Only bind calls the private constructor, so every instance has all eight children
 * present.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemTransactionSgBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView grams;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tracking;

  @NonNull
  public final TextView transaction;

  @NonNull
  public final TextView type;

  /**
   * Seven parameters share the TextView type, so a call must follow this exact order, or fields
   * would point at the wrong views without any compile error.
   */
  private ItemTransactionSgBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView grams, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView tracking, @NonNull TextView transaction,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.grams = grams;
    this.icon = icon;
    this.name = name;
    this.tracking = tracking;
    this.transaction = transaction;
    this.type = type;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionSgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching stays under the flag below.
    View root = inflater.inflate(R.layout.item_transaction_sg, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionSgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name. With amount present and date absent, the
      // block is left with id equal to R.id.date, and grams through type are never searched.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.icon;
      // The only non-TextView child. A view of another type at this id is not caught here by a
      // type check.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tracking;
      TextView tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      id = R.id.transaction;
      TextView transaction = ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Requires a CardView root; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new ItemTransactionSgBinding((CardView) rootView, amount, date, grams, icon, name,
          tracking, transaction, type);
    }
    // Runs only after a break, with id still holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
