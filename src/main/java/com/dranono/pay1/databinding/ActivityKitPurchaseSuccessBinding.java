/*
 * Binds the activity_kit_purchase_success layout, a LinearLayout root with one Button and three
 * TextViews, to typed fields. inflate builds the tree and passes its root to bind, which looks up
 * each child by id in a fixed order. It returns the filled binding only if all four views are
 * found; otherwise it throws.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityKitPurchaseSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private ActivityKitPurchaseSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button register, @NonNull TextView skip, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.register = register;
    this.skip = skip;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout parameters while the inflater
    // still returns this layout's root.
    View root = inflater.inflate(R.layout.activity_kit_purchase_success, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitPurchaseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first view not found. Example: if register and
    // skip are found but text1 is not, id holds R.id.text1, and text2 is never searched.
    missingId: {
      id = R.id.register;
      Button register = (Button) ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root to be that class; a different root throws
      // ClassCastException.
      return new ActivityKitPurchaseSuccessBinding((LinearLayout) rootView, register, skip, text1,
          text2);
    }
    // The resource name in the message identifies the missing view; it is only built on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
