/*
 * Gives typed access to the three text views of the layout_token_redeem_history layout. The
 * inflate overloads create the view tree and pass its root to bind. bind looks up txtDate,
 * txtPoints and txtYear in that order and builds the binding only when all three exist.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTokenRedeemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPoints;

  @NonNull
  public final TextView txtYear;

  private LayoutTokenRedeemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDate, @NonNull TextView txtPoints, @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtPoints = txtPoints;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_ attributes into layout
    // params, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_token_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenRedeemHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      TextView txtPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three lookups succeed. A missing
      // child is therefore reported before a wrong root type could surface as ClassCastException.
      return new LayoutTokenRedeemHistoryBinding((ConstraintLayout) rootView, txtDate, txtPoints,
          txtYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
