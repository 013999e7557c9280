/*
 * Binds the dialog_makepayment layout to a root LinearLayout and the two TextViews txtAmt and
 * txtMsg. inflate produces the view tree and passes it to bind, which resolves both children by id
 * before calling the private constructor. If either child is missing, bind throws, so an instance
 * never has a null field.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogMakepaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtMsg;

  private DialogMakepaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAmt,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.txtAmt = txtAmt;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMakepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMakepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching is done below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_makepayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMakepaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // txtAmt is searched before txtMsg, so when both are absent the exception reports txtAmt;
      // when only txtMsg is absent, id has moved on to R.id.txtMsg.
      id = R.id.txtAmt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new DialogMakepaymentBinding((LinearLayout) rootView, txtAmt, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
