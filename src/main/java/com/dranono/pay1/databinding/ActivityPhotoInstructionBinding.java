/*
 * Binds the five required views of the activity_photo_instruction layout to final fields. inflate
 * builds the layout and delegates to bind, which looks up each id in order. bind then builds the
 * object through the private constructor, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPhotoInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFrontFacing;

  @NonNull
  public final TextView txtPhotoInstruction;

  private ActivityPhotoInstructionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llPhoto, @NonNull TextView txtDescription,
      @NonNull TextView txtFrontFacing, @NonNull TextView txtPhotoInstruction) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llPhoto = llPhoto;
    this.txtDescription = txtDescription;
    this.txtFrontFacing = txtFrontFacing;
    this.txtPhotoInstruction = txtPhotoInstruction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root; attachToParent true then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_photo_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so the break carries the failing id; if btnOk and llPhoto
      // exist but txtDescription does not, the error names txtDescription.
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtFrontFacing;
      TextView txtFrontFacing = ViewBindings.findChildViewById(rootView, id);
      if (txtFrontFacing == null) {
        break missingId;
      }

      id = R.id.txtPhotoInstruction;
      TextView txtPhotoInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoInstruction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPhotoInstructionBinding((RelativeLayout) rootView, btnOk, llPhoto,
          txtDescription, txtFrontFacing, txtPhotoInstruction);
    }
    // Converts the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
