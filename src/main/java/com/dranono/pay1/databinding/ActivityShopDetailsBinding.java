/*
 * Gathers the views of the shop-details form into one typed holder: ten EditText fields, eight
 * TextInputLayout views, three AppCompatSpinner views, two ImageViews, a TextView, a ScrollView
 * and a Button, all under a LinearLayout root. inflate builds the tree from
 * R.layout.activity_shop_details and passes it to bind. bind looks up all twenty-six IDs in the
 * order the fields are declared and returns a binding only when every one resolves. The first
 * missing ID stops the lookups and raises an exception naming it, so callers never hold a partly
 * filled binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityShopDetailsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; bind casts it to LinearLayout, so that is the type
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtNomineeDob;

  /**
   * A separate EditText from shopAddress further down; the two have different IDs, and bind
   * requires both to exist in the layout.
   */
  @NonNull
  public final EditText edtShopAddress;

  @NonNull
  public final EditText edtShopCity;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final EditText edtShopNomineeName;

  @NonNull
  public final EditText edtShopPinCode;

  @NonNull
  public final EditText edtShopSize;

  @NonNull
  public final EditText edtShopStreet;

  @NonNull
  public final ImageView gpsLocation;

  /**
   * The TextInputLayout fields are required too, so the layout must carry these IDs even for
   * callers that only use the EditText fields.
   */
  @NonNull
  public final TextInputLayout ilNomineeDob;

  @NonNull
  public final TextInputLayout ilShopAddress;

  @NonNull
  public final TextInputLayout ilShopCity;

  @NonNull
  public final TextInputLayout ilShopName;

  @NonNull
  public final TextInputLayout ilShopNomineeName;

  @NonNull
  public final TextInputLayout ilShopPinCode;

  @NonNull
  public final TextInputLayout ilShopSize;

  @NonNull
  public final TextInputLayout ilShopStreet;

  @NonNull
  public final ImageView imgShopInsurance;

  @NonNull
  public final TextView locality;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopAddress;

  /**
   * Typed as AppCompatSpinner, so the view under this ID must be that class or a subclass of it; a
   * plain Spinner would make the cast in bind fail.
   */
  @NonNull
  public final AppCompatSpinner spinnerCategory;

  @NonNull
  public final AppCompatSpinner spinnerRelation;

  @NonNull
  public final AppCompatSpinner spinnerShopState;

  /**
   * Private and called only at the end of bind, with every argument already checked for null and
   * cast to its field type.
   */
  private ActivityShopDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull EditText edtArea, @NonNull EditText edtNomineeDob, @NonNull EditText edtShopAddress,
      @NonNull EditText edtShopCity, @NonNull EditText edtShopName,
      @NonNull EditText edtShopNomineeName, @NonNull EditText edtShopPinCode,
      @NonNull EditText edtShopSize, @NonNull EditText edtShopStreet, @NonNull ImageView gpsLocation,
      @NonNull TextInputLayout ilNomineeDob, @NonNull TextInputLayout ilShopAddress,
      @NonNull TextInputLayout ilShopCity, @NonNull TextInputLayout ilShopName,
      @NonNull TextInputLayout ilShopNomineeName, @NonNull TextInputLayout ilShopPinCode,
      @NonNull TextInputLayout ilShopSize, @NonNull TextInputLayout ilShopStreet,
      @NonNull ImageView imgShopInsurance, @NonNull TextView locality,
      @NonNull ScrollView scrollView, @NonNull EditText shopAddress,
      @NonNull AppCompatSpinner spinnerCategory, @NonNull AppCompatSpinner spinnerRelation,
      @NonNull AppCompatSpinner spinnerShopState) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edtArea = edtArea;
    this.edtNomineeDob = edtNomineeDob;
    this.edtShopAddress = edtShopAddress;
    this.edtShopCity = edtShopCity;
    this.edtShopName = edtShopName;
    this.edtShopNomineeName = edtShopNomineeName;
    this.edtShopPinCode = edtShopPinCode;
    this.edtShopSize = edtShopSize;
    this.edtShopStreet = edtShopStreet;
    this.gpsLocation = gpsLocation;
    this.ilNomineeDob = ilNomineeDob;
    this.ilShopAddress = ilShopAddress;
    this.ilShopCity = ilShopCity;
    this.ilShopName = ilShopName;
    this.ilShopNomineeName = ilShopNomineeName;
    this.ilShopPinCode = ilShopPinCode;
    this.ilShopSize = ilShopSize;
    this.ilShopStreet = ilShopStreet;
    this.imgShopInsurance = imgShopInsurance;
    this.locality = locality;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
    this.spinnerCategory = spinnerCategory;
    this.spinnerRelation = spinnerRelation;
    this.spinnerShopState = spinnerShopState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, typed as LinearLayout so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, while the parent passed here still lets it derive
    // layout params. attachToParent is carried out by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, which after a break is the one that failed.
    int id;
    // Any null lookup breaks to the throw after this block. The twenty-six checks run in field
    // order, so the reported ID is the first absent one in that order, and later IDs are not
    // checked.
    missingId: {
      id = R.id.btnContinue;
      // Casting throws ClassCastException if this ID belongs to a view of another type; that case
      // never reaches the missing-view message.
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edtArea;
      EditText edtArea = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.edtNomineeDob;
      EditText edtNomineeDob = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNomineeDob == null) {
        break missingId;
      }

      id = R.id.edtShopAddress;
      EditText edtShopAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopAddress == null) {
        break missingId;
      }

      id = R.id.edtShopCity;
      EditText edtShopCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopCity == null) {
        break missingId;
      }

      id = R.id.edtShopName;
      EditText edtShopName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopName == null) {
        break missingId;
      }

      id = R.id.edtShopNomineeName;
      EditText edtShopNomineeName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopNomineeName == null) {
        break missingId;
      }

      id = R.id.edtShopPinCode;
      EditText edtShopPinCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopPinCode == null) {
        break missingId;
      }

      id = R.id.edtShopSize;
      EditText edtShopSize = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopSize == null) {
        break missingId;
      }

      id = R.id.edtShopStreet;
      EditText edtShopStreet = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtShopStreet == null) {
        break missingId;
      }

      id = R.id.gpsLocation;
      ImageView gpsLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gpsLocation == null) {
        break missingId;
      }

      id = R.id.ilNomineeDob;
      TextInputLayout ilNomineeDob = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilNomineeDob == null) {
        break missingId;
      }

      id = R.id.ilShopAddress;
      TextInputLayout ilShopAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopAddress == null) {
        break missingId;
      }

      id = R.id.ilShopCity;
      // Example: a layout lacking only ilShopCity passes the thirteen lookups before this one,
      // breaks here with id set to R.id.ilShopCity, and none of the later views is looked up.
      TextInputLayout ilShopCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopCity == null) {
        break missingId;
      }

      id = R.id.ilShopName;
      TextInputLayout ilShopName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopName == null) {
        break missingId;
      }

      id = R.id.ilShopNomineeName;
      TextInputLayout ilShopNomineeName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopNomineeName == null) {
        break missingId;
      }

      id = R.id.ilShopPinCode;
      TextInputLayout ilShopPinCode = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopPinCode == null) {
        break missingId;
      }

      id = R.id.ilShopSize;
      TextInputLayout ilShopSize = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopSize == null) {
        break missingId;
      }

      id = R.id.ilShopStreet;
      TextInputLayout ilShopStreet = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilShopStreet == null) {
        break missingId;
      }

      id = R.id.imgShopInsurance;
      ImageView imgShopInsurance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance == null) {
        break missingId;
      }

      id = R.id.locality;
      TextView locality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      // Looked up apart from edtShopAddress; both IDs must resolve for bind to succeed.
      EditText shopAddress = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.spinnerCategory;
      // The cast fails when the view under this ID is not an AppCompatSpinner, and the same holds
      // for the two spinner lookups after it.
      AppCompatSpinner spinnerCategory = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinnerRelation;
      AppCompatSpinner spinnerRelation = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerRelation == null) {
        break missingId;
      }

      id = R.id.spinnerShopState;
      AppCompatSpinner spinnerShopState = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerShopState == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityShopDetailsBinding((LinearLayout) rootView, btnContinue, edtArea,
          edtNomineeDob, edtShopAddress, edtShopCity, edtShopName, edtShopNomineeName,
          edtShopPinCode, edtShopSize, edtShopStreet, gpsLocation, ilNomineeDob, ilShopAddress,
          ilShopCity, ilShopName, ilShopNomineeName, ilShopPinCode, ilShopSize, ilShopStreet,
          imgShopInsurance, locality, scrollView, shopAddress, spinnerCategory, spinnerRelation,
          spinnerShopState);
    }
    // getResourceName maps the int ID to its package:id/name string, so the message shows the
    // layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
