/*
 * Binds the views of the dialog_hold_customer_whitelisting layout, which sit under a FrameLayout
 * root: one ImageView, one Button and four TextView children. inflate hands the new root to bind,
 * which requires all six and throws, naming the first one it cannot find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogHoldCustomerWhitelistingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button holdButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView textWhatToDoNext;

  @NonNull
  public final TextView title;

  private DialogHoldCustomerWhitelistingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull Button holdButton, @NonNull TextView message,
      @NonNull TextView message2, @NonNull TextView textWhatToDoNext, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.holdButton = holdButton;
    this.message = message;
    this.message2 = message2;
    this.textWhatToDoNext = textWhatToDoNext;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoldCustomerWhitelistingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoldCustomerWhitelistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root instead of parent. Attaching happens
    // on the next line only when requested; it calls addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dialog_hold_customer_whitelisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoldCustomerWhitelistingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order, close first and title last, decides which id is reported when several are
    // missing. id is set before each lookup, so a break carries the failing one out.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.holdButton;
      // If the view with this id is not a Button, the cast on assignment throws ClassCastException
      // rather than leaving the block.
      Button holdButton = ViewBindings.findChildViewById(rootView, id);
      if (holdButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.textWhatToDoNext;
      TextView textWhatToDoNext = ViewBindings.findChildViewById(rootView, id);
      if (textWhatToDoNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a FrameLayout root and
      // otherwise throws ClassCastException.
      return new DialogHoldCustomerWhitelistingBinding((FrameLayout) rootView, close, holdButton,
          message, message2, textWhatToDoNext, title);
    }
    // Builds the exception text from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
