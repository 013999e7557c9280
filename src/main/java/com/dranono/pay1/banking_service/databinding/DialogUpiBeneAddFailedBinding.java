/*
 * Binds the dialog_upi_bene_add_failed layout, whose root is a FrameLayout, to fields for a close
 * icon, a message, a "what to do next" text, a title and a try-again button. A caller either
 * inflates through one of the inflate overloads or passes an existing tree to bind. Both paths end
 * in bind, which checks that all five children exist before building the object. The binding holds
 * references only and changes nothing in the views.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogUpiBeneAddFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textWhatToDoNext;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button tryAgain;

  private DialogUpiBeneAddFailedBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView message, @NonNull TextView textWhatToDoNext, @NonNull TextView title,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.textWhatToDoNext = textWhatToDoNext;
    this.title = title;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpiBeneAddFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpiBeneAddFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced off, inflate returns the layout root. The parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_upi_bene_add_failed, parent, false);
    // Attaching by hand keeps the bound view as the root while still placing it in the parent. A
    // true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpiBeneAddFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each id is tried in turn: close, message, textWhatToDoNext, title, tryAgain. The first that
    // is not found ends the block early, leaving id pointing at it for the error message. For
    // example, if title is missing, close, message and textWhatToDoNext are found first, and then
    // title is named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textWhatToDoNext;
      TextView textWhatToDoNext = ViewBindings.findChildViewById(rootView, id);
      if (textWhatToDoNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view.
      return new DialogUpiBeneAddFailedBinding((FrameLayout) rootView, close, message,
          textWhatToDoNext, title, tryAgain);
    }
    // Uses the resource name rather than the raw integer, so the missing view is identifiable in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
