/*
 * Binds the dialog_upi_bene_add_successfully layout, which has a FrameLayout root, to fields for a
 * RelativeLayout container, a description, a heading and an OK text view. Both inflate overloads
 * produce a tree and hand it to bind. bind looks up the four children in a fixed order and returns
 * a binding only if all of them exist; otherwise it throws, naming the first one it could not
 * find.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogUpiBeneAddSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Container typed as RelativeLayout. The view with the id rlSuccessFail must be of that class,
   * or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final TextView txtSuccessHeading;

  /**
   * The OK control is a TextView rather than a Button in this layout, so callers handle clicks on
   * a TextView.
   */
  @NonNull
  public final TextView txtSuccessOk;

  private DialogUpiBeneAddSuccessfullyBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout rlSuccessFail, @NonNull TextView textDescriotion,
      @NonNull TextView txtSuccessHeading, @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpiBeneAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpiBeneAddSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here so the returned view is the layout root. The optional parent is
    // used only to shape its layout params.
    View root = inflater.inflate(R.layout.dialog_upi_bene_add_successfully, parent, false);
    if (attachToParent) {
      // This step needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpiBeneAddSuccessfullyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from rlSuccessFail to txtSuccessOk and break at the first absence. For example,
    // if textDescriotion is missing, id holds textDescriotion when the block exits and the later
    // two views are never searched.
    missingId: {
      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // Every child was found, so each field is non-null.
      return new DialogUpiBeneAddSuccessfullyBinding((FrameLayout) rootView, rlSuccessFail,
          textDescriotion, txtSuccessHeading, txtSuccessOk);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
