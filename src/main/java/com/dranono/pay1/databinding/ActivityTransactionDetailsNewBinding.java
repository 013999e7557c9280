/*
 * Binds the twenty-one child views of the activity_transaction_details_new layout to typed final
 * fields, so callers reach each view without repeated lookups. A caller can use inflate, which
 * builds the view tree from the layout and hands its root to bind, or call bind directly on a tree
 * it already holds. bind looks up each view by id in a fixed order and casts it to its expected
 * widget type. It constructs an instance only when every lookup succeeds. The first lookup that
 * returns null ends the search and raises a NullPointerException naming that id, so a binding
 * never holds a missing view.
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
 * Every field is final and set once by the private constructor, so an instance keeps pointing at
 * the tree it was bound to, even if views are later removed from that tree.
 */
public final class ActivityTransactionDetailsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attachmentLayout;

  @NonNull
  public final Button btnRaiseComplaint;

  @NonNull
  public final LinearLayout complaintLayout;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout llComplaintDetails;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final LinearLayout moreDetailsView;

  @NonNull
  public final TextView responseText;

  @NonNull
  public final Spinner spinComplintReasons;

  @NonNull
  public final TextView tatTimeText;

  @NonNull
  public final TextView txtComplaintNumber;

  @NonNull
  public final TextView txtComplaintStatus;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtOrderDate;

  /**
   * Filled from the view whose id is txtOrder_ID. The field name drops the underscore, so renaming
   * that id in the layout also means changing the lookup in bind.
   */
  @NonNull
  public final TextView txtOrderID;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final ImageView viewMoreDetailsButton;

  /**
   * Private so that instances come only from bind, which passes views that were all found non-null
   * under the same root.
   */
  private ActivityTransactionDetailsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attachmentLayout, @NonNull Button btnRaiseComplaint,
      @NonNull LinearLayout complaintLayout, @NonNull EditText edtComment,
      @NonNull ImageView imgLogo, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout llComplaintDetails, @NonNull LinearLayout llParentLayout,
      @NonNull LinearLayout moreDetailsView, @NonNull TextView responseText,
      @NonNull Spinner spinComplintReasons, @NonNull TextView tatTimeText,
      @NonNull TextView txtComplaintNumber, @NonNull TextView txtComplaintStatus,
      @NonNull TextView txtLogo, @NonNull TextView txtOperatorName, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderID, @NonNull TextView txtOrderTime, @NonNull TextView txtStatus,
      @NonNull ImageView viewMoreDetailsButton) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.btnRaiseComplaint = btnRaiseComplaint;
    this.complaintLayout = complaintLayout;
    this.edtComment = edtComment;
    this.imgLogo = imgLogo;
    this.infoLayout = infoLayout;
    this.llComplaintDetails = llComplaintDetails;
    this.llParentLayout = llParentLayout;
    this.moreDetailsView = moreDetailsView;
    this.responseText = responseText;
    this.spinComplintReasons = spinComplintReasons;
    this.tatTimeText = tatTimeText;
    this.txtComplaintNumber = txtComplaintNumber;
    this.txtComplaintStatus = txtComplaintStatus;
    this.txtLogo = txtLogo;
    this.txtOperatorName = txtOperatorName;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderID = txtOrderID;
    this.txtOrderTime = txtOrderTime;
    this.txtStatus = txtStatus;
    this.viewMoreDetailsButton = viewMoreDetailsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, so changes made through it act on the live view tree.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container to resolve its layout_
    // attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the root is added by hand only when asked. The
    // parent is still passed so the root gets layout params built for that container. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_transaction_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below it. Reaching the
    // return inside the block means all twenty-one views were found.
    missingId: {
      id = R.id.attachmentLayout;
      LinearLayout attachmentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.btnRaiseComplaint;
      Button btnRaiseComplaint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.complaintLayout;
      LinearLayout complaintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (complaintLayout == null) {
        break missingId;
      }

      // Lookups stop at the first failure. For example, if the layout lacked both edtComment and
      // imgLogo, id would still hold R.id.edtComment when the block exits, and only that name
      // would be reported.
      id = R.id.edtComment;
      EditText edtComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.llComplaintDetails;
      LinearLayout llComplaintDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComplaintDetails == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.moreDetailsView;
      LinearLayout moreDetailsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsView == null) {
        break missingId;
      }

      id = R.id.responseText;
      TextView responseText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (responseText == null) {
        break missingId;
      }

      id = R.id.spinComplintReasons;
      Spinner spinComplintReasons = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinComplintReasons == null) {
        break missingId;
      }

      id = R.id.tatTimeText;
      TextView tatTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tatTimeText == null) {
        break missingId;
      }

      id = R.id.txtComplaintNumber;
      TextView txtComplaintNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintNumber == null) {
        break missingId;
      }

      id = R.id.txtComplaintStatus;
      TextView txtComplaintStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintStatus == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      // The layout id uses an underscore (txtOrder_ID), while the local and field are named
      // txtOrderID.
      id = R.id.txtOrder_ID;
      TextView txtOrderID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderID == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id holds R.id.viewMoreDetailsButton and the message
      // names it.
      id = R.id.viewMoreDetailsButton;
      ImageView viewMoreDetailsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsButton == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout only here, after all child lookups succeed. A
      // layout with a different root type would throw ClassCastException at this point instead of
      // the missing-view error.
      return new ActivityTransactionDetailsNewBinding((RelativeLayout) rootView, attachmentLayout,
          btnRaiseComplaint, complaintLayout, edtComment, imgLogo, infoLayout, llComplaintDetails,
          llParentLayout, moreDetailsView, responseText, spinComplintReasons, tatTimeText,
          txtComplaintNumber, txtComplaintStatus, txtLogo, txtOperatorName, txtOrderDate,
          txtOrderID, txtOrderTime, txtStatus, viewMoreDetailsButton);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, so the message shows the layout id, such as id/txtOrder_ID, rather than the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
