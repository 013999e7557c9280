/*
 * Wraps R.layout.activity_money_transfer_home and binds one child, a FrameLayout found by id, plus
 * the LinearLayout root, which is exposed both through getRoot and as the drawerLayout field.
 * Either inflate overload reaches bind, which throws naming the id if the FrameLayout is absent
 * and otherwise builds the binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityMoneyTransferHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as the private rootView; bind casts the root and passes it twice.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  private ActivityMoneyTransferHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout drawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyTransferHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyTransferHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_transfer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyTransferHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing child view.
    int id;
    // There is only one lookup, so a break always means R.id.container was not found under the
    // root.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is reused here, so a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      return new ActivityMoneyTransferHomeBinding((LinearLayout) rootView, container, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
