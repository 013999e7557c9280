/*
 * Holds typed references to the views of the item_return_details layout, so callers can reach its
 * four check boxes, comment field, two spinners, image views, linear layouts and text views
 * without looking them up. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated view to bind directly. bind finds every
 * required child by id and builds the holder only when all sixteen are found. Otherwise it throws,
 * naming the missing id. An instance keeps no other state and exposes the root through getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ItemReturnDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to RelativeLayout, so a layout whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBatteryIssue;

  @NonNull
  public final CheckBox checkDisplayIssue;

  @NonNull
  public final CheckBox checkNetworkIssue;

  @NonNull
  public final CheckBox checkOtherIssue;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgAddDocument;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llDocParent;

  @NonNull
  public final Spinner spinImei;

  @NonNull
  public final Spinner spinIssue;

  @NonNull
  public final TextView txtMajorIssues;

  @NonNull
  public final TextView txtOtherIssues;

  @NonNull
  public final TextView txtPhoneModel;

  @NonNull
  public final TextView txtUploadPicture;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ItemReturnDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBatteryIssue, @NonNull CheckBox checkDisplayIssue,
      @NonNull CheckBox checkNetworkIssue, @NonNull CheckBox checkOtherIssue,
      @NonNull EditText edtComment, @NonNull ImageView imgAddDocument,
      @NonNull ImageView imgDelete, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llDocParent, @NonNull Spinner spinImei, @NonNull Spinner spinIssue,
      @NonNull TextView txtMajorIssues, @NonNull TextView txtOtherIssues,
      @NonNull TextView txtPhoneModel, @NonNull TextView txtUploadPicture) {
    this.rootView = rootView;
    this.checkBatteryIssue = checkBatteryIssue;
    this.checkDisplayIssue = checkDisplayIssue;
    this.checkNetworkIssue = checkNetworkIssue;
    this.checkOtherIssue = checkOtherIssue;
    this.edtComment = edtComment;
    this.imgAddDocument = imgAddDocument;
    this.imgDelete = imgDelete;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llDocParent = llDocParent;
    this.spinImei = spinImei;
    this.spinIssue = spinIssue;
    this.txtMajorIssues = txtMajorIssues;
    this.txtOtherIssues = txtOtherIssues;
    this.txtPhoneModel = txtPhoneModel;
    this.txtUploadPicture = txtUploadPicture;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, narrowed from the View type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it somewhere.
   */
  @NonNull
  public static ItemReturnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout attributes become layout params. When attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_return_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, such as a view inflated elsewhere.
   */
  @NonNull
  public static ItemReturnDetailsBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after a break it names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block's only
    // normal exit is the return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.checkBatteryIssue;
      // findChildViewById searches below the root. A null means the id is absent, while a view of
      // another type with this id fails at the cast with ClassCastException instead.
      CheckBox checkBatteryIssue = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBatteryIssue == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.checkDisplayIssue;
      CheckBox checkDisplayIssue = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkDisplayIssue == null) {
        break missingId;
      }

      id = R.id.checkNetworkIssue;
      CheckBox checkNetworkIssue = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkNetworkIssue == null) {
        break missingId;
      }

      id = R.id.checkOtherIssue;
      CheckBox checkOtherIssue = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkOtherIssue == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.imgAddDocument;
      ImageView imgAddDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddDocument == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llDocParent;
      LinearLayout llDocParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDocParent == null) {
        break missingId;
      }

      id = R.id.spinImei;
      Spinner spinImei = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinImei == null) {
        break missingId;
      }

      id = R.id.spinIssue;
      Spinner spinIssue = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinIssue == null) {
        break missingId;
      }

      id = R.id.txtMajorIssues;
      TextView txtMajorIssues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMajorIssues == null) {
        break missingId;
      }

      id = R.id.txtOtherIssues;
      TextView txtOtherIssues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOtherIssues == null) {
        break missingId;
      }

      id = R.id.txtPhoneModel;
      TextView txtPhoneModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneModel == null) {
        break missingId;
      }

      id = R.id.txtUploadPicture;
      TextView txtUploadPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUploadPicture == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new ItemReturnDetailsBinding((RelativeLayout) rootView, checkBatteryIssue,
          checkDisplayIssue, checkNetworkIssue, checkOtherIssue, edtComment, imgAddDocument,
          imgDelete, ll1, ll2, llDocParent, spinImei, spinIssue, txtMajorIssues, txtOtherIssues,
          txtPhoneModel, txtUploadPicture);
    }
    // Turns the numeric id into its full resource name for a readable message, for example the
    // spinIssue entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
