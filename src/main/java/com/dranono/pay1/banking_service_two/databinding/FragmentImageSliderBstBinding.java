/*
 * Binds the fragment_image_slider_bst layout to a count label and a ViewPager under a
 * RelativeLayout root. inflate creates the tree, optionally adds it to a parent, then calls bind,
 * which resolves both children by id and throws on whichever is found missing first.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranono.pay1.banking_service_two.R;

public final class FragmentImageSliderBstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final ViewPager viewpager;

  private FragmentImageSliderBstBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lblCount, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.lblCount = lblCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSliderBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSliderBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by addView when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_slider_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSliderBstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Looked up first, so when both views are absent the error names lbl_count.
      id = R.id.lbl_count;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only with both children present. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new FragmentImageSliderBstBinding((RelativeLayout) rootView, lblCount, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
