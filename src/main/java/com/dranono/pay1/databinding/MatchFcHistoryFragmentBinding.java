/*
 * Inflates or wraps the match_fc_history_fragment layout and holds typed references to its
 * LinearLayout root and seven views found beneath it. Both inflate overloads end in bind, which
 * looks each view up by id under the root. Only a complete set of views reaches the private
 * constructor, and a missing view stops binding with an exception that names its id. All fields
 * are final, so a binding describes one view tree for its whole life.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class MatchFcHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLowTokens;

  @NonNull
  public final LinearLayout llReferal;

  @NonNull
  public final RecyclerView rvMatchHistory;

  @NonNull
  public final TextView textTriviaWinnersBanner;

  @NonNull
  public final ImageView triviaQuestionBanner;

  @NonNull
  public final CardView triviaWinnersBanner;

  @NonNull
  public final Button viewAllMatchBtn;

  private MatchFcHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLowTokens, @NonNull LinearLayout llReferal,
      @NonNull RecyclerView rvMatchHistory, @NonNull TextView textTriviaWinnersBanner,
      @NonNull ImageView triviaQuestionBanner, @NonNull CardView triviaWinnersBanner,
      @NonNull Button viewAllMatchBtn) {
    this.rootView = rootView;
    this.llLowTokens = llLowTokens;
    this.llReferal = llReferal;
    this.rvMatchHistory = rvMatchHistory;
    this.textTriviaWinnersBanner = textTriviaWinnersBanner;
    this.triviaQuestionBanner = triviaQuestionBanner;
    this.triviaWinnersBanner = triviaWinnersBanner;
    this.viewAllMatchBtn = viewAllMatchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchFcHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchFcHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params from the
    // parent. Attaching is then done by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.match_fc_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchFcHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first
    // view, in the listed order, that was not found.
    missingId: {
      id = R.id.llLowTokens;
      LinearLayout llLowTokens = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLowTokens == null) {
        break missingId;
      }

      id = R.id.llReferal;
      LinearLayout llReferal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReferal == null) {
        break missingId;
      }

      id = R.id.rvMatchHistory;
      RecyclerView rvMatchHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMatchHistory == null) {
        break missingId;
      }

      id = R.id.textTriviaWinnersBanner;
      TextView textTriviaWinnersBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTriviaWinnersBanner == null) {
        break missingId;
      }

      id = R.id.triviaQuestionBanner;
      ImageView triviaQuestionBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (triviaQuestionBanner == null) {
        break missingId;
      }

      id = R.id.triviaWinnersBanner;
      CardView triviaWinnersBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (triviaWinnersBanner == null) {
        break missingId;
      }

      id = R.id.viewAllMatchBtn;
      Button viewAllMatchBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (viewAllMatchBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new MatchFcHistoryFragmentBinding((LinearLayout) rootView, llLowTokens, llReferal,
          rvMatchHistory, textTriviaWinnersBanner, triviaQuestionBanner, triviaWinnersBanner,
          viewAllMatchBtn);
    }
    // Turns the numeric id into its resource name; for example, a missing rvMatchHistory gives a
    // message ending in id/rvMatchHistory after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
