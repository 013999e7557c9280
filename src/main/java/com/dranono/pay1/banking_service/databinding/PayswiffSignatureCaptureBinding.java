/*
 * Binds a small LinearLayout-rooted layout with two buttons and an inner LinearLayout. The inflate
 * overloads and bind all end in one lookup pass over the three ids, so a binding is only built
 * when all three views exist; otherwise bind throws naming the first missing id.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class PayswiffSignatureCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clear;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button save;

  private PayswiffSignatureCaptureBinding(@NonNull LinearLayout rootView, @NonNull Button clear,
      @NonNull LinearLayout linearLayout1, @NonNull Button save) {
    this.rootView = rootView;
    this.clear = clear;
    this.linearLayout1 = linearLayout1;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayswiffSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view stays detached and gets no container-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayswiffSignatureCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView; a true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.payswiff_signature_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayswiffSignatureCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Order of checks decides the reported id: with clear and save both absent, the message
      // names clear.
      id = R.id.clear;
      Button clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root class, even after
      // all three lookups have succeeded.
      return new PayswiffSignatureCaptureBinding((LinearLayout) rootView, clear, linearLayout1,
          save);
    }
    // Only a break reaches here, so id holds the failed resource, turned into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
