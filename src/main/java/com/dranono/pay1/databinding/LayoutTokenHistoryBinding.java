/*
 * Binds the token history layout to typed fields: a ConstraintLayout root with a guideline, two
 * images, a copy-code container, seven text views and a plain view. inflate builds
 * R.layout.layout_token_history and passes its root to bind. bind takes clMain from the root by
 * cast, then looks up the twelve other children in declaration order. Either every field is filled
 * and the binding is returned, or the first missing id is named in a NullPointerException.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTokenHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind obtains it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCopyCode;

  @NonNull
  public final LinearLayout llCopyCode;

  @NonNull
  public final TextView textOffer;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNoHistoryLayout;

  @NonNull
  public final TextView txtTotalToken;

  @NonNull
  public final TextView txtVoucherCode;

  /**
   * Typed as plain View, so any view type under R.id.view15 satisfies the lookup.
   */
  @NonNull
  public final View view15;

  private LayoutTokenHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guideline3,
      @NonNull ImageView imgBackground, @NonNull ImageView imgCopyCode,
      @NonNull LinearLayout llCopyCode, @NonNull TextView textOffer, @NonNull TextView textView29,
      @NonNull TextView txtContent, @NonNull TextView txtHeading,
      @NonNull TextView txtNoHistoryLayout, @NonNull TextView txtTotalToken,
      @NonNull TextView txtVoucherCode, @NonNull View view15) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
    this.imgCopyCode = imgCopyCode;
    this.llCopyCode = llCopyCode;
    this.textOffer = textOffer;
    this.textView29 = textView29;
    this.txtContent = txtContent;
    this.txtHeading = txtHeading;
    this.txtNoHistoryLayout = txtNoHistoryLayout;
    this.txtTotalToken = txtTotalToken;
    this.txtVoucherCode = txtVoucherCode;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params because attachToRoot is false, and the
    // returned view is the layout root that bind requires.
    View root = inflater.inflate(R.layout.layout_token_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before the first id is assigned, so a wrong root type throws ClassCastException
      // rather than the missing-view exception. No lookup is needed, since clMain is the root.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.guideline3;
      // The generic lookup result is cast to Guideline on assignment, so a different view type
      // under this id throws ClassCastException instead of reaching the null check.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgCopyCode;
      ImageView imgCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyCode == null) {
        break missingId;
      }

      id = R.id.llCopyCode;
      LinearLayout llCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyCode == null) {
        break missingId;
      }

      id = R.id.textOffer;
      TextView textOffer = ViewBindings.findChildViewById(rootView, id);
      if (textOffer == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryLayout;
      TextView txtNoHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryLayout == null) {
        break missingId;
      }

      id = R.id.txtTotalToken;
      TextView txtTotalToken = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalToken == null) {
        break missingId;
      }

      id = R.id.txtVoucherCode;
      TextView txtVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucherCode == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // rootView and clMain are passed as the same object, so both fields point at the root.
      return new LayoutTokenHistoryBinding((ConstraintLayout) rootView, clMain, guideline3,
          imgBackground, imgCopyCode, llCopyCode, textOffer, textView29, txtContent, txtHeading,
          txtNoHistoryLayout, txtTotalToken, txtVoucherCode, view15);
    }
    // Example: if txtNoHistoryLayout is absent, the eight lookups before it succeed and id equals
    // R.id.txtNoHistoryLayout. The exception reports that name, and txtTotalToken onward go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
