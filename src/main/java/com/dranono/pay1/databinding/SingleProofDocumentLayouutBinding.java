/*
 * Binds the single_proof_document_layouut layout to typed fields. inflate builds the views and
 * hands the root to bind, which finds the docName, documentType and sectionTitle TextViews and the
 * imgPanCardCamera ImageView under it. llIdentityProof is not looked up; it is the root
 * LinearLayout itself, so it is the same object getRoot() returns. The first missing ID stops bind
 * with a NullPointerException that names it.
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

public final class SingleProofDocumentLayouutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ImageView imgPanCardCamera;

  @NonNull
  public final LinearLayout llIdentityProof;

  @NonNull
  public final TextView sectionTitle;

  private SingleProofDocumentLayouutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView docName, @NonNull TextView documentType, @NonNull ImageView imgPanCardCamera,
      @NonNull LinearLayout llIdentityProof, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.docName = docName;
    this.documentType = documentType;
    this.imgPanCardCamera = imgPanCardCamera;
    this.llIdentityProof = llIdentityProof;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleProofDocumentLayouutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleProofDocumentLayouutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, never by the inflater, so parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.single_proof_document_layouut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleProofDocumentLayouutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.docName;
      TextView docName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.documentType;
      TextView documentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.imgPanCardCamera;
      ImageView imgPanCardCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardCamera == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so this step cannot fail a null check. It can
      // only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llIdentityProof = (LinearLayout) rootView;

      // Looked up last, so a missing sectionTitle is reported only when the other three lookups
      // have succeeded.
      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new SingleProofDocumentLayouutBinding((LinearLayout) rootView, docName, documentType,
          imgPanCardCamera, llIdentityProof, sectionTitle);
    }
    // id holds whichever lookup broke out, for example R.id.documentType when docName was found
    // and documentType was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
