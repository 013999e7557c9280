/*
 * Inflates or binds the dialog_dmt_user_not_registered layout and exposes its FrameLayout root
 * with four required child views. inflate always hands the new root to bind, which looks up close,
 * message, register and title in turn. An instance is built only if all four are found; otherwise
 * a NullPointerException names the first one missing.
 */
package com.dranono.pay1.banking_service.databinding;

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

import com.dranono.pay1.banking_service.R;

public final class DialogDmtUserNotRegisteredBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These four fields are set once in the constructor and are non-null, because bind checks each
   * before constructing.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView title;

  private DialogDmtUserNotRegisteredBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView message, @NonNull Button register, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.register = register;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmtUserNotRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. attachToRoot is kept false so the
   * inflated root, not the parent, reaches bind.
   */
  @NonNull
  public static DialogDmtUserNotRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dmt_user_not_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtUserNotRegisteredBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break here jumps straight to the error code while id still names the view that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.register;
      // register must be a Button in the layout; a view of another type fails the typed assignment
      // with ClassCastException rather than returning null.
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new DialogDmtUserNotRegisteredBinding((FrameLayout) rootView, close, message, register,
          title);
    }
    // If message and title were both missing, only message would be reported, since lookups stop
    // at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
