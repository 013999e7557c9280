/*
 * Holds typed references to the views of the item_account_history_details_one_wallet layout, whose
 * root is a RelativeLayout, so callers avoid repeated lookups. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and then pass the view to
 * bind. bind resolves the child ids one after another and either returns a fully filled binding or
 * throws at the first id it cannot find. As a result, every public field is non-null once an
 * instance exists, and the fields never change after the private constructor sets them.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemAccountHistoryDetailsOneWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root view: bind casts the root itself into this field instead
   * of looking it up by id.
   */
  @NonNull
  public final RelativeLayout llHistoryDetailsParent;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesctiption;

  @NonNull
  public final TextView txtStatsuSymbol;

  @NonNull
  public final TextView txtTxnId;

  @NonNull
  public final TextView verifyCustomer;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null
   * here.
   */
  private ItemAccountHistoryDetailsOneWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llHistoryDetailsParent, @NonNull RelativeLayout rlParent,
      @NonNull TextView status, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtDesctiption, @NonNull TextView txtStatsuSymbol,
      @NonNull TextView txtTxnId, @NonNull TextView verifyCustomer) {
    this.rootView = rootView;
    this.llHistoryDetailsParent = llHistoryDetailsParent;
    this.rlParent = rlParent;
    this.status = status;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtDesctiption = txtDesctiption;
    this.txtStatsuSymbol = txtStatsuSymbol;
    this.txtTxnId = txtTxnId;
    this.verifyCustomer = verifyCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountHistoryDetailsOneWalletBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountHistoryDetailsOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, and it makes inflate
    // return the item root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_account_history_details_one_wallet, parent, false);
    // Attaching is done by hand here, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are looked up in a fixed order, and id always holds the last id tried, so a null
   * result breaks out to an exception that names that view.
   */
  @NonNull
  public static ItemAccountHistoryDetailsOneWalletBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any lookup runs.
      RelativeLayout llHistoryDetailsParent = (RelativeLayout) rootView;

      id = R.id.rlParent;
      // findChildViewById searches under the root and returns null when no view has the id; the
      // cast assumes the layout declares that widget type.
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesctiption;
      TextView txtDesctiption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesctiption == null) {
        break missingId;
      }

      id = R.id.txtStatsuSymbol;
      TextView txtStatsuSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatsuSymbol == null) {
        break missingId;
      }

      id = R.id.txtTxnId;
      TextView txtTxnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTxnId == null) {
        break missingId;
      }

      id = R.id.verifyCustomer;
      TextView verifyCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifyCustomer == null) {
        break missingId;
      }

      // This line runs only when all eight lookups succeeded, and the root is passed twice, as
      // rootView and as llHistoryDetailsParent.
      return new ItemAccountHistoryDetailsOneWalletBinding((RelativeLayout) rootView,
          llHistoryDetailsParent, rlParent, status, txtAmount, txtDate, txtDesctiption,
          txtStatsuSymbol, txtTxnId, verifyCustomer);
    }
    // getResourceName turns the numeric id into its package-qualified name; for example, if
    // rlParent was found but status was not, the message ends in id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
