/*
 * Gives typed access to the activity_report_detail layout: a LinearLayout root with four TextViews
 * and one RecyclerView as final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child and either builds the binding or throws, naming the first child
 * it could not find.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  /**
   * Private, so bind is the only way to get an instance, and it passes only children it has
   * already found.
   */
  private ActivityReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView diffText, @NonNull TextView diffValue,
      @NonNull RecyclerView recyclerView, @NonNull TextView totalText,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.diffText = diffText;
    this.diffValue = diffValue;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout's own root; passing true would
    // return parent instead. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it.
    int id;
    missingId: {
      id = R.id.diffText;
      TextView diffText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }

      id = R.id.diffValue;
      TextView diffValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ActivityReportDetailBinding((LinearLayout) rootView, diffText, diffValue,
          recyclerView, totalText, totalValue);
    }
    // If diffText and diffValue are found but recyclerView is not, id still holds
    // R.id.recyclerView and the message names that resource. Children after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
