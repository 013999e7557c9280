/*
 * Gives typed access to a RelativeLayout holding three text views with the IDs colon, key and
 * value. inflate builds the layout and passes the root to bind. bind finds the three views in that
 * order and either returns an instance or throws, naming the first one that is missing.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class BoxReportDataBstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  /**
   * Private, so only bind creates instances, and only after all three lookups succeed.
   */
  private BoxReportDataBstBinding(@NonNull RelativeLayout rootView, @NonNull TextView colon,
      @NonNull TextView key, @NonNull TextView value) {
    this.rootView = rootView;
    this.colon = colon;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxReportDataBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to the parent by addView after inflation. With
   * false, the caller must place it.
   */
  @NonNull
  public static BoxReportDataBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.box_report_data_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxReportDataBstBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // On the error path, if colon and key are found but value is not, id still holds R.id.value
      // when the block is left, so the exception names value.
      id = R.id.colon;
      TextView colon = ViewBindings.findChildViewById(rootView, id);
      if (colon == null) {
        break missingId;
      }

      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new BoxReportDataBstBinding((RelativeLayout) rootView, colon, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
