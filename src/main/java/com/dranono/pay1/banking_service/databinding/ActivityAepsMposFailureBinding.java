/*
 * Binds the views of the activity_aeps_mpos_failure layout to typed fields so callers can reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate methods, which hand the new tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up sixteen child ids in a fixed order and builds the binding
 * through the private constructor only when every one is found. The first id that is not found
 * ends the lookup and raises an exception naming it. getRoot returns the ScrollView at the top of
 * the tree.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding refers to a view that was actually found.
 */
public final class ActivityAepsMposFailureBinding implements ViewBinding {
  /**
   * Exposed through getRoot. This is the view passed to bind, cast to ScrollView, so the layout's
   * top element must be a ScrollView or bind fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found under the root for the matching id. The fields are
   * final and assigned once, so they keep pointing at the views of the tree this binding was built
   * from.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgCustomerCare;

  @NonNull
  public final ImageView imgFailure;

  @NonNull
  public final ImageView imgGoBackHome;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgLeftDrawable;

  @NonNull
  public final TextView txtContentText;

  @NonNull
  public final TextView txtCustomerCare;

  @NonNull
  public final TextView txtGoBackHome;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtHelp;

  @NonNull
  public final TextView txtSubHeading;

  /**
   * view10, view12 and view14 are looked up as plain View with no cast, so any view type under
   * those ids satisfies bind.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view12;

  @NonNull
  public final View view14;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private ActivityAepsMposFailureBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clTop, @NonNull Guideline guideline5,
      @NonNull ImageView imgCustomerCare, @NonNull ImageView imgFailure,
      @NonNull ImageView imgGoBackHome, @NonNull ImageView imgHelp,
      @NonNull ImageView imgLeftDrawable, @NonNull TextView txtContentText,
      @NonNull TextView txtCustomerCare, @NonNull TextView txtGoBackHome,
      @NonNull TextView txtHeading, @NonNull TextView txtHelp, @NonNull TextView txtSubHeading,
      @NonNull View view10, @NonNull View view12, @NonNull View view14) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.guideline5 = guideline5;
    this.imgCustomerCare = imgCustomerCare;
    this.imgFailure = imgFailure;
    this.imgGoBackHome = imgGoBackHome;
    this.imgHelp = imgHelp;
    this.imgLeftDrawable = imgLeftDrawable;
    this.txtContentText = txtContentText;
    this.txtCustomerCare = txtCustomerCare;
    this.txtGoBackHome = txtGoBackHome;
    this.txtHeading = txtHeading;
    this.txtHelp = txtHelp;
    this.txtSubHeading = txtSubHeading;
    this.view10 = view10;
    this.view12 = view12;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere and the caller must add getRoot() to
   * a window or container itself.
   */
  @NonNull
  public static ActivityAepsMposFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsMposFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the inflater never attaches it itself.
    View root = inflater.inflate(R.layout.activity_aeps_mpos_failure, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The view is attached before bind runs, so a missing id still leaves the root added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsMposFailureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in this order and stop at the first null. For example, if txtHelp is absent, the
    // eleven lookups before it succeed, the break leaves id at R.id.txtHelp, and only that name is
    // reported even if later ids are also missing.
    missingId: {
      id = R.id.clTop;
      // The cast assumes the layout gives this id a ConstraintLayout. A view of another type
      // raises ClassCastException here instead of the missing-view error.
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imgCustomerCare;
      ImageView imgCustomerCare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerCare == null) {
        break missingId;
      }

      id = R.id.imgFailure;
      ImageView imgFailure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFailure == null) {
        break missingId;
      }

      id = R.id.imgGoBackHome;
      ImageView imgGoBackHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackHome == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgLeftDrawable;
      ImageView imgLeftDrawable = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeftDrawable == null) {
        break missingId;
      }

      id = R.id.txtContentText;
      TextView txtContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContentText == null) {
        break missingId;
      }

      id = R.id.txtCustomerCare;
      TextView txtCustomerCare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCare == null) {
        break missingId;
      }

      id = R.id.txtGoBackHome;
      TextView txtGoBackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGoBackHome == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtSubHeading;
      TextView txtSubHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityAepsMposFailureBinding((ScrollView) rootView, clTop, guideline5,
          imgCustomerCare, imgFailure, imgGoBackHome, imgHelp, imgLeftDrawable, txtContentText,
          txtCustomerCare, txtGoBackHome, txtHeading, txtHelp, txtSubHeading, view10, view12,
          view14);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
