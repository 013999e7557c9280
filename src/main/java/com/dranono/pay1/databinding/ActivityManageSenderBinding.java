/*
 * Binds the sender management layout, whose root is a RelativeLayout. Eight required views hang
 * below it: a RecyclerView, a LinearLayout, a FloatingActionButton, two CardViews, two
 * AppCompatTextViews and an EditText. inflate creates the tree and passes its root to bind. bind
 * resolves each view by ID in a fixed order and only then casts the root and builds the instance,
 * so callers either get every field filled or an exception naming the first absent view.
 */
package com.dranono.pay1.databinding;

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
import com.dranono.pay1.R;

public final class ActivityManageSenderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type fixes what bind casts the given view to.
   */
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

  @NonNull
  public final CardView seachCard;

  @NonNull
  public final EditText searchEditText;

  /**
   * Private, so instances are built only by bind after all eight lookups have returned non-null
   * views.
   */
  private ActivityManageSenderBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityManageSenderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block early and skips the return, reaching the error path with id set
    // to the view that was not found.
    missingId: {
      // Some IDs here are snake_case while the fields are camelCase, so a rename in the layout
      // must be matched in this R.id reference, not in the field name.
      id = R.id.bene_recyclerview;
      RecyclerView beneRecyclerview = ViewBindings.findChildViewById(rootView, R.id.bene_recyclerview);
      if (beneRecyclerview == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.remitter_card;
      CardView remitterCard = ViewBindings.findChildViewById(rootView, R.id.remitter_card);
      if (remitterCard == null) {
        break missingId;
      }

      id = R.id.remitter_name;
      AppCompatTextView remitterName = ViewBindings.findChildViewById(rootView, R.id.remitter_name);
      if (remitterName == null) {
        break missingId;
      }

      id = R.id.remitter_number;
      AppCompatTextView remitterNumber = ViewBindings.findChildViewById(rootView, R.id.remitter_number);
      if (remitterNumber == null) {
        break missingId;
      }

      id = R.id.seachCard;
      CardView seachCard = ViewBindings.findChildViewById(rootView, R.id.seachCard);
      if (seachCard == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout fails here
      // with ClassCastException, after the children were found.
      return new ActivityManageSenderBinding((RelativeLayout) rootView, beneRecyclerview, emptyView,
          fab, remitterCard, remitterName, remitterNumber, seachCard, searchEditText);
    }
    // Worked case: with bene_recyclerview absent, the first lookup fails, id stays
    // R.id.bene_recyclerview, and the message ends in id/bene_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityManageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, since an attaching inflate returns the parent and bind would
    // then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_manage_sender, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
