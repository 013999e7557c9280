/*
 * Binds the activity_service_document layout, whose root is a RelativeLayout, to twenty-three
 * typed fields: a save button, nine image views, one circular image view, four layout containers,
 * a progress bar, two spinners and five text views. inflate inflates the layout and hands the root
 * to bind. bind looks up each id beneath that root in the order written and stops at the first one
 * it cannot find, throwing a NullPointerException that names it. When every lookup succeeds, it
 * passes the root and all the views to the private constructor. After that the object holds only
 * these final references.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityServiceDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names match the layout ids that bind looks up; every field is final and set once in the
   * constructor, so a view later swapped out of the hierarchy is not reflected here.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgAddressProof;

  @NonNull
  public final ImageView imgEditAddressDetails;

  @NonNull
  public final ImageView imgEditCspForm;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final ImageView imgIdentityProof;

  @NonNull
  public final ImageView imgPanCardCamera;

  /**
   * The only field whose type comes from the de.hdodenhof circleimageview library; the layout
   * element with this id must be that class or a subclass of it.
   */
  @NonNull
  public final CircleImageView imgProfileImage;

  @NonNull
  public final ImageView imgProfileImageCamera;

  @NonNull
  public final ImageView imgShopAddressProof;

  @NonNull
  public final ImageView imgSignature;

  /**
   * Declared as a RelativeLayout, unlike the other ll fields, which are LinearLayouts, so code
   * using it gets RelativeLayout behaviour and methods.
   */
  @NonNull
  public final RelativeLayout llBottomView;

  @NonNull
  public final LinearLayout llIdentityProof;

  @NonNull
  public final LinearLayout llShopDetails;

  @NonNull
  public final LinearLayout llVerifiedItems;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinAddressProof;

  @NonNull
  public final Spinner spinShopAddressProof;

  @NonNull
  public final TextView txtAddressDetails;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEnterDetails;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgress;

  /**
   * Takes the root and then the 23 views in the order bind passes them; many share a type, so
   * swapping two ImageView or TextView arguments would still compile and bind the wrong view to a
   * field.
   */
  private ActivityServiceDocumentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgAddressProof, @NonNull ImageView imgEditAddressDetails,
      @NonNull ImageView imgEditCspForm, @NonNull ImageView imgEditProfile,
      @NonNull ImageView imgIdentityProof, @NonNull ImageView imgPanCardCamera,
      @NonNull CircleImageView imgProfileImage, @NonNull ImageView imgProfileImageCamera,
      @NonNull ImageView imgShopAddressProof, @NonNull ImageView imgSignature,
      @NonNull RelativeLayout llBottomView, @NonNull LinearLayout llIdentityProof,
      @NonNull LinearLayout llShopDetails, @NonNull LinearLayout llVerifiedItems,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinAddressProof,
      @NonNull Spinner spinShopAddressProof, @NonNull TextView txtAddressDetails,
      @NonNull TextView txtEmail, @NonNull TextView txtEnterDetails, @NonNull TextView txtName,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgAddressProof = imgAddressProof;
    this.imgEditAddressDetails = imgEditAddressDetails;
    this.imgEditCspForm = imgEditCspForm;
    this.imgEditProfile = imgEditProfile;
    this.imgIdentityProof = imgIdentityProof;
    this.imgPanCardCamera = imgPanCardCamera;
    this.imgProfileImage = imgProfileImage;
    this.imgProfileImageCamera = imgProfileImageCamera;
    this.imgShopAddressProof = imgShopAddressProof;
    this.imgSignature = imgSignature;
    this.llBottomView = llBottomView;
    this.llIdentityProof = llIdentityProof;
    this.llShopDetails = llShopDetails;
    this.llVerifiedItems = llVerifiedItems;
    this.progressBar = progressBar;
    this.spinAddressProof = spinAddressProof;
    this.spinShopAddressProof = spinShopAddressProof;
    this.txtAddressDetails = txtAddressDetails;
    this.txtEmail = txtEmail;
    this.txtEnterDetails = txtEnterDetails;
    this.txtName = txtName;
    this.txtProgress = txtProgress;
  }

  /**
   * Returns the RelativeLayout given to bind, the outermost view of this layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is left detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of parent; attaching happens only
    // through the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks here with id naming that view; for example, if btnSave and
    // imgAddressProof exist but imgEditAddressDetails does not, the third lookup breaks, and none
    // of the twenty later ids are checked.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgAddressProof;
      ImageView imgAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressProof == null) {
        break missingId;
      }

      id = R.id.imgEditAddressDetails;
      ImageView imgEditAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddressDetails == null) {
        break missingId;
      }

      id = R.id.imgEditCspForm;
      ImageView imgEditCspForm = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCspForm == null) {
        break missingId;
      }

      id = R.id.imgEditProfile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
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

      id = R.id.imgProfileImage;
      // The inferred type argument here is CircleImageView, so a plain ImageView under this id
      // throws ClassCastException on assignment instead of taking the break.
      CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.imgProfileImageCamera;
      ImageView imgProfileImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImageCamera == null) {
        break missingId;
      }

      id = R.id.imgShopAddressProof;
      ImageView imgShopAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (imgShopAddressProof == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      RelativeLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llIdentityProof;
      LinearLayout llIdentityProof = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityProof == null) {
        break missingId;
      }

      id = R.id.llShopDetails;
      LinearLayout llShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetails == null) {
        break missingId;
      }

      id = R.id.llVerifiedItems;
      LinearLayout llVerifiedItems = ViewBindings.findChildViewById(rootView, id);
      if (llVerifiedItems == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinAddressProof;
      Spinner spinAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (spinAddressProof == null) {
        break missingId;
      }

      id = R.id.spinShopAddressProof;
      Spinner spinShopAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (spinShopAddressProof == null) {
        break missingId;
      }

      id = R.id.txtAddressDetails;
      TextView txtAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetails == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEnterDetails;
      TextView txtEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterDetails == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 23 views were found and are
      // non-null.
      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new ActivityServiceDocumentBinding((RelativeLayout) rootView, btnSave,
          imgAddressProof, imgEditAddressDetails, imgEditCspForm, imgEditProfile, imgIdentityProof,
          imgPanCardCamera, imgProfileImage, imgProfileImageCamera, imgShopAddressProof,
          imgSignature, llBottomView, llIdentityProof, llShopDetails, llVerifiedItems, progressBar,
          spinAddressProof, spinShopAddressProof, txtAddressDetails, txtEmail, txtEnterDetails,
          txtName, txtProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, for example ending in id/txtEmail, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
