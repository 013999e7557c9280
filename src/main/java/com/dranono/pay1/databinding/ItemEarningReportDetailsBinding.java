/*
 * Wraps the item_earning_report_details layout, finding ten required descendants under a
 * LinearLayout root: eight TextViews and two LinearLayouts. Both inflate overloads end in bind.
 * bind checks the ids one after another and returns a complete binding only when all are present;
 * the first absent one ends the search with a NullPointerException. The fields are public and
 * final, so code that fills the row reads them directly and cannot swap them.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemEarningReportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charges;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView date;

  /**
   * listHeader and llChild are typed as LinearLayout, so code that fills them can call ViewGroup
   * methods such as addView without casting.
   */
  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalComm;

  @NonNull
  public final TextView txtTotalTransaction;

  /**
   * Private; bind is the only caller and passes arguments in field-declaration order.
   */
  private ItemEarningReportDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView charges,
      @NonNull TextView commission, @NonNull TextView date, @NonNull LinearLayout listHeader,
      @NonNull LinearLayout llChild, @NonNull TextView sale, @NonNull TextView txtService,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalComm,
      @NonNull TextView txtTotalTransaction) {
    this.rootView = rootView;
    this.charges = charges;
    this.commission = commission;
    this.date = date;
    this.listHeader = listHeader;
    this.llChild = llChild;
    this.sale = sale;
    this.txtService = txtService;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalComm = txtTotalComm;
    this.txtTotalTransaction = txtTotalTransaction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarningReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which drops the root's XML layout parameters; pass the parent
    // through the other overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarningReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, and the parent is used only for layout
    // parameters, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_earning_report_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarningReportDetailsBinding bind(@NonNull View rootView) {
    // Stays set to the last attempted id, so the code after the block knows which lookup failed.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent: with both
      // date and sale missing, the error names date.
      id = R.id.charges;
      TextView charges = ViewBindings.findChildViewById(rootView, id);
      if (charges == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Found by id among the root's descendants; the root itself is never matched, even if it
      // carries this id.
      id = R.id.listHeader;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.llChild;
      LinearLayout llChild = ViewBindings.findChildViewById(rootView, id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalComm;
      TextView txtTotalComm = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalComm == null) {
        break missingId;
      }

      id = R.id.txtTotalTransaction;
      TextView txtTotalTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTransaction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a wrong root type
      // shows up as ClassCastException, not as a missing id.
      return new ItemEarningReportDetailsBinding((LinearLayout) rootView, charges, commission, date,
          listHeader, llChild, sale, txtService, txtTotalAmount, txtTotalComm, txtTotalTransaction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored id into its package:id/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
