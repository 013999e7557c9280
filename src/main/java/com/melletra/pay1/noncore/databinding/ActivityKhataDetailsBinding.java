/*
 * Gives direct, typed references to the 34 id-bearing child views of the activity_khata_details
 * layout, plus its RelativeLayout root, so callers need not look them up by id. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds each required id under that
 * root and hands the results to the private constructor. If any lookup comes back null, bind stops
 * at that view and throws a NullPointerException naming its resource id, so a binding object only
 * exists when every listed view was found.
 */
package com.melletra.pay1.noncore.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityKhataDetailsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot; it is the layout's top
   * view, not one of the children found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGive;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView btnReveive;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseSummery;

  @NonNull
  public final ImageView imgDocument;

  /**
   * Declared as TextView, so whatever view sits at this id must be a TextView or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView imgProfilePhoto;

  @NonNull
  public final RelativeLayout llActionParent;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final RelativeLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerKhataDetails;

  @NonNull
  public final RelativeLayout rlAccountSummery;

  @NonNull
  public final RelativeLayout rlActions;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtActionHeading;

  @NonNull
  public final TextView txtAddFirstText;

  @NonNull
  public final TextView txtClosingBalance;

  @NonNull
  public final TextView txtClosingBalanceValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGive;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOpeningBalance;

  @NonNull
  public final TextView txtOpeningBalanceValue;

  @NonNull
  public final TextView txtReceive;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtSummeryDate;

  @NonNull
  public final TextView txtTotalEarning;

  @NonNull
  public final TextView txtTotalEarningValue;

  /**
   * Typed as plain View, so any view class at this id is accepted; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View view1;

  private ActivityKhataDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGive,
      @NonNull Button btnGo, @NonNull TextView btnReveive, @NonNull EditText edtAmount,
      @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull ImageView imgCloseSummery,
      @NonNull ImageView imgDocument, @NonNull TextView imgProfilePhoto,
      @NonNull RelativeLayout llActionParent, @NonNull LinearLayout llActions,
      @NonNull RelativeLayout llNoData, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerKhataDetails, @NonNull RelativeLayout rlAccountSummery,
      @NonNull RelativeLayout rlActions, @NonNull Toolbar toolbar, @NonNull TextView txtActionHeading,
      @NonNull TextView txtAddFirstText, @NonNull TextView txtClosingBalance,
      @NonNull TextView txtClosingBalanceValue, @NonNull TextView txtDate, @NonNull TextView txtGive,
      @NonNull TextView txtHeader, @NonNull TextView txtHeading, @NonNull TextView txtName,
      @NonNull TextView txtOpeningBalance, @NonNull TextView txtOpeningBalanceValue,
      @NonNull TextView txtReceive, @NonNull TextView txtReport, @NonNull TextView txtSummeryDate,
      @NonNull TextView txtTotalEarning, @NonNull TextView txtTotalEarningValue,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.btnGo = btnGo;
    this.btnReveive = btnReveive;
    this.edtAmount = edtAmount;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.imgCloseSummery = imgCloseSummery;
    this.imgDocument = imgDocument;
    this.imgProfilePhoto = imgProfilePhoto;
    this.llActionParent = llActionParent;
    this.llActions = llActions;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.recyclerKhataDetails = recyclerKhataDetails;
    this.rlAccountSummery = rlAccountSummery;
    this.rlActions = rlActions;
    this.toolbar = toolbar;
    this.txtActionHeading = txtActionHeading;
    this.txtAddFirstText = txtAddFirstText;
    this.txtClosingBalance = txtClosingBalance;
    this.txtClosingBalanceValue = txtClosingBalanceValue;
    this.txtDate = txtDate;
    this.txtGive = txtGive;
    this.txtHeader = txtHeader;
    this.txtHeading = txtHeading;
    this.txtName = txtName;
    this.txtOpeningBalance = txtOpeningBalance;
    this.txtOpeningBalanceValue = txtOpeningBalanceValue;
    this.txtReceive = txtReceive;
    this.txtReport = txtReport;
    this.txtSummeryDate = txtSummeryDate;
    this.txtTotalEarning = txtTotalEarning;
    this.txtTotalEarningValue = txtTotalEarningValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root on every call, the view a caller would install or attach; the child
    // fields all live beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityKhataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so layout_
    // attributes on the XML root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment is done separately below so that the returned view is the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_khata_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException before any binding is made.
      parent.addView(root);
    }
    // Runs after the root is attached, so if a required view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKhataDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return of the finished binding and falls through to the error code after
    // this block, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, which only decides which id is reported when several are
      // missing: if both edtAmount and txtDate are absent, the edtAmount check breaks first and
      // the message names edtAmount.
      id = R.id.btnGive;
      TextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnReveive;
      TextView btnReveive = ViewBindings.findChildViewById(rootView, id);
      if (btnReveive == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseSummery;
      ImageView imgCloseSummery = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSummery == null) {
        break missingId;
      }

      id = R.id.imgDocument;
      ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.imgProfilePhoto;
      TextView imgProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePhoto == null) {
        break missingId;
      }

      id = R.id.llActionParent;
      RelativeLayout llActionParent = ViewBindings.findChildViewById(rootView, id);
      if (llActionParent == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llNoData;
      RelativeLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerKhataDetails;
      RecyclerView recyclerKhataDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKhataDetails == null) {
        break missingId;
      }

      id = R.id.rlAccountSummery;
      RelativeLayout rlAccountSummery = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSummery == null) {
        break missingId;
      }

      id = R.id.rlActions;
      RelativeLayout rlActions = ViewBindings.findChildViewById(rootView, id);
      if (rlActions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtActionHeading;
      TextView txtActionHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtActionHeading == null) {
        break missingId;
      }

      id = R.id.txtAddFirstText;
      TextView txtAddFirstText = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFirstText == null) {
        break missingId;
      }

      id = R.id.txtClosingBalance;
      TextView txtClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingBalance == null) {
        break missingId;
      }

      id = R.id.txtClosingBalanceValue;
      TextView txtClosingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingBalanceValue == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGive;
      TextView txtGive = ViewBindings.findChildViewById(rootView, id);
      if (txtGive == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOpeningBalance;
      TextView txtOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningBalance == null) {
        break missingId;
      }

      id = R.id.txtOpeningBalanceValue;
      TextView txtOpeningBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOpeningBalanceValue == null) {
        break missingId;
      }

      id = R.id.txtReceive;
      TextView txtReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtReceive == null) {
        break missingId;
      }

      id = R.id.txtReport;
      TextView txtReport = ViewBindings.findChildViewById(rootView, id);
      if (txtReport == null) {
        break missingId;
      }

      id = R.id.txtSummeryDate;
      TextView txtSummeryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSummeryDate == null) {
        break missingId;
      }

      id = R.id.txtTotalEarning;
      TextView txtTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarning == null) {
        break missingId;
      }

      id = R.id.txtTotalEarningValue;
      TextView txtTotalEarningValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEarningValue == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 34 children were found.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws a ClassCastException even
      // though every child lookup succeeded.
      return new ActivityKhataDetailsBinding((RelativeLayout) rootView, btnGive, btnGo, btnReveive,
          edtAmount, imgBack, imgClose, imgCloseSummery, imgDocument, imgProfilePhoto,
          llActionParent, llActions, llNoData, llTop, recyclerKhataDetails, rlAccountSummery,
          rlActions, toolbar, txtActionHeading, txtAddFirstText, txtClosingBalance,
          txtClosingBalanceValue, txtDate, txtGive, txtHeader, txtHeading, txtName,
          txtOpeningBalance, txtOpeningBalanceValue, txtReceive, txtReport, txtSummeryDate,
          txtTotalEarning, txtTotalEarningValue, view1);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable
    // package:type/entry name, for example one ending in id/imgDocument when that view was the
    // first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null means a caller never receives a binding with some
    // fields unset; inflate passes this exception on to its own caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
