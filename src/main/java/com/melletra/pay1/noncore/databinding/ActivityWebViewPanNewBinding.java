/*
 * Connects the activity_web_view_pan_new layout to a binding that keeps only the LinearLayout root
 * and no child views. inflate creates the tree from that layout and hands the root to bind, which
 * rejects null and casts it.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletra.pay1.noncore.R;

public final class ActivityWebViewPanNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWebViewPanNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewPanNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewPanNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens through addView, so a true flag
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_web_view_pan_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewPanNewBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null root at run time, so this check fails early with the
    // argument's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only when the layout's root is a LinearLayout; any other type throws
    // ClassCastException.
    return new ActivityWebViewPanNewBinding((LinearLayout) rootView);
  }
}
