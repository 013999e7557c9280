/*
 * Binds the dialog_bank_down layout to typed references to six of its child views, so callers can
 * reach them without repeated id lookups. Callers start with either inflate overload or with bind
 * on an existing view tree; inflate builds the tree and passes it to bind. bind resolves each
 * child by id in a fixed order and hands all of them to the private constructor. The result keeps
 * the root LinearLayout and the children in final fields that are set once and never reassigned.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogBankDownBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout llBankDown;

  @NonNull
  public final Button saveTxnButton;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the layout.
   */
  private DialogBankDownBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout llBankDown, @NonNull Button saveTxnButton, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.llBankDown = llBankDown;
    this.saveTxnButton = saveTxnButton;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. The parent only supplies layout
    // parameters, and any attachment happens afterwards through addView. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bank_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches below rootView for the id; a null result means the inflated
      // layout has no view with that id.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llBankDown;
      LinearLayout llBankDown = ViewBindings.findChildViewById(rootView, id);
      if (llBankDown == null) {
        break missingId;
      }

      id = R.id.saveTxnButton;
      Button saveTxnButton = ViewBindings.findChildViewById(rootView, id);
      if (saveTxnButton == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new DialogBankDownBinding((LinearLayout) rootView, closeButton, llBankDown,
          saveTxnButton, txtCancel, txtConfirm, txtDescription);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/closeButton, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
