/*
 * Connects an address list item layout, with a CardView root holding two TextViews and a
 * RadioButton, to typed fields. inflate builds the tree from the item layout, optionally adds it
 * to a parent, and passes it to bind. bind must find all three children before it constructs the
 * binding.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class GoldItemAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView goldAddress;

  @NonNull
  public final TextView name;

  @NonNull
  public final RadioButton radio;

  /**
   * Private; bind is the only caller, and it supplies non-null views.
   */
  private GoldItemAddressBinding(@NonNull CardView rootView, @NonNull TextView goldAddress,
      @NonNull TextView name, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.goldAddress = goldAddress;
    this.name = name;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the CardView root keep its layout_ sizes while leaving the actual
    // attaching to the code below.
    View root = inflater.inflate(R.layout.gold_item_address, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order goldAddress, name, radio. The first one that is absent is the one
    // reported.
    missingId: {
      id = R.id.goldAddress;
      TextView goldAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goldAddress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio;
      // Throws ClassCastException if the view with this id is not a RadioButton.
      RadioButton radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws.
      return new GoldItemAddressBinding((CardView) rootView, goldAddress, name, radio);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
