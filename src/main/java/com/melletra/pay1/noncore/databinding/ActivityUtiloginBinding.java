/*
 * Connects the activity_utilogin layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up the login button and the two edit texts by id and keeps them
 * with the ConstraintLayout root. A binding is returned only when all three views are found;
 * otherwise bind throws a NullPointerException naming the missing id.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityUtiloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtUtiId;

  @NonNull
  public final EditText edtUtiPassword;

  private ActivityUtiloginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtUtiId, @NonNull EditText edtUtiPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtUtiId = edtUtiId;
    this.edtUtiPassword = edtUtiPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtiloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtiloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the attach step below is the only one that runs.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_utilogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtiloginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The lookups run in this fixed order and the first null jumps past the return. If both edit
    // texts were absent, only edtUtiId would be reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtUtiId;
      EditText edtUtiId = ViewBindings.findChildViewById(rootView, id);
      if (edtUtiId == null) {
        break missingId;
      }

      id = R.id.edtUtiPassword;
      EditText edtUtiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUtiPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityUtiloginBinding((ConstraintLayout) rootView, btnLogin, edtUtiId,
          edtUtiPassword);
    }
    // getResourceName turns the int id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
