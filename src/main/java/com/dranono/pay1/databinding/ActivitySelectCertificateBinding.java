/*
 * Wraps one inflated view tree for the activity_select_certificate layout and exposes a button,
 * two spinners and a TextView under a LinearLayout root. Inflate creates the tree and passes it to
 * bind. Bind looks up the four ids in order and throws on the first one missing, so all four
 * fields of a constructed instance are set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * A view binding for the layout R.layout.activity_select_certificate.
 */
public final class ActivitySelectCertificateBinding implements ViewBinding {
  /**
   * Only getRoot exposes this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner spinSelectLanguage;

  @NonNull
  public final Spinner spinSelectService;

  @NonNull
  public final TextView txtSubmitBannerRequest;

  /**
   * Only bind calls this, with every view already found.
   */
  private ActivitySelectCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull Spinner spinSelectLanguage,
      @NonNull Spinner spinSelectService, @NonNull TextView txtSubmitBannerRequest) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.spinSelectLanguage = spinSelectLanguage;
    this.spinSelectService = spinSelectService;
    this.txtSubmitBannerRequest = txtSubmitBannerRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding if all four ids resolve under the root; otherwise it throws
   * NullPointerException naming the first one missing.
   */
  @NonNull
  public static ActivitySelectCertificateBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.spinSelectLanguage;
      Spinner spinSelectLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinSelectLanguage == null) {
        break missingId;
      }

      id = R.id.spinSelectService;
      Spinner spinSelectService = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinSelectService == null) {
        break missingId;
      }

      id = R.id.txtSubmitBannerRequest;
      TextView txtSubmitBannerRequest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubmitBannerRequest == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivitySelectCertificateBinding((LinearLayout) rootView, btnSubmit,
          spinSelectLanguage, spinSelectService, txtSubmitBannerRequest);
    }
    // Example: if spinSelectService is missing, btnSubmit and spinSelectLanguage are found first,
    // and the message names spinSelectService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
