/*
 * Binds a CardView item that holds a single Button, loaded from item_first_time_reffer. Both
 * inflate overloads delegate to bind, which either finds the button or throws with its id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemFirstTimeRefferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReffer;

  private ItemFirstTimeRefferBinding(@NonNull CardView rootView, @NonNull Button btnReffer) {
    this.rootView = rootView;
    this.btnReffer = btnReffer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstTimeRefferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstTimeRefferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root, and a true attachToParent then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_first_time_reffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstTimeRefferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // With a single lookup, a failure message can only name btnReffer.
    missingId: {
      id = R.id.btnReffer;
      Button btnReffer = ViewBindings.findChildViewById(rootView, id);
      if (btnReffer == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemFirstTimeRefferBinding((CardView) rootView, btnReffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
