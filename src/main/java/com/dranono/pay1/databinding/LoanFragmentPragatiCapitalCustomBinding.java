/*
 * Binds the ten required child views of the loan_fragment_pragati_capital_custom layout to typed
 * fields. inflate creates the layout without attaching it and then calls bind. bind looks up each
 * ID in order and throws on the first one it cannot find. Otherwise it passes all ten views to the
 * private constructor. The binding itself holds no other state: getRoot returns the top view and
 * each field points at one child view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.EditableSeekBar;
import com.warkiz.widget.IndicatorSeekBar;

public final class LoanFragmentPragatiCapitalCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's EditableSeekBar, so the layout's amountSeekBar must be that class or a
   * subclass for bind's cast to work.
   */
  @NonNull
  public final EditableSeekBar amountSeekBar;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout loanAmountLayout;

  @NonNull
  public final LinearLayout loanInterestLayout;

  @NonNull
  public final LinearLayout loanLayout;

  @NonNull
  public final LinearLayout loanProcessingLayout;

  @NonNull
  public final LinearLayout loanTenureLayout;

  /**
   * Comes from the com.warkiz.widget library rather than the platform SeekBar, so its API is that
   * library's.
   */
  @NonNull
  public final IndicatorSeekBar tenureSeekBar;

  @NonNull
  public final TextView txtDisclaimer;

  /**
   * Called only from bind with views already checked to be non-null. Arguments are matched by
   * position, and six of them are LinearLayouts that would silently trade places if reordered.
   */
  private LoanFragmentPragatiCapitalCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull EditableSeekBar amountSeekBar, @NonNull AppCompatButton buttonContinue,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout loanAmountLayout,
      @NonNull LinearLayout loanInterestLayout, @NonNull LinearLayout loanLayout,
      @NonNull LinearLayout loanProcessingLayout, @NonNull LinearLayout loanTenureLayout,
      @NonNull IndicatorSeekBar tenureSeekBar, @NonNull TextView txtDisclaimer) {
    this.rootView = rootView;
    this.amountSeekBar = amountSeekBar;
    this.buttonContinue = buttonContinue;
    this.infoLayout = infoLayout;
    this.loanAmountLayout = loanAmountLayout;
    this.loanInterestLayout = loanInterestLayout;
    this.loanLayout = loanLayout;
    this.loanProcessingLayout = loanProcessingLayout;
    this.loanTenureLayout = loanTenureLayout;
    this.tenureSeekBar = tenureSeekBar;
    this.txtDisclaimer = txtDisclaimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFragmentPragatiCapitalCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFragmentPragatiCapitalCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the top view LayoutParams suited to the parent and
    // keeps root as the layout's own top view. attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.loan_fragment_pragati_capital_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFragmentPragatiCapitalCustomBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order written. A break on the first null skips the return and goes
    // straight to the throw.
    missingId: {
      id = R.id.amountSeekBar;
      // A view with this ID but of another type throws ClassCastException here instead of breaking
      // out, so a type mismatch never reaches the missing-view message.
      EditableSeekBar amountSeekBar = (EditableSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (amountSeekBar == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatButton buttonContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.loanAmountLayout;
      LinearLayout loanAmountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanAmountLayout == null) {
        break missingId;
      }

      id = R.id.loanInterestLayout;
      LinearLayout loanInterestLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanInterestLayout == null) {
        break missingId;
      }

      id = R.id.loanLayout;
      LinearLayout loanLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanLayout == null) {
        break missingId;
      }

      id = R.id.loanProcessingLayout;
      LinearLayout loanProcessingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanProcessingLayout == null) {
        break missingId;
      }

      id = R.id.loanTenureLayout;
      LinearLayout loanTenureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loanTenureLayout == null) {
        break missingId;
      }

      id = R.id.tenureSeekBar;
      // The casts name the concrete class, so the layout must use IndicatorSeekBar or a subclass
      // for this ID.
      IndicatorSeekBar tenureSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (tenureSeekBar == null) {
        break missingId;
      }

      id = R.id.txtDisclaimer;
      TextView txtDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The top view must be a RelativeLayout, or
      // this cast throws.
      return new LoanFragmentPragatiCapitalCustomBinding((RelativeLayout) rootView, amountSeekBar,
          buttonContinue, infoLayout, loanAmountLayout, loanInterestLayout, loanLayout,
          loanProcessingLayout, loanTenureLayout, tenureSeekBar, txtDisclaimer);
    }
    // id still holds the first ID that failed. For example, if loanTenureLayout is missing, the
    // message names loanTenureLayout, and tenureSeekBar and txtDisclaimer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
