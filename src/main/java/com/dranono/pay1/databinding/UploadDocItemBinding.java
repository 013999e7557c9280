/*
 * Holds typed references to the views of the upload_doc_item layout so callers skip repeated id
 * lookups. Both inflate overloads build the layout, optionally add it to a parent, and hand the
 * root to bind, which finds each child by id and creates the binding. bind throws a
 * NullPointerException naming the first id it cannot find. It also requires the root to be a
 * ConstraintLayout, because it casts it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class UploadDocItemBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPanCardBack;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final RelativeLayout rlImgBack;

  @NonNull
  public final TextView txtDocRejected;

  @NonNull
  public final TextView txtDocType;

  private UploadDocItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPanCardBack, @NonNull ImageView imgPlaceHolder,
      @NonNull RelativeLayout rlImgBack, @NonNull TextView txtDocRejected,
      @NonNull TextView txtDocType) {
    this.rootView = rootView;
    this.imgPanCardBack = imgPanCardBack;
    this.imgPlaceHolder = imgPlaceHolder;
    this.rlImgBack = rlImgBack;
    this.txtDocRejected = txtDocRejected;
    this.txtDocType = txtDocType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, and attaching is done separately below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.upload_doc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Every step sets id before its lookup, so a break leaves the block with id naming the view
    // that failed; the return inside the block runs only when all five views are found.
    missingId: {
      id = R.id.imgPanCardBack;
      ImageView imgPanCardBack = ViewBindings.findChildViewById(rootView, R.id.imgPanCardBack);
      if (imgPanCardBack == null) {
        break missingId;
      }

      id = R.id.imgPlaceHolder;
      ImageView imgPlaceHolder = ViewBindings.findChildViewById(rootView, R.id.imgPlaceHolder);
      if (imgPlaceHolder == null) {
        break missingId;
      }

      id = R.id.rlImgBack;
      RelativeLayout rlImgBack = ViewBindings.findChildViewById(rootView, R.id.rlImgBack);
      if (rlImgBack == null) {
        break missingId;
      }

      id = R.id.txtDocRejected;
      TextView txtDocRejected = ViewBindings.findChildViewById(rootView, R.id.txtDocRejected);
      if (txtDocRejected == null) {
        break missingId;
      }

      id = R.id.txtDocType;
      TextView txtDocType = ViewBindings.findChildViewById(rootView, R.id.txtDocType);
      if (txtDocType == null) {
        break missingId;
      }

      return new UploadDocItemBinding((ConstraintLayout) rootView, imgPanCardBack, imgPlaceHolder,
          rlImgBack, txtDocRejected, txtDocType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
