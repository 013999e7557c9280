/*
 * Gives typed access to the views of an OTP dialog layout rooted at a LinearLayout: title,
 * message, two beneficiary text views inside an info layout, a text input with its EditText, a
 * progress bar and a resend text view. Creation always passes through bind, whether a caller
 * inflates the layout here or supplies an inflated view. bind checks nine child ids in field order
 * and throws on the first one it cannot find. The tenth reference,
 * customDialogLayoutDesignUserInput, is the root itself rather than a looked-up child.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class OtpDialogLayoutBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneAccNum;

  @NonNull
  public final LinearLayout beneInfoLayout;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final EditText userInputDialog;

  /**
   * customDialogLayoutDesignUserInput receives the same object as rootView, so it and getRoot
   * always return one view.
   */
  private OtpDialogLayoutBsBinding(@NonNull LinearLayout rootView, @NonNull TextView beneAccNum,
      @NonNull LinearLayout beneInfoLayout, @NonNull TextView beneName,
      @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTitle,
      @NonNull TextInputLayout inputLayout, @NonNull TextView msgText,
      @NonNull ProgressBar progressBar, @NonNull TextView resendTextView,
      @NonNull EditText userInputDialog) {
    this.rootView = rootView;
    this.beneAccNum = beneAccNum;
    this.beneInfoLayout = beneInfoLayout;
    this.beneName = beneName;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
    this.dialogTitle = dialogTitle;
    this.inputLayout = inputLayout;
    this.msgText = msgText;
    this.progressBar = progressBar;
    this.resendTextView = resendTextView;
    this.userInputDialog = userInputDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpDialogLayoutBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the dialog view detached and without parent-derived layout parameters; a caller that
    // shows it as dialog content attaches it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogLayoutBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout parameters be built for
    // that parent without adding the view; the addView below does any attaching, and throws
    // NullPointerException if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.otp_dialog_layout_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogLayoutBsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order, so if beneAccNum and resendTextView are both absent the
      // exception names beneAccNum.
      id = R.id.beneAccNum;
      TextView beneAccNum = ViewBindings.findChildViewById(rootView, id);
      if (beneAccNum == null) {
        break missingId;
      }

      id = R.id.bene_info_layout;
      LinearLayout beneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (beneInfoLayout == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      // No lookup and no null check are done for this field: the root is cast and used directly,
      // so it can never trigger the missing-view error. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      // The found view must be a TextInputLayout, not just any layout with this id, or the
      // assignment fails with ClassCastException.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      TextView resendTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.userInputDialog;
      EditText userInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (userInputDialog == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed twice, once as the root
      // and once as customDialogLayoutDesignUserInput.
      return new OtpDialogLayoutBsBinding((LinearLayout) rootView, beneAccNum, beneInfoLayout,
          beneName, customDialogLayoutDesignUserInput, dialogTitle, inputLayout, msgText,
          progressBar, resendTextView, userInputDialog);
    }
    // A break leaves id at the failed resource, whose package:type/name form becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
