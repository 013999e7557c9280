/*
 * Binds the loan_tnc_item layout, whose one required child is the terms TextView. inflate builds
 * the tree and hands the root to bind, which looks up textTerms and throws if it is absent. A
 * built object therefore never holds a null view.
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

public final class LoanTncItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTerms;

  private LoanTncItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanTncItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanTncItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, not by the inflater, so passing
    // true with a null parent fails.
    View root = inflater.inflate(R.layout.loan_tnc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanTncItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textTerms;
      TextView textTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      return new LoanTncItemBinding((LinearLayout) rootView, textTerms);
    }
    // Reached only after the break. id still holds R.id.textTerms, which is turned into its
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
