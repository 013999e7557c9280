/*
 * Binds the biller search layout, whose root is a LinearLayout, to three typed views: a
 * RecyclerView, an EditText and a TextInputLayout. Inflating passes the layout root to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws an exception
 * naming the first missing id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityBillerSearchNewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBiller;

  @NonNull
  public final EditText searchBiller;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ActivityBillerSearchNewNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBillerSearchNewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillerSearchNewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens after inflation, so bind
    // always receives the layout root and not parent. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_biller_search_new_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillerSearchNewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityBillerSearchNewNewBinding((LinearLayout) rootView, recyclerBiller,
          searchBiller, textInputLayout);
    }
    // For example, if recyclerBiller is found but searchBiller is not, the break leaves id as
    // R.id.searchBiller and textInputLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
