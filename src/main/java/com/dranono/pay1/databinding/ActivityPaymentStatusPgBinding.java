/*
 * Holds direct references to the twelve required child views of the activity_payment_status_pg
 * layout plus its ConstraintLayout root. Both inflate overloads build the view tree without
 * letting the inflater attach it, then call bind. bind looks each child up by id in a fixed order
 * and passes them all to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so every instance holds only found views.
 * getRoot returns the same root that bind received.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPaymentStatusPgBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached through getRoot; bind casts the view
   * passed to it to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDynamic;

  @NonNull
  public final ImageView imgBackHomePG;

  @NonNull
  public final ImageView imgCustomerCarePG;

  @NonNull
  public final ImageView imgSuccessPG;

  @NonNull
  public final LinearLayout llReceiptText;

  @NonNull
  public final TextView txtAddedWalletPG;

  @NonNull
  public final TextView txtBackHomePG;

  @NonNull
  public final TextView txtCustomerCarePG;

  @NonNull
  public final TextView txtStatusPG;

  @NonNull
  public final TextView txtWalletBalPG;

  @NonNull
  public final View view4;

  @NonNull
  public final View view9;

  /**
   * Called only from bind after every lookup returned non-null, so each field is set once to a
   * found view; the constructor itself checks nothing.
   */
  private ActivityPaymentStatusPgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDynamic, @NonNull ImageView imgBackHomePG,
      @NonNull ImageView imgCustomerCarePG, @NonNull ImageView imgSuccessPG,
      @NonNull LinearLayout llReceiptText, @NonNull TextView txtAddedWalletPG,
      @NonNull TextView txtBackHomePG, @NonNull TextView txtCustomerCarePG,
      @NonNull TextView txtStatusPG, @NonNull TextView txtWalletBalPG, @NonNull View view4,
      @NonNull View view9) {
    this.rootView = rootView;
    this.cardDynamic = cardDynamic;
    this.imgBackHomePG = imgBackHomePG;
    this.imgCustomerCarePG = imgCustomerCarePG;
    this.imgSuccessPG = imgSuccessPG;
    this.llReceiptText = llReceiptText;
    this.txtAddedWalletPG = txtAddedWalletPG;
    this.txtBackHomePG = txtBackHomePG;
    this.txtCustomerCarePG = txtCustomerCarePG;
    this.txtStatusPG = txtStatusPG;
    this.txtWalletBalPG = txtWalletBalPG;
    this.view4 = view4;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityPaymentStatusPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, when given, only supplies layout params.
    // Attaching is done by addView below, so the method can still return the layout's own root.
    View root = inflater.inflate(R.layout.activity_payment_status_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusPgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both imgSuccessPG and
      // view9 were absent the exception would name imgSuccessPG.
      id = R.id.cardDynamic;
      CardView cardDynamic = ViewBindings.findChildViewById(rootView, id);
      if (cardDynamic == null) {
        break missingId;
      }

      id = R.id.imgBackHomePG;
      ImageView imgBackHomePG = ViewBindings.findChildViewById(rootView, id);
      if (imgBackHomePG == null) {
        break missingId;
      }

      id = R.id.imgCustomerCarePG;
      ImageView imgCustomerCarePG = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerCarePG == null) {
        break missingId;
      }

      id = R.id.imgSuccessPG;
      ImageView imgSuccessPG = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessPG == null) {
        break missingId;
      }

      id = R.id.llReceiptText;
      LinearLayout llReceiptText = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptText == null) {
        break missingId;
      }

      id = R.id.txtAddedWalletPG;
      TextView txtAddedWalletPG = ViewBindings.findChildViewById(rootView, id);
      if (txtAddedWalletPG == null) {
        break missingId;
      }

      id = R.id.txtBackHomePG;
      TextView txtBackHomePG = ViewBindings.findChildViewById(rootView, id);
      if (txtBackHomePG == null) {
        break missingId;
      }

      id = R.id.txtCustomerCarePG;
      TextView txtCustomerCarePG = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCarePG == null) {
        break missingId;
      }

      id = R.id.txtStatusPG;
      TextView txtStatusPG = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusPG == null) {
        break missingId;
      }

      id = R.id.txtWalletBalPG;
      TextView txtWalletBalPG = ViewBindings.findChildViewById(rootView, id);
      if (txtWalletBalPG == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ActivityPaymentStatusPgBinding((ConstraintLayout) rootView, cardDynamic,
          imgBackHomePG, imgCustomerCarePG, imgSuccessPG, llReceiptText, txtAddedWalletPG,
          txtBackHomePG, txtCustomerCarePG, txtStatusPG, txtWalletBalPG, view4, view9);
    }
    // Reached only through a break. The label and this local share the name missingId, which Java
    // allows because labels have their own namespace. getResourceName yields the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
