/*
 * Binds the activity_settings layout, a LinearLayout root with eight TextViews, to public fields.
 * Either inflate overload inflates the layout and hands its root to bind. bind finds each TextView
 * by ID in a fixed order and builds the binding only when all eight are found; otherwise it
 * throws. Callers then reach each TextView through its field and the root through getRoot.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankTextView;

  @NonNull
  public final TextView callTextView;

  @NonNull
  public final TextView changePinTextView;

  @NonNull
  public final TextView emailUsTextView;

  @NonNull
  public final TextView privacyPTextView;

  @NonNull
  public final TextView tncTextView;

  @NonNull
  public final TextView uploadDocTextView;

  @NonNull
  public final TextView versionTextView;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView bankTextView,
      @NonNull TextView callTextView, @NonNull TextView changePinTextView,
      @NonNull TextView emailUsTextView, @NonNull TextView privacyPTextView,
      @NonNull TextView tncTextView, @NonNull TextView uploadDocTextView,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.bankTextView = bankTextView;
    this.callTextView = callTextView;
    this.changePinTextView = changePinTextView;
    this.emailUsTextView = emailUsTextView;
    this.privacyPTextView = privacyPTextView;
    this.tncTextView = tncTextView;
    this.uploadDocTextView = uploadDocTextView;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The search stops at the first miss. If callTextView and tncTextView were both absent, only
    // callTextView would be reported, because it is looked up second and tncTextView sixth.
    int id;
    missingId: {
      id = R.id.bankTextView;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID; each null check below relies on that.
      TextView bankTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankTextView == null) {
        break missingId;
      }

      id = R.id.callTextView;
      TextView callTextView = ViewBindings.findChildViewById(rootView, id);
      if (callTextView == null) {
        break missingId;
      }

      id = R.id.changePinTextView;
      TextView changePinTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePinTextView == null) {
        break missingId;
      }

      id = R.id.emailUsTextView;
      TextView emailUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailUsTextView == null) {
        break missingId;
      }

      id = R.id.privacyPTextView;
      TextView privacyPTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPTextView == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      TextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      id = R.id.uploadDocTextView;
      TextView uploadDocTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadDocTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Construction happens only after all eight lookups succeed, so every field is non-null. The
      // cast requires the layout's root element to be a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, bankTextView, callTextView,
          changePinTextView, emailUsTextView, privacyPTextView, tncTextView, uploadDocTextView,
          versionTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view; it ends in id/versionTextView when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
