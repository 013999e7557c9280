/*
 * Holds the views of an item_irctc_refund row: a logo image, three LinearLayout station groups,
 * the RelativeLayout root and nine text views. Callers obtain it from inflate, which inflates the
 * layout and passes the root on, or by calling bind on an existing root. bind looks up thirteen
 * child ids in a fixed order and throws a NullPointerException for the first one absent. Otherwise
 * it builds an instance in which both rootView and rlParent refer to the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemIrctcRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icTrainLogo;

  @NonNull
  public final LinearLayout llFromStation;

  @NonNull
  public final LinearLayout llToFromStation;

  @NonNull
  public final LinearLayout llToStation;

  /**
   * Same object as rootView: bind assigns it from the root itself rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtFromStationCode;

  @NonNull
  public final TextView txtPnr;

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
  public final TextView txtView2;

  /**
   * Receives rootView and rlParent as separate parameters although bind passes the same view for
   * both.
   */
  private ItemIrctcRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icTrainLogo,
      @NonNull LinearLayout llFromStation, @NonNull LinearLayout llToFromStation,
      @NonNull LinearLayout llToStation, @NonNull RelativeLayout rlParent,
      @NonNull TextView txtFromDate, @NonNull TextView txtFromStationCode,
      @NonNull TextView txtPnr, @NonNull TextView txtStatus, @NonNull TextView txtToDate,
      @NonNull TextView txtToStationCode, @NonNull TextView txtTrainName,
      @NonNull TextView txtTrainNumber, @NonNull TextView txtView2) {
    this.rootView = rootView;
    this.icTrainLogo = icTrainLogo;
    this.llFromStation = llFromStation;
    this.llToFromStation = llToFromStation;
    this.llToStation = llToStation;
    this.rlParent = rlParent;
    this.txtFromDate = txtFromDate;
    this.txtFromStationCode = txtFromStationCode;
    this.txtPnr = txtPnr;
    this.txtStatus = txtStatus;
    this.txtToDate = txtToDate;
    this.txtToStationCode = txtToStationCode;
    this.txtTrainName = txtTrainName;
    this.txtTrainNumber = txtTrainNumber;
    this.txtView2 = txtView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view as rlParent.
    return rootView;
  }

  @NonNull
  public static ItemIrctcRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrctcRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the addView below attaches the row, so root
    // stays the inflated RelativeLayout and not the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_irctc_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrctcRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id resource is ic_train_logo while the field is icTrainLogo; the exception message
      // uses the resource name, so a missing logo is reported as id/ic_train_logo.
      id = R.id.ic_train_logo;
      ImageView icTrainLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icTrainLogo == null) {
        break missingId;
      }

      id = R.id.llFromStation;
      LinearLayout llFromStation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFromStation == null) {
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

      // The root is cast to RelativeLayout directly, with no lookup and no change to id, so a root
      // of another type fails here with ClassCastException before the text views are searched.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.txtFromDate;
      TextView txtFromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtFromStationCode;
      TextView txtFromStationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFromStationCode == null) {
        break missingId;
      }

      id = R.id.txtPnr;
      TextView txtPnr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPnr == null) {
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

      // Last lookup; if only this view is missing, all twelve earlier views were found and the
      // message names txtView2.
      id = R.id.txtView2;
      TextView txtView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      return new ItemIrctcRefundBinding((RelativeLayout) rootView, icTrainLogo, llFromStation,
          llToFromStation, llToStation, rlParent, txtFromDate, txtFromStationCode, txtPnr,
          txtStatus, txtToDate, txtToStationCode, txtTrainName, txtTrainNumber, txtView2);
    }
    // id holds the id of the failed lookup; getResourceName expands it to its full package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
