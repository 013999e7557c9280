/*
 * Wraps the fragment_customer_login layout, which has a RelativeLayout root holding a CardView
 * that contains a mobile-number EditText, a TabLayout and a ViewPager. The inflate overloads
 * create the tree, optionally add it to a parent, and delegate to bind. bind checks for the four
 * children in order. If one is missing it throws with that view's resource name; otherwise it
 * returns a binding whose fields hold them.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletra.pay1.noncore.R;

public final class FragmentCustomerLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both mobileContainer and mobileNumber are bound directly, so callers can reach the EditText
   * without going through the card.
   */
  @NonNull
  public final CardView mobileContainer;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCustomerLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView mobileContainer, @NonNull EditText mobileNumber,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mobileContainer = mobileContainer;
    this.mobileNumber = mobileNumber;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached to anything and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The attachToParent flag is handled by the addView call
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLoginBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    missingId: {
      id = R.id.mobileContainer;
      CardView mobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      // The layout id is tab_layout while the field is tabLayout. Renaming the field does not
      // change which view is found, but renaming the id in the layout does.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all four lookups, so a missing child is reported
      // before a wrong root type.
      return new FragmentCustomerLoginBinding((RelativeLayout) rootView, mobileContainer,
          mobileNumber, tabLayout, viewpager);
    }
    // id holds the last value assigned before the break, so the message names the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
