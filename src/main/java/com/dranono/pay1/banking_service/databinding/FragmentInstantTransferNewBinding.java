/*
 * Holds typed references to the fourteen required children of the fragment_instant_transfer_new
 * layout, with a ScrollView as the root. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves each child by id in declaration order and builds the object only
 * when none is missing; at the first missing id it throws. After construction the fields never
 * change, so every access returns the same view instance that bind found.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class FragmentInstantTransferNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts the incoming root to that type before storing
   * it.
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
  public final TextView txt;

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
   * Only bind calls this constructor, so the non-null fields rely on bind's checks rather than on
   * any check made here.
   */
  private FragmentInstantTransferNewBinding(@NonNull ScrollView rootView, @NonNull Button btnProceed,
      @NonNull CardView cvAllTran, @NonNull EditText edtAmount, @NonNull TextInputLayout ilAmount,
      @NonNull ImageView img, @NonNull TextView txt, @NonNull TextView txtEligible,
      @NonNull TextView txtEligibleAmount, @NonNull TextView txtIMPS, @NonNull TextView txtNEFT,
      @NonNull TextView txtRemainingBalance, @NonNull TextView txtToPay1,
      @NonNull TextView txtToPay1Ditributor, @NonNull ConstraintLayout typeSelector) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cvAllTran = cvAllTran;
    this.edtAmount = edtAmount;
    this.ilAmount = ilAmount;
    this.img = img;
    this.txt = txt;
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
    // Gives callers the root without a cast, for example to return it as a fragment's content
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentInstantTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root is not added
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantTransferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached so that root is the layout's own top view; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_instant_transfer_new, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantTransferNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup below breaks out of this block with id set to that lookup's resource id;
    // for example, if btnProceed, cvAllTran and edtAmount are found but ilAmount is not, the error
    // reports R.id.ilAmount.
    missingId: {
      id = R.id.btnProceed;
      // The result is cast to Button on assignment, so a view of another type under this id throws
      // ClassCastException rather than taking the missing-view path.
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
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

      // The resource id and the field share the spelling txtToPay1Ditributor; the layout must use
      // exactly this id for the lookup to succeed.
      id = R.id.txtToPay1Ditributor;
      TextView txtToPay1Ditributor = ViewBindings.findChildViewById(rootView, id);
      if (txtToPay1Ditributor == null) {
        break missingId;
      }

      id = R.id.typeSelector;
      ConstraintLayout typeSelector = ViewBindings.findChildViewById(rootView, id);
      if (typeSelector == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the root must be a ScrollView or this cast
      // throws.
      return new FragmentInstantTransferNewBinding((ScrollView) rootView, btnProceed, cvAllTran,
          edtAmount, ilAmount, img, txt, txtEligible, txtEligibleAmount, txtIMPS, txtNEFT,
          txtRemainingBalance, txtToPay1, txtToPay1Ditributor, typeSelector);
    }
    // Converts the failing numeric id to its full resource name, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here prevents a binding with a null field from existing, which the @NonNull
    // annotations promise callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
