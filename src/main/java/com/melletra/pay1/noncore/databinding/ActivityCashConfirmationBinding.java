/*
 * Binds a layout holding a proceed button, a card, an amount text and several plain views to typed
 * final fields. Creation always funnels through bind, which checks seven required child ids in
 * order and throws a NullPointerException naming the first one not found, so callers never receive
 * a partial binding. inflate differs only in creating, and optionally attaching, the view tree
 * first.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityCashConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cardView2;

  /**
   * include2 and view7 are kept as plain View with no cast, so whatever widget carries those ids
   * is accepted; unlike the toolbar in the reports binding, no nested binding is built for
   * include2.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final View view7;

  private ActivityCashConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceed, @NonNull CardView cardView2, @NonNull View include2,
      @NonNull TextView textView19, @NonNull TextView textView7, @NonNull TextView txtAmount,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cardView2 = cardView2;
    this.include2 = include2;
    this.textView19 = textView19;
    this.textView7 = textView7;
    this.txtAmount = txtAmount;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the layout root, not parent; parent, if
    // given, only lends layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_cash_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the view passed to bind to be of that class; a
      // different root type throws a ClassCastException after all lookups have passed.
      return new ActivityCashConfirmationBinding((ConstraintLayout) rootView, btnProceed, cardView2,
          include2, textView19, textView7, txtAmount, view7);
    }
    // If, say, btnProceed and cardView2 are found but include2 is not, id still equals
    // R.id.include2 here and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
