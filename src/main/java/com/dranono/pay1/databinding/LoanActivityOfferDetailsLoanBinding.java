/*
 * Binds the offer details screen by inflating R.layout.loan_activity_offer_details_loan, or by
 * taking an already inflated view, and resolving seven child views by ID. The inflate overloads
 * delegate to bind, which checks each ID in turn and builds the instance only when all are
 * present. Otherwise it throws with the name of the first missing ID, so any returned object has
 * every field non-null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityOfferDetailsLoanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final ImageView imageLenderLogo;

  @NonNull
  public final CardView offerCard;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * The field and its ID keep the spelling textAmmortization, and the lookup in bind uses that
   * same constant.
   */
  @NonNull
  public final TextView textAmmortization;

  @NonNull
  public final TextView textLenderName;

  @NonNull
  public final Toolbar toolbar;

  private LoanActivityOfferDetailsLoanBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull ImageView imageLenderLogo,
      @NonNull CardView offerCard, @NonNull LinearLayout parentLayout,
      @NonNull TextView textAmmortization, @NonNull TextView textLenderName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.imageLenderLogo = imageLenderLogo;
    this.offerCard = offerCard;
    this.parentLayout = parentLayout;
    this.textAmmortization = textAmmortization;
    this.textLenderName = textLenderName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityOfferDetailsLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityOfferDetailsLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent supplies layout params but the view is not attached
    // here. It is attached by the addView call, and only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.loan_activity_offer_details_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityOfferDetailsLoanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the error.
    int id;
    // If a lookup returns null, the code leaves this block with id set to that view's ID. The
    // error message after the block is built from that ID.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.imageLenderLogo;
      ImageView imageLenderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLenderLogo == null) {
        break missingId;
      }

      id = R.id.offerCard;
      CardView offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textAmmortization;
      TextView textAmmortization = ViewBindings.findChildViewById(rootView, id);
      if (textAmmortization == null) {
        break missingId;
      }

      id = R.id.textLenderName;
      TextView textLenderName = ViewBindings.findChildViewById(rootView, id);
      if (textLenderName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException even though all seven children were found.
      return new LoanActivityOfferDetailsLoanBinding((RelativeLayout) rootView, buttonContinue,
          imageLenderLogo, offerCard, parentLayout, textAmmortization, textLenderName, toolbar);
    }
    // For example, if offerCard is missing, buttonContinue and imageLenderLogo are found first. id
    // then holds R.id.offerCard, and the message ends with its resource name, in the form
    // "<package>:id/offerCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
