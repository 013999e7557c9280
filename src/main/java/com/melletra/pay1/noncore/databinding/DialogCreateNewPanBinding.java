/*
 * Holds typed references to the root LinearLayout and six child views of the dialog_create_new_pan
 * layout. The inflate overloads inflate that layout and delegate to bind. bind resolves each child
 * by id in a fixed order and calls the private constructor only when all six are found.
 * recyclerProduct is only looked up here, and this class sets no adapter or layout manager on it,
 * so callers must configure it.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogCreateNewPanBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind's cast requires the layout's top
   * element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyCoupon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final RelativeLayout rlWithOutPhysicalLamination;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtWithoutPhysicalLaminationPanCard;

  /**
   * Reached only from bind, so each argument has already been checked against null.
   */
  private DialogCreateNewPanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuyCoupon, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerProduct, @NonNull RelativeLayout rlWithOutPhysicalLamination,
      @NonNull TextView txt2, @NonNull TextView txtWithoutPhysicalLaminationPanCard) {
    this.rootView = rootView;
    this.btnBuyCoupon = btnBuyCoupon;
    this.imgClose = imgClose;
    this.recyclerProduct = recyclerProduct;
    this.rlWithOutPhysicalLamination = rlWithOutPhysicalLamination;
    this.txt2 = txt2;
    this.txtWithoutPhysicalLaminationPanCard = txtWithoutPhysicalLaminationPanCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewPanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no parent-derived LayoutParams; the caller
    // attaches it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the addView below is the only attach and
    // happens only when attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_new_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewPanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // If btnBuyCoupon is found but imgClose is not, id is R.id.imgClose when the block is left,
      // the remaining four lookups are skipped, and the exception names imgClose.
      id = R.id.btnBuyCoupon;
      Button btnBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCoupon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerProduct;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.rlWithOutPhysicalLamination;
      RelativeLayout rlWithOutPhysicalLamination = ViewBindings.findChildViewById(rootView, id);
      if (rlWithOutPhysicalLamination == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtWithoutPhysicalLaminationPanCard;
      TextView txtWithoutPhysicalLaminationPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutPhysicalLaminationPanCard == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a non-LinearLayout root passes all
      // lookups and then fails here with a ClassCastException.
      return new DialogCreateNewPanBinding((LinearLayout) rootView, btnBuyCoupon, imgClose,
          recyclerProduct, rlWithOutPhysicalLamination, txt2, txtWithoutPhysicalLaminationPanCard);
    }
    // The name comes from the root's resources, so the message shows the layout's id name rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
