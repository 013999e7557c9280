/*
 * Binds the activity_kit_transaction_history layout to twenty-eight typed child views under a
 * RelativeLayout root. inflate builds the tree from that layout and hands the root to bind, which
 * finds each child by id in a fixed order and returns a binding only when all of them are present.
 * Unlike the purchase binding, every field here holds a plain view, with no nested binding
 * objects. The constructor is private, so bind is the only way an instance gets built, and each
 * field is final once set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityKitTransactionHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRedeem;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopyCode;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RelativeLayout rlBelowToolbar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ImageView toolbarImg;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDemo;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtEarning;

  @NonNull
  public final TextView txtExpiry;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalBenefit;

  @NonNull
  public final TextView txtTotalEarning;

  @NonNull
  public final TextView txtTotalTokens;

  @NonNull
  public final TextView txtVoucherCode;

  /**
   * Declared as a plain View, so this id may belong to a view of any class.
   */
  @NonNull
  public final View view15;

  @NonNull
  public final LinearLayout voucherAndButtonLayout;

  /**
   * Parameters follow the same order as the lookups in bind and the fields above. Many of them
   * share the TextView type, so swapping two in this list or in the call in bind would still
   * compile but would bind each field to the other's view.
   */
  private ActivityKitTransactionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRedeem, @NonNull FrameLayout fl, @NonNull ImageView imgBack,
      @NonNull ImageView imgCopyCode, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llVoucher,
      @NonNull RelativeLayout rlBelowToolbar, @NonNull RelativeLayout rlToolbar,
      @NonNull ScrollView scrollLayout, @NonNull TextView textView29,
      @NonNull ImageView toolbarImg, @NonNull TextView txtBenefit, @NonNull TextView txtDate,
      @NonNull TextView txtDemo, @NonNull TextView txtDescription,
      @NonNull TextView txtDiscountAmount, @NonNull TextView txtEarning,
      @NonNull TextView txtExpiry, @NonNull TextView txtExpiryDate, @NonNull TextView txtTitle,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalBenefit,
      @NonNull TextView txtTotalEarning, @NonNull TextView txtTotalTokens,
      @NonNull TextView txtVoucherCode, @NonNull View view15,
      @NonNull LinearLayout voucherAndButtonLayout) {
    // Each argument is stored once; no field is reassigned after construction.
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.fl = fl;
    this.imgBack = imgBack;
    this.imgCopyCode = imgCopyCode;
    this.llDesc = llDesc;
    this.llDynamic = llDynamic;
    this.llVoucher = llVoucher;
    this.rlBelowToolbar = rlBelowToolbar;
    this.rlToolbar = rlToolbar;
    this.scrollLayout = scrollLayout;
    this.textView29 = textView29;
    this.toolbarImg = toolbarImg;
    this.txtBenefit = txtBenefit;
    this.txtDate = txtDate;
    this.txtDemo = txtDemo;
    this.txtDescription = txtDescription;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtEarning = txtEarning;
    this.txtExpiry = txtExpiry;
    this.txtExpiryDate = txtExpiryDate;
    this.txtTitle = txtTitle;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalBenefit = txtTotalBenefit;
    this.txtTotalEarning = txtTotalEarning;
    this.txtTotalTokens = txtTotalTokens;
    this.txtVoucherCode = txtVoucherCode;
    this.view15 = view15;
    this.voucherAndButtonLayout = voucherAndButtonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and, if
    // asked, added to parent in the next step.
    View root = inflater.inflate(R.layout.activity_kit_transaction_history, parent, false);
    // parent has to be non-null whenever this flag is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitTransactionHistoryBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, since each step assigns id
    // before searching.
    int id;
    missingId: {
      id = R.id.btnRedeem;
      // The cast fails with ClassCastException, not with the missing-view message, if the view
      // under this id is not a Button.
      Button btnRedeem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCopyCode;
      ImageView imgCopyCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCopyCode == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.llVoucher;
      LinearLayout llVoucher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVoucher == null) {
        break missingId;
      }

      id = R.id.rlBelowToolbar;
      RelativeLayout rlBelowToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBelowToolbar == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.scrollLayout;
      ScrollView scrollLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.toolbarImg;
      ImageView toolbarImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImg == null) {
        break missingId;
      }

      id = R.id.txtBenefit;
      TextView txtBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // Worked case: if this lookup returns null, the fourteen views from btnRedeem through
      // txtDate have already been found, the thirteen after txtDemo are skipped, and the message
      // names txtDemo.
      id = R.id.txtDemo;
      TextView txtDemo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDemo == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmount;
      TextView txtDiscountAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtEarning;
      TextView txtEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEarning == null) {
        break missingId;
      }

      id = R.id.txtExpiry;
      TextView txtExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpiry == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      TextView txtExpiryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalBenefit;
      TextView txtTotalBenefit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBenefit == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      TextView txtTotalEarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarning == null) {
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
      // No cast is applied, so the only failure possible at this step is a missing view.
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.voucherAndButtonLayout;
      LinearLayout voucherAndButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voucherAndButtonLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The argument list must line up
      // with the constructor's parameter order, as noted there.
      return new ActivityKitTransactionHistoryBinding((RelativeLayout) rootView, btnRedeem, fl,
          imgBack, imgCopyCode, llDesc, llDynamic, llVoucher, rlBelowToolbar, rlToolbar,
          scrollLayout, textView29, toolbarImg, txtBenefit, txtDate, txtDemo, txtDescription,
          txtDiscountAmount, txtEarning, txtExpiry, txtExpiryDate, txtTitle, txtTotalAmount,
          txtTotalBenefit, txtTotalEarning, txtTotalTokens, txtVoucherCode, view15,
          voucherAndButtonLayout);
    }
    // Reached only when a lookup broke out of the block. getResourceName gives the
    // package:type/entry form of the id so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
