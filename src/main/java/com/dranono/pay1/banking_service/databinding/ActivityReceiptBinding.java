/*
 * Binds the receipt screen's layout to typed fields. inflate turns R.layout.activity_receipt into
 * a view tree and passes its root to bind. bind looks up each child view that a field names, stops
 * at the first id it cannot find, and otherwise passes all of them with the root to the private
 * constructor. Callers read the views through the public final fields and give getRoot() to
 * whatever displays the screen. Every field is set once at construction, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class. getRoot returns
   * this same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankNameText;

  @NonNull
  public final TextView bankRef;

  @NonNull
  public final LinearLayout bankRefLayout;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSMS;

  @NonNull
  public final TextView btnSMSNote;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSmsToWhatsapp;

  @NonNull
  public final Button btnSmsToWhatsappBusiness;

  @NonNull
  public final TextView ccfLabel;

  @NonNull
  public final LinearLayout ccfLayout;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final TextView ifscCode;

  @NonNull
  public final TextView ifscText;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llButtons2;

  @NonNull
  public final LinearLayout llButtons3;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llTxnType;

  @NonNull
  public final LinearLayout llVendorName;

  @NonNull
  public final TextView orderID;

  /**
   * Field names are the camel-case form of the layout ids: this one comes from retailer_no,
   * serviceChargesVal from service_charges_val and totalVal from total_val. Renaming an id in the
   * layout therefore renames the field that callers use.
   */
  @NonNull
  public final TextView retailerNo;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView senderMobileNumberLabel;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderNameLabel;

  @NonNull
  public final TextView senderNumber;

  @NonNull
  public final TextView serviceChargesVal;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  /**
   * Declared as plain View, so whatever widget carries the toolbar id satisfies the lookup.
   * Callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalVal;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView txVendorName;

  @NonNull
  public final TextView txnAmount;

  @NonNull
  public final TextInputLayout txtInputMobileNumber;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtTxnType;

  /**
   * Only stores references. All lookup, null and type checking happens in bind before this runs,
   * and the arguments arrive in the same order bind found them.
   */
  private ActivityReceiptBinding(@NonNull RelativeLayout rootView, @NonNull TextView accountNumber,
      @NonNull TextView bankName, @NonNull TextView bankNameText, @NonNull TextView bankRef,
      @NonNull LinearLayout bankRefLayout, @NonNull TextView beneName, @NonNull Button btnPrint,
      @NonNull Button btnSMS, @NonNull TextView btnSMSNote, @NonNull Button btnShare,
      @NonNull Button btnSmsToWhatsapp, @NonNull Button btnSmsToWhatsappBusiness,
      @NonNull TextView ccfLabel, @NonNull LinearLayout ccfLayout, @NonNull EditText edtMobileNumber,
      @NonNull TextView ifscCode, @NonNull TextView ifscText, @NonNull LinearLayout llButtons,
      @NonNull LinearLayout llButtons2, @NonNull LinearLayout llButtons3, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llTxnType, @NonNull LinearLayout llVendorName, @NonNull TextView orderID,
      @NonNull TextView retailerNo, @NonNull Button saveButton, @NonNull LinearLayout screenLayout,
      @NonNull TextView senderMobileNumberLabel, @NonNull TextView senderName,
      @NonNull TextView senderNameLabel, @NonNull TextView senderNumber,
      @NonNull TextView serviceChargesVal, @NonNull TextView shopAddress, @NonNull TextView shopName,
      @NonNull View toolbar, @NonNull LinearLayout totalAmountLayout, @NonNull TextView totalVal,
      @NonNull TextView transactionDate, @NonNull TextView txVendorName, @NonNull TextView txnAmount,
      @NonNull TextInputLayout txtInputMobileNumber, @NonNull TextView txtMode,
      @NonNull TextView txtTxnType) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.bankName = bankName;
    this.bankNameText = bankNameText;
    this.bankRef = bankRef;
    this.bankRefLayout = bankRefLayout;
    this.beneName = beneName;
    this.btnPrint = btnPrint;
    this.btnSMS = btnSMS;
    this.btnSMSNote = btnSMSNote;
    this.btnShare = btnShare;
    this.btnSmsToWhatsapp = btnSmsToWhatsapp;
    this.btnSmsToWhatsappBusiness = btnSmsToWhatsappBusiness;
    this.ccfLabel = ccfLabel;
    this.ccfLayout = ccfLayout;
    this.edtMobileNumber = edtMobileNumber;
    this.ifscCode = ifscCode;
    this.ifscText = ifscText;
    this.llButtons = llButtons;
    this.llButtons2 = llButtons2;
    this.llButtons3 = llButtons3;
    this.llMode = llMode;
    this.llTxnType = llTxnType;
    this.llVendorName = llVendorName;
    this.orderID = orderID;
    this.retailerNo = retailerNo;
    this.saveButton = saveButton;
    this.screenLayout = screenLayout;
    this.senderMobileNumberLabel = senderMobileNumberLabel;
    this.senderName = senderName;
    this.senderNameLabel = senderNameLabel;
    this.senderNumber = senderNumber;
    this.serviceChargesVal = serviceChargesVal;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.toolbar = toolbar;
    this.totalAmountLayout = totalAmountLayout;
    this.totalVal = totalVal;
    this.transactionDate = transactionDate;
    this.txVendorName = txVendorName;
    this.txnAmount = txnAmount;
    this.txtInputMobileNumber = txtInputMobileNumber;
    this.txtMode = txtMode;
    this.txtTxnType = txtTxnType;
  }

  /**
   * Returns the exact RelativeLayout passed to bind, so attaching it somewhere attaches the whole
   * bound tree that the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, the root's own layout_ attributes
   * have no parent to produce layout params from, so this form suits content that is set directly
   * as a screen rather than inserted into a container.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but with attachToRoot false. This lets the parent produce
   * layout params for the root, while the call still returns the inflated root itself rather than
   * the parent, and bind needs the root. Attaching is then done by hand. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, root has already been added to parent by
    // the time the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, in the same order as the fields, and builds
   * the binding only if all of them are found. A view found under an id but of a different class
   * than its local variable fails the generic assignment with ClassCastException.
   */
  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each break leaves id holding the id that just failed and skips the return, so control falls
    // to the error path below with that id. Finishing the block normally is impossible, because it
    // ends in a return.
    missingId: {
      // Checks stop at the first miss. If both accountNumber and shopName are absent, only
      // accountNumber is named in the exception.
      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bankNameText;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      id = R.id.bankRef;
      TextView bankRef = ViewBindings.findChildViewById(rootView, id);
      if (bankRef == null) {
        break missingId;
      }

      id = R.id.bankRefLayout;
      LinearLayout bankRefLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankRefLayout == null) {
        break missingId;
      }

      id = R.id.beneName;
      TextView beneName = ViewBindings.findChildViewById(rootView, id);
      if (beneName == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      Button btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnSMSNote;
      TextView btnSMSNote = ViewBindings.findChildViewById(rootView, id);
      if (btnSMSNote == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSmsToWhatsapp;
      Button btnSmsToWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsToWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnSmsToWhatsappBusiness;
      Button btnSmsToWhatsappBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsToWhatsappBusiness == null) {
        break missingId;
      }

      id = R.id.ccfLabel;
      TextView ccfLabel = ViewBindings.findChildViewById(rootView, id);
      if (ccfLabel == null) {
        break missingId;
      }

      id = R.id.ccfLayout;
      LinearLayout ccfLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccfLayout == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      EditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.ifscCode;
      TextView ifscCode = ViewBindings.findChildViewById(rootView, id);
      if (ifscCode == null) {
        break missingId;
      }

      id = R.id.ifscText;
      TextView ifscText = ViewBindings.findChildViewById(rootView, id);
      if (ifscText == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llButtons2;
      LinearLayout llButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (llButtons2 == null) {
        break missingId;
      }

      id = R.id.llButtons3;
      LinearLayout llButtons3 = ViewBindings.findChildViewById(rootView, id);
      if (llButtons3 == null) {
        break missingId;
      }

      id = R.id.llMode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.llTxnType;
      LinearLayout llTxnType = ViewBindings.findChildViewById(rootView, id);
      if (llTxnType == null) {
        break missingId;
      }

      id = R.id.llVendorName;
      LinearLayout llVendorName = ViewBindings.findChildViewById(rootView, id);
      if (llVendorName == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      id = R.id.retailer_no;
      TextView retailerNo = ViewBindings.findChildViewById(rootView, id);
      if (retailerNo == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      LinearLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.senderMobileNumberLabel;
      TextView senderMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderMobileNumberLabel == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.senderNameLabel;
      TextView senderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (senderNameLabel == null) {
        break missingId;
      }

      id = R.id.senderNumber;
      TextView senderNumber = ViewBindings.findChildViewById(rootView, id);
      if (senderNumber == null) {
        break missingId;
      }

      id = R.id.service_charges_val;
      TextView serviceChargesVal = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesVal == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      TextView shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // Assigned to View, so this check catches only an absent id. A type mismatch is never caught
      // here.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountLayout;
      LinearLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.total_val;
      TextView totalVal = ViewBindings.findChildViewById(rootView, id);
      if (totalVal == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.txVendorName;
      TextView txVendorName = ViewBindings.findChildViewById(rootView, id);
      if (txVendorName == null) {
        break missingId;
      }

      id = R.id.txnAmount;
      TextView txnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txnAmount == null) {
        break missingId;
      }

      id = R.id.txtInputMobileNumber;
      // TextInputLayout comes from the Material components library, so the layout must declare
      // that class or a subclass under this id, or the assignment throws ClassCastException.
      TextInputLayout txtInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtMode;
      TextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtTxnType;
      TextView txtTxnType = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnType == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded. A missing child is
      // reported before a wrong root class could be.
      return new ActivityReceiptBinding((RelativeLayout) rootView, accountNumber, bankName,
          bankNameText, bankRef, bankRefLayout, beneName, btnPrint, btnSMS, btnSMSNote, btnShare,
          btnSmsToWhatsapp, btnSmsToWhatsappBusiness, ccfLabel, ccfLayout, edtMobileNumber, ifscCode,
          ifscText, llButtons, llButtons2, llButtons3, llMode, llTxnType, llVendorName, orderID,
          retailerNo, saveButton, screenLayout, senderMobileNumberLabel, senderName,
          senderNameLabel, senderNumber, serviceChargesVal, shopAddress, shopName, toolbar,
          totalAmountLayout, totalVal, transactionDate, txVendorName, txnAmount,
          txtInputMobileNumber, txtMode, txtTxnType);
    }
    // getResourceName turns the int id into its package:type/entry name. For a missing bankRef the
    // message ends in id/bankRef instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id name, so the failure points at the layout view that
    // is missing rather than surfacing later as an unexplained null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
