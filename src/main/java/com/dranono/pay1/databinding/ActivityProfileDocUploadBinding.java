/*
 * Maps the document-upload layout, with a RelativeLayout root, onto twelve typed fields: image,
 * progress and text views for each of two sides, a status text inside a card, an input field with
 * its wrapper, and a submit view. inflate creates the tree from
 * R.layout.activity_profile_doc_upload and passes it to bind. bind resolves each child by ID in a
 * fixed order and either returns a complete binding or throws, naming the first ID it could not
 * find. The fields are final, so a binding always refers to the same views it was built with.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityProfileDocUploadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root view to that class before constructing the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar backProgress;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView docStatus;

  @NonNull
  public final ImageView front;

  @NonNull
  public final ProgressBar frontProgress;

  @NonNull
  public final TextView frontText;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final EditText idName;

  @NonNull
  public final TextInputLayout idNameHint;

  @NonNull
  public final CardView statusContainer;

  @NonNull
  public final TextView submit;

  /**
   * Called only by bind after all twelve lookups have succeeded, so every field is non-null.
   */
  private ActivityProfileDocUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar backProgress, @NonNull TextView backText, @NonNull TextView docStatus,
      @NonNull ImageView front, @NonNull ProgressBar frontProgress, @NonNull TextView frontText,
      @NonNull TextView idLabel, @NonNull EditText idName, @NonNull TextInputLayout idNameHint,
      @NonNull CardView statusContainer, @NonNull TextView submit) {
    this.rootView = rootView;
    this.back = back;
    this.backProgress = backProgress;
    this.backText = backText;
    this.docStatus = docStatus;
    this.front = front;
    this.frontProgress = frontProgress;
    this.frontText = frontText;
    this.idLabel = idLabel;
    this.idName = idName;
    this.idNameHint = idNameHint;
    this.statusContainer = statusContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityProfileDocUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDocUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root, not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_profile_doc_upload, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDocUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block to the throw; the return inside runs only when
    // all twelve views exist.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.backProgress;
      ProgressBar backProgress = ViewBindings.findChildViewById(rootView, R.id.backProgress);
      if (backProgress == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, R.id.backText);
      if (backText == null) {
        break missingId;
      }

      id = R.id.docStatus;
      TextView docStatus = ViewBindings.findChildViewById(rootView, R.id.docStatus);
      if (docStatus == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = ViewBindings.findChildViewById(rootView, R.id.front);
      if (front == null) {
        break missingId;
      }

      id = R.id.frontProgress;
      ProgressBar frontProgress = ViewBindings.findChildViewById(rootView, R.id.frontProgress);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.frontText;
      TextView frontText = ViewBindings.findChildViewById(rootView, R.id.frontText);
      if (frontText == null) {
        break missingId;
      }

      id = R.id.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, R.id.idLabel);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.idName;
      // If a view with this ID exists but is not an EditText, the implicit cast on assignment
      // throws ClassCastException instead of taking the missing-ID path.
      EditText idName = ViewBindings.findChildViewById(rootView, R.id.idName);
      if (idName == null) {
        break missingId;
      }

      id = R.id.idNameHint;
      // idNameHint is found by its own ID under the root, independently of idName, so the layout
      // must contain both IDs.
      TextInputLayout idNameHint = ViewBindings.findChildViewById(rootView, R.id.idNameHint);
      if (idNameHint == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      CardView statusContainer = ViewBindings.findChildViewById(rootView, R.id.statusContainer);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new ActivityProfileDocUploadBinding((RelativeLayout) rootView, back, backProgress,
          backText, docStatus, front, frontProgress, frontText, idLabel, idName, idNameHint,
          statusContainer, submit);
    }
    // For example, if the first seven views resolve but idLabel is missing, id still holds
    // R.id.idLabel, so the message names that resource and the last four views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
