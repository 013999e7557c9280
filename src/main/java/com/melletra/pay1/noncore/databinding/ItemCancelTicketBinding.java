/*
 * Binds the views of the item_cancel_ticket layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind finds eighteen required
 * children by ID in a fixed order and passes them, with the root cast to LinearLayout, to the
 * private constructor. The instance holds no other state, and no field is reassigned after
 * construction. If a child is absent, bind stops at the first missing one and throws, so a caller
 * never receives a partly filled binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemCancelTicketBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancellationId;

  @NonNull
  public final TextView cancellationIdLabel;

  @NonNull
  public final ImageView icTrainLogo;

  @NonNull
  public final LinearLayout llFromStation;

  @NonNull
  public final LinearLayout llToFromStation;

  @NonNull
  public final LinearLayout llToStation;

  @NonNull
  public final TextView pnrNumberLabel;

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

  @NonNull
  public final Button verifyOtp;

  /**
   * Private, so instances come only from bind, after every child has been found; each argument is
   * stored unchanged.
   */
  private ItemCancelTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView cancellationId,
      @NonNull TextView cancellationIdLabel, @NonNull ImageView icTrainLogo,
      @NonNull LinearLayout llFromStation, @NonNull LinearLayout llToFromStation,
      @NonNull LinearLayout llToStation, @NonNull TextView pnrNumberLabel,
      @NonNull RelativeLayout rlParent, @NonNull TextView txtFromDate,
      @NonNull TextView txtFromStationCode, @NonNull TextView txtPnr, @NonNull TextView txtStatus,
      @NonNull TextView txtToDate, @NonNull TextView txtToStationCode,
      @NonNull TextView txtTrainName, @NonNull TextView txtTrainNumber, @NonNull TextView txtView2,
      @NonNull Button verifyOtp) {
    this.rootView = rootView;
    this.cancellationId = cancellationId;
    this.cancellationIdLabel = cancellationIdLabel;
    this.icTrainLogo = icTrainLogo;
    this.llFromStation = llFromStation;
    this.llToFromStation = llToFromStation;
    this.llToStation = llToStation;
    this.pnrNumberLabel = pnrNumberLabel;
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
    this.verifyOtp = verifyOtp;
  }

  /**
   * Returns the same view that was passed to bind, so adding it to a parent places the whole
   * inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's own layout_width and layout_height
   * are not turned into layout params until a caller adds it to a container.
   */
  @NonNull
  public static ItemCancelTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ItemCancelTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, still supplies layout params for that root. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_cancel_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child fails the same way in
    // both cases.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one reused by a list adapter, as
   * well as on a fresh one from inflate.
   */
  @NonNull
  public static ItemCancelTicketBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is set before each search, after a break
    // it names the child that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and only the final return
    // leaves it when all children are present.
    missingId: {
      // Lookups run in this order. If both cancellationId and txtPnr were missing, the error would
      // name cancellationId, since it is checked first.
      id = R.id.cancellationId;
      // If a view with this ID exists but is not a TextView, the cast throws ClassCastException,
      // not the NullPointerException below.
      TextView cancellationId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationId == null) {
        break missingId;
      }

      id = R.id.cancellationIdLabel;
      TextView cancellationIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancellationIdLabel == null) {
        break missingId;
      }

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

      id = R.id.pnrNumberLabel;
      TextView pnrNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pnrNumberLabel == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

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

      id = R.id.txtView2;
      TextView txtView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtView2 == null) {
        break missingId;
      }

      // Last required child; reaching the return means none of the eighteen lookups came back
      // null.
      id = R.id.verify_otp;
      Button verifyOtp = (Button) ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A layout whose top view is another type
      // therefore fails with ClassCastException after all children were found.
      return new ItemCancelTicketBinding((LinearLayout) rootView, cancellationId,
          cancellationIdLabel, icTrainLogo, llFromStation, llToFromStation, llToStation,
          pnrNumberLabel, rlParent, txtFromDate, txtFromStationCode, txtPnr, txtStatus, txtToDate,
          txtToStationCode, txtTrainName, txtTrainNumber, txtView2, verifyOtp);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the non-null contract of every field; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
