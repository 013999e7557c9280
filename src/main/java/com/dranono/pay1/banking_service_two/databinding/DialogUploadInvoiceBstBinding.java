/*
 * Binds the dialog_upload_invoice_bst layout, whose root is a LinearLayout, to eleven typed child
 * references so code handling the dialog can reach its buttons, list and labels directly. Callers
 * either use inflate, which creates the tree and optionally attaches it to a parent before
 * binding, or call bind on a tree inflated elsewhere. bind resolves every child by id in a fixed
 * sequence and throws on the first one absent, so a binding object exists only when the layout
 * holds all of them. The fields are final and are set once in the private constructor.
 */
package com.dranono.pay1.banking_service_two.databinding;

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

import com.dranono.pay1.banking_service_two.R;

public final class DialogUploadInvoiceBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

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

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtUploadNumber;

  private DialogUploadInvoiceBstBinding(@NonNull LinearLayout rootView, @NonNull TextView camera,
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
    // Returns the root that bind cast to LinearLayout, meeting the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static DialogUploadInvoiceBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadInvoiceBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params, and the view is added by hand below, so bind
    // always receives the layout's own root rather than the parent. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upload_invoice_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadInvoiceBstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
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
      // Each lookup goes through ViewBindings.findChildViewById, which searches beneath rootView;
      // a null result skips every later lookup and jumps to the error path.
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

      // The root is cast to LinearLayout here. A different top-level element in the layout would
      // fail with a ClassCastException rather than the missing-view error.
      return new DialogUploadInvoiceBstBinding((LinearLayout) rootView, camera, cancel, divider,
          gallery, imgDelete, note, ok, rlDelete, rvUpload, title, txtUploadNumber);
    }
    // getResourceName turns the id left by the failed lookup into a readable name. For instance,
    // if only txtUploadNumber is absent, all ten earlier checks pass and the exception names the
    // txtUploadNumber id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
