/*
 * Gives typed access to the views of a layout with a ScrollView root: four radio buttons, a radio
 * group, a button and a text view. Instances come from inflate, which builds the layout and passes
 * its root to bind, or from bind applied to an existing tree. bind finds all seven children by ID
 * in a fixed order. It either returns an instance whose fields are all set or throws, naming the
 * first ID it could not find.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class ActivityPayswiffTransactionDetailsBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ScrollView, so any other root type fails
   * there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton balanceEnquiry;

  @NonNull
  public final RadioButton cashpos;

  @NonNull
  public final Button details;

  @NonNull
  public final RadioButton matm;

  /**
   * Held alongside the individual radio buttons, so a caller can work with the group as a whole or
   * with a single button directly.
   */
  @NonNull
  public final RadioGroup radiodevice;

  /**
   * The field name is in camel case, while the layout ID that bind looks up is response_txn.
   */
  @NonNull
  public final TextView responseTxn;

  @NonNull
  public final RadioButton sale;

  /**
   * Private, so instances exist only after bind has found every view, and no field is ever null.
   */
  private ActivityPayswiffTransactionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton balanceEnquiry, @NonNull RadioButton cashpos, @NonNull Button details,
      @NonNull RadioButton matm, @NonNull RadioGroup radiodevice, @NonNull TextView responseTxn,
      @NonNull RadioButton sale) {
    this.rootView = rootView;
    this.balanceEnquiry = balanceEnquiry;
    this.cashpos = cashpos;
    this.details = details;
    this.matm = matm;
    this.radiodevice = radiodevice;
    this.responseTxn = responseTxn;
    this.sale = sale;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayswiffTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayswiffTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below. The parent, when given, only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_payswiff_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayswiffTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that a failed lookup leaves it in id. For example,
      // if only sale is missing, the message names sale.
      id = R.id.balanceEnquiry;
      RadioButton balanceEnquiry = ViewBindings.findChildViewById(rootView, id);
      if (balanceEnquiry == null) {
        break missingId;
      }

      id = R.id.cashpos;
      RadioButton cashpos = ViewBindings.findChildViewById(rootView, id);
      if (cashpos == null) {
        break missingId;
      }

      id = R.id.details;
      Button details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.matm;
      RadioButton matm = ViewBindings.findChildViewById(rootView, id);
      if (matm == null) {
        break missingId;
      }

      id = R.id.radiodevice;
      RadioGroup radiodevice = ViewBindings.findChildViewById(rootView, id);
      if (radiodevice == null) {
        break missingId;
      }

      id = R.id.response_txn;
      TextView responseTxn = ViewBindings.findChildViewById(rootView, id);
      if (responseTxn == null) {
        break missingId;
      }

      id = R.id.sale;
      RadioButton sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      return new ActivityPayswiffTransactionDetailsBinding((ScrollView) rootView, balanceEnquiry,
          cashpos, details, matm, radiodevice, responseTxn, sale);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
