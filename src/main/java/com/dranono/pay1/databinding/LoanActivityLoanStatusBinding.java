/*
 * Gives typed, non-null access to the RelativeLayout root of the loan_activity_loan_status layout
 * and 23 views inside it: three ImageViews, three LinearLayouts, three RelativeLayouts, thirteen
 * TextViews and a Toolbar. Either inflate overload produces the root and hands it to bind, which
 * resolves every child by id in a fixed order and passes the results to the private constructor.
 * If any child is absent, no instance is created and a NullPointerException names the first
 * missing id. The fields are final and public, so callers read the views directly and the binding
 * holds the same objects for its lifetime.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityLoanStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three ImageViews, like every view field here, are resolved by bind before construction, so
   * none is ever null.
   */
  @NonNull
  public final ImageView imageViewApp;

  @NonNull
  public final ImageView imageViewDoc;

  @NonNull
  public final ImageView imageViewLoan;

  /**
   * layoutEmi, layoutPF and layoutTenure are held as LinearLayout, so the views under those ids
   * must be LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout layoutEmi;

  @NonNull
  public final LinearLayout layoutPF;

  @NonNull
  public final LinearLayout layoutTenure;

  /**
   * The three RelativeLayout fields are found below the root and are separate from it; the root
   * stays private and is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayoutApplication;

  @NonNull
  public final RelativeLayout relativeLayoutDocs;

  @NonNull
  public final RelativeLayout relativeLayoutLoan;

  /**
   * Thirteen TextView fields follow, from textViewAppShortDesc to textViewLoanTitle. Each Label
   * field is bound on its own, apart from its matching value field, and a missing label fails bind
   * just as a missing value does.
   */
  @NonNull
  public final TextView textViewAppShortDesc;

  @NonNull
  public final TextView textViewAppShortDescEMI;

  @NonNull
  public final TextView textViewAppShortDescEMILabel;

  @NonNull
  public final TextView textViewAppShortDescInterest;

  @NonNull
  public final TextView textViewAppShortDescInterestLabel;

  @NonNull
  public final TextView textViewAppShortDescPF;

  @NonNull
  public final TextView textViewAppShortDescPFLabel;

  @NonNull
  public final TextView textViewAppShortTenure;

  @NonNull
  public final TextView textViewAppTitle;

  @NonNull
  public final TextView textViewDocShortDesc;

  @NonNull
  public final TextView textViewDocTitle;

  @NonNull
  public final TextView textViewLoanShortDesc;

  @NonNull
  public final TextView textViewLoanTitle;

  /**
   * The Toolbar is the last view bind looks up, so a missing toolbar is reported only if all 22
   * earlier lookups succeeded.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the call at the end of bind. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but store the views in the wrong fields.
   */
  private LoanActivityLoanStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewApp, @NonNull ImageView imageViewDoc,
      @NonNull ImageView imageViewLoan, @NonNull LinearLayout layoutEmi,
      @NonNull LinearLayout layoutPF, @NonNull LinearLayout layoutTenure,
      @NonNull RelativeLayout relativeLayoutApplication,
      @NonNull RelativeLayout relativeLayoutDocs, @NonNull RelativeLayout relativeLayoutLoan,
      @NonNull TextView textViewAppShortDesc, @NonNull TextView textViewAppShortDescEMI,
      @NonNull TextView textViewAppShortDescEMILabel,
      @NonNull TextView textViewAppShortDescInterest,
      @NonNull TextView textViewAppShortDescInterestLabel,
      @NonNull TextView textViewAppShortDescPF, @NonNull TextView textViewAppShortDescPFLabel,
      @NonNull TextView textViewAppShortTenure, @NonNull TextView textViewAppTitle,
      @NonNull TextView textViewDocShortDesc, @NonNull TextView textViewDocTitle,
      @NonNull TextView textViewLoanShortDesc, @NonNull TextView textViewLoanTitle,
      @NonNull Toolbar toolbar) {
    // Each field is assigned exactly once here, and there are no setters, so the references cannot
    // be changed later.
    this.rootView = rootView;
    this.imageViewApp = imageViewApp;
    this.imageViewDoc = imageViewDoc;
    this.imageViewLoan = imageViewLoan;
    this.layoutEmi = layoutEmi;
    this.layoutPF = layoutPF;
    this.layoutTenure = layoutTenure;
    this.relativeLayoutApplication = relativeLayoutApplication;
    this.relativeLayoutDocs = relativeLayoutDocs;
    this.relativeLayoutLoan = relativeLayoutLoan;
    this.textViewAppShortDesc = textViewAppShortDesc;
    this.textViewAppShortDescEMI = textViewAppShortDescEMI;
    this.textViewAppShortDescEMILabel = textViewAppShortDescEMILabel;
    this.textViewAppShortDescInterest = textViewAppShortDescInterest;
    this.textViewAppShortDescInterestLabel = textViewAppShortDescInterestLabel;
    this.textViewAppShortDescPF = textViewAppShortDescPF;
    this.textViewAppShortDescPFLabel = textViewAppShortDescPFLabel;
    this.textViewAppShortTenure = textViewAppShortTenure;
    this.textViewAppTitle = textViewAppTitle;
    this.textViewDocShortDesc = textViewDocShortDesc;
    this.textViewDocTitle = textViewDocTitle;
    this.textViewLoanShortDesc = textViewLoanShortDesc;
    this.textViewLoanTitle = textViewLoanTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LoanActivityLoanStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityLoanStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root; when it attaches itself it
    // returns the parent, which bind could not use.
    View root = inflater.inflate(R.layout.loan_activity_loan_status, parent, false);
    if (attachToParent) {
      // The root is attached by hand after inflation; a true flag with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityLoanStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageViewApp;
      // findChildViewById searches the views below rootView at any depth, but not rootView itself.
      // The cast throws ClassCastException if a view of another class holds this id.
      ImageView imageViewApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewApp == null) {
        break missingId;
      }

      id = R.id.imageViewDoc;
      ImageView imageViewDoc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewDoc == null) {
        break missingId;
      }

      id = R.id.imageViewLoan;
      ImageView imageViewLoan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoan == null) {
        break missingId;
      }

      // The three LinearLayout lookups start here. The order of these checks, not the order in the
      // layout, decides which id is reported when several are missing.
      id = R.id.layoutEmi;
      LinearLayout layoutEmi = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmi == null) {
        break missingId;
      }

      id = R.id.layoutPF;
      LinearLayout layoutPF = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPF == null) {
        break missingId;
      }

      id = R.id.layoutTenure;
      LinearLayout layoutTenure = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTenure == null) {
        break missingId;
      }

      id = R.id.relativeLayoutApplication;
      RelativeLayout relativeLayoutApplication = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutApplication == null) {
        break missingId;
      }

      // For example, with relativeLayoutDocs and toolbar both absent, bind stops here at
      // relativeLayoutDocs and never checks toolbar.
      id = R.id.relativeLayoutDocs;
      RelativeLayout relativeLayoutDocs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDocs == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLoan;
      RelativeLayout relativeLayoutLoan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutLoan == null) {
        break missingId;
      }

      // The TextView lookups begin here and run in the same order as the fields, ending with
      // textViewLoanTitle before the toolbar.
      id = R.id.textViewAppShortDesc;
      TextView textViewAppShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDesc == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescEMI;
      TextView textViewAppShortDescEMI = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescEMI == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescEMILabel;
      TextView textViewAppShortDescEMILabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescEMILabel == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescInterest;
      TextView textViewAppShortDescInterest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescInterest == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescInterestLabel;
      TextView textViewAppShortDescInterestLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescInterestLabel == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescPF;
      TextView textViewAppShortDescPF = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescPF == null) {
        break missingId;
      }

      id = R.id.textViewAppShortDescPFLabel;
      TextView textViewAppShortDescPFLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortDescPFLabel == null) {
        break missingId;
      }

      id = R.id.textViewAppShortTenure;
      TextView textViewAppShortTenure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppShortTenure == null) {
        break missingId;
      }

      id = R.id.textViewAppTitle;
      TextView textViewAppTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAppTitle == null) {
        break missingId;
      }

      id = R.id.textViewDocShortDesc;
      TextView textViewDocShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDocShortDesc == null) {
        break missingId;
      }

      id = R.id.textViewDocTitle;
      TextView textViewDocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDocTitle == null) {
        break missingId;
      }

      id = R.id.textViewLoanShortDesc;
      TextView textViewLoanShortDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLoanShortDesc == null) {
        break missingId;
      }

      id = R.id.textViewLoanTitle;
      TextView textViewLoanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLoanTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 23 lookups found a view; the root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new LoanActivityLoanStatusBinding((RelativeLayout) rootView, imageViewApp,
          imageViewDoc, imageViewLoan, layoutEmi, layoutPF, layoutTenure,
          relativeLayoutApplication, relativeLayoutDocs, relativeLayoutLoan, textViewAppShortDesc,
          textViewAppShortDescEMI, textViewAppShortDescEMILabel, textViewAppShortDescInterest,
          textViewAppShortDescInterestLabel, textViewAppShortDescPF, textViewAppShortDescPFLabel,
          textViewAppShortTenure, textViewAppTitle, textViewDocShortDesc, textViewDocTitle,
          textViewLoanShortDesc, textViewLoanTitle, toolbar);
    }
    // id holds the last value assigned before the break, which is the first missing view.
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
