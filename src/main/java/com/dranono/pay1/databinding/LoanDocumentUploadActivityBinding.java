/*
 * Binds the views of the loan_document_upload_activity layout to typed, final fields so callers
 * can reach them without looking up IDs themselves. Each inflate method creates the layout and
 * then passes its top view to bind. bind looks up 21 required child views in a fixed order, stops
 * at the first one it cannot find and throws with that view's resource name. If all are found, it
 * hands them to the private constructor. After that the object only holds references: getRoot
 * returns the top view and each public field points at one child.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanDocumentUploadActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as RelativeLayout because bind casts the top
   * view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aadharBackLayout;

  @NonNull
  public final CardView aadharCard;

  @NonNull
  public final CardView aadharCardBack;

  @NonNull
  public final RelativeLayout aadharFrontLayout;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final CardView cardPanCard;

  @NonNull
  public final AppCompatImageView imgAadharBack;

  @NonNull
  public final AppCompatImageView imgAadharFront;

  @NonNull
  public final AppCompatImageView imgPanCard;

  @NonNull
  public final EditText inputAadharNumber;

  @NonNull
  public final TextInputLayout inputLayoutAadharNumber;

  @NonNull
  public final TextInputLayout inputLayoutPan;

  @NonNull
  public final EditText inputPan;

  @NonNull
  public final RelativeLayout panLayout;

  /**
   * Holds the view with ID pan_layout, which is a different ID from panLayout above, so the two
   * fields point at two separate RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout panLayout1;

  @NonNull
  public final TextView panName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textAadharBack;

  @NonNull
  public final AppCompatTextView textAadharFront;

  @NonNull
  public final AppCompatTextView textPanCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null. The
   * arguments are matched by position. Swapping two of the same type, such as two of the four
   * RelativeLayouts, would still compile but would put the wrong view in a field.
   */
  private LoanDocumentUploadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aadharBackLayout, @NonNull CardView aadharCard,
      @NonNull CardView aadharCardBack, @NonNull RelativeLayout aadharFrontLayout,
      @NonNull AppCompatButton buttonContinue, @NonNull CardView cardPanCard,
      @NonNull AppCompatImageView imgAadharBack, @NonNull AppCompatImageView imgAadharFront,
      @NonNull AppCompatImageView imgPanCard, @NonNull EditText inputAadharNumber,
      @NonNull TextInputLayout inputLayoutAadharNumber, @NonNull TextInputLayout inputLayoutPan,
      @NonNull EditText inputPan, @NonNull RelativeLayout panLayout,
      @NonNull RelativeLayout panLayout1, @NonNull TextView panName,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView textAadharBack,
      @NonNull AppCompatTextView textAadharFront, @NonNull AppCompatTextView textPanCard,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aadharBackLayout = aadharBackLayout;
    this.aadharCard = aadharCard;
    this.aadharCardBack = aadharCardBack;
    this.aadharFrontLayout = aadharFrontLayout;
    this.buttonContinue = buttonContinue;
    this.cardPanCard = cardPanCard;
    this.imgAadharBack = imgAadharBack;
    this.imgAadharFront = imgAadharFront;
    this.imgPanCard = imgPanCard;
    this.inputAadharNumber = inputAadharNumber;
    this.inputLayoutAadharNumber = inputLayoutAadharNumber;
    this.inputLayoutPan = inputLayoutPan;
    this.inputPan = inputPan;
    this.panLayout = panLayout;
    this.panLayout1 = panLayout1;
    this.panName = panName;
    this.progressBar = progressBar;
    this.textAadharBack = textAadharBack;
    this.textAadharFront = textAadharFront;
    this.textPanCard = textPanCard;
    this.toolbar = toolbar;
  }

  /**
   * Returns the top view that was given to bind, which is the view to put on screen, for example
   * with setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated top view gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LoanDocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDocumentUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams that fit the parent's
    // type while leaving attachment to the next step. As a result, root is always the layout's own
    // top view and never the parent.
    View root = inflater.inflate(R.layout.loan_document_upload_activity, parent, false);
    // When attachToParent is true, parent must be non-null, and the top view is added as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws instead of returning if the layout lacks any required ID, so a returned binding
    // always has every field set.
    return bind(root);
  }

  /**
   * Works for a view that was already inflated, not only one from inflate. The lookups run in the
   * order written, and the first ID that yields null decides which name the exception reports.
   */
  @NonNull
  public static LoanDocumentUploadActivityBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.aadhar_back_layout;
      // A null result means no view has this ID. If a view with the ID exists but is another type,
      // the cast throws ClassCastException here instead.
      RelativeLayout aadharBackLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharBackLayout == null) {
        break missingId;
      }

      id = R.id.aadhar_card;
      CardView aadharCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (aadharCard == null) {
        break missingId;
      }

      id = R.id.aadhar_card_back;
      CardView aadharCardBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (aadharCardBack == null) {
        break missingId;
      }

      id = R.id.aadhar_front_layout;
      RelativeLayout aadharFrontLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (aadharFrontLayout == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardPanCard;
      CardView cardPanCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPanCard == null) {
        break missingId;
      }

      id = R.id.img_aadhar_back;
      AppCompatImageView imgAadharBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharBack == null) {
        break missingId;
      }

      id = R.id.img_aadhar_front;
      AppCompatImageView imgAadharFront = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharFront == null) {
        break missingId;
      }

      id = R.id.img_pan_card;
      AppCompatImageView imgPanCard = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPanCard == null) {
        break missingId;
      }

      id = R.id.input_aadhar_number;
      EditText inputAadharNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputAadharNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_aadhar_number;
      TextInputLayout inputLayoutAadharNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAadharNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_pan;
      TextInputLayout inputLayoutPan = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPan == null) {
        break missingId;
      }

      id = R.id.input_pan;
      EditText inputPan = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputPan == null) {
        break missingId;
      }

      id = R.id.panLayout;
      RelativeLayout panLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panLayout == null) {
        break missingId;
      }

      // This lookup uses the ID pan_layout and feeds panLayout1, while the lookup before it uses
      // panLayout.
      id = R.id.pan_layout;
      RelativeLayout panLayout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panLayout1 == null) {
        break missingId;
      }

      id = R.id.panName;
      TextView panName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panName == null) {
        break missingId;
      }

      // Same pattern as above, now for the progress bar. Any later view is checked only if every
      // earlier one was found.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_aadhar_back;
      AppCompatTextView textAadharBack = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAadharBack == null) {
        break missingId;
      }

      id = R.id.text_aadhar_front;
      AppCompatTextView textAadharFront = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textAadharFront == null) {
        break missingId;
      }

      id = R.id.textPanCard;
      AppCompatTextView textPanCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPanCard == null) {
        break missingId;
      }

      // This is the last of the 21 lookups. Passing it means the constructor below receives no
      // null argument.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The top view itself must be a RelativeLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new LoanDocumentUploadActivityBinding((RelativeLayout) rootView, aadharBackLayout,
          aadharCard, aadharCardBack, aadharFrontLayout, buttonContinue, cardPanCard, imgAadharBack,
          imgAadharFront, imgPanCard, inputAadharNumber, inputLayoutAadharNumber, inputLayoutPan,
          inputPan, panLayout, panLayout1, panName, progressBar, textAadharBack, textAadharFront,
          textPanCard, toolbar);
    }
    // Reached only by a break, so id still holds the ID of the first missing view. For example, if
    // img_pan_card is absent, getResourceName gives its full "package:id/img_pan_card" form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException, so callers that catch layout errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
