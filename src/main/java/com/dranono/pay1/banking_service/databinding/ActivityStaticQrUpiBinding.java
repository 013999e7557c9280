/*
 * Binds the activity_static_qr_upi layout to typed fields. Under its LinearLayout root are two
 * RelativeLayouts, three TextViews (download, merchant mobile, merchant name) and a
 * SquareImageView for the QR image. Both inflate overloads end in bind. bind finds the six views
 * by ID in field order and either returns an instance holding all of them or throws, naming the
 * first one missing.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.cricketfantasy.ui.view.SquareImageView;

public final class ActivityStaticQrUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView merchantMobile;

  @NonNull
  public final TextView merchantName;

  /**
   * qrImage is typed as SquareImageView from the cricketfantasy ui package. The layout must
   * declare that class, or a subclass, at this ID for bind's assignment to succeed.
   */
  @NonNull
  public final SquareImageView qrImage;

  @NonNull
  public final RelativeLayout rl;

  private ActivityStaticQrUpiBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView download,
      @NonNull TextView merchantMobile, @NonNull TextView merchantName,
      @NonNull SquareImageView qrImage, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.container = container;
    this.download = download;
    this.merchantMobile = merchantMobile;
    this.merchantName = merchantName;
    this.qrImage = qrImage;
    this.rl = rl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticQrUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStaticQrUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it, so the addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.activity_static_qr_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticQrUpiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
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

      id = R.id.qrImage;
      SquareImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      return new ActivityStaticQrUpiBinding((LinearLayout) rootView, container, download,
          merchantMobile, merchantName, qrImage, rl);
    }
    // If the layout lacked both merchantName and rl, the message would name merchantName, because
    // it is looked up fourth, rl sixth, and the first miss ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
