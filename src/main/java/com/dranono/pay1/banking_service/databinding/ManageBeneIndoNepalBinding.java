/*
 * Holds typed references to the six child views of a layout whose root is a LinearLayout: three
 * text views, a card, an image and one more text view. Both inflate overloads end in bind, which
 * looks up every child by id and throws as soon as one is absent, so a returned object always has
 * all of its references set. The references are final, so each field stays tied to the same view
 * for the life of the binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ManageBeneIndoNepalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textviewAccountNumber;

  @NonNull
  public final TextView textviewBeneName;

  private ManageBeneIndoNepalBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull CardView cardView, @NonNull ImageView imageViewDelete, @NonNull TextView textView5,
      @NonNull TextView textviewAccountNumber, @NonNull TextView textviewBeneName) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.cardView = cardView;
    this.imageViewDelete = imageViewDelete;
    this.textView5 = textView5;
    this.textviewAccountNumber = textviewAccountNumber;
    this.textviewBeneName = textviewBeneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageBeneIndoNepalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBeneIndoNepalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it.
    // Attaching is always done by the explicit addView below, so passing true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.manage_bene_indo_nepal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBeneIndoNepalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bank_name;
      // Lookups run in field order, so when several views are absent the message names only the
      // first one checked, bank_name before card_view and so on.
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_bene_name;
      TextView textviewBeneName = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeneName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException, not
      // the missing-view error, if the bound view is not a LinearLayout.
      return new ManageBeneIndoNepalBinding((LinearLayout) rootView, bankName, cardView,
          imageViewDelete, textView5, textviewAccountNumber, textviewBeneName);
    }
    // Reached only through a break, so id still holds the resource that failed, and
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
