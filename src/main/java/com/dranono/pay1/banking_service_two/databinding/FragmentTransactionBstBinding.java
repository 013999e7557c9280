/*
 * Binds the fragment_transaction_bst layout to typed final fields. Under its LinearLayout root are
 * a dateSelect container, from and to text and value labels, a done label, an empty-state label, a
 * search EditText and a RecyclerView. inflate builds the tree and hands the root to bind. bind
 * resolves all nine children by id in a fixed sequence and returns a binding only when every one
 * exists; otherwise it throws, naming the first missing id.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class FragmentTransactionBstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelect;

  @NonNull
  public final TextView done;

  /**
   * An ordinary TextView; nothing in this class toggles its visibility against the list's
   * contents.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final EditText searchAadharNumber1;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView toValue;

  private FragmentTransactionBstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSelect, @NonNull TextView done, @NonNull TextView emptyView,
      @NonNull TextView fromText, @NonNull TextView fromValue,
      @NonNull RecyclerView myRecyclerView, @NonNull EditText searchAadharNumber1,
      @NonNull TextView toText, @NonNull TextView toValue) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.done = done;
    this.emptyView = emptyView;
    this.fromText = fromText;
    this.fromValue = fromValue;
    this.myRecyclerView = myRecyclerView;
    this.searchAadharNumber1 = searchAadharNumber1;
    this.toText = toText;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and attachment is done below by addView, so bind gets
    // the layout root itself. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_transaction_bst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBstBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.dateSelect;
      LinearLayout dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      // This is the one lookup whose id is underscored while its field is camel-case.
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchAadharNumber1;
      EditText searchAadharNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (searchAadharNumber1 == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.toValue;
      TextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextViews here would
      // compile but bind the wrong views.
      return new FragmentTransactionBstBinding((LinearLayout) rootView, dateSelect, done, emptyView,
          fromText, fromValue, myRecyclerView, searchAadharNumber1, toText, toValue);
    }
    // For example, with dateSelect through fromValue present and my_recycler_view missing, id
    // holds R.id.my_recycler_view and the message names it; the three later ids are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
