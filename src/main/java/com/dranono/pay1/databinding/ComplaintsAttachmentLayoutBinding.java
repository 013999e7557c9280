/*
 * Inflates complaints_attachment_layout and binds its LinearLayout root together with one TextView
 * and one ImageView, so callers reach them as fields. Both inflate overloads end in bind, which
 * checks textLabel first and then txtAttachmentType, and throws naming the first id it cannot
 * find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ComplaintsAttachmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLabel;

  /**
   * Holds an ImageView; bind casts the view with id txtAttachmentType to this type, so a different
   * widget under that id throws ClassCastException.
   */
  @NonNull
  public final ImageView txtAttachmentType;

  private ComplaintsAttachmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLabel, @NonNull ImageView txtAttachmentType) {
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
  public static ComplaintsAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complaints_attachment_layout, parent, false);
    // A true flag needs a non-null parent, and the view is added before bind, so it stays attached
    // if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsAttachmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.txtAttachmentType;
      ImageView txtAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded.
      return new ComplaintsAttachmentLayoutBinding((LinearLayout) rootView, textLabel,
          txtAttachmentType);
    }
    // With both ids absent, id is textLabel at the break, so only textLabel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
