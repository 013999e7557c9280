/*
 * Gives typed access to the three views of the success alert layout: a button and two text views
 * under a LinearLayout root. inflate builds the tree from the alert's layout resource and passes
 * its root to bind. bind either returns a binding holding all three views or throws naming the
 * first id it could not find.
 */
package com.dranono.pay1.banking_service.databinding;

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

import com.dranono.pay1.banking_service.R;

public final class AlertSuccessPay1AccountNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHOME;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtTransactionId;

  private AlertSuccessPay1AccountNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHOME, @NonNull TextView txtSuccess, @NonNull TextView txtTransactionId) {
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
  public static AlertSuccessPay1AccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSuccessPay1AccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own LinearLayout root; any
    // attaching is done on the next lines.
    View root = inflater.inflate(R.layout.alert_success_pay1_account_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSuccessPay1AccountNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Throws ClassCastException if the bound root is not a LinearLayout, even when all three ids
      // were found.
      return new AlertSuccessPay1AccountNewBinding((LinearLayout) rootView, btnHOME, txtSuccess,
          txtTransactionId);
    }
    // Only three ids are checked here, so this names btnHOME, txtSuccess or txtTransactionId,
    // whichever fails first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
