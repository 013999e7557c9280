/*
 * Gives typed access to the fourteen child views of the loan_activity_product_details layout,
 * whose root is a RelativeLayout. The root comes either from one of the two inflate methods, which
 * both delegate to bind, or from a caller passing it to bind directly. bind fetches the children
 * one by one and returns an instance only when every one of them exists with the expected type. As
 * a result, code holding a binding can use any public field without a null check. Filling the
 * views with data and handling clicks happen elsewhere.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityProductDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView grams;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView packing;

  /**
   * ppContainer, productContainer and productDetail are three separate LinearLayout lookups. The
   * binding does not check how they are nested, only that each exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout ppContainer;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final LinearLayout productDetail;

  @NonNull
  public final TextView purity;

  /**
   * Only located here. No adapter or layout manager is set, so the caller must supply them before
   * the list can show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refund;

  /**
   * The binding attaches no click listener. Whatever the submit action does has to be wired up by
   * the code that owns this binding.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView weight;

  /**
   * Private, so instances come only from bind, and each field holds a view found under the same
   * root.
   */
  private LoanActivityProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrival, @NonNull TextView charges, @NonNull TextView grams,
      @NonNull ImageView image, @NonNull TextView model, @NonNull TextView packing,
      @NonNull LinearLayout ppContainer, @NonNull LinearLayout productContainer,
      @NonNull LinearLayout productDetail, @NonNull TextView purity,
      @NonNull RecyclerView recyclerView, @NonNull TextView refund, @NonNull Button submit,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.charges = charges;
    this.grams = grams;
    this.image = image;
    this.model = model;
    this.packing = packing;
    this.ppContainer = ppContainer;
    this.productContainer = productContainer;
    this.productDetail = productDetail;
    this.purity = purity;
    this.recyclerView = recyclerView;
    this.refund = refund;
    this.submit = submit;
    this.weight = weight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then gets no layout parameters from
    // a container, which suits a root that is passed to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The inflater receives false and uses the
    // parent only for layout parameters, and addView below performs the attach. A true flag with a
    // null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.loan_activity_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityProductDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Views are checked in this fixed order, which is also the order the exception can report them
    // in. Example: if both image and weight are missing, only image is named, because the block
    // exits at the first failure.
    missingId: {
      id = R.id.arrival;
      // Each cast must match the real class of the view with that id. A view of the wrong type
      // throws ClassCastException here instead of producing the missing-view message.
      TextView arrival = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.charges;
      TextView charges = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.packing;
      TextView packing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packing == null) {
        break missingId;
      }

      id = R.id.ppContainer;
      LinearLayout ppContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ppContainer == null) {
        break missingId;
      }

      id = R.id.productContainer;
      LinearLayout productContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.productDetail;
      LinearLayout productDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productDetail == null) {
        break missingId;
      }

      id = R.id.purity;
      TextView purity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refund;
      TextView refund = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refund == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups succeed. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new LoanActivityProductDetailsBinding((RelativeLayout) rootView, arrival, charges,
          grams, image, model, packing, ppContainer, productContainer, productDetail, purity,
          recyclerView, refund, submit, weight);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id such as the one for charges rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
