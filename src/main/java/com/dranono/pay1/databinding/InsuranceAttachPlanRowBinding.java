/*
 * Inflates or wraps one plan-row layout and binds its four TextViews, textView1 through textView4,
 * under a LinearLayout root. Each inflate overload creates the root and passes it to bind. bind
 * fetches the four views in order and throws, naming the first absent id, so every field of a
 * returned binding is set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceAttachPlanRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private InsuranceAttachPlanRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceAttachPlanRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params and is not attached, so the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceAttachPlanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params matching parent's type, while
    // leaving the decision to add it to attachToParent.
    View root = inflater.inflate(R.layout.insurance_attach_plan_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceAttachPlanRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView1;
      // The lookup searches below rootView only, so the row's root cannot stand in for any of the
      // four TextViews.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the row's top element to be a LinearLayout.
      return new InsuranceAttachPlanRowBinding((LinearLayout) rootView, textView1, textView2,
          textView3, textView4);
    }
    // For example, if textView3 is missing, textView1 and textView2 pass, textView4 is not
    // checked, and the message names textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
