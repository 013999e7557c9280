/*
 * Gives typed access to the views of a layout with a LinearLayout root: three image views, a
 * RelativeLayout, another LinearLayout, three text views and a view of the app's own
 * SupportFabView type. Instances come either from inflate, which builds the layout and passes its
 * root to bind, or from bind on an existing view tree. bind resolves all nine children by ID in a
 * fixed order and returns only when every one is found. Otherwise it throws with the name of the
 * first missing ID. The fields are final, so they keep pointing at the same views.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.utility.SupportFabView;

public final class ActivityStaticQrUpiBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView download;

  /**
   * Typed as the app's own view class. The element with this ID must be a SupportFabView, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final TextView merchantMobile;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final ImageView nextQrCode;

  @NonNull
  public final ImageView prevQrCode;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final RelativeLayout rl;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private ActivityStaticQrUpiBsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView download,
      @NonNull SupportFabView fabSupport, @NonNull TextView merchantMobile,
      @NonNull TextView merchantName, @NonNull ImageView nextQrCode,
      @NonNull ImageView prevQrCode, @NonNull ImageView qrImage, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.container = container;
    this.download = download;
    this.fabSupport = fabSupport;
    this.merchantMobile = merchantMobile;
    this.merchantName = merchantName;
    this.nextQrCode = nextQrCode;
    this.prevQrCode = prevQrCode;
    this.qrImage = qrImage;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticQrUpiBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticQrUpiBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView below does that only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_static_qr_upi_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticQrUpiBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Storing each ID before its lookup means id holds the failed ID when the block is left. For
      // example, with container and download found but fabSupport missing, the error names
      // fabSupport.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.merchantMobile;
      TextView merchantMobile = ViewBindings.findChildViewById(rootView, id);
      if (merchantMobile == null) {
        break missingId;
      }

      id = R.id.merchantName;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.nextQrCode;
      ImageView nextQrCode = ViewBindings.findChildViewById(rootView, id);
      if (nextQrCode == null) {
        break missingId;
      }

      id = R.id.prevQrCode;
      ImageView prevQrCode = ViewBindings.findChildViewById(rootView, id);
      if (prevQrCode == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root itself must be a LinearLayout for
      // this cast.
      return new ActivityStaticQrUpiBsBinding((LinearLayout) rootView, container, download,
          fabSupport, merchantMobile, merchantName, nextQrCode, prevQrCode, qrImage, rl);
    }
    // The resource name makes the thrown message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
