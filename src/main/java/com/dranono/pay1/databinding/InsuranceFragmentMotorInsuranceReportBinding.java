/*
 * Gives typed, non-null access to the views of the insurance_fragment_motor_insurance_report
 * layout. These are a search button, a mobile field and its TextInputLayout, two date rows of
 * calendar and date texts, a RecyclerView, a no-records text and two total texts. Both inflate
 * overloads inflate that layout and pass its root to bind. bind resolves the fourteen children by
 * id and builds an instance only when every one is found. Callers keep the binding and reach each
 * child through its public field instead of repeating lookups.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class InsuranceFragmentMotorInsuranceReportBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor; since only bind calls it, after
   * each lookup has succeeded, none of them is ever null.
   */
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LinearLayout dateHeader;

  @NonNull
  public final LinearLayout dateValue;

  @NonNull
  public final EditText edtSearchByMobile;

  @NonNull
  public final TextView fromCalender;

  @NonNull
  public final CustomTextView fromDate;

  @NonNull
  public final LinearLayout llData;

  /**
   * Handed over as found; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final TextView toCalender;

  @NonNull
  public final CustomTextView toDate;

  /**
   * Resolved by its own id, independently of edtSearchByMobile, so both references are held.
   */
  @NonNull
  public final TextInputLayout txtInputSearchByMobile;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final TextView txtTotalEarnings;

  @NonNull
  public final TextView txtTotalPolicy;

  /**
   * Private, so bind is the only way to obtain an instance; it just stores each argument.
   */
  private InsuranceFragmentMotorInsuranceReportBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSearch, @NonNull LinearLayout dateHeader, @NonNull LinearLayout dateValue,
      @NonNull EditText edtSearchByMobile, @NonNull TextView fromCalender,
      @NonNull CustomTextView fromDate, @NonNull LinearLayout llData,
      @NonNull RecyclerView rvReports, @NonNull TextView toCalender, @NonNull CustomTextView toDate,
      @NonNull TextInputLayout txtInputSearchByMobile, @NonNull TextView txtNoRecords,
      @NonNull TextView txtTotalEarnings, @NonNull TextView txtTotalPolicy) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dateHeader = dateHeader;
    this.dateValue = dateValue;
    this.edtSearchByMobile = edtSearchByMobile;
    this.fromCalender = fromCalender;
    this.fromDate = fromDate;
    this.llData = llData;
    this.rvReports = rvReports;
    this.toCalender = toCalender;
    this.toDate = toDate;
    this.txtInputSearchByMobile = txtInputSearchByMobile;
    this.txtNoRecords = txtNoRecords;
    this.txtTotalEarnings = txtTotalEarnings;
    this.txtTotalPolicy = txtTotalPolicy;
  }

  /**
   * Returns the same FrameLayout on every call; nothing here recreates or re-inflates it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root attributes that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static InsuranceFragmentMotorInsuranceReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, because parent.addView is then called
   * on it.
   */
  @NonNull
  public static InsuranceFragmentMotorInsuranceReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching: the parent only supplies LayoutParams,
    // and inflate returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.insurance_fragment_motor_insurance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere, provided it is a FrameLayout root of
   * this layout.
   */
  @NonNull
  public static InsuranceFragmentMotorInsuranceReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the constant just tried. For example, if btnSearch and dateHeader resolve but
    // dateValue does not, id is R.id.dateValue and the message names that resource.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById searches the views beneath rootView and yields null, not an exception,
      // when nothing carries the id.
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      LinearLayout dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.dateValue;
      LinearLayout dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.edtSearchByMobile;
      EditText edtSearchByMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchByMobile == null) {
        break missingId;
      }

      id = R.id.fromCalender;
      TextView fromCalender = ViewBindings.findChildViewById(rootView, id);
      if (fromCalender == null) {
        break missingId;
      }

      id = R.id.fromDate;
      CustomTextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      id = R.id.toCalender;
      TextView toCalender = ViewBindings.findChildViewById(rootView, id);
      if (toCalender == null) {
        break missingId;
      }

      id = R.id.toDate;
      CustomTextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.txtInputSearchByMobile;
      TextInputLayout txtInputSearchByMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSearchByMobile == null) {
        break missingId;
      }

      id = R.id.txtNoRecords;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      id = R.id.txtTotalEarnings;
      TextView txtTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarnings == null) {
        break missingId;
      }

      id = R.id.txtTotalPolicy;
      TextView txtTotalPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPolicy == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new InsuranceFragmentMotorInsuranceReportBinding((FrameLayout) rootView, btnSearch,
          dateHeader, dateValue, edtSearchByMobile, fromCalender, fromDate, llData, rvReports,
          toCalender, toDate, txtInputSearchByMobile, txtNoRecords, txtTotalEarnings,
          txtTotalPolicy);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
