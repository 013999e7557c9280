/*
 * Gives typed references to the six id-bearing views of the activity_khata_list layout and to its
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which looks up each id
 * under it. bind returns a binding only if all six lookups succeed; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityKhataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBlankPage;

  @NonNull
  public final RecyclerView recyclerKhataList;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView txtAmountPending;

  @NonNull
  public final TextView txtNoOfInvoice;

  /**
   * Typed as plain View, so any view class at this id satisfies bind.
   */
  @NonNull
  public final View view18;

  private ActivityKhataListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBlankPage, @NonNull RecyclerView recyclerKhataList,
      @NonNull RelativeLayout rlView, @NonNull TextView txtAmountPending,
      @NonNull TextView txtNoOfInvoice, @NonNull View view18) {
    this.rootView = rootView;
    this.llBlankPage = llBlankPage;
    this.recyclerKhataList = recyclerKhataList;
    this.rlView = rlView;
    this.txtAmountPending = txtAmountPending;
    this.txtNoOfInvoice = txtNoOfInvoice;
    this.view18 = view18;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKhataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_khata_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: if recyclerKhataList and view18 are both missing,
    // the message names recyclerKhataList.
    missingId: {
      id = R.id.llBlankPage;
      LinearLayout llBlankPage = ViewBindings.findChildViewById(rootView, id);
      if (llBlankPage == null) {
        break missingId;
      }

      id = R.id.recyclerKhataList;
      RecyclerView recyclerKhataList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKhataList == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.txtAmountPending;
      TextView txtAmountPending = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountPending == null) {
        break missingId;
      }

      id = R.id.txtNoOfInvoice;
      TextView txtNoOfInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfInvoice == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails this cast after all lookups
      // passed.
      return new ActivityKhataListBinding((RelativeLayout) rootView, llBlankPage, recyclerKhataList,
          rlView, txtAmountPending, txtNoOfInvoice, view18);
    }
    // Reached only after a break; id still holds the failed lookup, which getResourceName turns
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
