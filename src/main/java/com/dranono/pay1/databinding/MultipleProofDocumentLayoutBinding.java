/*
 * Binds the multiple_proof_document_layout layout: a LinearLayout root with a Button, two
 * TextViews, an ImageView, nested layouts and a Spinner. Both inflate overloads end in bind, which
 * resolves the children in a fixed order and reuses the root itself as llIdentityProof. bind
 * throws a NullPointerException naming the first id it cannot find, so callers get either a
 * complete binding or none.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class MultipleProofDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeclaration;

  @NonNull
  public final TextView documentType;

  @NonNull
  public final ImageView imgPanCardCamera;

  /**
   * Always the same object as rootView, so changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final LinearLayout llIdentityProof;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlImageLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final Spinner spinAddressProof;

  private MultipleProofDocumentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeclaration, @NonNull TextView documentType,
      @NonNull ImageView imgPanCardCamera, @NonNull LinearLayout llIdentityProof,
      @NonNull LinearLayout llImage, @NonNull RelativeLayout rlImageLayout,
      @NonNull TextView sectionTitle, @NonNull Spinner spinAddressProof) {
    this.rootView = rootView;
    this.btnDeclaration = btnDeclaration;
    this.documentType = documentType;
    this.imgPanCardCamera = imgPanCardCamera;
    this.llIdentityProof = llIdentityProof;
    this.llImage = llImage;
    this.rlImageLayout = rlImageLayout;
    this.sectionTitle = sectionTitle;
    this.spinAddressProof = spinAddressProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleProofDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleProofDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The tree is attached by addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_proof_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleProofDocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup so the error path after the block can report which
      // view was absent.
      id = R.id.btnDeclaration;
      Button btnDeclaration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeclaration == null) {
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

      // The identity proof layout is the root view itself.
      LinearLayout llIdentityProof = (LinearLayout) rootView;

      // findChildViewById searches only beneath the root, so the identity-proof layout is taken
      // directly without a null check. id moves on to llImage here.
      id = R.id.llImage;
      LinearLayout llImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rlImageLayout;
      RelativeLayout rlImageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImageLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.spinAddressProof;
      Spinner spinAddressProof = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinAddressProof == null) {
        break missingId;
      }

      // All six lookups succeeded to get here; the root is passed twice, once as the binding's
      // root and once as llIdentityProof.
      return new MultipleProofDocumentLayoutBinding((LinearLayout) rootView, btnDeclaration,
          documentType, imgPanCardCamera, llIdentityProof, llImage, rlImageLayout, sectionTitle,
          spinAddressProof);
    }
    // For example, a layout lacking the Spinner ends here with id equal to R.id.spinAddressProof
    // and a message ending in id/spinAddressProof.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
