/*
 * Gives typed access to a form layout's RelativeLayout root and seven child views. The inflate
 * overloads load the layout and pass the root to bind. bind finds each child by id in a fixed
 * order and throws with the resource name of the first one missing. Otherwise bind passes all
 * views to the private constructor, which stores them in final fields that are never reassigned.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class ActivityCspformDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtGstin;

  @NonNull
  public final ImageView imgIdentityProof;

  @NonNull
  public final ImageView imgPanCardCamera;

  /**
   * A Spinner, so selection and adapter come from this field, while txtBusinessType is a separate
   * TextView.
   */
  @NonNull
  public final Spinner spinBusineesType;

  @NonNull
  public final TextView txtBusinessType;

  /**
   * The Material input container, held apart from edtGstin, which bind looks up on its own.
   */
  @NonNull
  public final TextInputLayout txtInputLayoutGstin;

  /**
   * Private, so instances are built only by bind after all seven lookups succeed.
   */
  private ActivityCspformDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtGstin, @NonNull ImageView imgIdentityProof,
      @NonNull ImageView imgPanCardCamera, @NonNull Spinner spinBusineesType,
      @NonNull TextView txtBusinessType, @NonNull TextInputLayout txtInputLayoutGstin) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtGstin = edtGstin;
    this.imgIdentityProof = imgIdentityProof;
    this.imgPanCardCamera = imgPanCardCamera;
    this.spinBusineesType = spinBusineesType;
    this.txtBusinessType = txtBusinessType;
    this.txtInputLayoutGstin = txtInputLayoutGstin;
  }

  /**
   * Narrows the root type to RelativeLayout for callers.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCspformDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCspformDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params; attaching happens below, and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cspform_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCspformDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each search so that a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // The Button type is taken from the assignment, so a view with this id of another class
      // throws ClassCastException here instead of giving null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtGstin;
      EditText edtGstin = ViewBindings.findChildViewById(rootView, id);
      if (edtGstin == null) {
        break missingId;
      }

      id = R.id.imgIdentityProof;
      ImageView imgIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentityProof == null) {
        break missingId;
      }

      id = R.id.imgPanCardCamera;
      ImageView imgPanCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardCamera == null) {
        break missingId;
      }

      id = R.id.spinBusineesType;
      Spinner spinBusineesType = ViewBindings.findChildViewById(rootView, id);
      if (spinBusineesType == null) {
        break missingId;
      }

      id = R.id.txtBusinessType;
      TextView txtBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessType == null) {
        break missingId;
      }

      id = R.id.txtInputLayoutGstin;
      TextInputLayout txtInputLayoutGstin = ViewBindings.findChildViewById(rootView, id);
      if (txtInputLayoutGstin == null) {
        break missingId;
      }

      // Reached only when every lookup is non-null, and requires the root to be a RelativeLayout,
      // or the cast throws.
      return new ActivityCspformDetailsBinding((RelativeLayout) rootView, btnSave, edtGstin,
          imgIdentityProof, imgPanCardCamera, spinBusineesType, txtBusinessType,
          txtInputLayoutGstin);
    }
    // If spinBusineesType were absent, id would still hold R.id.spinBusineesType, and
    // getResourceName would give its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
