/*
 * Binds the loan_icon_profile_pic layout, a FrameLayout root holding the profilePic and
 * profilePicIndicator images. inflate builds it detached, attaches it through addView only when
 * asked, and calls bind, which finds profilePic and then profilePicIndicator and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanIconProfilePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final ImageView profilePicIndicator;

  private LoanIconProfilePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView profilePic,
      @NonNull ImageView profilePicIndicator) {
    this.rootView = rootView;
    this.profilePic = profilePic;
    this.profilePicIndicator = profilePicIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanIconProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so no layout parameters come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanIconProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_icon_profile_pic, parent, false);
    // A null parent with attachToParent true makes this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanIconProfilePicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // profilePic is checked first, so when both views are absent only profilePic is named in the
      // exception.
      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profilePicIndicator;
      ImageView profilePicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (profilePicIndicator == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another view type makes the cast throw ClassCastException.
      return new LoanIconProfilePicBinding((FrameLayout) rootView, profilePic, profilePicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
