/*
 * Binds the two views of the fragment_select_bt_device layout, a close ImageView and a
 * RecyclerView, to final fields on a RelativeLayout-rooted binding. Both inflate methods end in
 * bind, which looks up imgCloseDeviceList and then recyclerDeviceList, and constructs the binding
 * only once both exist. getRoot returns the root that bind received.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class FragmentSelectBtDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseDeviceList;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  private FragmentSelectBtDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCloseDeviceList, @NonNull RecyclerView recyclerDeviceList) {
    this.rootView = rootView;
    this.imgCloseDeviceList = imgCloseDeviceList;
    this.recyclerDeviceList = recyclerDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_select_bt_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBtDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception below.
    int id;
    // imgCloseDeviceList is checked first, so when both views are absent the exception names it.
    missingId: {
      id = R.id.imgCloseDeviceList;
      ImageView imgCloseDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDeviceList == null) {
        break missingId;
      }

      id = R.id.recyclerDeviceList;
      RecyclerView recyclerDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeviceList == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed.
      return new FragmentSelectBtDeviceBinding((RelativeLayout) rootView, imgCloseDeviceList,
          recyclerDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
