/*
 * Connects the complaint screen's layout to typed view fields. inflate builds the tree from
 * R.layout.activity_genral_complaint and hands its root to bind. bind finds a Button, an EditText,
 * an ImageView and two TextViews by id and stores them, with the root, through the private
 * constructor. bind returns a complete binding or throws naming the first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityGenralComplaintBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so the layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final TextView txtProblemRemark;

  @NonNull
  public final TextView txtUploadMedia;

  private ActivityGenralComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRaiseComplaint, @NonNull EditText edtRemark,
      @NonNull ImageView imgCamera, @NonNull TextView txtProblemRemark,
      @NonNull TextView txtUploadMedia) {
    this.rootView = rootView;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.edtRemark = edtRemark;
    this.imgCamera = imgCamera;
    this.txtProblemRemark = txtProblemRemark;
    this.txtUploadMedia = txtUploadMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenralComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenralComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_genral_complaint, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenralComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks here with id set to the missing view, so the return is skipped
    // and the code after the block reports that id.
    missingId: {
      id = R.id.btnRaiseComplaint;
      Button btnRaiseComplaint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.edtRemark;
      EditText edtRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.txtProblemRemark;
      TextView txtProblemRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProblemRemark == null) {
        break missingId;
      }

      id = R.id.txtUploadMedia;
      TextView txtUploadMedia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUploadMedia == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityGenralComplaintBinding((RelativeLayout) rootView, btnRaiseComplaint,
          edtRemark, imgCamera, txtProblemRemark, txtUploadMedia);
    }
    // For example, a missing imgCamera leaves id at R.id.imgCamera, and the message ends with its
    // resource name, such as package:id/imgCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
