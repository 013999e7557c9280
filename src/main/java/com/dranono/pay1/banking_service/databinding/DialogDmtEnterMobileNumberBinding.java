/*
 * Inflates or binds the dialog_dmt_enter_mobile_number layout and exposes its LinearLayout root
 * plus five required child views as public final fields. Both inflate overloads finish in bind,
 * which finds every view under the root before calling the private constructor. A missing view
 * ends bind with a NullPointerException naming that view's resource, so no partly filled binding
 * is ever returned.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class DialogDmtEnterMobileNumberBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once by the constructor. bind calls that constructor only after
   * all five lookups succeed, so none of these fields is null.
   */
  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextInputLayout txtInputMobileNumber;

  @NonNull
  public final TextView txtOK;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and it passes views it has already checked; nothing is validated here.
   */
  private DialogDmtEnterMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMobileNumber, @NonNull TextView txtCancel,
      @NonNull TextInputLayout txtInputMobileNumber, @NonNull TextView txtOK,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMobileNumber = edtMobileNumber;
    this.txtCancel = txtCancel;
    this.txtInputMobileNumber = txtInputMobileNumber;
    this.txtOK = txtOK;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout params come from no container.
   */
  @NonNull
  public static DialogDmtEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   * Inflating with attachToRoot false keeps the returned view as the layout root that bind
   * expects.
   */
  @NonNull
  public static DialogDmtEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dmt_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this block skips the return and leaves id set to the first lookup that came
    // back null.
    missingId: {
      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtInputMobileNumber;
      TextInputLayout txtInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogDmtEnterMobileNumberBinding((LinearLayout) rootView, edtMobileNumber,
          txtCancel, txtInputMobileNumber, txtOK, txtTitle);
    }
    // Only the first missing view in lookup order is reported. For example, if txtCancel and
    // txtTitle are both absent, the message names txtCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
