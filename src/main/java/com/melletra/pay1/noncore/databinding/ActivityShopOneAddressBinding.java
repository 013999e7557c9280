/*
 * Gives typed access to the address screen's root ConstraintLayout, its RecyclerView, an
 * add-new-address TextView and txtDefaultAddress, which is bound as a LinearLayout. inflate
 * creates the views from the layout resource and passes the root to bind. bind looks up the three
 * children in a fixed order and either builds the instance with all of them or throws on the first
 * one it cannot find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityShopOneAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final TextView txtAddNewAddress;

  @NonNull
  public final LinearLayout txtDefaultAddress;

  private ActivityShopOneAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerAddress, @NonNull TextView txtAddNewAddress,
      @NonNull LinearLayout txtDefaultAddress) {
    this.rootView = rootView;
    this.recyclerAddress = recyclerAddress;
    this.txtAddNewAddress = txtAddNewAddress;
    this.txtDefaultAddress = txtDefaultAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopOneAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopOneAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only shapes layout params, and the manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_one_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopOneAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the error path with id still holding that child's ID. With
    // recyclerAddress present but txtAddNewAddress missing, the message names txtAddNewAddress and
    // txtDefaultAddress is never searched for.
    missingId: {
      id = R.id.recyclerAddress;
      RecyclerView recyclerAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddress == null) {
        break missingId;
      }

      id = R.id.txtAddNewAddress;
      TextView txtAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewAddress == null) {
        break missingId;
      }

      id = R.id.txtDefaultAddress;
      LinearLayout txtDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDefaultAddress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast fails.
      return new ActivityShopOneAddressBinding((ConstraintLayout) rootView, recyclerAddress,
          txtAddNewAddress, txtDefaultAddress);
    }
    // The exception is a NullPointerException carrying the resource name of the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
