/*
 * Binds the activity_beneficiary_list_new layout to typed fields for seven views: three buttons, a
 * refresh image, a list, a search field and a select-all checkbox. Both inflate overloads end in
 * bind, which looks the views up one by one under the root. bind either returns an object holding
 * all seven or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so a binding always points at the views of the tree it was built from. A new binding
 * needs a new bind call.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeneficiaryListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addBeneButton;

  @NonNull
  public final AppCompatButton copyBeneButton;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final AppCompatButton proceedButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBeneficiaryEditText;

  @NonNull
  public final CheckBox selectAllCheckbox;

  private ActivityBeneficiaryListNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addBeneButton, @NonNull AppCompatButton copyBeneButton,
      @NonNull ImageView imgRefresh, @NonNull AppCompatButton proceedButton,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBeneficiaryEditText,
      @NonNull CheckBox selectAllCheckbox) {
    this.rootView = rootView;
    this.addBeneButton = addBeneButton;
    this.copyBeneButton = copyBeneButton;
    this.imgRefresh = imgRefresh;
    this.proceedButton = proceedButton;
    this.recyclerView = recyclerView;
    this.searchBeneficiaryEditText = searchBeneficiaryEditText;
    this.selectAllCheckbox = selectAllCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeneficiaryListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeneficiaryListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout root. If attachToParent is true, the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_beneficiary_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeneficiaryListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addBeneButton;
      // The search covers descendants of rootView, not rootView itself. A view whose id matches
      // but whose class does not fit the declared type fails with ClassCastException rather than
      // null.
      AppCompatButton addBeneButton = ViewBindings.findChildViewById(rootView, id);
      if (addBeneButton == null) {
        break missingId;
      }

      id = R.id.copyBeneButton;
      AppCompatButton copyBeneButton = ViewBindings.findChildViewById(rootView, id);
      if (copyBeneButton == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      AppCompatButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBeneficiaryEditText;
      EditText searchBeneficiaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBeneficiaryEditText == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Views found earlier are only kept when all seven lookups
      // succeed.
      return new ActivityBeneficiaryListNewBinding((LinearLayout) rootView, addBeneButton,
          copyBeneButton, imgRefresh, proceedButton, recyclerView, searchBeneficiaryEditText,
          selectAllCheckbox);
    }
    // If only selectAllCheckbox is missing, the six earlier lookups succeed, their results are
    // dropped, and the message names selectAllCheckbox's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
