/*
 * Binds the loan_offer_details_layout layout, a RelativeLayout root with two text views, to typed
 * fields. inflate creates the tree and passes its root to bind. bind looks up both text views by
 * id and either builds the binding or throws an exception naming the absent one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanOfferDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first text view checked by bind. If it is missing, the second view is not looked up.
   */
  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textValue;

  private LoanOfferDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textLabel, @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and attachToParent set to false.
   */
  @NonNull
  public static LoanOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanOfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params. If attachToParent is true, addView
    // follows, and parent must not be null.
    View root = inflater.inflate(R.layout.loan_offer_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanOfferDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here decides which id is reported when both views are missing: R.id.textLabel.
      id = R.id.textLabel;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // Both children were found. The root must still be a RelativeLayout for this cast to
      // succeed.
      return new LoanOfferDetailsLayoutBinding((RelativeLayout) rootView, textLabel, textValue);
    }
    // id holds the id whose lookup returned null. Its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
