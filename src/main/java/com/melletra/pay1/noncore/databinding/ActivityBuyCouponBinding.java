/*
 * Binds the coupon-purchase layout, rooted in a RelativeLayout, to six typed views: a quantity
 * field and its text-input wrapper, a radio group, a container layout, a button and a total-value
 * text. inflate loads the layout and passes its root to bind. bind looks the views up by id one
 * after another and builds the binding only when all of them exist. Otherwise it throws with the
 * resource name of the first one missing.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityBuyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout inputLayoutCurrentMobNumber;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final TextView textTotalValue;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private ActivityBuyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout inputLayoutCurrentMobNumber, @NonNull EditText inputQuantity,
      @NonNull LinearLayout parentLayout, @NonNull RadioGroup radiogroup,
      @NonNull Button rechargeButton, @NonNull TextView textTotalValue) {
    this.rootView = rootView;
    this.inputLayoutCurrentMobNumber = inputLayoutCurrentMobNumber;
    this.inputQuantity = inputQuantity;
    this.parentLayout = parentLayout;
    this.radiogroup = radiogroup;
    this.rechargeButton = rechargeButton;
    this.textTotalValue = textTotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root itself, which bind needs. It is
    // attached manually afterwards, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_buy_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The field name and the layout id differ in form: the id is
      // input_layout_current_mob_number, and that underscore name is what an error message would
      // show.
      id = R.id.input_layout_current_mob_number;
      TextInputLayout inputLayoutCurrentMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCurrentMobNumber == null) {
        break missingId;
      }

      // Like the field above, this field comes from an underscore id, input_quantity.
      id = R.id.input_quantity;
      EditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.textTotalValue;
      TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (textTotalValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityBuyCouponBinding((RelativeLayout) rootView, inputLayoutCurrentMobNumber,
          inputQuantity, parentLayout, radiogroup, rechargeButton, textTotalValue);
    }
    // For example, if only radiogroup is missing, id holds R.id.radiogroup at the break, and the
    // exception text names that resource. rechargeButton and textTotalValue are then never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
