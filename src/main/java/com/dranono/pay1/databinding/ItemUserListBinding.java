/*
 * Binds the item_user_list layout, a RelativeLayout root with four TextViews, into a holder whose
 * fields are set once in the private constructor and never change. Callers get it from inflate,
 * which inflates and defers to bind, or from bind directly on a view they already have; either way
 * every child must be present or the call throws.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view with this id to TextView, so the layout must give the id to a TextView or
   * subclass; any other view type throws ClassCastException.
   */
  @NonNull
  public final TextView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView verifyBene;

  private ItemUserListBinding(@NonNull RelativeLayout rootView, @NonNull TextView avatarImageView,
      @NonNull TextView nameTextView, @NonNull TextView statusText, @NonNull TextView verifyBene) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
    this.statusText = statusText;
    this.verifyBene = verifyBene;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Four lookups run in order avatarImageView, nameTextView, statusText, verifyBene; each
    // assigns id before searching so that, for example, a missing statusText breaks out with id
    // equal to R.id.statusText and verifyBene is never looked up.
    missingId: {
      id = R.id.avatarImageView;
      TextView avatarImageView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.verifyBene;
      TextView verifyBene = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyBene == null) {
        break missingId;
      }

      return new ItemUserListBinding((RelativeLayout) rootView, avatarImageView, nameTextView,
          statusText, verifyBene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
