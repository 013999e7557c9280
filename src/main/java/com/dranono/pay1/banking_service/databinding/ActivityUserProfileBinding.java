/*
 * Holds references to the views of the activity_user_profile layout. These are two EditText fields
 * with their TextInputLayout wrappers, two plain View fields, and personal-details and
 * shop-details sections with their titles and inner LinearLayouts. They also include labels, a
 * group of six shop category checkboxes and a pair of shop ownership checkboxes. The static
 * inflate methods build the view tree and pass its root to bind, which looks up all 24 child ids
 * one after another and only then calls the private constructor, so every public field is non-null
 * in any instance that exists. If even one id is absent, bind throws before any binding is created
 * and reports that id by resource name.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Immutable holder: every field is final and is filled only through bind, so a reference obtained
 * from this class never needs a null check on its views.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText and its TextInputLayout are resolved by separate ids, so a layout that keeps only
   * the wrapper's id fails in bind.
   */
  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final TextInputLayout contactNumberLayout;

  /**
   * line1 and line2 are typed only as View, so bind accepts any widget class under those ids and
   * callers get no subclass methods.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout personalDetailsLayout;

  @NonNull
  public final LinearLayout personalDetailsLinearLayout;

  @NonNull
  public final TextView personalDetailsTitle;

  @NonNull
  public final TextView shopCategoryLabel;

  /**
   * The six category checkboxes are separate fields with no grouping in this class, so reading the
   * chosen categories means checking each one; nothing here stops several from being checked at
   * once.
   */
  @NonNull
  public final CheckBox shopCategoryValue1;

  @NonNull
  public final CheckBox shopCategoryValue2;

  @NonNull
  public final CheckBox shopCategoryValue3;

  @NonNull
  public final CheckBox shopCategoryValue4;

  @NonNull
  public final CheckBox shopCategoryValue5;

  @NonNull
  public final CheckBox shopCategoryValue6;

  @NonNull
  public final RelativeLayout shopDetailsLayout;

  @NonNull
  public final LinearLayout shopDetailsLinearLayout;

  @NonNull
  public final TextView shopDetailsTitle;

  @NonNull
  public final TextView shopLabel;

  @NonNull
  public final TextView shopOwnershipLabel;

  /**
   * Likewise, nothing in this class makes the two ownership checkboxes mutually exclusive.
   */
  @NonNull
  public final CheckBox shopOwnershipValue1;

  @NonNull
  public final CheckBox shopOwnershipValue2;

  @NonNull
  public final TextView shopValue;

  @NonNull
  public final TextInputLayout userNameLayout;

  @NonNull
  public final EditText userNameValue;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * parameter order matches both the field order and the call at the end of bind.
   */
  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contactNumber, @NonNull TextInputLayout contactNumberLayout,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout personalDetailsLayout,
      @NonNull LinearLayout personalDetailsLinearLayout, @NonNull TextView personalDetailsTitle,
      @NonNull TextView shopCategoryLabel, @NonNull CheckBox shopCategoryValue1,
      @NonNull CheckBox shopCategoryValue2, @NonNull CheckBox shopCategoryValue3,
      @NonNull CheckBox shopCategoryValue4, @NonNull CheckBox shopCategoryValue5,
      @NonNull CheckBox shopCategoryValue6, @NonNull RelativeLayout shopDetailsLayout,
      @NonNull LinearLayout shopDetailsLinearLayout, @NonNull TextView shopDetailsTitle,
      @NonNull TextView shopLabel, @NonNull TextView shopOwnershipLabel,
      @NonNull CheckBox shopOwnershipValue1, @NonNull CheckBox shopOwnershipValue2,
      @NonNull TextView shopValue, @NonNull TextInputLayout userNameLayout,
      @NonNull EditText userNameValue) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactNumberLayout = contactNumberLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.personalDetailsLayout = personalDetailsLayout;
    this.personalDetailsLinearLayout = personalDetailsLinearLayout;
    this.personalDetailsTitle = personalDetailsTitle;
    this.shopCategoryLabel = shopCategoryLabel;
    this.shopCategoryValue1 = shopCategoryValue1;
    this.shopCategoryValue2 = shopCategoryValue2;
    this.shopCategoryValue3 = shopCategoryValue3;
    this.shopCategoryValue4 = shopCategoryValue4;
    this.shopCategoryValue5 = shopCategoryValue5;
    this.shopCategoryValue6 = shopCategoryValue6;
    this.shopDetailsLayout = shopDetailsLayout;
    this.shopDetailsLinearLayout = shopDetailsLinearLayout;
    this.shopDetailsTitle = shopDetailsTitle;
    this.shopLabel = shopLabel;
    this.shopOwnershipLabel = shopOwnershipLabel;
    this.shopOwnershipValue1 = shopOwnershipValue1;
    this.shopOwnershipValue2 = shopOwnershipValue2;
    this.shopValue = shopValue;
    this.userNameLayout = userNameLayout;
    this.userNameValue = userNameValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the layout's RelativeLayout root
    // rather than parent, while still letting parent create layout params for it; attachment is
    // then done explicitly so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids; findChildViewById searches the children
   * of rootView for each id, and the first failure ends the search.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several ids are missing only the earliest is
    // reported; for example, if both shop_label and user_name_value are absent, the message names
    // shop_label.
    missingId: {
      id = R.id.contact_number;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contact_number_layout;
      TextInputLayout contactNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.personal_details_layout;
      RelativeLayout personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_linear_layout;
      LinearLayout personalDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.personal_details_title;
      TextView personalDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsTitle == null) {
        break missingId;
      }

      id = R.id.shop_category_label;
      TextView shopCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryLabel == null) {
        break missingId;
      }

      id = R.id.shop_category_value1;
      CheckBox shopCategoryValue1 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue1 == null) {
        break missingId;
      }

      id = R.id.shop_category_value2;
      CheckBox shopCategoryValue2 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue2 == null) {
        break missingId;
      }

      id = R.id.shop_category_value3;
      CheckBox shopCategoryValue3 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue3 == null) {
        break missingId;
      }

      id = R.id.shop_category_value4;
      CheckBox shopCategoryValue4 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue4 == null) {
        break missingId;
      }

      id = R.id.shop_category_value5;
      CheckBox shopCategoryValue5 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue5 == null) {
        break missingId;
      }

      id = R.id.shop_category_value6;
      CheckBox shopCategoryValue6 = ViewBindings.findChildViewById(rootView, id);
      if (shopCategoryValue6 == null) {
        break missingId;
      }

      id = R.id.shop_details_layout;
      RelativeLayout shopDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsLayout == null) {
        break missingId;
      }

      id = R.id.shop_details_linear_layout;
      LinearLayout shopDetailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.shop_details_title;
      TextView shopDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsTitle == null) {
        break missingId;
      }

      id = R.id.shop_label;
      TextView shopLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopLabel == null) {
        break missingId;
      }

      id = R.id.shop_ownership_label;
      TextView shopOwnershipLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopOwnershipLabel == null) {
        break missingId;
      }

      id = R.id.shop_ownership_value1;
      CheckBox shopOwnershipValue1 = ViewBindings.findChildViewById(rootView, id);
      if (shopOwnershipValue1 == null) {
        break missingId;
      }

      id = R.id.shop_ownership_value2;
      CheckBox shopOwnershipValue2 = ViewBindings.findChildViewById(rootView, id);
      if (shopOwnershipValue2 == null) {
        break missingId;
      }

      id = R.id.shop_value;
      TextView shopValue = ViewBindings.findChildViewById(rootView, id);
      if (shopValue == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      TextInputLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_value;
      EditText userNameValue = ViewBindings.findChildViewById(rootView, id);
      if (userNameValue == null) {
        break missingId;
      }

      // Only reached after all 24 lookups returned views; rootView must itself be a
      // RelativeLayout, otherwise this cast throws ClassCastException instead of the
      // NullPointerException below.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, contactNumber,
          contactNumberLayout, line1, line2, personalDetailsLayout, personalDetailsLinearLayout,
          personalDetailsTitle, shopCategoryLabel, shopCategoryValue1, shopCategoryValue2,
          shopCategoryValue3, shopCategoryValue4, shopCategoryValue5, shopCategoryValue6,
          shopDetailsLayout, shopDetailsLinearLayout, shopDetailsTitle, shopLabel,
          shopOwnershipLabel, shopOwnershipValue1, shopOwnershipValue2, shopValue, userNameLayout,
          userNameValue);
    }
    // id keeps the last value assigned before the break, which is the id that failed, and
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time rather than later,
    // when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
