/*
 * Gives typed access to the five required views of the fragment_trivia_winner layout under a
 * ScrollView root: a button, a frame layout, a KonfettiView, a recycler view and a text view.
 * Instances come from either inflate overload, which inflates the layout and calls bind, or from
 * calling bind directly on an inflated view. bind fetches each child by ID in field order and
 * throws, naming the first absent ID, unless all five are found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import nl.dionsegijn.konfetti.KonfettiView;

public final class FragmentTriviaWinnerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonBackToHome;

  @NonNull
  public final FrameLayout containerWinUpto;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final RecyclerView recyclerViewWinners;

  @NonNull
  public final TextView textPriceMoney;

  private FragmentTriviaWinnerBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonBackToHome, @NonNull FrameLayout containerWinUpto,
      @NonNull KonfettiView konfettiView, @NonNull RecyclerView recyclerViewWinners,
      @NonNull TextView textPriceMoney) {
    this.rootView = rootView;
    this.buttonBackToHome = buttonBackToHome;
    this.containerWinUpto = containerWinUpto;
    this.konfettiView = konfettiView;
    this.recyclerViewWinners = recyclerViewWinners;
    this.textPriceMoney = textPriceMoney;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTriviaWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTriviaWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater for layout params only. Attaching is done by addView below,
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_trivia_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTriviaWinnerBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block; since id is assigned before each search, it holds
    // the failing ID afterwards.
    missingId: {
      id = R.id.buttonBackToHome;
      Button buttonBackToHome = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      id = R.id.containerWinUpto;
      FrameLayout containerWinUpto = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerWinUpto == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.recyclerViewWinners;
      // Each typed lookup also requires the found view to be of that type, here a RecyclerView, or
      // the cast throws ClassCastException.
      RecyclerView recyclerViewWinners = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWinners == null) {
        break missingId;
      }

      id = R.id.textPriceMoney;
      TextView textPriceMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPriceMoney == null) {
        break missingId;
      }

      return new FragmentTriviaWinnerBinding((ScrollView) rootView, buttonBackToHome,
          containerWinUpto, konfettiView, recyclerViewWinners, textPriceMoney);
    }
    // Example: with containerWinUpto missing, only buttonBackToHome is found first, id stays
    // R.id.containerWinUpto and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
