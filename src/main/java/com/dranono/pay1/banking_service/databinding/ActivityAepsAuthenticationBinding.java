/*
 * Holds typed references to the views of the activity_aeps_authentication layout, so code can
 * reach its widgets through fields instead of repeated ID lookups. A binding can be created only
 * through the static methods. Both inflate overloads inflate the layout unattached, optionally add
 * it to a parent, and hand the root to bind. bind looks up every required child by ID in a fixed
 * order and either returns a binding with all fields set or throws, so no instance is ever partly
 * filled. The root view must be a RelativeLayout, because bind casts it to that type.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityAepsAuthenticationBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exactly as passed to bind; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor. bind throws before
   * construction when any lookup fails, so none of them is null on a built binding. Each field's
   * type comes from the class the lookup in bind expects, not from its name prefix.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final CheckBox checkConcent;

  @NonNull
  public final EditText edtAadhaarNumber;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final SwitchCompat enableFaceAuthentication;

  @NonNull
  public final ImageView imgAadharTemplate;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Typed as RelativeLayout despite the ll prefix, so LinearLayout-specific methods are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout llResponseParent;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final RecyclerView recyclerBtList;

  @NonNull
  public final RelativeLayout rlAadharText;

  @NonNull
  public final RelativeLayout rlBtList;

  @NonNull
  public final RelativeLayout rlFailure;

  /**
   * A LinearLayout despite the rl prefix, matching the class its lookup in bind expects.
   */
  @NonNull
  public final LinearLayout rlSuccess;

  @NonNull
  public final TextView savedAadhaarNumber;

  @NonNull
  public final TextView textFailure;

  @NonNull
  public final TextView txtAadharNumber;

  @NonNull
  public final TextView txtAcountConfirmation;

  @NonNull
  public final TextView txtAepsActivation;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceNote;

  @NonNull
  public final TextView txtDeviceStatusConnected;

  @NonNull
  public final TextView txtDeviceStatusDisconnected;

  @NonNull
  public final TextView txtFailureMessage;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  /**
   * Despite the txtInput prefix this is a plain LinearLayout, unlike the two TextInputLayout
   * fields on either side of it.
   */
  @NonNull
  public final LinearLayout txtInputDeviceName;

  @NonNull
  public final TextInputLayout txtInputOTP;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtOtpError;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtResendOTPTime;

  @NonNull
  public final TextView txtRetailerVerification;

  @NonNull
  public final TextView txtSkipDaysMsg;

  @NonNull
  public final TextView txtSkipDaysMsg1;

  @NonNull
  public final TextView txtStartTransaction;

  @NonNull
  public final TextView txtView1;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The arguments are stored unchanged.
   */
  private ActivityAepsAuthenticationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull Button btnScanQr, @NonNull CheckBox checkConcent, @NonNull EditText edtAadhaarNumber,
      @NonNull EditText edtOTP, @NonNull SwitchCompat enableFaceAuthentication,
      @NonNull ImageView imgAadharTemplate, @NonNull LinearLayout linear2,
      @NonNull RelativeLayout llResponseParent, @NonNull LinearLayout llSkip,
      @NonNull LinearLayout llSteps, @NonNull RecyclerView recyclerBtList,
      @NonNull RelativeLayout rlAadharText, @NonNull RelativeLayout rlBtList,
      @NonNull RelativeLayout rlFailure, @NonNull LinearLayout rlSuccess,
      @NonNull TextView savedAadhaarNumber, @NonNull TextView textFailure,
      @NonNull TextView txtAadharNumber, @NonNull TextView txtAcountConfirmation,
      @NonNull TextView txtAepsActivation, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceNote, @NonNull TextView txtDeviceStatusConnected,
      @NonNull TextView txtDeviceStatusDisconnected, @NonNull TextView txtFailureMessage,
      @NonNull TextView txtHeading, @NonNull TextInputLayout txtInputAadhaarNumber,
      @NonNull LinearLayout txtInputDeviceName, @NonNull TextInputLayout txtInputOTP,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtNote, @NonNull TextView txtOk,
      @NonNull TextView txtOtpError, @NonNull TextView txtResendOTP,
      @NonNull TextView txtResendOTPTime, @NonNull TextView txtRetailerVerification,
      @NonNull TextView txtSkipDaysMsg, @NonNull TextView txtSkipDaysMsg1,
      @NonNull TextView txtStartTransaction, @NonNull TextView txtView1, @NonNull View view1) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnScanQr = btnScanQr;
    this.checkConcent = checkConcent;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.edtOTP = edtOTP;
    this.enableFaceAuthentication = enableFaceAuthentication;
    this.imgAadharTemplate = imgAadharTemplate;
    this.linear2 = linear2;
    this.llResponseParent = llResponseParent;
    this.llSkip = llSkip;
    this.llSteps = llSteps;
    this.recyclerBtList = recyclerBtList;
    this.rlAadharText = rlAadharText;
    this.rlBtList = rlBtList;
    this.rlFailure = rlFailure;
    this.rlSuccess = rlSuccess;
    this.savedAadhaarNumber = savedAadhaarNumber;
    this.textFailure = textFailure;
    this.txtAadharNumber = txtAadharNumber;
    this.txtAcountConfirmation = txtAcountConfirmation;
    this.txtAepsActivation = txtAepsActivation;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceNote = txtDeviceNote;
    this.txtDeviceStatusConnected = txtDeviceStatusConnected;
    this.txtDeviceStatusDisconnected = txtDeviceStatusDisconnected;
    this.txtFailureMessage = txtFailureMessage;
    this.txtHeading = txtHeading;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtInputDeviceName = txtInputDeviceName;
    this.txtInputOTP = txtInputOTP;
    this.txtMobileNumber = txtMobileNumber;
    this.txtNote = txtNote;
    this.txtOk = txtOk;
    this.txtOtpError = txtOtpError;
    this.txtResendOTP = txtResendOTP;
    this.txtResendOTPTime = txtResendOTPTime;
    this.txtRetailerVerification = txtRetailerVerification;
    this.txtSkipDaysMsg = txtSkipDaysMsg;
    this.txtSkipDaysMsg1 = txtSkipDaysMsg1;
    this.txtStartTransaction = txtStartTransaction;
    this.txtView1 = txtView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, the inflater cannot create
    // layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent is still used to build layout params. Attachment is done
    // by hand below. That requires a non-null parent whenever attachToParent is true; otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_aeps_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the root still goes through bind, so a missing view fails
    // here as well.
    return bind(root);
  }

  @NonNull
  public static ActivityAepsAuthenticationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as an early exit. Any failed lookup breaks out past the return to the
    // error path, and reaching the return means every view was found.
    missingId: {
      id = R.id.btnProceed;
      // findChildViewById searches below the root and casts the result to the variable's type. A
      // view with this ID but an incompatible class throws ClassCastException here instead of
      // breaking out.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.btnScanQr;
      Button btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.checkConcent;
      CheckBox checkConcent = ViewBindings.findChildViewById(rootView, id);
      if (checkConcent == null) {
        break missingId;
      }

      id = R.id.edtAadhaarNumber;
      EditText edtAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.edtOTP;
      EditText edtOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtOTP == null) {
        break missingId;
      }

      id = R.id.enableFaceAuthentication;
      // Must resolve to a SwitchCompat or a subclass. As with every typed lookup, a view of
      // another class fails with ClassCastException rather than the missing-view error.
      SwitchCompat enableFaceAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (enableFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.imgAadharTemplate;
      ImageView imgAadharTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharTemplate == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.llResponseParent;
      RelativeLayout llResponseParent = ViewBindings.findChildViewById(rootView, id);
      if (llResponseParent == null) {
        break missingId;
      }

      id = R.id.llSkip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.recyclerBtList;
      // Only the view itself is found; the binding sets no adapter or layout manager on it.
      RecyclerView recyclerBtList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBtList == null) {
        break missingId;
      }

      id = R.id.rlAadharText;
      RelativeLayout rlAadharText = ViewBindings.findChildViewById(rootView, id);
      if (rlAadharText == null) {
        break missingId;
      }

      id = R.id.rlBtList;
      RelativeLayout rlBtList = ViewBindings.findChildViewById(rootView, id);
      if (rlBtList == null) {
        break missingId;
      }

      id = R.id.rlFailure;
      RelativeLayout rlFailure = ViewBindings.findChildViewById(rootView, id);
      if (rlFailure == null) {
        break missingId;
      }

      id = R.id.rlSuccess;
      LinearLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.savedAadhaarNumber;
      TextView savedAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (savedAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.textFailure;
      TextView textFailure = ViewBindings.findChildViewById(rootView, id);
      if (textFailure == null) {
        break missingId;
      }

      id = R.id.txtAadharNumber;
      TextView txtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtAcountConfirmation;
      TextView txtAcountConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (txtAcountConfirmation == null) {
        break missingId;
      }

      id = R.id.txtAepsActivation;
      TextView txtAepsActivation = ViewBindings.findChildViewById(rootView, id);
      if (txtAepsActivation == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtDeviceNote;
      TextView txtDeviceNote = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNote == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusConnected;
      TextView txtDeviceStatusConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusConnected == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusDisconnected;
      TextView txtDeviceStatusDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusDisconnected == null) {
        break missingId;
      }

      id = R.id.txtFailureMessage;
      TextView txtFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtFailureMessage == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtInputAadhaarNumber;
      // Looked up as a TextInputLayout, the Material container class, separately from the EditText
      // lookups earlier in the chain.
      TextInputLayout txtInputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txtInputDeviceName;
      LinearLayout txtInputDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDeviceName == null) {
        break missingId;
      }

      id = R.id.txtInputOTP;
      TextInputLayout txtInputOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtInputOTP == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtOtpError;
      TextView txtOtpError = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpError == null) {
        break missingId;
      }

      id = R.id.txtResendOTP;
      TextView txtResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTP == null) {
        break missingId;
      }

      id = R.id.txtResendOTPTime;
      TextView txtResendOTPTime = ViewBindings.findChildViewById(rootView, id);
      if (txtResendOTPTime == null) {
        break missingId;
      }

      id = R.id.txtRetailerVerification;
      TextView txtRetailerVerification = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerVerification == null) {
        break missingId;
      }

      id = R.id.txtSkipDaysMsg;
      TextView txtSkipDaysMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipDaysMsg == null) {
        break missingId;
      }

      id = R.id.txtSkipDaysMsg1;
      TextView txtSkipDaysMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipDaysMsg1 == null) {
        break missingId;
      }

      id = R.id.txtStartTransaction;
      TextView txtStartTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTransaction == null) {
        break missingId;
      }

      id = R.id.txtView1;
      TextView txtView1 = ViewBindings.findChildViewById(rootView, id);
      if (txtView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      // Found as a plain View, so any class declared for this ID is accepted and no cast can fail
      // on this lookup.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityAepsAuthenticationBinding((RelativeLayout) rootView, btnProceed, btnScanQr,
          checkConcent, edtAadhaarNumber, edtOTP, enableFaceAuthentication, imgAadharTemplate,
          linear2, llResponseParent, llSkip, llSteps, recyclerBtList, rlAadharText, rlBtList,
          rlFailure, rlSuccess, savedAadhaarNumber, textFailure, txtAadharNumber,
          txtAcountConfirmation, txtAepsActivation, txtDeviceName, txtDeviceNote,
          txtDeviceStatusConnected, txtDeviceStatusDisconnected, txtFailureMessage, txtHeading,
          txtInputAadhaarNumber, txtInputDeviceName, txtInputOTP, txtMobileNumber, txtNote, txtOk,
          txtOtpError, txtResendOTP, txtResendOTPTime, txtRetailerVerification, txtSkipDaysMsg,
          txtSkipDaysMsg1, txtStartTransaction, txtView1, view1);
    }
    // Reached only through a break. getResourceName turns the numeric ID from the failed lookup
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that resource name, and callers
    // get no binding at all in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
