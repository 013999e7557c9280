/*
 * Binds the UTI main layout: a ConstraintLayout root with the btnNext button, the
 * frameLodeFragment FrameLayout, relativeLayout3 and the txtTimer text view. inflate creates the
 * tree from R.layout.activity_uti_main, optionally attaches it to a parent and then calls bind.
 * bind resolves the four views by ID in that order. If any is absent, bind throws a
 * NullPointerException naming it, so callers that hold an instance can use every field without
 * null checks.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityUtiMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout frameLodeFragment;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView txtTimer;

  private ActivityUtiMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout frameLodeFragment, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameLodeFragment = frameLodeFragment;
    this.relativeLayout3 = relativeLayout3;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtiMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent is passed only so layout parameters
    // match it, and attachment happens on the next lines.
    View root = inflater.inflate(R.layout.activity_uti_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtiMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup first records its ID in id, so after a break the exception reports exactly the
    // missing view, for example txtTimer when the first three were found.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frameLodeFragment;
      FrameLayout frameLodeFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameLodeFragment == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must also be a ConstraintLayout
      // or the cast throws.
      return new ActivityUtiMainBinding((ConstraintLayout) rootView, btnNext, frameLodeFragment,
          relativeLayout3, txtTimer);
    }
    // Resolves the recorded ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
