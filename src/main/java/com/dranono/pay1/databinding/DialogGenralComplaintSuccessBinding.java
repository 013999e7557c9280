/*
 * Binds the six TextView children of the dialog_genral_complaint_success layout, which sit under a
 * LinearLayout root. inflate passes the new root to bind, which finds each child in order. bind
 * returns a binding only when all six exist; otherwise it throws with the name of the first
 * missing one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogGenralComplaintSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tatLabel;

  @NonNull
  public final TextView tatValue;

  @NonNull
  public final TextView txtComplaint;

  @NonNull
  public final TextView txtComplaintId;

  @NonNull
  public final TextView txtOkay;

  private DialogGenralComplaintSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView message, @NonNull TextView tatLabel, @NonNull TextView tatValue,
      @NonNull TextView txtComplaint, @NonNull TextView txtComplaintId, @NonNull TextView txtOkay) {
    this.rootView = rootView;
    this.message = message;
    this.tatLabel = tatLabel;
    this.tatValue = tatValue;
    this.txtComplaint = txtComplaint;
    this.txtComplaintId = txtComplaintId;
    this.txtOkay = txtOkay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenralComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenralComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the call returns the inflated root. It is added to parent afterwards
    // only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_genral_complaint_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenralComplaintSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ordered lookups: if message and txtOkay are both missing, id still holds R.id.message when
    // the block is left, so the error names message.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tatLabel;
      TextView tatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tatLabel == null) {
        break missingId;
      }

      id = R.id.tatValue;
      TextView tatValue = ViewBindings.findChildViewById(rootView, id);
      if (tatValue == null) {
        break missingId;
      }

      id = R.id.txtComplaint;
      TextView txtComplaint = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaint == null) {
        break missingId;
      }

      id = R.id.txtComplaintId;
      TextView txtComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintId == null) {
        break missingId;
      }

      id = R.id.txtOkay;
      TextView txtOkay = ViewBindings.findChildViewById(rootView, id);
      if (txtOkay == null) {
        break missingId;
      }

      // Every lookup succeeded here; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogGenralComplaintSuccessBinding((LinearLayout) rootView, message, tatLabel,
          tatValue, txtComplaint, txtComplaintId, txtOkay);
    }
    // The saved id becomes a package:id/entry name appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
