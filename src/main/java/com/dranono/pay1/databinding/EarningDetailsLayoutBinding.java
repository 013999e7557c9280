/*
 * Binds the earning_details_layout, a LinearLayout root holding a nested LinearLayout, a ListView,
 * nine TextViews and three views typed only as View. Callers get an instance through an inflate
 * overload or by passing an existing root to bind. bind looks up all thirteen children by id in a
 * fixed order. It returns a binding only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * All fields are final and non-null, set once by the private constructor that only bind calls
 * after every lookup has succeeded.
 */
public final class EarningDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMobile;

  /**
   * mMobileList is the ListView from the layout. Nothing here sets its adapter or contents, so
   * that is left to the caller.
   */
  @NonNull
  public final ListView mMobileList;

  @NonNull
  public final TextView textProduct;

  @NonNull
  public final TextView textProduct1;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalIncome;

  @NonNull
  public final TextView textTotalIncome1;

  @NonNull
  public final TextView textTotalSale;

  @NonNull
  public final TextView textTotalTransaction;

  @NonNull
  public final TextView textTransaction;

  /**
   * view1, view11 and view111 are typed as plain View, so bind accepts any view class with those
   * ids. Callers must cast them before using subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view111;

  /**
   * The fourteen parameters are matched by position, and nine of them share the TextView type.
   * Reordering them in bind's call would compile but would bind text to the wrong views.
   */
  private EarningDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMobile, @NonNull ListView mMobileList,
      @NonNull TextView textProduct, @NonNull TextView textProduct1, @NonNull TextView textTotal,
      @NonNull TextView textTotalIncome, @NonNull TextView textTotalIncome1,
      @NonNull TextView textTotalSale, @NonNull TextView textTotalTransaction,
      @NonNull TextView textTransaction, @NonNull View view1, @NonNull View view11,
      @NonNull View view111) {
    this.rootView = rootView;
    this.layoutMobile = layoutMobile;
    this.mMobileList = mMobileList;
    this.textProduct = textProduct;
    this.textProduct1 = textProduct1;
    this.textTotal = textTotal;
    this.textTotalIncome = textTotalIncome;
    this.textTotalIncome1 = textTotalIncome1;
    this.textTotalSale = textTotalSale;
    this.textTotalTransaction = textTotalTransaction;
    this.textTransaction = textTransaction;
    this.view1 = view1;
    this.view11 = view11;
    this.view111 = view111;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and the layout_
    // attributes on its XML root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it below when attachToParent is
    // true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.earning_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningDetailsLayoutBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when a lookup returns null and control breaks out of
    // the labelled block, id identifies that missing view.
    int id;
    missingId: {
      // The checks run in this order and stop at the first null. For example, if textTotal and
      // view111 were both absent, the exception would name only textTotal.
      id = R.id.layoutMobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.mMobileList;
      ListView mMobileList = ViewBindings.findChildViewById(rootView, id);
      if (mMobileList == null) {
        break missingId;
      }

      id = R.id.textProduct;
      TextView textProduct = ViewBindings.findChildViewById(rootView, id);
      if (textProduct == null) {
        break missingId;
      }

      id = R.id.textProduct1;
      TextView textProduct1 = ViewBindings.findChildViewById(rootView, id);
      if (textProduct1 == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalIncome;
      TextView textTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (textTotalIncome == null) {
        break missingId;
      }

      id = R.id.textTotalIncome1;
      TextView textTotalIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (textTotalIncome1 == null) {
        break missingId;
      }

      id = R.id.textTotalSale;
      TextView textTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (textTotalSale == null) {
        break missingId;
      }

      id = R.id.textTotalTransaction;
      TextView textTotalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textTotalTransaction == null) {
        break missingId;
      }

      id = R.id.textTransaction;
      TextView textTransaction = ViewBindings.findChildViewById(rootView, id);
      if (textTransaction == null) {
        break missingId;
      }

      // These three lookups accept any view type, since their target fields are plain View. A
      // lookup still fails if no view with that id exists under the root.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // thirteen children were found.
      return new EarningDetailsLayoutBinding((LinearLayout) rootView, layoutMobile, mMobileList,
          textProduct, textProduct1, textTotal, textTotalIncome, textTotalIncome1, textTotalSale,
          textTotalTransaction, textTransaction, view1, view11, view111);
    }
    // getResourceName turns the stored numeric id into its resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
