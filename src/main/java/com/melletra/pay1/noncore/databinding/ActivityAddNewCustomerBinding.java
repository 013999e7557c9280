/*
 * Gives typed access to the views of the activity_add_new_customer layout, among them a spinner, a
 * fetch button, a scroll view and LinearLayout containers, so an activity can drive the form
 * without findViewById. inflate creates the view tree and calls bind, which resolves eleven
 * children in order and throws on the first absent one. Only when all eleven are found does the
 * private constructor store them, so every field of a binding is non-null.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityAddNewCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner billerSpinner;

  @NonNull
  public final TextView billerSpinnerLabel;

  @NonNull
  public final Button buttonFetchBill;

  @NonNull
  public final ScrollView formScrollView;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView textViewAgentLabel;

  @NonNull
  public final TextView textViewAgentMobile;

  /**
   * Typed as plain View, so this field gives no access to toolbar-specific methods without a cast
   * by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ActivityAddNewCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner billerSpinner, @NonNull TextView billerSpinnerLabel,
      @NonNull Button buttonFetchBill, @NonNull ScrollView formScrollView,
      @NonNull LinearLayout llDynamic, @NonNull ImageView logo, @NonNull TextView name,
      @NonNull LinearLayout parentLayout, @NonNull TextView textViewAgentLabel,
      @NonNull TextView textViewAgentMobile, @NonNull View toolbar) {
    this.rootView = rootView;
    this.billerSpinner = billerSpinner;
    this.billerSpinnerLabel = billerSpinnerLabel;
    this.buttonFetchBill = buttonFetchBill;
    this.formScrollView = formScrollView;
    this.llDynamic = llDynamic;
    this.logo = logo;
    this.name = name;
    this.parentLayout = parentLayout;
    this.textViewAgentLabel = textViewAgentLabel;
    this.textViewAgentMobile = textViewAgentMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; the optional addView then
    // attaches it. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCustomerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it on the failing view. If logo
      // is absent, the first five lookups succeed, id holds R.id.logo, and the message names logo.
      id = R.id.billerSpinner;
      Spinner billerSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (billerSpinner == null) {
        break missingId;
      }

      id = R.id.billerSpinnerLabel;
      TextView billerSpinnerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billerSpinnerLabel == null) {
        break missingId;
      }

      id = R.id.buttonFetchBill;
      Button buttonFetchBill = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFetchBill == null) {
        break missingId;
      }

      id = R.id.formScrollView;
      ScrollView formScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.textViewAgentLabel;
      TextView textViewAgentLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAgentLabel == null) {
        break missingId;
      }

      id = R.id.textViewAgentMobile;
      TextView textViewAgentMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAgentMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Unlike the other lookups there is no cast, so a view of any class with this id is
      // accepted; only its absence fails.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddNewCustomerBinding((ConstraintLayout) rootView, billerSpinner,
          billerSpinnerLabel, buttonFetchBill, formScrollView, llDynamic, logo, name, parentLayout,
          textViewAgentLabel, textViewAgentMobile, toolbar);
    }
    // Reached only through break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
