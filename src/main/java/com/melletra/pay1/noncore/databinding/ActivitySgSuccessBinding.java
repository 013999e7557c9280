/*
 * Binds R.layout.activity_sg_success to final view fields, including a container, a Button and
 * text views for amounts, grams and GST. inflate loads the layout and passes its root to bind.
 * bind resolves twelve required child views one at a time, stops at the first absent one and
 * throws NullPointerException with that view's resource name. Only a fully resolved set reaches
 * the private constructor, so a returned binding has no null fields.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.dranono.pay1.ui.loan.ui.view.CustomTextView;

/**
 * View binding for R.layout.activity_sg_success. Its fields include a CustomTextView from the
 * loan view package (ui.loan.ui.view), so that layout element must be that class or a subclass.
 */
public final class ActivitySgSuccessBinding implements ViewBinding {
  /**
   * Captured from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Cast to LinearLayout in bind, so the layout element with this ID must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  public final LinearLayout buyContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final CustomTextView goldInvoice;

  @NonNull
  public final TextView grams;

  @NonNull
  public final TextView gramsValue;

  @NonNull
  public final TextView gstAmount;

  @NonNull
  public final Button home;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView transaction;

  /**
   * Arguments arrive in the same order in which bind resolves them; bind calls this only after
   * every check passes.
   */
  private ActivitySgSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout buyContainer, @NonNull TextView date,
      @NonNull CustomTextView goldInvoice, @NonNull TextView grams, @NonNull TextView gramsValue,
      @NonNull TextView gstAmount, @NonNull Button home, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView totalAmount, @NonNull TextView transaction) {
    this.rootView = rootView;
    this.amount = amount;
    this.buyContainer = buyContainer;
    this.date = date;
    this.goldInvoice = goldInvoice;
    this.grams = grams;
    this.gramsValue = gramsValue;
    this.gstAmount = gstAmount;
    this.home = home;
    this.icon = icon;
    this.title = title;
    this.totalAmount = totalAmount;
    this.transaction = transaction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySgSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation only borrows the parent's layout parameters; the
    // explicit addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sg_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing ID. For
    // example, if goldInvoice is absent, amount, buyContainer and date resolve, id becomes
    // R.id.goldInvoice, and the exception names it.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.buyContainer;
      LinearLayout buyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.goldInvoice;
      // The cast checks the found view against CustomTextView; a view of another type throws
      // ClassCastException rather than taking the missing-ID path.
      CustomTextView goldInvoice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (goldInvoice == null) {
        break missingId;
      }

      id = R.id.grams;
      TextView grams = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grams == null) {
        break missingId;
      }

      id = R.id.gramsValue;
      TextView gramsValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gramsValue == null) {
        break missingId;
      }

      id = R.id.gstAmount;
      TextView gstAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstAmount == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = (Button) ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.transaction;
      TextView transaction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transaction == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires a RelativeLayout
      // root.
      return new ActivitySgSuccessBinding((RelativeLayout) rootView, amount, buyContainer, date,
          goldInvoice, grams, gramsValue, gstAmount, home, icon, title, totalAmount, transaction);
    }
    // Builds the message from the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
