/*
 * Holds direct references to the ten named views of the fragment_service_registration layout,
 * whose root is a RelativeLayout. Callers get an instance from an inflate overload or by calling
 * bind on an existing view, and inflate always routes through bind. bind looks up each view by id
 * in a fixed order and reaches the private constructor only when every lookup succeeded, so every
 * public field of a returned binding is non-null. The first id that cannot be found stops the
 * lookup and is reported in a NullPointerException.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class FragmentServiceRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView docComment;

  @NonNull
  public final Spinner documentList;

  /**
   * This CustomTextView is the lib.UIComponent class. The view with this id must be an instance of
   * that class, otherwise the implicit cast at lookup throws ClassCastException.
   */
  @NonNull
  public final CustomTextView downloadForm;

  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final TextView formNote;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextView label;

  private FragmentServiceRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull TextView docComment, @NonNull Spinner documentList,
      @NonNull CustomTextView downloadForm, @NonNull TextInputLayout dropdownLayout,
      @NonNull TextView formNote, @NonNull LinearLayout imageContainer,
      @NonNull TextView indicator, @NonNull LinearLayout inputContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.comment = comment;
    this.docComment = docComment;
    this.documentList = documentList;
    this.downloadForm = downloadForm;
    this.dropdownLayout = dropdownLayout;
    this.formNote = formNote;
    this.imageContainer = imageContainer;
    this.indicator = indicator;
    this.inputContainer = inputContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the inflated root rather than the parent.
    // The parent, if any, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_service_registration, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Example: if docComment is absent, comment has already been found and id now holds
    // R.id.docComment. The break skips the remaining lookups, and the message names docComment's
    // resource.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.docComment;
      TextView docComment = ViewBindings.findChildViewById(rootView, id);
      if (docComment == null) {
        break missingId;
      }

      id = R.id.documentList;
      Spinner documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.downloadForm;
      CustomTextView downloadForm = ViewBindings.findChildViewById(rootView, id);
      if (downloadForm == null) {
        break missingId;
      }

      id = R.id.dropdownLayout;
      TextInputLayout dropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownLayout == null) {
        break missingId;
      }

      id = R.id.formNote;
      TextView formNote = ViewBindings.findChildViewById(rootView, id);
      if (formNote == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast demands a RelativeLayout
      // root.
      return new FragmentServiceRegistrationBinding((RelativeLayout) rootView, comment, docComment,
          documentList, downloadForm, dropdownLayout, formNote, imageContainer, indicator,
          inputContainer, label);
    }
    // id still holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
