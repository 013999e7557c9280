/*
 * Gives typed access to the complaint-details layout's RelativeLayout root and twenty-five child
 * views, each held in a final field. The inflate overloads load the layout and pass the root to
 * bind. bind looks up each view by id in a fixed order and reports the first missing one by
 * resource name. When all are found, bind builds the object through the private constructor.
 * Callers may also pass an already inflated view from this layout straight to bind. The fields are
 * assigned once and never change.
 */
package com.dranono.pay1.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class ActivityComplaintDetailsNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the RelativeLayout that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final EditText edtCommentSend;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgAttachShow;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as a Button, not an ImageView, matching the type bind looks it up with.
   */
  @NonNull
  public final Button imgSend;

  @NonNull
  public final LinearLayout llComplaintsTrail;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout llfotterLayout;

  @NonNull
  public final LinearLayout moreDetailsView;

  @NonNull
  public final TextView pdfAttachShow;

  @NonNull
  public final TextView responseText;

  /**
   * Typed as a TextView, so it exposes text methods only, not a Spinner's adapter or selection.
   */
  @NonNull
  public final TextView spinComplintReasons;

  @NonNull
  public final TextView tatTimeText;

  @NonNull
  public final TextView txtComplaintNumber;

  @NonNull
  public final TextView txtComplaintStatus;

  /**
   * The Material input container, looked up separately from edtCommentSend; each is searched from
   * the root on its own.
   */
  @NonNull
  public final TextInputLayout txtInputComplantsSend;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtStatus;

  /**
   * A LinearLayout container rather than a text view.
   */
  @NonNull
  public final LinearLayout txtStatusContainer;

  @NonNull
  public final TextView txtTransactionStatus;

  @NonNull
  public final ImageView viewMoreDetailsButton;

  /**
   * Private, so every instance comes from bind with all twenty-five arguments already checked for
   * null.
   */
  private ActivityComplaintDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull Button btnRaiseComplaint,
      @NonNull EditText edtCommentSend, @NonNull ImageView imgAttach,
      @NonNull ImageView imgAttachShow, @NonNull ImageView imgLogo, @NonNull Button imgSend,
      @NonNull LinearLayout llComplaintsTrail, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout llfotterLayout, @NonNull LinearLayout moreDetailsView,
      @NonNull TextView pdfAttachShow, @NonNull TextView responseText,
      @NonNull TextView spinComplintReasons, @NonNull TextView tatTimeText,
      @NonNull TextView txtComplaintNumber, @NonNull TextView txtComplaintStatus,
      @NonNull TextInputLayout txtInputComplantsSend, @NonNull TextView txtLogo,
      @NonNull TextView txtOperatorName, @NonNull TextView txtOrderID, @NonNull TextView txtStatus,
      @NonNull LinearLayout txtStatusContainer, @NonNull TextView txtTransactionStatus,
      @NonNull ImageView viewMoreDetailsButton) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.edtCommentSend = edtCommentSend;
    this.imgAttach = imgAttach;
    this.imgAttachShow = imgAttachShow;
    this.imgLogo = imgLogo;
    this.imgSend = imgSend;
    this.llComplaintsTrail = llComplaintsTrail;
    this.llParentLayout = llParentLayout;
    this.llfotterLayout = llfotterLayout;
    this.moreDetailsView = moreDetailsView;
    this.pdfAttachShow = pdfAttachShow;
    this.responseText = responseText;
    this.spinComplintReasons = spinComplintReasons;
    this.tatTimeText = tatTimeText;
    this.txtComplaintNumber = txtComplaintNumber;
    this.txtComplaintStatus = txtComplaintStatus;
    this.txtInputComplantsSend = txtInputComplantsSend;
    this.txtLogo = txtLogo;
    this.txtOperatorName = txtOperatorName;
    this.txtOrderID = txtOrderID;
    this.txtStatus = txtStatus;
    this.txtStatusContainer = txtStatusContainer;
    this.txtTransactionStatus = txtTransactionStatus;
    this.viewMoreDetailsButton = viewMoreDetailsButton;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityComplaintDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params from it; attachToRoot is
    // always false, and attaching is done below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_complaint_details_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintDetailsNewBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the throw after the block can name whichever lookup failed.
    int id;
    // Any lookup that returns null breaks out of this block. Only when every lookup succeeds does
    // control reach the return inside it.
    missingId: {
      id = R.id.attachmentLayout;
      // The generic result type comes from the assignment, so a view with this id but another
      // class throws ClassCastException here instead of giving null.
      LinearLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.btnRaiseComplaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.edtCommentSend;
      EditText edtCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentSend == null) {
        break missingId;
      }

      id = R.id.imgAttach;
      ImageView imgAttach = ViewBindings.findChildViewById(rootView, id);
      if (imgAttach == null) {
        break missingId;
      }

      id = R.id.imgAttachShow;
      ImageView imgAttachShow = ViewBindings.findChildViewById(rootView, id);
      if (imgAttachShow == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSend;
      Button imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.llComplaintsTrail;
      LinearLayout llComplaintsTrail = ViewBindings.findChildViewById(rootView, id);
      if (llComplaintsTrail == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.llfotterLayout;
      LinearLayout llfotterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llfotterLayout == null) {
        break missingId;
      }

      id = R.id.moreDetailsView;
      LinearLayout moreDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsView == null) {
        break missingId;
      }

      id = R.id.pdfAttachShow;
      TextView pdfAttachShow = ViewBindings.findChildViewById(rootView, id);
      if (pdfAttachShow == null) {
        break missingId;
      }

      id = R.id.responseText;
      TextView responseText = ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.spinComplintReasons;
      TextView spinComplintReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinComplintReasons == null) {
        break missingId;
      }

      id = R.id.tatTimeText;
      TextView tatTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tatTimeText == null) {
        break missingId;
      }

      id = R.id.txtComplaintNumber;
      TextView txtComplaintNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintNumber == null) {
        break missingId;
      }

      id = R.id.txtComplaintStatus;
      TextView txtComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintStatus == null) {
        break missingId;
      }

      id = R.id.txtInputComplantsSend;
      TextInputLayout txtInputComplantsSend = ViewBindings.findChildViewById(rootView, id);
      if (txtInputComplantsSend == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      // The resource id is txtOrder_ID while the field is txtOrderID, so a search for the field
      // name in the layout will not find this view.
      id = R.id.txtOrder_ID;
      TextView txtOrderID = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusContainer;
      LinearLayout txtStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusContainer == null) {
        break missingId;
      }

      id = R.id.txtTransactionStatus;
      TextView txtTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionStatus == null) {
        break missingId;
      }

      // The last lookup. Views are checked in this written order, so when several are absent only
      // the earliest one in this order is reported.
      id = R.id.viewMoreDetailsButton;
      ImageView viewMoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsButton == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type throws ClassCastException.
      return new ActivityComplaintDetailsNewBinding((RelativeLayout) rootView, attachmentLayout,
          btnRaiseComplaint, edtCommentSend, imgAttach, imgAttachShow, imgLogo, imgSend,
          llComplaintsTrail, llParentLayout, llfotterLayout, moreDetailsView, pdfAttachShow,
          responseText, spinComplintReasons, tatTimeText, txtComplaintNumber, txtComplaintStatus,
          txtInputComplantsSend, txtLogo, txtOperatorName, txtOrderID, txtStatus, txtStatusContainer,
          txtTransactionStatus, viewMoreDetailsButton);
    }
    // Reached only by a break. If pdfAttachShow were absent, id would hold R.id.pdfAttachShow, and
    // getResourceName would give its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
