/*
 * Binds the layout_alerts layout, whose root is a CardView holding one TextView, so callers use
 * the typed txtData field instead of looking the view up themselves. Both inflate overloads end in
 * bind, which finds the child by id and either builds the binding or throws naming the missing
 * view. bind also works on a view that was inflated elsewhere.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutAlertsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtData;

  private LayoutAlertsBinding(@NonNull CardView rootView, @NonNull TextView txtData) {
    this.rootView = rootView;
    this.txtData = txtData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the step below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtData;
      TextView txtData = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtData);
      if (txtData == null) {
        break missingId;
      }

      return new LayoutAlertsBinding((CardView) rootView, txtData);
    }
    // getResourceName turns the int id into its package:type/name text, so the exception message
    // names the missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
