/*
 * Binds the loan_upload_document_layout tree, which shows one document with its image, title,
 * status text, status icon and progress bar. inflate creates the tree and passes it to bind. bind
 * looks up six children in a fixed order, stops at the first missing one and reports its resource
 * name. Only when all six are found is the object built, so none of its fields is null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanUploadDocumentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardDoc;

  @NonNull
  public final ImageView imageViewStatus;

  @NonNull
  public final AppCompatImageView imgDoc;

  /**
   * This is the same object as rootView, so changes made through it and through getRoot() act on
   * one view.
   */
  @NonNull
  public final RelativeLayout itrLayout;

  @NonNull
  public final ProgressBar progressBarDoc;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  private LoanUploadDocumentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardDoc, @NonNull ImageView imageViewStatus,
      @NonNull AppCompatImageView imgDoc, @NonNull RelativeLayout itrLayout,
      @NonNull ProgressBar progressBarDoc, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.cardDoc = cardDoc;
    this.imageViewStatus = imageViewStatus;
    this.imgDoc = imgDoc;
    this.itrLayout = itrLayout;
    this.progressBarDoc = progressBarDoc;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanUploadDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached. With attachToParent true, the addView below attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.loan_upload_document_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanUploadDocumentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the view just searched. For example, a missing
    // progress bar reports the name of R.id.progressBarDoc.
    missingId: {
      id = R.id.cardDoc;
      CardView cardDoc = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDoc == null) {
        break missingId;
      }

      id = R.id.imageViewStatus;
      ImageView imageViewStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.imgDoc;
      AppCompatImageView imgDoc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      // The root layout itself is exposed as itrLayout
      RelativeLayout itrLayout = (RelativeLayout) rootView;

      // The root cast happens before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException even if later views are missing.
      id = R.id.progressBarDoc;
      ProgressBar progressBarDoc = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarDoc == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, held in rootView
      // and itrLayout.
      return new LoanUploadDocumentLayoutBinding((RelativeLayout) rootView, cardDoc, imageViewStatus, imgDoc, itrLayout, progressBarDoc, textStatus, textTitle);
    }
    // getResourceName turns the saved int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
