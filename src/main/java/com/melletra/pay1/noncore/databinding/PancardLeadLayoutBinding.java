/*
 * Binds the pancard_lead_layout view tree. inflate builds the tree and calls bind, which finds the
 * submit Button, the TextInputLayout, the EditText and the ImageView by ID. If any one is absent,
 * bind throws a NullPointerException naming the first one missing. Otherwise it returns an object
 * that exposes the four children as final fields, and getRoot returns the LinearLayout root.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class PancardLeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputLayout inputLayoutCurrentMobNumber;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final ImageView leadAdImage;

  /**
   * Only bind calls this constructor, after checking that each child is non-null.
   */
  private PancardLeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSubmit,
      @NonNull TextInputLayout inputLayoutCurrentMobNumber, @NonNull EditText inputMobile,
      @NonNull ImageView leadAdImage) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.inputLayoutCurrentMobNumber = inputLayoutCurrentMobNumber;
    this.inputMobile = inputMobile;
    this.leadAdImage = leadAdImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PancardLeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PancardLeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for parent and
    // returns the root itself. Attaching, when requested, follows on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pancard_lead_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PancardLeadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID for the error message.
    int id;
    // id tracks the current lookup. For example, if button_submit exists but
    // input_layout_current_mob_number does not, the block breaks with id holding the second ID,
    // and the message names it.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.input_layout_current_mob_number;
      // Each lookup searches the whole tree under rootView, so bind does not check whether
      // input_mobile sits inside this TextInputLayout or elsewhere.
      TextInputLayout inputLayoutCurrentMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentMobNumber == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.lead_ad_image;
      ImageView leadAdImage = ViewBindings.findChildViewById(rootView, id);
      if (leadAdImage == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Otherwise ClassCastException is thrown
      // here, after all four lookups have passed.
      return new PancardLeadLayoutBinding((LinearLayout) rootView, buttonSubmit,
          inputLayoutCurrentMobNumber, inputMobile, leadAdImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
