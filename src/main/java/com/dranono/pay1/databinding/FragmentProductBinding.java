/*
 * Gives typed access to the fragment_product layout: a RelativeLayout root holding three Buttons
 * and four LinearLayouts. Creation passes through inflate to bind. bind looks up the seven
 * children by id in a fixed order and calls the private constructor only when all are found. The
 * first missing child ends binding with an exception that names it. The fields are final, so a
 * binding never changes the views it points at after construction.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompareAarambh;

  @NonNull
  public final Button btnCompareGati;

  @NonNull
  public final Button btncompareUnnati;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCommissionParent;

  @NonNull
  public final LinearLayout llCommissionParentCompare;

  @NonNull
  public final LinearLayout llCommissionTopParent;

  /**
   * Takes three Buttons and then four LinearLayouts. Arguments of one type can be swapped without
   * a compile error, so this order must match the call in bind.
   */
  private FragmentProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCompareAarambh, @NonNull Button btnCompareGati,
      @NonNull Button btncompareUnnati, @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCommissionParent, @NonNull LinearLayout llCommissionParentCompare,
      @NonNull LinearLayout llCommissionTopParent) {
    this.rootView = rootView;
    this.btnCompareAarambh = btnCompareAarambh;
    this.btnCompareGati = btnCompareGati;
    this.btncompareUnnati = btncompareUnnati;
    this.llBottomView = llBottomView;
    this.llCommissionParent = llCommissionParent;
    this.llCommissionParentCompare = llCommissionParentCompare;
    this.llCommissionTopParent = llCommissionTopParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes such as layout_width are not turned into
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment, if requested, happens through addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // btnCompareAarambh is checked first, so when it and a later view are both missing, only
      // btnCompareAarambh is reported.
      id = R.id.btnCompareAarambh;
      Button btnCompareAarambh = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareAarambh == null) {
        break missingId;
      }

      id = R.id.btnCompareGati;
      Button btnCompareGati = ViewBindings.findChildViewById(rootView, id);
      if (btnCompareGati == null) {
        break missingId;
      }

      id = R.id.btncompareUnnati;
      Button btncompareUnnati = ViewBindings.findChildViewById(rootView, id);
      if (btncompareUnnati == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCommissionParent;
      LinearLayout llCommissionParent = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionParent == null) {
        break missingId;
      }

      id = R.id.llCommissionParentCompare;
      LinearLayout llCommissionParentCompare = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionParentCompare == null) {
        break missingId;
      }

      id = R.id.llCommissionTopParent;
      LinearLayout llCommissionTopParent = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionTopParent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new FragmentProductBinding((RelativeLayout) rootView, btnCompareAarambh,
          btnCompareGati, btncompareUnnati, llBottomView, llCommissionParent,
          llCommissionParentCompare, llCommissionTopParent);
    }
    // If the first six lookups succeed and llCommissionTopParent fails, id still holds
    // R.id.llCommissionTopParent here. getResourceName turns that id into the package:id/entry
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
