/*
 * Binds layout_payment_options_pg, a ConstraintLayout root holding two Buttons, a TextInputLayout,
 * a TextInputEditText, an ImageView, two TextViews, a LinearLayout and a Spinner, and also stores
 * the root itself as clTop. Both inflate overloads funnel into bind. bind looks up nine children
 * by id, exits to a single throw on the first absent one, and calls the private constructor only
 * when all were found. The resulting fields are final and non-null for the life of the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class LayoutPaymentOptionsPgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnVendorProceed;

  /**
   * Not looked up: bind stores the root here, so clTop and getRoot are the same view.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Typed as the Material TextInputEditText; a plain EditText under this id would fail bind with
   * ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtUPI;

  @NonNull
  public final ImageView imgPayType;

  /**
   * edtUPI and tlUPI are looked up separately, so bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout tlUPI;

  @NonNull
  public final TextView txtPaymentMode;

  @NonNull
  public final TextView txtServiceCharge;

  @NonNull
  public final LinearLayout vendorsContainer;

  @NonNull
  public final Spinner vendorsSpinner;

  private LayoutPaymentOptionsPgBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnVendorProceed, @NonNull ConstraintLayout clTop,
      @NonNull TextInputEditText edtUPI, @NonNull ImageView imgPayType,
      @NonNull TextInputLayout tlUPI, @NonNull TextView txtPaymentMode,
      @NonNull TextView txtServiceCharge, @NonNull LinearLayout vendorsContainer,
      @NonNull Spinner vendorsSpinner) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnVendorProceed = btnVendorProceed;
    this.clTop = clTop;
    this.edtUPI = edtUPI;
    this.imgPayType = imgPayType;
    this.tlUPI = tlUPI;
    this.txtPaymentMode = txtPaymentMode;
    this.txtServiceCharge = txtServiceCharge;
    this.vendorsContainer = vendorsContainer;
    this.vendorsSpinner = vendorsSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentOptionsPgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root itself when asked, so bind receives the
   * layout's own root view; a null parent is valid only with attachToParent false.
   */
  @NonNull
  public static LayoutPaymentOptionsPgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_options_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentOptionsPgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnVendorProceed;
      Button btnVendorProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnVendorProceed == null) {
        break missingId;
      }

      // The root cast sits between lookups but sets no id; if it fails, the ClassCastException
      // carries no resource name.
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.edtUPI;
      TextInputEditText edtUPI = ViewBindings.findChildViewById(rootView, id);
      if (edtUPI == null) {
        break missingId;
      }

      id = R.id.imgPayType;
      ImageView imgPayType = ViewBindings.findChildViewById(rootView, id);
      if (imgPayType == null) {
        break missingId;
      }

      id = R.id.tlUPI;
      TextInputLayout tlUPI = ViewBindings.findChildViewById(rootView, id);
      if (tlUPI == null) {
        break missingId;
      }

      id = R.id.txtPaymentMode;
      TextView txtPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMode == null) {
        break missingId;
      }

      id = R.id.txtServiceCharge;
      TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      id = R.id.vendorsContainer;
      LinearLayout vendorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorsContainer == null) {
        break missingId;
      }

      id = R.id.vendorsSpinner;
      Spinner vendorsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vendorsSpinner == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast repeats the clTop cast, so
      // both refer to one ConstraintLayout.
      return new LayoutPaymentOptionsPgBinding((ConstraintLayout) rootView, btnGo, btnVendorProceed,
          clTop, edtUPI, imgPayType, tlUPI, txtPaymentMode, txtServiceCharge, vendorsContainer,
          vendorsSpinner);
    }
    // The message ends in the resource name of the first failed lookup, e.g. "<package>:id/tlUPI"
    // when the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
