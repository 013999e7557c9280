/*
 * Binds the rangebar layout, a LinearLayout root holding nine child views found by id: two thumb
 * ImageViews, left, middle and right bar views, a middle view, a nested LinearLayout and min and
 * max TextViews. inflate builds the tree and passes its root to bind. bind looks the children up
 * one at a time and returns a binding only when all are found; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RangebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View leftBar;

  @NonNull
  public final ImageView leftThumb;

  @NonNull
  public final LinearLayout llRangeSeekbar;

  @NonNull
  public final RelativeLayout middleBar;

  @NonNull
  public final View middleView;

  @NonNull
  public final View rightBar;

  @NonNull
  public final ImageView rightThumb;

  @NonNull
  public final TextView tvRangeMax;

  @NonNull
  public final TextView tvRangeMin;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field is null.
   */
  private RangebarBinding(@NonNull LinearLayout rootView, @NonNull View leftBar,
      @NonNull ImageView leftThumb, @NonNull LinearLayout llRangeSeekbar,
      @NonNull RelativeLayout middleBar, @NonNull View middleView, @NonNull View rightBar,
      @NonNull ImageView rightThumb, @NonNull TextView tvRangeMax, @NonNull TextView tvRangeMin) {
    this.rootView = rootView;
    this.leftBar = leftBar;
    this.leftThumb = leftThumb;
    this.llRangeSeekbar = llRangeSeekbar;
    this.middleBar = middleBar;
    this.middleView = middleView;
    this.rightBar = rightBar;
    this.rightThumb = rightThumb;
    this.tvRangeMax = tvRangeMax;
    this.tvRangeMin = tvRangeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the bar stays detached and layout parameters on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated LinearLayout rather than the parent;
    // addView attaches it afterwards only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rangebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangebarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed, which the message below names.
    int id;
    missingId: {
      id = R.id.left_bar;
      // findChildViewById searches the views under rootView and returns the match as the declared
      // type, so a view with this id but another class throws ClassCastException.
      View leftBar = ViewBindings.findChildViewById(rootView, id);
      if (leftBar == null) {
        break missingId;
      }

      id = R.id.left_thumb;
      ImageView leftThumb = ViewBindings.findChildViewById(rootView, id);
      if (leftThumb == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are missing, for example left_thumb and
      // tv_range_min, only the first in this order, left_thumb, is reported.
      id = R.id.ll_range_seekbar;
      LinearLayout llRangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llRangeSeekbar == null) {
        break missingId;
      }

      id = R.id.middle_bar;
      RelativeLayout middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.right_bar;
      View rightBar = ViewBindings.findChildViewById(rootView, id);
      if (rightBar == null) {
        break missingId;
      }

      id = R.id.right_thumb;
      ImageView rightThumb = ViewBindings.findChildViewById(rootView, id);
      if (rightThumb == null) {
        break missingId;
      }

      id = R.id.tv_range_max;
      TextView tvRangeMax = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMax == null) {
        break missingId;
      }

      id = R.id.tv_range_min;
      TextView tvRangeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeMin == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new RangebarBinding((LinearLayout) rootView, leftBar, leftThumb, llRangeSeekbar,
          middleBar, middleView, rightBar, rightThumb, tvRangeMax, tvRangeMin);
    }
    // getResourceName turns the numeric id into its qualified name, so a missing tv_range_max
    // gives a message ending in id/tv_range_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
