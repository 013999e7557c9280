/*
 * Binds the dialog_aeps_complete_customer_auth_alert layout, whose root must be a FrameLayout, and
 * keeps typed references to four children: one RelativeLayout and three TextViews. Both inflate
 * overloads end in bind. bind looks the children up in a fixed order and either builds the
 * instance through the private constructor or throws, naming the first absent ID.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogAepsCompleteCustomerAuthAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Only bind calls this, since the constructor is private, so every field holds a view that was
   * found non-null.
   */
  private DialogAepsCompleteCustomerAuthAlertBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlSuccessFail, @NonNull TextView textDescriotion,
      @NonNull TextView txtSuccessHeading, @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAepsCompleteCustomerAuthAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAepsCompleteCustomerAuthAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then attaches by hand only
    // when asked. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_aeps_complete_customer_auth_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsCompleteCustomerAuthAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order rlSuccessFail, textDescriotion, txtSuccessHeading, txtSuccessOk. If
    // both of the last two are missing, only txtSuccessHeading is reported.
    missingId: {
      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of any other type.
      return new DialogAepsCompleteCustomerAuthAlertBinding((FrameLayout) rootView, rlSuccessFail,
          textDescriotion, txtSuccessHeading, txtSuccessOk);
    }
    // Converts the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
