/*
 * Binds the loan_new_loan_request_activity layout to typed fields. Its RelativeLayout root holds
 * two buttons, two text views, a card, a RecyclerView and a toolbar. inflate creates the tree and
 * passes its root to bind. bind checks the seven children one at a time in declaration order. It
 * builds the binding only if all seven are present, and otherwise throws an exception naming the
 * first one not found.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanNewLoanRequestActivityBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. bind casts the view it receives to RelativeLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatButton buttonLoanStatus;

  /**
   * Despite the field name, bind casts this view to AppCompatTextView, so the layout must declare
   * it as a text view, not a button.
   */
  @NonNull
  public final AppCompatTextView buttonMsg;

  @NonNull
  public final CardView currentLoanApplication;

  @NonNull
  public final RecyclerView recyclerLoanList;

  @NonNull
  public final AppCompatTextView textLoanAppNumber;

  @NonNull
  public final Toolbar toolbar;

  private LoanNewLoanRequestActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatButton buttonLoanStatus,
      @NonNull AppCompatTextView buttonMsg, @NonNull CardView currentLoanApplication,
      @NonNull RecyclerView recyclerLoanList, @NonNull AppCompatTextView textLoanAppNumber,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLoanStatus = buttonLoanStatus;
    this.buttonMsg = buttonMsg;
    this.currentLoanApplication = currentLoanApplication;
    this.recyclerLoanList = recyclerLoanList;
    this.textLoanAppNumber = textLoanAppNumber;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static LoanNewLoanRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanNewLoanRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout params. It never attaches, since false
    // is passed here. Attaching happens below, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.loan_new_loan_request_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanNewLoanRequestActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching. The first null result breaks out with id on that
    // view, for example R.id.recyclerLoanList when the first four children exist but the list does
    // not. Children after it are then never looked up.
    missingId: {
      id = R.id.buttonContinue;
      AppCompatButton buttonContinue =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLoanStatus;
      AppCompatButton buttonLoanStatus =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonLoanStatus == null) {
        break missingId;
      }

      id = R.id.buttonMsg;
      AppCompatTextView buttonMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonMsg == null) {
        break missingId;
      }

      id = R.id.currentLoanApplication;
      CardView currentLoanApplication = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (currentLoanApplication == null) {
        break missingId;
      }

      id = R.id.recyclerLoanList;
      // The cast requires a RecyclerView under this id. A view of another class with the same id
      // fails here.
      RecyclerView recyclerLoanList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoanList == null) {
        break missingId;
      }

      id = R.id.textLoanAppNumber;
      AppCompatTextView textLoanAppNumber =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLoanAppNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the Toolbar from the AppCompat library, not the platform one, so the layout must
      // use that class for the cast to succeed.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found, so a wrong
      // root type shows up here, not in a lookup.
      return new LoanNewLoanRequestActivityBinding((RelativeLayout) rootView, buttonContinue,
          buttonLoanStatus, buttonMsg, currentLoanApplication, recyclerLoanList, textLoanAppNumber,
          toolbar);
    }
    // Reached only by a break. getResourceName gives the readable name of the id that failed, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
