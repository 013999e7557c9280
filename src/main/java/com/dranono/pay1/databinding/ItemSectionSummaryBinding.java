/*
 * Binds the item_section_summary layout, whose ConstraintLayout root holds three text views:
 * position, status and title. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up the three views in that order and builds the holder, or throws, naming the
 * first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemSectionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemSectionSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView position,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.position = position;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so the returned view is the item root even when a
    // parent is given. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_section_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionSummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip to the throw with id still set. For example,
    // it holds R.id.status when position was found but status was not.
    missingId: {
      id = R.id.position;
      TextView position = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new ItemSectionSummaryBinding((ConstraintLayout) rootView, position, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
