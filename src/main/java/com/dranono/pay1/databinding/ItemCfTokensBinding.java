/*
 * Binds a token card layout: a CardView root holding the total token text and a playAgain
 * container with its own token text. The inflate overloads create the layout and call bind, which
 * looks up the three children in order and throws naming the first absent one. The holder only
 * exposes the views; filling in values and any click handling on playAgain are left to the code
 * that uses the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfTokensBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout playAgain;

  @NonNull
  public final AppCompatTextView playAgainToken;

  @NonNull
  public final AppCompatTextView totalToken;

  private ItemCfTokensBinding(@NonNull CardView rootView, @NonNull LinearLayout playAgain,
      @NonNull AppCompatTextView playAgainToken, @NonNull AppCompatTextView totalToken) {
    this.rootView = rootView;
    this.playAgain = playAgain;
    this.playAgainToken = playAgainToken;
    this.totalToken = totalToken;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added
    // explicitly, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_cf_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfTokensBinding bind(@NonNull View rootView) {
    int id;
    // A break at any lookup leaves id naming that view, so for example a missing total_token, the
    // last one checked, is reported only after both play_again lookups succeeded.
    missingId: {
      id = R.id.play_again;
      // Only descendants of rootView are searched; playAgain must be a LinearLayout or subclass or
      // the assignment throws ClassCastException.
      LinearLayout playAgain = ViewBindings.findChildViewById(rootView, id);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.play_again_token;
      AppCompatTextView playAgainToken = ViewBindings.findChildViewById(rootView, id);
      if (playAgainToken == null) {
        break missingId;
      }

      id = R.id.total_token;
      AppCompatTextView totalToken = ViewBindings.findChildViewById(rootView, id);
      if (totalToken == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element of the layout is not a CardView.
      return new ItemCfTokensBinding((CardView) rootView, playAgain, playAgainToken, totalToken);
    }
    // The numeric ID is mapped to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
