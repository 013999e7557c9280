/*
 * Gives typed access to the twelve views of the activity_fing_pay_balance_enquiry layout, whose
 * root must be a ConstraintLayout. inflate builds the tree from the resource and hands its root to
 * bind, which resolves each id in a fixed order and only then constructs the instance. A single
 * absent view ends the whole bind with a NullPointerException, so bind never returns a partly
 * filled binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityFingPayBalanceEnquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View because bind stores the looked-up view without a cast, so any view class
   * under this id is accepted. The same holds for navigationbar.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView message;

  @NonNull
  public final View navigationbar;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  /**
   * Matches R.id.textAMountIl exactly, capitals included, which is the id to search for in the
   * layout.
   */
  @NonNull
  public final TextInputLayout textAMountIl;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtMobile;

  /**
   * Only bind calls this, and only once all twelve lookups are non-null.
   */
  private ActivityFingPayBalanceEnquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button btnProceed, @NonNull LinearLayout container,
      @NonNull TextView header, @NonNull ImageView imageView4, @NonNull TextView message,
      @NonNull View navigationbar, @NonNull RelativeLayout slidingPanel,
      @NonNull Spinner spinnerPaymentOptions, @NonNull TextInputLayout textAMountIl,
      @NonNull EditText txtAmount, @NonNull EditText txtMobile) {
    this.rootView = rootView;
    this.background = background;
    this.btnProceed = btnProceed;
    this.container = container;
    this.header = header;
    this.imageView4 = imageView4;
    this.message = message;
    this.navigationbar = navigationbar;
    this.slidingPanel = slidingPanel;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.textAMountIl = textAMountIl;
    this.txtAmount = txtAmount;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps the returned view as the layout root, which
    // bind requires, while parent still supplies layout params. Attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_fing_pay_balance_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById looks through the root's child views and their subtrees and returns null
      // when nothing matches. The check below turns that null into an early exit from the labelled
      // block.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }

      // Lookup order decides which id the exception names: if both slidingPanel and txtAmount are
      // absent, the message names slidingPanel because its check runs first.
      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      // A view with this id that is not a Spinner throws ClassCastException here instead of the
      // missing-view error.
      Spinner spinnerPaymentOptions = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textAMountIl;
      TextInputLayout textAMountIl = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textAMountIl == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      EditText txtMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      return new ActivityFingPayBalanceEnquiryBinding((ConstraintLayout) rootView, background,
          btnProceed, container, header, imageView4, message, navigationbar, slidingPanel,
          spinnerPaymentOptions, textAMountIl, txtAmount, txtMobile);
    }
    // Only reached by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
