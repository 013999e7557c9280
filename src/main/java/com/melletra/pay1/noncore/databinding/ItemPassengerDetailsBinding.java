/*
 * Binds the item_passenger_details layout, a LinearLayout root with two TextViews and a CheckBox,
 * to typed fields. inflate loads the layout and passes the view to bind. bind looks up the three
 * children by ID and builds the binding through the private constructor. If any ID is missing,
 * bind throws a NullPointerException that names it.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemPassengerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGender;

  /**
   * A CheckBox, not a plain TextView. The generic lookup in bind casts on assignment, so the
   * layout must declare a CheckBox with this ID or bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox txtName;

  @NonNull
  public final TextView txtStatus;

  private ItemPassengerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGender,
      @NonNull CheckBox txtName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_passenger_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // The labeled block ends at the first null lookup, and the throw after it reports that ID. For
    // example, a missing txtName leaves id as R.id.txtName.
    missingId: {
      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      CheckBox txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only if all three children were found. The cast throws if the root is not a
      // LinearLayout.
      return new ItemPassengerDetailsBinding((LinearLayout) rootView, txtGender, txtName, txtStatus);
    }
    // Converts the failed ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
