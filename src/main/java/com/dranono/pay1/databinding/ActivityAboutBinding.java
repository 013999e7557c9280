/*
 * Binds activity_about, a LinearLayout root containing a RelativeLayout, three CustomTextViews
 * from the app's own ui.base package and one plain TextView. inflate inflates the layout and calls
 * bind. bind resolves all five children in order and throws naming the first absent one, so a
 * returned instance has every field set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Declared as CustomTextView, so the layout must use that class for this id; a plain TextView
   * there would fail the assignment cast in bind.
   */
  @NonNull
  public final CustomTextView ppTextView;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final CustomTextView tncTextView;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull CustomTextView ppTextView,
      @NonNull CustomTextView textView6, @NonNull TextView textViewVersion,
      @NonNull CustomTextView tncTextView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.ppTextView = ppTextView;
    this.textView6 = textView6;
    this.textViewVersion = textViewVersion;
    this.tncTextView = tncTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is detached and its root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first miss. If ppTextView is absent, id is R.id.ppTextView, and
    // textView6, textViewVersion and tncTextView are never searched.
    missingId: {
      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      CustomTextView ppTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      CustomTextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, and the root cast requires a
      // LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, aboutLayout, ppTextView, textView6,
          textViewVersion, tncTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
