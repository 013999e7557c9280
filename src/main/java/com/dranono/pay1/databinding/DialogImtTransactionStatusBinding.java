/*
 * Binds the transaction status dialog layout to typed fields. inflate builds the view tree from
 * R.layout.dialog_imt_transaction_status and hands its root to bind. bind looks up each of
 * eighteen child views by id and passes them, with the root, to the private constructor. bind can
 * also be called alone on a tree inflated elsewhere. A binding is produced only when every id is
 * found, so once construction succeeds every public field is non-null; the first absent id aborts
 * with a NullPointerException naming it. The class holds references only and never changes what
 * the views show.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogImtTransactionStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bankAccountHolder;

  @NonNull
  public final TextView bankAccountNumber;

  @NonNull
  public final Button checkLater;

  /**
   * iconFailed, iconPending and iconSuccess are bound as three separate ImageViews; nothing in
   * this class chooses which one is visible.
   */
  @NonNull
  public final ImageView iconFailed;

  @NonNull
  public final ImageView iconPending;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView note;

  @NonNull
  public final LinearLayout noteContainer;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rrn;

  @NonNull
  public final LinearLayout rrnContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionStatus;

  @NonNull
  public final TextView txnId;

  private DialogImtTransactionStatusBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull TextView bankAccountHolder, @NonNull TextView bankAccountNumber,
      @NonNull Button checkLater, @NonNull ImageView iconFailed, @NonNull ImageView iconPending,
      @NonNull ImageView iconSuccess, @NonNull TextView message, @NonNull TextView note,
      @NonNull LinearLayout noteContainer, @NonNull TextView paymentType,
      @NonNull ProgressBar progressBar, @NonNull TextView rrn, @NonNull LinearLayout rrnContainer,
      @NonNull LinearLayout statusContainer, @NonNull TextView title,
      @NonNull TextView transactionStatus, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.amount = amount;
    this.bankAccountHolder = bankAccountHolder;
    this.bankAccountNumber = bankAccountNumber;
    this.checkLater = checkLater;
    this.iconFailed = iconFailed;
    this.iconPending = iconPending;
    this.iconSuccess = iconSuccess;
    this.message = message;
    this.note = note;
    this.noteContainer = noteContainer;
    this.paymentType = paymentType;
    this.progressBar = progressBar;
    this.rrn = rrn;
    this.rrnContainer = rrnContainer;
    this.statusContainer = statusContainer;
    this.title = title;
    this.transactionStatus = transactionStatus;
    this.txnId = txnId;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_* attributes get no parent
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static DialogImtTransactionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImtTransactionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only supplies LayoutParams for the
    // root, and attachment is done by hand below. This way bind always receives the inflated root
    // itself, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_imt_transaction_status, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a tree against the layout. Lookups run in a fixed order and stop at the first missing
   * id, so if both note and rrn are absent, the exception names note only.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static DialogImtTransactionStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block is the only path to the exception below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bank_account_holder;
      TextView bankAccountHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountHolder == null) {
        break missingId;
      }

      id = R.id.bank_account_number;
      TextView bankAccountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumber == null) {
        break missingId;
      }

      // Resource ids here mix styles (checkLater, note_container, progress_bar), while each field
      // uses the camelCase form, so look a view up by its R.id name when editing the layout.
      id = R.id.checkLater;
      Button checkLater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (checkLater == null) {
        break missingId;
      }

      id = R.id.iconFailed;
      ImageView iconFailed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFailed == null) {
        break missingId;
      }

      id = R.id.iconPending;
      ImageView iconPending = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconPending == null) {
        break missingId;
      }

      id = R.id.iconSuccess;
      ImageView iconSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_container;
      LinearLayout noteContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rrn;
      TextView rrn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rrn == null) {
        break missingId;
      }

      id = R.id.rrn_container;
      LinearLayout rrnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrnContainer == null) {
        break missingId;
      }

      id = R.id.status_container;
      LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.txnId;
      TextView txnId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found. A root of another type
      // therefore fails here with a ClassCastException rather than the missing-view message.
      return new DialogImtTransactionStatusBinding((FrameLayout) rootView, amount,
          bankAccountHolder, bankAccountNumber, checkLater, iconFailed, iconPending, iconSuccess,
          message, note, noteContainer, paymentType, progressBar, rrn, rrnContainer,
          statusContainer, title, transactionStatus, txnId);
    }
    // getResourceName turns the numeric id that failed into its package-qualified resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than ViewBinding's View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
