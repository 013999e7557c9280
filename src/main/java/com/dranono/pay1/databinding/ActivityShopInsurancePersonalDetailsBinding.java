/*
 * Connects the shop insurance personal-details layout to typed view references. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds nineteen descendant views
 * by id, among them edit fields, input layouts, a scroll view, a radio group and a spinner. It
 * returns an unchangeable holder if all of them exist and throws naming the first missing one
 * otherwise. Instances come only through inflate or bind, because the constructor is private, and
 * each bind call repeats every lookup.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityShopInsurancePersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPinCode;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final TextInputLayout ilCity;

  @NonNull
  public final TextInputLayout ilDOB;

  @NonNull
  public final TextInputLayout ilEmail;

  @NonNull
  public final TextInputLayout ilMobile;

  @NonNull
  public final TextInputLayout ilName;

  /**
   * This field and its lookup id keep the spelling used in the layout resource. Renaming it here
   * alone breaks the R.id reference in bind.
   */
  @NonNull
  public final TextInputLayout ilPinCod;

  @NonNull
  public final TextInputLayout ilStreet;

  @NonNull
  public final ScrollView nestedScroll;

  @NonNull
  public final RadioGroup rgTitle;

  /**
   * The field has the AppCompat spinner type, so the layout must declare that class or a subclass.
   * A view of another class with this id fails the typed assignment in bind with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final TextView title;

  /**
   * Only bind reaches this constructor, and only with references already checked for null. Every
   * field is final, so nothing is reassigned after construction.
   */
  private ActivityShopInsurancePersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText edtCity, @NonNull EditText edtDob,
      @NonNull EditText edtEmail, @NonNull EditText edtMobile, @NonNull EditText edtName,
      @NonNull EditText edtPinCode, @NonNull EditText edtStreet, @NonNull TextInputLayout ilCity,
      @NonNull TextInputLayout ilDOB, @NonNull TextInputLayout ilEmail,
      @NonNull TextInputLayout ilMobile, @NonNull TextInputLayout ilName,
      @NonNull TextInputLayout ilPinCod, @NonNull TextInputLayout ilStreet,
      @NonNull ScrollView nestedScroll, @NonNull RadioGroup rgTitle,
      @NonNull AppCompatSpinner spinnerState, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtCity = edtCity;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtPinCode = edtPinCode;
    this.edtStreet = edtStreet;
    this.ilCity = ilCity;
    this.ilDOB = ilDOB;
    this.ilEmail = ilEmail;
    this.ilMobile = ilMobile;
    this.ilName = ilName;
    this.ilPinCod = ilPinCod;
    this.ilStreet = ilStreet;
    this.nestedScroll = nestedScroll;
    this.rgTitle = rgTitle;
    this.spinnerState = spinnerState;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInsurancePersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not resolved against a container and
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInsurancePersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, not the parent. A supplied
    // parent still provides matching layout params.
    View root = inflater.inflate(R.layout.activity_shop_insurance_personal_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInsurancePersonalDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id before searching, so at any break id names the view that was not
    // found. The lookups stop at the first failure.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtCity;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches, which triggers the break.
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtDob;
      EditText edtDob = ViewBindings.findChildViewById(rootView, id);
      if (edtDob == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      EditText edtPinCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtStreet;
      EditText edtStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtStreet == null) {
        break missingId;
      }

      id = R.id.ilCity;
      TextInputLayout ilCity = ViewBindings.findChildViewById(rootView, id);
      if (ilCity == null) {
        break missingId;
      }

      id = R.id.ilDOB;
      TextInputLayout ilDOB = ViewBindings.findChildViewById(rootView, id);
      if (ilDOB == null) {
        break missingId;
      }

      id = R.id.ilEmail;
      TextInputLayout ilEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilEmail == null) {
        break missingId;
      }

      id = R.id.ilMobile;
      TextInputLayout ilMobile = ViewBindings.findChildViewById(rootView, id);
      if (ilMobile == null) {
        break missingId;
      }

      id = R.id.ilName;
      TextInputLayout ilName = ViewBindings.findChildViewById(rootView, id);
      if (ilName == null) {
        break missingId;
      }

      id = R.id.ilPinCod;
      TextInputLayout ilPinCod = ViewBindings.findChildViewById(rootView, id);
      if (ilPinCod == null) {
        break missingId;
      }

      id = R.id.ilStreet;
      TextInputLayout ilStreet = ViewBindings.findChildViewById(rootView, id);
      if (ilStreet == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      // The lookup is typed as ScrollView, so a different scrolling class with this id would throw
      // a ClassCastException here rather than break.
      ScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rgTitle;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot's return type. A layout with
      // another root element fails here even though all nineteen children were found.
      return new ActivityShopInsurancePersonalDetailsBinding((LinearLayout) rootView, btnContinue,
          edtCity, edtDob, edtEmail, edtMobile, edtName, edtPinCode, edtStreet, ilCity, ilDOB,
          ilEmail, ilMobile, ilName, ilPinCod, ilStreet, nestedScroll, rgTitle, spinnerState, title);
    }
    // This runs only after a break. The resource name of the failed id makes the exception message
    // name the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
