/*
 * Wraps the loan_dialog_image_kyc layout, exposing a Button and an ImageView under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind finds btnOk, then
 * dialog_imageview, throws NullPointerException naming the first absent id, and otherwise wraps
 * the root.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class LoanDialogImageKycBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView dialogImageview;

  private LoanDialogImageKycBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView dialogImageview) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogImageview = dialogImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDialogImageKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDialogImageKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's own root. The parent, if
    // any, only supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.loan_dialog_image_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDialogImageKycBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the message names btnOk.
      id = R.id.dialog_imageview;
      ImageView dialogImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageview == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after both lookups pass, and it throws
      // ClassCastException for any other root class.
      return new LoanDialogImageKycBinding((RelativeLayout) rootView, btnOk, dialogImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
