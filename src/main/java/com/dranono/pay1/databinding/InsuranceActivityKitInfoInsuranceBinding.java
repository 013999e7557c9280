/*
 * Gives typed access to the views of the kit info insurance layout: a text view, five image views,
 * a second text view and a submit button under a LinearLayout root. inflate creates the tree from
 * R.layout.insurance_activity_kit_info_insurance and passes the root to bind. bind looks each
 * child up by id, builds the binding only when all eight are present, and otherwise throws with
 * the name of the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceActivityKitInfoInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final Button submitButton;

  /**
   * Only reached from bind once all eight views were found, so each field holds a real view for
   * the binding's lifetime.
   */
  private InsuranceActivityKitInfoInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView earnText, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull TextView iconName, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.earnText = earnText;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.iconName = iconName;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceActivityKitInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceActivityKitInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in the inflater call and done by addView below, so the root is
    // added at most once; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_activity_kit_info_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceActivityKitInfoInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared; if icon3 is missing, earnText, icon and
    // icon2 have been found, id is R.id.icon3, and the icon4, icon5, icon_name and submitButton
    // lookups are skipped.
    missingId: {
      id = R.id.earnText;
      TextView earnText = ViewBindings.findChildViewById(rootView, id);
      if (earnText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      // The layout id is icon_name while the field is iconName, so renaming the id in the layout
      // must be matched here.
      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new InsuranceActivityKitInfoInsuranceBinding((LinearLayout) rootView, earnText, icon,
          icon2, icon3, icon4, icon5, iconName, submitButton);
    }
    // The message names the id of the first view not found, taken from the resources of the root
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
