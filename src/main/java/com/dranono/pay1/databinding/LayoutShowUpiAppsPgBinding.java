/*
 * Binds a layout holding an app icon image and an app name text under a ConstraintLayout root.
 * inflate builds the tree from R.layout.layout_show_upi_apps_pg and passes the root to bind. bind
 * finds imgAppIconPG, then txtAppNamePG, and throws on the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutShowUpiAppsPgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppIconPG;

  @NonNull
  public final TextView txtAppNamePG;

  private LayoutShowUpiAppsPgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppIconPG, @NonNull TextView txtAppNamePG) {
    this.rootView = rootView;
    this.imgAppIconPG = imgAppIconPG;
    this.txtAppNamePG = txtAppNamePG;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowUpiAppsPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowUpiAppsPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is returned. When attachToParent is true, the root is
    // then added to the parent explicitly, so the parent must not be null.
    View root = inflater.inflate(R.layout.layout_show_upi_apps_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowUpiAppsPgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAppIconPG;
      ImageView imgAppIconPG = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIconPG == null) {
        break missingId;
      }

      id = R.id.txtAppNamePG;
      TextView txtAppNamePG = ViewBindings.findChildViewById(rootView, id);
      if (txtAppNamePG == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is another
      // view type.
      return new LayoutShowUpiAppsPgBinding((ConstraintLayout) rootView, imgAppIconPG, txtAppNamePG);
    }
    // id still holds the failed lookup, for example R.id.txtAppNamePG when only the icon was
    // found. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
