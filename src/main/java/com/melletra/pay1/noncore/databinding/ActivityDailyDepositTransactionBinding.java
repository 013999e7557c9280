/*
 * Holds direct references to the 61 child views of the activity_daily_deposit_transaction layout,
 * plus its RelativeLayout root, so callers can use them without repeated id searches. Control
 * enters through one of the two inflate methods or through bind. Inflate turns the layout resource
 * into a view tree and hands its root to bind. Bind looks up each child id in a fixed order and
 * passes every result to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a returned instance never holds a null
 * field. The object keeps no other state and adds no listeners.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot. Instances are immutable: every field
 * is final and set once in the private constructor, which only bind calls.
 */
public final class ActivityDailyDepositTransactionBinding implements ViewBinding {
  /**
   * The root is not found by id like the other fields. It is the view handed to bind, cast to
   * RelativeLayout, and it stays private so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This button is the first id bind searches for. If it is absent, it is the view named in the
   * exception, even when later views are also missing.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnTargetAmountGo;

  @NonNull
  public final LinearLayout cardReturnValue;

  /**
   * Like every public field, this CheckBox is guaranteed non-null only because bind refuses to
   * construct the binding when its id lookup fails. The binding itself never reads or changes its
   * checked state.
   */
  @NonNull
  public final CheckBox checkConsentOne;

  @NonNull
  public final CheckBox checkConsentTwo;

  @NonNull
  public final CheckBox checkTermsAndCondition;

  /**
   * The binding reads no text from these EditText fields. Any value typed by the user is fetched
   * by callers through these references after binding.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtAmountDaily;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final EditText edtTargetAmount;

  @NonNull
  public final EditText edtTargetAmountDaily;

  @NonNull
  public final ImageView imgCloseExpectedReturn;

  @NonNull
  public final ImageView imgCloseOTP;

  @NonNull
  public final ImageView imgGoDailyAmount;

  @NonNull
  public final ImageView imgGoTargetAmount;

  @NonNull
  public final ImageView imgReturnInfo;

  /**
   * Fields prefixed ll are typed from their declarations, not their prefix. Some are
   * RelativeLayout and some are LinearLayout, and bind assigns each lookup to exactly the declared
   * type.
   */
  @NonNull
  public final RelativeLayout llActionParent;

  @NonNull
  public final RelativeLayout llAmountText;

  @NonNull
  public final LinearLayout llAmounts;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llDailyReturn;

  @NonNull
  public final RelativeLayout llGoalText;

  @NonNull
  public final RelativeLayout llMaturityDateText;

  @NonNull
  public final RelativeLayout llTargetAmountText;

  @NonNull
  public final RelativeLayout llTenureText;

  @NonNull
  public final LinearLayout lltnc;

  @NonNull
  public final CheckBox maturityDateConsent;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlExpectedReturn;

  @NonNull
  public final RelativeLayout rlInvest;

  @NonNull
  public final RelativeLayout rlInvestNonSaving;

  @NonNull
  public final RelativeLayout rlOtp;

  /**
   * Looked up through R.id.rrlllll like every other field. The field name matches the layout id
   * exactly, so renaming it here without changing the id resource breaks the lookup in bind.
   */
  @NonNull
  public final RelativeLayout rrlllll;

  /**
   * Only the RecyclerView reference is stored here. The binding attaches no adapter and touches no
   * items, so filling the list is left to callers.
   */
  @NonNull
  public final RecyclerView rvTenure;

  @NonNull
  public final ScrollView scrollView5;

  /**
   * The TextView fields fill the rest of the alphabetical order used for lookups. TextView is
   * searched under each of these ids, and the found view must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView txtActionHeading;

  @NonNull
  public final TextView txtActionHeadingNonSaving;

  @NonNull
  public final TextView txtAmountDaily;

  @NonNull
  public final TextView txtAmountLimit;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtDailyAmountError;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtExpectedReturn;

  @NonNull
  public final TextView txtExpectedReturnValue;

  @NonNull
  public final TextView txtGoal;

  @NonNull
  public final TextView txtGoalAmount;

  @NonNull
  public final TextView txtInvestMaturityAmount;

  @NonNull
  public final TextView txtMaturityDateValue;

  @NonNull
  public final TextView txtNonSavingAmountError;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtOtpTimerFiveMin;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTargetAmount;

  @NonNull
  public final TextView txtTargetAmountText;

  @NonNull
  public final TextView txtTenure;

  @NonNull
  public final TextView txtTenureValue;

  /**
   * This is the last field and the last id bind checks. A missing view here is reported only if
   * every earlier lookup succeeded.
   */
  @NonNull
  public final TextView txtTermsConditions;

