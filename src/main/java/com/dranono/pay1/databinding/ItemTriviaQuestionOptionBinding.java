/*
 * Wraps the item_trivia_question_option layout, a FrameLayout root holding one TextView with id
 * option, in a typed binding. The one-argument inflate delegates to the three-argument one, which
 * inflates and passes the root to bind; bind looks up option and either builds the binding or
 * throws naming the missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemTriviaQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView option;

  private ItemTriviaQuestionOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView option) {
    this.rootView = rootView;
    this.option = option;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTriviaQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTriviaQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root layout params from parent; attaching is done
    // separately by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_trivia_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTriviaQuestionOptionBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // break missingId leaves this block, skipping the return, and falls through to the throw;
    // returning is the only exit without an exception.
    missingId: {
      id = R.id.option;
      TextView option = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      return new ItemTriviaQuestionOptionBinding((FrameLayout) rootView, option);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
