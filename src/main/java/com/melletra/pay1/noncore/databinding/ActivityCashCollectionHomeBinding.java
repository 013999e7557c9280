/*
 * Binds the cash-collection home layout, rooted in a ConstraintLayout, to fifteen typed views.
 * These include two RecyclerViews, a mobile-number field with its input wrapper, a progress bar,
 * an empty-state container, images and text labels. inflate loads the layout and passes its root
 * to bind. bind looks each view up by id in the order the fields are declared and either returns
 * the filled binding or throws an exception for the first id it cannot find. Callers show getRoot
 * and work with the views through the public final fields, which are set once and never replaced.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityCashCollectionHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout of its own inside the root, held as a container rather than a single
   * widget.
   */
  @NonNull
  public final ConstraintLayout clNoUserFound;

  /**
   * One of two separate RecyclerViews in this layout; rvCustomer is the other, and each needs its
   * own adapter.
   */
  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  /**
   * Held as a typed ProgressBar field, while the rest of this layout is reached through the other
   * fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCustomer;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtAddNewCompany;

  @NonNull
  public final TextView txtReports;

  @NonNull
  public final TextView txtTransferredAmount;

  /**
   * Private, so a binding only exists after bind has checked that all fifteen views are non-null.
   * Arguments follow the same order as the lookups in bind.
   */
  private ActivityCashCollectionHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoUserFound, @NonNull RecyclerView collectionRecyclerView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextInputEditText edtMobileNumber,
      @NonNull ImageView imageView12, @NonNull ImageView imageView8, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCustomer, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView10, @NonNull TextView textView23, @NonNull TextView textView9,
      @NonNull TextView txtAddNewCompany, @NonNull TextView txtReports,
      @NonNull TextView txtTransferredAmount) {
    this.rootView = rootView;
    this.clNoUserFound = clNoUserFound;
    this.collectionRecyclerView = collectionRecyclerView;
    this.constraintLayout2 = constraintLayout2;
    this.edtMobileNumber = edtMobileNumber;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.progressBar = progressBar;
    this.rvCustomer = rvCustomer;
    this.textInputLayout = textInputLayout;
    this.textView10 = textView10;
    this.textView23 = textView23;
    this.textView9 = textView9;
    this.txtAddNewCompany = txtAddNewCompany;
    this.txtReports = txtReports;
    this.txtTransferredAmount = txtTransferredAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCollectionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCollectionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the layout root, which bind needs. addView then attaches it by hand. A true attachToParent
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cash_collection_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCollectionHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the exception names the
      // earliest one in this sequence.
      id = R.id.clNoUserFound;
      ConstraintLayout clNoUserFound = ViewBindings.findChildViewById(rootView, id);
      if (clNoUserFound == null) {
        break missingId;
      }

      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      // Same id name as the TextInputLayout in the biller search layout. Ids are only resolved
      // within the given root, so each binding finds its own view.
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtAddNewCompany;
      TextView txtAddNewCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtAddNewCompany == null) {
        break missingId;
      }

      id = R.id.txtReports;
      TextView txtReports = ViewBindings.findChildViewById(rootView, id);
      if (txtReports == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all fifteen views have been found.
      id = R.id.txtTransferredAmount;
      TextView txtTransferredAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferredAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all fifteen children were found.
      return new ActivityCashCollectionHomeBinding((ConstraintLayout) rootView, clNoUserFound,
          collectionRecyclerView, constraintLayout2, edtMobileNumber, imageView12, imageView8,
          progressBar, rvCustomer, textInputLayout, textView10, textView23, textView9,
          txtAddNewCompany, txtReports, txtTransferredAmount);
    }
    // For example, if progressBar is missing, the break happens with id set to R.id.progressBar.
    // The message then carries that id's full resource name, and rvCustomer through
    // txtTransferredAmount are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
