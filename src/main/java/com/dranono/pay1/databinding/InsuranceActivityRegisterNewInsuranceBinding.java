/*
 * Inflates or wraps the register-new-insurance layout and exposes nine named child views through
 * final fields on a LinearLayout root. These are three EditTexts, a RadioGroup, three
 * RadioButtons, a TextInputLayout and a Button. Both inflate overloads go through bind, which
 * checks each id in field order. It builds an instance only when every view was found and
 * otherwise throws, naming the first absent id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class InsuranceActivityRegisterNewInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dob;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final TextInputLayout genderInputLayout;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final EditText name;

  @NonNull
  public final RadioButton others;

  @NonNull
  public final Button submit;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private InsuranceActivityRegisterNewInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dob, @NonNull RadioButton female, @NonNull RadioGroup genderGroup,
      @NonNull TextInputLayout genderInputLayout, @NonNull RadioButton male,
      @NonNull EditText mobileNumber, @NonNull EditText name, @NonNull RadioButton others,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.dob = dob;
    this.female = female;
    this.genderGroup = genderGroup;
    this.genderInputLayout = genderInputLayout;
    this.male = male;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.others = others;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static InsuranceActivityRegisterNewInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityRegisterNewInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the layout's root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.insurance_activity_register_new_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityRegisterNewInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dob;
      // The search covers only the descendants of rootView, so a view with the same id elsewhere
      // in the window is not found.
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      // The group and each RadioButton are bound separately, so a layout that drops any one of
      // these four views fails bind even if the other three remain.
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.others;
      RadioButton others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new InsuranceActivityRegisterNewInsuranceBinding((LinearLayout) rootView, dob, female,
          genderGroup, genderInputLayout, male, mobileNumber, name, others, submit);
    }
    // Reached only by a break. For example, if mobileNumber is absent, dob through male have
    // already passed, the message carries mobileNumber's full resource name, and name, others and
    // submit are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
