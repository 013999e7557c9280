/*
 * Binds item_cf_play_win_screen, a FrameLayout root holding one ImageView; bind looks the image up
 * by id and returns a binding holding both, or throws naming the id if it is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfPlayWinScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playwinImageView;

  /**
   * Private; only bind calls it, after checking that playwinImageView is non-null.
   */
  private ItemCfPlayWinScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView playwinImageView) {
    this.rootView = rootView;
    this.playwinImageView = playwinImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfPlayWinScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfPlayWinScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; adding to it happens in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cf_play_win_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfPlayWinScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // With a single lookup, R.id.playwinImageView is the only id the exception can ever name.
      id = R.id.playwinImageView;
      ImageView playwinImageView = ViewBindings.findChildViewById(rootView, id);
      if (playwinImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here.
      return new ItemCfPlayWinScreenBinding((FrameLayout) rootView, playwinImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
