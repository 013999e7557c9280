/*
 * Binds the dialog_upload_invoice layout, with a LinearLayout root, to fields for camera, gallery,
 * cancel and OK text views, a note, a title, an upload counter, a divider, a delete icon inside
 * its RelativeLayout, and a RecyclerView. The inflate overloads create the tree and delegate to
 * bind. bind checks all eleven children in a fixed order and returns a fully populated binding, or
 * throws naming the first missing one. The binding configures nothing; it only collects references
 * to the views.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogUploadInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as plain View, so any view type with the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView ok;

  /**
   * Container typed as RelativeLayout. The view found by rlDelete must be that class, or assigning
   * it in bind fails.
   */
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtUploadNumber;

  private DialogUploadInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull View divider, @NonNull TextView gallery,
      @NonNull ImageView imgDelete, @NonNull TextView note, @NonNull TextView ok,
      @NonNull RelativeLayout rlDelete, @NonNull RecyclerView rvUpload, @NonNull TextView title,
      @NonNull TextView txtUploadNumber) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.divider = divider;
    this.gallery = gallery;
    this.imgDelete = imgDelete;
    this.note = note;
    this.ok = ok;
    this.rlDelete = rlDelete;
    this.rvUpload = rvUpload;
    this.title = title;
    this.txtUploadNumber = txtUploadNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the root itself, which bind needs. The parent, when
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_upload_invoice, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadInvoiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go alphabetically by field, from camera through txtUploadNumber, and the first null
    // jumps to the throw. For example, if rvUpload is absent, the eight views before it are found,
    // the search ends there, and rvUpload is reported even if title and txtUploadNumber are also
    // missing.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rlDelete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rvUpload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtUploadNumber;
      TextView txtUploadNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadNumber == null) {
        break missingId;
      }

      // All eleven children exist at this point, so no field is null.
      return new DialogUploadInvoiceBinding((LinearLayout) rootView, camera, cancel, divider,
          gallery, imgDelete, note, ok, rlDelete, rvUpload, title, txtUploadNumber);
    }
    // Builds the exception text from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
