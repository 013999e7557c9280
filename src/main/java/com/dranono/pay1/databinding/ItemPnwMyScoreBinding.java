/*
 * Binds the item_pnw_my_score layout, a FrameLayout root with three TextViews: textName,
 * textPoints and textRank. inflate creates the view tree, adds it to the given parent only on
 * request, and passes the root to bind, which callers may also use on a root inflated elsewhere.
 * bind checks the ids in order and constructs the binding only when all three exist. Otherwise it
 * throws NullPointerException with the missing id's resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemPnwMyScoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPoints;

  @NonNull
  public final TextView textRank;

  private ItemPnwMyScoreBinding(@NonNull FrameLayout rootView, @NonNull TextView textName,
      @NonNull TextView textPoints, @NonNull TextView textRank) {
    this.rootView = rootView;
    this.textName = textName;
    this.textPoints = textPoints;
    this.textRank = textRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPnwMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPnwMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would return parent instead of the row, so attachment is left to
    // addView and bind gets the FrameLayout root.
    View root = inflater.inflate(R.layout.item_pnw_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPnwMyScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textName;
      TextView textName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPoints;
      TextView textPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPoints == null) {
        break missingId;
      }

      // Checked last, so a missing textRank is reported only after textName and textPoints have
      // been found.
      id = R.id.textRank;
      TextView textRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRank == null) {
        break missingId;
      }

      return new ItemPnwMyScoreBinding((FrameLayout) rootView, textName, textPoints, textRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
