/*
 * Binds the change-offer-amount layout to a LinearLayout found under the root and to two TextView
 * views from the textNo and textYes ids. inflate produces the tree from loan_change_offer_amount
 * and passes its root to bind, which checks the three ids in order and builds the binding only
 * when all are found. The TextViews get no listeners here.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanChangeOfferAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * parentLayout is a separate view found under rootView, not the root itself, even though both
   * are LinearLayout.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  private LoanChangeOfferAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentLayout, @NonNull TextView textNo, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.textNo = textNo;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanChangeOfferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanChangeOfferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflation, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.loan_change_offer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanChangeOfferAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the first of parentLayout, textNo and
    // textYes that is missing.
    missingId: {
      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textNo;
      TextView textNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.textYes;
      TextView textYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textYes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new LoanChangeOfferAmountBinding((LinearLayout) rootView, parentLayout, textNo,
          textYes);
    }
    // Reached only by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
