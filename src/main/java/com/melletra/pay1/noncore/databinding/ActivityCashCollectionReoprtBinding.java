/*
 * Binds the views of one layout to typed, final fields so callers can reach them without repeated
 * lookups. Both inflate overloads end in bind, which looks up each required child id in a fixed
 * order, casts it to its declared widget type and passes the root plus twenty-nine children to the
 * private constructor in one call. If any id has no view under the root, bind stops at that id and
 * throws a NullPointerException naming its resource, so a partly filled binding is never returned.
 * The view given to bind must itself be a RelativeLayout for the final cast to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityCashCollectionReoprtBinding implements ViewBinding {
  /**
   * Layout root handed to bind, kept private and exposed only through getRoot; typed as
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout agentIdLayout;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView billerTxnId;

  @NonNull
  public final LinearLayout billerTxnIdLayout;

  @NonNull
  public final Button btnPair;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSMS;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageView imgAirtelLogo;

  @NonNull
  public final LinearLayout llAirtelLogo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout loanLayout;

  @NonNull
  public final TextView mAgentId;

  @NonNull
  public final TextView mLoan;

  @NonNull
  public final TextView mProvider;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final LinearLayout providerLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  /**
   * Held as a plain View, unlike the other children: bind applies no cast to it, so any widget
   * type carrying this id is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextView txnStatus;

  @NonNull
  public final TextView txtOrderID;

  /**
   * Private, so every instance comes from bind after all twenty-nine lookups succeeded; it only
   * stores the references and does no checking of its own.
   */
  private ActivityCashCollectionReoprtBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout agentIdLayout, @NonNull TextView beneName,
      @NonNull TextView billerTxnId, @NonNull LinearLayout billerTxnIdLayout,
      @NonNull Button btnPair, @NonNull Button btnPrint, @NonNull Button btnSMS,
      @NonNull Button btnShare, @NonNull TextView customerName, @NonNull ImageView imgAirtelLogo,
      @NonNull LinearLayout llAirtelLogo, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout loanLayout, @NonNull TextView mAgentId, @NonNull TextView mLoan,
      @NonNull TextView mProvider, @NonNull TextView orderID, @NonNull LinearLayout providerLayout,
      @NonNull Button saveButton, @NonNull LinearLayout screenLayout, @NonNull TextView senderName,
      @NonNull TextView senderNumber, @NonNull TextView shopAddress, @NonNull TextView shopName,
      @NonNull View toolbar, @NonNull TextView transactionDate, @NonNull TextView txnAmount,
      @NonNull TextView txnStatus, @NonNull TextView txtOrderID) {
    this.rootView = rootView;
    this.agentIdLayout = agentIdLayout;
    this.beneName = beneName;
    this.billerTxnId = billerTxnId;
    this.billerTxnIdLayout = billerTxnIdLayout;
    this.btnPair = btnPair;
    this.btnPrint = btnPrint;
    this.btnSMS = btnSMS;
    this.btnShare = btnShare;
    this.customerName = customerName;
    this.imgAirtelLogo = imgAirtelLogo;
    this.llAirtelLogo = llAirtelLogo;
    this.llButtons = llButtons;
    this.loanLayout = loanLayout;
    this.mAgentId = mAgentId;
    this.mLoan = mLoan;
    this.mProvider = mProvider;
    this.orderID = orderID;
    this.providerLayout = providerLayout;
    this.saveButton = saveButton;
    this.screenLayout = screenLayout;
    this.senderName = senderName;
    this.senderNumber = senderNumber;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.toolbar = toolbar;
    this.transactionDate = transactionDate;
    this.txnAmount = txnAmount;
    this.txnStatus = txnStatus;
    this.txtOrderID = txtOrderID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left unattached, and its layout_
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static ActivityCashCollectionReoprtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityCashCollectionReoprtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than
    // parent; parent still supplies layout parameters, and attaching is done by hand below so bind
    // searches the new root.
    View root = inflater.inflate(R.layout.activity_cash_collection_reoprt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; each child is found with ViewBindings.findChildViewById,
   * which searches the views beneath rootView rather than rootView itself.
   */
  @NonNull
  public static ActivityCashCollectionReoprtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed; for example, if agentIdLayout is found but beneName is not, id ends as
      // R.id.beneName.
      id = R.id.agentIdLayout;
      // A view found under this id but of another widget type fails the cast with a
      // ClassCastException instead of reaching the missing-id message below.
      LinearLayout agentIdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agentIdLayout == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.billerTxnId;
      TextView billerTxnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billerTxnId == null) {
        break missingId;
      }

      id = R.id.billerTxnIdLayout;
      LinearLayout billerTxnIdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (billerTxnIdLayout == null) {
        break missingId;
      }

      id = R.id.btnPair;
      Button btnPair = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      Button btnSMS = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.imgAirtelLogo;
      ImageView imgAirtelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAirtelLogo == null) {
        break missingId;
      }

      id = R.id.llAirtelLogo;
      LinearLayout llAirtelLogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAirtelLogo == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.loanLayout;
      LinearLayout loanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanLayout == null) {
        break missingId;
      }

      id = R.id.mAgentId;
      TextView mAgentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAgentId == null) {
        break missingId;
      }

      id = R.id.mLoan;
      TextView mLoan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mLoan == null) {
        break missingId;
      }

      id = R.id.mProvider;
      TextView mProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mProvider == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      id = R.id.providerLayout;
      LinearLayout providerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (providerLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.senderNumber;
      TextView senderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txnStatus;
      TextView txnStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnStatus == null) {
        break missingId;
      }

      id = R.id.txtOrderID;
      TextView txtOrderID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups returned non-null; the root cast throws a
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityCashCollectionReoprtBinding((RelativeLayout) rootView, agentIdLayout,
          beneName, billerTxnId, billerTxnIdLayout, btnPair, btnPrint, btnSMS, btnShare,
          customerName, imgAirtelLogo, llAirtelLogo, llButtons, loanLayout, mAgentId, mLoan,
          mProvider, orderID, providerLayout, saveButton, screenLayout, senderName, senderNumber,
          shopAddress, shopName, toolbar, transactionDate, txnAmount, txnStatus, txtOrderID);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing beneName yields a message ending in id/beneName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only from this point when a required id has no view under rootView, for example when
    // bind is given a view from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
