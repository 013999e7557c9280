/*
 * Wraps the view tree of R.layout.activity_manage_sender_new and exposes eight of its descendants,
 * among them a RecyclerView, a FloatingActionButton and an EditText, as final typed fields. Either
 * inflate overload ends in bind, which looks up every child by id under the RelativeLayout root
 * and throws naming the first one missing. Only when all eight are found does bind call the
 * private constructor, so a binding never holds a null view.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dranono.pay1.banking_service.R;

public final class ActivityManageSenderNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beneRecyclerview;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CardView remitterCard;

  @NonNull
  public final AppCompatTextView remitterName;

  @NonNull
  public final AppCompatTextView remitterNumber;

  /**
   * The field name follows the id R.id.seachCard, which bind uses to look this view up.
   */
  @NonNull
  public final CardView seachCard;

  @NonNull
  public final EditText searchEditText;

  private ActivityManageSenderNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beneRecyclerview, @NonNull LinearLayout emptyView,
      @NonNull FloatingActionButton fab, @NonNull CardView remitterCard,
      @NonNull AppCompatTextView remitterName, @NonNull AppCompatTextView remitterNumber,
      @NonNull CardView seachCard, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.beneRecyclerview = beneRecyclerview;
    this.emptyView = emptyView;
    this.fab = fab;
    this.remitterCard = remitterCard;
    this.remitterName = remitterName;
    this.remitterNumber = remitterNumber;
    this.seachCard = seachCard;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageSenderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached and then
   * added once through addView.
   */
  @NonNull
  public static ActivityManageSenderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_sender_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static ActivityManageSenderNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order below, and each sets id first, so breaking out leaves id on the
    // first missing view; with emptyView and fab both absent, the message names emptyView.
    missingId: {
      // Field names are camel-cased from these ids; for example, bene_recyclerview becomes
      // beneRecyclerview.
      id = R.id.bene_recyclerview;
      RecyclerView beneRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (beneRecyclerview == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.remitter_card;
      CardView remitterCard = ViewBindings.findChildViewById(rootView, id);
      if (remitterCard == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      AppCompatTextView remitterName = ViewBindings.findChildViewById(rootView, id);
      if (remitterName == null) {
        break missingId;
      }

      id = R.id.remitter_number;
      AppCompatTextView remitterNumber = ViewBindings.findChildViewById(rootView, id);
      if (remitterNumber == null) {
        break missingId;
      }

      id = R.id.seachCard;
      CardView seachCard = ViewBindings.findChildViewById(rootView, id);
      if (seachCard == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // All eight references are non-null here, which the constructor relies on.
      return new ActivityManageSenderNewBinding((RelativeLayout) rootView, beneRecyclerview,
          emptyView, fab, remitterCard, remitterName, remitterNumber, seachCard, searchEditText);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
