/*
 * Binds the views of the activity_rekyc layout to final fields, including a nested binding for the
 * included toolbar. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the ids in order, wraps the toolbar view in a ToolbarBinding, and throws a
 * NullPointerException naming the first id that returns no view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityRekycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueVerification;

  @NonNull
  public final LinearLayout llParantLayout;

  /**
   * Holds the ToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDaysRemaning;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtSkip;

  private ActivityRekycBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueVerification, @NonNull LinearLayout llParantLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtDaysRemaning,
      @NonNull TextView txtHeader, @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.btnContinueVerification = btnContinueVerification;
    this.llParantLayout = llParantLayout;
    this.toolbar = toolbar;
    this.txtDaysRemaning = txtDaysRemaning;
    this.txtHeader = txtHeader;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRekycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRekycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to inflate, so root is always the layout root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRekycBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnContinueVerification;
      Button btnContinueVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueVerification == null) {
        break missingId;
      }

      id = R.id.llParantLayout;
      LinearLayout llParantLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParantLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind is never handed null. Its
      // result, not the raw view, is what the constructor receives.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtDaysRemaning;
      TextView txtDaysRemaning = ViewBindings.findChildViewById(rootView, id);
      if (txtDaysRemaning == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and the toolbar argument is the nested binding
      // built above.
      return new ActivityRekycBinding((LinearLayout) rootView, btnContinueVerification,
          llParantLayout, binding_toolbar, txtDaysRemaning, txtHeader, txtSkip);
    }
    // id holds whichever lookup came back null; for example, it is R.id.txtHeader when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
