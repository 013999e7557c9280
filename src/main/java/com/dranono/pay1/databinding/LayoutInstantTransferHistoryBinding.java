/*
 * Binds the layout_instant_transfer_history tree, whose root is a CardView, to twelve public
 * fields: the root itself, one plain View, one LinearLayout and nine TextViews. Callers go through
 * either inflate overload, or straight to bind with a tree they inflated themselves. bind resolves
 * every child before calling the private constructor, so a partly bound object is never created.
 * The root is kept twice, privately for getRoot and publicly as cvTop.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LayoutInstantTransferHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind never searches for it by id.
   */
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView invoiceStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView mobileTextView;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textTxnType;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewTxnId;

  @NonNull
  public final TextView txtSettlement;

  @NonNull
  public final TextView txtTransaction;

  /**
   * Private, so instances come only from bind; it stores its arguments without checking them and
   * relies on bind to pass only non-null views.
   */
  private LayoutInstantTransferHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvTop,
      @NonNull View divider, @NonNull TextView invoiceStatus, @NonNull LinearLayout llTop,
      @NonNull TextView mobileTextView, @NonNull TextView textCardNumber,
      @NonNull TextView textDateTime, @NonNull TextView textTxnType,
      @NonNull TextView textViewAmount, @NonNull TextView textViewTxnId,
      @NonNull TextView txtSettlement, @NonNull TextView txtTransaction) {
    this.rootView = rootView;
    this.cvTop = cvTop;
    this.divider = divider;
    this.invoiceStatus = invoiceStatus;
    this.llTop = llTop;
    this.mobileTextView = mobileTextView;
    this.textCardNumber = textCardNumber;
    this.textDateTime = textDateTime;
    this.textTxnType = textTxnType;
    this.textViewAmount = textViewAmount;
    this.textViewTxnId = textViewTxnId;
    this.txtSettlement = txtSettlement;
    this.txtTransaction = txtTransaction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstantTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with a parent, the tree is inflated
   * unattached so its LayoutParams come from that parent, and addView then attaches it as the
   * parent's last child.
   */
  @NonNull
  public static LayoutInstantTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_instant_transfer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven id lookups run in alphabetical field order; a view found under the right id but of
   * another class fails the implicit cast with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public static LayoutInstantTransferHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root cast comes before any id is assigned; this compiles because each break follows an
      // assignment to id, which the compiler checks before allowing the read after the block.
      CardView cvTop = (CardView) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoiceStatus;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.llTop;
      // Found by id rather than taken from the root, unlike cvTop, so llTop is a view below the
      // card.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mobileTextView;
      TextView mobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextView == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textDateTime;
      TextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textTxnType;
      TextView textTxnType = ViewBindings.findChildViewById(rootView, id);
      if (textTxnType == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewTxnId;
      TextView textViewTxnId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTxnId == null) {
        break missingId;
      }

      id = R.id.txtSettlement;
      TextView txtSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlement == null) {
        break missingId;
      }

      id = R.id.txtTransaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      return new LayoutInstantTransferHistoryBinding((CardView) rootView, cvTop, divider,
          invoiceStatus, llTop, mobileTextView, textCardNumber, textDateTime, textTxnType,
          textViewAmount, textViewTxnId, txtSettlement, txtTransaction);
    }
    // Reached only through a break, with id naming the last lookup attempted, e.g. a missing
    // textTxnType is reported after the six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
