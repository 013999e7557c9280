/*
 * Holds direct references to the views of the transaction-success layout so callers reach them
 * through fields instead of repeated lookups. Callers get an instance from inflate, which builds
 * the tree from R.layout.activity_transaction_success and hands it to bind, or they call bind
 * themselves on a tree inflated elsewhere. bind finds each required view under the root by ID and
 * wraps the cardViewSuccess view in its own LayoutCashSendFromToBinding. It then passes everything
 * to the private constructor. A missing view stops binding with a NullPointerException that names
 * the absent ID, so every public field is non-null once an instance exists.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityTransactionSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final LayoutCashSendFromToBinding cardViewSuccess;

  @NonNull
  public final ConstraintLayout clSuccess;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgNewTransaction;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgbackToHome;

  @NonNull
  public final View include3;

  @NonNull
  public final TextView orderID;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtNewTransaction;

  @NonNull
  public final TextView txtWhatsapp;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every argument
   * for null first.
   */
  private ActivityTransactionSuccessBinding(@NonNull ScrollView rootView, @NonNull CardView cardView3,
      @NonNull LayoutCashSendFromToBinding cardViewSuccess, @NonNull ConstraintLayout clSuccess,
      @NonNull ImageView imageView9, @NonNull ImageView imgNewTransaction,
      @NonNull ImageView imgWhatsapp, @NonNull ImageView imgbackToHome, @NonNull View include3,
      @NonNull TextView orderID, @NonNull TextView textView21, @NonNull TextView transactionId,
      @NonNull TextView txtHome, @NonNull TextView txtNewTransaction, @NonNull TextView txtWhatsapp,
      @NonNull View view4, @NonNull View view6) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.cardViewSuccess = cardViewSuccess;
    this.clSuccess = clSuccess;
    this.imageView9 = imageView9;
    this.imgNewTransaction = imgNewTransaction;
    this.imgWhatsapp = imgWhatsapp;
    this.imgbackToHome = imgbackToHome;
    this.include3 = include3;
    this.orderID = orderID;
    this.textView21 = textView21;
    this.transactionId = transactionId;
    this.txtHome = txtHome;
    this.txtNewTransaction = txtNewTransaction;
    this.txtWhatsapp = txtWhatsapp;
    this.view4 = view4;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed at false and attaches by hand below; passing parent still
    // lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_transaction_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Before each lookup, id is set to the ID being tried, so after a break it holds the failed ID
    // and the message reports it. Lookups run in field order, so when several views are missing
    // only the first one in this sequence is named.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardViewSuccess;
      View cardViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSuccess == null) {
        break missingId;
      }
      // Wrapped right after its null check, so LayoutCashSendFromToBinding.bind runs before the
      // remaining lookups.
      LayoutCashSendFromToBinding binding_cardViewSuccess = LayoutCashSendFromToBinding.bind(cardViewSuccess);

      id = R.id.clSuccess;
      ConstraintLayout clSuccess = ViewBindings.findChildViewById(rootView, id);
      if (clSuccess == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgNewTransaction;
      ImageView imgNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgNewTransaction == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.imgbackToHome;
      ImageView imgbackToHome = ViewBindings.findChildViewById(rootView, id);
      if (imgbackToHome == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }

      id = R.id.orderID;
      TextView orderID = ViewBindings.findChildViewById(rootView, id);
      if (orderID == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.transactionId;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtNewTransaction;
      TextView txtNewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTransaction == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityTransactionSuccessBinding((ScrollView) rootView, cardView3,
          binding_cardViewSuccess, clSuccess, imageView9, imgNewTransaction, imgWhatsapp,
          imgbackToHome, include3, orderID, textView21, transactionId, txtHome, txtNewTransaction,
          txtWhatsapp, view4, view6);
    }
    // Turns the numeric ID into its resource name, such as one ending in id/view4 when view4 was
    // the view not found, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
