/*
 * Binds the item_chose_tenure layout. Its root RelativeLayout is also exposed as clTop, and its
 * one looked-up child is txtDays. inflate passes the tree to bind, which throws a
 * NullPointerException naming txtDays if that child is absent.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemChoseTenureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final TextView txtDays;

  private ItemChoseTenureBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clTop,
      @NonNull TextView txtDays) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.txtDays = txtDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoseTenureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoseTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root itself is returned. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_chose_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoseTenureBinding bind(@NonNull View rootView) {
    // The root doubles as clTop, so clTop and getRoot return the same object. This cast runs
    // before any lookup, so a root that is not a RelativeLayout throws ClassCastException first.
    RelativeLayout clTop = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      return new ItemChoseTenureBinding((RelativeLayout) rootView, clTop, txtDays);
    }
    // Reached only when txtDays was not found; id still holds its ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
