/*
 * Binds the manage_bene_item layout, a LinearLayout row with a card, a delete icon and four text
 * views, including bank name, account number and beneficiary name. inflate builds the row and
 * always ends in bind. bind checks six child ids in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first id not found.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ManageBeneItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankName;

  /**
   * Looked up by R.id.card_view. It is a child of the root, not the root itself, which is a
   * LinearLayout.
   */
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

  private ManageBeneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bankName,
      @NonNull CardView cardView, @NonNull ImageView imageViewDelete,
      @NonNull TextView textView5, @NonNull TextView textviewAccountNumber,
      @NonNull TextView textviewBeneName) {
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
  public static ManageBeneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBeneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. The addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_bene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBeneItemBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from the ids they come from; for example, bankName comes from
    // R.id.bank_name and textviewBeneName from R.id.textview_bene_name. The error message uses the
    // id's resource name.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      // textView5 is required like the others. If it is missing, bind throws even though every
      // earlier view was found.
      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textview_account_number;
      TextView textviewAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textview_bene_name;
      TextView textviewBeneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewBeneName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are TextView, so swapping
      // two would compile but wire the wrong views.
      return new ManageBeneItemBinding((LinearLayout) rootView, bankName, cardView,
          imageViewDelete, textView5, textviewAccountNumber, textviewBeneName);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
