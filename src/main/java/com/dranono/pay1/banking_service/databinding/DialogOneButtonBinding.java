/*
 * Inflates or binds the dialog_one_button layout and exposes its RelativeLayout root with three
 * required views: buttonOk, textViewMessage and textViewTitle. They map to the button_Ok,
 * textView_Message and textView_Title ids. bind finds all three under the root before calling the
 * private constructor. A missing view ends bind with a NullPointerException naming it.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogOneButtonBinding implements ViewBinding {
  /**
   * Accessed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor and non-null, because bind constructs only after all three lookups
   * succeed.
   */
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogOneButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView. Inflating with attachToRoot false
   * keeps the returned view as the layout root.
   */
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out skips the return and leaves id holding the id that failed.
    missingId: {
      id = R.id.button_Ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogOneButtonBinding((RelativeLayout) rootView, buttonOk, textViewMessage,
          textViewTitle);
    }
    // Only the first missing view is reported; with button_Ok and textView_Title both absent, the
    // message names button_Ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
