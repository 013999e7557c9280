/*
 * Binds the activity_daily_depoist_otpverification layout: a ConstraintLayout root with an
 * ImageView, a Pinview, a RelativeLayout named otpToolbar, four TextViews and a Button. The
 * inflate overloads inflate the layout detached, add it to parent through addView on request, and
 * hand the root to bind. bind resolves the eight views by id in a fixed order and builds the
 * binding only when all are found. The first missing view ends the search with a
 * NullPointerException naming its id. getRoot returns the ConstraintLayout, and the public final
 * fields give direct access to each child.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.dranono.pay1.R;

public final class ActivityDailyDepoistOtpverificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final Pinview otpPinView;

  @NonNull
  public final RelativeLayout otpToolbar;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewValidateTitle;

  @NonNull
  public final TextView txtResendOtp;

  @NonNull
  public final Button verifyButton;

  private ActivityDailyDepoistOtpverificationBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageClose, @NonNull final Pinview otpPinView,
      @NonNull final RelativeLayout otpToolbar, @NonNull final TextView textViewMsg,
      @NonNull final TextView textViewResend, @NonNull final TextView textViewValidateTitle,
      @NonNull final TextView txtResendOtp, @NonNull final Button verifyButton) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.otpPinView = otpPinView;
    this.otpToolbar = otpToolbar;
    this.textViewMsg = textViewMsg;
    this.textViewResend = textViewResend;
    this.textViewValidateTitle = textViewValidateTitle;
    this.txtResendOtp = txtResendOtp;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepoistOtpverificationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning an unattached root.
    return ActivityDailyDepoistOtpverificationBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepoistOtpverificationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. A given parent
    // only supplies layout params, and a true attachToParent needs it non-null.
    final View root = inflater.inflate(R.layout.activity_daily_depoist_otpverification, parent, 
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityDailyDepoistOtpverificationBinding.bind(root);
  }

  @NonNull
  public static ActivityDailyDepoistOtpverificationBinding bind(@NonNull final View rootView) {
    // On an early break, id holds the resource id of the first missing view.
    int id;
    // id is set before each lookup, so the failure path reports the view whose search broke the
    // chain. If image_close and verifyButton are both absent, only image_close appears in the
    // message.
    missingId: {
      id = R.id.image_close;
      final ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      // The cast relies on the layout declaring a Pinview under otpPinView. A different type fails
      // with ClassCastException, not with the missing-view error.
      final Pinview otpPinView = (Pinview) ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpToolbar;
      final RelativeLayout otpToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      // textViewMsg, textViewResend, textViewValidateTitle and txtResendOtp are all plain
      // TextViews. If two of their ids were swapped in the layout, binding would still succeed but
      // the fields would point at the wrong views.
      id = R.id.textViewMsg;
      final TextView textViewMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      final TextView textViewResend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewValidateTitle;
      final TextView textViewValidateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewValidateTitle == null) {
        break missingId;
      }

      id = R.id.txtResendOtp;
      final TextView txtResendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResendOtp == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      final Button verifyButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every @NonNull field is set;
      // the root cast requires a ConstraintLayout.
      return new ActivityDailyDepoistOtpverificationBinding((ConstraintLayout) rootView, imageClose,
          otpPinView, otpToolbar, textViewMsg, textViewResend, textViewValidateTitle, txtResendOtp, 
          verifyButton);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing txtResendOtp produces a
    // message ending in id/txtResendOtp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
