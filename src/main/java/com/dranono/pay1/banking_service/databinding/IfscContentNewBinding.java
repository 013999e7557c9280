/*
 * Binds the ifsc_content_new layout, whose root is a CardView, to typed fields. Those fields are
 * twelve TextViews forming label and value pairs, an inner LinearLayout, and the root card itself.
 * inflate builds the tree and hands its root to bind. bind performs thirteen child lookups in
 * order and stops at the first absent id with a NullPointerException naming it. Only when all are
 * present is the private constructor reached.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class IfscContentNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView bankLabel;

  @NonNull
  public final TextView bankValue;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView ifscCodeValue;

  /**
   * Refers to the same CardView object as rootView, since bind assigns it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final CardView ifscDetail;

  @NonNull
  public final TextView ifscLabel;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView stateValue;

  /**
   * Private, so bind is the only way to get an instance, and every field it receives has already
   * been checked for null.
   */
  private IfscContentNewBinding(@NonNull CardView rootView, @NonNull TextView addressLabel,
      @NonNull TextView addressValue, @NonNull TextView areaLabel, @NonNull TextView areaValue,
      @NonNull TextView bankLabel, @NonNull TextView bankValue, @NonNull TextView cityLabel,
      @NonNull TextView cityValue, @NonNull TextView ifscCodeValue, @NonNull CardView ifscDetail,
      @NonNull TextView ifscLabel, @NonNull LinearLayout mainLayout, @NonNull TextView stateLabel,
      @NonNull TextView stateValue) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.bankLabel = bankLabel;
    this.bankValue = bankValue;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.ifscCodeValue = ifscCodeValue;
    this.ifscDetail = ifscDetail;
    this.ifscLabel = ifscLabel;
    this.mainLayout = mainLayout;
    this.stateLabel = stateLabel;
    this.stateValue = stateValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IfscContentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IfscContentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false makes inflate return the CardView root itself rather than the parent, which
    // bind needs for its cast; the parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.ifsc_content_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IfscContentNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // The break target lets any of the thirteen lookups skip straight to the throw. For example,
    // if city_label is missing, id still equals R.id.city_label there, and that name is reported.
    missingId: {
      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.area_label;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.bank_label;
      TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankLabel == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = ViewBindings.findChildViewById(rootView, id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.ifsc_code_value;
      TextView ifscCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeValue == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up, because findChildViewById searches only views
      // beneath rootView. No id is set here, so a non-CardView root fails with a
      // ClassCastException, not the missing-view message.
      CardView ifscDetail = (CardView) rootView;

      id = R.id.ifsc_label;
      TextView ifscLabel = ViewBindings.findChildViewById(rootView, id);
      if (ifscLabel == null) {
        break missingId;
      }

      // mainLayout is the only lookup typed as LinearLayout; if this id belonged to another view
      // type, the generic result would fail its cast with a ClassCastException rather than come
      // back null.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.state_value;
      TextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      // rootView and ifscDetail are passed the same CardView, so getRoot() and the ifscDetail
      // field return one object.
      return new IfscContentNewBinding((CardView) rootView, addressLabel, addressValue, areaLabel,
          areaValue, bankLabel, bankValue, cityLabel, cityValue, ifscCodeValue, ifscDetail,
          ifscLabel, mainLayout, stateLabel, stateValue);
    }
    // Reached only by a break, so id is the lookup that returned null; getResourceName converts it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
