/*
 * Exposes the views of the activity_product_list layout as typed fields: agent, category and
 * vendor text, a search field, a state spinner with its frame, a filter container and a
 * RecyclerView. inflate produces the view tree and hands its root to bind, which resolves each id
 * in order and builds the object only when none is missing. Otherwise bind throws, naming the
 * first absent view. Callers keep the instance and use the fields in place of repeated lookups.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentId;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final FrameLayout stateSpinnerContainer;

  @NonNull
  public final TextView vendorName;

  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView agentId,
      @NonNull TextView categoryName, @NonNull LinearLayout filterContainer,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull Spinner stateSpinner, @NonNull FrameLayout stateSpinnerContainer,
      @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.agentId = agentId;
    this.categoryName = categoryName;
    this.filterContainer = filterContainer;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.stateSpinner = stateSpinner;
    this.stateSpinnerContainer = stateSpinnerContainer;
    this.vendorName = vendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the result is always the layout's own
    // root; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // Requires a non-null parent when true, as addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a check fails, it names the view that was missing.
    int id;
    // A null result at any step breaks out of this block to the error path; with recyclerView
    // absent, id still holds the recyclerView id and the later lookups never run.
    missingId: {
      id = R.id.agentId;
      TextView agentId = ViewBindings.findChildViewById(rootView, id);
      if (agentId == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.filterContainer;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The requested type comes from the variable, so a view under this id that is not a
      // RecyclerView triggers a ClassCastException here rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.stateSpinnerContainer;
      FrameLayout stateSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view; the root must be a LinearLayout for
      // this cast.
      return new ActivityProductListBinding((LinearLayout) rootView, agentId, categoryName,
          filterContainer, recyclerView, searchEditText, stateSpinner, stateSpinnerContainer,
          vendorName);
    }
    // Resolves the numeric id to its resource name so the message is readable; an id that is not a
    // known resource throws here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
