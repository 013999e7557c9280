/*
 * Gives typed access to the three required views of the fragment_trivia_start layout under a
 * ScrollView root: a button and two text views. Both inflate overloads inflate that layout and
 * hand it to bind, which looks up each child by ID and returns an instance only when all three
 * exist.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentTriviaStartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonStart;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPriceMoney;

  private FragmentTriviaStartBinding(@NonNull ScrollView rootView, @NonNull Button buttonStart,
      @NonNull TextView textMessage, @NonNull TextView textPriceMoney) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.textMessage = textMessage;
    this.textPriceMoney = textPriceMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it shape the layout params. The view is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaStartBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still naming that lookup's ID, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.buttonStart;
      Button buttonStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textPriceMoney;
      TextView textPriceMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceMoney == null) {
        break missingId;
      }

      return new FragmentTriviaStartBinding((ScrollView) rootView, buttonStart, textMessage,
          textPriceMoney);
    }
    // Example: if buttonStart is absent, the first check breaks at once and the message names
    // R.id.buttonStart; textMessage and textPriceMoney are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
