/*
 * Holds typed references to the views of the activity_daily_deposit_success_new layout, whose root
 * is a RelativeLayout, so callers can read fields instead of calling findViewById. Callers get an
 * instance from one of the two inflate methods, or from bind when the view tree is already
 * inflated. Both inflate methods end in bind. bind looks up each child view in turn and calls the
 * private constructor only once all of them are found, so every public field is non-null and never
 * changes for the life of the binding. A missing view stops construction with a
 * NullPointerException that names the resource ID that could not be found.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.melletra.pay1.noncore.R;

/**
 * The class is final and its constructor private, so bind is the only way to create an instance,
 * and every instance has already passed all of bind's lookups.
 */
public final class ActivityDailyDepositSuccessNewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. It is the same object bind
   * received, cast to RelativeLayout, so it is the view a caller attaches to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below refers to one child view found by its ID under the root. Each is
   * assigned once in the constructor and is final, so it always refers to the view that was in the
   * tree when bind ran. Each declared type must match, or be a supertype of, the class the layout
   * uses for that ID.
   */
  @NonNull
  public final Button btnBackToHomeScreen;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirmInvestMore;

  @NonNull
  public final Button btnInvestMore;

  @NonNull
  public final Button btnNewDailyInvest;

  @NonNull
  public final Button btnTargetAmountGo;

  @NonNull
  public final EditText edtInvestMoreAmount;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgCloseInvestMoreDetails;

  @NonNull
  public final ImageView imgCloseOTP;

  @NonNull
  public final ImageView imgCloseSuccess;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmounts;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateSuccess;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llPlanInvestMore;

  @NonNull
  public final LinearLayout llTxnId;

  @NonNull
  public final RecyclerView recyclerDDList;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlInvestMore;

  @NonNull
  public final RelativeLayout rlInvestMoreDetails;

  @NonNull
  public final RelativeLayout rlOtp;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Unlike its rl-prefixed neighbours, this field is declared as a FrameLayout. Code that uses it
   * gets FrameLayout methods and layout params, not RelativeLayout ones.
   */
  @NonNull
  public final FrameLayout rlResponseParent;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView txtActionHeadingNonSaving;

  @NonNull
  public final TextView txtAmountInvested;

  @NonNull
  public final TextView txtAmountInvestedMore;

  @NonNull
  public final TextView txtAmountOne;

  @NonNull
  public final TextView txtAmountTwo;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtDateInvested;

  @NonNull
  public final TextView txtDateInvestedMore;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtInvestMoreDetailsHeading;

  @NonNull
  public final TextView txtOtp;

  @NonNull
  public final TextView txtOtpTimerFiveMin;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanInvestMore;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtTxnID;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; the constructor
   * stores its arguments and checks nothing. The parameters are positional and many share a type,
   * so swapping two Button or TextView arguments in the call inside bind would still compile but
   * would silently wire fields to the wrong views.
   */
  private ActivityDailyDepositSuccessNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackToHomeScreen, @NonNull Button btnConfirm,
      @NonNull Button btnConfirmInvestMore, @NonNull Button btnInvestMore,
      @NonNull Button btnNewDailyInvest, @NonNull Button btnTargetAmountGo,
      @NonNull EditText edtInvestMoreAmount, @NonNull EditText edtOtp,
      @NonNull ImageView imgCloseInvestMoreDetails, @NonNull ImageView imgCloseOTP,
      @NonNull ImageView imgCloseSuccess, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llAmounts, @NonNull LinearLayout llBalance, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateSuccess, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llPlanInvestMore, @NonNull LinearLayout llTxnId,
      @NonNull RecyclerView recyclerDDList, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout rlInvestMore, @NonNull RelativeLayout rlInvestMoreDetails,
      @NonNull RelativeLayout rlOtp, @NonNull RelativeLayout rlParent,
      @NonNull FrameLayout rlResponseParent, @NonNull RelativeLayout rlSuccess,
      @NonNull TextView txtActionHeadingNonSaving, @NonNull TextView txtAmountInvested,
      @NonNull TextView txtAmountInvestedMore, @NonNull TextView txtAmountOne,
      @NonNull TextView txtAmountTwo, @NonNull TextView txtBalance,
      @NonNull TextView txtDateInvested, @NonNull TextView txtDateInvestedMore,
      @NonNull TextView txtHeading, @NonNull TextView txtInvestMoreDetailsHeading,
      @NonNull TextView txtOtp, @NonNull TextView txtOtpTimerFiveMin, @NonNull TextView txtPlan,
      @NonNull TextView txtPlanInvestMore, @NonNull TextView txtResend, @NonNull TextView txtTxnID) {
    this.rootView = rootView;
    this.btnBackToHomeScreen = btnBackToHomeScreen;
    this.btnConfirm = btnConfirm;
    this.btnConfirmInvestMore = btnConfirmInvestMore;
    this.btnInvestMore = btnInvestMore;
    this.btnNewDailyInvest = btnNewDailyInvest;
    this.btnTargetAmountGo = btnTargetAmountGo;
    this.edtInvestMoreAmount = edtInvestMoreAmount;
    this.edtOtp = edtOtp;
    this.imgCloseInvestMoreDetails = imgCloseInvestMoreDetails;
    this.imgCloseOTP = imgCloseOTP;
    this.imgCloseSuccess = imgCloseSuccess;
    this.linearLayout3 = linearLayout3;
    this.llActions = llActions;
    this.llAmount = llAmount;
    this.llAmounts = llAmounts;
    this.llBalance = llBalance;
    this.llDate = llDate;
    this.llDateSuccess = llDateSuccess;
    this.llPlan = llPlan;
    this.llPlanInvestMore = llPlanInvestMore;
    this.llTxnId = llTxnId;
    this.recyclerDDList = recyclerDDList;
    this.relativeLayout3 = relativeLayout3;
    this.rlInvestMore = rlInvestMore;
    this.rlInvestMoreDetails = rlInvestMoreDetails;
    this.rlOtp = rlOtp;
    this.rlParent = rlParent;
    this.rlResponseParent = rlResponseParent;
    this.rlSuccess = rlSuccess;
    this.txtActionHeadingNonSaving = txtActionHeadingNonSaving;
    this.txtAmountInvested = txtAmountInvested;
    this.txtAmountInvestedMore = txtAmountInvestedMore;
    this.txtAmountOne = txtAmountOne;
    this.txtAmountTwo = txtAmountTwo;
    this.txtBalance = txtBalance;
    this.txtDateInvested = txtDateInvested;
    this.txtDateInvestedMore = txtDateInvestedMore;
    this.txtHeading = txtHeading;
    this.txtInvestMoreDetailsHeading = txtInvestMoreDetailsHeading;
    this.txtOtp = txtOtp;
    this.txtOtpTimerFiveMin = txtOtpTimerFiveMin;
    this.txtPlan = txtPlan;
    this.txtPlanInvestMore = txtPlanInvestMore;
    this.txtResend = txtResend;
    this.txtTxnID = txtTxnID;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no LayoutParams from a parent.
   * This suits a top-level content view, where the container supplies its own.
   */
  @NonNull
  public static ActivityDailyDepositSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityDailyDepositSuccessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build LayoutParams that fit it, but
    // attachToRoot is always false. With true, inflate would return the parent instead of the
    // layout root, and bind needs the root. Attaching is therefore done by hand below.
    View root = inflater.inflate(R.layout.activity_daily_deposit_success_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths resolve the tree through bind, so a layout that lacks a required ID fails
    // the same way whichever entry point is used.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a RelativeLayout and which contains every required
   * ID. A different root class makes the cast at the return throw ClassCastException, but only
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityDailyDepositSuccessNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends every failed lookup, through break, to the single throw after the
    // block. id is set before each lookup, so after a break it still holds the ID that was not
    // found. The label shares the name missingId with the String declared after the block; Java
    // allows this because labels have their own namespace.
    missingId: {
      id = R.id.btnBackToHomeScreen;
      // findChildViewById is generic, so the result is cast to the declared local type at this
      // assignment. If the layout puts a view of an unrelated class under this ID, the result is a
      // ClassCastException, not the null path.
      Button btnBackToHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToHomeScreen == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmInvestMore;
      Button btnConfirmInvestMore = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmInvestMore == null) {
        break missingId;
      }

      id = R.id.btnInvestMore;
      Button btnInvestMore = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestMore == null) {
        break missingId;
      }

      id = R.id.btnNewDailyInvest;
      Button btnNewDailyInvest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewDailyInvest == null) {
        break missingId;
      }

      id = R.id.btnTargetAmountGo;
      Button btnTargetAmountGo = ViewBindings.findChildViewById(rootView, id);
      if (btnTargetAmountGo == null) {
        break missingId;
      }

      id = R.id.edtInvestMoreAmount;
      EditText edtInvestMoreAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtInvestMoreAmount == null) {
        break missingId;
      }

      id = R.id.edtOtp;
      // Lookups run in field order and the first null ends the block. For example, if edtOtp is
      // absent and the seven views before it exist, seven lookups succeed, id is left as
      // R.id.edtOtp, and no later view is searched at all.
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.imgCloseInvestMoreDetails;
      ImageView imgCloseInvestMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseInvestMoreDetails == null) {
        break missingId;
      }

      id = R.id.imgCloseOTP;
      ImageView imgCloseOTP = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOTP == null) {
        break missingId;
      }

      id = R.id.imgCloseSuccess;
      ImageView imgCloseSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSuccess == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.llAmounts;
      LinearLayout llAmounts = ViewBindings.findChildViewById(rootView, id);
      if (llAmounts == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDateSuccess;
      LinearLayout llDateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDateSuccess == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.llPlanInvestMore;
      LinearLayout llPlanInvestMore = ViewBindings.findChildViewById(rootView, id);
      if (llPlanInvestMore == null) {
        break missingId;
      }

      id = R.id.llTxnId;
      LinearLayout llTxnId = ViewBindings.findChildViewById(rootView, id);
      if (llTxnId == null) {
        break missingId;
      }

      // bind only finds the RecyclerView and sets nothing on it, so any adapter or layout manager
      // not declared in XML has to be attached by the caller.
      id = R.id.recyclerDDList;
      RecyclerView recyclerDDList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDDList == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rlInvestMore;
      RelativeLayout rlInvestMore = ViewBindings.findChildViewById(rootView, id);
      if (rlInvestMore == null) {
        break missingId;
      }

      id = R.id.rlInvestMoreDetails;
      RelativeLayout rlInvestMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlInvestMoreDetails == null) {
        break missingId;
      }

      id = R.id.rlOtp;
      RelativeLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlResponseParent;
      // The FrameLayout type of this local drives the cast, so the element under
      // R.id.rlResponseParent must be a FrameLayout or a subclass of it.
      FrameLayout rlResponseParent = ViewBindings.findChildViewById(rootView, id);
      if (rlResponseParent == null) {
        break missingId;
      }

      id = R.id.rlSuccess;
      RelativeLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.txtActionHeadingNonSaving;
      TextView txtActionHeadingNonSaving = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHeadingNonSaving == null) {
        break missingId;
      }

      id = R.id.txtAmountInvested;
      TextView txtAmountInvested = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountInvested == null) {
        break missingId;
      }

      id = R.id.txtAmountInvestedMore;
      TextView txtAmountInvestedMore = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountInvestedMore == null) {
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

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtDateInvested;
      TextView txtDateInvested = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInvested == null) {
        break missingId;
      }

      id = R.id.txtDateInvestedMore;
      TextView txtDateInvestedMore = ViewBindings.findChildViewById(rootView, id);
      if (txtDateInvestedMore == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtInvestMoreDetailsHeading;
      TextView txtInvestMoreDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtInvestMoreDetailsHeading == null) {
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

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txtPlanInvestMore;
      TextView txtPlanInvestMore = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanInvestMore == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtTxnID;
      // This is the last lookup. Reaching the return below means no break fired, so every argument
      // passed to the constructor is non-null.
      TextView txtTxnID = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnID == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only type check made on the root itself. The argument
      // order must follow the constructor's parameter list exactly.
      return new ActivityDailyDepositSuccessNewBinding((RelativeLayout) rootView,
          btnBackToHomeScreen, btnConfirm, btnConfirmInvestMore, btnInvestMore, btnNewDailyInvest,
          btnTargetAmountGo, edtInvestMoreAmount, edtOtp, imgCloseInvestMoreDetails, imgCloseOTP,
          imgCloseSuccess, linearLayout3, llActions, llAmount, llAmounts, llBalance, llDate,
          llDateSuccess, llPlan, llPlanInvestMore, llTxnId, recyclerDDList, relativeLayout3,
          rlInvestMore, rlInvestMoreDetails, rlOtp, rlParent, rlResponseParent, rlSuccess,
          txtActionHeadingNonSaving, txtAmountInvested, txtAmountInvestedMore, txtAmountOne,
          txtAmountTwo, txtBalance, txtDateInvested, txtDateInvestedMore, txtHeading,
          txtInvestMoreDetailsHeading, txtOtp, txtOtpTimerFiveMin, txtPlan, txtPlanInvestMore,
          txtResend, txtTxnID);
    }
    // getResourceName turns the numeric ID left in id into a name of the form package:id/entry,
    // for example ending in id/edtOtp, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers of bind or inflate never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
