/*
 * Binds the item_certificate_preview layout: inflate builds it and bind looks up three ImageViews,
 * a nested LinearLayout and two TextViews by id, keeping them with the LinearLayout root in final
 * fields. A layout that lacks any of the six ids makes bind throw, so a binding that is returned
 * holds every view.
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

public final class ItemCertificatePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnPreview;

  @NonNull
  public final ImageView imgService;

  /**
   * A separate LinearLayout found by its own id, not the root itself.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView txtDimensions;

  @NonNull
  public final TextView txtHeading;

  private ItemCertificatePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDownload, @NonNull ImageView btnPreview, @NonNull ImageView imgService,
      @NonNull LinearLayout llButtons, @NonNull TextView txtDimensions,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPreview = btnPreview;
    this.imgService = imgService;
    this.llButtons = llButtons;
    this.txtDimensions = txtDimensions;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout parameters, while attaching is done
    // separately below so the view is not added twice; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_certificate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatePreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups in fixed order; if btnDownload and btnPreview are found but imgService is not,
    // the break leaves id at R.id.imgService and the later ids are never searched.
    missingId: {
      id = R.id.btnDownload;
      ImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      ImageView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.txtDimensions;
      TextView txtDimensions = ViewBindings.findChildViewById(rootView, id);
      if (txtDimensions == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      return new ItemCertificatePreviewBinding((LinearLayout) rootView, btnDownload, btnPreview,
          imgService, llButtons, txtDimensions, txtHeading);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; this
    // runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
