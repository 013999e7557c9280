/*
 * Collects the twenty-one required children of the fragment_report_history layout, whose root is a
 * LinearLayout, into one object with typed final fields. inflate builds the tree and calls bind,
 * which resolves each child by resource id and constructs the binding only if every lookup
 * succeeds. The filter views are bound at two levels: the ChipGroup containers and the individual
 * Chip views are separate fields. Lookups run in a fixed order, and the first id that is not found
 * is reported in the exception.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class FragmentReportHistoryBinding implements ViewBinding {
  /**
   * The root shares its LinearLayout type with emptyView, but it is a different view: it is the
   * one passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageButton download;

  /**
   * Found by id within the root, so it is a child view even though its type matches the root's.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ChipGroup filterByStatus;

  @NonNull
  public final ChipGroup filterByType;

  @NonNull
  public final ChipGroup filterByVendors;

  /**
   * Each Chip has its own field apart from its ChipGroup, so callers can read or set one chip's
   * checked state without searching the group.
   */
  @NonNull
  public final Chip filterEkyc;

  @NonNull
  public final Chip filterFailure;

  @NonNull
  public final Chip filterNonEkyc;

  @NonNull
  public final Chip filterPending;

  @NonNull
  public final Chip filterRefunded;

  @NonNull
  public final Chip filterSuccess;

  @NonNull
  public final Chip filterTakeRefund;

  @NonNull
  public final Button oldRefund;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final TextInputLayout searchInput;

  @NonNull
  public final TextView totalEarnings;

  @NonNull
  public final TextView totalSaleTextView;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored as given, in
   * the same order as the fields.
   */
  private FragmentReportHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView dateTextView,
      @NonNull ImageButton download, @NonNull LinearLayout emptyView,
      @NonNull ChipGroup filterByStatus, @NonNull ChipGroup filterByType,
      @NonNull ChipGroup filterByVendors, @NonNull Chip filterEkyc, @NonNull Chip filterFailure,
      @NonNull Chip filterNonEkyc, @NonNull Chip filterPending, @NonNull Chip filterRefunded,
      @NonNull Chip filterSuccess, @NonNull Chip filterTakeRefund, @NonNull Button oldRefund,
      @NonNull RecyclerView reportRecyclerView, @NonNull EditText search,
      @NonNull ImageButton searchButton, @NonNull TextInputLayout searchInput,
      @NonNull TextView totalEarnings, @NonNull TextView totalSaleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dateTextView = dateTextView;
    this.download = download;
    this.emptyView = emptyView;
    this.filterByStatus = filterByStatus;
    this.filterByType = filterByType;
    this.filterByVendors = filterByVendors;
    this.filterEkyc = filterEkyc;
    this.filterFailure = filterFailure;
    this.filterNonEkyc = filterNonEkyc;
    this.filterPending = filterPending;
    this.filterRefunded = filterRefunded;
    this.filterSuccess = filterSuccess;
    this.filterTakeRefund = filterTakeRefund;
    this.oldRefund = oldRefund;
    this.reportRecyclerView = reportRecyclerView;
    this.search = search;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.totalEarnings = totalEarnings;
    this.totalSaleTextView = totalSaleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must attach the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root even when parent is
    // given; passing true would return the parent instead, and bind would then search and cast the
    // parent.
    View root = inflater.inflate(R.layout.fragment_report_history, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw even after the root has been added to parent above.
    return bind(root);
  }

  @NonNull
  public static FragmentReportHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor, and leaves
    // id at that lookup's value; for example, if the first four views are found but filterByStatus
    // is not, the message names filterByStatus.
    missingId: {
      id = R.id.amountTextView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterByStatus;
      // Assigning to ChipGroup casts the result, so a view of another type with this id throws
      // ClassCastException instead of reaching the missing-view message.
      ChipGroup filterByStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterByStatus == null) {
        break missingId;
      }

      id = R.id.filterByType;
      ChipGroup filterByType = ViewBindings.findChildViewById(rootView, id);
      if (filterByType == null) {
        break missingId;
      }

      id = R.id.filterByVendors;
      ChipGroup filterByVendors = ViewBindings.findChildViewById(rootView, id);
      if (filterByVendors == null) {
        break missingId;
      }

      // From here the resource ids use underscores, such as filter_ekyc, while the fields are
      // camelCase; only the resource id has to match the layout.
      id = R.id.filter_ekyc;
      Chip filterEkyc = ViewBindings.findChildViewById(rootView, id);
      if (filterEkyc == null) {
        break missingId;
      }

      id = R.id.filter_failure;
      Chip filterFailure = ViewBindings.findChildViewById(rootView, id);
      if (filterFailure == null) {
        break missingId;
      }

      id = R.id.filter_non_ekyc;
      Chip filterNonEkyc = ViewBindings.findChildViewById(rootView, id);
      if (filterNonEkyc == null) {
        break missingId;
      }

      id = R.id.filter_pending;
      Chip filterPending = ViewBindings.findChildViewById(rootView, id);
      if (filterPending == null) {
        break missingId;
      }

      id = R.id.filter_refunded;
      Chip filterRefunded = ViewBindings.findChildViewById(rootView, id);
      if (filterRefunded == null) {
        break missingId;
      }

      id = R.id.filter_success;
      Chip filterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (filterSuccess == null) {
        break missingId;
      }

      id = R.id.filter_take_refund;
      Chip filterTakeRefund = ViewBindings.findChildViewById(rootView, id);
      if (filterTakeRefund == null) {
        break missingId;
      }

      id = R.id.oldRefund;
      Button oldRefund = ViewBindings.findChildViewById(rootView, id);
      if (oldRefund == null) {
        break missingId;
      }

      // The id report_recycler_view and the field reportRecyclerView differ in form; renaming the
      // field alone does not affect the lookup.
      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      TextInputLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.totalEarnings;
      TextView totalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (totalEarnings == null) {
        break missingId;
      }

      id = R.id.totalSaleTextView;
      TextView totalSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSaleTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentReportHistoryBinding((LinearLayout) rootView, amountTextView, dateTextView,
          download, emptyView, filterByStatus, filterByType, filterByVendors, filterEkyc,
          filterFailure, filterNonEkyc, filterPending, filterRefunded, filterSuccess,
          filterTakeRefund, oldRefund, reportRecyclerView, search, searchButton, searchInput,
          totalEarnings, totalSaleTextView);
    }
    // getResourceName maps the numeric id to its full package:type/name form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops any binding with a null field from being built, which keeps the @NonNull
    // contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
