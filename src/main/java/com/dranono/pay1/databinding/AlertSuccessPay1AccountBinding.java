/*
 * Binds the alert_success_pay1_account layout. Inflate loads it, optionally adds it to a parent,
 * and passes the root to bind. Bind finds the button and two text views by id and wraps them, with
 * the root, in a holder of final fields. A missing view stops bind with a NullPointerException
 * naming that id, so no field of a built holder is null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class AlertSuccessPay1AccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHOME;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtTransactionId;

  private AlertSuccessPay1AccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnHOME,
      @NonNull TextView txtSuccess, @NonNull TextView txtTransactionId) {
    this.rootView = rootView;
    this.btnHOME = btnHOME;
    this.txtSuccess = txtSuccess;
    this.txtTransactionId = txtTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSuccessPay1AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSuccessPay1AccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_success_pay1_account, parent, false);
    // Attaching is manual because the inflater is told not to attach. A true flag with a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSuccessPay1AccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first missing id: if btnHOME is absent, the two text views are never
      // searched.
      id = R.id.btnHOME;
      Button btnHOME = ViewBindings.findChildViewById(rootView, id);
      if (btnHOME == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new AlertSuccessPay1AccountBinding((LinearLayout) rootView, btnHOME, txtSuccess,
          txtTransactionId);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
