/*
 * Holds typed references to the views of the activity_ifschelper_new layout: a RelativeLayout
 * root, two EditText fields each with a TextInputLayout, a state Spinner, a search Button, a
 * CardView and a TextView. Both inflate overloads build the tree and pass its root to bind, which
 * looks up each child by id in a fixed order. bind either returns a binding holding all eight
 * views or throws naming the first id it could not find, so no public field is ever null.
 */
package com.dranono.pay1.banking_service.databinding;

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
import com.dranono.pay1.banking_service.R;

public final class ActivityIfschelperNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText areaName;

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

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private ActivityIfschelperNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText areaName,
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
  public static ActivityIfschelperNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIfschelperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's own root, not parent, which is
    // what bind needs; parent only supplies layout params, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ifschelper_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIfschelperNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks past the return with id still set to that lookup; e.g. if area_name
    // is found but area_name_input_layout is not, the message names area_name_input_layout and the
    // six later ids are never checked.
    missingId: {
      id = R.id.area_name;
      // The result is cast to the local's type, so a view with this id but another class throws
      // ClassCastException here instead of being reported as missing.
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

      // A root that is not a RelativeLayout fails this cast even when all children were found.
      return new ActivityIfschelperNewBinding((RelativeLayout) rootView, areaName,
          areaNameInputLayout, buttonSearch, cityName, cityNameInputLayout, ifscSearchForm,
          spinnerState, textBank);
    }
    // getResourceName gives the package:type/entry name, so the message shows a resource name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
