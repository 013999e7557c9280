/*
 * Maps the dialog_daily_2f_response_alert layout to five typed child views under a FrameLayout
 * root. Either inflate overload creates the tree, and bind then resolves the children. bind
 * returns a fully populated binding or throws, naming the first view it could not find. The
 * single-bank counterpart has a cancel text in place of the bank status icons and texts.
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

public final class DialogDaily2fResponseAlertBinding implements ViewBinding {
  /**
   * Returned by getRoot; no other accessor exposes it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Callable only from bind, once each child reference is confirmed non-null.
   */
  private DialogDaily2fResponseAlertBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlSuccessFail, @NonNull TextView textDescriotion,
      @NonNull TextView txtCancel, @NonNull TextView txtSuccessHeading,
      @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtCancel = txtCancel;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaily2fResponseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is safe
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaily2fResponseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment, if requested, is done separately below so bind always
    // receives the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_daily_2f_response_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaily2fResponseAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Starts with rlSuccessFail, so a layout missing several ids reports the first of them in
      // this order.
      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      // Looks up textDescriotion under that exact spelling; a layout using a different spelling
      // fails here.
      id = R.id.textDescriotion;
      TextView textDescriotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // The FrameLayout cast means bind cannot be used on a root of another type.
      return new DialogDaily2fResponseAlertBinding((FrameLayout) rootView, rlSuccessFail,
          textDescriotion, txtCancel, txtSuccessHeading, txtSuccessOk);
    }
    // Resolves the name of the id that failed, so the message reads like Missing required view
    // with ID: package:id/txtCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
