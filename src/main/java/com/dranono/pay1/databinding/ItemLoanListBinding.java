/*
 * Gives typed access to the views of the item_loan_list row: a CardView, an ImageView, a
 * ResizeTextView and four AppCompatTextViews under a LinearLayout root. inflate creates the row
 * and passes its root to bind. bind checks the seven views in a fixed order and builds the binding
 * only when each one is found; the first absent id ends the search with a NullPointerException
 * naming that id. The fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.ResizeTextView;

public final class ItemLoanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView nested inside the row, separate from the root. bind casts the found view, so the
   * layout must declare it as a CardView or a subclass of it.
   */
  @NonNull
  public final CardView currentLoanStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView textEndDate;

  /**
   * Declared as the app's ResizeTextView rather than AppCompatTextView, so the layout entry for
   * textLoanAmount must use that class for the cast in bind to succeed.
   */
  @NonNull
  public final ResizeTextView textLoanAmount;

  @NonNull
  public final AppCompatTextView textLoanEmi;

  @NonNull
  public final AppCompatTextView textLoanId;

  @NonNull
  public final AppCompatTextView textStartDate;

  private ItemLoanListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView currentLoanStatus, @NonNull ImageView imageView3,
      @NonNull AppCompatTextView textEndDate, @NonNull ResizeTextView textLoanAmount,
      @NonNull AppCompatTextView textLoanEmi, @NonNull AppCompatTextView textLoanId,
      @NonNull AppCompatTextView textStartDate) {
    this.rootView = rootView;
    this.currentLoanStatus = currentLoanStatus;
    this.imageView3 = imageView3;
    this.textEndDate = textEndDate;
    this.textLoanAmount = textLoanAmount;
    this.textLoanEmi = textLoanEmi;
    this.textLoanId = textLoanId;
    this.textStartDate = textStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and attach set to false, so it returns the
    // row root. The addView below attaches the row when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_loan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanListBinding bind(@NonNull View rootView) {
    
    int id;
    // Each lookup searches below rootView. On the first null, id takes that view's resource id and
    // the break jumps past the return to the throw.
    missingId: {
      CardView currentLoanStatus = (CardView) ViewBindings.findChildViewById(rootView, R.id.currentLoanStatus);
      if (currentLoanStatus == null) {
        id = R.id.currentLoanStatus;
        break missingId;
      }
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }
      AppCompatTextView textEndDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textEndDate);
      if (textEndDate == null) {
        id = R.id.textEndDate;
        break missingId;
      }
      // If a view with this id exists but is of another class, this cast throws ClassCastException
      // instead of the missing-view error.
      ResizeTextView textLoanAmount = (ResizeTextView) ViewBindings.findChildViewById(rootView, R.id.textLoanAmount);
      if (textLoanAmount == null) {
        id = R.id.textLoanAmount;
        break missingId;
      }
      AppCompatTextView textLoanEmi = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textLoanEmi);
      if (textLoanEmi == null) {
        id = R.id.textLoanEmi;
        break missingId;
      }
      AppCompatTextView textLoanId = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textLoanId);
      if (textLoanId == null) {
        id = R.id.textLoanId;
        break missingId;
      }
      AppCompatTextView textStartDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textStartDate);
      if (textStartDate == null) {
        id = R.id.textStartDate;
        break missingId;
      }
      return new ItemLoanListBinding((LinearLayout) rootView, currentLoanStatus, imageView3,
          textEndDate, textLoanAmount, textLoanEmi, textLoanId, textStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
