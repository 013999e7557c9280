/*
 * Wraps one inflated view tree for the activity_search_transaction_complaint layout and exposes
 * seven typed views under a LinearLayout root: a RelativeLayout typed btnGo, an EditText inside a
 * TextInputLayout, an image, a list container and two RecyclerViews. Inflate builds the tree and
 * passes it to bind. Bind finds each view by id in a fixed order and throws on the first one
 * missing, so a constructed instance always has all seven fields set.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * A view binding for the layout R.layout.activity_search_transaction_complaint.
 */
public final class ActivitySearchTransactionComplaintBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, not Button, so callers treat it as a layout when wiring it.
   */
  @NonNull
  public final RelativeLayout btnGo;

  @NonNull
  public final EditText edtSearchTransaction;

  @NonNull
  public final ImageView imgNoTransaction;

  @NonNull
  public final TextInputLayout inputLayoutBankName;

  @NonNull
  public final LinearLayout llListParentSearch;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerRecentTransaction;

  /**
   * Private, so bind, which checks each view first, is the only way to create an instance.
   */
  private ActivitySearchTransactionComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnGo, @NonNull EditText edtSearchTransaction,
      @NonNull ImageView imgNoTransaction, @NonNull TextInputLayout inputLayoutBankName,
      @NonNull LinearLayout llListParentSearch, @NonNull RecyclerView recyclerFilter,
      @NonNull RecyclerView recyclerRecentTransaction) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.edtSearchTransaction = edtSearchTransaction;
    this.imgNoTransaction = imgNoTransaction;
    this.inputLayoutBankName = inputLayoutBankName;
    this.llListParentSearch = llListParentSearch;
    this.recyclerFilter = recyclerFilter;
    this.recyclerRecentTransaction = recyclerRecentTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTransactionComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTransactionComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // below by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_transaction_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all seven ids resolve under the root; otherwise it throws
   * NullPointerException naming the first one missing.
   */
  @NonNull
  public static ActivitySearchTransactionComplaintBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so after a break it holds the failing id for the
    // message below.
    missingId: {
      id = R.id.btnGo;
      RelativeLayout btnGo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.edtSearchTransaction;
      EditText edtSearchTransaction = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTransaction == null) {
        break missingId;
      }

      id = R.id.imgNoTransaction;
      ImageView imgNoTransaction = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNoTransaction == null) {
        break missingId;
      }

      // The field name is this id with its underscores turned into camel case; the lookup itself
      // uses the id as written.
      id = R.id.input_layout_bank_name;
      TextInputLayout inputLayoutBankName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.llListParentSearch;
      LinearLayout llListParentSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llListParentSearch == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      RecyclerView recyclerFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recyclerRecentTransaction;
      RecyclerView recyclerRecentTransaction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentTransaction == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after every id has been found.
      return new ActivitySearchTransactionComplaintBinding((LinearLayout) rootView, btnGo,
          edtSearchTransaction, imgNoTransaction, inputLayoutBankName, llListParentSearch,
          recyclerFilter, recyclerRecentTransaction);
    }
    // Example: if recyclerFilter is missing, the first five lookups pass and the message names
    // recyclerFilter; recyclerRecentTransaction is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
