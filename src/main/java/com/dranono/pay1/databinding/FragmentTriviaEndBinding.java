/*
 * Gives typed access to the eleven required views of the fragment_trivia_end layout, whose root is
 * a ScrollView: a button, two containers, a KonfettiView and seven text views. Callers get an
 * instance in one of two ways: from either inflate overload, which inflates the layout and then
 * calls bind, or by calling bind on a view they already inflated. bind resolves every child by ID
 * in field order and constructs the object only once all eleven are present. A layout that lacks
 * any of them therefore fails at binding time rather than on first use of a field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentTriviaEndBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonBackToHome;

  @NonNull
  public final LinearLayout containerNextGame;

  @NonNull
  public final FrameLayout containerWinUpto;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textNextGame;

  @NonNull
  public final TextView textPriceMoney;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTokens;

  @NonNull
  public final TextView textTriviaResult;

  @NonNull
  public final TextView textWinnerOn;

  private FragmentTriviaEndBinding(@NonNull ScrollView rootView, @NonNull Button buttonBackToHome,
      @NonNull LinearLayout containerNextGame, @NonNull FrameLayout containerWinUpto,
      @NonNull KonfettiView konfettiView, @NonNull TextView textMessage,
      @NonNull TextView textNextGame, @NonNull TextView textPriceMoney,
      @NonNull TextView textTitle, @NonNull TextView textTokens, @NonNull TextView textTriviaResult,
      @NonNull TextView textWinnerOn) {
    this.rootView = rootView;
    this.buttonBackToHome = buttonBackToHome;
    this.containerNextGame = containerNextGame;
    this.containerWinUpto = containerWinUpto;
    this.konfettiView = konfettiView;
    this.textMessage = textMessage;
    this.textNextGame = textNextGame;
    this.textPriceMoney = textPriceMoney;
    this.textTitle = textTitle;
    this.textTokens = textTokens;
    this.textTriviaResult = textTriviaResult;
    this.textWinnerOn = textWinnerOn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The explicit
    // addView below attaches the view only when attachToParent is true, and that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_trivia_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaEndBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break out of this block leaves id equal to the
    // ID that failed, and the throw below reports that one.
    missingId: {
      id = R.id.buttonBackToHome;
      Button buttonBackToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.containerNextGame;
      LinearLayout containerNextGame = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerNextGame == null) {
        break missingId;
      }

      id = R.id.containerWinUpto;
      FrameLayout containerWinUpto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWinUpto == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      // A cast fails with ClassCastException if the view under this ID is not a KonfettiView; the
      // same holds for every other typed lookup here.
      KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textNextGame;
      TextView textNextGame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNextGame == null) {
        break missingId;
      }

      id = R.id.textPriceMoney;
      TextView textPriceMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceMoney == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTokens;
      TextView textTokens = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTokens == null) {
        break missingId;
      }

      id = R.id.textTriviaResult;
      TextView textTriviaResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTriviaResult == null) {
        break missingId;
      }

      id = R.id.textWinnerOn;
      TextView textWinnerOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWinnerOn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a ScrollView for
      // this cast to work.
      return new FragmentTriviaEndBinding((ScrollView) rootView, buttonBackToHome, containerNextGame,
          containerWinUpto, konfettiView, textMessage, textNextGame, textPriceMoney, textTitle,
          textTokens, textTriviaResult, textWinnerOn);
    }
    // Example: if textTokens is absent but every earlier view is present, the checks stop at
    // textTokens. The message then ends with the resource name of R.id.textTokens, and
    // textTriviaResult and textWinnerOn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
