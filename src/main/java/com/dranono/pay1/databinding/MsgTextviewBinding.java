/*
 * Binds msg_textview, a layout whose root is itself a TextView. There are no children to search,
 * so bind only checks and casts the given view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class MsgTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewMsg;

  private MsgTextviewBinding(@NonNull TextView rootView, @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgTextviewBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because this path has no id lookup that would fail first;
    // the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textViewMsg = (TextView) rootView;

    // rootView and textViewMsg are the same object, so both fields point at one view. A root that
    // is not a TextView fails with ClassCastException.
    return new MsgTextviewBinding((TextView) rootView, textViewMsg);
  }
}
