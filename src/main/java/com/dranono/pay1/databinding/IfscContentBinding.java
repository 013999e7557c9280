/*
 * Binds the CardView from the ifsc_content layout to typed references for its label and value text
 * views and its inner LinearLayout, so callers can fill in bank, IFSC code, address, area, city
 * and state without calling findViewById. The two inflate overloads create the view tree and hand
 * it to bind. bind looks up each required child in a fixed order and builds the immutable holder
 * through the private constructor. The root CardView doubles as ifscDetail, so getRoot and
 * ifscDetail return the same object, and a missing child makes bind throw rather than return a
 * partial binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class IfscContentBinding implements ViewBinding {
  /**
   * Same instance as ifscDetail; it stays private and is exposed through getRoot to satisfy
   * ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankValue;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView ifscCodeValue;

  /**
   * Not found by a child lookup: bind assigns the root CardView here.
   */
  @NonNull
  public final CardView ifscDetail;

  @NonNull
  public final TextView ifscLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView stateValue;

  private IfscContentBinding(@NonNull CardView rootView, @NonNull TextView addressLabel,
      @NonNull TextView addressValue, @NonNull TextView areaLabel, @NonNull TextView areaValue,
      @NonNull TextView bankLabel, @NonNull TextView bankValue, @NonNull TextView cityLabel,
      @NonNull TextView cityValue, @NonNull TextView ifscCodeValue, @NonNull CardView ifscDetail,
      @NonNull TextView ifscLabel, @NonNull LinearLayout mainLayout, @NonNull TextView stateLabel,
      @NonNull TextView stateValue) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.bankLabel = bankLabel;
    this.bankValue = bankValue;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.ifscCodeValue = ifscCodeValue;
    this.ifscDetail = ifscDetail;
    this.ifscLabel = ifscLabel;
    this.mainLayout = mainLayout;
    this.stateLabel = stateLabel;
    this.stateValue = stateValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params of the parent's type. Attach is always
    // false here, so the inflater returns the inflated root that bind needs rather than the
    // parent. addView does the attaching when requested, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ifsc_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id holding the first missing view's
    // id for the error below; the return inside the block runs only when every lookup succeeded.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = ViewBindings.findChildViewById(rootView, id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.ifsc_code_value;
      TextView ifscCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeValue == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root itself is taken by a cast. A
      // root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView ifscDetail = (CardView) rootView;

      id = R.id.ifsc_label;
      TextView ifscLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscLabel == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      return new IfscContentBinding((CardView) rootView, addressLabel, addressValue, areaLabel,
          areaValue, bankLabel, bankValue, cityLabel, cityValue, ifscCodeValue, ifscDetail,
          ifscLabel, mainLayout, stateLabel, stateValue);
    }
    // getResourceName turns the int id into package:type/entry form, e.g. a missing state_value
    // yields a message ending in com.dranono.pay1:id/state_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
