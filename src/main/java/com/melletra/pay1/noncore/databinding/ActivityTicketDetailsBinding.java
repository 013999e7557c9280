/*
 * Connects the views of the activity_ticket_details layout to typed fields, so callers reach each
 * view without their own lookups. Either inflate overload builds the view tree and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind looks up 32 child views
 * by id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Only when every lookup succeeds does it call the private constructor, which stores each view
 * once in a final field. getRoot returns the root that bind received, cast to RelativeLayout.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Holds no state beyond the view references set at construction, and every instance comes from
 * bind, so each non-null field points at a view that really exists in the tree.
 */
public final class ActivityTicketDetailsBinding implements ViewBinding {
  /**
   * The exact object given to bind, cast to RelativeLayout. A root of any other type makes bind
   * fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancelTicketBottom;

  @NonNull
  public final FrameLayout container;

  /**
   * Filled from the view with id ic_train_logo; the field name is that id in camel case, with the
   * underscores dropped.
   */
  @NonNull
  public final ImageView icTrainLogo;

  @NonNull
  public final LinearLayout llChartStatus;

  @NonNull
  public final LinearLayout llFromStation;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final LinearLayout llPassengerDetails;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout llToFromStation;

  @NonNull
  public final LinearLayout llToStation;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlResponse;

  @NonNull
  public final TextView txtBookingDate;

  @NonNull
  public final TextView txtCancelTicket;

  @NonNull
  public final TextView txtChartStatus;

  /**
   * Filled from the view with id txtConvenienve_Fee, so a rename of either the id or this field
   * has to be matched in bind.
   */
  @NonNull
  public final TextView txtConvenienveFee;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtFromStation;

  @NonNull
  public final TextView txtFromTime;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtPnr;

  @NonNull
  public final TextView txtRefundLater;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTicketFare;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final TextView txtToStationCode;

  @NonNull
  public final TextView txtToTime;

  @NonNull
  public final TextView txtTotalFare;

  @NonNull
  public final TextView txtTrainName;

  @NonNull
  public final TextView txtTrainNumber;

  @NonNull
  public final TextView txtVerifyOtp;

  @NonNull
  public final TextView txtView2;

