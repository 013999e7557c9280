/*
 * Gives direct, non-null references to the 21 child views of the activity_token_burn_three layout,
 * whose root is a RelativeLayout holding buttons, image views, nested LinearLayouts, text views
 * and a Toolbar. Callers get an instance from either inflate overload, which builds the layout and
 * passes its root to bind, or by calling bind on a root that is already inflated. bind resolves
 * every view by id in one pass and returns the binding only if all are present; otherwise it
 * throws, naming the first missing id. All fields are final, so the references never change after
 * construction.
 */
package com.dranono.pay1.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityTokenBurnThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheckOtherTokens;

  @NonNull
  public final Button btnRedeemNow;

  @NonNull
  public final ImageView imgCopyCode;

  @NonNull
  public final ImageView imgTokenImage;

  @NonNull
  public final LinearLayout llConfirmation;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llRedeemButton;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final LinearLayout llbotomview;

  @NonNull
  public final LinearLayout llparent;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView textView29;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view with id toolbar must be that class or a
   * subclass. A framework Toolbar in the layout would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtSuccessOffer;

  @NonNull
  public final TextView txtTitleParent;

  @NonNull
  public final TextView txtTotalTokens;

  @NonNull
  public final TextView txtVoucherCode;

  /**
   * Held as a plain View, so any view class in the layout satisfies it, and callers must cast it
   * themselves to use type-specific methods.
   */
  @NonNull
  public final View view15;

  private ActivityTokenBurnThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCheckOtherTokens, @NonNull Button btnRedeemNow,
      @NonNull ImageView imgCopyCode, @NonNull ImageView imgTokenImage,
      @NonNull LinearLayout llConfirmation, @NonNull LinearLayout llDynamic,
      @NonNull LinearLayout llRedeemButton, @NonNull LinearLayout llVoucher,
      @NonNull LinearLayout llbotomview, @NonNull LinearLayout llparent, @NonNull TextView message,
      @NonNull TextView textView29, @NonNull Toolbar toolbar, @NonNull TextView txtBenefit,
      @NonNull TextView txtDescription, @NonNull TextView txtHeading,
      @NonNull TextView txtSuccessOffer, @NonNull TextView txtTitleParent,
      @NonNull TextView txtTotalTokens, @NonNull TextView txtVoucherCode,
      @NonNull View view15) {
    this.rootView = rootView;
    this.btnCheckOtherTokens = btnCheckOtherTokens;
    this.btnRedeemNow = btnRedeemNow;
    this.imgCopyCode = imgCopyCode;
    this.imgTokenImage = imgTokenImage;
    this.llConfirmation = llConfirmation;
    this.llDynamic = llDynamic;
    this.llRedeemButton = llRedeemButton;
    this.llVoucher = llVoucher;
    this.llbotomview = llbotomview;
    this.llparent = llparent;
    this.message = message;
    this.textView29 = textView29;
    this.toolbar = toolbar;
    this.txtBenefit = txtBenefit;
    this.txtDescription = txtDescription;
    this.txtHeading = txtHeading;
    this.txtSuccessOffer = txtSuccessOffer;
    this.txtTitleParent = txtTitleParent;
    this.txtTotalTokens = txtTotalTokens;
    this.txtVoucherCode = txtVoucherCode;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenBurnThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenBurnThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the layout root that bind expects;
    // attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.activity_token_burn_three, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenBurnThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The 21 lookups run in ASCII order of the field names, with uppercase before lowercase, so
    // llVoucher precedes llbotomview. That order decides which id is reported when several views
    // are absent.
    missingId: {
      id = R.id.btnCheckOtherTokens;
      // Each lookup searches the root's children and their descendants, never rootView itself. A
      // view found under the id but of another class fails the cast with ClassCastException
      // instead of reaching the missing-view message.
      Button btnCheckOtherTokens = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOtherTokens == null) {
        break missingId;
      }

      id = R.id.btnRedeemNow;
      Button btnRedeemNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemNow == null) {
        break missingId;
      }

      id = R.id.imgCopyCode;
      ImageView imgCopyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopyCode == null) {
        break missingId;
      }

      id = R.id.imgTokenImage;
      ImageView imgTokenImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTokenImage == null) {
        break missingId;
      }

      id = R.id.llConfirmation;
      LinearLayout llConfirmation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llConfirmation == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.llRedeemButton;
      LinearLayout llRedeemButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRedeemButton == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.llbotomview;
      LinearLayout llbotomview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llbotomview == null) {
        break missingId;
      }

      id = R.id.llparent;
      LinearLayout llparent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llparent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBenefit;
      TextView txtBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOffer;
      TextView txtSuccessOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOffer == null) {
        break missingId;
      }

      id = R.id.txtTitleParent;
      TextView txtTitleParent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleParent == null) {
        break missingId;
      }

      id = R.id.txtTotalTokens;
      TextView txtTotalTokens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTokens == null) {
        break missingId;
      }

      id = R.id.txtVoucherCode;
      TextView txtVoucherCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      id = R.id.view15;
      // No cast here, matching the plain View type of the field.
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException.
      return new ActivityTokenBurnThreeBinding((RelativeLayout) rootView, btnCheckOtherTokens,
          btnRedeemNow, imgCopyCode, imgTokenImage, llConfirmation, llDynamic, llRedeemButton,
          llVoucher, llbotomview, llparent, message, textView29, toolbar, txtBenefit,
          txtDescription, txtHeading, txtSuccessOffer, txtTitleParent, txtTotalTokens,
          txtVoucherCode, view15);
    }
    // For example, if message and toolbar are both absent, the block exits at message, so only
    // message is named. The missing toolbar surfaces only once message is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
