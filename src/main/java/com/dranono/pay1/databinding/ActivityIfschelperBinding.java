/*
 * Binds the activity_ifschelper layout, whose root is a RelativeLayout, to typed fields for its
 * eight named children. These include two EditText fields, each with its own TextInputLayout, plus
 * a Spinner and a Button. inflate builds the view tree and passes its root to bind. bind alone
 * decides success: it locates each child in declaration order and throws on the first id it cannot
 * find, so a returned instance has every field set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityIfschelperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText areaName;

  /**
   * The wrapper and the EditText it holds have separate ids and are looked up independently, so
   * both must be present for bind to succeed.
   */
  @NonNull
  public final TextInputLayout areaNameInputLayout;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText cityName;

  @NonNull
  public final TextInputLayout cityNameInputLayout;

  @NonNull
  public final CardView ifscSearchForm;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final TextView textBank;

  private ActivityIfschelperBinding(@NonNull RelativeLayout rootView, @NonNull EditText areaName,
      @NonNull TextInputLayout areaNameInputLayout, @NonNull Button buttonSearch,
      @NonNull EditText cityName, @NonNull TextInputLayout cityNameInputLayout,
      @NonNull CardView ifscSearchForm, @NonNull Spinner spinnerState, @NonNull TextView textBank) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.areaNameInputLayout = areaNameInputLayout;
    this.buttonSearch = buttonSearch;
    this.cityName = cityName;
    this.cityNameInputLayout = cityNameInputLayout;
    this.ifscSearchForm = ifscSearchForm;
    this.spinnerState = spinnerState;
    this.textBank = textBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIfschelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIfschelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is added to parent only
    // afterwards and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ifschelper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIfschelperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use snake_case (area_name) while the fields use camelCase (areaName). The
      // error message below reports the resource name, not the field name.
      id = R.id.area_name;
      EditText areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_name_input_layout;
      TextInputLayout areaNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaNameInputLayout == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.city_name;
      EditText cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_name_input_layout;
      TextInputLayout cityNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityNameInputLayout == null) {
        break missingId;
      }

      id = R.id.ifsc_search_form;
      CardView ifscSearchForm = ViewBindings.findChildViewById(rootView, id);
      if (ifscSearchForm == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityIfschelperBinding((RelativeLayout) rootView, areaName,
          areaNameInputLayout, buttonSearch, cityName, cityNameInputLayout, ifscSearchForm,
          spinnerState, textBank);
    }
    // id still holds the last id tried, which is the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
