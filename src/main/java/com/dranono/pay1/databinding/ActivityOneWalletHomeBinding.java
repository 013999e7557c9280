/*
 * Connects the layout resource activity_one_wallet_home to one typed, public final field per view
 * id, so callers reach each view without their own lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or call bind directly on a
 * view tree they already hold. bind looks up every id in a fixed order, stops at the first id it
 * cannot find, and throws a NullPointerException that names that id. Only when every lookup
 * succeeds does it call the private constructor, so a returned binding never holds a null view.
 * The object keeps no state beyond these view references and changes none of the views.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.utility.SupportFabView;

/**
 * Final class whose only instances come from the static bind method, directly or through inflate;
 * the constructor is private. It implements the androidx ViewBinding interface, so code that only
 * knows that interface can still call getRoot. Each field references a view inside one inflated
 * tree, so a binding object is as long-lived as the views it points to. It sets no listeners,
 * text, visibility or adapters; all such setup is left to its callers.
 */
public final class ActivityOneWalletHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is the exact view
   * passed to bind, cast to RelativeLayout there, so the layout's top-level element must be a
   * RelativeLayout or a subclass of one, or bind fails with a ClassCastException before the
   * constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMoneyTabSelect;

  @NonNull
  public final TextView amountInWords;

  @NonNull
  public final FrameLayout amountLayout;

  /**
   * Typed as Spinner because the lookup in bind assigns the found view to a Spinner variable. This
   * binding gives it no adapter or selection listener, so until a caller sets those it shows no
   * entries.
   */
  @NonNull
  public final Spinner bankSpinner1;

  @NonNull
  public final EditText branchCodeEditText1;

  @NonNull
  public final EditText branchNameEditText1;

  /**
   * Button fields expose the Button API directly. No click listener is attached anywhere in this
   * class; a button does nothing on tap until a caller registers a handler on the field.
   */
  @NonNull
  public final Button btnConfirmOTP;

  @NonNull
  public final Button btnConfirmToBankAccount;

  @NonNull
  public final Button btnGo;

  /**
   * Declared as a TextView, not a Button, even though the name suggests a button. Callers
   * therefore only get TextView methods here. The lookup succeeds for any TextView subclass, and
   * Button is one, so the layout may use either class for this id.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final Button btnProceedTopupRequest;

  @NonNull
  public final Button btnSendMoney;

  /**
   * EditText fields give callers the editable text views. The binding reads no input from them, so
   * any parsing, trimming or validation of the typed values has to happen in the code that uses
   * this class.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtOtp;

  /**
   * Holds a project-specific view type, SupportFabView. It is looked up and null-checked exactly
   * like the platform views, so the layout must declare that class, or a subclass, under this id;
   * any other type fails the assignment in bind.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final TextView headingAmountLabel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBankSlip1;

  @NonNull
  public final ImageView imgBankSlip2;

  @NonNull
  public final ImageView imgCloseConfirmPayment;

  @NonNull
  public final ImageView imgCloseSelect;

  @NonNull
  public final ImageView imgCloseSuggestions;

  @NonNull
  public final ImageView imgCloseTopUpRequest;

  @NonNull
  public final ImageView imgCloseTrasactionStatus;

  @NonNull
  public final TextView instantSettlementAvailableMessage;

  @NonNull
  public final TextView instantSettlementUnavailableMessage;

  @NonNull
  public final TextView labelHistory;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final LinearLayout llNetSysUser;

  /**
   * Declared as RelativeLayout despite the ll prefix other LinearLayout fields carry. The type
   * comes from the lookup, not the name, so LinearLayout-specific calls such as setOrientation are
   * not available on it.
   */
  @NonNull
  public final RelativeLayout llOtp;

  @NonNull
  public final LinearLayout llPGParent;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPaymentGateway;

  @NonNull
  public final LinearLayout llPendingTopup;

  @NonNull
  public final LinearLayout llRequestTopup;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSugestedAmounts;

  @NonNull
  public final LinearLayout llToBank;

  @NonNull
  public final LinearLayout llToBankAccount;

  @NonNull
  public final LinearLayout llToDistributor;

  @NonNull
  public final LinearLayout llVAD1;

  @NonNull
  public final LinearLayout llVAD2;

  @NonNull
  public final LinearLayout llVirtualAccountDetails;

  @NonNull
  public final LinearLayout llVirtualAccountDetails2;

  /**
   * A RadioGroup reference. Checked-state changes reach a caller only through a listener the
   * caller sets, because this class registers none.
   */
  @NonNull
  public final RadioGroup mRgAllButtons;

  @NonNull
  public final TextView pay1AccountDetails1;

  /**
   * RecyclerView fields are bound but not configured. No adapter or layout manager is attached
   * here, so each list stays empty until a caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerAccountHistory;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlConfirmPayment;

  /**
   * Declared as LinearLayout although its name starts with rl, as the RelativeLayout fields do.
   * Code that casts it to RelativeLayout would throw, because the lookup in bind types it as
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlPendingSettlement;

  @NonNull
  public final RelativeLayout rlResponse;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final RelativeLayout rlTopupRequest;

  /**
   * A NestedScrollView rather than a RelativeLayout, whatever the rl prefix suggests. It is a
   * scrolling container, so any content meant to scroll under this id sits inside it in the
   * layout.
   */
  @NonNull
  public final NestedScrollView rlTransactionStatus;

  @NonNull
  public final LinearLayout rupeeIcon;

  @NonNull
  public final RecyclerView rvPayPgG1;

  @NonNull
  public final RecyclerView rvPendingTopupRequest;

  @NonNull
  public final TextView suggestionTextView;

  @NonNull
  public final TextView suggestionTextViewAmount;

  @NonNull
  public final TextView tabAddMoneyFromBank;

  @NonNull
  public final TextView tabAddMoneyTopupRequest;

  @NonNull
  public final LinearLayout tabSelectTransferMoney;

  @NonNull
  public final TextView tabTransferMoneyBankAccount;

  @NonNull
  public final TextView tabTransferMoneyDistributor;

  @NonNull
  public final TextView textConformMsg;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final LinearLayout toBankAccountContainer;

  @NonNull
  public final EditText topupTransId1;

  @NonNull
  public final Spinner transferMethods1;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtActionHading;

  @NonNull
  public final TextView txtAddAnotherBankDetails;

  @NonNull
  public final TextView txtAddMoney;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtConfirmHeading;

  @NonNull
  public final TextView txtCopyAccountNo;

  @NonNull
  public final TextView txtCopyAccountNo2;

  @NonNull
  public final TextView txtCopyIfscCode;

  @NonNull
  public final TextView txtCopyIfscCode2;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDist;

  @NonNull
  public final TextView txtDistTransferBalance;

  @NonNull
  public final TextView txtElegiableBalance;

  @NonNull
  public final TextView txtElegiableBalanceValue;

  @NonNull
  public final TextView txtIMPS;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  /**
   * A Material TextInputLayout from the material library. Only the wrapper is bound under this id;
   * callers needing its inner text field go through TextInputLayout methods such as getEditText.
   */
  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextView txtLabelDistTransferBalance;

  @NonNull
  public final TextView txtLabelSelectTransferMoney;

  @NonNull
  public final TextView txtNEFT;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtPay1Balance;

  @NonNull
  public final TextView txtPayMethodPG;

  @NonNull
  public final TextView txtPayMethodPGNote;

  @NonNull
  public final TextView txtPendingSettlement;

  @NonNull
  public final TextView txtPendingTopupRequest;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Typed as EditText, so this txt-prefixed field is editable, unlike most txt fields in this
   * class, which are plain TextViews. Code that treats every txt field as read-only display text
   * would be wrong for this one.
   */
  @NonNull
  public final EditText txtToBankAmount;

  @NonNull
  public final LinearLayout txtToBankAmountContainer;

  @NonNull
  public final TextView txtToBankAmountError;

  /**
   * Plain TextView, while the similarly named txtToBankAmount is an EditText. Swapping the two in
   * calling code compiles for TextView methods but fails for EditText-only ones, so check the
   * declared type before reusing logic between them.
   */
  @NonNull
  public final TextView txtToDistributorAmount;

  @NonNull
  public final TextView txtTransactionDescription;

  @NonNull
  public final TextView txtTransactionStatus;

  @NonNull
  public final TextView txtTransferMoney;

  @NonNull
  public final TextView txtTransferType;

  @NonNull
  public final TextView txtTxnAmt;

  @NonNull
  public final TextView txtTxnDate;

  @NonNull
  public final TextView txtTxnID;

  @NonNull
  public final TextView txtTxnMode;

  /**
   * A LinearLayout container despite the txt prefix; it groups child views rather than showing
   * text itself. Changing its visibility affects every child inside it in the layout.
   */
  @NonNull
  public final LinearLayout txtTxnModeContainer;

  @NonNull
  public final TextView txtTxnTime;

  @NonNull
  public final TextView txtVAN;

  @NonNull
  public final TextView txtVAN2;

  @NonNull
  public final TextView txtValidateAgent;

  @NonNull
  public final TextView txtView5;

  @NonNull
  public final TextView txtVirtualAccountNo;

  @NonNull
  public final TextView txtVirtualAccountNo2;

  @NonNull
  public final TextView txtVirtualIfscCode;

  @NonNull
  public final TextView txtVirtualIfscCode2;

  /**
   * The only ConstraintLayout field, from the androidx constraintlayout library, so that library
   * must stay on the app's dependency list or this class and bind will not compile.
   */
  @NonNull
  public final ConstraintLayout typeSelector;

  /**
   * A platform WebView. This binding loads no page and changes no WebView settings, so JavaScript,
   * clients and the URL are all left for the caller to configure before use.
   */
  @NonNull
  public final WebView webViewRazorPay;

  /**
   * Private, so bind is the only code in this class that creates instances, and it calls this
   * constructor only after every lookup returned a non-null view. Parameters follow the same order
   * as the fields and as the argument list in bind; several adjacent parameters share a type, so a
   * reorder here that is not mirrored there would compile and silently bind the wrong views.
   */
  private ActivityOneWalletHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMoneyTabSelect, @NonNull TextView amountInWords,
      @NonNull FrameLayout amountLayout, @NonNull Spinner bankSpinner1,
      @NonNull EditText branchCodeEditText1, @NonNull EditText branchNameEditText1,
      @NonNull Button btnConfirmOTP, @NonNull Button btnConfirmToBankAccount,
      @NonNull Button btnGo, @NonNull TextView btnOk, @NonNull Button btnProceedTopupRequest,
      @NonNull Button btnSendMoney, @NonNull EditText edtAmount, @NonNull EditText edtOtp,
      @NonNull SupportFabView fabSupport, @NonNull TextView headingAmountLabel,
      @NonNull ImageView imgBack, @NonNull ImageView imgBankSlip1, @NonNull ImageView imgBankSlip2,
      @NonNull ImageView imgCloseConfirmPayment, @NonNull ImageView imgCloseSelect,
      @NonNull ImageView imgCloseSuggestions, @NonNull ImageView imgCloseTopUpRequest,
      @NonNull ImageView imgCloseTrasactionStatus,
      @NonNull TextView instantSettlementAvailableMessage,
      @NonNull TextView instantSettlementUnavailableMessage, @NonNull TextView labelHistory,
      @NonNull LinearLayout llAccountNo, @NonNull LinearLayout llBankDetails,
      @NonNull LinearLayout llNetSysUser, @NonNull RelativeLayout llOtp,
      @NonNull LinearLayout llPGParent, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPaymentGateway, @NonNull LinearLayout llPendingTopup,
      @NonNull LinearLayout llRequestTopup, @NonNull LinearLayout llServiceCharge,
      @NonNull LinearLayout llSugestedAmounts, @NonNull LinearLayout llToBank,
      @NonNull LinearLayout llToBankAccount, @NonNull LinearLayout llToDistributor,
      @NonNull LinearLayout llVAD1, @NonNull LinearLayout llVAD2,
      @NonNull LinearLayout llVirtualAccountDetails, @NonNull LinearLayout llVirtualAccountDetails2,
      @NonNull RadioGroup mRgAllButtons, @NonNull TextView pay1AccountDetails1,
      @NonNull RecyclerView recyclerAccountHistory, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rlConfirmPayment, @NonNull LinearLayout rlPendingSettlement,
      @NonNull RelativeLayout rlResponse, @NonNull RelativeLayout rlSelect,
      @NonNull RelativeLayout rlSuccessFail, @NonNull RelativeLayout rlSuggestion,
      @NonNull RelativeLayout rlTopupRequest, @NonNull NestedScrollView rlTransactionStatus,
      @NonNull LinearLayout rupeeIcon, @NonNull RecyclerView rvPayPgG1,
      @NonNull RecyclerView rvPendingTopupRequest, @NonNull TextView suggestionTextView,
      @NonNull TextView suggestionTextViewAmount, @NonNull TextView tabAddMoneyFromBank,
      @NonNull TextView tabAddMoneyTopupRequest, @NonNull LinearLayout tabSelectTransferMoney,
      @NonNull TextView tabTransferMoneyBankAccount, @NonNull TextView tabTransferMoneyDistributor,
      @NonNull TextView textConformMsg, @NonNull TextView textDescriotion,
      @NonNull LinearLayout toBankAccountContainer, @NonNull EditText topupTransId1,
      @NonNull Spinner transferMethods1, @NonNull TextView txtAccountNo,
      @NonNull TextView txtActionHading, @NonNull TextView txtAddAnotherBankDetails,
      @NonNull TextView txtAddMoney, @NonNull TextView txtAmount, @NonNull TextView txtAmountOne,
      @NonNull TextView txtAmountTwo, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtConfirmHeading, @NonNull TextView txtCopyAccountNo,
      @NonNull TextView txtCopyAccountNo2, @NonNull TextView txtCopyIfscCode,
      @NonNull TextView txtCopyIfscCode2, @NonNull TextView txtDate, @NonNull TextView txtDist,
      @NonNull TextView txtDistTransferBalance, @NonNull TextView txtElegiableBalance,
      @NonNull TextView txtElegiableBalanceValue, @NonNull TextView txtIMPS, @NonNull TextView txtInfo1,
      @NonNull TextView txtInfo2, @NonNull TextInputLayout txtInputAmount,
      @NonNull TextView txtLabelDistTransferBalance, @NonNull TextView txtLabelSelectTransferMoney,
      @NonNull TextView txtNEFT, @NonNull TextView txtNote, @NonNull TextView txtOtp,
      @NonNull TextView txtPay1Balance, @NonNull TextView txtPayMethodPG,
      @NonNull TextView txtPayMethodPGNote, @NonNull TextView txtPendingSettlement,
      @NonNull TextView txtPendingTopupRequest, @NonNull TextView txtResend, @NonNull TextView txtService,
      @NonNull TextView txtSuccessHeading, @NonNull TextView txtSuccessOk,
      @NonNull TextView txtSuggestion, @NonNull EditText txtToBankAmount,
      @NonNull LinearLayout txtToBankAmountContainer, @NonNull TextView txtToBankAmountError,
      @NonNull TextView txtToDistributorAmount, @NonNull TextView txtTransactionDescription,
      @NonNull TextView txtTransactionStatus, @NonNull TextView txtTransferMoney,
      @NonNull TextView txtTransferType, @NonNull TextView txtTxnAmt, @NonNull TextView txtTxnDate,
      @NonNull TextView txtTxnID, @NonNull TextView txtTxnMode,
      @NonNull LinearLayout txtTxnModeContainer, @NonNull TextView txtTxnTime,
      @NonNull TextView txtVAN, @NonNull TextView txtVAN2, @NonNull TextView txtValidateAgent,
      @NonNull TextView txtView5, @NonNull TextView txtVirtualAccountNo,
      @NonNull TextView txtVirtualAccountNo2, @NonNull TextView txtVirtualIfscCode,
      @NonNull TextView txtVirtualIfscCode2, @NonNull ConstraintLayout typeSelector,
      @NonNull WebView webViewRazorPay) {
    // Copies each argument into its field with no checks of its own. The non-null guarantee rests
    // entirely on bind having tested each value first, so calling this from elsewhere would need
    // the same checks.
    this.rootView = rootView;
    this.addMoneyTabSelect = addMoneyTabSelect;
    this.amountInWords = amountInWords;
    this.amountLayout = amountLayout;
    this.bankSpinner1 = bankSpinner1;
    this.branchCodeEditText1 = branchCodeEditText1;
    this.branchNameEditText1 = branchNameEditText1;
    this.btnConfirmOTP = btnConfirmOTP;
    this.btnConfirmToBankAccount = btnConfirmToBankAccount;
    this.btnGo = btnGo;
    this.btnOk = btnOk;
    this.btnProceedTopupRequest = btnProceedTopupRequest;
    this.btnSendMoney = btnSendMoney;
    this.edtAmount = edtAmount;
    this.edtOtp = edtOtp;
    this.fabSupport = fabSupport;
    this.headingAmountLabel = headingAmountLabel;
    this.imgBack = imgBack;
    this.imgBankSlip1 = imgBankSlip1;
    this.imgBankSlip2 = imgBankSlip2;
    this.imgCloseConfirmPayment = imgCloseConfirmPayment;
    this.imgCloseSelect = imgCloseSelect;
    this.imgCloseSuggestions = imgCloseSuggestions;
    this.imgCloseTopUpRequest = imgCloseTopUpRequest;
    this.imgCloseTrasactionStatus = imgCloseTrasactionStatus;
    this.instantSettlementAvailableMessage = instantSettlementAvailableMessage;
    this.instantSettlementUnavailableMessage = instantSettlementUnavailableMessage;
    this.labelHistory = labelHistory;
    this.llAccountNo = llAccountNo;
    this.llBankDetails = llBankDetails;
    this.llNetSysUser = llNetSysUser;
    this.llOtp = llOtp;
    this.llPGParent = llPGParent;
    this.llParent = llParent;
    this.llPaymentGateway = llPaymentGateway;
    this.llPendingTopup = llPendingTopup;
    this.llRequestTopup = llRequestTopup;
    this.llServiceCharge = llServiceCharge;
    this.llSugestedAmounts = llSugestedAmounts;
    this.llToBank = llToBank;
    this.llToBankAccount = llToBankAccount;
    this.llToDistributor = llToDistributor;
    this.llVAD1 = llVAD1;
    this.llVAD2 = llVAD2;
    this.llVirtualAccountDetails = llVirtualAccountDetails;
    this.llVirtualAccountDetails2 = llVirtualAccountDetails2;
    this.mRgAllButtons = mRgAllButtons;
    this.pay1AccountDetails1 = pay1AccountDetails1;
    this.recyclerAccountHistory = recyclerAccountHistory;
    this.relativeLayout3 = relativeLayout3;
    this.rlConfirmPayment = rlConfirmPayment;
    this.rlPendingSettlement = rlPendingSettlement;
    this.rlResponse = rlResponse;
    this.rlSelect = rlSelect;
    this.rlSuccessFail = rlSuccessFail;
    this.rlSuggestion = rlSuggestion;
    this.rlTopupRequest = rlTopupRequest;
    this.rlTransactionStatus = rlTransactionStatus;
    this.rupeeIcon = rupeeIcon;
    this.rvPayPgG1 = rvPayPgG1;
    this.rvPendingTopupRequest = rvPendingTopupRequest;
    this.suggestionTextView = suggestionTextView;
    this.suggestionTextViewAmount = suggestionTextViewAmount;
    this.tabAddMoneyFromBank = tabAddMoneyFromBank;
    this.tabAddMoneyTopupRequest = tabAddMoneyTopupRequest;
    this.tabSelectTransferMoney = tabSelectTransferMoney;
    this.tabTransferMoneyBankAccount = tabTransferMoneyBankAccount;
    this.tabTransferMoneyDistributor = tabTransferMoneyDistributor;
    this.textConformMsg = textConformMsg;
    this.textDescriotion = textDescriotion;
    this.toBankAccountContainer = toBankAccountContainer;
    this.topupTransId1 = topupTransId1;
    this.transferMethods1 = transferMethods1;
    this.txtAccountNo = txtAccountNo;
    this.txtActionHading = txtActionHading;
    this.txtAddAnotherBankDetails = txtAddAnotherBankDetails;
    this.txtAddMoney = txtAddMoney;
    this.txtAmount = txtAmount;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountTwo = txtAmountTwo;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtConfirmHeading = txtConfirmHeading;
    this.txtCopyAccountNo = txtCopyAccountNo;
    this.txtCopyAccountNo2 = txtCopyAccountNo2;
    this.txtCopyIfscCode = txtCopyIfscCode;
    this.txtCopyIfscCode2 = txtCopyIfscCode2;
    this.txtDate = txtDate;
    this.txtDist = txtDist;
    this.txtDistTransferBalance = txtDistTransferBalance;
    this.txtElegiableBalance = txtElegiableBalance;
    this.txtElegiableBalanceValue = txtElegiableBalanceValue;
    this.txtIMPS = txtIMPS;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInputAmount = txtInputAmount;
    this.txtLabelDistTransferBalance = txtLabelDistTransferBalance;
    this.txtLabelSelectTransferMoney = txtLabelSelectTransferMoney;
    this.txtNEFT = txtNEFT;
    this.txtNote = txtNote;
    this.txtOtp = txtOtp;
    this.txtPay1Balance = txtPay1Balance;
    this.txtPayMethodPG = txtPayMethodPG;
    this.txtPayMethodPGNote = txtPayMethodPGNote;
    this.txtPendingSettlement = txtPendingSettlement;
    this.txtPendingTopupRequest = txtPendingTopupRequest;
    this.txtResend = txtResend;
    this.txtService = txtService;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
    this.txtSuggestion = txtSuggestion;
    this.txtToBankAmount = txtToBankAmount;
    this.txtToBankAmountContainer = txtToBankAmountContainer;
    this.txtToBankAmountError = txtToBankAmountError;
    this.txtToDistributorAmount = txtToDistributorAmount;
    this.txtTransactionDescription = txtTransactionDescription;
    this.txtTransactionStatus = txtTransactionStatus;
    this.txtTransferMoney = txtTransferMoney;
    this.txtTransferType = txtTransferType;
    this.txtTxnAmt = txtTxnAmt;
    this.txtTxnDate = txtTxnDate;
    this.txtTxnID = txtTxnID;
    this.txtTxnMode = txtTxnMode;
    this.txtTxnModeContainer = txtTxnModeContainer;
    this.txtTxnTime = txtTxnTime;
    this.txtVAN = txtVAN;
    this.txtVAN2 = txtVAN2;
    this.txtValidateAgent = txtValidateAgent;
    this.txtView5 = txtView5;
    this.txtVirtualAccountNo = txtVirtualAccountNo;
    this.txtVirtualAccountNo2 = txtVirtualAccountNo2;
    this.txtVirtualIfscCode = txtVirtualIfscCode;
    this.txtVirtualIfscCode2 = txtVirtualIfscCode2;
    this.typeSelector = typeSelector;
    // After this last assignment every field holds its view. Because all fields are final, the
    // references cannot change for the life of the object, though the views themselves stay
    // mutable.
    this.webViewRazorPay = webViewRazorPay;
  }

  /**
   * Satisfies ViewBinding.getRoot with a covariant RelativeLayout return type, so callers get the
   * concrete layout class without a cast. It returns the same view bind received, which is the
   * tree every other field lives in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment by delegating to the three-argument overload. With a
   * null parent, LayoutInflater applies no parent-derived layout parameters to the root, so this
   * overload suits callers that hand the root to a container that supplies its own parameters.
   */
  @NonNull
  public static ActivityOneWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * With attachToParent false, parent may be null and then only supplies nothing; when given, it
   * only shapes the root's layout parameters.
   */
  @NonNull
  public static ActivityOneWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment to LayoutInflater even when the caller asked to attach.
    // With true, LayoutInflater would return the parent instead of the inflated root, and bind
    // would then search from the wrong view and cast the parent to RelativeLayout. Attaching
    // afterwards keeps root pointing at the layout's own top element.
    View root = inflater.inflate(R.layout.activity_one_wallet_home, parent, false);
    // Attaches only on request, and only after inflation, so the parent gains the inflated root as
    // its last child and the layout parameters built from parent at inflation are the ones it
    // uses.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes through the same lookups and
    // missing-id check as a tree handed to bind directly.
    return bind(root);
  }

  /**
   * Entry point for a view tree that already exists, for example one inflated elsewhere from the
   * same layout. rootView must be a RelativeLayout and must contain a view for every id looked up
   * below; a tree from a different layout fails with a NullPointerException at its first missing
   * id.
   */
  @NonNull
  public static ActivityOneWalletHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed check leave with break instead of a return or exception
    // inside the block. Breaking skips the final constructor call and lands on the error path
    // below, with id still set to the lookup that failed. The label and the later String share a
    // name, which Java allows because labels live in their own namespace.
    missingId: {
      // id is reassigned before every lookup, in the same order as the fields. This order decides
      // which id is reported when several are absent: only the first missing one in this sequence
      // is named, and later ids are never checked.
      id = R.id.addMoneyTabSelect;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none carries it. Its result is assigned straight to the declared type, so a view of
      // another class under the same id throws ClassCastException here rather than being treated
      // as missing.
      LinearLayout addMoneyTabSelect = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout lacks this id. Breaking immediately keeps id equal to
      // R.id.addMoneyTabSelect, so the error message names this id and not a later one.
      if (addMoneyTabSelect == null) {
        break missingId;
      }

      id = R.id.amountInWords;
      TextView amountInWords = ViewBindings.findChildViewById(rootView, id);
      if (amountInWords == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      FrameLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.bankSpinner1;
      Spinner bankSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner1 == null) {
        break missingId;
      }

      id = R.id.branchCodeEditText1;
      EditText branchCodeEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeEditText1 == null) {
        break missingId;
      }

      id = R.id.branchNameEditText1;
      EditText branchNameEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEditText1 == null) {
        break missingId;
      }

      id = R.id.btnConfirmOTP;
      Button btnConfirmOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOTP == null) {
        break missingId;
      }

      id = R.id.btnConfirmToBankAccount;
      Button btnConfirmToBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmToBankAccount == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // Assigned to a TextView variable, matching the btnOk field. A Button, or any other TextView
      // subclass, under this id passes; a non-text view such as an ImageView throws
      // ClassCastException at this assignment.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnProceedTopupRequest;
      Button btnProceedTopupRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedTopupRequest == null) {
        break missingId;
      }

      id = R.id.btnSendMoney;
      Button btnSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMoney == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      // The result goes into a SupportFabView variable, so the view under this id must be that
      // class or a subclass; a plain FloatingActionButton or other view here would throw
      // ClassCastException rather than break out as missing.
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.headingAmountLabel;
      TextView headingAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (headingAmountLabel == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBankSlip1;
      ImageView imgBankSlip1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBankSlip1 == null) {
        break missingId;
      }

      id = R.id.imgBankSlip2;
      ImageView imgBankSlip2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBankSlip2 == null) {
        break missingId;
      }

      id = R.id.imgCloseConfirmPayment;
      ImageView imgCloseConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseConfirmPayment == null) {
        break missingId;
      }

      id = R.id.imgCloseSelect;
      ImageView imgCloseSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSelect == null) {
        break missingId;
      }

      id = R.id.imgCloseSuggestions;
      ImageView imgCloseSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSuggestions == null) {
        break missingId;
      }

      id = R.id.imgCloseTopUpRequest;
      ImageView imgCloseTopUpRequest = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTopUpRequest == null) {
        break missingId;
      }

      id = R.id.imgCloseTrasactionStatus;
      ImageView imgCloseTrasactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.instantSettlementAvailableMessage;
      TextView instantSettlementAvailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (instantSettlementAvailableMessage == null) {
        break missingId;
      }

      id = R.id.instantSettlementUnavailableMessage;
      TextView instantSettlementUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (instantSettlementUnavailableMessage == null) {
        break missingId;
      }

      // The resource id is written label_history while the field is labelHistory. Renaming the id
      // in the layout changes this constant, and the field and lookup must follow, or the code
      // stops compiling.
      id = R.id.label_history;
      TextView labelHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelHistory == null) {
        break missingId;
      }

      id = R.id.llAccountNo;
      LinearLayout llAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llNetSysUser;
      LinearLayout llNetSysUser = ViewBindings.findChildViewById(rootView, id);
      if (llNetSysUser == null) {
        break missingId;
      }

      id = R.id.llOtp;
      // Typed RelativeLayout to match the llOtp field. If the layout turned this element into a
      // LinearLayout, the assignment would throw ClassCastException here even though the id
      // exists.
      RelativeLayout llOtp = ViewBindings.findChildViewById(rootView, id);
      if (llOtp == null) {
        break missingId;
      }

      id = R.id.llPGParent;
      LinearLayout llPGParent = ViewBindings.findChildViewById(rootView, id);
      if (llPGParent == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llPaymentGateway;
      LinearLayout llPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentGateway == null) {
        break missingId;
      }

      id = R.id.llPendingTopup;
      LinearLayout llPendingTopup = ViewBindings.findChildViewById(rootView, id);
      if (llPendingTopup == null) {
        break missingId;
      }

      id = R.id.llRequestTopup;
      LinearLayout llRequestTopup = ViewBindings.findChildViewById(rootView, id);
      if (llRequestTopup == null) {
        break missingId;
      }

      id = R.id.llServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.llSugestedAmounts;
      LinearLayout llSugestedAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llSugestedAmounts == null) {
        break missingId;
      }

      id = R.id.llToBank;
      LinearLayout llToBank = ViewBindings.findChildViewById(rootView, id);
      if (llToBank == null) {
        break missingId;
      }

      id = R.id.llToBankAccount;
      LinearLayout llToBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llToBankAccount == null) {
        break missingId;
      }

      id = R.id.llToDistributor;
      LinearLayout llToDistributor = ViewBindings.findChildViewById(rootView, id);
      if (llToDistributor == null) {
        break missingId;
      }

      id = R.id.llVAD1;
      LinearLayout llVAD1 = ViewBindings.findChildViewById(rootView, id);
      if (llVAD1 == null) {
        break missingId;
      }

      id = R.id.llVAD2;
      LinearLayout llVAD2 = ViewBindings.findChildViewById(rootView, id);
      if (llVAD2 == null) {
        break missingId;
      }

      id = R.id.llVirtualAccountDetails;
      LinearLayout llVirtualAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAccountDetails == null) {
        break missingId;
      }

      id = R.id.llVirtualAccountDetails2;
      LinearLayout llVirtualAccountDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAccountDetails2 == null) {
        break missingId;
      }

      id = R.id.mRgAllButtons;
      RadioGroup mRgAllButtons = ViewBindings.findChildViewById(rootView, id);
      if (mRgAllButtons == null) {
        break missingId;
      }

      id = R.id.pay1AccountDetails1;
      TextView pay1AccountDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (pay1AccountDetails1 == null) {
        break missingId;
      }

      id = R.id.recyclerAccountHistory;
      RecyclerView recyclerAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccountHistory == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rlConfirmPayment;
      RelativeLayout rlConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmPayment == null) {
        break missingId;
      }

      id = R.id.rlPendingSettlement;
      // The variable is a LinearLayout, matching the field despite the rl prefix. The element
      // under this id in the layout must therefore be a LinearLayout or a subclass of one.
      LinearLayout rlPendingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingSettlement == null) {
        break missingId;
      }

      id = R.id.rlResponse;
      RelativeLayout rlResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlResponse == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      id = R.id.rlSuggestion;
      RelativeLayout rlSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestion == null) {
        break missingId;
      }

      id = R.id.rlTopupRequest;
      RelativeLayout rlTopupRequest = ViewBindings.findChildViewById(rootView, id);
      if (rlTopupRequest == null) {
        break missingId;
      }

      id = R.id.rlTransactionStatus;
      // Typed NestedScrollView from androidx core, so the layout must use that class, not the
      // platform ScrollView, under this id, or this assignment throws ClassCastException.
      NestedScrollView rlTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionStatus == null) {
        break missingId;
      }

      id = R.id.rupeeIcon;
      LinearLayout rupeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rupeeIcon == null) {
        break missingId;
      }

      id = R.id.rvPayPgG1;
      RecyclerView rvPayPgG1 = ViewBindings.findChildViewById(rootView, id);
      if (rvPayPgG1 == null) {
        break missingId;
      }

      id = R.id.rvPendingTopupRequest;
      RecyclerView rvPendingTopupRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingTopupRequest == null) {
        break missingId;
      }

      id = R.id.suggestionTextView;
      TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      id = R.id.suggestionTextViewAmount;
      TextView suggestionTextViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextViewAmount == null) {
        break missingId;
      }

      id = R.id.tabAddMoneyFromBank;
      TextView tabAddMoneyFromBank = ViewBindings.findChildViewById(rootView, id);
      if (tabAddMoneyFromBank == null) {
        break missingId;
      }

      id = R.id.tabAddMoneyTopupRequest;
      TextView tabAddMoneyTopupRequest = ViewBindings.findChildViewById(rootView, id);
      if (tabAddMoneyTopupRequest == null) {
        break missingId;
      }

      id = R.id.tabSelectTransferMoney;
      LinearLayout tabSelectTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (tabSelectTransferMoney == null) {
        break missingId;
      }

      id = R.id.tabTransferMoneyBankAccount;
      TextView tabTransferMoneyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabTransferMoneyBankAccount == null) {
        break missingId;
      }

      id = R.id.tabTransferMoneyDistributor;
      TextView tabTransferMoneyDistributor = ViewBindings.findChildViewById(rootView, id);
      if (tabTransferMoneyDistributor == null) {
        break missingId;
      }

      id = R.id.textConformMsg;
      TextView textConformMsg = ViewBindings.findChildViewById(rootView, id);
      if (textConformMsg == null) {
        break missingId;
      }

      id = R.id.textDescriotion;
      TextView textDescriotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.toBankAccountContainer;
      LinearLayout toBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (toBankAccountContainer == null) {
        break missingId;
      }

      id = R.id.topupTransId1;
      EditText topupTransId1 = ViewBindings.findChildViewById(rootView, id);
      if (topupTransId1 == null) {
        break missingId;
      }

      id = R.id.transferMethods1;
      Spinner transferMethods1 = ViewBindings.findChildViewById(rootView, id);
      if (transferMethods1 == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtActionHading;
      TextView txtActionHading = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHading == null) {
        break missingId;
      }

      id = R.id.txtAddAnotherBankDetails;
      TextView txtAddAnotherBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAnotherBankDetails == null) {
        break missingId;
      }

      id = R.id.txtAddMoney;
      TextView txtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMoney == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountOne;
      TextView txtAmountOne = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOne == null) {
        break missingId;
      }

      id = R.id.txtAmountTwo;
      TextView txtAmountTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountTwo == null) {
        break missingId;
      }

      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtConfirmHeading;
      TextView txtConfirmHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmHeading == null) {
        break missingId;
      }

      id = R.id.txtCopyAccountNo;
      TextView txtCopyAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyAccountNo == null) {
        break missingId;
      }

      id = R.id.txtCopyAccountNo2;
      TextView txtCopyAccountNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyAccountNo2 == null) {
        break missingId;
      }

      id = R.id.txtCopyIfscCode;
      TextView txtCopyIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyIfscCode == null) {
        break missingId;
      }

      id = R.id.txtCopyIfscCode2;
      TextView txtCopyIfscCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyIfscCode2 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDist;
      TextView txtDist = ViewBindings.findChildViewById(rootView, id);
      if (txtDist == null) {
        break missingId;
      }

      id = R.id.txtDistTransferBalance;
      TextView txtDistTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistTransferBalance == null) {
        break missingId;
      }

      id = R.id.txtElegiableBalance;
      TextView txtElegiableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtElegiableBalance == null) {
        break missingId;
      }

      id = R.id.txtElegiableBalanceValue;
      TextView txtElegiableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtElegiableBalanceValue == null) {
        break missingId;
      }

      id = R.id.txtIMPS;
      TextView txtIMPS = ViewBindings.findChildViewById(rootView, id);
      if (txtIMPS == null) {
        break missingId;
      }

      id = R.id.txtInfo1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtInputAmount;
      // The found view is assigned to a TextInputLayout, so the element carrying this id must be
      // the Material wrapper itself rather than the EditText nested inside it.
      TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txtLabelDistTransferBalance;
      TextView txtLabelDistTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelDistTransferBalance == null) {
        break missingId;
      }

      id = R.id.txtLabelSelectTransferMoney;
      TextView txtLabelSelectTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelSelectTransferMoney == null) {
        break missingId;
      }

      id = R.id.txtNEFT;
      TextView txtNEFT = ViewBindings.findChildViewById(rootView, id);
      if (txtNEFT == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtOtp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txtPay1Balance;
      TextView txtPay1Balance = ViewBindings.findChildViewById(rootView, id);
      if (txtPay1Balance == null) {
        break missingId;
      }

      id = R.id.txtPayMethodPG;
      TextView txtPayMethodPG = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodPG == null) {
        break missingId;
      }

      id = R.id.txtPayMethodPGNote;
      TextView txtPayMethodPGNote = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodPGNote == null) {
        break missingId;
      }

      id = R.id.txtPendingSettlement;
      TextView txtPendingSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingSettlement == null) {
        break missingId;
      }

      id = R.id.txtPendingTopupRequest;
      TextView txtPendingTopupRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingTopupRequest == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      id = R.id.txtToBankAmount;
      // Assigned to EditText although most txt-prefixed lookups here use TextView. A TextView
      // under this id would not satisfy the assignment and would throw ClassCastException, since
      // EditText is the narrower type.
      EditText txtToBankAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtToBankAmount == null) {
        break missingId;
      }

      id = R.id.txtToBankAmountContainer;
      LinearLayout txtToBankAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtToBankAmountContainer == null) {
        break missingId;
      }

      id = R.id.txtToBankAmountError;
      TextView txtToBankAmountError = ViewBindings.findChildViewById(rootView, id);
      if (txtToBankAmountError == null) {
        break missingId;
      }

      id = R.id.txtToDistributorAmount;
      TextView txtToDistributorAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtToDistributorAmount == null) {
        break missingId;
      }

      id = R.id.txtTransactionDescription;
      TextView txtTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDescription == null) {
        break missingId;
      }

      id = R.id.txtTransactionStatus;
      TextView txtTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionStatus == null) {
        break missingId;
      }

      id = R.id.txtTransferMoney;
      TextView txtTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferMoney == null) {
        break missingId;
      }

      id = R.id.txtTransferType;
      TextView txtTransferType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferType == null) {
        break missingId;
      }

      id = R.id.txtTxnAmt;
      TextView txtTxnAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnAmt == null) {
        break missingId;
      }

      id = R.id.txtTxnDate;
      TextView txtTxnDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnDate == null) {
        break missingId;
      }

      id = R.id.txtTxnID;
      TextView txtTxnID = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnID == null) {
        break missingId;
      }

      id = R.id.txtTxnMode;
      TextView txtTxnMode = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnMode == null) {
        break missingId;
      }

      id = R.id.txtTxnModeContainer;
      LinearLayout txtTxnModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnModeContainer == null) {
        break missingId;
      }

      id = R.id.txtTxnTime;
      TextView txtTxnTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnTime == null) {
        break missingId;
      }

      id = R.id.txtVAN;
      TextView txtVAN = ViewBindings.findChildViewById(rootView, id);
      if (txtVAN == null) {
        break missingId;
      }

      id = R.id.txtVAN2;
      TextView txtVAN2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVAN2 == null) {
        break missingId;
      }

      id = R.id.txtValidateAgent;
      TextView txtValidateAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtValidateAgent == null) {
        break missingId;
      }

      id = R.id.txtView5;
      TextView txtView5 = ViewBindings.findChildViewById(rootView, id);
      if (txtView5 == null) {
        break missingId;
      }

      id = R.id.txtVirtualAccountNo;
      TextView txtVirtualAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualAccountNo == null) {
        break missingId;
      }

      id = R.id.txtVirtualAccountNo2;
      TextView txtVirtualAccountNo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualAccountNo2 == null) {
        break missingId;
      }

      id = R.id.txtVirtualIfscCode;
      TextView txtVirtualIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualIfscCode == null) {
        break missingId;
      }

      id = R.id.txtVirtualIfscCode2;
      TextView txtVirtualIfscCode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVirtualIfscCode2 == null) {
        break missingId;
      }

      id = R.id.typeSelector;
      // Must be a ConstraintLayout or subclass; other ViewGroups under this id throw
      // ClassCastException at this assignment instead of breaking out as missing.
      ConstraintLayout typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      id = R.id.webViewRazorPay;
      // The last lookup in the sequence. Getting past its null check means every earlier check
      // passed too, since each failure leaves the block at once.
      WebView webViewRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewRazorPay == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of rootView to RelativeLayout
      // happens here, after all lookups, so a wrong root type surfaces as ClassCastException only
      // when every id is present. Arguments must match the constructor's parameter order exactly;
      // swapping two same-typed views would compile and bind them to each other's fields.
      return new ActivityOneWalletHomeBinding((RelativeLayout) rootView, addMoneyTabSelect,
          amountInWords, amountLayout, bankSpinner1, branchCodeEditText1, branchNameEditText1,
          btnConfirmOTP, btnConfirmToBankAccount, btnGo, btnOk, btnProceedTopupRequest, btnSendMoney,
          edtAmount, edtOtp, fabSupport, headingAmountLabel, imgBack, imgBankSlip1, imgBankSlip2,
          imgCloseConfirmPayment, imgCloseSelect, imgCloseSuggestions, imgCloseTopUpRequest,
          imgCloseTrasactionStatus, instantSettlementAvailableMessage,
          instantSettlementUnavailableMessage, labelHistory, llAccountNo, llBankDetails, llNetSysUser,
          llOtp, llPGParent, llParent, llPaymentGateway, llPendingTopup, llRequestTopup,
          llServiceCharge, llSugestedAmounts, llToBank, llToBankAccount, llToDistributor, llVAD1,
          llVAD2, llVirtualAccountDetails, llVirtualAccountDetails2, mRgAllButtons,
          pay1AccountDetails1, recyclerAccountHistory, relativeLayout3, rlConfirmPayment,
          rlPendingSettlement, rlResponse, rlSelect, rlSuccessFail, rlSuggestion, rlTopupRequest,
          rlTransactionStatus, rupeeIcon, rvPayPgG1, rvPendingTopupRequest, suggestionTextView,
          suggestionTextViewAmount, tabAddMoneyFromBank, tabAddMoneyTopupRequest,
          tabSelectTransferMoney, tabTransferMoneyBankAccount, tabTransferMoneyDistributor,
          textConformMsg, textDescriotion, toBankAccountContainer, topupTransId1, transferMethods1,
          txtAccountNo, txtActionHading, txtAddAnotherBankDetails, txtAddMoney, txtAmount,
          txtAmountOne, txtAmountTwo, txtAvailableBalance, txtConfirmHeading, txtCopyAccountNo,
          txtCopyAccountNo2, txtCopyIfscCode, txtCopyIfscCode2, txtDate, txtDist,
          txtDistTransferBalance, txtElegiableBalance, txtElegiableBalanceValue, txtIMPS, txtInfo1,
          txtInfo2, txtInputAmount, txtLabelDistTransferBalance, txtLabelSelectTransferMoney, txtNEFT,
          txtNote, txtOtp, txtPay1Balance, txtPayMethodPG, txtPayMethodPGNote, txtPendingSettlement,
          txtPendingTopupRequest, txtResend, txtService, txtSuccessHeading, txtSuccessOk, txtSuggestion,
          txtToBankAmount, txtToBankAmountContainer, txtToBankAmountError, txtToDistributorAmount,
          txtTransactionDescription, txtTransactionStatus, txtTransferMoney, txtTransferType,
          txtTxnAmt, txtTxnDate, txtTxnID, txtTxnMode, txtTxnModeContainer, txtTxnTime, txtVAN,
          txtVAN2, txtValidateAgent, txtView5, txtVirtualAccountNo, txtVirtualAccountNo2,
          txtVirtualIfscCode, txtVirtualIfscCode2, typeSelector, webViewRazorPay);
    }
    // Runs only after a break, when id still holds the constant of the failed lookup. For example,
    // if the layout had no view for R.id.txtOtp, every check before it passes, id becomes
    // R.id.txtOtp, its null result breaks, and getResourceName turns that id into its full
    // resource name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: a missing view ends bind with this exception, carrying the
    // resource name so the layout entry can be found. The NullPointerException type reflects a
    // required reference having no view, not a null dereference in this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
