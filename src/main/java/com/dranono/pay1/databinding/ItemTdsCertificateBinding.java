/*
 * Binds the item_tds_certificate layout, a ConstraintLayout root holding one CustomTextView. Both
 * inflate overloads end in bind, which finds the view under the id tds_certificate and exposes it
 * as the field tdsCertificate. When that view is absent, bind throws a NullPointerException with
 * the id's resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class ItemTdsCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tdsCertificate;

  private ItemTdsCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tdsCertificate) {
    this.rootView = rootView;
    this.tdsCertificate = tdsCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdsCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, so the returned view is always the item root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tds_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdsCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tds_certificate;
      CustomTextView tdsCertificate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tdsCertificate == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child was found.
      return new ItemTdsCertificateBinding((ConstraintLayout) rootView, tdsCertificate);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
