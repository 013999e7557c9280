/*
 * Inflates or binds the dialog_dmt_ekyc_otp_alert layout and exposes its FrameLayout root plus
 * eleven required child views as public final fields. Both inflate overloads end in bind. bind
 * looks up every view by its R.id under the root and calls the private constructor only after all
 * of them are found, so a built instance never holds a null view. If a lookup fails, bind stops at
 * that view and throws a NullPointerException naming its resource instead of returning a partial
 * binding. The class keeps no other state, so callers just read the fields once inflate or bind
 * returns.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class DialogDmtEkycOtpAlertBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is assigned once in the constructor. bind reaches that
   * constructor only after all eleven lookups return non-null views.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText edtMpin;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final TextInputLayout txtInputMpin;

  @NonNull
  public final TextInputLayout txtInputOtp;

  @NonNull
  public final TextView txtOtpValidMsg;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Private so instances come only from bind, which guarantees every argument is a found view; the
   * constructor only stores them.
   */
  private DialogDmtEkycOtpAlertBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton,
      @NonNull EditText edtMpin, @NonNull EditText edtOtp, @NonNull RelativeLayout rlSuccessFail,
      @NonNull TextView textDescriotion, @NonNull TextInputLayout txtInputMpin,
      @NonNull TextInputLayout txtInputOtp, @NonNull TextView txtOtpValidMsg,
      @NonNull TextView txtResendOTP, @NonNull TextView txtSuccessHeading,
      @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.edtMpin = edtMpin;
    this.edtOtp = edtOtp;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtInputMpin = txtInputMpin;
    this.txtInputOtp = txtInputOtp;
    this.txtOtpValidMsg = txtOtpValidMsg;
    this.txtResendOTP = txtResendOTP;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  /**
   * Returns the exact FrameLayout that bind received, which is the view to display for this
   * layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static DialogDmtEkycOtpAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws. attachToRoot is always false so that inflate returns the layout root itself for
   * bind, while a supplied parent still shapes the root's layout params; attaching happens
   * separately afterwards.
   */
  @NonNull
  public static DialogDmtEkycOtpAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dmt_ekyc_otp_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtEkycOtpAlertBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code, with id
    // still holding the resource that was not found.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when no view with that id is present.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.edtMpin;
      EditText edtMpin = ViewBindings.findChildViewById(rootView, id);
      if (edtMpin == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.txtInputMpin;
      TextInputLayout txtInputMpin = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMpin == null) {
        break missingId;
      }

      id = R.id.txtInputOtp;
      TextInputLayout txtInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOtp == null) {
        break missingId;
      }

      id = R.id.txtOtpValidMsg;
      TextView txtOtpValidMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpValidMsg == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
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

      // The cast requires the layout root to be a FrameLayout; any other root type makes this
      // throw ClassCastException.
      return new DialogDmtEkycOtpAlertBinding((FrameLayout) rootView, closeButton, edtMpin, edtOtp,
          rlSuccessFail, textDescriotion, txtInputMpin, txtInputOtp, txtOtpValidMsg, txtResendOTP,
          txtSuccessHeading, txtSuccessOk);
    }
    // When several views are absent, only the first in this lookup order is named. For example, if
    // edtOtp and txtResendOTP are both missing, the message reports edtOtp. getResourceName gives
    // the id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
