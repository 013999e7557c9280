/*
 * Gives typed access to the views of the activity_existing_sender_new layout. inflate builds the
 * view tree from that resource and passes its root to bind. bind finds a proceed button, three
 * TextInputLayout wrappers and three EditText fields by id, then stores them with the root in a
 * new instance. Callers use the public fields instead of calling findViewById, and each bind call
 * searches the tree again.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityExistingSenderNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind casts whatever view it receives to that type, so
   * a layout with another top-level class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutSenderAddr;

  @NonNull
  public final EditText inputMobileNumber;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputSenderAddr;

  private ActivityExistingSenderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull TextInputLayout inputLayoutMobile,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextInputLayout inputLayoutSenderAddr,
      @NonNull EditText inputMobileNumber, @NonNull EditText inputName,
      @NonNull EditText inputSenderAddr) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutSenderAddr = inputLayoutSenderAddr;
    this.inputMobileNumber = inputMobileNumber;
    this.inputName = inputName;
    this.inputSenderAddr = inputSenderAddr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExistingSenderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExistingSenderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here because LayoutInflater returns the parent, not the
    // inflated root, when it attaches, and bind needs the root. Passing parent still lets the
    // root's layout attributes become layout params for it.
    View root = inflater.inflate(R.layout.activity_existing_sender_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExistingSenderNewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btn_proceed;
      // A view found under this id that is not an AppCompatButton throws ClassCastException rather
      // than reaching the missing-view path.
      AppCompatButton btnProceed = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.input_layout_mobile;
      TextInputLayout inputLayoutMobile = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_senderAddr;
      TextInputLayout inputLayoutSenderAddr = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSenderAddr == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      EditText inputMobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_senderAddr;
      EditText inputSenderAddr = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputSenderAddr == null) {
        break missingId;
      }

      return new ActivityExistingSenderNewBinding((RelativeLayout) rootView, btnProceed,
          inputLayoutMobile, inputLayoutName, inputLayoutSenderAddr, inputMobileNumber, inputName,
          inputSenderAddr);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a
    // package:type/entry name, so a missing proceed button gives a message ending in
    // id/btn_proceed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
