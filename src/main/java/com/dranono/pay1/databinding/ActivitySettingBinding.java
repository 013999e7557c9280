/*
 * Binds the activity_setting layout, whose root is a LinearLayout, to five CustomTextView fields:
 * about, changeNumber, changePin, debug and language. inflate inflates the layout and calls bind.
 * bind looks up each id beneath the root in that order and throws a NullPointerException that
 * names the first one it cannot find. Otherwise it wraps the root and the five views in an object
 * that holds only final references.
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
import com.dranono.pay1.ui.base.CustomTextView;

public final class ActivitySettingBinding implements ViewBinding {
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

  /**
   * All five view parameters share one type, so their order must match bind's call; the compiler
   * cannot catch two swapped arguments.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView about,
      @NonNull CustomTextView changeNumber, @NonNull CustomTextView changePin,
      @NonNull CustomTextView debug, @NonNull CustomTextView language) {
    this.rootView = rootView;
    this.about = about;
    this.changeNumber = changeNumber;
    this.changePin = changePin;
    this.debug = debug;
    this.language = language;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.about;
      // The inferred type is CustomTextView, so an element of another class under this id throws
      // ClassCastException instead of taking the break.
      CustomTextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.changeNumber;
      CustomTextView changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.changePin;
      CustomTextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.debug;
      CustomTextView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.language;
      CustomTextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, about, changeNumber, changePin,
          debug, language);
    }
    // Reached only after a break; for example, a missing debug view leaves id at R.id.debug, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
