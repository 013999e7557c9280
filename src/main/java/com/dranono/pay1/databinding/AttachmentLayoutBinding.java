/*
 * Wraps the attachment_layout view, a LinearLayout root holding two text views, in a holder of
 * final fields. Both inflate paths end in bind. Bind finds the two text views by id in order and,
 * at the first one absent, throws a NullPointerException carrying that id's resource name. The
 * holder is therefore never built with a null field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class AttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView txtAttachmentType;

  private AttachmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textLabel,
      @NonNull TextView txtAttachmentType) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.txtAttachmentType = txtAttachmentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attachment_layout, parent, false);
    // Attaching happens before bind, so a missing view still leaves the root added to the parent.
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.txtAttachmentType;
      TextView txtAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentType == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AttachmentLayoutBinding((LinearLayout) rootView, textLabel, txtAttachmentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
