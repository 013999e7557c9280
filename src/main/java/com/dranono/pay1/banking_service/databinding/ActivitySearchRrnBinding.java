/*
 * Holds typed references to the views of the activity_search_rrn layout: an RRN input field, a
 * forward button, a nested LinearLayout and a plain View, all under a LinearLayout root. Both
 * inflate overloads end in bind, and bind can also be called on an already inflated view. bind
 * either returns an object whose fields are all non-null or throws.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivitySearchRrnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRRN;

  @NonNull
  public final Button forwardArrow;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final View view1;

  private ActivitySearchRrnBinding(@NonNull LinearLayout rootView, @NonNull EditText edtRRN,
      @NonNull Button forwardArrow, @NonNull LinearLayout llParent, @NonNull View view1) {
    this.rootView = rootView;
    this.edtRRN = edtRRN;
    this.forwardArrow = forwardArrow;
    this.llParent = llParent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchRrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchRrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent, and bind receives the right view. parent still supplies layout parameters. It must
    // be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_rrn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchRrnBinding bind(@NonNull View rootView) {
    // Each step stores its ID in id before the search, so a failed search that breaks out of the
    // block leaves id naming the first missing view. The search order is edtRRN, forward_arrow,
    // llParent, view1.
    int id;
    missingId: {
      id = R.id.edtRRN;
      EditText edtRRN = ViewBindings.findChildViewById(rootView, id);
      if (edtRRN == null) {
        break missingId;
      }

      id = R.id.forward_arrow;
      Button forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivitySearchRrnBinding((LinearLayout) rootView, edtRRN, forwardArrow, llParent,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
