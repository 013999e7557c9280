/*
 * Binds the activity_existing_sender layout, giving typed access to its proceed button, three text
 * input wrappers and the three EditText fields inside them. Inflation goes through inflate and
 * then bind. bind checks each id in turn and throws, naming the resource, at the first view it
 * cannot find. A successful binding therefore holds non-null references to all seven child views.
 */
package com.dranono.pay1.databinding;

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
import com.dranono.pay1.R;

public final class ActivityExistingSenderBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; getRoot returns it for installation as the screen content.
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

  /**
   * Reachable only through bind, which passes each view after its null check.
   */
  private ActivityExistingSenderBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityExistingSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Attachment is done separately
   * so that the layout root, not the parent, is bound. A null parent is acceptable only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityExistingSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_existing_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, and NullPointerException if any
   * listed id is absent below it.
   */
  @NonNull
  public static ActivityExistingSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first missing id stops the search. For example, with input_name absent, the first four
    // lookups succeed and the message names input_name.
    missingId: {
      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.input_layout_mobile;
      TextInputLayout inputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.input_layout_senderAddr;
      TextInputLayout inputLayoutSenderAddr = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSenderAddr == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      EditText inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_senderAddr;
      EditText inputSenderAddr = ViewBindings.findChildViewById(rootView, id);
      if (inputSenderAddr == null) {
        break missingId;
      }

      return new ActivityExistingSenderBinding((RelativeLayout) rootView, btnProceed,
          inputLayoutMobile, inputLayoutName, inputLayoutSenderAddr, inputMobileNumber, inputName,
          inputSenderAddr);
    }
    // Maps the failing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
