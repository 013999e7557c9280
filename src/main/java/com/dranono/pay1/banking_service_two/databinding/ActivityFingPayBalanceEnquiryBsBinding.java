/*
 * Binds the views of the activity_fing_pay_balance_enquiry_bs layout to typed final fields, so
 * callers reach them without their own id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required id in a fixed order, wraps the
 * navigationbar view in its own ToolbarBsBinding, and only then calls the private constructor. If
 * any required view is absent, bind throws and returns no binding, so a returned instance has
 * every field set. The fields are final, so a binding keeps the views it found when it was bound.
 */
package com.dranono.pay1.banking_service_two.databinding;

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
import com.dranono.pay1.banking_service_two.R;

public final class ActivityFingPayBalanceEnquiryBsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any View subclass carrying this id is accepted without a cast here.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Button btnTryThisType;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deviceSerialNumber;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llFailResponse;

  @NonNull
  public final RelativeLayout llResponseParent;

  @NonNull
  public final TextView message;

  /**
   * Holds a nested binding for the included toolbar layout, not the view itself;
   * navigationbar.getRoot() gives the included view.
   */
  @NonNull
  public final ToolbarBsBinding navigationbar;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final TextInputLayout textAMountIl;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHelpDescriptionn;

  @NonNull
  public final TextView txtHelpTitlee;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup succeeded; arguments are stored as given, in field order.
   */
  private ActivityFingPayBalanceEnquiryBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button btnProceed, @NonNull Button btnTryThisType,
      @NonNull LinearLayout container, @NonNull TextView deviceSerialNumber,
      @NonNull TextView header, @NonNull ImageView imageView4, @NonNull ImageView imgClose,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llFailResponse,
      @NonNull RelativeLayout llResponseParent, @NonNull TextView message,
      @NonNull ToolbarBsBinding navigationbar, @NonNull RelativeLayout slidingPanel,
      @NonNull Spinner spinnerPaymentOptions, @NonNull TextInputLayout textAMountIl,
      @NonNull EditText txtAmount, @NonNull TextView txtDescription,
      @NonNull TextView txtHelpDescriptionn, @NonNull TextView txtHelpTitlee,
      @NonNull EditText txtMobile, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.background = background;
    this.btnProceed = btnProceed;
    this.btnTryThisType = btnTryThisType;
    this.container = container;
    this.deviceSerialNumber = deviceSerialNumber;
    this.header = header;
    this.imageView4 = imageView4;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.llFailResponse = llFailResponse;
    this.llResponseParent = llResponseParent;
    this.message = message;
    this.navigationbar = navigationbar;
    this.slidingPanel = slidingPanel;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.textAMountIl = textAMountIl;
    this.txtAmount = txtAmount;
    this.txtDescription = txtDescription;
    this.txtHelpDescriptionn = txtHelpDescriptionn;
    this.txtHelpTitlee = txtHelpTitlee;
    this.txtMobile = txtMobile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, not a new view, so it can be handed to setContentView
    // or added to a container.
    return rootView;
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater build layout params for
    // the root from the parent without adding it yet; the addView below does the attaching, so
    // bind runs on the same root either way. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_fing_pay_balance_enquiry_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingPayBalanceEnquiryBsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a null result breaks out with id naming the
      // view that failed; checks run in this fixed order, so with both btnProceed and txtAmount
      // absent the reported id is btnProceed.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnTryThisType;
      Button btnTryThisType = ViewBindings.findChildViewById(rootView, id);
      if (btnTryThisType == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deviceSerialNumber;
      TextView deviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.llFailResponse;
      LinearLayout llFailResponse = ViewBindings.findChildViewById(rootView, id);
      if (llFailResponse == null) {
        break missingId;
      }

      id = R.id.llResponseParent;
      RelativeLayout llResponseParent = ViewBindings.findChildViewById(rootView, id);
      if (llResponseParent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      // Looked up as plain View because the element is an included layout; a missing include ends
      // binding like any other missing view.
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups;
      // if a later view is missing, this object is discarded.
      ToolbarBsBinding binding_navigationbar = ToolbarBsBinding.bind(navigationbar);

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textAMountIl;
      TextInputLayout textAMountIl = ViewBindings.findChildViewById(rootView, id);
      if (textAMountIl == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHelpDescriptionn;
      TextView txtHelpDescriptionn = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpDescriptionn == null) {
        break missingId;
      }

      id = R.id.txtHelpTitlee;
      TextView txtHelpTitlee = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpTitlee == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast requires the layout root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityFingPayBalanceEnquiryBsBinding((ConstraintLayout) rootView, background,
          btnProceed, btnTryThisType, container, deviceSerialNumber, header, imageView4, imgClose,
          imgIcon, llFailResponse, llResponseParent, message, binding_navigationbar, slidingPanel,
          spinnerPaymentOptions, textAMountIl, txtAmount, txtDescription, txtHelpDescriptionn,
          txtHelpTitlee, txtMobile, txtTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing txtTitle
    // yields a message ending in :id/txtTitle, which can be matched against the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException reports the missing view to the caller; nothing is retried and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
