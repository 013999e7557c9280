/*
 * Wraps the view tree of the activity_dmt_two_fa layout in one object whose public final fields
 * hold typed references to 23 of its child views. Both inflate methods delegate to bind, and bind
 * can also be called on a tree inflated elsewhere. bind resolves each child by id in a fixed order
 * and throws as soon as one is absent. Otherwise it passes the root and all 23 views to the
 * private constructor, so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityDmtTwoFaBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, final and set once from bind's lookups, so it keeps pointing at
   * the same view.
   */
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnScanQr;

  /**
   * Typed as the platform CheckBox, so checked-state access needs no cast.
   */
  @NonNull
  public final CheckBox checkConcent;

  @NonNull
  public final EditText edtAadhaarNumber;

  @NonNull
  public final EditText edtOTP;

  @NonNull
  public final ImageView imgAadharTemplate;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout llResponseParent;

  @NonNull
  public final RecyclerView recyclerBtList;

  @NonNull
  public final RelativeLayout rlAadharText;

  @NonNull
  public final RelativeLayout rlBtList;

  /**
   * Declared as LinearLayout despite the rl prefix, so it offers LinearLayout members only.
   */
  @NonNull
  public final LinearLayout rlSuccess;

  @NonNull
  public final TextView txtAadharNumber;

  @NonNull
  public final TextView txtHeading;

  /**
   * Material TextInputLayout wrappers, held separately from their inner EditText fields,
   * edtAadhaarNumber and edtOTP.
   */
  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  @NonNull
  public final TextInputLayout txtInputOTP;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOtpError;

  @NonNull
  public final TextView txtResendOTP;

  @NonNull
  public final TextView txtResendOTPTime;

  @NonNull
  public final TextView txtStartTransaction;

  @NonNull
  public final TextView txtView1;

  /**
   * Only bind calls this private constructor; it copies each argument into the field of the same
   * name.
   */
  private ActivityDmtTwoFaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceed,
      @NonNull Button btnScanQr, @NonNull CheckBox checkConcent,
      @NonNull EditText edtAadhaarNumber, @NonNull EditText edtOTP,
      @NonNull ImageView imgAadharTemplate, @NonNull LinearLayout linear2,
      @NonNull RelativeLayout llResponseParent, @NonNull RecyclerView recyclerBtList,
      @NonNull RelativeLayout rlAadharText, @NonNull RelativeLayout rlBtList,
      @NonNull LinearLayout rlSuccess, @NonNull TextView txtAadharNumber,
      @NonNull TextView txtHeading, @NonNull TextInputLayout txtInputAadhaarNumber,
      @NonNull TextInputLayout txtInputOTP, @NonNull TextView txtMobileNumber,
      @NonNull TextView txtNote, @NonNull TextView txtOtpError, @NonNull TextView txtResendOTP,
      @NonNull TextView txtResendOTPTime, @NonNull TextView txtStartTransaction,
      @NonNull TextView txtView1) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.btnScanQr = btnScanQr;
    this.checkConcent = checkConcent;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.edtOTP = edtOTP;
    this.imgAadharTemplate = imgAadharTemplate;
    this.linear2 = linear2;
    this.llResponseParent = llResponseParent;
    this.recyclerBtList = recyclerBtList;
    this.rlAadharText = rlAadharText;
    this.rlBtList = rlBtList;
    this.rlSuccess = rlSuccess;
    this.txtAadharNumber = txtAadharNumber;
    this.txtHeading = txtHeading;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtInputOTP = txtInputOTP;
    this.txtMobileNumber = txtMobileNumber;
    this.txtNote = txtNote;
    this.txtOtpError = txtOtpError;
    this.txtResendOTP = txtResendOTP;
    this.txtResendOTPTime = txtResendOTPTime;
    this.txtStartTransaction = txtStartTransaction;
    this.txtView1 = txtView1;
  }

  /**
   * Returns the root as RelativeLayout instead of the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout parameters are
   * not matched to any container.
   */
  @NonNull
  public static ActivityDmtTwoFaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, using the parent only for layout parameters, then adds the
   * view itself if attachToParent is true. In that case the parent must be non-null, since addView
   * is called on it without a check.
   */
  @NonNull
  public static ActivityDmtTwoFaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dmt_two_fa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains all 23 ids below. A wrong root class throws
   * ClassCastException only at the final cast, after the lookups.
   */
  @NonNull
  public static ActivityDmtTwoFaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break carries the id of the first
    // missing view out of the block. For example, if checkConcent is absent, the lookups for
    // btnProceed and btnScanQr succeed, id becomes R.id.checkConcent, and the later ids are never
    // tried.
    missingId: {
      id = R.id.btnProceed;
      // Returns null when nothing below rootView has this id. A view with the id but of an
      // incompatible class raises a cast error here instead.
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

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

      id = R.id.recyclerBtList;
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

      id = R.id.rlSuccess;
      LinearLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.txtAadharNumber;
      TextView txtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtInputAadhaarNumber;
      TextInputLayout txtInputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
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

      // Reached only when every lookup succeeded. Argument order must match the constructor
      // parameters, because views of the same type, such as the many TextViews, would otherwise be
      // assigned to each other's fields without a compile error.
      return new ActivityDmtTwoFaBinding((RelativeLayout) rootView, btnProceed, btnScanQr,
          checkConcent, edtAadhaarNumber, edtOTP, imgAadharTemplate, linear2, llResponseParent,
          recyclerBtList, rlAadharText, rlBtList, rlSuccess, txtAadharNumber, txtHeading,
          txtInputAadhaarNumber, txtInputOTP, txtMobileNumber, txtNote, txtOtpError, txtResendOTP,
          txtResendOTPTime, txtStartTransaction, txtView1);
    }
    // Converts the id saved at the break into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so no method in this class declares it and it
    // propagates to the caller that inflates or binds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
