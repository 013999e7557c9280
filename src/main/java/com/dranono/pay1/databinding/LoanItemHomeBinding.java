/*
 * Binds the loan_item_home layout, whose RelativeLayout root holds cardView (a LinearLayout),
 * imageView and textView. inflate builds the layout detached, attaches it to the parent only on
 * request and calls bind, which finds the three children by id in order and throws a
 * NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanItemHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout; a view with the cardView id of another type makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private LoanItemHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cardView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, no attachment, no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_item_home, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // cardView is looked up first, so if several views are missing only cardView is reported.
      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException at this cast.
      return new LoanItemHomeBinding((RelativeLayout) rootView, cardView, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
