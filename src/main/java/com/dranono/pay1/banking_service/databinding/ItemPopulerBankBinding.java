/*
 * Binds a bank tile with a logo image and a name text inside a LinearLayout root. inflate creates
 * the tile and defers to bind. bind looks up the two children and reuses the root as
 * llBankItemParent, so that field and getRoot refer to the same view.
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

public final class ItemPopulerBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBankLogo;

  /**
   * Same object as rootView, so listeners or styling set through either reference apply to the
   * whole tile.
   */
  @NonNull
  public final LinearLayout llBankItemParent;

  @NonNull
  public final TextView txtBankName;

  private ItemPopulerBankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBankLogo,
      @NonNull LinearLayout llBankItemParent, @NonNull TextView txtBankName) {
    this.rootView = rootView;
    this.imgBankLogo = imgBankLogo;
    this.llBankItemParent = llBankItemParent;
    this.txtBankName = txtBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopulerBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopulerBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_populer_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopulerBankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      id = R.id.imgBankLogo;
      ImageView imgBankLogo = ViewBindings.findChildViewById(rootView, R.id.imgBankLogo);
      if (imgBankLogo == null) {
        break missingId;
      }

      // The root layout itself is the bank item parent
      LinearLayout llBankItemParent = (LinearLayout) rootView;

      // id jumps straight from imgBankLogo to txtBankName because the root step between them
      // cannot fail. ViewBindings.findChildViewById searches only the root's descendants, so the
      // root could not have been found that way.
      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, R.id.txtBankName);
      if (txtBankName == null) {
        break missingId;
      }

      return new ItemPopulerBankBinding((LinearLayout) rootView, imgBankLogo, llBankItemParent,
          txtBankName);
    }
    // Reports imgBankLogo whenever the logo is missing, whether or not txtBankName exists, since
    // the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
