/*
 * Binds the activity_document_upload layout, whose LinearLayout root holds nine TextViews, to
 * typed fields. Both inflate overloads inflate without attaching, add the root to the parent only
 * if asked, and then pass it to bind. bind looks up each required id beneath the root and builds
 * the holder only when all nine are found. A missing id stops the lookup and raises a
 * NullPointerException naming that id, so a binding that is returned has every field set.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aadharCardPic;

  @NonNull
  public final TextView cancelledCheckPic;

  @NonNull
  public final TextView estMessage;

  @NonNull
  public final TextView gstPic;

  @NonNull
  public final TextView panCardPic;

  @NonNull
  public final TextView registrationForm;

  @NonNull
  public final TextView shopEstPic;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView uploadRegistrationForm;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ActivityDocumentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aadharCardPic, @NonNull TextView cancelledCheckPic,
      @NonNull TextView estMessage, @NonNull TextView gstPic, @NonNull TextView panCardPic,
      @NonNull TextView registrationForm, @NonNull TextView shopEstPic, @NonNull TextView submit,
      @NonNull TextView uploadRegistrationForm) {
    this.rootView = rootView;
    this.aadharCardPic = aadharCardPic;
    this.cancelledCheckPic = cancelledCheckPic;
    this.estMessage = estMessage;
    this.gstPic = gstPic;
    this.panCardPic = panCardPic;
    this.registrationForm = registrationForm;
    this.shopEstPic = shopEstPic;
    this.submit = submit;
    this.uploadRegistrationForm = uploadRegistrationForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are dropped and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentUploadBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it before searching.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends them, so if both est_message and
      // gst_pic were absent, only est_message would be reported.
      id = R.id.aadhar_card_pic;
      TextView aadharCardPic = ViewBindings.findChildViewById(rootView, id);
      if (aadharCardPic == null) {
        break missingId;
      }

      id = R.id.cancelled_check_pic;
      TextView cancelledCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (cancelledCheckPic == null) {
        break missingId;
      }

      id = R.id.est_message;
      TextView estMessage = ViewBindings.findChildViewById(rootView, id);
      if (estMessage == null) {
        break missingId;
      }

      id = R.id.gst_pic;
      TextView gstPic = ViewBindings.findChildViewById(rootView, id);
      if (gstPic == null) {
        break missingId;
      }

      id = R.id.pan_Card_pic;
      TextView panCardPic = ViewBindings.findChildViewById(rootView, id);
      if (panCardPic == null) {
        break missingId;
      }

      id = R.id.registration_form;
      TextView registrationForm = ViewBindings.findChildViewById(rootView, id);
      if (registrationForm == null) {
        break missingId;
      }

      id = R.id.shop_est_pic;
      TextView shopEstPic = ViewBindings.findChildViewById(rootView, id);
      if (shopEstPic == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload_registration_form;
      TextView uploadRegistrationForm = ViewBindings.findChildViewById(rootView, id);
      if (uploadRegistrationForm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another type fails here
      // with a ClassCastException instead of the missing-id error.
      return new ActivityDocumentUploadBinding((LinearLayout) rootView, aadharCardPic,
          cancelledCheckPic, estMessage, gstPic, panCardPic, registrationForm, shopEstPic, submit,
          uploadRegistrationForm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
