/*
 * Gives typed access to the twelve children of the activity_irctc_reports layout: a search field
 * and button, date labels inside the from and to rows, three image views, a container and the
 * ticket list. inflate inflates the layout without attaching it, adds it to the given parent only
 * when asked, and then calls bind. bind can also take a view inflated elsewhere whose root is a
 * LinearLayout. It constructs the holder only after every child lookup succeeds, and throws naming
 * the first id that is absent.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityIrctcReportsBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot; the LinearLayout type matches the cast bind applies to
   * the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView calendar;

  /**
   * Cast to RelativeLayout here, while the refund details binding treats an id of the same name as
   * a FrameLayout. Each binding's type follows its own layout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * The pending-refund binding also looks up a RecyclerView under this id name, so list-handling
   * code written for one layout can be pointed at either binding's field.
   */
  @NonNull
  public final RecyclerView recyclerViewTicketList;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtRefundPending;

  @NonNull
  public final TextView txtToDate;

  /**
   * Reached only from bind once all lookups succeed, so none of the assigned views is null.
   */
  private ActivityIrctcReportsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView calendar, @NonNull RelativeLayout container, @NonNull EditText edtSearch,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull ImageView next,
      @NonNull ImageView previous, @NonNull RecyclerView recyclerViewTicketList,
      @NonNull TextView txtFromDate, @NonNull TextView txtRefundPending, @NonNull TextView txtToDate) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.calendar = calendar;
    this.container = container;
    this.edtSearch = edtSearch;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.next = next;
    this.previous = previous;
    this.recyclerViewTicketList = recyclerViewTicketList;
    this.txtFromDate = txtFromDate;
    this.txtRefundPending = txtRefundPending;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrctcReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrctcReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout parameters, and attach stays
    // false so the returned view is the layout root. When attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_irctc_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrctcReportsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order from btnSearch to txtToDate, and the first null breaks out with
    // id still holding that lookup. If both next and previous were absent, only next would be
    // reported.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.calendar;
      ImageView calendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.container;
      // Besides failing on a missing id, a view found under this id that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayout llFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayout llTo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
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

      id = R.id.recyclerViewTicketList;
      RecyclerView recyclerViewTicketList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicketList == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtRefundPending;
      TextView txtRefundPending = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundPending == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The root cast throws if bind receives a view that is not a LinearLayout, even when every
      // child was found.
      return new ActivityIrctcReportsBinding((LinearLayout) rootView, btnSearch, calendar,
          container, edtSearch, llFrom, llTo, next, previous, recyclerViewTicketList, txtFromDate,
          txtRefundPending, txtToDate);
    }
    // Converts the remembered numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
