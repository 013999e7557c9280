/*
 * Wraps the fragment_confirm_details layout, which has a LinearLayout root and exposes a submit
 * Button, two ImageViews and eighteen TextViews as final fields. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up all twenty-one children by id in one fixed order
 * and constructs the binding only if every one is found. If any lookup fails, bind stops there and
 * throws with that view's resource name.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class FragmentConfirmDetailsBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, which is typed as LinearLayout so callers get
   * the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSignature;

  /**
   * This view and txtAadharNumberText are separate fields, each found by its own id, so writing to
   * one never changes the other.
   */
  @NonNull
  public final TextView txtAadharNumber;

  @NonNull
  public final TextView txtAadharNumberText;

  @NonNull
  public final TextView txtAddressOnCard;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtEmailID;

  @NonNull
  public final TextView txtFatherFirstName;

  @NonNull
  public final TextView txtFatherLastName;

  @NonNull
  public final TextView txtFatherMiddleName;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtMiddleName;

  @NonNull
  public final TextView txtNameOnCard;

  @NonNull
  public final TextView txtPlace;

  @NonNull
  public final TextView txtResidenceAddress;

  @NonNull
  public final TextView txtState;

  /**
   * The constructor takes the root plus twenty-one views by position. Eighteen of them share the
   * TextView type, so swapping two arguments in bind still compiles but puts views into the wrong
   * fields. The call in bind must stay in the same order as these parameters.
   */
  private FragmentConfirmDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgSignature,
      @NonNull TextView txtAadharNumber, @NonNull TextView txtAadharNumberText,
      @NonNull TextView txtAddressOnCard, @NonNull TextView txtContactNumber,
      @NonNull TextView txtDate, @NonNull TextView txtDateOfBirth, @NonNull TextView txtEmailID,
      @NonNull TextView txtFatherFirstName, @NonNull TextView txtFatherLastName,
      @NonNull TextView txtFatherMiddleName, @NonNull TextView txtFirstName,
      @NonNull TextView txtGender, @NonNull TextView txtLastName, @NonNull TextView txtMiddleName,
      @NonNull TextView txtNameOnCard, @NonNull TextView txtPlace,
      @NonNull TextView txtResidenceAddress, @NonNull TextView txtState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgPhoto = imgPhoto;
    this.imgSignature = imgSignature;
    this.txtAadharNumber = txtAadharNumber;
    this.txtAadharNumberText = txtAadharNumberText;
    this.txtAddressOnCard = txtAddressOnCard;
    this.txtContactNumber = txtContactNumber;
    this.txtDate = txtDate;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtEmailID = txtEmailID;
    this.txtFatherFirstName = txtFatherFirstName;
    this.txtFatherLastName = txtFatherLastName;
    this.txtFatherMiddleName = txtFatherMiddleName;
    this.txtFirstName = txtFirstName;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtMiddleName = txtMiddleName;
    this.txtNameOnCard = txtNameOnCard;
    this.txtPlace = txtPlace;
    this.txtResidenceAddress = txtResidenceAddress;
    this.txtState = txtState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is returned loose and the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing parent with false only lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_confirm_details, parent, false);
    // Attaching happens here instead, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDetailsBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, skipping the
    // constructor call at the end.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one. For example, if both imgSignature and txtState are missing, the search stops at
      // imgSignature and reports it.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      // Each lookup searches below rootView, and the result is typed by the local variable it is
      // assigned to.
      id = R.id.txtAadharNumber;
      TextView txtAadharNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumber == null) {
        break missingId;
      }

      id = R.id.txtAadharNumberText;
      TextView txtAadharNumberText = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharNumberText == null) {
        break missingId;
      }

      id = R.id.txtAddressOnCard;
      TextView txtAddressOnCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressOnCard == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateOfBirth;
      TextView txtDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.txtEmailID;
      TextView txtEmailID = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailID == null) {
        break missingId;
      }

      id = R.id.txtFatherFirstName;
      TextView txtFatherFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFatherFirstName == null) {
        break missingId;
      }

      id = R.id.txtFatherLastName;
      TextView txtFatherLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtFatherLastName == null) {
        break missingId;
      }

      id = R.id.txtFatherMiddleName;
      TextView txtFatherMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtFatherMiddleName == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtMiddleName;
      TextView txtMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (txtMiddleName == null) {
        break missingId;
      }

      id = R.id.txtNameOnCard;
      TextView txtNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOnCard == null) {
        break missingId;
      }

      id = R.id.txtPlace;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      id = R.id.txtResidenceAddress;
      TextView txtResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtResidenceAddress == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one lookups succeed. A root of
      // another type fails here with ClassCastException, not with the missing-view message.
      return new FragmentConfirmDetailsBinding((LinearLayout) rootView, btnSubmit, imgPhoto,
          imgSignature, txtAadharNumber, txtAadharNumberText, txtAddressOnCard, txtContactNumber,
          txtDate, txtDateOfBirth, txtEmailID, txtFatherFirstName, txtFatherLastName,
          txtFatherMiddleName, txtFirstName, txtGender, txtLastName, txtMiddleName, txtNameOnCard,
          txtPlace, txtResidenceAddress, txtState);
    }
    // id still holds the value set just before the failed lookup, which is how the name of that
    // view reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so every public
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
