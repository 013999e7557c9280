/*
 * Binds the row_payment_list layout, a LinearLayout row holding txtAmount, txtDate, txtMode and
 * txtPandingAmount text views, to typed fields. The inflate overloads delegate to bind, the single
 * place that checks the layout. A returned instance therefore has every field set, and the row's
 * root doubles as llParent.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

public final class RowPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate view: bind assigns the root to it, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtPandingAmount;

  private RowPaymentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtMode,
      @NonNull TextView txtPandingAmount) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtMode = txtMode;
    this.txtPandingAmount = txtPandingAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the view is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This statement cannot break to the label, so id is always assigned before the throw can be
      // reached. A root that is not a LinearLayout fails here with ClassCastException, before any
      // lookup runs.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtPandingAmount;
      TextView txtPandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPandingAmount == null) {
        break missingId;
      }

      return new RowPaymentListBinding((LinearLayout) rootView, llParent, txtAmount, txtDate,
          txtMode, txtPandingAmount);
    }
    // Reached only by a break; id names the first of txtAmount, txtDate, txtMode and
    // txtPandingAmount that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
