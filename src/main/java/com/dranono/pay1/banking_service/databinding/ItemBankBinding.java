/*
 * Inflates item_bank and binds its LinearLayout root, two ImageViews (faceAuthIcon and logo) and
 * the TextView name. Callers go through inflate or bind. bind checks faceAuthIcon, logo and name
 * in that order and builds the instance only when all three are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dranono.pay1.banking_service.databinding;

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

import com.dranono.pay1.banking_service.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceAuthIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  /**
   * Only reachable from bind, after all three views have been checked for null.
   */
  private ItemBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView faceAuthIcon,
      @NonNull ImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.faceAuthIcon = faceAuthIcon;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root's layout_ attributes unapplied; callers must set
   * layout params when they add the view.
   */
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater lets it build matching LayoutParams; attaching through
   * addView requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // Child views are looked up in order; the first missing one is reported.
    int id;
    // Example: if faceAuthIcon is absent, the break fires with id equal to R.id.faceAuthIcon, so
    // logo and name are never searched and the message names faceAuthIcon even if they are missing
    // too.
    missingId: {
      id = R.id.faceAuthIcon;
      ImageView faceAuthIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceAuthIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemBankBinding((LinearLayout) rootView, faceAuthIcon, logo, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
