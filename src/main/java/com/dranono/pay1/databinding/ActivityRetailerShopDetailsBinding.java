/*
 * Binds the activity_retailer_shop_details layout to one typed field per view: EditText inputs,
 * two Spinners, ImageViews with ProgressBars, CardViews, layout containers and TextViews. inflate
 * creates the view tree and passes its root to bind, which looks up each of the 26 child IDs in
 * alphabetical order and stops at the first one that is absent. On success all views go to the
 * private constructor at once, so a binding either exists with every field set or is never
 * created, and its fields are final for its whole life.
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

public final class ActivityRetailerShopDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed only as View because bind looks it up without a cast, so any widget class carrying this
   * ID is accepted.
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

  @NonNull
  public final TextView shopCategory;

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
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references and checks nothing itself.
   */
  private ActivityRetailerShopDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText area, @NonNull ProgressBar backProgress, @NonNull CardView cardOne,
      @NonNull ProgressBar frontProgress, @NonNull ImageView gpsLocation,
      @NonNull ImageView imgShopOne, @NonNull ImageView imgShopTwo, @NonNull TextView locality,
      @NonNull RelativeLayout locationContainer, @NonNull TextView percentage,
      @NonNull View profileSeekBar, @NonNull ConstraintLayout profileSeekBarContainer,
      @NonNull ImageView retailerGraphics, @NonNull CardView retailerProfileDetailsCard,
      @NonNull EditText shopAddress, @NonNull Spinner shopAreaSpinner,
      @NonNull TextView shopCategory, @NonNull EditText shopName, @NonNull EditText shopSize,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailerShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached, without layout params
    // generated from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailerShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root rather than the
    // parent; the addView below does the attaching, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_retailer_shop_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an ID is missing it throws while the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRetailerShopDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; when a lookup returns null, the break leaves it set,
    // and the code after the block turns it into the error message.
    int id;
    // Labelled block used as the single failure exit: each null check breaks out to the shared
    // throw, while full success returns from inside the block and never reaches it.
    missingId: {
      id = R.id.area;
      // ViewBindings.findChildViewById searches beneath rootView, skipping rootView itself, and
      // returns null when no view has the ID; the cast throws ClassCastException if the view it
      // finds is not an EditText.
      EditText area = (EditText) ViewBindings.findChildViewById(rootView, R.id.area);
      if (area == null) {
        break missingId;
      }

      id = R.id.backProgress;
      ProgressBar backProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.backProgress);
      if (backProgress == null) {
        break missingId;
      }

      id = R.id.cardOne;
      CardView cardOne = (CardView) ViewBindings.findChildViewById(rootView, R.id.cardOne);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.frontProgress;
      ProgressBar frontProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.frontProgress);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.gpsLocation;
      ImageView gpsLocation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gpsLocation);
      if (gpsLocation == null) {
        break missingId;
      }

      id = R.id.imgShopOne;
      ImageView imgShopOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgShopOne);
      if (imgShopOne == null) {
        break missingId;
      }

      id = R.id.imgShopTwo;
      ImageView imgShopTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgShopTwo);
      if (imgShopTwo == null) {
        break missingId;
      }

      id = R.id.locality;
      TextView locality = (TextView) ViewBindings.findChildViewById(rootView, R.id.locality);
      if (locality == null) {
        break missingId;
      }

      id = R.id.locationContainer;
      RelativeLayout locationContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.locationContainer);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindings.findChildViewById(rootView, R.id.percentage);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.profileSeekBar;
      // No cast here, to match the plain View field; the only check is that some view with this ID
      // exists.
      View profileSeekBar = ViewBindings.findChildViewById(rootView, R.id.profileSeekBar);
      if (profileSeekBar == null) {
        break missingId;
      }

      id = R.id.profileSeekBarContainer;
      ConstraintLayout profileSeekBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.profileSeekBarContainer);
      if (profileSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.retailerGraphics;
      ImageView retailerGraphics = (ImageView) ViewBindings.findChildViewById(rootView, R.id.retailerGraphics);
      if (retailerGraphics == null) {
        break missingId;
      }

      id = R.id.retailerProfileDetailsCard;
      CardView retailerProfileDetailsCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.retailerProfileDetailsCard);
      if (retailerProfileDetailsCard == null) {
        break missingId;
      }

      id = R.id.shopAddress;
      EditText shopAddress = (EditText) ViewBindings.findChildViewById(rootView, R.id.shopAddress);
      if (shopAddress == null) {
        break missingId;
      }

      id = R.id.shopAreaSpinner;
      Spinner shopAreaSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.shopAreaSpinner);
      if (shopAreaSpinner == null) {
        break missingId;
      }

      id = R.id.shopCategory;
      TextView shopCategory = (TextView) ViewBindings.findChildViewById(rootView, R.id.shopCategory);
      if (shopCategory == null) {
        break missingId;
      }

      id = R.id.shopName;
      EditText shopName = (EditText) ViewBindings.findChildViewById(rootView, R.id.shopName);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopSize;
      EditText shopSize = (EditText) ViewBindings.findChildViewById(rootView, R.id.shopSize);
      if (shopSize == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.turnoverSpinner;
      Spinner turnoverSpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.turnoverSpinner);
      if (turnoverSpinner == null) {
        break missingId;
      }

      id = R.id.txtShopOne;
      TextView txtShopOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShopOne);
      if (txtShopOne == null) {
        break missingId;
      }

      id = R.id.txtShopTwo;
      TextView txtShopTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtShopTwo);
      if (txtShopTwo == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null. The arguments must follow the
      // constructor's parameter order, because several neighbouring parameters share a type, so a
      // swap would still compile.
      return new ActivityRetailerShopDetailsBinding((RelativeLayout) rootView, area, backProgress,
          cardOne, frontProgress, gpsLocation, imgShopOne, imgShopTwo, locality, locationContainer,
          percentage, profileSeekBar, profileSeekBarContainer, retailerGraphics,
          retailerProfileDetailsCard, shopAddress, shopAreaSpinner, shopCategory, shopName, shopSize,
          submit, text1, text2, textView3, turnoverSpinner, txtShopOne, txtShopTwo);
    }
    // Example: if every view up to shopAddress is found but shopAreaSpinner is not, id still holds
    // R.id.shopAreaSpinner here, and getResourceName returns a name of the form
    // package:id/shopAreaSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the ID's name; only the first missing ID in
    // lookup order is named, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
