/*
 * Binds the fragment_indo_nepal_send_money layout, which holds two CardViews, two ImageViews, a
 * TabLayout and a HeightWrappingViewPager under a LinearLayout root. inflate inflates the layout
 * and passes its root to bind. bind finds the six views in field order and hands them to the
 * private constructor. The first id not found ends the lookups and raises an error naming that id.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.ui.HeightWrappingViewPager;

public final class FragmentIndoNepalSendMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvDomestic;

  @NonNull
  public final CardView cvIndoNepal;

  @NonNull
  public final ImageView imgIndo;

  @NonNull
  public final ImageView imgNepal;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as the app's HeightWrappingViewPager. The view with id viewpager must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeightWrappingViewPager viewpager;

  private FragmentIndoNepalSendMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvDomestic, @NonNull CardView cvIndoNepal, @NonNull ImageView imgIndo,
      @NonNull ImageView imgNepal, @NonNull TabLayout tabLayout,
      @NonNull HeightWrappingViewPager viewpager) {
    this.rootView = rootView;
    this.cvDomestic = cvDomestic;
    this.cvIndoNepal = cvIndoNepal;
    this.imgIndo = imgIndo;
    this.imgNepal = imgNepal;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndoNepalSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndoNepalSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root comes back for bind. When attachToParent is true the root
    // is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_indo_nepal_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndoNepalSendMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // Example: if tab_layout is missing, the four views before it are found, id holds
    // R.id.tab_layout at the break, and the error names it.
    missingId: {
      id = R.id.cvDomestic;
      CardView cvDomestic = ViewBindings.findChildViewById(rootView, id);
      if (cvDomestic == null) {
        break missingId;
      }

      id = R.id.cvIndoNepal;
      CardView cvIndoNepal = ViewBindings.findChildViewById(rootView, id);
      if (cvIndoNepal == null) {
        break missingId;
      }

      id = R.id.imgIndo;
      ImageView imgIndo = ViewBindings.findChildViewById(rootView, id);
      if (imgIndo == null) {
        break missingId;
      }

      id = R.id.imgNepal;
      ImageView imgNepal = ViewBindings.findChildViewById(rootView, id);
      if (imgNepal == null) {
        break missingId;
      }

      // The tabLayout field takes its name from the layout id tab_layout.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      HeightWrappingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All six views exist at this point, and the root cast needs a LinearLayout root element.
      return new FragmentIndoNepalSendMoneyBinding((LinearLayout) rootView, cvDomestic,
          cvIndoNepal, imgIndo, imgNepal, tabLayout, viewpager);
    }
    // Resource name of the id that failed, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
