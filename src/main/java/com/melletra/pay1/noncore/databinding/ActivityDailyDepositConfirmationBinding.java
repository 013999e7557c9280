/*
 * Binds the activity_daily_deposit_confirmation layout, whose root is a ScrollView, to one final
 * field per named child: two buttons, three check boxes, a logo image and ten text views. inflate
 * builds the view tree and hands its root to bind. bind looks up every child in a fixed order and
 * calls the private constructor only when all sixteen are found, so a returned binding never holds
 * a null field. If any view is absent, bind throws instead of returning a partial binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAcceptDD;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CheckBox checkConsentOne;

  @NonNull
  public final CheckBox checkConsentTwo;

  @NonNull
  public final CheckBox checkTermsAndCondition;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFrequency;

  @NonNull
  public final TextView txtInterest;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRetailerContectNumber;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTenure;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTotalInvestment;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this only after every
   * lookup succeeded.
   */
  private ActivityDailyDepositConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAcceptDD, @NonNull Button btnReject, @NonNull CheckBox checkConsentOne,
      @NonNull CheckBox checkConsentTwo, @NonNull CheckBox checkTermsAndCondition,
      @NonNull ImageView imgLogo, @NonNull TextView txtAmount, @NonNull TextView txtEndDate,
      @NonNull TextView txtFrequency, @NonNull TextView txtInterest, @NonNull TextView txtName,
      @NonNull TextView txtRetailerContectNumber, @NonNull TextView txtStartDate,
      @NonNull TextView txtTenure, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTotalInvestment) {
    this.rootView = rootView;
    this.btnAcceptDD = btnAcceptDD;
    this.btnReject = btnReject;
    this.checkConsentOne = checkConsentOne;
    this.checkConsentTwo = checkConsentTwo;
    this.checkTermsAndCondition = checkTermsAndCondition;
    this.imgLogo = imgLogo;
    this.txtAmount = txtAmount;
    this.txtEndDate = txtEndDate;
    this.txtFrequency = txtFrequency;
    this.txtInterest = txtInterest;
    this.txtName = txtName;
    this.txtRetailerContectNumber = txtRetailerContectNumber;
    this.txtStartDate = txtStartDate;
    this.txtTenure = txtTenure;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTotalInvestment = txtTotalInvestment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, which leaves the root's layout params unset
    // until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attachment is done at most once, by addView below;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_daily_deposit_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which skips the constructor call and falls through to the error path.
    missingId: {
      id = R.id.btnAcceptDD;
      // findChildViewById returns null rather than throwing when no child has this id, which is
      // why each result is checked before the next lookup.
      Button btnAcceptDD = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDD == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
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

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFrequency;
      TextView txtFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtFrequency == null) {
        break missingId;
      }

      id = R.id.txtInterest;
      TextView txtInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtInterest == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRetailerContectNumber;
      TextView txtRetailerContectNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtRetailerContectNumber == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTenure;
      TextView txtTenure = ViewBindings.findChildViewById(rootView, id);
      if (txtTenure == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txtTotalInvestment;
      TextView txtTotalInvestment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalInvestment == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ScrollView; any other root type fails
      // here with ClassCastException.
      return new ActivityDailyDepositConfirmationBinding((ScrollView) rootView, btnAcceptDD,
          btnReject, checkConsentOne, checkConsentTwo, checkTermsAndCondition, imgLogo, txtAmount,
          txtEndDate, txtFrequency, txtInterest, txtName, txtRetailerContectNumber, txtStartDate,
          txtTenure, txtTermsConditions, txtTotalInvestment);
    }
    // Lookups stop at the first missing view, so only that id is reported; for example, if both
    // btnReject and txtName are absent, btnReject is checked first and the message names
    // btnReject. getResourceName gives the full package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
