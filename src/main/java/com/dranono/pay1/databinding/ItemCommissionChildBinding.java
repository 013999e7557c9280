/*
 * Holds direct references to the views of the item_commission_child layout, so callers do not have
 * to look them up again and again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds the seven required child views in a fixed order and hands them, with the root,
 * to the private constructor. If any lookup fails, bind throws instead of returning a partial
 * object, so every public field of a returned instance is non-null.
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

/**
 * Every field is final and set once in the constructor. The root LinearLayout stays private and is
 * reachable only through getRoot.
 */
public final class ItemCommissionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommissionChild;

  @NonNull
  public final LinearLayout llCommissionChildCompare;

  @NonNull
  public final LinearLayout llCommissionParent;

  @NonNull
  public final LinearLayout llHeadingCommission;

  @NonNull
  public final TextView txtCommission;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHeadingCompare;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind has already
   * checked each argument for null.
   */
  private ItemCommissionChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommissionChild, @NonNull LinearLayout llCommissionChildCompare,
      @NonNull LinearLayout llCommissionParent, @NonNull LinearLayout llHeadingCommission,
      @NonNull TextView txtCommission, @NonNull TextView txtHeading,
      @NonNull TextView txtHeadingCompare) {
    this.rootView = rootView;
    this.llCommissionChild = llCommissionChild;
    this.llCommissionChildCompare = llCommissionChildCompare;
    this.llCommissionParent = llCommissionParent;
    this.llHeadingCommission = llHeadingCommission;
    this.txtCommission = txtCommission;
    this.txtHeading = txtHeading;
    this.txtHeadingCompare = txtHeadingCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done
    // separately below, so passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_commission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionChildBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The lookups run in the order listed, so when several views are absent the error names the
    // first one. For example, llCommission_child is reported before llCommissionParent.
    missingId: {
      id = R.id.llCommission_child;
      LinearLayout llCommissionChild = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionChild == null) {
        break missingId;
      }

      id = R.id.llCommission_childCompare;
      LinearLayout llCommissionChildCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionChildCompare == null) {
        break missingId;
      }

      id = R.id.llCommissionParent;
      LinearLayout llCommissionParent = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionParent == null) {
        break missingId;
      }

      id = R.id.llHeadingCommission;
      LinearLayout llHeadingCommission = ViewBindings.findChildViewById(rootView, id);
      if (llHeadingCommission == null) {
        break missingId;
      }

      id = R.id.txtCommission;
      TextView txtCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtCommission == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtHeadingCompare;
      TextView txtHeadingCompare = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingCompare == null) {
        break missingId;
      }

      // This cast assumes the layout's root is a LinearLayout. Binding a view of any other type
      // throws ClassCastException here.
      return new ItemCommissionChildBinding((LinearLayout) rootView, llCommissionChild,
          llCommissionChildCompare, llCommissionParent, llHeadingCommission, txtCommission,
          txtHeading, txtHeadingCompare);
    }
    // This runs only after a lookup has failed. getResourceName turns the numeric id into its full
    // package:type/entry name, which keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
