/*
 * Binds the loan_item_term_loan_home layout, whose root is a LinearLayout holding a lender logo,
 * an offer card and four text views, to typed public fields. Either inflate overload creates the
 * layout and passes its root to bind. bind looks up each required child by id and then builds the
 * binding, or throws if a child is absent. Once built, the binding keeps final references, so
 * callers read the fields directly instead of searching the view tree again.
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

public final class LoanItemTermLoanHomeBinding implements ViewBinding {
  /**
   * The inflated root, handed out by getRoot. bind casts whatever view it receives to
   * LinearLayout, so that view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLenderLogo;

  @NonNull
  public final CardView offerCard;

  @NonNull
  public final TextView textLenderName;

  @NonNull
  public final TextView textLoanTenure;

  @NonNull
  public final TextView textLoanType;

  @NonNull
  public final TextView textOfferAmount;

  private LoanItemTermLoanHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLenderLogo, @NonNull CardView offerCard,
      @NonNull TextView textLenderName, @NonNull TextView textLoanTenure,
      @NonNull TextView textLoanType, @NonNull TextView textOfferAmount) {
    this.rootView = rootView;
    this.imageLenderLogo = imageLenderLogo;
    this.offerCard = offerCard;
    this.textLenderName = textLenderName;
    this.textLoanTenure = textLoanTenure;
    this.textLoanType = textLoanType;
    this.textOfferAmount = textOfferAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LoanItemTermLoanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemTermLoanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params for the
    // root from that parent. Attaching, when requested, is done separately here, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_item_term_loan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemTermLoanHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, if imageLenderLogo is found but offerCard is
    // not, id is R.id.offerCard and later views are never searched.
    missingId: {
      id = R.id.imageLenderLogo;
      ImageView imageLenderLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLenderLogo == null) {
        break missingId;
      }

      id = R.id.offerCard;
      CardView offerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.textLenderName;
      TextView textLenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLenderName == null) {
        break missingId;
      }

      id = R.id.textLoanTenure;
      TextView textLoanTenure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoanTenure == null) {
        break missingId;
      }

      id = R.id.textLoanType;
      TextView textLoanType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoanType == null) {
        break missingId;
      }

      id = R.id.textOfferAmount;
      TextView textOfferAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferAmount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here even
      // when all six children exist.
      return new LoanItemTermLoanHomeBinding((LinearLayout) rootView, imageLenderLogo, offerCard,
          textLenderName, textLoanTenure, textLoanType, textOfferAmount);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
