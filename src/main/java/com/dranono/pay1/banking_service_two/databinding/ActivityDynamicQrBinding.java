/*
 * Binds the activity_dynamic_qr layout, a FrameLayout root with an amount input inside a
 * TextInputLayout, a generate button, a QR image, a shop name label, an expiry countdown label and
 * a support floating button. inflate builds the tree and passes it to bind, which fetches each
 * child by id in turn and wraps them all in one binding. A missing child makes bind throw a
 * NullPointerException carrying that view's resource name rather than return a partial binding.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.utility.SupportFabView;

public final class ActivityDynamicQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonGenerateQr;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView retailerShopName;

  @NonNull
  public final TextView txtExpireCountDown;

  @NonNull
  public final TextInputLayout txtInputAmount;

  /**
   * Only bind calls this, after all seven child views have been found.
   */
  private ActivityDynamicQrBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonGenerateQr, @NonNull EditText edtAmount,
      @NonNull SupportFabView fabSupport, @NonNull ImageView qrImage,
      @NonNull TextView retailerShopName, @NonNull TextView txtExpireCountDown,
      @NonNull TextInputLayout txtInputAmount) {
    this.rootView = rootView;
    this.buttonGenerateQr = buttonGenerateQr;
    this.edtAmount = edtAmount;
    this.fabSupport = fabSupport;
    this.qrImage = qrImage;
    this.retailerShopName = retailerShopName;
    this.txtExpireCountDown = txtExpireCountDown;
    this.txtInputAmount = txtInputAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after a detached inflate, so attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicQrBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor, and id still names the missing
    // view.
    missingId: {
      id = R.id.buttonGenerateQr;
      Button buttonGenerateQr = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateQr == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      // The support button is assigned to the SupportFabView type, so the layout entry must be
      // that class or the assignment throws ClassCastException.
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.retailerShopName;
      TextView retailerShopName = ViewBindings.findChildViewById(rootView, id);
      if (retailerShopName == null) {
        break missingId;
      }

      id = R.id.txtExpireCountDown;
      TextView txtExpireCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireCountDown == null) {
        break missingId;
      }

      id = R.id.txtInputAmount;
      TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ActivityDynamicQrBinding((FrameLayout) rootView, buttonGenerateQr, edtAmount,
          fabSupport, qrImage, retailerShopName, txtExpireCountDown, txtInputAmount);
    }
    // The resource name goes into the message rather than the raw integer, so the failing layout
    // entry can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