  /**
   * Takes 62 views, the root first and then the children in alphabetical order matching the field
   * order. Being private, it can only be reached through bind, which has already rejected any null
   * child.
   */
  private ActivityDailyDepositTransactionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnConfirm, @NonNull Button btnGo,
      @NonNull Button btnTargetAmountGo, @NonNull LinearLayout cardReturnValue,
      @NonNull CheckBox checkConsentOne, @NonNull CheckBox checkConsentTwo,
      @NonNull CheckBox checkTermsAndCondition, @NonNull EditText edtAmount,
      @NonNull EditText edtAmountDaily, @NonNull EditText edtOtp, @NonNull EditText edtTargetAmount,
      @NonNull EditText edtTargetAmountDaily, @NonNull ImageView imgCloseExpectedReturn,
      @NonNull ImageView imgCloseOTP, @NonNull ImageView imgGoDailyAmount,
      @NonNull ImageView imgGoTargetAmount, @NonNull ImageView imgReturnInfo,
      @NonNull RelativeLayout llActionParent, @NonNull RelativeLayout llAmountText,
      @NonNull LinearLayout llAmounts, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llDailyReturn, @NonNull RelativeLayout llGoalText,
      @NonNull RelativeLayout llMaturityDateText, @NonNull RelativeLayout llTargetAmountText,
      @NonNull RelativeLayout llTenureText, @NonNull LinearLayout lltnc,
      @NonNull CheckBox maturityDateConsent, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rlExpectedReturn, @NonNull RelativeLayout rlInvest,
      @NonNull RelativeLayout rlInvestNonSaving, @NonNull RelativeLayout rlOtp,
      @NonNull RelativeLayout rrlllll, @NonNull RecyclerView rvTenure,
      @NonNull ScrollView scrollView5, @NonNull TextView txtActionHeading,
      @NonNull TextView txtActionHeadingNonSaving, @NonNull TextView txtAmountDaily,
      @NonNull TextView txtAmountLimit, @NonNull TextView txtAmountOne,
      @NonNull TextView txtAmountTwo, @NonNull TextView txtDailyAmountError,
      @NonNull TextView txtEndDate, @NonNull TextView txtExpectedReturn,
      @NonNull TextView txtExpectedReturnValue, @NonNull TextView txtGoal,
      @NonNull TextView txtGoalAmount, @NonNull TextView txtInvestMaturityAmount,
      @NonNull TextView txtMaturityDateValue, @NonNull TextView txtNonSavingAmountError,
      @NonNull TextView txtOtp, @NonNull TextView txtOtpTimerFiveMin, @NonNull TextView txtResend,
      @NonNull TextView txtStartDate, @NonNull TextView txtTargetAmount,
      @NonNull TextView txtTargetAmountText, @NonNull TextView txtTenure,
      @NonNull TextView txtTenureValue, @NonNull TextView txtTermsConditions) {
    // Assignments only store references; no view is modified, measured or given a listener.
    // Parameter order must match the argument list in bind, or views of the same type would be
    // silently swapped.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnConfirm = btnConfirm;
    this.btnGo = btnGo;
    this.btnTargetAmountGo = btnTargetAmountGo;
    this.cardReturnValue = cardReturnValue;
    this.checkConsentOne = checkConsentOne;
    this.checkConsentTwo = checkConsentTwo;
    this.checkTermsAndCondition = checkTermsAndCondition;
    this.edtAmount = edtAmount;
    this.edtAmountDaily = edtAmountDaily;
    this.edtOtp = edtOtp;
    this.edtTargetAmount = edtTargetAmount;
    this.edtTargetAmountDaily = edtTargetAmountDaily;
    this.imgCloseExpectedReturn = imgCloseExpectedReturn;
    this.imgCloseOTP = imgCloseOTP;
    this.imgGoDailyAmount = imgGoDailyAmount;
    this.imgGoTargetAmount = imgGoTargetAmount;
    this.imgReturnInfo = imgReturnInfo;
    this.llActionParent = llActionParent;
    this.llAmountText = llAmountText;
    this.llAmounts = llAmounts;
    this.llBanner = llBanner;
    this.llDailyReturn = llDailyReturn;
    this.llGoalText = llGoalText;
    this.llMaturityDateText = llMaturityDateText;
    this.llTargetAmountText = llTargetAmountText;
    this.llTenureText = llTenureText;
    this.lltnc = lltnc;
    this.maturityDateConsent = maturityDateConsent;
    this.relativeLayout3 = relativeLayout3;
    this.rlExpectedReturn = rlExpectedReturn;
    this.rlInvest = rlInvest;
    this.rlInvestNonSaving = rlInvestNonSaving;
    this.rlOtp = rlOtp;
    this.rrlllll = rrlllll;
    this.rvTenure = rvTenure;
    this.scrollView5 = scrollView5;
    this.txtActionHeading = txtActionHeading;
    this.txtActionHeadingNonSaving = txtActionHeadingNonSaving;
    this.txtAmountDaily = txtAmountDaily;
    this.txtAmountLimit = txtAmountLimit;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountTwo = txtAmountTwo;
    this.txtDailyAmountError = txtDailyAmountError;
    this.txtEndDate = txtEndDate;
    this.txtExpectedReturn = txtExpectedReturn;
    this.txtExpectedReturnValue = txtExpectedReturnValue;
    this.txtGoal = txtGoal;
    this.txtGoalAmount = txtGoalAmount;
    this.txtInvestMaturityAmount = txtInvestMaturityAmount;
    this.txtMaturityDateValue = txtMaturityDateValue;
    this.txtNonSavingAmountError = txtNonSavingAmountError;
    this.txtOtp = txtOtp;
    this.txtOtpTimerFiveMin = txtOtpTimerFiveMin;
    this.txtResend = txtResend;
    this.txtStartDate = txtStartDate;
    this.txtTargetAmount = txtTargetAmount;
    this.txtTargetAmountText = txtTargetAmountText;
    this.txtTenure = txtTenure;
    this.txtTenureValue = txtTenureValue;
    this.txtTermsConditions = txtTermsConditions;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. After inflate, that is the layout's
   * own root and never the optional parent, even when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityDailyDepositTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to generate layout params, so
    // the root's layout_width and layout_height attributes are not turned into LayoutParams.
    // Callers who later add the root to a container must supply params themselves.
    return inflate(inflater, null, false);
  }

  /**
   * A parent is needed when attachToParent is true, because the parent's addView is then called on
   * it. Passing null with true ends in a NullPointerException from that call rather than from the
   * inflater.
   */
  @NonNull
  public static ActivityDailyDepositTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. With false, LayoutInflater
    // returns the layout's own root instead of the parent, and that root is what bind must
    // receive. A non-null parent is still used here to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_daily_deposit_transaction, parent, false);
    // Attaching by hand after inflation keeps the inflater's return value pointing at the layout
    // root. Attaching through the inflater would return the parent instead, and bind would then
    // search the wrong tree and cast the parent to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, which must be a RelativeLayout holding all 61 required ids
   * below it. A root of another type fails with a ClassCastException at the final cast, and only
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDailyDepositTransactionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup
    // and its resource name is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path with
    // one break. The variable id is declared outside the block and updated before each search, so
    // after a break it still holds the id that failed.
    missingId: {
      // Each step sets id before searching for it. That order is what lets the error path report
      // the right name, and reordering the two lines would report the previous view instead.
      id = R.id.btnAccept;
      // The result of findChildViewById is assigned straight to the declared type, so a view of a
      // different class under this id throws ClassCastException here rather than returning null.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // The same pattern repeats for every field, in the alphabetical order of the field names. A
      // null result at any step stops the search, so later ids are never examined.
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnTargetAmountGo;
      Button btnTargetAmountGo = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetAmountGo == null) {
        break missingId;
      }

      id = R.id.cardReturnValue;
      LinearLayout cardReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (cardReturnValue == null) {
        break missingId;
      }

      id = R.id.checkConsentOne;
      CheckBox checkConsentOne = ViewBindings.findChildViewById(rootView, id);
      if (checkConsentOne == null) {
        break missingId;
      }

      id = R.id.checkConsentTwo;
      CheckBox checkConsentTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkConsentTwo == null) {
        break missingId;
      }

      id = R.id.checkTermsAndCondition;
      CheckBox checkTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (checkTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtAmountDaily;
      EditText edtAmountDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountDaily == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.edtTargetAmount;
      EditText edtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTargetAmount == null) {
        break missingId;
      }

      id = R.id.edtTargetAmountDaily;
      EditText edtTargetAmountDaily = ViewBindings.findChildViewById(rootView, id);
      if (edtTargetAmountDaily == null) {
        break missingId;
      }

      id = R.id.imgCloseExpectedReturn;
      ImageView imgCloseExpectedReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseExpectedReturn == null) {
        break missingId;
      }

      id = R.id.imgCloseOTP;
      ImageView imgCloseOTP = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOTP == null) {
        break missingId;
      }

      id = R.id.imgGoDailyAmount;
      ImageView imgGoDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgGoDailyAmount == null) {
        break missingId;
      }

      id = R.id.imgGoTargetAmount;
      ImageView imgGoTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgGoTargetAmount == null) {
        break missingId;
      }

      id = R.id.imgReturnInfo;
      ImageView imgReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnInfo == null) {
        break missingId;
      }

      id = R.id.llActionParent;
      RelativeLayout llActionParent = ViewBindings.findChildViewById(rootView, id);
      if (llActionParent == null) {
        break missingId;
      }

      id = R.id.llAmountText;
      RelativeLayout llAmountText = ViewBindings.findChildViewById(rootView, id);
      if (llAmountText == null) {
        break missingId;
      }

      id = R.id.llAmounts;
      LinearLayout llAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llAmounts == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llDailyReturn;
      LinearLayout llDailyReturn = ViewBindings.findChildViewById(rootView, id);
      if (llDailyReturn == null) {
        break missingId;
      }

      id = R.id.llGoalText;
      RelativeLayout llGoalText = ViewBindings.findChildViewById(rootView, id);
      if (llGoalText == null) {
        break missingId;
      }

      id = R.id.llMaturityDateText;
      RelativeLayout llMaturityDateText = ViewBindings.findChildViewById(rootView, id);
      if (llMaturityDateText == null) {
        break missingId;
      }

      id = R.id.llTargetAmountText;
      RelativeLayout llTargetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (llTargetAmountText == null) {
        break missingId;
      }

      id = R.id.llTenureText;
      RelativeLayout llTenureText = ViewBindings.findChildViewById(rootView, id);
      if (llTenureText == null) {
        break missingId;
      }

      id = R.id.lltnc;
      LinearLayout lltnc = ViewBindings.findChildViewById(rootView, id);
      if (lltnc == null) {
        break missingId;
      }

      id = R.id.maturityDateConsent;
      CheckBox maturityDateConsent = ViewBindings.findChildViewById(rootView, id);
      if (maturityDateConsent == null) {
        break missingId;
      }

      // Ids are searched by name regardless of nesting. Views inside other bound containers, such
      // as those under the ScrollView, are still found, provided they lie below rootView.
      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rlExpectedReturn;
      RelativeLayout rlExpectedReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlExpectedReturn == null) {
        break missingId;
      }

      id = R.id.rlInvest;
      RelativeLayout rlInvest = ViewBindings.findChildViewById(rootView, id);
      if (rlInvest == null) {
        break missingId;
      }

      id = R.id.rlInvestNonSaving;
      RelativeLayout rlInvestNonSaving = ViewBindings.findChildViewById(rootView, id);
      if (rlInvestNonSaving == null) {
        break missingId;
      }

      id = R.id.rlOtp;
      RelativeLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.rrlllll;
      RelativeLayout rrlllll = ViewBindings.findChildViewById(rootView, id);
      if (rrlllll == null) {
        break missingId;
      }

      // Only the RecyclerView itself is checked here; its item views are not part of the layout
      // tree searched by bind and need no ids.
      id = R.id.rvTenure;
      RecyclerView rvTenure = ViewBindings.findChildViewById(rootView, id);
      if (rvTenure == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.txtActionHeading;
      TextView txtActionHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHeading == null) {
        break missingId;
      }

      id = R.id.txtActionHeadingNonSaving;
      TextView txtActionHeadingNonSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHeadingNonSaving == null) {
        break missingId;
      }

      id = R.id.txtAmountDaily;
      TextView txtAmountDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountDaily == null) {
        break missingId;
      }

      id = R.id.txtAmountLimit;
      TextView txtAmountLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLimit == null) {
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

      id = R.id.txtDailyAmountError;
      TextView txtDailyAmountError = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyAmountError == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtExpectedReturn;
      TextView txtExpectedReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedReturn == null) {
        break missingId;
      }

      id = R.id.txtExpectedReturnValue;
      TextView txtExpectedReturnValue = ViewBindings.findChildViewById(rootView, id);
      if (txtExpectedReturnValue == null) {
        break missingId;
      }

      id = R.id.txtGoal;
      TextView txtGoal = ViewBindings.findChildViewById(rootView, id);
      if (txtGoal == null) {
        break missingId;
      }

      id = R.id.txtGoalAmount;
      TextView txtGoalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtGoalAmount == null) {
        break missingId;
      }

      id = R.id.txtInvestMaturityAmount;
      TextView txtInvestMaturityAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestMaturityAmount == null) {
        break missingId;
      }

      id = R.id.txtMaturityDateValue;
      TextView txtMaturityDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtMaturityDateValue == null) {
        break missingId;
      }

      id = R.id.txtNonSavingAmountError;
      TextView txtNonSavingAmountError = ViewBindings.findChildViewById(rootView, id);
      if (txtNonSavingAmountError == null) {
        break missingId;
      }

      id = R.id.txtOtp;
      TextView txtOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp == null) {
        break missingId;
      }

      id = R.id.txtOtpTimerFiveMin;
      TextView txtOtpTimerFiveMin = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTimerFiveMin == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      id = R.id.txtTargetAmountText;
      TextView txtTargetAmountText = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmountText == null) {
        break missingId;
      }

      id = R.id.txtTenure;
      TextView txtTenure = ViewBindings.findChildViewById(rootView, id);
      if (txtTenure == null) {
        break missingId;
      }

      id = R.id.txtTenureValue;
      TextView txtTenureValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTenureValue == null) {
        break missingId;
      }

      // Last of the 61 lookups. Passing this check means every local variable above is non-null,
      // and that is the only path to the return.
      id = R.id.txtTermsConditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      // Reached only when no break fired. The root is cast here and not earlier, so a wrong root
      // type is detected only after all children were found.
      return new ActivityDailyDepositTransactionBinding((RelativeLayout) rootView, btnAccept,
          btnConfirm, btnGo, btnTargetAmountGo, cardReturnValue, checkConsentOne, checkConsentTwo,
          checkTermsAndCondition, edtAmount, edtAmountDaily, edtOtp, edtTargetAmount,
          edtTargetAmountDaily, imgCloseExpectedReturn, imgCloseOTP, imgGoDailyAmount,
          imgGoTargetAmount, imgReturnInfo, llActionParent, llAmountText, llAmounts, llBanner,
          llDailyReturn, llGoalText, llMaturityDateText, llTargetAmountText, llTenureText, lltnc,
          maturityDateConsent, relativeLayout3, rlExpectedReturn, rlInvest, rlInvestNonSaving,
          rlOtp, rrlllll, rvTenure, scrollView5, txtActionHeading, txtActionHeadingNonSaving,
          txtAmountDaily, txtAmountLimit, txtAmountOne, txtAmountTwo, txtDailyAmountError,
          txtEndDate, txtExpectedReturn, txtExpectedReturnValue, txtGoal, txtGoalAmount,
          txtInvestMaturityAmount, txtMaturityDateValue, txtNonSavingAmountError, txtOtp,
          txtOtpTimerFiveMin, txtResend, txtStartDate, txtTargetAmount, txtTargetAmountText,
          txtTenure, txtTenureValue, txtTermsConditions);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // btnConfirm is absent but btnAccept is present, id equals R.id.btnConfirm here.
    // getResourceName then gives a full name of the form package:type/entry for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a partly
    // filled binding. The message carries only the first missing id found, so fixing it may reveal
    // another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
