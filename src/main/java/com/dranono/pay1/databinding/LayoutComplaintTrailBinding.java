/*
 * Holds typed references to the six child views of the complaint-trail entry layout. inflate
 * creates the view tree and delegates to bind, which resolves the children in a fixed order (image
 * attachment, inner container, PDF text, description, name, time) and returns an immutable holder
 * once all are found. Any missing child aborts binding with a NullPointerException that names the
 * id that failed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutComplaintTrailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAttachment;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView pdfAttachment;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  /**
   * Private so instances only come from bind, after every child has been checked non-null.
   */
  private LayoutComplaintTrailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAttachment, @NonNull LinearLayout llParent,
      @NonNull TextView pdfAttachment, @NonNull TextView txtDesc, @NonNull TextView txtName,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgAttachment = imgAttachment;
    this.llParent = llParent;
    this.pdfAttachment = pdfAttachment;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplaintTrailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplaintTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout parameters here; adding to it happens
    // in the next step.
    View root = inflater.inflate(R.layout.layout_complaint_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutComplaintTrailBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup; its id is reported below.
    int id;
    missingId: {
      id = R.id.imgAttachment;
      ImageView imgAttachment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAttachment == null) {
        break missingId;
      }

      id = R.id.llParent;
      // llParent is found by lookup under the root, so it is a distinct view from the LinearLayout
      // returned by getRoot.
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.pdfAttachment;
      TextView pdfAttachment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachment == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new LayoutComplaintTrailBinding((LinearLayout) rootView, imgAttachment, llParent,
          pdfAttachment, txtDesc, txtName, txtTime);
    }
    // Reached only through a break, when id holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
