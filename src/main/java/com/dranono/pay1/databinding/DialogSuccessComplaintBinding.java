/*
 * Collects the image and ten text views of the dialog_success_complaint layout into one typed
 * holder. The fields form label and value pairs for customer ID, operator, transaction amount and
 * a TAT entry, plus a raise-complaint text. Inflate creates the tree and passes it to bind, which
 * checks the children one after another. Bind throws on the first absent one and only then
 * constructs the instance. Callers fill the value views and show getRoot().
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogSuccessComplaintBinding implements ViewBinding {
  /**
   * Bind casts the inflated root to ConstraintLayout, so the layout's top element must be that
   * class or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView txtCustomerId;

  @NonNull
  public final TextView txtCustomerIdValue;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtOperatorvalue;

  @NonNull
  public final TextView txtRaiseComplaint;

  @NonNull
  public final TextView txtTatLabel;

  @NonNull
  public final TextView txtTatValue;

  @NonNull
  public final TextView txtTxnAmount;

  @NonNull
  public final TextView txtTxnAmountValue;

  /**
   * Reachable only from bind, which has verified all ten children. Every public field is therefore
   * non-null for the life of the instance.
   */
  private DialogSuccessComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView7, @NonNull TextView txtCustomerId,
      @NonNull TextView txtCustomerIdValue, @NonNull TextView txtOperator,
      @NonNull TextView txtOperatorvalue, @NonNull TextView txtRaiseComplaint,
      @NonNull TextView txtTatLabel, @NonNull TextView txtTatValue, @NonNull TextView txtTxnAmount,
      @NonNull TextView txtTxnAmountValue) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.txtCustomerId = txtCustomerId;
    this.txtCustomerIdValue = txtCustomerIdValue;
    this.txtOperator = txtOperator;
    this.txtOperatorvalue = txtOperatorvalue;
    this.txtRaiseComplaint = txtRaiseComplaint;
    this.txtTatLabel = txtTatLabel;
    this.txtTatValue = txtTatValue;
    this.txtTxnAmount = txtTxnAmount;
    this.txtTxnAmountValue = txtTxnAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView. Passing attachToParent true with a null
    // parent fails at addView, so the two arguments must agree.
    View root = inflater.inflate(R.layout.dialog_success_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessComplaintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in declaration order, and each reassigns id before searching. Whichever
    // break fires first leaves that ID behind. For example, if txtTatLabel and txtTxnAmount are
    // both absent, the message names txtTatLabel.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.txtCustomerId;
      TextView txtCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerId == null) {
        break missingId;
      }

      id = R.id.txtCustomerIdValue;
      TextView txtCustomerIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerIdValue == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtOperatorvalue;
      TextView txtOperatorvalue = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorvalue == null) {
        break missingId;
      }

      id = R.id.txtRaiseComplaint;
      TextView txtRaiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (txtRaiseComplaint == null) {
        break missingId;
      }

      id = R.id.txtTatLabel;
      TextView txtTatLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTatLabel == null) {
        break missingId;
      }

      id = R.id.txtTatValue;
      TextView txtTatValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTatValue == null) {
        break missingId;
      }

      id = R.id.txtTxnAmount;
      TextView txtTxnAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnAmount == null) {
        break missingId;
      }

      id = R.id.txtTxnAmountValue;
      TextView txtTxnAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTxnAmountValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. No partially filled binding can exist.
      return new DialogSuccessComplaintBinding((ConstraintLayout) rootView, imageView7,
          txtCustomerId, txtCustomerIdValue, txtOperator, txtOperatorvalue, txtRaiseComplaint,
          txtTatLabel, txtTatValue, txtTxnAmount, txtTxnAmountValue);
    }
    // Converts the failing numeric ID into its resource name for the error text. This throws
    // Resources.NotFoundException instead if the ID is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
