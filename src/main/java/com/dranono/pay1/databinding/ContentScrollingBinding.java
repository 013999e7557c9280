/*
 * Gives typed, non-null references to every required view of the content_scrolling layout, so
 * callers can reach those views without repeated id lookups. Control enters through one of the
 * inflate overloads, which inflate the layout and then pass its root to bind, or goes straight to
 * bind when the view tree already exists. bind looks up each required child by id in a fixed
 * order, stops at the first one it cannot find and throws with that id's resource name, and
 * otherwise hands every view to the private constructor. The resulting object creates no views of
 * its own; its fields point into the tree rooted at getRoot, so it is only useful while that tree
 * is in use.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

/**
 * Instances exist only through bind because the constructor is private, so every public field
 * comes from a successful lookup and is never null. The fields are final, so they keep pointing at
 * the same view objects for the life of the binding, even if the tree is later rearranged.
 */
public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out through getRoot; bind stores the same
   * object here and in the nestedScrollView field.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * TextView fields such as this one accept any TextView subclass that the layout declares under
   * the matching id, because bind only checks that the found view can be assigned to TextView.
   */
  @NonNull
  public final TextView bankDetails;

  /**
   * Typed as the app's CustomTextView, so bind's assignment casts the found view to that class. If
   * the layout declares some other class under this id, binding fails with a ClassCastException
   * rather than with the missing-view exception.
   */
  @NonNull
  public final CustomTextView bankStatus;

  @NonNull
  public final ProgressBar bankStatusProgress;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ConstraintLayout chitContainer;

  @NonNull
  public final TextView chitDescription;

  @NonNull
  public final TextView chitFundText;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final CardView cvChitFund;

  @NonNull
  public final CardView cvDailyDeposit;

  @NonNull
  public final CardView cvLoan;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final CustomTextView discountStructure;

  /**
   * Every divider field is typed as plain View, so the lookup applies no class check and any view
   * class under these ids binds. Only the listed ids are required; there is no divider8 or
   * divider10 field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider9;

  @NonNull
  public final CustomTextView documentStatus;

  @NonNull
  public final TextView documents;

  @NonNull
  public final CustomTextView editRetailer;

  /**
   * The ImageView fields accept ImageView or any subclass of it, and a view of another class under
   * these ids makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final ImageView imgChitFund;

  @NonNull
  public final ImageView imgDailyDeposit;

  @NonNull
  public final ImageView imgLoan;

  @NonNull
  public final ImageView imgShopInsurance;

  @NonNull
  public final TextView increaseLimit;

  @NonNull
  public final TextView investNow;

  /**
   * Typed as ConstraintLayout, so bind requires the view under this id to be a ConstraintLayout or
   * a subclass of it, whatever the field name suggests.
   */
  @NonNull
  public final ConstraintLayout limitSeekBar;

  @NonNull
  public final LinearLayout linearShop;

  @NonNull
  public final ConstraintLayout loanContainer;

  @NonNull
  public final TextView loanMessage;

  @NonNull
  public final CustomTextView logout;

  /**
   * Filled by casting the root, not by a child lookup, so this reference and getRoot always return
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView percentComplete;

  /**
   * Bound as plain View, so whatever class the layout uses under this id is accepted; callers that
   * need a more specific API must cast it themselves.
   */
  @NonNull
  public final View profileSeekBar;

  @NonNull
  public final TextView remainingLimit;

  @NonNull
  public final TextView remainingLimitValue;

  @NonNull
  public final CustomTextView reports;

  @NonNull
  public final TextView retailerMobile;

  @NonNull
  public final TextView retailerMobileValue;

  @NonNull
  public final TextView retailerName;

  @NonNull
  public final TextView retailerNameValue;

  @NonNull
  public final CustomTextView settings;

  @NonNull
  public final TextView shopAddressValue;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopType;

  @NonNull
  public final TextView shopTypeValue;

  @NonNull
  public final TextView taleLoan;

  /**
   * Looked up with the resource id tds_certificate, which differs from the field name, so a
   * missing-view message for this field shows tds_certificate.
   */
  @NonNull
  public final CustomTextView tdsCertificate;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Likewise looked up with the id traning_video, so the error text for this field uses that id
   * name rather than the field name.
   */
  @NonNull
  public final CustomTextView traningVideo;

  @NonNull
  public final TextView txtCustomerCareValue2;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtRMName;

  @NonNull
  public final TextView txtShopInsurance;

  @NonNull
  public final TextView txtUpto50Lac;

  @NonNull
  public final TextView txtViewCustomerCare;

  @NonNull
  public final TextView txtViewCustomerCareValue1;

  @NonNull
  public final TextView txtViewDistributorDetails;

  @NonNull
  public final TextView txtViewRMDerails;

  @NonNull
  public final TextView userLimit;

  @NonNull
  public final TextView userLimitValue;

  /**
   * Private and called only from bind, which passes the views by position. Most parameters share
   * the TextView type, so swapping two arguments would still compile and silently bind fields to
   * the wrong views; the parameter order here and the argument order in bind must always change
   * together.
   */
  private ContentScrollingBinding(@NonNull NestedScrollView rootView, @NonNull TextView bankDetails,
      @NonNull CustomTextView bankStatus, @NonNull ProgressBar bankStatusProgress,
      @NonNull CardView cardView4, @NonNull ConstraintLayout chitContainer,
      @NonNull TextView chitDescription, @NonNull TextView chitFundText,
      @NonNull TextView creditLimit, @NonNull CardView cvChitFund, @NonNull CardView cvDailyDeposit,
      @NonNull CardView cvLoan, @NonNull TextView detailsText,
      @NonNull CustomTextView discountStructure, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull View divider9,
      @NonNull CustomTextView documentStatus, @NonNull TextView documents,
      @NonNull CustomTextView editRetailer, @NonNull ImageView imgChitFund,
      @NonNull ImageView imgDailyDeposit, @NonNull ImageView imgLoan,
      @NonNull ImageView imgShopInsurance, @NonNull TextView increaseLimit,
      @NonNull TextView investNow, @NonNull ConstraintLayout limitSeekBar,
      @NonNull LinearLayout linearShop, @NonNull ConstraintLayout loanContainer,
      @NonNull TextView loanMessage, @NonNull CustomTextView logout,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView percentComplete,
      @NonNull View profileSeekBar, @NonNull TextView remainingLimit,
      @NonNull TextView remainingLimitValue, @NonNull CustomTextView reports,
      @NonNull TextView retailerMobile, @NonNull TextView retailerMobileValue,
      @NonNull TextView retailerName, @NonNull TextView retailerNameValue,
      @NonNull CustomTextView settings, @NonNull TextView shopAddressValue,
      @NonNull TextView shopName, @NonNull TextView shopType, @NonNull TextView shopTypeValue,
      @NonNull TextView taleLoan, @NonNull CustomTextView tdsCertificate,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull CustomTextView traningVideo, @NonNull TextView txtCustomerCareValue2,
      @NonNull TextView txtDistributorName, @NonNull TextView txtRMName,
      @NonNull TextView txtShopInsurance, @NonNull TextView txtUpto50Lac,
      @NonNull TextView txtViewCustomerCare, @NonNull TextView txtViewCustomerCareValue1,
      @NonNull TextView txtViewDistributorDetails, @NonNull TextView txtViewRMDerails,
      @NonNull TextView userLimit, @NonNull TextView userLimitValue) {
    // Each assignment copies one lookup result into the field of the same name. Nothing is checked
    // here, because bind has already rejected every null before calling.
    this.rootView = rootView;
    this.bankDetails = bankDetails;
    this.bankStatus = bankStatus;
    this.bankStatusProgress = bankStatusProgress;
    this.cardView4 = cardView4;
    this.chitContainer = chitContainer;
    this.chitDescription = chitDescription;
    this.chitFundText = chitFundText;
    this.creditLimit = creditLimit;
    this.cvChitFund = cvChitFund;
    this.cvDailyDeposit = cvDailyDeposit;
    this.cvLoan = cvLoan;
    this.detailsText = detailsText;
    this.discountStructure = discountStructure;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider9 = divider9;
    this.documentStatus = documentStatus;
    this.documents = documents;
    this.editRetailer = editRetailer;
    this.imgChitFund = imgChitFund;
    this.imgDailyDeposit = imgDailyDeposit;
    this.imgLoan = imgLoan;
    this.imgShopInsurance = imgShopInsurance;
    this.increaseLimit = increaseLimit;
    this.investNow = investNow;
    this.limitSeekBar = limitSeekBar;
    this.linearShop = linearShop;
    this.loanContainer = loanContainer;
    this.loanMessage = loanMessage;
    this.logout = logout;
    this.nestedScrollView = nestedScrollView;
    this.percentComplete = percentComplete;
    this.profileSeekBar = profileSeekBar;
    this.remainingLimit = remainingLimit;
    this.remainingLimitValue = remainingLimitValue;
    this.reports = reports;
    this.retailerMobile = retailerMobile;
    this.retailerMobileValue = retailerMobileValue;
    this.retailerName = retailerName;
    this.retailerNameValue = retailerNameValue;
    this.settings = settings;
    this.shopAddressValue = shopAddressValue;
    this.shopName = shopName;
    this.shopType = shopType;
    this.shopTypeValue = shopTypeValue;
    this.taleLoan = taleLoan;
    this.tdsCertificate = tdsCertificate;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.traningVideo = traningVideo;
    this.txtCustomerCareValue2 = txtCustomerCareValue2;
    this.txtDistributorName = txtDistributorName;
    this.txtRMName = txtRMName;
    this.txtShopInsurance = txtShopInsurance;
    this.txtUpto50Lac = txtUpto50Lac;
    this.txtViewCustomerCare = txtViewCustomerCare;
    this.txtViewCustomerCareValue1 = txtViewCustomerCareValue1;
    this.txtViewDistributorDetails = txtViewDistributorDetails;
    this.txtViewRMDerails = txtViewRMDerails;
    this.userLimit = userLimit;
    this.userLimitValue = userLimitValue;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root that bind received, the same object
   * as the nestedScrollView field.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout
   * parameters for the root, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false is the only combination this overload can pass
    // safely, since attaching needs a parent.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters during inflation, and attaching is done
   * afterwards by hand. Passing attachToParent as true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    // addView places root as the last child of parent, keeping the layout parameters that were
    // generated from parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, which must be a NestedScrollView with every required id
   * somewhere below it. Lookups use ViewBindings.findChildViewById, which searches the root's
   * children rather than matching the root itself. Each call builds a new binding; binding the
   * same tree twice gives two objects that share the same views.
   */
  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the id just tried, which
    // skips the return. On success, control cannot fall out of the block, because it ends in the
    // return.
    missingId: {
      // Lookups run in this fixed order, which follows the field order, so when several views are
      // missing, only the first in this order is reported. For example, if both documents and
      // logout are absent, the message names documents.
      id = R.id.bankDetails;
      TextView bankDetails = ViewBindings.findChildViewById(rootView, id);
      if (bankDetails == null) {
        break missingId;
      }

      id = R.id.bankStatus;
      CustomTextView bankStatus = ViewBindings.findChildViewById(rootView, id);
      if (bankStatus == null) {
        break missingId;
      }

      id = R.id.bankStatusProgress;
      ProgressBar bankStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (bankStatusProgress == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.chitContainer;
      ConstraintLayout chitContainer = ViewBindings.findChildViewById(rootView, id);
      if (chitContainer == null) {
        break missingId;
      }

      id = R.id.chitDescription;
      TextView chitDescription = ViewBindings.findChildViewById(rootView, id);
      if (chitDescription == null) {
        break missingId;
      }

      id = R.id.chitFundText;
      TextView chitFundText = ViewBindings.findChildViewById(rootView, id);
      if (chitFundText == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      TextView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.cvChitFund;
      CardView cvChitFund = ViewBindings.findChildViewById(rootView, id);
      if (cvChitFund == null) {
        break missingId;
      }

      id = R.id.cvDailyDeposit;
      CardView cvDailyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (cvDailyDeposit == null) {
        break missingId;
      }

      id = R.id.cvLoan;
      CardView cvLoan = ViewBindings.findChildViewById(rootView, id);
      if (cvLoan == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.discountStructure;
      CustomTextView discountStructure = ViewBindings.findChildViewById(rootView, id);
      if (discountStructure == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.documentStatus;
      CustomTextView documentStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus == null) {
        break missingId;
      }

      id = R.id.documents;
      TextView documents = ViewBindings.findChildViewById(rootView, id);
      if (documents == null) {
        break missingId;
      }

      id = R.id.editRetailer;
      CustomTextView editRetailer = ViewBindings.findChildViewById(rootView, id);
      if (editRetailer == null) {
        break missingId;
      }

      id = R.id.imgChitFund;
      ImageView imgChitFund = ViewBindings.findChildViewById(rootView, id);
      if (imgChitFund == null) {
        break missingId;
      }

      id = R.id.imgDailyDeposit;
      ImageView imgDailyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imgDailyDeposit == null) {
        break missingId;
      }

      id = R.id.imgLoan;
      ImageView imgLoan = ViewBindings.findChildViewById(rootView, id);
      if (imgLoan == null) {
        break missingId;
      }

      id = R.id.imgShopInsurance;
      ImageView imgShopInsurance = ViewBindings.findChildViewById(rootView, id);
      if (imgShopInsurance == null) {
        break missingId;
      }

      id = R.id.increaseLimit;
      TextView increaseLimit = ViewBindings.findChildViewById(rootView, id);
      if (increaseLimit == null) {
        break missingId;
      }

      id = R.id.investNow;
      TextView investNow = ViewBindings.findChildViewById(rootView, id);
      if (investNow == null) {
        break missingId;
      }

      id = R.id.limitSeekBar;
      ConstraintLayout limitSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (limitSeekBar == null) {
        break missingId;
      }

      id = R.id.linearShop;
      LinearLayout linearShop = ViewBindings.findChildViewById(rootView, id);
      if (linearShop == null) {
        break missingId;
      }

      id = R.id.loanContainer;
      ConstraintLayout loanContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanContainer == null) {
        break missingId;
      }

      id = R.id.loanMessage;
      TextView loanMessage = ViewBindings.findChildViewById(rootView, id);
      if (loanMessage == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomTextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a NestedScrollView fails here
      // with a ClassCastException, but only after every lookup above has succeeded, so a missing
      // earlier view is reported first.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Lookups go on against the same root after the cast, and a missing later view still leaves
      // through the same missing-id path.
      id = R.id.percentComplete;
      TextView percentComplete = ViewBindings.findChildViewById(rootView, id);
      if (percentComplete == null) {
        break missingId;
      }

      id = R.id.profileSeekBar;
      View profileSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeekBar == null) {
        break missingId;
      }

      id = R.id.remainingLimit;
      TextView remainingLimit = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimit == null) {
        break missingId;
      }

      id = R.id.remainingLimitValue;
      TextView remainingLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingLimitValue == null) {
        break missingId;
      }

      id = R.id.reports;
      CustomTextView reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.retailerMobile;
      TextView retailerMobile = ViewBindings.findChildViewById(rootView, id);
      if (retailerMobile == null) {
        break missingId;
      }

      id = R.id.retailerMobileValue;
      TextView retailerMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (retailerMobileValue == null) {
        break missingId;
      }

      id = R.id.retailerName;
      TextView retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.retailerNameValue;
      TextView retailerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameValue == null) {
        break missingId;
      }

      id = R.id.settings;
      CustomTextView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shopAddressValue;
      TextView shopAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (shopAddressValue == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopType;
      TextView shopType = ViewBindings.findChildViewById(rootView, id);
      if (shopType == null) {
        break missingId;
      }

      id = R.id.shopTypeValue;
      TextView shopTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeValue == null) {
        break missingId;
      }

      id = R.id.taleLoan;
      TextView taleLoan = ViewBindings.findChildViewById(rootView, id);
      if (taleLoan == null) {
        break missingId;
      }

      id = R.id.tds_certificate;
      CustomTextView tdsCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tdsCertificate == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.traning_video;
      CustomTextView traningVideo = ViewBindings.findChildViewById(rootView, id);
      if (traningVideo == null) {
        break missingId;
      }

      id = R.id.txtCustomerCareValue2;
      TextView txtCustomerCareValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCareValue2 == null) {
        break missingId;
      }

      id = R.id.txtDistributorName;
      TextView txtDistributorName = ViewBindings.findChildViewById(rootView, id);
      if (txtDistributorName == null) {
        break missingId;
      }

      id = R.id.txtRMName;
      TextView txtRMName = ViewBindings.findChildViewById(rootView, id);
      if (txtRMName == null) {
        break missingId;
      }

      id = R.id.txtShopInsurance;
      TextView txtShopInsurance = ViewBindings.findChildViewById(rootView, id);
      if (txtShopInsurance == null) {
        break missingId;
      }

      id = R.id.txtUpto50Lac;
      TextView txtUpto50Lac = ViewBindings.findChildViewById(rootView, id);
      if (txtUpto50Lac == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerCare;
      TextView txtViewCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerCare == null) {
        break missingId;
      }

      id = R.id.txtViewCustomerCareValue1;
      TextView txtViewCustomerCareValue1 = ViewBindings.findChildViewById(rootView, id);
      if (txtViewCustomerCareValue1 == null) {
        break missingId;
      }

      id = R.id.txtViewDistributorDetails;
      TextView txtViewDistributorDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDistributorDetails == null) {
        break missingId;
      }

      id = R.id.txtViewRMDerails;
      TextView txtViewRMDerails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRMDerails == null) {
        break missingId;
      }

      id = R.id.userLimit;
      TextView userLimit = ViewBindings.findChildViewById(rootView, id);
      if (userLimit == null) {
        break missingId;
      }

      id = R.id.userLimitValue;
      TextView userLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (userLimitValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. rootView is cast
      // again, and nestedScrollView is that same object, so the binding's two root references are
      // identical.
      return new ContentScrollingBinding((NestedScrollView) rootView, bankDetails, bankStatus,
          bankStatusProgress, cardView4, chitContainer, chitDescription, chitFundText, creditLimit,
          cvChitFund, cvDailyDeposit, cvLoan, detailsText, discountStructure, divider, divider1,
          divider11, divider12, divider2, divider3, divider4, divider5, divider6, divider7, divider9,
          documentStatus, documents, editRetailer, imgChitFund, imgDailyDeposit, imgLoan,
          imgShopInsurance, increaseLimit, investNow, limitSeekBar, linearShop, loanContainer,
          loanMessage, logout, nestedScrollView, percentComplete, profileSeekBar, remainingLimit,
          remainingLimitValue, reports, retailerMobile, retailerMobileValue, retailerName,
          retailerNameValue, settings, shopAddressValue, shopName, shopType, shopTypeValue, taleLoan,
          tdsCertificate, textView1, textView2, textView3, traningVideo, txtCustomerCareValue2,
          txtDistributorName, txtRMName, txtShopInsurance, txtUpto50Lac, txtViewCustomerCare,
          txtViewCustomerCareValue1, txtViewDistributorDetails, txtViewRMDerails, userLimit,
          userLimitValue);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so a
    // missing documents view yields a name ending in id/documents. That text is easier to match
    // against the layout than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
