/*
 * Gives typed, final references to the views of layout activity_payswiff_balance_enquiry, whose
 * root is a FrameLayout. The inflate overloads build the tree and pass its root to bind. bind
 * finds fifteen child views, among them two plain Views, a spinner, a RelativeLayout, a
 * TextInputLayout and two edit texts. It then calls the private constructor. When a lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so no binding exists
 * with a missing view.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

/**
 * All sixteen references are final and set only in the constructor.
 */
public final class ActivityPayswiffBalanceEnquiryBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the neighbouring bindings, because bind
   * casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, and bind does not cast it, so any view class under id background is
   * accepted.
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
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTextView;

  /**
   * Like background, left as View with no cast, so only the view's presence is checked.
   */
  @NonNull
  public final View navigationbar;

  @NonNull
  public final LinearLayout popUpContainer;

  /**
   * bind casts to RelativeLayout, so the view under slidingPanel must be one.
   */
  @NonNull
  public final RelativeLayout slidingPanel;

  /**
   * A Spinner, so callers supply its entries through an adapter; bind only finds it.
   */
  @NonNull
  public final Spinner spinnerPaymentOptions;

  /**
   * The Material TextInputLayout under id textAMountIl, with the field named exactly as that id.
   */
  @NonNull
  public final TextInputLayout textAMountIl;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtMobile;

  /**
   * Private, so bind is the only caller, and it calls this after every lookup has succeeded.
   */
  private ActivityPayswiffBalanceEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull View background, @NonNull Button btnProceed, @NonNull LinearLayout container,
      @NonNull TextView header, @NonNull ImageView iconImageView, @NonNull ImageView imageView4,
      @NonNull TextView message, @NonNull TextView messageTextView, @NonNull View navigationbar,
      @NonNull LinearLayout popUpContainer, @NonNull RelativeLayout slidingPanel,
      @NonNull Spinner spinnerPaymentOptions, @NonNull TextInputLayout textAMountIl,
      @NonNull EditText txtAmount, @NonNull EditText txtMobile) {
    this.rootView = rootView;
    this.background = background;
    this.btnProceed = btnProceed;
    this.container = container;
    this.header = header;
    this.iconImageView = iconImageView;
    this.imageView4 = imageView4;
    this.message = message;
    this.messageTextView = messageTextView;
    this.navigationbar = navigationbar;
    this.popUpContainer = popUpContainer;
    this.slidingPanel = slidingPanel;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.textAMountIl = textAMountIl;
    this.txtAmount = txtAmount;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayswiffBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayswiffBalanceEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the FrameLayout root and not the parent;
    // the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_payswiff_balance_enquiry, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayswiffBalanceEnquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block ends early on the first null lookup and leaves id at that lookup. For
    // example, if background, btnProceed and container are found but header is not, id is
    // R.id.header and the twelve later lookups never run.
    missingId: {
      id = R.id.background;
      // No cast is needed because the field type is View, so this check fails only when the id is
      // absent.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      // A cast here throws ClassCastException if the view under btnProceed is not a Button.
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

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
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

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      // As with background, only the absence of navigationbar can stop bind here.
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      LinearLayout popUpContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.textAMountIl;
      // Casting to TextInputLayout requires the Material class to be the view under this id.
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

      // The root cast requires the layout's root element to be a FrameLayout, or it throws
      // ClassCastException.
      return new ActivityPayswiffBalanceEnquiryBinding((FrameLayout) rootView, background,
          btnProceed, container, header, iconImageView, imageView4, message, messageTextView,
          navigationbar, popUpContainer, slidingPanel, spinnerPaymentOptions, textAMountIl,
          txtAmount, txtMobile);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the missing
    // id, or throws Resources.NotFoundException if it cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
