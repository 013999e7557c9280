/*
 * Exposes the thirteen named child views of the fragment_sr_retailer_info layout as final fields
 * on a RelativeLayout-rooted binding. An inflate overload builds the tree, then bind resolves each
 * id in declaration order. bind calls the private constructor only when no view is missing. Both
 * EditText fields and TextInputLayout fields are bound, each through its own id; the binding
 * itself does not relate one to another. A missing view aborts the lookup at that point and is
 * reported by resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class FragmentSrRetailerInfoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText area;

  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView gpsLocation;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final TextView infoLabel;

  /**
   * Bound from the id input_layout_email, whose underscore form differs from the field name;
   * inputLayoutName likewise comes from input_layout_name.
   */
  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView locality;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final EditText retailerName;

  @NonNull
  public final EditText shopAddress;

  @NonNull
  public final TextInputLayout shopAddressInput;

  private FragmentSrRetailerInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText area,
      @NonNull EditText email, @NonNull ImageView gpsLocation, @NonNull TextView indicator,
      @NonNull TextView infoLabel, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutName, @NonNull TextView label, @NonNull TextView locality,
      @NonNull RelativeLayout locationContainer, @NonNull EditText retailerName,
      @NonNull EditText shopAddress, @NonNull TextInputLayout shopAddressInput) {
    this.rootView = rootView;
    this.area = area;
    this.email = email;
    this.gpsLocation = gpsLocation;
    this.indicator = indicator;
    this.infoLabel = infoLabel;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.label = label;
    this.locality = locality;
    this.locationContainer = locationContainer;
    this.retailerName = retailerName;
    this.shopAddress = shopAddress;
    this.shopAddressInput = shopAddressInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrRetailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes yield no LayoutParams;
    // the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrRetailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root. Attaching happens by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sr_retailer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrRetailerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, a missing gpsLocation after area and email were found reports gpsLocation and
    // checks nothing further.
    missingId: {
      id = R.id.area;
      EditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.gpsLocation;
      ImageView gpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocation == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      // The resource ids for the two TextInputLayouts use snake_case, unlike the others; renaming
      // them in the layout requires changing these lines.
      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      id = R.id.retailerName;
      EditText retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      EditText shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopAddressInput;
      TextInputLayout shopAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressInput == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the cast requires fragment_sr_retailer_info's root to
      // be a RelativeLayout.
      return new FragmentSrRetailerInfoBinding((RelativeLayout) rootView, area, email, gpsLocation,
          indicator, infoLabel, inputLayoutEmail, inputLayoutName, label, locality, locationContainer,
          retailerName, shopAddress, shopAddressInput);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException keeps the method's @NonNull result: no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
