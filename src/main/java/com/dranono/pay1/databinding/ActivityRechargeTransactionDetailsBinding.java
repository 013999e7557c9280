/*
 * Binds the views of the activity_recharge_transaction_details layout to typed final fields, so
 * callers can reach them without doing their own lookups. A caller gets an instance in one of two
 * ways: through an inflate overload, which inflates the layout and hands its root to bind, or by
 * calling bind directly on a root it has already inflated. bind resolves the ids in a fixed order
 * and builds the object only when each lookup returns a view. The first lookup that returns null
 * ends the search, and that id is reported by resource name in a NullPointerException. Instances
 * hold no state beyond the view references set once in the constructor.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * All fields are final and set only in the private constructor, so a binding keeps referring to
 * the views found when bind ran.
 */
public final class ActivityRechargeTransactionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it was given to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException there, before this field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogo1;

  @NonNull
  public final LinearLayout llComplaintDetails;

  @NonNull
  public final RelativeLayout llDate;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final Spinner spinComplintReasons;

  @NonNull
  public final TextView txtAttachmentType;

  @NonNull
  public final TextView txtComplaintNumber;

  @NonNull
  public final TextView txtComplaintStatus;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtRechargeType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final View viewseperatorOne;

  /**
   * Private, so instances come only from bind, which has null-checked every found view before this
   * runs.
   */
  private ActivityRechargeTransactionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull Button btnRaiseComplaint,
      @NonNull LinearLayout complaintLayout, @NonNull EditText edtComment,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogo1,
      @NonNull LinearLayout llComplaintDetails, @NonNull RelativeLayout llDate,
      @NonNull LinearLayout llParentLayout, @NonNull Spinner spinComplintReasons,
      @NonNull TextView txtAttachmentType, @NonNull TextView txtComplaintNumber,
      @NonNull TextView txtComplaintStatus, @NonNull TextView txtLogo,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtOperatorName,
      @NonNull TextView txtOrderDate, @NonNull TextView txtOrderID, @NonNull TextView txtOrderTime,
      @NonNull TextView txtRechargeType, @NonNull TextView txtStatus,
      @NonNull View viewseperatorOne) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.complaintLayout = complaintLayout;
    this.edtComment = edtComment;
    this.imgLogo = imgLogo;
    this.imgLogo1 = imgLogo1;
    this.llComplaintDetails = llComplaintDetails;
    this.llDate = llDate;
    this.llParentLayout = llParentLayout;
    this.spinComplintReasons = spinComplintReasons;
    this.txtAttachmentType = txtAttachmentType;
    this.txtComplaintNumber = txtComplaintNumber;
    this.txtComplaintStatus = txtComplaintStatus;
    this.txtLogo = txtLogo;
    this.txtMobileNumber = txtMobileNumber;
    this.txtOperatorName = txtOperatorName;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtOrderTime = txtOrderTime;
    this.txtRechargeType = txtRechargeType;
    this.txtStatus = txtStatus;
    this.viewseperatorOne = viewseperatorOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the layout params declared on the
   * XML root are not resolved against any container.
   */
  @NonNull
  public static ActivityRechargeTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always passes
    // false for attach so inflate returns the layout root itself rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_recharge_transaction_details, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated layout root, whether or not it was just added to a parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, such as one already set as an activity's content view, and
   * throws rather than returning null when a required id finds no view.
   */
  @NonNull
  public static ActivityRechargeTransactionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in field order and stop at the first null, so only one id is reported even
    // if several are missing. For example, with amount present and btnRaiseComplaint absent, id
    // still holds R.id.btnRaiseComplaint at the break and the message names it.
    missingId: {
      id = R.id.amount;
      // The generic lookup result is cast to TextView at this assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-view path.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btnRaiseComplaint;
      Button btnRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.complaintLayout;
      LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      ImageView imgLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo1 == null) {
        break missingId;
      }

      id = R.id.llComplaintDetails;
      LinearLayout llComplaintDetails = ViewBindings.findChildViewById(rootView, id);
      if (llComplaintDetails == null) {
        break missingId;
      }

      // The field name drops the underscore of the id ll_Date; the ids txtOrder_ID,
      // txtRecharge_Type and viewseperator_one below fill their fields the same way.
      id = R.id.ll_Date;
      RelativeLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.spinComplintReasons;
      Spinner spinComplintReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinComplintReasons == null) {
        break missingId;
      }

      id = R.id.txtAttachmentType;
      TextView txtAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtAttachmentType == null) {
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

      id = R.id.txtLogo;
      TextView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtOrder_ID;
      TextView txtOrderID = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtRecharge_Type;
      TextView txtRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeType == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.viewseperator_one;
      View viewseperatorOne = ViewBindings.findChildViewById(rootView, id);
      if (viewseperatorOne == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast requires the layout root to
      // be a RelativeLayout.
      return new ActivityRechargeTransactionDetailsBinding((RelativeLayout) rootView, amount,
          btnRaiseComplaint, complaintLayout, edtComment, imgLogo, imgLogo1, llComplaintDetails,
          llDate, llParentLayout, spinComplintReasons, txtAttachmentType, txtComplaintNumber,
          txtComplaintStatus, txtLogo, txtMobileNumber, txtOperatorName, txtOrderDate, txtOrderID,
          txtOrderTime, txtRechargeType, txtStatus, viewseperatorOne);
    }
    // Turns the numeric id kept at the break into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if that id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull contract of bind, so callers never
    // need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
