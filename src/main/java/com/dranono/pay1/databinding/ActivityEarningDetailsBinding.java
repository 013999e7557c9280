/*
 * Binds the activity_earning_details layout, which has a LinearLayout root, to its single required
 * child, recyclerDetails. inflate builds the tree unattached and passes it to bind. bind either
 * returns the binding or throws, naming recyclerDetails.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityEarningDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDetails;

  /**
   * Called only from bind once recyclerDetails is found, so the field is never null.
   */
  private ActivityEarningDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDetails) {
    this.rootView = rootView;
    this.recyclerDetails = recyclerDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_earning_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarningDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error below.
    int id;
    missingId: {
      id = R.id.recyclerDetails;
      RecyclerView recyclerDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type.
      return new ActivityEarningDetailsBinding((LinearLayout) rootView, recyclerDetails);
    }
    // With a single lookup, id can only be recyclerDetails when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
