/*
 * Gives typed access to the views of the dialog_confirm_upi_bene_info layout, whose root is a
 * FrameLayout. inflate creates the view tree from the layout and forwards it to bind. bind looks
 * up six children by id and only then builds the object through the private constructor. A binding
 * therefore exists only when every required child is present, and its references stay fixed for
 * its lifetime.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogConfirmUpiBeneInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; callers add this view to a window or parent to show the dialog
   * content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView holderName;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final Button sendRequestButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upiId;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private DialogConfirmUpiBeneInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView holderName, @NonNull TextView mobileNumber,
      @NonNull Button sendRequestButton, @NonNull TextView title, @NonNull TextView upiId) {
    this.rootView = rootView;
    this.close = close;
    this.holderName = holderName;
    this.mobileNumber = mobileNumber;
    this.sendRequestButton = sendRequestButton;
    this.title = title;
    this.upiId = upiId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmUpiBeneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses null and false, so the root is created detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmUpiBeneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate never attaches on its own. Attachment is
    // decided by attachToParent and done by the explicit addView call, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_confirm_upi_bene_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmUpiBeneInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup overwrites id first, so when a lookup returns null, id still holds the id of
      // that view for the error message.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.holder_name;
      TextView holderName = ViewBindings.findChildViewById(rootView, id);
      if (holderName == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upi_id;
      TextView upiId = ViewBindings.findChildViewById(rootView, id);
      if (upiId == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new DialogConfirmUpiBeneInfoBinding((FrameLayout) rootView, close, holderName,
          mobileNumber, sendRequestButton, title, upiId);
    }
    // If both holder_name and upi_id were absent, only holder_name would be named, because the
    // block is left at the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
