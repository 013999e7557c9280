/*
 * Binds the layout_certificate layout, a LinearLayout root with one TextView, txtCertificate.
 * inflate builds the views and hands the root to bind. bind finds the text view by id and returns
 * the binding, or throws a NullPointerException with that id's resource name when the view is
 * absent.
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

public final class LayoutCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCertificate;

  private LayoutCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCertificate) {
    this.rootView = rootView;
    this.txtCertificate = txtCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Breaking out of the labeled block leaves it set, so
    // the code after the block can report which view was missing.
    int id;
    missingId: {
      id = R.id.txtCertificate;
      TextView txtCertificate = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCertificate);
      if (txtCertificate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and another root type fails this cast with
      // ClassCastException.
      return new LayoutCertificateBinding((LinearLayout) rootView, txtCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
