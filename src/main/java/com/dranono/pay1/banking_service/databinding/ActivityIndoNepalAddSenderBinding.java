/*
 * Holds typed references to the views of the activity_indo_nepal_add_sender layout: a
 * RelativeLayout root, eight EditTexts and eight TextInputLayouts, six Spinners, a RadioGroup with
 * three RadioButtons, two TextViews and two ImageViews named for aadhar sides, two container
 * layouts, a Button and a nested toolbar binding. inflate builds the tree and passes its root to
 * bind, which runs 34 lookups in a fixed order and builds the binding only when all succeed. A
 * missing id ends binding with an exception naming it, so callers get either a complete object or
 * a failure, never a partly filled one.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityIndoNepalAddSenderBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadharBack;

  @NonNull
  public final TextView aadharFront;

  /**
   * aadharLayout and kycLayout are containers of different classes; bind checks only that each
   * exists with its declared type.
   */
  @NonNull
  public final ConstraintLayout aadharLayout;

  @NonNull
  public final Button addSenderButton;

  @NonNull
  public final EditText edEmployerName;

  @NonNull
  public final EditText edSenderAddress;

  @NonNull
  public final EditText edSenderCity;

  @NonNull
  public final EditText edSenderDOB;

  @NonNull
  public final EditText edSenderName;

  @NonNull
  public final EditText edSenderPincode;

  /**
   * The RadioGroup and its buttons rbFemale, rbMale and rbOthers are four independent fields, each
   * found by its own id rather than through the group.
   */
  @NonNull
  public final RadioGroup genderRG;

  /**
   * Each TextInputLayout field shares a name stem with an EditText field, but bind finds the two
   * by separate ids, so one can be missing while the other is present.
   */
  @NonNull
  public final TextInputLayout ilEmployerName;

  @NonNull
  public final TextInputLayout ilSenderAddress;

  @NonNull
  public final TextInputLayout ilSenderDOB;

  @NonNull
  public final TextInputLayout ilSenderName;

  @NonNull
  public final TextInputLayout ilSenderPincode;

  @NonNull
  public final TextInputLayout ilSendercity;

  @NonNull
  public final TextInputLayout ilTextSender;

  @NonNull
  public final LinearLayout kycLayout;

  /**
   * Separate from the aadharBack and aadharFront TextViews; all four have their own ids and all
   * must be present.
   */
  @NonNull
  public final ImageView picAadharBack;

  @NonNull
  public final ImageView picAadharFront;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final EditText retailerAadhar;

  @NonNull
  public final TextInputLayout retailerAadharLayout;

  /**
   * bind attaches no adapter or selection to any of the six spinners; it only checks that each
   * exists.
   */
  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spIncomeSource;

  @NonNull
  public final Spinner spNationality;

  @NonNull
  public final Spinner spRemitanceReason;

  @NonNull
  public final Spinner spSenderKyc;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final EditText textSender;

  /**
   * A nested binding, not a View: toolbar views are reached through this object's own fields and
   * root.
   */
  @NonNull
  public final ToolbarBsBsBinding toolbar;

  /**
   * Private and reached only from bind once all 34 lookups have succeeded, so every parameter is
   * non-null.
   */
  private ActivityIndoNepalAddSenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadharBack, @NonNull TextView aadharFront,
      @NonNull ConstraintLayout aadharLayout, @NonNull Button addSenderButton,
      @NonNull EditText edEmployerName, @NonNull EditText edSenderAddress,
      @NonNull EditText edSenderCity, @NonNull EditText edSenderDOB, @NonNull EditText edSenderName,
      @NonNull EditText edSenderPincode, @NonNull RadioGroup genderRG,
      @NonNull TextInputLayout ilEmployerName, @NonNull TextInputLayout ilSenderAddress,
      @NonNull TextInputLayout ilSenderDOB, @NonNull TextInputLayout ilSenderName,
      @NonNull TextInputLayout ilSenderPincode, @NonNull TextInputLayout ilSendercity,
      @NonNull TextInputLayout ilTextSender, @NonNull LinearLayout kycLayout,
      @NonNull ImageView picAadharBack, @NonNull ImageView picAadharFront,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOthers,
      @NonNull EditText retailerAadhar, @NonNull TextInputLayout retailerAadharLayout,
      @NonNull Spinner spDistrict, @NonNull Spinner spIncomeSource, @NonNull Spinner spNationality,
      @NonNull Spinner spRemitanceReason, @NonNull Spinner spSenderKyc, @NonNull Spinner spState,
      @NonNull EditText textSender, @NonNull ToolbarBsBsBinding toolbar) {
    this.rootView = rootView;
    this.aadharBack = aadharBack;
    this.aadharFront = aadharFront;
    this.aadharLayout = aadharLayout;
    this.addSenderButton = addSenderButton;
    this.edEmployerName = edEmployerName;
    this.edSenderAddress = edSenderAddress;
    this.edSenderCity = edSenderCity;
    this.edSenderDOB = edSenderDOB;
    this.edSenderName = edSenderName;
    this.edSenderPincode = edSenderPincode;
    this.genderRG = genderRG;
    this.ilEmployerName = ilEmployerName;
    this.ilSenderAddress = ilSenderAddress;
    this.ilSenderDOB = ilSenderDOB;
    this.ilSenderName = ilSenderName;
    this.ilSenderPincode = ilSenderPincode;
    this.ilSendercity = ilSendercity;
    this.ilTextSender = ilTextSender;
    this.kycLayout = kycLayout;
    this.picAadharBack = picAadharBack;
    this.picAadharFront = picAadharFront;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOthers = rbOthers;
    this.retailerAadhar = retailerAadhar;
    this.retailerAadharLayout = retailerAadharLayout;
    this.spDistrict = spDistrict;
    this.spIncomeSource = spIncomeSource;
    this.spNationality = spNationality;
    this.spRemitanceReason = spRemitanceReason;
    this.spSenderKyc = spSenderKyc;
    this.spState = spState;
    this.textSender = textSender;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root bind received, unchanged; every view held in the public fields was found
   * beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndoNepalAddSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndoNepalAddSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's root rather than parent, and
    // bind receives the view it expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_indo_nepal_add_sender, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndoNepalAddSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A failed lookup breaks past the return with id left at that lookup; e.g. if aadhar_back and
    // aadhar_front are found but aadhar_layout is not, id holds R.id.aadhar_layout and the
    // remaining 31 lookups are skipped.
    missingId: {
      id = R.id.aadhar_back;
      // findChildViewById searches below rootView and casts to the local's type, so a view with
      // this id but another class throws ClassCastException here instead of being reported
      // missing.
      TextView aadharBack = ViewBindings.findChildViewById(rootView, id);
      if (aadharBack == null) {
        break missingId;
      }

      id = R.id.aadhar_front;
      TextView aadharFront = ViewBindings.findChildViewById(rootView, id);
      if (aadharFront == null) {
        break missingId;
      }

      id = R.id.aadhar_layout;
      ConstraintLayout aadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharLayout == null) {
        break missingId;
      }

      id = R.id.addSenderButton;
      Button addSenderButton = ViewBindings.findChildViewById(rootView, id);
      if (addSenderButton == null) {
        break missingId;
      }

      id = R.id.edEmployerName;
      EditText edEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (edEmployerName == null) {
        break missingId;
      }

      id = R.id.edSenderAddress;
      EditText edSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (edSenderAddress == null) {
        break missingId;
      }

      id = R.id.edSenderCity;
      EditText edSenderCity = ViewBindings.findChildViewById(rootView, id);
      if (edSenderCity == null) {
        break missingId;
      }

      id = R.id.edSenderDOB;
      EditText edSenderDOB = ViewBindings.findChildViewById(rootView, id);
      if (edSenderDOB == null) {
        break missingId;
      }

      id = R.id.edSenderName;
      EditText edSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edSenderName == null) {
        break missingId;
      }

      id = R.id.edSenderPincode;
      EditText edSenderPincode = ViewBindings.findChildViewById(rootView, id);
      if (edSenderPincode == null) {
        break missingId;
      }

      // Only the group's existence is checked here; the three buttons below are looked up from
      // rootView as well, not from inside genderRG.
      id = R.id.genderRG;
      RadioGroup genderRG = ViewBindings.findChildViewById(rootView, id);
      if (genderRG == null) {
        break missingId;
      }

      id = R.id.ilEmployerName;
      TextInputLayout ilEmployerName = ViewBindings.findChildViewById(rootView, id);
      if (ilEmployerName == null) {
        break missingId;
      }

      id = R.id.ilSenderAddress;
      TextInputLayout ilSenderAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilSenderAddress == null) {
        break missingId;
      }

      id = R.id.ilSenderDOB;
      TextInputLayout ilSenderDOB = ViewBindings.findChildViewById(rootView, id);
      if (ilSenderDOB == null) {
        break missingId;
      }

      id = R.id.ilSenderName;
      TextInputLayout ilSenderName = ViewBindings.findChildViewById(rootView, id);
      if (ilSenderName == null) {
        break missingId;
      }

      id = R.id.ilSenderPincode;
      TextInputLayout ilSenderPincode = ViewBindings.findChildViewById(rootView, id);
      if (ilSenderPincode == null) {
        break missingId;
      }

      id = R.id.ilSendercity;
      TextInputLayout ilSendercity = ViewBindings.findChildViewById(rootView, id);
      if (ilSendercity == null) {
        break missingId;
      }

      id = R.id.ilTextSender;
      TextInputLayout ilTextSender = ViewBindings.findChildViewById(rootView, id);
      if (ilTextSender == null) {
        break missingId;
      }

      id = R.id.kycLayout;
      LinearLayout kycLayout = ViewBindings.findChildViewById(rootView, id);
      if (kycLayout == null) {
        break missingId;
      }

      id = R.id.picAadharBack;
      ImageView picAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (picAadharBack == null) {
        break missingId;
      }

      id = R.id.picAadharFront;
      ImageView picAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (picAadharFront == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.retailerAadhar;
      EditText retailerAadhar = ViewBindings.findChildViewById(rootView, id);
      if (retailerAadhar == null) {
        break missingId;
      }

      id = R.id.retailerAadharLayout;
      TextInputLayout retailerAadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailerAadharLayout == null) {
        break missingId;
      }

      // When several views are missing, only the earliest in this sequence is reported; e.g. with
      // both spDistrict and spState absent, the message names spDistrict.
      id = R.id.spDistrict;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.spIncomeSource;
      Spinner spIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (spIncomeSource == null) {
        break missingId;
      }

      id = R.id.spNationality;
      Spinner spNationality = ViewBindings.findChildViewById(rootView, id);
      if (spNationality == null) {
        break missingId;
      }

      id = R.id.spRemitanceReason;
      Spinner spRemitanceReason = ViewBindings.findChildViewById(rootView, id);
      if (spRemitanceReason == null) {
        break missingId;
      }

      id = R.id.spSenderKyc;
      Spinner spSenderKyc = ViewBindings.findChildViewById(rootView, id);
      if (spSenderKyc == null) {
        break missingId;
      }

      id = R.id.spState;
      Spinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.textSender;
      EditText textSender = ViewBindings.findChildViewById(rootView, id);
      if (textSender == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View, because only its existence is checked here before
      // it is wrapped below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The field stores this wrapper, so the constructor receives a ToolbarBsBsBinding instead of
      // the toolbar view.
      ToolbarBsBsBinding binding_toolbar = ToolbarBsBsBinding.bind(toolbar);

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // only after every lookup has passed.
      return new ActivityIndoNepalAddSenderBinding((RelativeLayout) rootView, aadharBack,
          aadharFront, aadharLayout, addSenderButton, edEmployerName, edSenderAddress,
          edSenderCity, edSenderDOB, edSenderName, edSenderPincode, genderRG, ilEmployerName,
          ilSenderAddress, ilSenderDOB, ilSenderName, ilSenderPincode, ilSendercity, ilTextSender,
          kycLayout, picAadharBack, picAadharFront, rbFemale, rbMale, rbOthers, retailerAadhar,
          retailerAadharLayout, spDistrict, spIncomeSource, spNationality, spRemitanceReason,
          spSenderKyc, spState, textSender, binding_toolbar);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name, so an
    // unfound spState yields a message ending in id/spState.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound object or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
