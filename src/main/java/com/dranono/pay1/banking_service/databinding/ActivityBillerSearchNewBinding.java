/*
 * Binds the activity_biller_search_new layout to three typed fields: a list, a search field and a
 * text input layout. inflate creates the tree and passes it to bind. bind checks recyclerBiller,
 * searchBiller and textInputLayout in that order and throws a NullPointerException for the first
 * that is absent. Otherwise it returns an object whose getRoot is the LinearLayout it was given.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBillerSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBiller;

  @NonNull
  public final EditText searchBiller;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Reached only through bind, once all three views are known to be present.
   */
  private ActivityBillerSearchNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBiller, @NonNull EditText searchBiller,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.recyclerBiller = recyclerBiller;
    this.searchBiller = searchBiller;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillerSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillerSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout root. Attaching, when asked for, goes
    // through parent.addView, so a null parent with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.activity_biller_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillerSearchNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerBiller;
      RecyclerView recyclerBiller = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBiller == null) {
        break missingId;
      }

      id = R.id.searchBiller;
      EditText searchBiller = ViewBindings.findChildViewById(rootView, id);
      if (searchBiller == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBillerSearchNewBinding((LinearLayout) rootView, recyclerBiller,
          searchBiller, textInputLayout);
    }
    // For example, if searchBiller is missing, recyclerBiller was found, id holds
    // R.id.searchBiller, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
