/*
 * Gives typed access to the eleven required views of the activity_earn_more_token layout, whose
 * root is a ConstraintLayout. These include a Guideline, a RecyclerView and several TextViews. An
 * instance comes either from inflate, which inflates the layout without attaching it and then
 * calls bind, or from bind called directly on an existing tree. bind resolves the views one by one
 * in field order. It returns a fully populated binding or throws if any id is not found, so no
 * field is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityEarnMoreTokenBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that bind cast the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is still a
   * required view here, so its absence makes bind fail like any other.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtTokenHeading;

  @NonNull
  public final TextView txtTokenText;

  @NonNull
  public final TextView txtTokensEarned;

  @NonNull
  public final TextView txtTotalTransactions;

  @NonNull
  public final TextView txtTransactionText;

  /**
   * Private, so the only way in is bind, which supplies views it has already null-checked.
   */
  private ActivityEarnMoreTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imageView6,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView rvTransactions,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView txtTokenHeading,
      @NonNull TextView txtTokenText, @NonNull TextView txtTokensEarned,
      @NonNull TextView txtTotalTransactions, @NonNull TextView txtTransactionText) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView6 = imageView6;
    this.relativeLayout = relativeLayout;
    this.rvTransactions = rvTransactions;
    this.textView = textView;
    this.textView2 = textView2;
    this.txtTokenHeading = txtTokenHeading;
    this.txtTokenText = txtTokenText;
    this.txtTokensEarned = txtTokensEarned;
    this.txtTotalTransactions = txtTotalTransactions;
    this.txtTransactionText = txtTransactionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnMoreTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given container layout
    // params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnMoreTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's own root. The parent, if present,
    // only provides layout params.
    View root = inflater.inflate(R.layout.activity_earn_more_token, parent, false);
    // Attachment is manual, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnMoreTokenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error below.
    int id;
    // Lookup order matters for the error message. If both textView and txtTokenText are missing,
    // the error names textView, because the break happens at the first null and id is not updated
    // after that.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtTokenHeading;
      TextView txtTokenHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenHeading == null) {
        break missingId;
      }

      id = R.id.txtTokenText;
      TextView txtTokenText = ViewBindings.findChildViewById(rootView, id);
      if (txtTokenText == null) {
        break missingId;
      }

      id = R.id.txtTokensEarned;
      TextView txtTokensEarned = ViewBindings.findChildViewById(rootView, id);
      if (txtTokensEarned == null) {
        break missingId;
      }

      id = R.id.txtTotalTransactions;
      TextView txtTotalTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTransactions == null) {
        break missingId;
      }

      id = R.id.txtTransactionText;
      TextView txtTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups passed. The ConstraintLayout cast throws
      // ClassCastException if the tree's root is another type.
      return new ActivityEarnMoreTokenBinding((ConstraintLayout) rootView, guideline, imageView6,
          relativeLayout, rvTransactions, textView, textView2, txtTokenHeading, txtTokenText,
          txtTokensEarned, txtTotalTransactions, txtTransactionText);
    }
    // The resource name, rather than the raw int, makes the message identify which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
