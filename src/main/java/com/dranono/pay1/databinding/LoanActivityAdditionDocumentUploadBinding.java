/*
 * Binds the loan_activity_addition_document_upload layout, a LinearLayout root with fifteen bound
 * child views. These include two RecyclerViews, a spinner, two TextInputLayout and EditText pairs,
 * a button, a progress bar, a scroll view, grouping layouts and labels. inflate produces the tree
 * and passes its root to bind, which resolves the child ids in alphabetical order of field name.
 * The private constructor is called only once every lookup is non-null. Callers therefore receive
 * either a binding with all fifteen fields set or a NullPointerException naming the first missing
 * id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanActivityAdditionDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressProofDocument and identityProofRecyclerView are bound as plain RecyclerViews. No
   * adapter or layout manager is set here, so callers must attach one before any items appear.
   */
  @NonNull
  public final RecyclerView addressProofDocument;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Spinner docSpinner;

  @NonNull
  public final RecyclerView identityProofRecyclerView;

  /**
   * Each TextInputLayout is bound separately from its EditText (inputPan, inputTextValue), and
   * bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout inputLayoutPan;

  @NonNull
  public final TextInputLayout inputLayoutTextValue;

  @NonNull
  public final EditText inputPan;

  @NonNull
  public final EditText inputTextValue;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout panLayout;

  @NonNull
  public final TextView panName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * scrollView is a child found by id, not the root; the root stays the outer LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtAddressProof;

  @NonNull
  public final TextView txtIdentityProof;

  /**
   * Takes all fifteen views already resolved. It is private, so bind is the only path that builds
   * an instance.
   */
  private LoanActivityAdditionDocumentUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressProofDocument, @NonNull Button btnContinue,
      @NonNull Spinner docSpinner, @NonNull RecyclerView identityProofRecyclerView,
      @NonNull TextInputLayout inputLayoutPan, @NonNull TextInputLayout inputLayoutTextValue,
      @NonNull EditText inputPan, @NonNull EditText inputTextValue, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout panLayout, @NonNull TextView panName, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull TextView txtAddressProof,
      @NonNull TextView txtIdentityProof) {
    this.rootView = rootView;
    this.addressProofDocument = addressProofDocument;
    this.btnContinue = btnContinue;
    this.docSpinner = docSpinner;
    this.identityProofRecyclerView = identityProofRecyclerView;
    this.inputLayoutPan = inputLayoutPan;
    this.inputLayoutTextValue = inputLayoutTextValue;
    this.inputPan = inputPan;
    this.inputTextValue = inputTextValue;
    this.llTop = llTop;
    this.panLayout = panLayout;
    this.panName = panName;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.txtAddressProof = txtAddressProof;
    this.txtIdentityProof = txtIdentityProof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityAdditionDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityAdditionDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.loan_activity_addition_document_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityAdditionDocumentUploadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.addressProofDocument;
      // With fifteen lookups the order matters for diagnosis. If both progressBar and scrollView
      // were absent, only progressBar, the earlier one, is reported.
      RecyclerView addressProofDocument = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressProofDocument == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.docSpinner;
      Spinner docSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (docSpinner == null) {
        break missingId;
      }

      id = R.id.identityProofRecyclerView;
      RecyclerView identityProofRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (identityProofRecyclerView == null) {
        break missingId;
      }

      // The ids for these four views are snake case (input_layout_pan, input_layout_text_value,
      // input_pan, input_text_value), so error messages show those names rather than the field
      // names.
      id = R.id.input_layout_pan;
      TextInputLayout inputLayoutPan = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPan == null) {
        break missingId;
      }

      id = R.id.input_layout_text_value;
      TextInputLayout inputLayoutTextValue = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutTextValue == null) {
        break missingId;
      }

      id = R.id.input_pan;
      EditText inputPan = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPan == null) {
        break missingId;
      }

      id = R.id.input_text_value;
      // A view with this id that is not an EditText fails with ClassCastException, not with the
      // missing-view message.
      EditText inputTextValue = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputTextValue == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.panLayout;
      RelativeLayout panLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) {
        break missingId;
      }

      id = R.id.panName;
      TextView panName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAddressProof;
      TextView txtAddressProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddressProof == null) {
        break missingId;
      }

      id = R.id.txtIdentityProof;
      TextView txtIdentityProof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIdentityProof == null) {
        break missingId;
      }

      // The root cast runs after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LoanActivityAdditionDocumentUploadBinding((LinearLayout) rootView,
          addressProofDocument, btnContinue, docSpinner, identityProofRecyclerView, inputLayoutPan,
          inputLayoutTextValue, inputPan, inputTextValue, llTop, panLayout, panName, progressBar,
          scrollView, txtAddressProof, txtIdentityProof);
    }
    // getResourceName turns the int id into a readable package:id/entry string. For example, the
    // message ends in :id/txtIdentityProof when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
