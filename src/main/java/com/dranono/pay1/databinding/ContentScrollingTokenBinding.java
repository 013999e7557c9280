/*
 * Inflates content_scrolling_token under a NestedScrollView root and keeps five TextViews from it
 * as fields. Both inflate overloads pass the new hierarchy to bind. bind looks up txtBenefit,
 * txtDescription, txtDiscountAmount, txtTotalAmount and txtTotalBenefit in that order and passes
 * them to the private constructor, or throws naming the first one missing. The fields only point
 * at views; any text they show is set by callers through them.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ContentScrollingTokenBinding implements ViewBinding {
  /**
   * The hierarchy root; bind casts the passed view to NestedScrollView only after all five lookups
   * pass, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtBenefit;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDiscountAmount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalBenefit;

  private ContentScrollingTokenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView txtBenefit, @NonNull TextView txtDescription,
      @NonNull TextView txtDiscountAmount, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalBenefit) {
    this.rootView = rootView;
    this.txtBenefit = txtBenefit;
    this.txtDescription = txtDescription;
    this.txtDiscountAmount = txtDiscountAmount;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalBenefit = txtTotalBenefit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams for the root; attaching, when requested, is the
    // separate addView below.
    View root = inflater.inflate(R.layout.content_scrolling_token, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly; the view
    // remains attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingTokenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtBenefit;
      // Only descendants of rootView are searched, so none of these ids may belong to the root
      // itself.
      TextView txtBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtBenefit == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmount;
      TextView txtDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalBenefit;
      TextView txtTotalBenefit = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBenefit == null) {
        break missingId;
      }

      return new ContentScrollingTokenBinding((NestedScrollView) rootView, txtBenefit,
          txtDescription, txtDiscountAmount, txtTotalAmount, txtTotalBenefit);
    }
    // For example, if txtTotalAmount and txtTotalBenefit are both absent, id is txtTotalAmount at
    // the break, so only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
