/*
 * Gives typed access to the views of the activity_view_all_complaint_activty layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each of 18 child ids
 * beneath that root in a fixed order, then passes the views and the root, cast to LinearLayout, to
 * the private constructor. Every public field is set once there and never reassigned, and getRoot
 * hands back the same root for the caller to place on screen. If the layout lacks any of the ids,
 * bind throws rather than returning a partly filled object.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityViewAllComplaintActivtyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, set only by the constructor from a view that bind has already
   * checked for null, so holders of a binding can use it without null checks.
   */
  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final RelativeLayout btnGoViewAll;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final EditText edtSearchTransactionViewAll;

  @NonNull
  public final ImageView imgClosedate;

  @NonNull
  public final ImageView imgNoRecentTransactionViewAll;

  @NonNull
  public final TextInputLayout inputLayoutBankName;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final RecyclerView recyclerFilterViewAll;

  @NonNull
  public final RecyclerView recyclerRaisedComplaintsViewAll;

  @NonNull
  public final RecyclerView recyclerRecentTransactionViewAll;

  @NonNull
  public final TextView txtAadharPay;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDmt;

  @NonNull
  public final TextView txtDth;

  @NonNull
  public final TextView txtMAtm;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtViewRaisedComplaints;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; each reference
   * is stored as given, with no further checks.
   */
  private ActivityViewAllComplaintActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnFilter, @NonNull RelativeLayout btnGoViewAll,
      @NonNull LinearLayout dateLayout, @NonNull EditText edtSearchTransactionViewAll,
      @NonNull ImageView imgClosedate, @NonNull ImageView imgNoRecentTransactionViewAll,
      @NonNull TextInputLayout inputLayoutBankName, @NonNull LinearLayout llFilters,
      @NonNull RecyclerView recyclerFilterViewAll,
      @NonNull RecyclerView recyclerRaisedComplaintsViewAll,
      @NonNull RecyclerView recyclerRecentTransactionViewAll, @NonNull TextView txtAadharPay,
      @NonNull TextView txtDate, @NonNull TextView txtDmt, @NonNull TextView txtDth,
      @NonNull TextView txtMAtm, @NonNull TextView txtRecharge,
      @NonNull TextView txtViewRaisedComplaints) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnGoViewAll = btnGoViewAll;
    this.dateLayout = dateLayout;
    this.edtSearchTransactionViewAll = edtSearchTransactionViewAll;
    this.imgClosedate = imgClosedate;
    this.imgNoRecentTransactionViewAll = imgNoRecentTransactionViewAll;
    this.inputLayoutBankName = inputLayoutBankName;
    this.llFilters = llFilters;
    this.recyclerFilterViewAll = recyclerFilterViewAll;
    this.recyclerRaisedComplaintsViewAll = recyclerRaisedComplaintsViewAll;
    this.recyclerRecentTransactionViewAll = recyclerRecentTransactionViewAll;
    this.txtAadharPay = txtAadharPay;
    this.txtDate = txtDate;
    this.txtDmt = txtDmt;
    this.txtDth = txtDth;
    this.txtMAtm = txtMAtm;
    this.txtRecharge = txtRecharge;
    this.txtViewRaisedComplaints = txtViewRaisedComplaints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllComplaintActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllComplaintActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_view_all_complaint_activty, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllComplaintActivtyBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnFilter;
      // findChildViewById searches the descendants of rootView, not rootView itself. The order of
      // these lookups only decides which id is reported when several are absent.
      RelativeLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // Example: if btnFilter is found but btnGoViewAll is not, id still holds R.id.btnGoViewAll
      // when the block is left, so the message names that id.
      id = R.id.btnGoViewAll;
      RelativeLayout btnGoViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnGoViewAll == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.edtSearchTransactionViewAll;
      EditText edtSearchTransactionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTransactionViewAll == null) {
        break missingId;
      }

      id = R.id.imgClosedate;
      ImageView imgClosedate = ViewBindings.findChildViewById(rootView, id);
      if (imgClosedate == null) {
        break missingId;
      }

      id = R.id.imgNoRecentTransactionViewAll;
      ImageView imgNoRecentTransactionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecentTransactionViewAll == null) {
        break missingId;
      }

      // The layout id uses underscores; the field takes the camel-cased form of that same id.
      id = R.id.input_layout_bank_name;
      TextInputLayout inputLayoutBankName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBankName == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.recyclerFilterViewAll;
      RecyclerView recyclerFilterViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilterViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerRaisedComplaintsViewAll;
      RecyclerView recyclerRaisedComplaintsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRaisedComplaintsViewAll == null) {
        break missingId;
      }

      id = R.id.recyclerRecentTransactionViewAll;
      RecyclerView recyclerRecentTransactionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecentTransactionViewAll == null) {
        break missingId;
      }

      id = R.id.txtAadharPay;
      TextView txtAadharPay = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharPay == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDmt;
      TextView txtDmt = ViewBindings.findChildViewById(rootView, id);
      if (txtDmt == null) {
        break missingId;
      }

      id = R.id.txtDth;
      TextView txtDth = ViewBindings.findChildViewById(rootView, id);
      if (txtDth == null) {
        break missingId;
      }

      id = R.id.txtMAtm;
      TextView txtMAtm = ViewBindings.findChildViewById(rootView, id);
      if (txtMAtm == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtViewRaisedComplaints;
      TextView txtViewRaisedComplaints = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRaisedComplaints == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException replaces the missing-view error.
      return new ActivityViewAllComplaintActivtyBinding((LinearLayout) rootView, btnFilter,
          btnGoViewAll, dateLayout, edtSearchTransactionViewAll, imgClosedate,
          imgNoRecentTransactionViewAll, inputLayoutBankName, llFilters, recyclerFilterViewAll,
          recyclerRaisedComplaintsViewAll, recyclerRecentTransactionViewAll, txtAadharPay, txtDate,
          txtDmt, txtDth, txtMAtm, txtRecharge, txtViewRaisedComplaints);
    }
    // getResourceName yields the full package:id/entry form, for the example above ending in
    // id/btnGoViewAll. It throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a binding, once obtained, never holds an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
