/*
 * Wraps the item_earning_report_details_child layout: a LinearLayout root and four required
 * TextViews found by id. Unlike the other bindings here, llParent is not looked up; bind reuses
 * the root for it. As a result, llParent and getRoot() return the same object. Both inflate
 * overloads end in bind, which throws naming the first missing TextView id.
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

public final class ItemEarningReportDetailsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, so layout changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtComm;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTransaction;

  private ItemEarningReportDetailsChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView txtAmount, @NonNull TextView txtComm,
      @NonNull TextView txtName, @NonNull TextView txtTransaction) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtAmount = txtAmount;
    this.txtComm = txtComm;
    this.txtName = txtName;
    this.txtTransaction = txtTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningReportDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningReportDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_earning_report_details_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningReportDetailsChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as llParent
      LinearLayout llParent = (LinearLayout) rootView;

      // Example: if the layout lacks txtComm, the first lookup passes, this one's successor fails,
      // and id stays R.id.txtComm for the message.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtComm;
      TextView txtComm = ViewBindings.findChildViewById(rootView, id);
      if (txtComm == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTransaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      // rootView appears twice, once as the private root and once as llParent, matching the reuse
      // at the top of bind.
      return new ItemEarningReportDetailsChildBinding((LinearLayout) rootView, llParent, txtAmount,
          txtComm, txtName, txtTransaction);
    }
    // Only the four TextView ids can reach this point, because llParent never goes through a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
