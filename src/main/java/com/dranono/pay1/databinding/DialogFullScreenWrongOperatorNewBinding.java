/*
 * Binds the views of the dialog_full_screen_wrong_operator_new layout, whose root is a
 * ConstraintLayout, to typed fields. Inflating hands the root to bind, which requires ten children
 * found in a fixed order. bind returns a binding only when every child is present; otherwise it
 * throws, naming the first missing id. Field types follow the views found, not their names:
 * operatorSelection1 is a Button while operatorSelection2 is a TextView.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogFullScreenWrongOperatorNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView operatorError;

  @NonNull
  public final ImageView operatorImage1;

  /**
   * A Button, unlike operatorSelection2, which is a TextView; the lookups in bind enforce these
   * types.
   */
  @NonNull
  public final Button operatorSelection1;

  @NonNull
  public final TextView operatorSelection2;

  @NonNull
  public final TextView textViewMobNumber;

  @NonNull
  public final TextView textViewOperatorName1;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtViewOperatorSecond;

  private DialogFullScreenWrongOperatorNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ImageView imageView7, @NonNull TextView operatorError,
      @NonNull ImageView operatorImage1, @NonNull Button operatorSelection1,
      @NonNull TextView operatorSelection2, @NonNull TextView textViewMobNumber,
      @NonNull TextView textViewOperatorName1, @NonNull TextView txtMobile,
      @NonNull TextView txtViewOperatorSecond) {
    this.rootView = rootView;
    this.amount = amount;
    this.imageView7 = imageView7;
    this.operatorError = operatorError;
    this.operatorImage1 = operatorImage1;
    this.operatorSelection1 = operatorSelection1;
    this.operatorSelection2 = operatorSelection2;
    this.textViewMobNumber = textViewMobNumber;
    this.textViewOperatorName1 = textViewOperatorName1;
    this.txtMobile = txtMobile;
    this.txtViewOperatorSecond = txtViewOperatorSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenWrongOperatorNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenWrongOperatorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root itself; layout params
    // still come from parent when one is given. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_full_screen_wrong_operator_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenWrongOperatorNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is written before every lookup, so a break carries the failing id out. For example, with
    // amount present and imageView7 missing, id equals R.id.imageView7 and no later view is looked
    // up.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.operatorError;
      TextView operatorError = ViewBindings.findChildViewById(rootView, id);
      if (operatorError == null) {
        break missingId;
      }

      id = R.id.operatorImage1;
      ImageView operatorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage1 == null) {
        break missingId;
      }

      id = R.id.operatorSelection1;
      // Cast on assignment: if the view with this id is a TextView rather than a Button, this
      // throws ClassCastException instead of breaking.
      Button operatorSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelection1 == null) {
        break missingId;
      }

      id = R.id.operatorSelection2;
      TextView operatorSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelection2 == null) {
        break missingId;
      }

      id = R.id.textViewMobNumber;
      TextView textViewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobNumber == null) {
        break missingId;
      }

      id = R.id.textViewOperatorName1;
      TextView textViewOperatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorName1 == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtViewOperatorSecond;
      TextView txtViewOperatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOperatorSecond == null) {
        break missingId;
      }

      // Reached only with all ten found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogFullScreenWrongOperatorNewBinding((ConstraintLayout) rootView, amount,
          imageView7, operatorError, operatorImage1, operatorSelection1, operatorSelection2,
          textViewMobNumber, textViewOperatorName1, txtMobile, txtViewOperatorSecond);
    }
    // Resolves the first missing id to its full resource name, which ends the text of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
