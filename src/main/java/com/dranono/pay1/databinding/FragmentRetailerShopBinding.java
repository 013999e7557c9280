/*
 * Binds the views of the fragment_retailer_shop layout to typed, final fields so callers reach
 * them without their own id lookups. Both inflate overloads build the view tree and hand its root
 * to bind, and bind can also be called on a tree that was inflated elsewhere. bind finds 26 child
 * views by id, one after another, and calls the private constructor only when every one was found,
 * so a binding never exists with a field unset. The first id that cannot be found ends bind with a
 * NullPointerException naming that id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class FragmentRetailerShopBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view object bind received, cast to
   * RelativeLayout, not a new view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view found under the root by the id of the same name; being
   * final, it keeps pointing at that tree, so a new tree needs a new call to inflate or bind.
   */
  @NonNull
  public final EditText area;

  @NonNull
  public final ProgressBar backProgress;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final ProgressBar frontProgress;

  @NonNull
  public final ImageView gpsLocation;

  @NonNull
  public final ImageView imgShopOne;

  @NonNull
  public final ImageView imgShopTwo;

  @NonNull
  public final TextView locality;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final TextView percentage;

  /**
   * Typed as plain View, so only View methods are reachable through this field, and its lookup in
   * bind accepts a view of any class.
   */
  @NonNull
  public final View profileSeekBar;

  @NonNull
  public final ConstraintLayout profileSeekBarContainer;

  @NonNull
  public final ImageView retailerGraphics;

  @NonNull
  public final CardView retailerProfileDetailsCard;

  @NonNull
  public final EditText shopAddress;

  @NonNull
  public final Spinner shopAreaSpinner;

  /**
   * This CustomTextView comes from com.dranono.pay1.lib.UIComponent, a different class from the
   * one in com.dranono.pay1.ui.base used by FragmentSaveTransactionBinding.
   */
  @NonNull
  public final CustomTextView shopCategory;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final EditText shopSize;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Spinner turnoverSpinner;

  @NonNull
  public final TextView txtShopOne;

  @NonNull
  public final TextView txtShopTwo;

  /**
   * Private, so the only instances come from bind after every lookup succeeded; the arguments are
   * stored unchecked and rely on bind never passing null.
   */
  private FragmentRetailerShopBinding(@NonNull RelativeLayout rootView, @NonNull EditText area,
      @NonNull ProgressBar backProgress, @NonNull CardView cardOne,
      @NonNull ProgressBar frontProgress, @NonNull ImageView gpsLocation,
      @NonNull ImageView imgShopOne, @NonNull ImageView imgShopTwo, @NonNull TextView locality,
      @NonNull RelativeLayout locationContainer, @NonNull TextView percentage,
      @NonNull View profileSeekBar, @NonNull ConstraintLayout profileSeekBarContainer,
      @NonNull ImageView retailerGraphics, @NonNull CardView retailerProfileDetailsCard,
      @NonNull EditText shopAddress, @NonNull Spinner shopAreaSpinner,
      @NonNull CustomTextView shopCategory, @NonNull EditText shopName, @NonNull EditText shopSize,
      @NonNull TextView submit, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textView3, @NonNull Spinner turnoverSpinner, @NonNull TextView txtShopOne,
      @NonNull TextView txtShopTwo) {
    this.rootView = rootView;
    this.area = area;
    this.backProgress = backProgress;
    this.cardOne = cardOne;
    this.frontProgress = frontProgress;
    this.gpsLocation = gpsLocation;
    this.imgShopOne = imgShopOne;
    this.imgShopTwo = imgShopTwo;
    this.locality = locality;
    this.locationContainer = locationContainer;
    this.percentage = percentage;
    this.profileSeekBar = profileSeekBar;
    this.profileSeekBarContainer = profileSeekBarContainer;
    this.retailerGraphics = retailerGraphics;
    this.retailerProfileDetailsCard = retailerProfileDetailsCard;
    this.shopAddress = shopAddress;
    this.shopAreaSpinner = shopAreaSpinner;
    this.shopCategory = shopCategory;
    this.shopName = shopName;
    this.shopSize = shopSize;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.textView3 = textView3;
    this.turnoverSpinner = turnoverSpinner;
    this.txtShopOne = txtShopOne;
    this.txtShopTwo = txtShopTwo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast; every call returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build LayoutParams from, so the root's own
   * layout attributes take effect only once the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRetailerShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs; an
    // attaching inflate would return parent instead. Passing parent still lets the inflater build
    // LayoutParams that suit it, which addView below uses.
    View root = inflater.inflate(R.layout.fragment_retailer_shop, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views under rootView and returns null when none
   * has the id; rootView itself must be this layout's RelativeLayout, since it is cast after all
   * lookups.
   */
  @NonNull
  public static FragmentRetailerShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first of
      // them; with area and submit both absent, it reports area.
      id = R.id.area;
      // The result is cast to EditText on assignment, so a view with this id but another class
      // throws ClassCastException here instead of reaching the null check; each typed lookup below
      // behaves the same.
      EditText area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.backProgress;
      ProgressBar backProgress = ViewBindings.findChildViewById(rootView, id);
      if (backProgress == null) {
        break missingId;
      }

      id = R.id.cardOne;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.frontProgress;
      ProgressBar frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.gpsLocation;
      ImageView gpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (gpsLocation == null) {
        break missingId;
      }

      id = R.id.imgShopOne;
      ImageView imgShopOne = ViewBindings.findChildViewById(rootView, id);
      if (imgShopOne == null) {
        break missingId;
      }

      id = R.id.imgShopTwo;
      ImageView imgShopTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgShopTwo == null) {
        break missingId;
      }

      id = R.id.locality;
      TextView locality = ViewBindings.findChildViewById(rootView, id);
      if (locality == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      RelativeLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.profileSeekBar;
      View profileSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeekBar == null) {
        break missingId;
      }

      id = R.id.profileSeekBarContainer;
      ConstraintLayout profileSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.retailerGraphics;
      ImageView retailerGraphics = ViewBindings.findChildViewById(rootView, id);
      if (retailerGraphics == null) {
        break missingId;
      }

      id = R.id.retailerProfileDetailsCard;
      CardView retailerProfileDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (retailerProfileDetailsCard == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      EditText shopAddress = ViewBindings.findChildViewById(rootView, id);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopAreaSpinner;
      Spinner shopAreaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (shopAreaSpinner == null) {
        break missingId;
      }

      id = R.id.shopCategory;
      CustomTextView shopCategory = ViewBindings.findChildViewById(rootView, id);
      if (shopCategory == null) {
        break missingId;
      }

      id = R.id.shopName;
      EditText shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopSize;
      EditText shopSize = ViewBindings.findChildViewById(rootView, id);
      if (shopSize == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.turnoverSpinner;
      Spinner turnoverSpinner = ViewBindings.findChildViewById(rootView, id);
      if (turnoverSpinner == null) {
        break missingId;
      }

      id = R.id.txtShopOne;
      TextView txtShopOne = ViewBindings.findChildViewById(rootView, id);
      if (txtShopOne == null) {
        break missingId;
      }

      id = R.id.txtShopTwo;
      TextView txtShopTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTwo == null) {
        break missingId;
      }

      // The root's class is checked only here, after all 26 lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException even when every child was found.
      return new FragmentRetailerShopBinding((RelativeLayout) rootView, area, backProgress, cardOne,
          frontProgress, gpsLocation, imgShopOne, imgShopTwo, locality, locationContainer,
          percentage, profileSeekBar, profileSeekBarContainer, retailerGraphics,
          retailerProfileDetailsCard, shopAddress, shopAreaSpinner, shopCategory, shopName,
          shopSize, submit, text1, text2, textView3, turnoverSpinner, txtShopOne, txtShopTwo);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives a name of
    // the form package:id/entry, so the message shows the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partial binding keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
