/*
 * Connects the activity_validate_agent layout to seven typed fields, including a Pinview from the
 * goodiebag pinview library, alongside the ConstraintLayout root. inflate builds the tree from
 * that layout and hands the root to bind. bind checks the views in a fixed order and returns a
 * binding only if all of them exist, throwing a NullPointerException that names the first missing
 * id otherwise.
 */
package com.melletra.pay1.noncore.databinding;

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
import com.melletra.pay1.noncore.R;

public final class ActivityValidateAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  /**
   * Typed as the library's Pinview, so the lookup in bind casts to that class. A plain view under
   * the same id fails with ClassCastException.
   */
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
  public final Button verifyButton;

  private ActivityValidateAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull Pinview otpPinView,
      @NonNull RelativeLayout otpToolbar, @NonNull TextView textViewMsg,
      @NonNull TextView textViewResend, @NonNull TextView textViewValidateTitle,
      @NonNull Button verifyButton) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.otpPinView = otpPinView;
    this.otpToolbar = otpToolbar;
    this.textViewMsg = textViewMsg;
    this.textViewResend = textViewResend;
    this.textViewValidateTitle = textViewValidateTitle;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidateAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through to the inflater; the addView step below attaches
    // instead, and it requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_validate_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateAgentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. Later
    // views are then not checked.
    missingId: {
      // The id is image_close while the field is imageClose. The field name does not follow the id
      // spelling here, so renaming the id in the layout means editing this line.
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      Pinview otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpToolbar;
      RelativeLayout otpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      TextView textViewResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewValidateTitle;
      TextView textViewValidateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewValidateTitle == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      Button verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // All seven views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityValidateAgentBinding((ConstraintLayout) rootView, imageClose, otpPinView,
          otpToolbar, textViewMsg, textViewResend, textViewValidateTitle, verifyButton);
    }
    // Converts the failed id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
