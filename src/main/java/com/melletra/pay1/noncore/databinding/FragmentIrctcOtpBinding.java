/*
 * Wraps the fragment_irctc_otp layout so callers reach its confirm button, OTP input, close icon,
 * inner layout and three text views as typed fields instead of looking each up by id. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id, then
 * either returns a binding or throws a NullPointerException naming the first child it could not
 * find. bind can also be called directly on a tree that is already inflated, such as a fragment's
 * view.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Instances come only from bind, so every field holds a view found under the same root.
 */
public final class FragmentIrctcOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtOtpTimerFiveMin;

  @NonNull
  public final TextView txtResend;

  /**
   * Private so that the only way to get an instance is through bind, after every view has been
   * found.
   */
  private FragmentIrctcOtpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText edtOtp, @NonNull ImageView imgClose, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView txtOtp, @NonNull TextView txtOtpTimerFiveMin, @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.edtOtp = edtOtp;
    this.imgClose = imgClose;
    this.relativeLayout3 = relativeLayout3;
    this.txtOtp = txtOtp;
    this.txtOtpTimerFiveMin = txtOtpTimerFiveMin;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML have no container to turn into
   * layout params.
   */
  @NonNull
  public static FragmentIrctcOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIrctcOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so parent still shapes the root's
    // layout params while bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_irctc_otp, parent, false);
    // A caller passing true must also pass a non-null parent, or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIrctcOtpBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // btnConfirm is checked first, txtResend last.
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      EditText edtOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.txtOtp;
      TextView txtOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txtOtpTimerFiveMin;
      TextView txtOtpTimerFiveMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTimerFiveMin == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentIrctcOtpBinding((RelativeLayout) rootView, btnConfirm, edtOtp, imgClose,
          relativeLayout3, txtOtp, txtOtpTimerFiveMin, txtResend);
    }
    // Reached only through a break, so id holds the id that failed; if txtOtp is missing,
    // R.id.txtOtp is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
