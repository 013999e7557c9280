/*
 * Gives typed access to the views of the fragment_transaction_history layout: an input layout, an
 * edit text, a recycler view and a search text view. Both inflate overloads inflate that layout
 * and pass the result to bind. bind looks up the four children by ID and builds the instance, or
 * throws an exception naming the first ID it cannot find.
 */
package com.dranono.pay1.databinding;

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

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout mobilNumberInput;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView search;

  private FragmentTransactionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout mobilNumberInput, @NonNull EditText mobileNumber,
      @NonNull RecyclerView recyclerView, @NonNull TextView search) {
    this.rootView = rootView;
    this.mobilNumberInput = mobilNumberInput;
    this.mobileNumber = mobileNumber;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit
    // parent without attaching the view; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried,
    // so the message after the block names the first missing view.
    missingId: {
      id = R.id.mobilNumberInput;
      TextInputLayout mobilNumberInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobilNumberInput == null) {
        break missingId;
      }

      id = R.id.mobile_number;
      EditText mobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentTransactionHistoryBinding((LinearLayout) rootView, mobilNumberInput,
          mobileNumber, recyclerView, search);
    }
    // Example: with only search absent, id ends as R.id.search and the message ends with its
    // resource name, of the form package:id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
