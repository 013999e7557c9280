/*
 * Binds the dialog_app_select_device layout, whose root and both children are LinearLayouts, and
 * keeps references to the two children. Both inflate overloads route into bind. bind finds the
 * children by ID and throws, naming the first one absent, when either is missing.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogAppSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetooth;

  @NonNull
  public final LinearLayout usb;

  private DialogAppSelectDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetooth, @NonNull LinearLayout usb) {
    this.rootView = rootView;
    this.bluetooth = bluetooth;
    this.usb = usb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and calls addView only on request, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static DialogAppSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppSelectDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // bluetooth is checked first, so when both children are missing the message names bluetooth.
    missingId: {
      id = R.id.bluetooth;
      LinearLayout bluetooth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bluetooth == null) {
        break missingId;
      }

      id = R.id.usb;
      LinearLayout usb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usb == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogAppSelectDeviceBinding((LinearLayout) rootView, bluetooth, usb);
    }
    // Converts the ID from the failed lookup into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
