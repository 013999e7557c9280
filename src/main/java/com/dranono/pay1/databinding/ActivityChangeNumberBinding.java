/*
 * Inflates the activity_change_number layout and binds its changeNumberButton together with three
 * EditText fields and three TextInputLayout views. bind looks up all seven views by id under the
 * root, stopping at the first absent one. It calls the private constructor only after every lookup
 * succeeds, so every public field is non-null once a binding exists. The two inflate overloads
 * differ only in whether a parent supplies layout parameters and whether the root is then attached
 * to it.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeNumberButton;

  @NonNull
  public final EditText inputCurrentMobile;

  @NonNull
  public final TextInputLayout inputLayoutCurrentMobNumber;

  @NonNull
  public final TextInputLayout inputLayoutMobPin;

  @NonNull
  public final TextInputLayout inputLayoutNewMobNumber;

  @NonNull
  public final EditText inputMobilePin;

  @NonNull
  public final EditText inputNewMobile;

  private ActivityChangeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeNumberButton, @NonNull EditText inputCurrentMobile,
      @NonNull TextInputLayout inputLayoutCurrentMobNumber,
      @NonNull TextInputLayout inputLayoutMobPin,
      @NonNull TextInputLayout inputLayoutNewMobNumber, @NonNull EditText inputMobilePin,
      @NonNull EditText inputNewMobile) {
    this.rootView = rootView;
    this.changeNumberButton = changeNumberButton;
    this.inputCurrentMobile = inputCurrentMobile;
    this.inputLayoutCurrentMobNumber = inputLayoutCurrentMobNumber;
    this.inputLayoutMobPin = inputLayoutMobPin;
    this.inputLayoutNewMobNumber = inputLayoutNewMobNumber;
    this.inputMobilePin = inputMobilePin;
    this.inputNewMobile = inputNewMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attachment happens separately below.
    // That way inflate returns the layout's own root, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_change_number, parent, false);
    // With attachToParent true, a null parent throws on addView, so callers asking to attach must
    // supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.changeNumberButton;
      Button changeNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberButton == null) {
        break missingId;
      }

      // Ids use snake_case resource names while fields are camelCase. Renaming an id in the layout
      // removes this R.id constant and breaks the build here, rather than failing at bind time.
      id = R.id.input_current_mobile;
      EditText inputCurrentMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_current_mob_number;
      TextInputLayout inputLayoutCurrentMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentMobNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_mob_pin;
      TextInputLayout inputLayoutMobPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobPin == null) {
        break missingId;
      }

      id = R.id.input_layout_new_mob_number;
      TextInputLayout inputLayoutNewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewMobNumber == null) {
        break missingId;
      }

      id = R.id.input_mobile_pin;
      EditText inputMobilePin = ViewBindings.findChildViewById(rootView, id);
      if (inputMobilePin == null) {
        break missingId;
      }

      id = R.id.input_new_mobile;
      EditText inputNewMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputNewMobile == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type throws ClassCastException at
      // this cast.
      return new ActivityChangeNumberBinding((LinearLayout) rootView, changeNumberButton,
          inputCurrentMobile, inputLayoutCurrentMobNumber, inputLayoutMobPin,
          inputLayoutNewMobNumber, inputMobilePin, inputNewMobile);
    }
    // Reached only by a break, so id names the first missing view in lookup order. For example, if
    // input_current_mobile and input_new_mobile were both absent, only input_current_mobile is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
