/*
 * Gives typed access to the fragment_instant_transfer layout, whose ScrollView root holds sixteen
 * required child views of mixed types. Creation runs from inflate(inflater) to inflate(inflater,
 * null, false) to bind. bind reaches the private constructor only after all sixteen lookups return
 * a view. Every field is final and non-null once built, so callers can use any of them without
 * null checks.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class FragmentInstantTransferBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CardView cvAllTran;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final TextInputLayout ilAmount;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RadioGroup mRgAllButtons;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtAddAnotherBankDetails;

  @NonNull
  public final TextView txtEligible;

  @NonNull
  public final TextView txtEligibleAmount;

  @NonNull
  public final TextView txtIMPS;

  @NonNull
  public final TextView txtNEFT;

  @NonNull
  public final TextView txtRemainingBalance;

  @NonNull
  public final TextView txtToPay1;

  @NonNull
  public final TextView txtToPay1Ditributor;

  @NonNull
  public final ConstraintLayout typeSelector;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many arguments
   * share the TextView type, so a swapped pair would still compile; the argument order here must
   * match the call in bind.
   */
  private FragmentInstantTransferBinding(@NonNull ScrollView rootView, @NonNull Button btnProceed,
      @NonNull CardView cvAllTran, @NonNull EditText edtAmount, @NonNull TextInputLayout ilAmount,
      @NonNull ImageView img, @NonNull RadioGroup mRgAllButtons, @NonNull TextView txt,
      @NonNull TextView txtAddAnotherBankDetails, @NonNull TextView txtEligible,
      @NonNull TextView txtEligibleAmount, @NonNull TextView txtIMPS, @NonNull TextView txtNEFT,
      @NonNull TextView txtRemainingBalance, @NonNull TextView txtToPay1,
      @NonNull TextView txtToPay1Ditributor, @NonNull ConstraintLayout typeSelector) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvAllTran = cvAllTran;
    this.edtAmount = edtAmount;
    this.ilAmount = ilAmount;
    this.img = img;
    this.mRgAllButtons = mRgAllButtons;
    this.txt = txt;
    this.txtAddAnotherBankDetails = txtAddAnotherBankDetails;
    this.txtEligible = txtEligible;
    this.txtEligibleAmount = txtEligibleAmount;
    this.txtIMPS = txtIMPS;
    this.txtNEFT = txtNEFT;
    this.txtRemainingBalance = txtRemainingBalance;
    this.txtToPay1 = txtToPay1;
    this.txtToPay1Ditributor = txtToPay1Ditributor;
    this.typeSelector = typeSelector;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes from XML are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; any attaching happens through addView below instead.
    View root = inflater.inflate(R.layout.fragment_instant_transfer, parent, false);
    // A true attachToParent with a null parent fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTransferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the declared order and stop at the first failure. If several views are
      // missing, only the earliest is named, for example btnProceed ahead of typeSelector.
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cvAllTran;
      CardView cvAllTran = ViewBindings.findChildViewById(rootView, id);
      if (cvAllTran == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ilAmount;
      TextInputLayout ilAmount = ViewBindings.findChildViewById(rootView, id);
      if (ilAmount == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.mRgAllButtons;
      RadioGroup mRgAllButtons = ViewBindings.findChildViewById(rootView, id);
      if (mRgAllButtons == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtAddAnotherBankDetails;
      TextView txtAddAnotherBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAnotherBankDetails == null) {
        break missingId;
      }

      id = R.id.txtEligible;
      TextView txtEligible = ViewBindings.findChildViewById(rootView, id);
      if (txtEligible == null) {
        break missingId;
      }

      id = R.id.txtEligibleAmount;
      TextView txtEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibleAmount == null) {
        break missingId;
      }

      id = R.id.txtIMPS;
      TextView txtIMPS = ViewBindings.findChildViewById(rootView, id);
      if (txtIMPS == null) {
        break missingId;
      }

      id = R.id.txtNEFT;
      TextView txtNEFT = ViewBindings.findChildViewById(rootView, id);
      if (txtNEFT == null) {
        break missingId;
      }

      id = R.id.txtRemainingBalance;
      TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingBalance == null) {
        break missingId;
      }

      id = R.id.txtToPay1;
      TextView txtToPay1 = ViewBindings.findChildViewById(rootView, id);
      if (txtToPay1 == null) {
        break missingId;
      }

      id = R.id.txtToPay1Ditributor;
      TextView txtToPay1Ditributor = ViewBindings.findChildViewById(rootView, id);
      if (txtToPay1Ditributor == null) {
        break missingId;
      }

      // typeSelector is the last lookup, so control reaches the constructor call below only after
      // it is found.
      id = R.id.typeSelector;
      ConstraintLayout typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException before any binding
      // exists.
      return new FragmentInstantTransferBinding((ScrollView) rootView, btnProceed, cvAllTran,
          edtAmount, ilAmount, img, mRgAllButtons, txt, txtAddAnotherBankDetails, txtEligible,
          txtEligibleAmount, txtIMPS, txtNEFT, txtRemainingBalance, txtToPay1, txtToPay1Ditributor,
          typeSelector);
    }
    // Only a break reaches this line. If the first fifteen lookups succeed and typeSelector fails,
    // id still holds R.id.typeSelector. getResourceName turns that id into the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
