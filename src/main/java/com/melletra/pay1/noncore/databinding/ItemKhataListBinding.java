/*
 * Holds typed references to the views of the item_khata_list layout, whose root is a
 * RelativeLayout. inflate loads that layout and passes it to bind. bind looks up five child views
 * by ID, reuses the root itself as llParent, and builds the binding through the private
 * constructor. A missing ID makes bind throw a NullPointerException naming that ID.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemKhataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView, the same type bind looks it up as, so the layout must declare a TextView
   * with this ID.
   */
  @NonNull
  public final TextView imgProfilePhoto;

  /**
   * The same object as rootView: bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDecription;

  @NonNull
  public final TextView txtName;

  private ItemKhataListBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgProfilePhoto,
      @NonNull RelativeLayout llParent, @NonNull TextView txtAction, @NonNull TextView txtAmount,
      @NonNull TextView txtDecription, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgProfilePhoto = imgProfilePhoto;
    this.llParent = llParent;
    this.txtAction = txtAction;
    this.txtAmount = txtAmount;
    this.txtDecription = txtDecription;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKhataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKhataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root's layout params come from parent; any adding
    // happens below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_khata_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKhataListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // The first lookup that returns null breaks out of this labeled block to the throw. Later
    // lookups are not tried, so only one missing ID is reported per call.
    missingId: {
      id = R.id.imgProfilePhoto;
      TextView imgProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and id is not updated, so a failure below still
      // reports the right ID. The cast throws if the root is not a RelativeLayout.
      RelativeLayout llParent = (RelativeLayout) rootView;

      id = R.id.txtAction;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDecription;
      TextView txtDecription = ViewBindings.findChildViewById(rootView, id);
      if (txtDecription == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemKhataListBinding((RelativeLayout) rootView, imgProfilePhoto, llParent,
          txtAction, txtAmount, txtDecription, txtName);
    }
    // id holds the ID of the failed lookup, for example R.id.txtAmount if imgProfilePhoto and
    // txtAction were found. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
