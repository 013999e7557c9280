/*
 * Inflates or binds the dialog_failure_one_button layout and exposes its RelativeLayout root with
 * four required child views. Field names drop the underscores of the resource ids, for example
 * button_Ok becomes buttonOk and imageView_Close becomes imageViewClose. bind finds every view
 * under the root before constructing, so fields are never null. A missing view ends bind with a
 * NullPointerException that names it.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogFailureOneButtonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor; non-null because bind constructs only after this view and the
   * other three were found.
   */
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Callers cannot use this directly; bind is the only path, and it supplies checked views.
   */
  private DialogFailureOneButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imageViewClose,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewClose = imageViewClose;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container layout params and is not attached anywhere.
   */
  @NonNull
  public static DialogFailureOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   * Inflation keeps attachToRoot false so bind gets the layout root.
   */
  @NonNull
  public static DialogFailureOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_failure_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailureOneButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Exiting this block by break skips the constructor call and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.button_Ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_Close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textView_Message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_Title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogFailureOneButtonBinding((RelativeLayout) rootView, buttonOk, imageViewClose,
          textViewMessage, textViewTitle);
    }
    // Only the first failure is reported. For example, with textView_Message and textView_Title
    // both absent, the message names textView_Message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
