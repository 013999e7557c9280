/*
 * Inflates the activity_change_pin layout and binds its changePinButton, three EditText fields and
 * three TextInputLayout views. Each inflate overload hands the new root to bind, which resolves
 * the seven ids one after another below that root. bind returns a fully populated binding, or
 * throws a NullPointerException naming the first view it could not find. getRoot gives back the
 * inflated LinearLayout itself.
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

public final class ActivityChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePinButton;

  @NonNull
  public final EditText inputConNewPin;

  @NonNull
  public final EditText inputCurrentPin;

  @NonNull
  public final TextInputLayout inputLayoutConNewPin;

  @NonNull
  public final TextInputLayout inputLayoutCurrentPin;

  @NonNull
  public final TextInputLayout inputLayoutNewPin;

  @NonNull
  public final EditText inputNewPin;

  /**
   * Only bind calls this, after all seven lookups succeed, so none of the assigned fields can be
   * null.
   */
  private ActivityChangePinBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePinButton, @NonNull EditText inputConNewPin,
      @NonNull EditText inputCurrentPin, @NonNull TextInputLayout inputLayoutConNewPin,
      @NonNull TextInputLayout inputLayoutCurrentPin, @NonNull TextInputLayout inputLayoutNewPin,
      @NonNull EditText inputNewPin) {
    this.rootView = rootView;
    this.changePinButton = changePinButton;
    this.inputConNewPin = inputConNewPin;
    this.inputCurrentPin = inputCurrentPin;
    this.inputLayoutConNewPin = inputLayoutConNewPin;
    this.inputLayoutCurrentPin = inputLayoutCurrentPin;
    this.inputLayoutNewPin = inputLayoutNewPin;
    this.inputNewPin = inputNewPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields layout parameters suited to parent while returning
    // the layout root, which is the view bind must see.
    View root = inflater.inflate(R.layout.activity_change_pin, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // Lookups run in this order, and the first failure stops the rest. If changePinButton and
      // input_new_pin were both absent, id would still be R.id.changePinButton when the block is
      // left.
      id = R.id.changePinButton;
      Button changePinButton = ViewBindings.findChildViewById(rootView, id);
      if (changePinButton == null) {
        break missingId;
      }

      id = R.id.input_con_new_pin;
      EditText inputConNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputConNewPin == null) {
        break missingId;
      }

      id = R.id.input_current_pin;
      EditText inputCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPin == null) {
        break missingId;
      }

      id = R.id.input_layout_con_new_pin;
      TextInputLayout inputLayoutConNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConNewPin == null) {
        break missingId;
      }

      id = R.id.input_layout_current_pin;
      TextInputLayout inputLayoutCurrentPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentPin == null) {
        break missingId;
      }

      id = R.id.input_layout_new_pin;
      TextInputLayout inputLayoutNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewPin == null) {
        break missingId;
      }

      id = R.id.input_new_pin;
      EditText inputNewPin = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPin == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other top element type throws
      // ClassCastException here.
      return new ActivityChangePinBinding((LinearLayout) rootView, changePinButton, inputConNewPin,
          inputCurrentPin, inputLayoutConNewPin, inputLayoutCurrentPin, inputLayoutNewPin,
          inputNewPin);
    }
    // The numeric id is turned into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
