/*
 * Gives typed access to the child views of the activity_irctc_refund_details layout, so callers
 * use named fields instead of their own id lookups. Control enters through either inflate method,
 * which inflates the layout unattached, adds it to the parent only if asked, and then hands the
 * root to bind. bind can also be called on a view inflated elsewhere, as long as its root is a
 * RelativeLayout. bind builds the holder only after all twenty-two children are found, and throws
 * on the first one that is not.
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

public final class ActivityIrctcRefundDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * whatever view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.container and cast to FrameLayout. The reports binding uses the same id name for
   * a RelativeLayout, so the type depends on which layout is inflated.
   */
  @NonNull
  public final FrameLayout container;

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
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtFromStation;

  @NonNull
  public final TextView txtPnr;

  @NonNull
  public final TextView txtRefundLater;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtToDate;

  @NonNull
  public final TextView txtToStationCode;

  @NonNull
  public final TextView txtTrainName;

  @NonNull
  public final TextView txtTrainNumber;

  @NonNull
  public final TextView txtVerifyOtp;

  @NonNull
  public final TextView txtView2;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so each
   * field of a constructed instance is non-null as annotated.
   */
  private ActivityIrctcRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView icTrainLogo,
      @NonNull LinearLayout llChartStatus, @NonNull LinearLayout llFromStation,
      @NonNull LinearLayout llOTP, @NonNull LinearLayout llPassengerDetails,
      @NonNull LinearLayout llToFromStation, @NonNull LinearLayout llToStation,
      @NonNull RelativeLayout rlParent, @NonNull RelativeLayout rlResponse,
      @NonNull TextView txtBookingDate, @NonNull TextView txtFromDate,
      @NonNull TextView txtFromStation, @NonNull TextView txtPnr, @NonNull TextView txtRefundLater,
      @NonNull TextView txtStatus, @NonNull TextView txtToDate, @NonNull TextView txtToStationCode,
      @NonNull TextView txtTrainName, @NonNull TextView txtTrainNumber,
      @NonNull TextView txtVerifyOtp, @NonNull TextView txtView2) {
    this.rootView = rootView;
    this.container = container;
    this.icTrainLogo = icTrainLogo;
    this.llChartStatus = llChartStatus;
    this.llFromStation = llFromStation;
    this.llOTP = llOTP;
    this.llPassengerDetails = llPassengerDetails;
    this.llToFromStation = llToFromStation;
    this.llToStation = llToStation;
    this.rlParent = rlParent;
    this.rlResponse = rlResponse;
    this.txtBookingDate = txtBookingDate;
    this.txtFromDate = txtFromDate;
    this.txtFromStation = txtFromStation;
    this.txtPnr = txtPnr;
    this.txtRefundLater = txtRefundLater;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
    this.txtToStationCode = txtToStationCode;
    this.txtTrainName = txtTrainName;
    this.txtTrainNumber = txtTrainNumber;
    this.txtVerifyOtp = txtVerifyOtp;
    this.txtView2 = txtView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrctcRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrctcRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // false so the root itself is returned rather than the parent. Adding the root to the parent
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_irctc_refund_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so a caller asking
      // to attach must supply a parent.
      parent.addView(root);
    }
    // The same path as a direct bind call, so a layout missing a required child fails here at
    // inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityIrctcRefundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, skipping the
    // return and falling through to the error path. For example, if llOTP is absent, id equals
    // R.id.llOTP when control reaches the message.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants. The cast throws ClassCastException if a
      // view with this id exists but is of another type.
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_train_logo;
      ImageView icTrainLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTrainLogo == null) {
        break missingId;
      }

      id = R.id.llChartStatus;
      LinearLayout llChartStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChartStatus == null) {
        break missingId;
      }

      id = R.id.llFromStation;
      LinearLayout llFromStation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFromStation == null) {
        break missingId;
      }

      id = R.id.llOTP;
      LinearLayout llOTP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOTP == null) {
        break missingId;
      }

      id = R.id.llPassengerDetails;
      LinearLayout llPassengerDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPassengerDetails == null) {
        break missingId;
      }

      id = R.id.llToFromStation;
      LinearLayout llToFromStation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToFromStation == null) {
        break missingId;
      }

      id = R.id.llToStation;
      LinearLayout llToStation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToStation == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlResponse;
      RelativeLayout rlResponse = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlResponse == null) {
        break missingId;
      }

      id = R.id.txtBookingDate;
      TextView txtBookingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtFromStation;
      TextView txtFromStation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromStation == null) {
        break missingId;
      }

      id = R.id.txtPnr;
      TextView txtPnr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPnr == null) {
        break missingId;
      }

      id = R.id.txtRefundLater;
      TextView txtRefundLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefundLater == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      TextView txtToDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      id = R.id.txtToStationCode;
      TextView txtToStationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToStationCode == null) {
        break missingId;
      }

      id = R.id.txtTrainName;
      TextView txtTrainName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrainName == null) {
        break missingId;
      }

      id = R.id.txtTrainNumber;
      TextView txtTrainNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTrainNumber == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtp;
      TextView txtVerifyOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyOtp == null) {
        break missingId;
      }

      id = R.id.txtView2;
      TextView txtView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout, matching the type of
      // rootView.
      return new ActivityIrctcRefundDetailsBinding((RelativeLayout) rootView, container, icTrainLogo,
          llChartStatus, llFromStation, llOTP, llPassengerDetails, llToFromStation, llToStation,
          rlParent, rlResponse, txtBookingDate, txtFromDate, txtFromStation, txtPnr,
          txtRefundLater, txtStatus, txtToDate, txtToStationCode, txtTrainName, txtTrainNumber,
          txtVerifyOtp, txtView2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports a layout that lacks a required child at bind time, instead of a null
    // field failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
