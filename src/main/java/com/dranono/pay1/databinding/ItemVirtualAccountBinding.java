/*
 * Binds the item_virtual_account layout, a LinearLayout root containing a nested LinearLayout and
 * four TextViews, into a holder with one final field per view. Both inflate overloads build the
 * view tree and call bind, which looks each child up by id, stops at the first one missing and
 * throws with its resource name; only when all five are found is the binding constructed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemVirtualAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root; getRoot returns the outer LinearLayout, not this one.
   */
  @NonNull
  public final LinearLayout llVirtualAccountDetails;

  @NonNull
  public final TextView txtCopyAccountNo;

  @NonNull
  public final TextView txtCopyIfscCode;

  @NonNull
  public final TextView txtVirtualAccountNo;

  @NonNull
  public final TextView txtVirtualIfscCode;

  private ItemVirtualAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVirtualAccountDetails, @NonNull TextView txtCopyAccountNo,
      @NonNull TextView txtCopyIfscCode, @NonNull TextView txtVirtualAccountNo,
      @NonNull TextView txtVirtualIfscCode) {
    this.rootView = rootView;
    this.llVirtualAccountDetails = llVirtualAccountDetails;
    this.txtCopyAccountNo = txtCopyAccountNo;
    this.txtCopyIfscCode = txtCopyIfscCode;
    this.txtVirtualAccountNo = txtVirtualAccountNo;
    this.txtVirtualIfscCode = txtVirtualIfscCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_virtual_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualAccountBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.llVirtualAccountDetails;
      // findChildViewById searches the root's descendants, so the four TextViews can sit inside
      // llVirtualAccountDetails or anywhere else under the root; each lookup is independent of the
      // others.
      LinearLayout llVirtualAccountDetails =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAccountDetails == null) {
        break missingId;
      }

      id = R.id.txtCopyAccountNo;
      TextView txtCopyAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyAccountNo == null) {
        break missingId;
      }

      id = R.id.txtCopyIfscCode;
      TextView txtCopyIfscCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopyIfscCode == null) {
        break missingId;
      }

      id = R.id.txtVirtualAccountNo;
      TextView txtVirtualAccountNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualAccountNo == null) {
        break missingId;
      }

      id = R.id.txtVirtualIfscCode;
      TextView txtVirtualIfscCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualIfscCode == null) {
        break missingId;
      }

      // All five children are non-null here, as the constructor's @NonNull parameters expect; the
      // cast of the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ItemVirtualAccountBinding((LinearLayout) rootView, llVirtualAccountDetails,
          txtCopyAccountNo, txtCopyIfscCode, txtVirtualAccountNo, txtVirtualIfscCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for a missing
    // txtVirtualIfscCode the message ends with the entry name txtVirtualIfscCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
