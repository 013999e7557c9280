/*
 * Binds the activity_intro layout to typed fields. bind looks up three children by id and takes
 * the root itself as relativeLayout, and the inflate overloads hand bind a freshly inflated root.
 * If a lookup fails, bind throws with the missing id's name, so a built instance never holds a
 * null view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranono.pay1.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final VideoView exerciseVideo;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull VideoView exerciseVideo, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.exerciseVideo = exerciseVideo;
    this.pager = pager;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout's own root and not the parent.
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of this block with id set to the id that failed. For example, a
    // missing pager leads to a message ending in id/pager.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.exerciseVideo;
      VideoView exerciseVideo = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideo == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, so relativeLayout and getRoot() are the same
      // object. The cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ActivityIntroBinding((RelativeLayout) rootView, btnNext, exerciseVideo, pager,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
