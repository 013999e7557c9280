/*
 * Provides typed references into the loan_activity_addition_document layout. Under its
 * RelativeLayout root are a continue button, a LinearLayout container, a message text view and a
 * toolbar. inflate creates the views and hands the root to bind, which calls the private
 * constructor only after all four lookups succeed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityAdditionDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  /**
   * Resolved from the id doc_upload_layout; only this container is bound, not any views later
   * placed inside it.
   */
  @NonNull
  public final LinearLayout docUploadLayout;

  @NonNull
  public final TextView msgTextView;

  @NonNull
  public final Toolbar toolbar;

  private LoanActivityAdditionDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull LinearLayout docUploadLayout,
      @NonNull TextView msgTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.docUploadLayout = docUploadLayout;
    this.msgTextView = msgTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityAdditionDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityAdditionDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_activity_addition_document, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityAdditionDocumentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      // Each id is searched for under rootView independently, so the order below only decides
      // which missing view is reported first.
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.doc_upload_layout;
      LinearLayout docUploadLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (docUploadLayout == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new LoanActivityAdditionDocumentBinding((RelativeLayout) rootView, buttonContinue,
          docUploadLayout, msgTextView, toolbar);
    }
    // id here is the one whose lookup returned null, for example R.id.toolbar when the first three
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
