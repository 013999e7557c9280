/*
 * Binds the BBPS onboarding form: retailer name, shop name, area and shop address inputs with
 * their TextInputLayout wrappers, location views and a continue button, under a LinearLayout root.
 * inflate builds the tree from R.layout.activity_bbps_on_boarding, then bind resolves fifteen
 * child views by ID in alphabetical order of ID name. The private constructor stores them once
 * resolved. The binding holds no state beyond these final references, so all reading of input and
 * handling of clicks happens in the caller.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityBbpsOnBoardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText editRetailerName;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final ImageView gpsLocation;

  @NonNull
  public final TextInputLayout ilSelectAddress;

  @NonNull
  public final TextInputLayout ilShopAddress;

  @NonNull
  public final TextInputLayout ilShopName;

  @NonNull
  public final ImageView imgShopInsurance;

  @NonNull
  public final ImageView imgShopInsurance11;

  @NonNull
  public final TextInputLayout inputRetailerName;

  @NonNull
  public final TextView locality;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText shopAddress;

  /**
   * Parameters mirror the fields one to one, and bind passes them in the same order it resolves
   * them. Adding or removing a view therefore means changing the field list, this signature and
   * the call in bind together.
   */
  private ActivityBbpsOnBoardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText editRetailerName, @NonNull EditText edtArea,
      @NonNull EditText edtShopName, @NonNull ImageView gpsLocation,
      @NonNull TextInputLayout ilSelectAddress, @NonNull TextInputLayout ilShopAddress,
      @NonNull TextInputLayout ilShopName, @NonNull ImageView imgShopInsurance,
      @NonNull ImageView imgShopInsurance11, @NonNull TextInputLayout inputRetailerName,
      @NonNull TextView locality, @NonNull RelativeLayout locationContainer,
      @NonNull ScrollView scrollView, @NonNull EditText shopAddress) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editRetailerName = editRetailerName;
    this.edtArea = edtArea;
    this.edtShopName = edtShopName;
    this.gpsLocation = gpsLocation;
    this.ilSelectAddress = ilSelectAddress;
    this.ilShopAddress = ilShopAddress;
    this.ilShopName = ilShopName;
    this.imgShopInsurance = imgShopInsurance;
    this.imgShopInsurance11 = imgShopInsurance11;
    this.inputRetailerName = inputRetailerName;
    this.locality = locality;
    this.locationContainer = locationContainer;
    this.scrollView = scrollView;
    this.shopAddress = shopAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbpsOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_bbps_on_boarding, parent, false);
    // With attachToParent true and a null parent, addView below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsOnBoardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup overwrites id before its null check, so after a break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.editRetailerName;
      EditText editRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (editRetailerName == null) {
        break missingId;
      }

      id = R.id.edtArea;
      EditText edtArea = ViewBindings.findChildViewById(rootView, id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.edtShopName;
      EditText edtShopName = ViewBindings.findChildViewById(rootView, id);
      if (edtShopName == null) {
        break missingId;
      }

      id = R.id.gpsLocation;
      ImageView gpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocation == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are required as well. A missing ilSelectAddress fails here
      // even if every EditText is present.
      id = R.id.ilSelectAddress;
      TextInputLayout ilSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilSelectAddress == null) {
        break missingId;
      }

      id = R.id.ilShopAddress;
      TextInputLayout ilShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilShopAddress == null) {
        break missingId;
      }

      id = R.id.ilShopName;
      TextInputLayout ilShopName = ViewBindings.findChildViewById(rootView, id);
      if (ilShopName == null) {
        break missingId;
      }

      id = R.id.imgShopInsurance;
      ImageView imgShopInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance == null) {
        break missingId;
      }

      // imgShopInsurance and imgShopInsurance11 are separate IDs, each checked on its own, and
      // both must exist.
      id = R.id.imgShopInsurance11;
      ImageView imgShopInsurance11 = ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance11 == null) {
        break missingId;
      }

      id = R.id.inputRetailerName;
      TextInputLayout inputRetailerName = ViewBindings.findChildViewById(rootView, id);
      if (inputRetailerName == null) {
        break missingId;
      }

      id = R.id.locality;
      TextView locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      EditText shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBbpsOnBoardingBinding((LinearLayout) rootView, btnContinue,
          editRetailerName, edtArea, edtShopName, gpsLocation, ilSelectAddress, ilShopAddress,
          ilShopName, imgShopInsurance, imgShopInsurance11, inputRetailerName, locality,
          locationContainer, scrollView, shopAddress);
    }
    // Example: if only shopAddress is absent, the fourteen earlier lookups pass and id is
    // R.id.shopAddress. The message then names that resource in package:id/shopAddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
