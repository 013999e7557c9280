/*
 * Binds sixteen required views of the activity_personal_detail layout to final fields over a
 * RelativeLayout root; they include text fields, image views, progress bars and two inner
 * ConstraintLayouts. The inflate overloads inflate detached, attach by hand when asked, and
 * delegate to bind. bind runs one id lookup per view, stops at the first null and throws a
 * NullPointerException naming that id. Only when every lookup succeeds does bind call the private
 * constructor, so getRoot and all fields refer to views of one inflated tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityPersonalDetailBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the layout; bind requires the root passed to it to be of this
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final ImageView imgProfilePick;

  @NonNull
  public final ImageView imgSignaturePick;

  @NonNull
  public final ImageView imgSignatute;

  @NonNull
  public final ProgressBar progressPhoto;

  @NonNull
  public final ProgressBar progressSign;

  /**
   * Typed as ConstraintLayout, not RelativeLayout; the element with id rlProfilePhoto must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlProfilePhoto;

  @NonNull
  public final ConstraintLayout rlSignaturePhoto;

  @NonNull
  public final TextView txtDocRejectedPhoto;

  @NonNull
  public final TextView txtDocRejectedSignaute;

  /**
   * A Material TextInputLayout; its id in the layout is txtInputEmail_one, converted to camel case
   * for this field name.
   */
  @NonNull
  public final TextInputLayout txtInputEmailOne;

  @NonNull
  public final TextInputLayout txtInputFirstNameOne;

  @NonNull
  public final TextView txtProfilePhoto;

  @NonNull
  public final TextView txtSignature;

  /**
   * Receives the root and sixteen views from bind in the same order the lookups run; only bind
   * calls it, so none is null.
   */
  private ActivityPersonalDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edtEmail, @NonNull EditText edtFirstName, @NonNull ImageView imgProfilePick,
      @NonNull ImageView imgSignaturePick, @NonNull ImageView imgSignatute,
      @NonNull ProgressBar progressPhoto, @NonNull ProgressBar progressSign,
      @NonNull ConstraintLayout rlProfilePhoto, @NonNull ConstraintLayout rlSignaturePhoto,
      @NonNull TextView txtDocRejectedPhoto, @NonNull TextView txtDocRejectedSignaute,
      @NonNull TextInputLayout txtInputEmailOne, @NonNull TextInputLayout txtInputFirstNameOne,
      @NonNull TextView txtProfilePhoto, @NonNull TextView txtSignature) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.imgProfilePick = imgProfilePick;
    this.imgSignaturePick = imgSignaturePick;
    this.imgSignatute = imgSignatute;
    this.progressPhoto = progressPhoto;
    this.progressSign = progressSign;
    this.rlProfilePhoto = rlProfilePhoto;
    this.rlSignaturePhoto = rlSignaturePhoto;
    this.txtDocRejectedPhoto = txtDocRejectedPhoto;
    this.txtDocRejectedSignaute = txtDocRejectedSignaute;
    this.txtInputEmailOne = txtInputEmailOne;
    this.txtInputFirstNameOne = txtInputFirstNameOne;
    this.txtProfilePhoto = txtProfilePhoto;
    this.txtSignature = txtSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is this layout's root; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_personal_detail, parent, false);
    // Attaching is done here instead, and parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Sixteen lookups follow in a fixed order and stop at the first miss; if btnSave and
      // txtSignature are both absent, only btnSave is reported.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.imgProfilePick;
      ImageView imgProfilePick = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePick == null) {
        break missingId;
      }

      id = R.id.imgSignaturePick;
      ImageView imgSignaturePick = ViewBindings.findChildViewById(rootView, id);
      if (imgSignaturePick == null) {
        break missingId;
      }

      id = R.id.imgSignatute;
      ImageView imgSignatute = ViewBindings.findChildViewById(rootView, id);
      if (imgSignatute == null) {
        break missingId;
      }

      id = R.id.progressPhoto;
      ProgressBar progressPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressPhoto == null) {
        break missingId;
      }

      id = R.id.progressSign;
      ProgressBar progressSign = ViewBindings.findChildViewById(rootView, id);
      if (progressSign == null) {
        break missingId;
      }

      id = R.id.rlProfilePhoto;
      // findChildViewById is generic, so its result is cast at this assignment. A view of another
      // type under this id throws ClassCastException here rather than being reported as missing.
      ConstraintLayout rlProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePhoto == null) {
        break missingId;
      }

      id = R.id.rlSignaturePhoto;
      ConstraintLayout rlSignaturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlSignaturePhoto == null) {
        break missingId;
      }

      id = R.id.txtDocRejectedPhoto;
      TextView txtDocRejectedPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtDocRejectedPhoto == null) {
        break missingId;
      }

      id = R.id.txtDocRejectedSignaute;
      TextView txtDocRejectedSignaute = ViewBindings.findChildViewById(rootView, id);
      if (txtDocRejectedSignaute == null) {
        break missingId;
      }

      id = R.id.txtInputEmail_one;
      TextInputLayout txtInputEmailOne = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEmailOne == null) {
        break missingId;
      }

      // The id is txtInputFirstName_One with a capital O, unlike txtInputEmail_one above. Both
      // become ...One fields, so a search of the layout must use the id's exact case.
      id = R.id.txtInputFirstName_One;
      TextInputLayout txtInputFirstNameOne = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFirstNameOne == null) {
        break missingId;
      }

      id = R.id.txtProfilePhoto;
      TextView txtProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtProfilePhoto == null) {
        break missingId;
      }

      id = R.id.txtSignature;
      TextView txtSignature = ViewBindings.findChildViewById(rootView, id);
      if (txtSignature == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast to RelativeLayout, so a
      // layout with another root type fails here.
      return new ActivityPersonalDetailBinding((RelativeLayout) rootView, btnSave, edtEmail,
          edtFirstName, imgProfilePick, imgSignaturePick, imgSignatute, progressPhoto, progressSign,
          rlProfilePhoto, rlSignaturePhoto, txtDocRejectedPhoto, txtDocRejectedSignaute,
          txtInputEmailOne, txtInputFirstNameOne, txtProfilePhoto, txtSignature);
    }
    // Only a break leads here. id still holds the id of the failed lookup, and getResourceName
    // turns it into a readable name, such as one ending in id/txtSignature.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
