/*
 * Holds typed references to six child views of a LinearLayout-rooted layout, with the same ids and
 * field names as the indo-nepal beneficiary binding but a different layout resource. Both inflate
 * overloads route through bind, which checks each id in turn and throws on the first one it cannot
 * find. After construction nothing is reassigned, so a binding keeps pointing at the views it was
 * built from.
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

public final class ManageBeneItemBsBinding implements ViewBinding {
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

  private ManageBeneItemBsBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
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
  public static ManageBeneItemBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the new view is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBeneItemBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here and attaching happens through addView instead. A true
    // flag with a null parent therefore throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.manage_bene_item_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBeneItemBsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bank_name;
      // Each step records the id before searching, so a break leaves id naming the view that was
      // not found, for example textview_account_number if only that one is missing.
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here even after every child was found.
      return new ManageBeneItemBsBinding((LinearLayout) rootView, bankName, cardView, imageViewDelete,
          textView5, textviewAccountNumber, textviewBeneName);
    }
    // Only a break reaches this point; the resource name of the failed id, in package:type/name
    // form, is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
