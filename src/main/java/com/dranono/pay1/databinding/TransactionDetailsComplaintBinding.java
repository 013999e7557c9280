/*
 * Holds typed references to a LinearLayout root and ten children of the
 * transaction_details_complaint layout: a Button, an ImageView, five LinearLayouts and three
 * TextViews. inflate builds the tree and passes its root to bind. bind looks the children up by id
 * in a fixed order and constructs the binding only when all ten are present. Any missing view
 * stops the lookups and raises a NullPointerException naming that view's resource.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class TransactionDetailsComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so bind's cast fails with ClassCastException if the view with this id is a
   * different class.
   */
  @NonNull
  public final Button btnRaiseComplaintDetails;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llPrint;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWhatsappShare;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtTransactionStatus;

  /**
   * Private and reached only from bind after every lookup succeeded, so no field is ever null.
   */
  private TransactionDetailsComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRaiseComplaintDetails, @NonNull ImageView imgClose,
      @NonNull LinearLayout llButtons, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llPrint, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llWhatsappShare, @NonNull TextView txtDateTime,
      @NonNull TextView txtOrderID, @NonNull TextView txtTransactionStatus) {
    this.rootView = rootView;
    this.btnRaiseComplaintDetails = btnRaiseComplaintDetails;
    this.imgClose = imgClose;
    this.llButtons = llButtons;
    this.llDetails = llDetails;
    this.llPrint = llPrint;
    this.llShare = llShare;
    this.llWhatsappShare = llWhatsappShare;
    this.txtDateTime = txtDateTime;
    this.txtOrderID = txtOrderID;
    this.txtTransactionStatus = txtTransactionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root even when parent is given; parent then only
    // supplies layout params.
    View root = inflater.inflate(R.layout.transaction_details_complaint, parent, false);
    // Attachment happens here and dereferences parent, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsComplaintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup first records its id, so breaking on a null leaves id at the view that was
    // missing and skips all later lookups.
    missingId: {
      id = R.id.btnRaiseComplaintDetails;
      Button btnRaiseComplaintDetails = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaintDetails == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llPrint;
      LinearLayout llPrint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llWhatsappShare;
      LinearLayout llWhatsappShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWhatsappShare == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtOrderID;
      TextView txtOrderID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtTransactionStatus;
      TextView txtTransactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new TransactionDetailsComplaintBinding((LinearLayout) rootView,
          btnRaiseComplaintDetails, imgClose, llButtons, llDetails, llPrint, llShare,
          llWhatsappShare, txtDateTime, txtOrderID, txtTransactionStatus);
    }
    // Example: with btnRaiseComplaintDetails, imgClose and llButtons found but llDetails absent,
    // id is R.id.llDetails and the message ends with its resource name; llPrint onward are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
