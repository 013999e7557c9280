/*
 * Binds the dialog_microatm_select_device layout: a FrameLayout root holding the ImageView close,
 * the RecyclerView deviceList and the TextView title. inflate passes the new root into bind. bind
 * resolves the three ids in that order and either builds the binding or throws, naming the first
 * missing id.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class DialogMicroatmSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Only the reference is held here. No adapter or layout manager is set, so the list shows
   * nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView title;

  private DialogMicroatmSelectDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView deviceList, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.deviceList = deviceList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMicroatmSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMicroatmSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root, which bind needs. Attachment to parent
    // happens by hand below.
    View root = inflater.inflate(R.layout.dialog_microatm_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMicroatmSelectDeviceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deviceList;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      // R.id.title is also bound as a TextView in DgPaymentBsBinding. This lookup searches only
      // under the rootView given here.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new DialogMicroatmSelectDeviceBinding((FrameLayout) rootView, close, deviceList, title);
    }
    // id holds the last constant tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
