/*
 * Connects the activity_utisuccess layout to fifteen typed fields: two buttons and thirteen text
 * views, held with the LinearLayout root. Both inflate overloads end in bind, which finds every
 * view by id in a fixed order. The private constructor is reached only from bind, so a returned
 * binding never holds a null field. A layout lacking any of the fifteen ids makes bind throw
 * instead of returning a partial binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityUtisuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoToPancard;

  @NonNull
  public final Button btnTrackApplication;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtApplicationNumber;

  @NonNull
  public final TextView txtBatchName;

  @NonNull
  public final TextView txtBatchType;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtContactNo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMiddleName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNoOfApplication;

  /**
   * The parameters follow the same order as the lookups in bind; the call in bind passes the views
   * positionally, so reordering here must be matched there.
   */
  private ActivityUtisuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoToPancard,
      @NonNull Button btnTrackApplication, @NonNull TextView txtAmount,
      @NonNull TextView txtApplicationNumber, @NonNull TextView txtBatchName,
      @NonNull TextView txtBatchType, @NonNull TextView txtCode, @NonNull TextView txtContactNo,
      @NonNull TextView txtDate, @NonNull TextView txtFirstName, @NonNull TextView txtLastName,
      @NonNull TextView txtLocation, @NonNull TextView txtMiddleName, @NonNull TextView txtName,
      @NonNull TextView txtNoOfApplication) {
    this.rootView = rootView;
    this.btnGoToPancard = btnGoToPancard;
    this.btnTrackApplication = btnTrackApplication;
    this.txtAmount = txtAmount;
    this.txtApplicationNumber = txtApplicationNumber;
    this.txtBatchName = txtBatchName;
    this.txtBatchType = txtBatchType;
    this.txtCode = txtCode;
    this.txtContactNo = txtContactNo;
    this.txtDate = txtDate;
    this.txtFirstName = txtFirstName;
    this.txtLastName = txtLastName;
    this.txtLocation = txtLocation;
    this.txtMiddleName = txtMiddleName;
    this.txtName = txtName;
    this.txtNoOfApplication = txtNoOfApplication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtisuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtisuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. Attaching is done separately by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_utisuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtisuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each lookup overwrites id before searching, so at the break, id names the first of the
    // fifteen views not found. For example, a layout missing only txtDate and txtName reports
    // txtDate, because txtDate is checked ninth and txtName fourteenth.
    missingId: {
      id = R.id.btnGoToPancard;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // but of a non-Button type throws ClassCastException rather than the missing-view exception.
      Button btnGoToPancard = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPancard == null) {
        break missingId;
      }

      id = R.id.btnTrackApplication;
      Button btnTrackApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackApplication == null) {
        break missingId;
      }

      // From here on, all thirteen remaining lookups expect TextView or a subclass of it.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApplicationNumber;
      TextView txtApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicationNumber == null) {
        break missingId;
      }

      id = R.id.txtBatchName;
      TextView txtBatchName = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchName == null) {
        break missingId;
      }

      id = R.id.txtBatchType;
      TextView txtBatchType = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchType == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtContactNo;
      TextView txtContactNo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMiddleName;
      TextView txtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddleName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNoOfApplication;
      TextView txtNoOfApplication = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfApplication == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityUtisuccessBinding((LinearLayout) rootView, btnGoToPancard,
          btnTrackApplication, txtAmount, txtApplicationNumber, txtBatchName, txtBatchType, txtCode,
          txtContactNo, txtDate, txtFirstName, txtLastName, txtLocation, txtMiddleName, txtName,
          txtNoOfApplication);
    }
    // Reached only through a break, when id still holds the failed lookup's id. getResourceName
    // converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
