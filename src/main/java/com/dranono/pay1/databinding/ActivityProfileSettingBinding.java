/*
 * Exposes the settings layout as nine CustomTextView fields under a LinearLayout root. inflate
 * builds the tree from R.layout.activity_profile_setting and passes it to bind. bind resolves the
 * nine children in a fixed order and either constructs the binding or throws with the resource
 * name of the first missing one. All nine entries must be present in the layout, because bind
 * accepts no partial result.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class ActivityProfileSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the incoming root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView about;

  @NonNull
  public final CustomTextView changeNumber;

  @NonNull
  public final CustomTextView changePin;

  @NonNull
  public final CustomTextView debug;

  @NonNull
  public final CustomTextView language;

  @NonNull
  public final CustomTextView scanQr;

  @NonNull
  public final CustomTextView sendDebugLog;

  @NonNull
  public final CustomTextView settlement;

  @NonNull
  public final CustomTextView switchAepsVendor;

  /**
   * Reached only through bind once all nine lookups have succeeded, so no field here is null.
   */
  private ActivityProfileSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView about, @NonNull CustomTextView changeNumber,
      @NonNull CustomTextView changePin, @NonNull CustomTextView debug,
      @NonNull CustomTextView language, @NonNull CustomTextView scanQr,
      @NonNull CustomTextView sendDebugLog, @NonNull CustomTextView settlement,
      @NonNull CustomTextView switchAepsVendor) {
    this.rootView = rootView;
    this.about = about;
    this.changeNumber = changeNumber;
    this.changePin = changePin;
    this.debug = debug;
    this.language = language;
    this.scanQr = scanQr;
    this.sendDebugLog = sendDebugLog;
    this.settlement = settlement;
    this.switchAepsVendor = switchAepsVendor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so inflate returns this layout's root rather than the parent;
    // attachment is handled below.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Every failed lookup leaves this block for the throw; only the full set of nine reaches the
    // constructor.
    missingId: {
      id = R.id.about;
      // If a view with this ID exists but is not a CustomTextView, the implicit cast on assignment
      // throws ClassCastException rather than following the missing-ID path.
      CustomTextView about = ViewBindings.findChildViewById(rootView, R.id.about);
      if (about == null) {
        break missingId;
      }

      id = R.id.changeNumber;
      CustomTextView changeNumber = ViewBindings.findChildViewById(rootView, R.id.changeNumber);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.changePin;
      CustomTextView changePin = ViewBindings.findChildViewById(rootView, R.id.changePin);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.debug;
      CustomTextView debug = ViewBindings.findChildViewById(rootView, R.id.debug);
      if (debug == null) {
        break missingId;
      }

      id = R.id.language;
      CustomTextView language = ViewBindings.findChildViewById(rootView, R.id.language);
      if (language == null) {
        break missingId;
      }

      id = R.id.scanQr;
      CustomTextView scanQr = ViewBindings.findChildViewById(rootView, R.id.scanQr);
      if (scanQr == null) {
        break missingId;
      }

      id = R.id.sendDebugLog;
      CustomTextView sendDebugLog = ViewBindings.findChildViewById(rootView, R.id.sendDebugLog);
      if (sendDebugLog == null) {
        break missingId;
      }

      id = R.id.settlement;
      CustomTextView settlement = ViewBindings.findChildViewById(rootView, R.id.settlement);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.switchAepsVendor;
      CustomTextView switchAepsVendor = ViewBindings.findChildViewById(rootView, R.id.switchAepsVendor);
      if (switchAepsVendor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityProfileSettingBinding((LinearLayout) rootView, about, changeNumber,
          changePin, debug, language, scanQr, sendDebugLog, settlement, switchAepsVendor);
    }
    // For example, if about through language resolve but scanQr is missing, id holds R.id.scanQr,
    // so the message names that resource and the remaining three views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
