/*
 * Holds a typed reference to the single RecyclerView in the certificate preview layout, whose root
 * is a ConstraintLayout. inflate builds the layout, adds it to parent only when attachToParent is
 * true, and passes the root to bind, which either returns the binding or throws naming
 * recyclerCertificate.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCertificatePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCertificate;

  private ActivityCertificatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCertificate) {
    this.rootView = rootView;
    this.recyclerCertificate = recyclerCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificatePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With only one lookup, id can only be R.id.recyclerCertificate when the throw below is
    // reached.
    missingId: {
      id = R.id.recyclerCertificate;
      RecyclerView recyclerCertificate = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerCertificate);
      if (recyclerCertificate == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityCertificatePreviewBinding((ConstraintLayout) rootView,
          recyclerCertificate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
