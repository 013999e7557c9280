/*
 * Binds the loan_item_address layout, whose CardView root holds address and name texts and a radio
 * button. inflate builds the card without letting the inflater attach it, adds it to the parent
 * when asked and calls bind; bind looks up address, name and radio in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanItemAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radio;

  private LoanItemAddressBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card itself rather than parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.loan_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // radio is declared RadioButton, so a view with this id of another type fails with a
      // ClassCastException on assignment instead of the missing-view error.
      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      return new LoanItemAddressBinding((CardView) rootView, address, name, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
