/*
 * Binds the policy form by inflating R.layout.loan_activity_policy_form, or by taking an already
 * inflated view, and exposing its 19 input and control views as public final fields. The inflate
 * overloads go through bind, which resolves each ID in a fixed order. bind builds the instance
 * only when every lookup succeeds, and otherwise throws with the first missing ID's resource name.
 * The root is a LinearLayout, and getRoot returns it. The binding reads no input values and
 * attaches no listeners; it only holds references to the views.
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

public final class LoanActivityPolicyFormBinding implements ViewBinding {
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
   * The group and the three RadioButtons (male, female, others) are bound as separate fields.
   * Whether the buttons sit inside this group depends on the layout, not on this binding.
   */
  @NonNull
  public final RadioGroup genderGroup;

  /**
   * This and relationInput are TextInputLayout containers from the Material library. They are
   * looked up by their own IDs, separately from the fields they wrap.
   */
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
   * nomineeRelation is a Spinner, not an EditText. Its choices come from whatever adapter is set
   * later, since the binding sets none.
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
   * The constructor is private and called only from bind after all 19 lookups succeed. The
   * arguments are stored in the same order as the parameters.
   */
  private LoanActivityPolicyFormBinding(@NonNull LinearLayout rootView, @NonNull EditText aadharNo,
      @NonNull EditText address, @NonNull EditText city, @NonNull EditText dob,
      @NonNull EditText email, @NonNull RadioButton female, @NonNull RadioGroup genderGroup,
      @NonNull TextInputLayout genderInputLayout, @NonNull RadioButton male,
      @NonNull EditText mobileNumber, @NonNull EditText name, @NonNull EditText nomineeDob,
      @NonNull EditText nomineeName, @NonNull Spinner nomineeRelation, @NonNull RadioButton others,
      @NonNull EditText pincode, @NonNull TextInputLayout relationInput,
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
  public static LoanActivityPolicyFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityPolicyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent. The view is added to parent only when
    // attachToParent is true, which requires parent to be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.loan_activity_policy_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityPolicyFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and reaches the code that throws. At that point
    // id is the ID of the view that could not be found.
    missingId: {
      id = R.id.aadharNo;
      EditText aadharNo = ViewBindings.findChildViewById(rootView, id);
      if (aadharNo == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.dob;
      EditText dob = ViewBindings.findChildViewById(rootView, id);
      if (dob == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.genderGroup;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.genderInputLayout;
      // The view is cast to the Material TextInputLayout at this assignment. A view of another
      // class with this ID throws ClassCastException rather than reaching the null check.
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

      // The lookup uses R.id.nominee_dob, not a camel-case name like its neighbours. Renaming
      // the ID in the layout requires changing this constant.
      id = R.id.nominee_dob;
      EditText nomineeDob = ViewBindings.findChildViewById(rootView, id);
      if (nomineeDob == null) {
        break missingId;
      }

      id = R.id.nomineeName;
      EditText nomineeName = ViewBindings.findChildViewById(rootView, id);
      if (nomineeName == null) {
        break missingId;
      }

      id = R.id.nomineeRelation;
      // A null result here stops the lookup, so any ID checked after this one is never tested.
      Spinner nomineeRelation = ViewBindings.findChildViewById(rootView, id);
      if (nomineeRelation == null) {
        break missingId;
      }

      id = R.id.others;
      RadioButton others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.pincode;
      EditText pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.relationInput;
      TextInputLayout relationInput = ViewBindings.findChildViewById(rootView, id);
      if (relationInput == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.submit;
      // submit is typed as android.widget.Button. Any Button subclass with this ID passes the
      // cast.
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the other two bindings, which require a
      // RelativeLayout. Passing a tree with another root type throws ClassCastException here.
      return new LoanActivityPolicyFormBinding((LinearLayout) rootView, aadharNo, address, city, dob,
          email, female, genderGroup, genderInputLayout, male, mobileNumber, name, nomineeDob,
          nomineeName, nomineeRelation, others, pincode, relationInput, state, submit);
    }
    // For example, a form without an email field fails at the fifth lookup, after aadharNo,
    // address, city and dob are found. The message then names id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
