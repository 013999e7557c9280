/*
 * Binds item_cf_live_view, a LinearLayout holding a CircleImageView and an AppCompatTextView;
 * inflate builds the tree and bind finds both children by id or throws naming the first one that
 * is absent.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.ui.view.CircleImageView;

public final class ItemCfLiveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView indicator;

  @NonNull
  public final AppCompatTextView indicatorText;

  private ItemCfLiveViewBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView indicator,
      @NonNull AppCompatTextView indicatorText) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cf_live_view, parent, false);
    // attachToParent true calls addView on parent, so parent must be non-null in that case; the
    // inflater was told not to attach, which keeps the view from being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfLiveViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Reached only when indicator was found; a missing indicator_text leaves id here, so the
      // message names this view.
      id = R.id.indicator_text;
      AppCompatTextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      return new ItemCfLiveViewBinding((LinearLayout) rootView, indicator, indicatorText);
    }
    // Runs only on the break path, since a successful bind returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
