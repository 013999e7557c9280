/*
 * Keeps typed references to the two buttons, image and four text views of the
 * layout_dialog_delete_biller layout, under a ConstraintLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind resolves each child by ID in
 * declaration order. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing ID.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutDialogDeleteBillerBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller shows or attaches, while the public fields
   * point into its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtServiceName;

  @NonNull
  public final TextView txtTransID;

  private LayoutDialogDeleteBillerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete, @NonNull ImageView imgService,
      @NonNull TextView textView24, @NonNull TextView txtCustomerName,
      @NonNull TextView txtServiceName, @NonNull TextView txtTransID) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.imgService = imgService;
    this.textView24 = textView24;
    this.txtCustomerName = txtCustomerName;
    this.txtServiceName = txtServiceName;
    this.txtTransID = txtTransID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDeleteBillerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps default layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDeleteBillerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, which bind
    // requires. The explicit addView then attaches it, and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.layout_dialog_delete_biller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDeleteBillerBinding bind(@NonNull View rootView) {
    int id;
    // Each branch below sets id before its lookup. After a break, id therefore names the view that
    // was not found.
    missingId: {
      id = R.id.btnCancel;
      // Throws ClassCastException if the view found under this ID is not a Button, for example if
      // it were a plain TextView.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imgService;
      ImageView imgService = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txtTransID;
      TextView txtTransID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransID == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutDialogDeleteBillerBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          imgService, textView24, txtCustomerName, txtServiceName, txtTransID);
    }
    // Converts the integer ID into its package:id/entry resource name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
