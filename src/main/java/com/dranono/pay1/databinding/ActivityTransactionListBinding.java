/*
 * Binds the sixteen child views of the activity_transaction_list layout under its RelativeLayout
 * root to typed final fields. These include a RecyclerView, a ConstraintLayout and one untyped
 * View. inflate builds the tree and passes its root to bind. bind looks up each view by id in
 * declaration order, casts it, and builds an instance only when all are found. The first null
 * lookup aborts with a NullPointerException that names that id through the shared id variable, so
 * callers never receive a partly filled binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Each field is final and assigned once in the private constructor, so the binding stays tied to
 * the tree passed to bind.
 */
public final class ActivityTransactionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  /**
   * Declared as Button, so the view with id floatingFilter in the layout must be a Button or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final Button floatingFilter;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final RelativeLayout llDates;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final RecyclerView recyclerViewTxtList;

  @NonNull
  public final ConstraintLayout rrnLayout;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtNoTransactions;

  @NonNull
  public final TextView txtPreviousDate;

  @NonNull
  public final TextView txtTodayDate;

  @NonNull
  public final TextView upiTextView;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted without
   * a cast.
   */
  @NonNull
  public final View viewSeperator;

  private ActivityTransactionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bellIcon, @NonNull Button floatingFilter,
      @NonNull ImageView forwardArrow, @NonNull ImageView imgNextDate,
      @NonNull ImageView imgPrevious, @NonNull RelativeLayout llDates,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout previousLayout,
      @NonNull RecyclerView recyclerViewTxtList, @NonNull ConstraintLayout rrnLayout,
      @NonNull TextView txtNextDate, @NonNull TextView txtNoTransactions,
      @NonNull TextView txtPreviousDate, @NonNull TextView txtTodayDate,
      @NonNull TextView upiTextView, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.floatingFilter = floatingFilter;
    this.forwardArrow = forwardArrow;
    this.imgNextDate = imgNextDate;
    this.imgPrevious = imgPrevious;
    this.llDates = llDates;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.recyclerViewTxtList = recyclerViewTxtList;
    this.rrnLayout = rrnLayout;
    this.txtNextDate = txtNextDate;
    this.txtNoTransactions = txtNoTransactions;
    this.txtPreviousDate = txtPreviousDate;
    this.txtTodayDate = txtTodayDate;
    this.upiTextView = upiTextView;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true, the root is added through
    // addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A failed lookup breaks out of this labeled block to the error lines below it. Falling
    // through to the return means all sixteen views were found.
    missingId: {
      id = R.id.bellIcon;
      ImageView bellIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.floatingFilter;
      Button floatingFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (floatingFilter == null) {
        break missingId;
      }

      // The layout id forward_arrow feeds the field forwardArrow, so the two names differ.
      id = R.id.forward_arrow;
      ImageView forwardArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.imgNextDate;
      ImageView imgNextDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNextDate == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.llDates;
      RelativeLayout llDates = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.previousLayout;
      LinearLayout previousLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewTxtList;
      // The cast requires a RecyclerView, or a subclass, at this id. A different class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView recyclerViewTxtList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTxtList == null) {
        break missingId;
      }

      id = R.id.rrnLayout;
      // The layout's view here must be a ConstraintLayout from the androidx package for this cast
      // to hold.
      ConstraintLayout rrnLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrnLayout == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtNoTransactions;
      TextView txtNoTransactions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransactions == null) {
        break missingId;
      }

      id = R.id.txtPreviousDate;
      TextView txtPreviousDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousDate == null) {
        break missingId;
      }

      id = R.id.txtTodayDate;
      TextView txtTodayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.upiTextView;
      TextView upiTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upiTextView == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      // No cast is needed because the field type is View. This check only fails when no view with
      // id viewSeperator exists.
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup succeeds, so a wrong root
      // type shows up as ClassCastException here.
      return new ActivityTransactionListBinding((RelativeLayout) rootView, bellIcon, floatingFilter,
          forwardArrow, imgNextDate, imgPrevious, llDates, nextLayout, previousLayout,
          recyclerViewTxtList, rrnLayout, txtNextDate, txtNoTransactions, txtPreviousDate,
          txtTodayDate, upiTextView, viewSeperator);
    }
    // Builds the full resource name from whichever id was last assigned, which is the first one
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
