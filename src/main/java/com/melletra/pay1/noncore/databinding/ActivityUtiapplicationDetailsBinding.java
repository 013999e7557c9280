/*
 * Binds the UTI application-details layout, giving fields for the btnGoToPancard button and five
 * TextViews: txtApplicantName, txtApplicationNumber, txtApplicationType, txtPanNo and txtStatus.
 * Callers create it through inflate, which builds R.layout.activity_utiapplication_details and
 * then calls bind, or through bind on a tree inflated elsewhere. bind fetches the six views by ID
 * in declaration order and hands them to the private constructor, with the root cast to
 * ConstraintLayout. The first view not found ends binding with a NullPointerException carrying its
 * resource name, so no instance exists with a null field.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityUtiapplicationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToPancard;

  @NonNull
  public final TextView txtApplicantName;

  @NonNull
  public final TextView txtApplicationNumber;

  @NonNull
  public final TextView txtApplicationType;

  @NonNull
  public final TextView txtPanNo;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityUtiapplicationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToPancard, @NonNull TextView txtApplicantName,
      @NonNull TextView txtApplicationNumber, @NonNull TextView txtApplicationType,
      @NonNull TextView txtPanNo, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnGoToPancard = btnGoToPancard;
    this.txtApplicantName = txtApplicantName;
    this.txtApplicationNumber = txtApplicationNumber;
    this.txtApplicationType = txtApplicationType;
    this.txtPanNo = txtPanNo;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtiapplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtiapplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_utiapplication_details, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtiapplicationDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups stop at the first miss; with txtApplicationType absent, for example, id holds
    // R.id.txtApplicationType at the break, and txtPanNo and txtStatus are never searched.
    missingId: {
      id = R.id.btnGoToPancard;
      Button btnGoToPancard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPancard == null) {
        break missingId;
      }

      id = R.id.txtApplicantName;
      TextView txtApplicantName = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicantName == null) {
        break missingId;
      }

      id = R.id.txtApplicationNumber;
      TextView txtApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationNumber == null) {
        break missingId;
      }

      id = R.id.txtApplicationType;
      TextView txtApplicationType = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationType == null) {
        break missingId;
      }

      id = R.id.txtPanNo;
      TextView txtPanNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPanNo == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ActivityUtiapplicationDetailsBinding((ConstraintLayout) rootView, btnGoToPancard,
          txtApplicantName, txtApplicationNumber, txtApplicationType, txtPanNo, txtStatus);
    }
    // Builds the message from the name of the last ID tried rather than from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
