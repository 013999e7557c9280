/*
 * Inflates or wraps the dg_activity_emi_tenure layout and keeps a typed, final reference to its
 * LinearLayout root and to nineteen child views found by id. Both inflate overloads end in bind,
 * and bind is the one caller of the private constructor. An instance therefore exists only after
 * every listed id was found under the root. bind checks the ids in a fixed order and throws on the
 * first one that is absent. A caller gets either a fully populated binding or an exception, never
 * a binding with a null view.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class DgActivityEmiTenureBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountLabel;

  /**
   * Typed as plain View, so a view of any class carrying this id passes the lookup, and callers
   * get only View methods.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Spinner bankList;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView emiAmount;

  @NonNull
  public final TextView emiAmountLabel;

  @NonNull
  public final RelativeLayout emiContainer;

  @NonNull
  public final TextView emiTxnAmount;

  @NonNull
  public final TextView emptyView;

  /**
   * The same R.id.header constant is bound as a TextView in DgPaymentBsBinding. Each binding
   * demands its own type for the view it finds under its own root.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView interest;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RadioButton selector;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final RecyclerView tenureList;

  private DgActivityEmiTenureBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountLabel, @NonNull View background, @NonNull Spinner bankList,
      @NonNull Button buttonContinue, @NonNull TextView emiAmount,
      @NonNull TextView emiAmountLabel, @NonNull RelativeLayout emiContainer,
      @NonNull TextView emiTxnAmount, @NonNull TextView emptyView, @NonNull LinearLayout header,
      @NonNull ImageView iconImageView, @NonNull TextView interest, @NonNull TextView label,
      @NonNull TextView messageTextView, @NonNull LinearLayout popUpContainer,
      @NonNull RadioButton selector, @NonNull RelativeLayout slidingPanel,
      @NonNull RecyclerView tenureList) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLabel = amountLabel;
    this.background = background;
    this.bankList = bankList;
    this.buttonContinue = buttonContinue;
    this.emiAmount = emiAmount;
    this.emiAmountLabel = emiAmountLabel;
    this.emiContainer = emiContainer;
    this.emiTxnAmount = emiTxnAmount;
    this.emptyView = emptyView;
    this.header = header;
    this.iconImageView = iconImageView;
    this.interest = interest;
    this.label = label;
    this.messageTextView = messageTextView;
    this.popUpContainer = popUpContainer;
    this.selector = selector;
    this.slidingPanel = slidingPanel;
    this.tenureList = tenureList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static DgActivityEmiTenureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent LayoutParams to
    // resolve against, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgActivityEmiTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asked for attachment. With a non-null parent and true,
    // the inflater would return the parent instead of the inflated root, and bind needs the root.
    // Attachment is done by hand below.
    View root = inflater.inflate(R.layout.dg_activity_emi_tenure, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgActivityEmiTenureBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    // Each step stores its id before searching. On a break, id therefore holds exactly the id that
    // was not found. A success returns from inside the block, so the lines after it run only on
    // failure.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // the first match. If rootView is not a ViewGroup it returns null, and amount is reported
      // missing. A match of another class fails the assignment with ClassCastException.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Checks run top to bottom. If both amount and tenureList were absent, the exception would
      // name amount only.
      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bankList;
      Spinner bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.emiAmount;
      TextView emiAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiAmount == null) {
        break missingId;
      }

      id = R.id.emiAmountLabel;
      TextView emiAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (emiAmountLabel == null) {
        break missingId;
      }

      id = R.id.emiContainer;
      RelativeLayout emiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emiContainer == null) {
        break missingId;
      }

      id = R.id.emiTxnAmount;
      TextView emiTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (emiTxnAmount == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.interest;
      TextView interest = ViewBindings.findChildViewById(rootView, id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      LinearLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.selector;
      RadioButton selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.tenureList;
      // tenureList is the last id checked, so reaching the return below means all nineteen lookups
      // produced non-null views.
      RecyclerView tenureList = ViewBindings.findChildViewById(rootView, id);
      if (tenureList == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A LinearLayout root is required here: any
      // other ViewGroup root throws ClassCastException rather than the missing-view exception.
      return new DgActivityEmiTenureBinding((LinearLayout) rootView, amount, amountLabel,
          background, bankList, buttonContinue, emiAmount, emiAmountLabel, emiContainer,
          emiTxnAmount, emptyView, header, iconImageView, interest, label, messageTextView,
          popUpContainer, selector, slidingPanel, tenureList);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
