/*
 * Binds one inflated layout whose root is a FrameLayout holding a LinearLayout and three
 * TextViews, and exposes each view as a final field. Both inflate overloads end in bind, and
 * callers that already hold an inflated root can call bind directly. bind looks up every required
 * child and then either builds the holder or throws an exception that names the first absent ID.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ItemMicroatmSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deviceId1;

  @NonNull
  public final TextView deviceId2;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind, and that is why each public
   * field is non-null.
   */
  private ItemMicroatmSelectDeviceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView deviceId1, @NonNull TextView deviceId2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.deviceId1 = deviceId1;
    this.deviceId2 = deviceId2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroatmSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroatmSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params suited to
    // parent without adding the view. The add happens below only when it is asked for.
    View root = inflater.inflate(R.layout.item_microatm_select_device, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroatmSelectDeviceBinding bind(@NonNull View rootView) {
    // Leaving the labelled block keeps the ID of the first view that was not found.
    int id;
    // Lookups run in a fixed order: container, deviceId1, deviceId2, title. If both deviceId1 and
    // title are absent, the block is left at deviceId1 and only that ID is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceId1;
      TextView deviceId1 = ViewBindings.findChildViewById(rootView, id);
      if (deviceId1 == null) {
        break missingId;
      }

      id = R.id.deviceId2;
      TextView deviceId2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceId2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemMicroatmSelectDeviceBinding((FrameLayout) rootView, container, deviceId1,
          deviceId2, title);
    }
    // getResourceName turns the saved integer ID back into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
