/*
 * Binds the item_top_up_history layout, a LinearLayout root with two text views, date and topup.
 * Both inflate overloads end in bind, which finds date and then topup and builds the holder. If
 * either is missing, it throws a NullPointerException naming the first id it could not find.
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

public final class ItemTopUpHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView topup;

  private ItemTopUpHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView topup) {
    this.rootView = rootView;
    this.date = date;
    this.topup = topup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // view is added after inflating so that bind receives the root, not the parent.
    View root = inflater.inflate(R.layout.item_top_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.topup;
      TextView topup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new ItemTopUpHistoryBinding((LinearLayout) rootView, date, topup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
