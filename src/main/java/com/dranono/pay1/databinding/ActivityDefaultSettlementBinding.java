/*
 * Builds a typed holder for the activity_default_settlement layout, rooted in a LinearLayout.
 * Inflating loads the layout and calls bind, which finds three radio buttons, their radio group
 * and a save button by id. bind then builds the binding through the private constructor, and a
 * missing view ends in a NullPointerException naming its id. The binding only collects references
 * and sets no checked state or listeners.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityDefaultSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioBalance;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioButton radioDefault;

  @NonNull
  public final RadioGroup radioGroupSettlement;

  @NonNull
  public final Button saveLanguage;

  /**
   * Reached only from bind, so all five children are non-null when this runs.
   */
  private ActivityDefaultSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioBalance, @NonNull RadioButton radioBank,
      @NonNull RadioButton radioDefault, @NonNull RadioGroup radioGroupSettlement,
      @NonNull Button saveLanguage) {
    this.rootView = rootView;
    this.radioBalance = radioBalance;
    this.radioBank = radioBank;
    this.radioDefault = radioDefault;
    this.radioGroupSettlement = radioGroupSettlement;
    this.saveLanguage = saveLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens through addView below, so
    // the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.activity_default_settlement, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultSettlementBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The radio buttons are looked up before their group, so if a button and the group are both
    // missing, the button's id is the one reported.
    missingId: {
      id = R.id.radioBalance;
      RadioButton radioBalance = ViewBindings.findChildViewById(rootView, id);
      if (radioBalance == null) {
        break missingId;
      }

      id = R.id.radioBank;
      RadioButton radioBank = ViewBindings.findChildViewById(rootView, id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radioDefault;
      RadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.radioGroupSettlement;
      RadioGroup radioGroupSettlement = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSettlement == null) {
        break missingId;
      }

      id = R.id.saveLanguage;
      Button saveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (saveLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityDefaultSettlementBinding((LinearLayout) rootView, radioBalance, radioBank,
          radioDefault, radioGroupSettlement, saveLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
