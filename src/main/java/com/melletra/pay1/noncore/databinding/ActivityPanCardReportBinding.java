/*
 * Holds typed references to the views of the pan card report layout, so callers look each one up
 * only once. The inflate overloads load R.layout.activity_pan_card_report and pass the new root to
 * bind. bind looks up twelve required child views by ID and hands them, with the root, to the
 * private constructor. Every field is final and is set only in that constructor, so a binding
 * always refers to one fixed view tree. If any required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityPanCardReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as its concrete RelativeLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  /**
   * Typed as RecyclerView, so the layout element with this ID must be a RecyclerView or a
   * subclass; otherwise the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalAmount;

  private ActivityPanCardReportBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateContainer, @NonNull TextView dateText, @NonNull TextView emptyView,
      @NonNull LinearLayout listHeader, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull RecyclerView recyclerView,
      @NonNull TextView status, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.date = date;
    this.dateContainer = dateContainer;
    this.dateText = dateText;
    this.emptyView = emptyView;
    this.listHeader = listHeader;
    this.next = next;
    this.previous = previous;
    this.price = price;
    this.quantity = quantity;
    this.recyclerView = recyclerView;
    this.status = status;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanCardReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is inflated without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanCardReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the inflated root, but attachToRoot
    // is false, so attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.activity_pan_card_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanCardReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a lookup returns null the break leaves id
    // naming that view for the code after the block. For example, if listHeader is absent, the
    // first four lookups succeed, id is set to R.id.listHeader, and the throw below names it.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      LinearLayout dateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The layout ID is in snake case while the field is totalAmount; only the ID spelling has to
      // match the layout.
      id = R.id.total_amount;
      TextView totalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root cast requires the layout root
      // to be a RelativeLayout.
      return new ActivityPanCardReportBinding((RelativeLayout) rootView, date, dateContainer,
          dateText, emptyView, listHeader, next, previous, price, quantity, recyclerView, status,
          totalAmount);
    }
    // getResourceName turns the numeric ID into its full resource name, in the package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
