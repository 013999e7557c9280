/*
 * Holds direct references to the views of the insurance_activity_policy_form layout: eleven
 * EditText fields, three RadioButtons with a RadioGroup, a Spinner, two TextInputLayouts and the
 * submit Button. Both inflate overloads end in bind, which looks up each required view below the
 * root in a fixed order. It builds the object only when every view is found; otherwise it throws
 * an exception naming the first missing id. Fields are final and assigned once, and the class
 * keeps no other state.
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
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class InsuranceActivityPolicyFormBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to LinearLayout, so the layout's
   * top element must be one or a ClassCastException results.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aadharNo;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton female;

  /**
   * bind finds the group and each of the three buttons independently; which buttons belong to the
   * group is decided by the layout, not here.
   */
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
  public final EditText nomineeDob;

  @NonNull
  public final EditText nomineeName;

  /**
   * No adapter or entries are set on the Spinner here, so its items come from the layout or from
   * the caller.
   */
  @NonNull
  public final Spinner nomineeRelation;

  @NonNull
  public final RadioButton others;

  @NonNull
  public final EditText pincode;

  @NonNull
  public final TextInputLayout relationInput;

  @NonNull
  public final EditText state;

  @NonNull
  public final Button submit;

  /**
   * Private so that only bind constructs it, after every lookup has returned a non-null view.
   */
  private InsuranceActivityPolicyFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText aadharNo, @NonNull EditText address, @NonNull EditText city,
      @NonNull EditText dob, @NonNull EditText email, @NonNull RadioButton female,
      @NonNull RadioGroup genderGroup, @NonNull TextInputLayout genderInputLayout,
      @NonNull RadioButton male, @NonNull EditText mobileNumber, @NonNull EditText name,
      @NonNull EditText nomineeDob, @NonNull EditText nomineeName, @NonNull Spinner nomineeRelation,
      @NonNull RadioButton others, @NonNull EditText pincode, @NonNull TextInputLayout relationInput,
      @NonNull EditText state, @NonNull Button submit) {
    this.rootView = rootView;
    this.aadharNo = aadharNo;
    this.address = address;
    this.city = city;
    this.dob = dob;
    this.email = email;
    this.female = female;
    this.genderGroup = genderGroup;
    this.genderInputLayout = genderInputLayout;
    this.male = male;
    this.mobileNumber = mobileNumber;
    this.name = name;
    this.nomineeDob = nomineeDob;
    this.nomineeName = nomineeName;
    this.nomineeRelation = nomineeRelation;
    this.others = others;
    this.pincode = pincode;
    this.relationInput = relationInput;
    this.state = state;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityPolicyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityPolicyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout itself; parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.insurance_activity_policy_form, parent, false);
    // Attaching is manual, so attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityPolicyFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Views are checked in this order, so when several are missing the exception names the
    // earliest; for example, dob is reported before nomineeDob.
    missingId: {
      id = R.id.aadharNo;
      // The cast throws ClassCastException if a view with this id exists but is of another type; a
      // null result means no view below the root has the id.
      EditText aadharNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      TextInputLayout genderInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderInputLayout == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is nominee_dob while the field is nomineeDob, so renaming the id in the
      // layout means changing this reference too.
      id = R.id.nominee_dob;
      EditText nomineeDob = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeDob == null) {
        break missingId;
      }

      id = R.id.nomineeName;
      EditText nomineeName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nomineeName == null) {
        break missingId;
      }

      id = R.id.nomineeRelation;
      Spinner nomineeRelation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (nomineeRelation == null) {
        break missingId;
      }

      id = R.id.others;
      RadioButton others = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.relationInput;
      TextInputLayout relationInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (relationInput == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; this LinearLayout cast is the one check on the
      // root's type.
      return new InsuranceActivityPolicyFormBinding((LinearLayout) rootView, aadharNo, address,
          city, dob, email, female, genderGroup, genderInputLayout, male, mobileNumber, name,
          nomineeDob, nomineeName, nomineeRelation, others, pincode, relationInput, state, submit);
    }
    // Converts the id to its package:type/name string for the message; an id the resources cannot
    // resolve raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
