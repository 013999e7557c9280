/*
 * Binds the layout_bill_update_text layout: a ConstraintLayout root with an ImageView and a
 * TextView, exposed as imageView8 and textView5. inflate creates the views from the layout and
 * passes the root to bind. bind looks the two children up by id in a fixed order and returns the
 * binding only when both are found. Otherwise it throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutBillUpdateTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView5;

  private LayoutBillUpdateTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillUpdateTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillUpdateTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the returned view is the layout's
    // own root in both cases, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_bill_update_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillUpdateTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      // id is moved before each lookup, so if imageView8 is found but textView5 is not, the
      // message names textView5.
      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutBillUpdateTextBinding((ConstraintLayout) rootView, imageView8, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
