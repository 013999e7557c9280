/*
 * Collects the views of the refund order history details layout into one object of typed, final
 * references, so callers reach each view without their own lookups. Both inflate methods end in
 * bind, and an already inflated tree can also be passed straight to bind. bind looks up every
 * child ID in a fixed order and builds the object only when all of them are found. The first ID it
 * cannot find becomes a NullPointerException that names that ID's resource. The only state an
 * instance holds is these references, set once in the private constructor.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ItemRefundOrderHistoryDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same View passed to bind, cast to LinearLayout, kept private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAcceptedReview;

  @NonNull
  public final ImageView imgPickupSheduled;

  @NonNull
  public final ImageView imgReceived;

  @NonNull
  public final ImageView imgRefunded;

  @NonNull
  public final ImageView imgUnderReview;

  @NonNull
  public final LinearLayout llItemDetails;

  @NonNull
  public final LinearLayout llItemDetailsDetails;

  @NonNull
  public final LinearLayout lltracking;

  @NonNull
  public final RelativeLayout rlTracking;

  @NonNull
  public final TextView txtAcceptedReview;

  @NonNull
  public final TextView txtAcceptedReviewDate;

  @NonNull
  public final TextView txtCurrentStatus;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderRefundStatusShow;

  @NonNull
  public final TextView txtPickup;

  @NonNull
  public final TextView txtPickupDate;

  @NonNull
  public final TextView txtReceived;

  @NonNull
  public final TextView txtRefundID;

  @NonNull
  public final TextView txtRefunded;

  @NonNull
  public final TextView txtRefundedDate;

  @NonNull
  public final TextView txtShipmentReceivedDate;

  @NonNull
  public final TextView txtTotalQuantity;

  @NonNull
  public final TextView txtTotalRefund;

  @NonNull
  public final TextView txtUnderReview;

  @NonNull
  public final TextView txtUnderReviewDate;

  @NonNull
  public final TextView txtViewLess;

  @NonNull
  public final TextView txtViewOrderDetails;

  /**
   * The four plain View fields are looked up as View, so bind does not check their widget class;
   * any view carrying the matching ID satisfies them.
   */
  @NonNull
  public final View viewAcceptedReview;

  @NonNull
  public final View viewPickupSheduled;

  @NonNull
  public final View viewReceived;

  @NonNull
  public final View viewUnderReview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores references and does no lookup itself.
   */
  private ItemRefundOrderHistoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAcceptedReview, @NonNull ImageView imgPickupSheduled,
      @NonNull ImageView imgReceived, @NonNull ImageView imgRefunded,
      @NonNull ImageView imgUnderReview, @NonNull LinearLayout llItemDetails,
      @NonNull LinearLayout llItemDetailsDetails, @NonNull LinearLayout lltracking,
      @NonNull RelativeLayout rlTracking, @NonNull TextView txtAcceptedReview,
      @NonNull TextView txtAcceptedReviewDate, @NonNull TextView txtCurrentStatus,
      @NonNull TextView txtOrderID, @NonNull TextView txtOrderRefundStatusShow,
      @NonNull TextView txtPickup, @NonNull TextView txtPickupDate, @NonNull TextView txtReceived,
      @NonNull TextView txtRefundID, @NonNull TextView txtRefunded,
      @NonNull TextView txtRefundedDate, @NonNull TextView txtShipmentReceivedDate,
      @NonNull TextView txtTotalQuantity, @NonNull TextView txtTotalRefund,
      @NonNull TextView txtUnderReview, @NonNull TextView txtUnderReviewDate,
      @NonNull TextView txtViewLess, @NonNull TextView txtViewOrderDetails,
      @NonNull View viewAcceptedReview, @NonNull View viewPickupSheduled,
      @NonNull View viewReceived, @NonNull View viewUnderReview) {
    this.rootView = rootView;
    this.imgAcceptedReview = imgAcceptedReview;
    this.imgPickupSheduled = imgPickupSheduled;
    this.imgReceived = imgReceived;
    this.imgRefunded = imgRefunded;
    this.imgUnderReview = imgUnderReview;
    this.llItemDetails = llItemDetails;
    this.llItemDetailsDetails = llItemDetailsDetails;
    this.lltracking = lltracking;
    this.rlTracking = rlTracking;
    this.txtAcceptedReview = txtAcceptedReview;
    this.txtAcceptedReviewDate = txtAcceptedReviewDate;
    this.txtCurrentStatus = txtCurrentStatus;
    this.txtOrderID = txtOrderID;
    this.txtOrderRefundStatusShow = txtOrderRefundStatusShow;
    this.txtPickup = txtPickup;
    this.txtPickupDate = txtPickupDate;
    this.txtReceived = txtReceived;
    this.txtRefundID = txtRefundID;
    this.txtRefunded = txtRefunded;
    this.txtRefundedDate = txtRefundedDate;
    this.txtShipmentReceivedDate = txtShipmentReceivedDate;
    this.txtTotalQuantity = txtTotalQuantity;
    this.txtTotalRefund = txtTotalRefund;
    this.txtUnderReview = txtUnderReview;
    this.txtUnderReviewDate = txtUnderReviewDate;
    this.txtViewLess = txtViewLess;
    this.txtViewOrderDetails = txtViewOrderDetails;
    this.viewAcceptedReview = viewAcceptedReview;
    this.viewPickupSheduled = viewPickupSheduled;
    this.viewReceived = viewReceived;
    this.viewUnderReview = viewUnderReview;
  }

  /**
   * With the inflate methods this is the inflated layout root, returned whether or not it was
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, root layout attributes that need one
   * are not applied and nothing is attached.
   */
  @NonNull
  public static ItemRefundOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the root through
   * addView.
   */
  @NonNull
  public static ItemRefundOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout params
    // without adding it. Inflate asked to attach would return the parent, so attaching is done
    // below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_refund_order_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the tree under rootView once per required ID, in field order, and stops at the first ID
   * with no matching view.
   */
  @NonNull
  public static ItemRefundOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so after a break it holds exactly the ID that was not
    // found.
    int id;
    // Labeled block in place of early returns: every failed lookup breaks to the shared error path
    // after the block, and only the path where all lookups succeed reaches the return inside.
    missingId: {
      id = R.id.imgAcceptedReview;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view has the ID.
      ImageView imgAcceptedReview = ViewBindings.findChildViewById(rootView, id);
      if (imgAcceptedReview == null) {
        break missingId;
      }

      // Ordering example: if imgAcceptedReview is found but imgPickupSheduled is not, id is left
      // at R.id.imgPickupSheduled and every later lookup is skipped. Only this first missing ID is
      // reported, even when several are absent.
      id = R.id.imgPickupSheduled;
      ImageView imgPickupSheduled = ViewBindings.findChildViewById(rootView, id);
      if (imgPickupSheduled == null) {
        break missingId;
      }

      id = R.id.imgReceived;
      ImageView imgReceived = ViewBindings.findChildViewById(rootView, id);
      if (imgReceived == null) {
        break missingId;
      }

      id = R.id.imgRefunded;
      ImageView imgRefunded = ViewBindings.findChildViewById(rootView, id);
      if (imgRefunded == null) {
        break missingId;
      }

      id = R.id.imgUnderReview;
      ImageView imgUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderReview == null) {
        break missingId;
      }

      id = R.id.llItemDetails;
      LinearLayout llItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetails == null) {
        break missingId;
      }

      id = R.id.llItemDetailsDetails;
      LinearLayout llItemDetailsDetails = ViewBindings.findChildViewById(rootView, id);
      if (llItemDetailsDetails == null) {
        break missingId;
      }

      // lltracking and rlTracking are each searched from rootView by their own ID; neither lookup
      // is limited to the other's subtree.
      id = R.id.lltracking;
      LinearLayout lltracking = ViewBindings.findChildViewById(rootView, id);
      if (lltracking == null) {
        break missingId;
      }

      id = R.id.rlTracking;
      RelativeLayout rlTracking = ViewBindings.findChildViewById(rootView, id);
      if (rlTracking == null) {
        break missingId;
      }

      // For typed lookups such as this one, a view of the wrong class with the right ID fails the
      // assignment with a ClassCastException instead of taking the null path.
      id = R.id.txtAcceptedReview;
      TextView txtAcceptedReview = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptedReview == null) {
        break missingId;
      }

      id = R.id.txtAcceptedReviewDate;
      TextView txtAcceptedReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAcceptedReviewDate == null) {
        break missingId;
      }

      id = R.id.txtCurrentStatus;
      TextView txtCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentStatus == null) {
        break missingId;
      }

      id = R.id.txtOrderID;
      TextView txtOrderID = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtOrderRefundStatusShow;
      TextView txtOrderRefundStatusShow = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderRefundStatusShow == null) {
        break missingId;
      }

      id = R.id.txtPickup;
      TextView txtPickup = ViewBindings.findChildViewById(rootView, id);
      if (txtPickup == null) {
        break missingId;
      }

      id = R.id.txtPickupDate;
      TextView txtPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupDate == null) {
        break missingId;
      }

      id = R.id.txtReceived;
      TextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txtRefundID;
      TextView txtRefundID = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundID == null) {
        break missingId;
      }

      id = R.id.txtRefunded;
      TextView txtRefunded = ViewBindings.findChildViewById(rootView, id);
      if (txtRefunded == null) {
        break missingId;
      }

      id = R.id.txtRefundedDate;
      TextView txtRefundedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundedDate == null) {
        break missingId;
      }

      id = R.id.txtShipmentReceivedDate;
      TextView txtShipmentReceivedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentReceivedDate == null) {
        break missingId;
      }

      id = R.id.txtTotalQuantity;
      TextView txtTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalQuantity == null) {
        break missingId;
      }

      id = R.id.txtTotalRefund;
      TextView txtTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRefund == null) {
        break missingId;
      }

      id = R.id.txtUnderReview;
      TextView txtUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderReview == null) {
        break missingId;
      }

      id = R.id.txtUnderReviewDate;
      TextView txtUnderReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtUnderReviewDate == null) {
        break missingId;
      }

      id = R.id.txtViewLess;
      TextView txtViewLess = ViewBindings.findChildViewById(rootView, id);
      if (txtViewLess == null) {
        break missingId;
      }

      id = R.id.txtViewOrderDetails;
      TextView txtViewOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOrderDetails == null) {
        break missingId;
      }

      id = R.id.viewAcceptedReview;
      View viewAcceptedReview = ViewBindings.findChildViewById(rootView, id);
      if (viewAcceptedReview == null) {
        break missingId;
      }

      id = R.id.viewPickupSheduled;
      View viewPickupSheduled = ViewBindings.findChildViewById(rootView, id);
      if (viewPickupSheduled == null) {
        break missingId;
      }

      id = R.id.viewReceived;
      View viewReceived = ViewBindings.findChildViewById(rootView, id);
      if (viewReceived == null) {
        break missingId;
      }

      id = R.id.viewUnderReview;
      View viewUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderReview == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes every lookup and
      // then throws ClassCastException rather than the missing-ID error.
      return new ItemRefundOrderHistoryDetailsBinding((LinearLayout) rootView, imgAcceptedReview,
          imgPickupSheduled, imgReceived, imgRefunded, imgUnderReview, llItemDetails,
          llItemDetailsDetails, lltracking, rlTracking, txtAcceptedReview, txtAcceptedReviewDate,
          txtCurrentStatus, txtOrderID, txtOrderRefundStatusShow, txtPickup, txtPickupDate,
          txtReceived, txtRefundID, txtRefunded, txtRefundedDate, txtShipmentReceivedDate,
          txtTotalQuantity, txtTotalRefund, txtUnderReview, txtUnderReviewDate, txtViewLess,
          txtViewOrderDetails, viewAcceptedReview, viewPickupSheduled, viewReceived,
          viewUnderReview);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/imgPickupSheduled in
    // the case above. The local may share the label's name because Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result: a layout lacking any required ID fails on its first
    // bind instead of yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
