/*
 * Binds the fragment_select_device layout, a RelativeLayout holding a close ImageView and a
 * RecyclerView, to typed fields. Both inflate overloads hand the built tree to bind. bind looks up
 * each child by id and either builds the holder or throws, naming the first id it could not find.
 * So no instance is ever created with a null view field.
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

public final class FragmentSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseDeviceList;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentSelectDeviceBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attach=false lets the parent supply layout params while still
    // returning the inflated root rather than the parent, which is what bind must receive;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDeviceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below with id still holding that
    // lookup's id, so the first missing view in lookup order is the one reported.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FragmentSelectDeviceBinding((RelativeLayout) rootView, imgCloseDeviceList,
          recyclerDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
