/*
 * Wraps the item_dialog_contest_billpayment layout: a LinearLayout root with two required
 * ImageViews, icClose and imgContest. Both inflate methods end in bind. bind either returns the
 * complete binding or throws a NullPointerException naming the first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemDialogContestBillpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgContest;

  private ItemDialogContestBillpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icClose, @NonNull ImageView imgContest) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.imgContest = imgContest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogContestBillpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogContestBillpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_contest_billpayment, parent, false);
    // With a null parent, attachToParent must be false, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogContestBillpaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids ic_close and img_contest are read through their R.id constants; renaming
      // either id in the layout changes the constant this line needs.
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_contest;
      ImageView imgContest = ViewBindings.findChildViewById(rootView, id);
      if (imgContest == null) {
        break missingId;
      }

      // Lookups run in field order, so if both images are missing, the error names ic_close.
      return new ItemDialogContestBillpaymentBinding((LinearLayout) rootView, icClose, imgContest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failed id, for example a
    // package:id/img_contest string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
