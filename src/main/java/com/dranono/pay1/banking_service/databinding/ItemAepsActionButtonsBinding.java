/*
 * Inflates item_aeps_action_buttons and binds its RelativeLayout root, which is also exposed as
 * clTop, together with one TextView, txtTitle. Both inflate overloads go through bind. bind
 * resolves txtTitle by ID and throws a NullPointerException naming it if it is absent.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemAepsActionButtonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * clTop is the same object as rootView, so setting its padding, listeners or visibility changes
   * the root itself.
   */
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final TextView txtTitle;

  private ItemAepsActionButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clTop, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ItemAepsActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemAepsActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aeps_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAepsActionButtonsBinding bind(@NonNull View rootView) {
    // The root view itself serves as clTop; only txtTitle is looked up.
    int id;
    // id is assigned only for the txtTitle lookup, which is the single break point, so the throw
    // below can only ever name txtTitle.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when txtTitle is present.
      RelativeLayout clTop = (RelativeLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAepsActionButtonsBinding((RelativeLayout) rootView, clTop, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
