/*
 * Binds the views of the indo_activity_receipt layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up each required child id in a fixed order and passes every result to the
 * private constructor. If any id is absent, bind stops at the first gap and throws a
 * NullPointerException naming that resource, so a binding object exists only when every field is
 * non-null. The object holds no other state: its fields are set once in the constructor and never
 * reassigned.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * Implements ViewBinding, whose only method is getRoot; every other public member is a field or a
 * static factory, and instances come only from bind because the constructor is private.
 */
public final class IndoActivityReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to RelativeLayout
   * before storing it here, so a root of any other class fails with a ClassCastException and no
   * binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * llAccountPay and llCashPay are LinearLayout containers found under ids of the same name; their
   * declared type lets callers use LinearLayout methods on them without a cast.
   */
  @NonNull
  public final LinearLayout llAccountPay;

  @NonNull
  public final LinearLayout llCashPay;

  /**
   * Like every field here, this refers to the live view inside the inflated hierarchy rather than
   * a copy, so text, listeners or visibility set through it act on what the layout shows.
   */
  @NonNull
  public final Button saveButton;

  /**
   * Found among the root's descendants like the others, so it is a separate object from rootView
   * even though both are containers.
   */
  @NonNull
  public final LinearLayout screenLayout;

  /**
   * Declared as plain View, so callers get only View methods through this field and must cast to
   * reach anything its actual class adds; bind does not check that class.
   */
  @NonNull
  public final View toolbar;

  /**
   * The fields from here through txtAccountTotalService are TextViews, each filled from the R.id
   * entry spelled exactly like the field; bind looks them up in this same declaration order.
   */
  @NonNull
  public final TextView txtAccountAddress;

  @NonNull
  public final TextView txtAccountBank;

  @NonNull
  public final TextView txtAccountBenCountry;

  @NonNull
  public final TextView txtAccountBeneName;

  @NonNull
  public final TextView txtAccountBranch;

  @NonNull
  public final TextView txtAccountCollectAmount;

  @NonNull
  public final TextView txtAccountDate;

  @NonNull
  public final TextView txtAccountIdNumber;

  @NonNull
  public final TextView txtAccountIdType;

  @NonNull
  public final TextView txtAccountNationality;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountPayMode;

  @NonNull
  public final TextView txtAccountPayoutAmount;

  @NonNull
  public final TextView txtAccountPhone;

  @NonNull
  public final TextView txtAccountPinNo;

  @NonNull
  public final TextView txtAccountSendAmount;

  @NonNull
  public final TextView txtAccountSenderAddress;

  @NonNull
  public final TextView txtAccountSenderName;

  @NonNull
  public final TextView txtAccountSenderNumber;

  @NonNull
  public final TextView txtAccountShopAddress;

  @NonNull
  public final TextView txtAccountTotalService;

  /**
   * The txtCash and txtCashType fields follow the same pattern; each name, including the lowercase
   * letter in txtCashTypetransactionDate, must match its R.id name exactly for the lookup in bind
   * to compile.
   */
  @NonNull
  public final TextView txtCashBenCountry;

  @NonNull
  public final TextView txtCashIdType;

  @NonNull
  public final TextView txtCashPayMode;

  @NonNull
  public final TextView txtCashPayPinNo;

  @NonNull
  public final TextView txtCashSenderAddress;

  @NonNull
  public final TextView txtCashTotalService;

  @NonNull
  public final TextView txtCashTypeAddress;

  @NonNull
  public final TextView txtCashTypeAgent;

  @NonNull
  public final TextView txtCashTypeAmount;

  @NonNull
  public final TextView txtCashTypeBeneName;

  @NonNull
  public final TextView txtCashTypeCollectAmount;

  @NonNull
  public final TextView txtCashTypeIdNumber;

  @NonNull
  public final TextView txtCashTypeNationality;

  @NonNull
  public final TextView txtCashTypePhone;

  @NonNull
  public final TextView txtCashTypeSendAmount;

  @NonNull
  public final TextView txtCashTypeSenderName;

  @NonNull
  public final TextView txtCashTypeSenderNumber;

  @NonNull
  public final TextView txtCashTypeShopAddress;

  @NonNull
  public final TextView txtCashTypetransactionDate;

  /**
   * txtNoteAccount and txtNoteCashPay are plain TextViews like the rest; nothing in this class
   * sets their text or visibility, which is left to whoever holds the binding.
   */
  @NonNull
  public final TextView txtNoteAccount;

  @NonNull
  public final TextView txtNoteCashPay;

  /**
   * This is the last of the 48 lookups in bind, so a layout missing only this view still runs all
   * 47 earlier lookups before the failure is raised.
   */
  @NonNull
  public final TextView txtReceiptCashType;

  private IndoActivityReceiptBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAccountPay, @NonNull LinearLayout llCashPay,
      @NonNull Button saveButton, @NonNull LinearLayout screenLayout, @NonNull View toolbar,
      @NonNull TextView txtAccountAddress, @NonNull TextView txtAccountBank,
      @NonNull TextView txtAccountBenCountry, @NonNull TextView txtAccountBeneName,
      @NonNull TextView txtAccountBranch, @NonNull TextView txtAccountCollectAmount,
      @NonNull TextView txtAccountDate, @NonNull TextView txtAccountIdNumber,
      @NonNull TextView txtAccountIdType, @NonNull TextView txtAccountNationality,
      @NonNull TextView txtAccountNumber, @NonNull TextView txtAccountPayMode,
      @NonNull TextView txtAccountPayoutAmount, @NonNull TextView txtAccountPhone,
      @NonNull TextView txtAccountPinNo, @NonNull TextView txtAccountSendAmount,
      @NonNull TextView txtAccountSenderAddress, @NonNull TextView txtAccountSenderName,
      @NonNull TextView txtAccountSenderNumber, @NonNull TextView txtAccountShopAddress,
      @NonNull TextView txtAccountTotalService, @NonNull TextView txtCashBenCountry,
      @NonNull TextView txtCashIdType, @NonNull TextView txtCashPayMode,
      @NonNull TextView txtCashPayPinNo, @NonNull TextView txtCashSenderAddress,
      @NonNull TextView txtCashTotalService, @NonNull TextView txtCashTypeAddress,
      @NonNull TextView txtCashTypeAgent, @NonNull TextView txtCashTypeAmount,
      @NonNull TextView txtCashTypeBeneName, @NonNull TextView txtCashTypeCollectAmount,
      @NonNull TextView txtCashTypeIdNumber, @NonNull TextView txtCashTypeNationality,
      @NonNull TextView txtCashTypePhone, @NonNull TextView txtCashTypeSendAmount,
      @NonNull TextView txtCashTypeSenderName, @NonNull TextView txtCashTypeSenderNumber,
      @NonNull TextView txtCashTypeShopAddress, @NonNull TextView txtCashTypetransactionDate,
      @NonNull TextView txtNoteAccount, @NonNull TextView txtNoteCashPay,
      @NonNull TextView txtReceiptCashType) {
    // Stores the root plus the 48 child views without checks; bind has already rejected every
    // null, so the @NonNull promises on the fields hold for every instance.
    this.rootView = rootView;
    this.llAccountPay = llAccountPay;
    this.llCashPay = llCashPay;
    this.saveButton = saveButton;
    this.screenLayout = screenLayout;
    this.toolbar = toolbar;
    this.txtAccountAddress = txtAccountAddress;
    this.txtAccountBank = txtAccountBank;
    this.txtAccountBenCountry = txtAccountBenCountry;
    this.txtAccountBeneName = txtAccountBeneName;
    this.txtAccountBranch = txtAccountBranch;
    this.txtAccountCollectAmount = txtAccountCollectAmount;
    this.txtAccountDate = txtAccountDate;
    this.txtAccountIdNumber = txtAccountIdNumber;
    this.txtAccountIdType = txtAccountIdType;
    this.txtAccountNationality = txtAccountNationality;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountPayMode = txtAccountPayMode;
    this.txtAccountPayoutAmount = txtAccountPayoutAmount;
    this.txtAccountPhone = txtAccountPhone;
    this.txtAccountPinNo = txtAccountPinNo;
    this.txtAccountSendAmount = txtAccountSendAmount;
    this.txtAccountSenderAddress = txtAccountSenderAddress;
    this.txtAccountSenderName = txtAccountSenderName;
    this.txtAccountSenderNumber = txtAccountSenderNumber;
    this.txtAccountShopAddress = txtAccountShopAddress;
    this.txtAccountTotalService = txtAccountTotalService;
    this.txtCashBenCountry = txtCashBenCountry;
    this.txtCashIdType = txtCashIdType;
    this.txtCashPayMode = txtCashPayMode;
    this.txtCashPayPinNo = txtCashPayPinNo;
    this.txtCashSenderAddress = txtCashSenderAddress;
    this.txtCashTotalService = txtCashTotalService;
    this.txtCashTypeAddress = txtCashTypeAddress;
    this.txtCashTypeAgent = txtCashTypeAgent;
    this.txtCashTypeAmount = txtCashTypeAmount;
    this.txtCashTypeBeneName = txtCashTypeBeneName;
    this.txtCashTypeCollectAmount = txtCashTypeCollectAmount;
    this.txtCashTypeIdNumber = txtCashTypeIdNumber;
    this.txtCashTypeNationality = txtCashTypeNationality;
    this.txtCashTypePhone = txtCashTypePhone;
    this.txtCashTypeSendAmount = txtCashTypeSendAmount;
    this.txtCashTypeSenderName = txtCashTypeSenderName;
    this.txtCashTypeSenderNumber = txtCashTypeSenderNumber;
    this.txtCashTypeShopAddress = txtCashTypeShopAddress;
    this.txtCashTypetransactionDate = txtCashTypetransactionDate;
    this.txtNoteAccount = txtNoteAccount;
    this.txtNoteCashPay = txtNoteCashPay;
    this.txtReceiptCashType = txtReceiptCashType;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout so callers get the concrete type without
   * casting; it is the same object that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root gets no LayoutParams from a parent and must be
   * attached by the caller afterwards.
   */
  @NonNull
  public static IndoActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; attachToParent is false, so the null parent is never used for
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static IndoActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater can build LayoutParams suited to parent's
    // type without attaching. With true, inflate would return parent instead of the layout's own
    // top view, and bind would search the wrong root.
    View root = inflater.inflate(R.layout.indo_activity_receipt, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view, so bind behaves
    // the same whether or not the view was added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attachment, so if a required view is missing, the exception is thrown
    // when root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only on ones from the inflate methods, as long as it
   * is a RelativeLayout holding every required id below it.
   */
  @NonNull
  public static IndoActivityReceiptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it, with id
    // still holding the failing lookup; reaching the return at the end of the block means all 48
    // views were found.
    missingId: {
      id = R.id.llAccountPay;
      // findChildViewById searches under the root and returns null when nothing matches. Its
      // result type is inferred from the variable, so a view of the wrong class under this id
      // surfaces as a ClassCastException here rather than as null.
      LinearLayout llAccountPay = ViewBindings.findChildViewById(rootView, id);
      if (llAccountPay == null) {
        break missingId;
      }

      id = R.id.llCashPay;
      LinearLayout llCashPay = ViewBindings.findChildViewById(rootView, id);
      if (llCashPay == null) {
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

      id = R.id.toolbar;
      // The variable is plain View here, so any view class under this id is accepted without a
      // cast failure.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAccountAddress;
      TextView txtAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountAddress == null) {
        break missingId;
      }

      id = R.id.txtAccountBank;
      TextView txtAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBank == null) {
        break missingId;
      }

      id = R.id.txtAccountBenCountry;
      TextView txtAccountBenCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBenCountry == null) {
        break missingId;
      }

      id = R.id.txtAccountBeneName;
      TextView txtAccountBeneName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBeneName == null) {
        break missingId;
      }

      id = R.id.txtAccountBranch;
      TextView txtAccountBranch = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountBranch == null) {
        break missingId;
      }

      id = R.id.txtAccountCollectAmount;
      TextView txtAccountCollectAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountCollectAmount == null) {
        break missingId;
      }

      id = R.id.txtAccountDate;
      TextView txtAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountDate == null) {
        break missingId;
      }

      id = R.id.txtAccountIdNumber;
      TextView txtAccountIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountIdNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountIdType;
      TextView txtAccountIdType = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountIdType == null) {
        break missingId;
      }

      id = R.id.txtAccountNationality;
      TextView txtAccountNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNationality == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountPayMode;
      TextView txtAccountPayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountPayMode == null) {
        break missingId;
      }

      id = R.id.txtAccountPayoutAmount;
      TextView txtAccountPayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountPayoutAmount == null) {
        break missingId;
      }

      id = R.id.txtAccountPhone;
      TextView txtAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountPhone == null) {
        break missingId;
      }

      id = R.id.txtAccountPinNo;
      TextView txtAccountPinNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountPinNo == null) {
        break missingId;
      }

      id = R.id.txtAccountSendAmount;
      TextView txtAccountSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountSendAmount == null) {
        break missingId;
      }

      id = R.id.txtAccountSenderAddress;
      TextView txtAccountSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtAccountSenderName;
      TextView txtAccountSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountSenderName == null) {
        break missingId;
      }

      id = R.id.txtAccountSenderNumber;
      TextView txtAccountSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountSenderNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountShopAddress;
      TextView txtAccountShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountShopAddress == null) {
        break missingId;
      }

      id = R.id.txtAccountTotalService;
      TextView txtAccountTotalService = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountTotalService == null) {
        break missingId;
      }

      id = R.id.txtCashBenCountry;
      TextView txtCashBenCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBenCountry == null) {
        break missingId;
      }

      id = R.id.txtCashIdType;
      TextView txtCashIdType = ViewBindings.findChildViewById(rootView, id);
      if (txtCashIdType == null) {
        break missingId;
      }

      id = R.id.txtCashPayMode;
      TextView txtCashPayMode = ViewBindings.findChildViewById(rootView, id);
      if (txtCashPayMode == null) {
        break missingId;
      }

      id = R.id.txtCashPayPinNo;
      TextView txtCashPayPinNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCashPayPinNo == null) {
        break missingId;
      }

      id = R.id.txtCashSenderAddress;
      TextView txtCashSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCashSenderAddress == null) {
        break missingId;
      }

      id = R.id.txtCashTotalService;
      TextView txtCashTotalService = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTotalService == null) {
        break missingId;
      }

      id = R.id.txtCashTypeAddress;
      TextView txtCashTypeAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeAddress == null) {
        break missingId;
      }

      id = R.id.txtCashTypeAgent;
      TextView txtCashTypeAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeAgent == null) {
        break missingId;
      }

      id = R.id.txtCashTypeAmount;
      TextView txtCashTypeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeAmount == null) {
        break missingId;
      }

      id = R.id.txtCashTypeBeneName;
      TextView txtCashTypeBeneName = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeBeneName == null) {
        break missingId;
      }

      id = R.id.txtCashTypeCollectAmount;
      TextView txtCashTypeCollectAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeCollectAmount == null) {
        break missingId;
      }

      id = R.id.txtCashTypeIdNumber;
      TextView txtCashTypeIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeIdNumber == null) {
        break missingId;
      }

      id = R.id.txtCashTypeNationality;
      TextView txtCashTypeNationality = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeNationality == null) {
        break missingId;
      }

      id = R.id.txtCashTypePhone;
      TextView txtCashTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypePhone == null) {
        break missingId;
      }

      id = R.id.txtCashTypeSendAmount;
      TextView txtCashTypeSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeSendAmount == null) {
        break missingId;
      }

      id = R.id.txtCashTypeSenderName;
      TextView txtCashTypeSenderName = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeSenderName == null) {
        break missingId;
      }

      id = R.id.txtCashTypeSenderNumber;
      TextView txtCashTypeSenderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeSenderNumber == null) {
        break missingId;
      }

      id = R.id.txtCashTypeShopAddress;
      TextView txtCashTypeShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypeShopAddress == null) {
        break missingId;
      }

      id = R.id.txtCashTypetransactionDate;
      TextView txtCashTypetransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCashTypetransactionDate == null) {
        break missingId;
      }

      id = R.id.txtNoteAccount;
      TextView txtNoteAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteAccount == null) {
        break missingId;
      }

      id = R.id.txtNoteCashPay;
      TextView txtNoteCashPay = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteCashPay == null) {
        break missingId;
      }

      id = R.id.txtReceiptCashType;
      TextView txtReceiptCashType = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiptCashType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, after all
      // lookups, so a root of the wrong class is reported only when no child view is missing.
      return new IndoActivityReceiptBinding((RelativeLayout) rootView, llAccountPay, llCashPay,
          saveButton, screenLayout, toolbar, txtAccountAddress, txtAccountBank, txtAccountBenCountry,
          txtAccountBeneName, txtAccountBranch, txtAccountCollectAmount, txtAccountDate,
          txtAccountIdNumber, txtAccountIdType, txtAccountNationality, txtAccountNumber,
          txtAccountPayMode, txtAccountPayoutAmount, txtAccountPhone, txtAccountPinNo,
          txtAccountSendAmount, txtAccountSenderAddress, txtAccountSenderName, txtAccountSenderNumber,
          txtAccountShopAddress, txtAccountTotalService, txtCashBenCountry, txtCashIdType,
          txtCashPayMode, txtCashPayPinNo, txtCashSenderAddress, txtCashTotalService,
          txtCashTypeAddress, txtCashTypeAgent, txtCashTypeAmount, txtCashTypeBeneName,
          txtCashTypeCollectAmount, txtCashTypeIdNumber, txtCashTypeNationality, txtCashTypePhone,
          txtCashTypeSendAmount, txtCashTypeSenderName, txtCashTypeSenderNumber, txtCashTypeShopAddress,
          txtCashTypetransactionDate, txtNoteAccount, txtNoteCashPay, txtReceiptCashType);
    }
    // Reached only through a break. id holds the first missing view in lookup order: if
    // llAccountPay is found but llCashPay is not, id is R.id.llCashPay and none of the later ids
    // are checked. getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a resource exception, so
    // callers must catch that type; the message ends with the resource name, such as one ending in
    // id/llCashPay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
