/*
 * Builds a typed holder for the activity_data_extract layout, whose root must be a RelativeLayout.
 * Either inflate overload loads the layout and hands its root to bind. bind looks up twelve child
 * views by id in a fixed order, wraps the toolbar view in its own ToolbarBinding, and passes
 * everything to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so callers get either a fully populated binding or
 * none.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Every public field is final and set once, and each is non-null because bind rejects a missing
 * view before construction.
 */
public final class ActivityDataExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button fetchDetailsButton;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final LinearLayout rlVerifedDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtErrors;

  @NonNull
  public final TextView txtFront;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVerified;

  @NonNull
  public final RecyclerView uploadRecyclerView;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityDataExtractBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull Button fetchDetailsButton, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llParentLayout, @NonNull LinearLayout responseLayout,
      @NonNull LinearLayout rlVerifedDetails, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtErrors, @NonNull TextView txtFront, @NonNull TextView txtTitle,
      @NonNull TextView txtVerified, @NonNull RecyclerView uploadRecyclerView) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.fetchDetailsButton = fetchDetailsButton;
    this.llParent = llParent;
    this.llParentLayout = llParentLayout;
    this.responseLayout = responseLayout;
    this.rlVerifedDetails = rlVerifedDetails;
    this.toolbar = toolbar;
    this.txtErrors = txtErrors;
    this.txtFront = txtFront;
    this.txtTitle = txtTitle;
    this.txtVerified = txtVerified;
    this.uploadRecyclerView = uploadRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root with no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_data_extract, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataExtractBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so only the first missing view is reported: if both txtFront and
    // uploadRecyclerView are absent, the error names txtFront.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.fetchDetailsButton;
      Button fetchDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (fetchDetailsButton == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.responseLayout;
      LinearLayout responseLayout = ViewBindings.findChildViewById(rootView, id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.rlVerifedDetails;
      LinearLayout rlVerifedDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifedDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from ToolbarBinding.bind leaves this method directly instead of reaching the
      // missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtErrors;
      TextView txtErrors = ViewBindings.findChildViewById(rootView, id);
      if (txtErrors == null) {
        break missingId;
      }

      id = R.id.txtFront;
      TextView txtFront = ViewBindings.findChildViewById(rootView, id);
      if (txtFront == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVerified;
      TextView txtVerified = ViewBindings.findChildViewById(rootView, id);
      if (txtVerified == null) {
        break missingId;
      }

      id = R.id.uploadRecyclerView;
      RecyclerView uploadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child was found.
      return new ActivityDataExtractBinding((RelativeLayout) rootView, btnUpdate, fetchDetailsButton,
          llParent, llParentLayout, responseLayout, rlVerifedDetails, binding_toolbar, txtErrors,
          txtFront, txtTitle, txtVerified, uploadRecyclerView);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into a readable name, for example one ending in id/txtFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
