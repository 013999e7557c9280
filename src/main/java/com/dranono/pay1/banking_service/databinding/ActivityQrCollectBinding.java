/*
 * Gives typed, final references to the five child views of layout activity_qr_collect, whose root
 * is a LinearLayout: two text views, an image view, a button and a third text view. The inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id before
 * constructing the binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

/**
 * The fields are final and set only in the constructor, which bind calls after all five views have
 * been found.
 */
public final class ActivityQrCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView waiting;

  /**
   * Private, so a binding can only come from bind.
   */
  private ActivityQrCollectBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageView qrCode, @NonNull Button submit, @NonNull TextView transactionId,
      @NonNull TextView waiting) {
    this.rootView = rootView;
    this.amount = amount;
    this.qrCode = qrCode;
    this.submit = submit;
    this.transactionId = transactionId;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root itself; attaching, when asked for,
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_qr_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id at the missing lookup. For example, a layout lacking
    // qr_code stops here with id set to R.id.qr_code, before submit is searched for.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityQrCollectBinding((LinearLayout) rootView, amount, qrCode, submit,
          transactionId, waiting);
    }
    // Converts the numeric id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
