/*
 * Binds the layout_buttom_sheet_insufficient_balance layout, whose LinearLayout root holds an
 * ImageView imgClose and a TextView txtTopupBalance. inflate creates the views and passes the root
 * to bind, which looks up imgClose first and then txtTopupBalance. The binding is returned only
 * when both exist. Otherwise a NullPointerException is thrown naming the first id that was not
 * found.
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

public final class LayoutButtomSheetInsufficientBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtTopupBalance;

  private LayoutButtomSheetInsufficientBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView txtTopupBalance) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtTopupBalance = txtTopupBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtomSheetInsufficientBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the caller places
    // getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtomSheetInsufficientBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_buttom_sheet_insufficient_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtomSheetInsufficientBalanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgClose;
      // If no view with this id exists, the break leaves id at imgClose and txtTopupBalance is
      // never looked up.
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgClose);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtTopupBalance;
      TextView txtTopupBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTopupBalance);
      if (txtTopupBalance == null) {
        break missingId;
      }

      return new LayoutButtomSheetInsufficientBalanceBinding((LinearLayout) rootView, imgClose,
          txtTopupBalance);
    }
    // getResourceName converts the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
