/*
 * Binds the activity_new_address layout: a RelativeLayout root holding six required EditText
 * fields and a submit Button. Inflation and binding are split, so a caller can either inflate
 * fresh or bind a view tree it already has. Both paths go through bind, which checks each child in
 * declaration order and builds the instance only when all seven exist. The first absent child ends
 * binding with a NullPointerException naming its resource id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Fields are public final and set once in the constructor; the binding holds no state beyond these
 * view references.
 */
public final class ActivityNewAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText goldAddress;

  @NonNull
  public final EditText landmark;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final EditText state;

  @NonNull
  public final Button submit;

  private ActivityNewAddressBinding(@NonNull RelativeLayout rootView, @NonNull EditText city,
      @NonNull EditText goldAddress, @NonNull EditText landmark, @NonNull EditText name,
      @NonNull EditText pincode, @NonNull EditText state, @NonNull Button submit) {
    this.rootView = rootView;
    this.city = city;
    this.goldAddress = goldAddress;
    this.landmark = landmark;
    this.name = name;
    this.pincode = pincode;
    this.state = state;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the layout root, which bind needs. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run city, goldAddress, landmark, name, pincode, state, submit. With both pincode
      // and submit missing, the message names pincode.
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.goldAddress;
      EditText goldAddress = ViewBindings.findChildViewById(rootView, id);
      if (goldAddress == null) {
        break missingId;
      }

      id = R.id.landmark;
      EditText landmark = ViewBindings.findChildViewById(rootView, id);
      if (landmark == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Casting to RelativeLayout happens after all seven views are found, so a different root
      // type throws ClassCastException here rather than a missing-view error.
      return new ActivityNewAddressBinding((RelativeLayout) rootView, city, goldAddress, landmark,
          name, pincode, state, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
