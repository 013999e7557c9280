/*
 * Binds a layout showing a token image and a remaining-token count text under a RelativeLayout
 * root. inflate creates the view tree from R.layout.layout_token_amount and hands its root to
 * bind. bind requires both imgTokens and remainingTokens and otherwise throws NullPointerException
 * naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTokenAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTokens;

  @NonNull
  public final TextView remainingTokens;

  private LayoutTokenAmountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTokens,
      @NonNull TextView remainingTokens) {
    this.rootView = rootView;
    this.imgTokens = imgTokens;
    this.remainingTokens = remainingTokens;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root that bind casts. When attachToParent
    // is true the view is added afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_token_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgTokens;
      ImageView imgTokens = ViewBindings.findChildViewById(rootView, id);
      if (imgTokens == null) {
        break missingId;
      }

      id = R.id.remainingTokens;
      TextView remainingTokens = ViewBindings.findChildViewById(rootView, id);
      if (remainingTokens == null) {
        break missingId;
      }

      return new LayoutTokenAmountBinding((RelativeLayout) rootView, imgTokens, remainingTokens);
    }
    // Only reachable through a break, so id is the last id looked up, for example
    // R.id.remainingTokens if the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
