/*
 * Gives typed access to the views of the activity_add_khata layout, so an activity can reach its
 * button, text inputs and labels without findViewById. inflate builds the view tree and hands it
 * to bind, which looks up each required child in a fixed order and passes them all to the private
 * constructor. If any child is missing, bind throws instead of returning a partial binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityAddKhataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final EditText edtCustomerName;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final LinearLayout llMobileNumber;

  @NonNull
  public final TextView txtAddFromContact;

  @NonNull
  public final TextInputLayout txtInputCustomerName;

  @NonNull
  public final TextInputLayout txtInputMobileNumber;

  @NonNull
  public final TextView txtOr;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private ActivityAddKhataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCreate,
      @NonNull EditText edtCustomerName, @NonNull EditText edtMobileNumber,
      @NonNull LinearLayout llMobileNumber, @NonNull TextView txtAddFromContact,
      @NonNull TextInputLayout txtInputCustomerName, @NonNull TextInputLayout txtInputMobileNumber,
      @NonNull TextView txtOr) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.edtCustomerName = edtCustomerName;
    this.edtMobileNumber = edtMobileNumber;
    this.llMobileNumber = llMobileNumber;
    this.txtAddFromContact = txtAddFromContact;
    this.txtInputCustomerName = txtInputCustomerName;
    this.txtInputMobileNumber = txtInputMobileNumber;
    this.txtOr = txtOr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKhataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params, and the caller must attach it,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKhataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind gets the layout's own root
    // rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_khata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKhataBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; if only
      // edtMobileNumber is absent, the first two lookups succeed and the message names
      // edtMobileNumber.
      id = R.id.btnCreate;
      Button btnCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.edtCustomerName;
      EditText edtCustomerName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCustomerName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.llMobileNumber;
      LinearLayout llMobileNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtAddFromContact;
      TextView txtAddFromContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddFromContact == null) {
        break missingId;
      }

      id = R.id.txtInputCustomerName;
      TextInputLayout txtInputCustomerName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputCustomerName == null) {
        break missingId;
      }

      id = R.id.txtInputMobileNumber;
      TextInputLayout txtInputMobileNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtOr;
      TextView txtOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another type fails with
      // ClassCastException, not the missing-view error.
      return new ActivityAddKhataBinding((RelativeLayout) rootView, btnCreate, edtCustomerName,
          edtMobileNumber, llMobileNumber, txtAddFromContact, txtInputCustomerName,
          txtInputMobileNumber, txtOr);
    }
    // Reached only through break; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
