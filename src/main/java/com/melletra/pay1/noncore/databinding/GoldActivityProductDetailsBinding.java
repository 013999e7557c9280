/*
 * Connects the gold product-details layout to typed view references. Both inflate overloads build
 * the view tree and pass it to bind; callers can also pass an already inflated tree straight to
 * bind. bind looks up fourteen child views by id in a fixed order and calls the private
 * constructor only if every one is found. The resulting object holds the RelativeLayout root and
 * one final field per child, so callers read views from fields instead of calling findViewById
 * again.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class GoldActivityProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to RelativeLayout, so the layout's
   * top element must be a RelativeLayout.
   */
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

  @NonNull
  public final LinearLayout ppContainer;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final LinearLayout productDetail;

  @NonNull
  public final TextView purity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refund;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView weight;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private GoldActivityProductDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView arrival,
      @NonNull TextView charges, @NonNull TextView grams, @NonNull ImageView image,
      @NonNull TextView model, @NonNull TextView packing, @NonNull LinearLayout ppContainer,
      @NonNull LinearLayout productContainer, @NonNull LinearLayout productDetail,
      @NonNull TextView purity, @NonNull RecyclerView recyclerView, @NonNull TextView refund,
      @NonNull Button submit, @NonNull TextView weight) {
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
  public static GoldActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to build LayoutParams
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets LayoutParams of the parent's type.
    // Attaching is always false here and done separately below, so the value handled afterwards is
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.gold_activity_product_details, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldActivityProductDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return inside it; control
    // reaches the code after the block only when a view is missing.
    missingId: {
      id = R.id.arrival;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. The cast throws ClassCastException if a view with this id exists but has
      // another type, such as a plain View where a TextView is expected.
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
      // Only the RecyclerView instance is captured here; no adapter or layout manager is set on
      // it.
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

      // Reached only when all fourteen lookups return non-null. The cast of rootView throws
      // ClassCastException if bind was handed a root that is not a RelativeLayout.
      return new GoldActivityProductDetailsBinding((RelativeLayout) rootView, arrival, charges,
          grams, image, model, packing, ppContainer, productContainer, productDetail, purity,
          recyclerView, refund, submit, weight);
    }
    // Converts the numeric id into its full resource name so the message names the view. For
    // example, if arrival was found but charges was not, id still holds R.id.charges and the
    // message ends in "id/charges".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are absent only the first one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
