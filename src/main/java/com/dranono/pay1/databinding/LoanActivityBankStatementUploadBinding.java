/*
 * Gives typed, non-null access to the root and five child views of the
 * loan_activity_bank_statement_upload layout. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required child by id and hands them, with the root cast to
 * RelativeLayout, to the private constructor. That makes bind the single way to get an instance,
 * and because the public fields are final they keep the views found at bind time.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityBankStatementUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonUpload;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final AppCompatButton selectButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded, so no stored reference is null.
   */
  private LoanActivityBankStatementUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatButton buttonUpload,
      @NonNull TextView msgText, @NonNull AppCompatButton selectButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonUpload = buttonUpload;
    this.msgText = msgText;
    this.selectButton = selectButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityBankStatementUploadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout parameters against,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityBankStatementUploadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because LayoutInflater returns
    // the parent rather than the new root when it attaches; bind needs the new root.
    View root = inflater.inflate(R.layout.loan_activity_bank_statement_upload, parent, false);
    if (attachToParent) {
      // A true attachToParent therefore requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityBankStatementUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonUpload;
      AppCompatButton buttonUpload = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.msgText;
      TextView msgText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.selectButton;
      AppCompatButton selectButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LoanActivityBankStatementUploadBinding((RelativeLayout) rootView, buttonContinue,
          buttonUpload, msgText, selectButton, toolbar);
    }
    // id still holds the failed lookup. For example, if buttonContinue is found but buttonUpload
    // is not, the message carries buttonUpload's full resource name and the later views go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
