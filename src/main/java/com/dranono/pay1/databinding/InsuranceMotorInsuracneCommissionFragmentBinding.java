/*
 * Binds the motor-insurance commission screen: a RelativeLayout root with a header LinearLayout
 * and a RecyclerView. inflate builds the tree and passes it to bind, which requires both children
 * and throws naming the first missing one. The binding gives no adapter or layout manager to the
 * RecyclerView, so whoever uses this binding must configure it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceMotorInsuracneCommissionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discountRecyclerView;

  @NonNull
  public final LinearLayout header;

  private InsuranceMotorInsuracneCommissionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discountRecyclerView, @NonNull LinearLayout header) {
    this.rootView = rootView;
    this.discountRecyclerView = discountRecyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMotorInsuracneCommissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent only when attachToParent is true. That case
   * needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static InsuranceMotorInsuracneCommissionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_motor_insuracne_commission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMotorInsuracneCommissionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The recycler is looked up before the header, so when both are absent the message names the
    // recycler's ID. id carries the ID of whichever lookup failed out of the block.
    missingId: {
      id = R.id.discountRecyclerView;
      RecyclerView discountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discountRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new InsuranceMotorInsuracneCommissionFragmentBinding((RelativeLayout) rootView,
          discountRecyclerView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
