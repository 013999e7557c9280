/*
 * Wraps the otp_dialog_layout view tree, exposing its root LinearLayout and nine descendant views
 * found by id as typed fields. The inflate overloads load the layout and hand the root to bind.
 * bind resolves the children by id in a fixed order and fails on the first one absent. The root
 * itself is exposed twice: as rootView through getRoot and as customDialogLayoutDesignUserInput,
 * so both refer to one view.
 */
package com.dranono.pay1.databinding;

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
import com.dranono.pay1.R;

public final class OtpDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beneAccNum;

  @NonNull
  public final LinearLayout beneInfoLayout;

  @NonNull
  public final TextView beneName;

  /**
   * Same object as rootView. bind fills it by casting the root, with no id lookup.
   */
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

  private OtpDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView beneAccNum,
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
  public static OtpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the layout's own root. When attachToParent is
    // true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.otp_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out of this block with id set to the
    // missing view's id, which is then used for the exception message; later ids are never
    // checked.
    missingId: {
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

      // No lookup here because the root is this view. The cast runs before the remaining ids are
      // checked, so a root that is not a LinearLayout fails with ClassCastException rather than a
      // missing-view error.
      LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.inputLayout;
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

      return new OtpDialogLayoutBinding((LinearLayout) rootView, beneAccNum, beneInfoLayout,
          beneName, customDialogLayoutDesignUserInput, dialogTitle, inputLayout, msgText,
          progressBar, resendTextView, userInputDialog);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing progress bar is
    // reported with a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
