/*
 * Binds the item_category_description layout, a LinearLayout root with an ImageView and a
 * TextView. inflate creates the view, attaches it to the parent only when asked, and passes it to
 * bind. bind finds imgIcon and then txtDescription by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCategoryDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtDescription;

  private ItemCategoryDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the item root, not the parent.
    View root = inflater.inflate(R.layout.item_category_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryDescriptionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw, so txtDescription is never searched for once
    // imgIcon is missing.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // This runs only when both views exist; casting the root fails if it is not a LinearLayout.
      return new ItemCategoryDescriptionBinding((LinearLayout) rootView, imgIcon, txtDescription);
    }
    // id is the id of the first lookup that failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
