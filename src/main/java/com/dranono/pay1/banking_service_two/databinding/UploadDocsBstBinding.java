/*
 * Binds a small layout with a FrameLayout root that holds a CheckBox and an image view of the type
 * SquareImageView, imported from a separate package. The inflate overloads inflate the layout and
 * then call bind. bind finds both children, checkBox first, and builds the holder, or throws with
 * the name of the first child that is absent.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;
import com.dranono.pay1.cricketfantasy.ui.view.SquareImageView;

public final class UploadDocsBstBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SquareImageView imgDoc;

  /**
   * Private, so an instance is built only by bind after both lookups have returned views.
   */
  private UploadDocsBstBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull SquareImageView imgDoc) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgDoc = imgDoc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadDocsBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadDocsBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, because attachment is done separately
    // below when requested.
    View root = inflater.inflate(R.layout.upload_docs_bst, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadDocsBstBinding bind(@NonNull View rootView) {
    // Leaving the labelled block keeps the ID of the first view that was not found.
    int id;
    // checkBox is searched before imgDoc, so a layout missing both reports checkBox.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgDoc;
      // The generic lookup casts to SquareImageView, so a view under this ID of any other type
      // throws ClassCastException here.
      SquareImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type fails here even though both
      // children were found.
      return new UploadDocsBstBinding((FrameLayout) rootView, checkBox, imgDoc);
    }
    // id still holds the ID whose lookup failed, and it is expanded to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
