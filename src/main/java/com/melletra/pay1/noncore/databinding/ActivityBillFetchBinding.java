/*
 * Turns the bill-fetch layout into one object with a typed field for each required view. Both
 * inflate overloads load the layout and pass its root to bind. bind looks up each child by id and
 * either returns the binding or throws an exception naming the first id it could not find. The
 * root must be a ConstraintLayout. The include child is wrapped in its own
 * LayoutCashNewCustomerBinding, so a failure inside that nested bind also stops this one.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityBillFetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TextInputEditText edtAgentMobile;

  /**
   * Wraps the included layout in its own binding, so its children are reached through this field;
   * include4 below stays a plain View with no nested binding.
   */
  @NonNull
  public final LayoutCashNewCustomerBinding include;

  @NonNull
  public final View include4;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Private, so an instance only comes from bind, after all seven views have been found non-null.
   */
  private ActivityBillFetchBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed,
      @NonNull TextInputEditText edtAgentMobile, @NonNull LayoutCashNewCustomerBinding include,
      @NonNull View include4, @NonNull LinearLayout llDynamic, @NonNull ScrollView scrollView2,
      @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.edtAgentMobile = edtAgentMobile;
    this.include = include;
    this.include4 = include4;
    this.llDynamic = llDynamic;
    this.scrollView2 = scrollView2;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout root for bind. Attaching is then done by hand. If attachToParent is
    // true but parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_fetch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillFetchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.edtAgentMobile;
      TextInputEditText edtAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtAgentMobile == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view exception, which names an id inside the
      // included layout rather than one of this layout's ids.
      LayoutCashNewCustomerBinding binding_include = LayoutCashNewCustomerBinding.bind(include);

      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout.
      return new ActivityBillFetchBinding((ConstraintLayout) rootView, btnProceed, edtAgentMobile,
          binding_include, include4, llDynamic, scrollView2, textInputLayout2);
    }
    // Only reached through a break. For example, if edtAgentMobile is absent, id still holds
    // R.id.edtAgentMobile, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
