/*
 * Binds the activity_recharge layout to its three required child views, held as final fields so
 * callers skip repeated id lookups. Both inflate overloads end in bind, which checks every child
 * before the private constructor stores it, so a returned instance never holds a null view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView postpaidMsg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleProduct;

  private ActivityRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView postpaidMsg, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.postpaidMsg = postpaidMsg;
    this.recyclerView = recyclerView;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens next through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that was being
    // searched for.
    missingId: {
      id = R.id.postpaidMsg;
      TextView postpaidMsg = ViewBindings.findChildViewById(rootView, id);
      if (postpaidMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleProduct;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ActivityRechargeBinding((RelativeLayout) rootView, postpaidMsg, recyclerView,
          titleProduct);
    }
    // If recycler_view were missing, id is R.id.recycler_view here and the message ends with that
    // id's full resource name, of the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
