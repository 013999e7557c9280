/*
 * Holds direct references to the views of the layout_token_list layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves each child id in a fixed order and stores the results in final fields
 * through the private constructor. A binding is therefore either complete, with every view
 * present, or never created, because bind throws on the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutTokenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, so clMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final TextView textOffer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtNoHistoryLayout;

  @NonNull
  public final TextView txtTotalToken;

  private LayoutTokenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guideline3,
      @NonNull ImageView imgBackground, @NonNull TextView textOffer, @NonNull TextView txtContent,
      @NonNull TextView txtHeading, @NonNull TextView txtNoHistoryLayout,
      @NonNull TextView txtTotalToken) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guideline3 = guideline3;
    this.imgBackground = imgBackground;
    this.textOffer = textOffer;
    this.txtContent = txtContent;
    this.txtHeading = txtHeading;
    this.txtNoHistoryLayout = txtNoHistoryLayout;
    this.txtTotalToken = txtTotalToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTokenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTokenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params for the root, and
    // attaching, when asked, happens on the next lines. With attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_token_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTokenListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if guideline3 and
      // imgBackground resolve but textOffer does not, id still holds R.id.textOffer and that name
      // goes into the exception.
      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.textOffer;
      TextView textOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOffer == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryLayout;
      TextView txtNoHistoryLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryLayout == null) {
        break missingId;
      }

      id = R.id.txtTotalToken;
      TextView txtTotalToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalToken == null) {
        break missingId;
      }

      return new LayoutTokenListBinding((ConstraintLayout) rootView, clMain, guideline3,
          imgBackground, textOffer, txtContent, txtHeading, txtNoHistoryLayout, txtTotalToken);
    }
    // Reached only through a break. The resource name comes back in package:id/entry form, so a
    // missing txtTotalToken yields a message ending in :id/txtTotalToken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
