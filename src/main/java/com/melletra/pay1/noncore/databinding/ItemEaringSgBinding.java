/*
 * Binds item_earing_sg: a LinearLayout root and four TextViews, amount, date, description2 and
 * earning, each looked up by ID. inflate creates the tree and passes it to bind. bind returns a
 * binding only when all four exist and otherwise throws, naming the first one not found.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemEaringSgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView earning;

  private ItemEaringSgBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView date, @NonNull TextView description2, @NonNull TextView earning) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description2 = description2;
    this.earning = earning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEaringSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEaringSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_earing_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEaringSgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order amount, date, description2, earning; with date and earning both
      // missing, the error names date.
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.earning;
      TextView earning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earning == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children were found.
      return new ItemEaringSgBinding((LinearLayout) rootView, amount, date, description2, earning);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
