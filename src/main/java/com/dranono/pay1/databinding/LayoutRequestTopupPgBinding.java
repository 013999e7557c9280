/*
 * Binds the top-up request form layout to typed fields: two spinners, three text inputs, a bank
 * slip image and two text views. inflate builds the tree from R.layout.layout_request_topup_pg and
 * always ends in bind. bind looks each child up in a fixed order and throws on the first one it
 * cannot find, so any binding it returns has every field set. The root is exposed twice, through
 * getRoot and topupRequestLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutRequestTopupPgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInWords;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final EditText branchCodeEditText;

  @NonNull
  public final EditText branchNameEditText;

  @NonNull
  public final ImageView imgBankSlip;

  @NonNull
  public final TextView pay1AccountDetails;

  /**
   * Refers to the same LinearLayout object as rootView, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout topupRequestLayout;

  @NonNull
  public final EditText topupTransId;

  @NonNull
  public final Spinner transferMethods;

  private LayoutRequestTopupPgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInWords, @NonNull Spinner bankSpinner,
      @NonNull EditText branchCodeEditText, @NonNull EditText branchNameEditText,
      @NonNull ImageView imgBankSlip, @NonNull TextView pay1AccountDetails,
      @NonNull LinearLayout topupRequestLayout, @NonNull EditText topupTransId,
      @NonNull Spinner transferMethods) {
    this.rootView = rootView;
    this.amountInWords = amountInWords;
    this.bankSpinner = bankSpinner;
    this.branchCodeEditText = branchCodeEditText;
    this.branchNameEditText = branchNameEditText;
    this.imgBankSlip = imgBankSlip;
    this.pay1AccountDetails = pay1AccountDetails;
    this.topupRequestLayout = topupRequestLayout;
    this.topupTransId = topupTransId;
    this.transferMethods = transferMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestTopupPgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestTopupPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent. It still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_request_topup_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestTopupPgBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.amountInWords;
      TextView amountInWords = ViewBindings.findChildViewById(rootView, id);
      if (amountInWords == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.branchCodeEditText;
      EditText branchCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeEditText == null) {
        break missingId;
      }

      id = R.id.branchNameEditText;
      EditText branchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEditText == null) {
        break missingId;
      }

      id = R.id.imgBankSlip;
      ImageView imgBankSlip = ViewBindings.findChildViewById(rootView, id);
      if (imgBankSlip == null) {
        break missingId;
      }

      id = R.id.pay1AccountDetails;
      TextView pay1AccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (pay1AccountDetails == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so it is the root itself. A root
      // that is not a LinearLayout fails here with ClassCastException before the remaining lookups
      // run.
      LinearLayout topupRequestLayout = (LinearLayout) rootView;

      id = R.id.topupTransId;
      EditText topupTransId = ViewBindings.findChildViewById(rootView, id);
      if (topupTransId == null) {
        break missingId;
      }

      id = R.id.transferMethods;
      Spinner transferMethods = ViewBindings.findChildViewById(rootView, id);
      if (transferMethods == null) {
        break missingId;
      }

      return new LayoutRequestTopupPgBinding((LinearLayout) rootView, amountInWords, bankSpinner,
          branchCodeEditText, branchNameEditText, imgBankSlip, pay1AccountDetails,
          topupRequestLayout, topupTransId, transferMethods);
    }
    // Example: if bankSpinner is missing, id still equals R.id.bankSpinner and getResourceName
    // gives a name such as com.dranono.pay1:id/bankSpinner. The later fields, from
    // branchCodeEditText on, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
