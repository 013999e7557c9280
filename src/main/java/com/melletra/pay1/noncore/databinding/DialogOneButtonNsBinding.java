/*
 * Binds the dialog_one_button_ns layout, whose root is a RelativeLayout, to one Button and two
 * TextViews. The inflate overloads inflate the layout and call bind. bind finds the views by their
 * underscored ids and stores them in camel-case fields. Binding fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class DialogOneButtonNsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot narrows the ViewBinding return type and bind's cast
   * requires a RelativeLayout top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.button_Ok; the field name drops the underscore, so searches for the field
   * name will not find the id.
   */
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogOneButtonNsBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOk,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonNsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonNsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-appropriate LayoutParams;
    // the optional addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_one_button_ns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonNsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order is button_Ok, textView_Message, textView_Title: a layout lacking only textView_Title
      // gets past the first two lookups and reports textView_Title.
      id = R.id.button_Ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.textView_Message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textView_Title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so none of the public fields is null.
      return new DialogOneButtonNsBinding((RelativeLayout) rootView, buttonOk, textViewMessage,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
