/*
 * Gives typed, non-null access to the LinearLayout root of the loan_activity_loan_application
 * layout and four views within it: an EditableSeekBar, an IndicatorSeekBar, an AppCompatButton and
 * a Toolbar. Inflation in either overload ends in bind, which resolves every child before the
 * private constructor runs, so a half-filled binding never exists.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.EditableSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

public final class LoanActivityLoanApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditableSeekBar amountSeekBar;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final IndicatorSeekBar tenureSeekBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two seek bars are stored by their concrete types, so callers can use them without casting.
   */
  private LoanActivityLoanApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditableSeekBar amountSeekBar, @NonNull AppCompatButton buttonContinue,
      @NonNull IndicatorSeekBar tenureSeekBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amountSeekBar = amountSeekBar;
    this.buttonContinue = buttonContinue;
    this.tenureSeekBar = tenureSeekBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityLoanApplicationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityLoanApplicationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching would make it return the parent instead of the
    // root that bind expects.
    View root = inflater.inflate(R.layout.loan_activity_loan_application, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityLoanApplicationBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.amountSeekBar;
      // This is the first lookup; if amountSeekBar is missing, none of the other three are
      // checked.
      EditableSeekBar amountSeekBar = (EditableSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.tenureSeekBar;
      // A view of any other class under this id makes the cast throw ClassCastException.
      IndicatorSeekBar tenureSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (tenureSeekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four views were found, and the root is cast to LinearLayout here.
      return new LoanActivityLoanApplicationBinding((LinearLayout) rootView, amountSeekBar,
          buttonContinue, tenureSeekBar, toolbar);
    }
    // getResourceName gives the package-qualified name of the id that broke out, such as the
    // tenureSeekBar id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
