/*
 * Binds the five required buttons of the activity_paytm_intent_demo layout to final fields over a
 * LinearLayout root. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and pass it to bind. bind finds each button by id and builds the binding only when all
 * five exist; otherwise it throws a NullPointerException with the missing id's name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPaytmIntentDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bhim;

  @NonNull
  public final Button btnUPI;

  @NonNull
  public final Button gpay;

  @NonNull
  public final Button paytm;

  @NonNull
  public final Button phonepe;

  /**
   * Only bind calls this, once all five buttons were found.
   */
  private ActivityPaytmIntentDemoBinding(@NonNull LinearLayout rootView, @NonNull Button bhim,
      @NonNull Button btnUPI, @NonNull Button gpay, @NonNull Button paytm,
      @NonNull Button phonepe) {
    this.rootView = rootView;
    this.bhim = bhim;
    this.btnUPI = btnUPI;
    this.gpay = gpay;
    this.paytm = paytm;
    this.phonepe = phonepe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytmIntentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytmIntentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when attachToParent is true, which needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_paytm_intent_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytmIntentDemoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // First of five lookups in a fixed order; with bhim and paytm both missing, the message
      // names bhim.
      id = R.id.bhim;
      Button bhim = ViewBindings.findChildViewById(rootView, id);
      if (bhim == null) {
        break missingId;
      }

      id = R.id.btnUPI;
      Button btnUPI = ViewBindings.findChildViewById(rootView, id);
      if (btnUPI == null) {
        break missingId;
      }

      id = R.id.gpay;
      Button gpay = ViewBindings.findChildViewById(rootView, id);
      if (gpay == null) {
        break missingId;
      }

      id = R.id.paytm;
      Button paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phonepe;
      Button phonepe = ViewBindings.findChildViewById(rootView, id);
      if (phonepe == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, the type getRoot returns, or this cast
      // throws ClassCastException.
      return new ActivityPaytmIntentDemoBinding((LinearLayout) rootView, bhim, btnUPI, gpay, paytm,
          phonepe);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/gpay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