  /**
   * Private, so bind is the only way to build an instance, and only after every argument has been
   * checked for null. The arguments follow the same order as the lookups in bind and the call that
   * passes them.
   */
  private ActivityTicketDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancelTicketBottom, @NonNull FrameLayout container,
      @NonNull ImageView icTrainLogo, @NonNull LinearLayout llChartStatus,
      @NonNull LinearLayout llFromStation, @NonNull LinearLayout llOTP,
      @NonNull LinearLayout llPassengerDetails, @NonNull LinearLayout llPaymentDetails,
      @NonNull LinearLayout llToFromStation, @NonNull LinearLayout llToStation,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlResponse,
      @NonNull TextView txtBookingDate, @NonNull TextView txtCancelTicket,
      @NonNull TextView txtChartStatus, @NonNull TextView txtConvenienveFee,
      @NonNull TextView txtFromDate, @NonNull TextView txtFromStation,
      @NonNull TextView txtFromTime, @NonNull TextView txtPaymentMode, @NonNull TextView txtPnr,
      @NonNull TextView txtRefundLater, @NonNull TextView txtStatus, @NonNull TextView txtTicketFare,
      @NonNull TextView txtToDate, @NonNull TextView txtToStationCode, @NonNull TextView txtToTime,
      @NonNull TextView txtTotalFare, @NonNull TextView txtTrainName,
      @NonNull TextView txtTrainNumber, @NonNull TextView txtVerifyOtp,
      @NonNull TextView txtView2) {
    // Plain assignments with no copies or checks: the binding shares these views with the live
    // hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnCancelTicketBottom = btnCancelTicketBottom;
    this.container = container;
    this.icTrainLogo = icTrainLogo;
    this.llChartStatus = llChartStatus;
    this.llFromStation = llFromStation;
    this.llOTP = llOTP;
    this.llPassengerDetails = llPassengerDetails;
    this.llPaymentDetails = llPaymentDetails;
    this.llToFromStation = llToFromStation;
    this.llToStation = llToStation;
    this.rlParent = rlParent;
    this.rlResponse = rlResponse;
    this.txtBookingDate = txtBookingDate;
    this.txtCancelTicket = txtCancelTicket;
    this.txtChartStatus = txtChartStatus;
    this.txtConvenienveFee = txtConvenienveFee;
    this.txtFromDate = txtFromDate;
    this.txtFromStation = txtFromStation;
    this.txtFromTime = txtFromTime;
    this.txtPaymentMode = txtPaymentMode;
    this.txtPnr = txtPnr;
    this.txtRefundLater = txtRefundLater;
    this.txtStatus = txtStatus;
    this.txtTicketFare = txtTicketFare;
    this.txtToDate = txtToDate;
    this.txtToStationCode = txtToStationCode;
    this.txtToTime = txtToTime;
    this.txtTotalFare = txtTotalFare;
    this.txtTrainName = txtTrainName;
    this.txtTrainNumber = txtTrainNumber;
    this.txtVerifyOtp = txtVerifyOtp;
    this.txtView2 = txtView2;
  }

  /**
   * Returns the stored root and never inflates again, so repeated calls give the same
   * RelativeLayout that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the result is detached and has no parent-derived
   * layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent, the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching here lets the inflater take layout parameters from
    // the parent while the tree stays detached. Attaching is then done by hand below, so bind
    // always works on the layout's own root and not on the parent.
    View root = inflater.inflate(R.layout.activity_ticket_details, parent, false);
    // Adds the root as the parent's last child before binding, so a missing view is reported only
    // after the tree is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants include all 32 ids, whoever inflated it. Lookups run in
   * declaration order, and the first null stops the search, so when several views are missing only
   * the earliest one in this order is named.
   */
  @NonNull
  public static ActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancelTicketBottom;
      // findChildViewById searches the descendants of rootView and returns null when no view with
      // this id is found, which is the only signal the checks below rely on.
      TextView btnCancelTicketBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelTicketBottom == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The id keeps the layout's underscore spelling, while the local variable and field use
      // camel case; the id constant is what is searched for.
      id = R.id.ic_train_logo;
      ImageView icTrainLogo = ViewBindings.findChildViewById(rootView, id);
      if (icTrainLogo == null) {
        break missingId;
      }

      id = R.id.llChartStatus;
      LinearLayout llChartStatus = ViewBindings.findChildViewById(rootView, id);
      if (llChartStatus == null) {
        break missingId;
      }

      id = R.id.llFromStation;
      LinearLayout llFromStation = ViewBindings.findChildViewById(rootView, id);
      if (llFromStation == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.llPassengerDetails;
      LinearLayout llPassengerDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerDetails == null) {
        break missingId;
      }

      id = R.id.llPaymentDetails;
      LinearLayout llPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentDetails == null) {
        break missingId;
      }

      id = R.id.llToFromStation;
      LinearLayout llToFromStation = ViewBindings.findChildViewById(rootView, id);
      if (llToFromStation == null) {
        break missingId;
      }

      id = R.id.llToStation;
      LinearLayout llToStation = ViewBindings.findChildViewById(rootView, id);
      if (llToStation == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlResponse;
      RelativeLayout rlResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlResponse == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      TextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtCancelTicket;
      TextView txtCancelTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTicket == null) {
        break missingId;
      }

      id = R.id.txtChartStatus;
      TextView txtChartStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtChartStatus == null) {
        break missingId;
      }

      // This id mixes an underscore into an otherwise camel-case name, and the lookup must use it
      // exactly as it is declared.
      id = R.id.txtConvenienve_Fee;
      TextView txtConvenienveFee = ViewBindings.findChildViewById(rootView, id);
      if (txtConvenienveFee == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtFromStation;
      TextView txtFromStation = ViewBindings.findChildViewById(rootView, id);
      if (txtFromStation == null) {
        break missingId;
      }

      id = R.id.txtFromTime;
      TextView txtFromTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFromTime == null) {
        break missingId;
      }

      id = R.id.txtPaymentMode;
      TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txtPnr;
      TextView txtPnr = ViewBindings.findChildViewById(rootView, id);
      if (txtPnr == null) {
        break missingId;
      }

      id = R.id.txtRefundLater;
      TextView txtRefundLater = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundLater == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTicketFare;
      TextView txtTicketFare = ViewBindings.findChildViewById(rootView, id);
      if (txtTicketFare == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txtToStationCode;
      TextView txtToStationCode = ViewBindings.findChildViewById(rootView, id);
      if (txtToStationCode == null) {
        break missingId;
      }

      id = R.id.txtToTime;
      TextView txtToTime = ViewBindings.findChildViewById(rootView, id);
      if (txtToTime == null) {
        break missingId;
      }

      id = R.id.txtTotalFare;
      TextView txtTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalFare == null) {
        break missingId;
      }

      id = R.id.txtTrainName;
      TextView txtTrainName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainName == null) {
        break missingId;
      }

      id = R.id.txtTrainNumber;
      TextView txtTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainNumber == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      TextView txtVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 32 views were found.
      id = R.id.txtView2;
      TextView txtView2 = ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root that is not a
      // RelativeLayout throws a ClassCastException here rather than a missing-view error.
      return new ActivityTicketDetailsBinding((RelativeLayout) rootView, btnCancelTicketBottom,
          container, icTrainLogo, llChartStatus, llFromStation, llOTP, llPassengerDetails,
          llPaymentDetails, llToFromStation, llToStation, rlParent, rlResponse, txtBookingDate,
          txtCancelTicket, txtChartStatus, txtConvenienveFee, txtFromDate, txtFromStation,
          txtFromTime, txtPaymentMode, txtPnr, txtRefundLater, txtStatus, txtTicketFare, txtToDate,
          txtToStationCode, txtToTime, txtTotalFare, txtTrainName, txtTrainNumber, txtVerifyOtp,
          txtView2);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into its full resource name, which makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a checked exception, so callers that do nothing about it crash
    // as soon as the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
