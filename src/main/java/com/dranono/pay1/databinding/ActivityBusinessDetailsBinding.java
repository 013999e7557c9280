/*
 * Binds the activity_business_details layout to typed fields under a RelativeLayout root: two
 * RecyclerViews, an EditText, two TextViews, a RadioGroup and three RadioButtons. inflate builds
 * the tree and delegates to bind. bind resolves the nine children in a fixed order and constructs
 * the binding only when all are present. The first absent ID stops the lookups and is reported in
 * a NullPointerException, so callers never receive a binding with a null field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * All fields are final and assigned only in the private constructor.
 */
public final class ActivityBusinessDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.area_of_business; the field name is its camel-case form, as with
   * natureOfBusiness.
   */
  @NonNull
  public final RecyclerView areaOfBusiness;

  @NonNull
  public final RadioButton corented;

  @NonNull
  public final RecyclerView natureOfBusiness;

  @NonNull
  public final TextView next;

  @NonNull
  public final RadioButton owned;

  /**
   * The RadioGroup and the three RadioButtons are bound separately; bind does not check that the
   * buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup ownership;

  @NonNull
  public final RadioButton rented;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final TextView skip;

  private ActivityBusinessDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView areaOfBusiness, @NonNull RadioButton corented,
      @NonNull RecyclerView natureOfBusiness, @NonNull TextView next, @NonNull RadioButton owned,
      @NonNull RadioGroup ownership, @NonNull RadioButton rented, @NonNull EditText shopName,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.areaOfBusiness = areaOfBusiness;
    this.corented = corented;
    this.natureOfBusiness = natureOfBusiness;
    this.next = next;
    this.owned = owned;
    this.ownership = ownership;
    this.rented = rented;
    this.shopName = shopName;
    this.skip = skip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. When attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_business_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.area_of_business;
      RecyclerView areaOfBusiness = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (areaOfBusiness == null) {
        break missingId;
      }

      id = R.id.corented;
      RadioButton corented = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (corented == null) {
        break missingId;
      }

      id = R.id.nature_of_business;
      RecyclerView natureOfBusiness = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (natureOfBusiness == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.owned;
      RadioButton owned = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (owned == null) {
        break missingId;
      }

      id = R.id.ownership;
      RadioGroup ownership = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (ownership == null) {
        break missingId;
      }

      id = R.id.rented;
      RadioButton rented = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rented == null) {
        break missingId;
      }

      id = R.id.shopName;
      EditText shopName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityBusinessDetailsBinding((RelativeLayout) rootView, areaOfBusiness, corented,
          natureOfBusiness, next, owned, ownership, rented, shopName, skip);
    }
    // Example: if every view up to owned exists but ownership does not, the sixth check breaks
    // with id equal to R.id.ownership. The message names ownership, and rented, shopName and skip
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
