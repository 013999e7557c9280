/*
 * Binds the views of the dialog_full_screen_repeat layout to typed fields, so callers reach them
 * without lookups by id. Either inflate overload creates the layout and hands its root to bind.
 * bind finds nine required children under a RelativeLayout root. It then either returns a binding
 * holding all of them or throws, naming the first one it could not find. Once built, the binding
 * only holds references, set once in the private constructor.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogFullScreenRepeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView textLastTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewMobNumber;

  @NonNull
  public final TextView textViewMsg;

  private DialogFullScreenRepeatBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull LinearLayout llButtons,
      @NonNull TextView textLastTime, @NonNull TextView textView2, @NonNull TextView textView22,
      @NonNull TextView textViewAmount, @NonNull TextView textViewMobNumber,
      @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.llButtons = llButtons;
    this.textLastTime = textLastTime;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textViewAmount = textViewAmount;
    this.textViewMobNumber = textViewMobNumber;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and still
    // return the inflated root rather than parent. The root is added on the next line only when
    // asked. With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_full_screen_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenRepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in field order, so if both buttonCancel and textViewMsg are missing, the error
    // names buttonCancel.
    missingId: {
      id = R.id.buttonCancel;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException rather than leaving the block.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.textLastTime;
      TextView textLastTime = ViewBindings.findChildViewById(rootView, id);
      if (textLastTime == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewMobNumber;
      TextView textViewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobNumber == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogFullScreenRepeatBinding((RelativeLayout) rootView, buttonCancel,
          buttonContinue, llButtons, textLastTime, textView2, textView22, textViewAmount,
          textViewMobNumber, textViewMsg);
    }
    // getResourceName gives the full name in package:id/entry form, for example ending in
    // id/textLastTime when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
