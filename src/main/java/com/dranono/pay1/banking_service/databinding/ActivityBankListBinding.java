/*
 * Binds the activity_bank_list layout, a LinearLayout root holding a RecyclerView and an EditText,
 * to two final fields. Either inflate method creates the tree and passes it to bind. bind looks up
 * recyclerView and then searchBank, and if either is missing it throws a NullPointerException
 * whose message carries that id's resource name.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBank;

  private ActivityBankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBank) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBank = searchBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params without attaching. Attachment happens only through
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first, so if both ids are missing the message names recyclerView
    // only.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBank;
      EditText searchBank = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBank == null) {
        break missingId;
      }

      // Both views were found. The root cast assumes a LinearLayout at the top of the layout, and
      // any other type throws ClassCastException.
      return new ActivityBankListBinding((LinearLayout) rootView, recyclerView, searchBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
