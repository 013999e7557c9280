/*
 * Holds typed references to the certificate layout: a LinearLayout root with a RecyclerView named
 * rvReports and a TextView named txtDocument. inflate builds the layout without attaching it
 * unless asked, then calls bind. bind looks up both children and either returns a complete binding
 * or throws, naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView txtDocument;

  private ActivityCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReports, @NonNull TextView txtDocument) {
    this.rootView = rootView;
    this.rvReports = rvReports;
    this.txtDocument = txtDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rvReports is checked before txtDocument, so when both are absent only rvReports is named. A
   * root that is not a LinearLayout fails with ClassCastException at the return.
   */
  @NonNull
  public static ActivityCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvReports;
      RecyclerView rvReports = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReports);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      TextView txtDocument = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDocument);
      if (txtDocument == null) {
        break missingId;
      }

      return new ActivityCertificateBinding((LinearLayout) rootView, rvReports, txtDocument);
    }
    // The message carries the resource name instead of the raw int, so the failing id can be read
    // directly from the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
