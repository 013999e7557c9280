/*
 * Binds the mobile number update layout: a TextInputLayout, the EditText with the mobileNumber id
 * and the update button. inflate produces the tree and passes the root to bind, which checks the
 * three ids in that order and constructs the binding only when all are found. The binding holds
 * those views and the RelativeLayout root and adds no behaviour of its own.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LoanActivityUpdateMobileSgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * mobileContainer and mobileNumber are looked up independently by id, so each must carry its own
   * id in the layout.
   */
  @NonNull
  public final TextInputLayout mobileContainer;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button update;

  private LoanActivityUpdateMobileSgBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout mobileContainer, @NonNull EditText mobileNumber,
      @NonNull Button update) {
    this.rootView = rootView;
    this.mobileContainer = mobileContainer;
    this.mobileNumber = mobileNumber;
    this.update = update;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityUpdateMobileSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityUpdateMobileSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true then adds the root to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.loan_activity_update_mobile_sg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityUpdateMobileSgBinding bind(@NonNull View rootView) {
    int id;
    // On the first null result id still names that view; if mobileNumber is missing, the update
    // button is never looked up.
    missingId: {
      id = R.id.mobileContainer;
      TextInputLayout mobileContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileContainer == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = (Button) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      return new LoanActivityUpdateMobileSgBinding((RelativeLayout) rootView, mobileContainer,
          mobileNumber, update);
    }
    // The message carries the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
