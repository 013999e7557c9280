/*
 * Binds the activity_smart_pay_card_payment layout to fifteen typed fields under a FrameLayout
 * root. They include amount and mobile EditTexts, a payment-options Spinner, a proceed Button, a
 * TextInputLayout, and several containers, text views and image views. The two inflate overloads
 * inflate the layout and pass its root to bind. bind looks up all fifteen views in field order and
 * either returns an instance holding every one or throws, naming the first it could not find.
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

public final class ActivitySmartPayCardPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * background and navigationbar are typed as plain View, so only View methods are available on
   * them without a cast.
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

  @NonNull
  public final View navigationbar;

  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final TextInputLayout textAMountIl;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtMobile;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument was found. The arguments follow the order of the fields.
   */
  private ActivitySmartPayCardPaymentBinding(@NonNull FrameLayout rootView,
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
  public static ActivitySmartPayCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPayCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // FrameLayout rather than the parent. The parent only supplies layout parameters, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_smart_pay_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPayCardPaymentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break and can become a
    // resource name for the exception.
    int id;
    missingId: {
      id = R.id.background;
      // findChildViewById searches only beneath rootView, so this returns null both when the
      // layout lacks the ID and when the ID sits on the root itself.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.navigationbar;
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      LinearLayout popUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      // Each lookup goes through a generic return into a typed local. A view with the right ID but
      // a different class therefore fails here with ClassCastException instead of the missing-view
      // message.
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

      id = R.id.txtMobile;
      EditText txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Reaching this return means all fifteen lookups succeeded. The root cast requires the
      // layout's top element to be a FrameLayout.
      return new ActivitySmartPayCardPaymentBinding((FrameLayout) rootView, background, btnProceed,
          container, header, iconImageView, imageView4, message, messageTextView, navigationbar,
          popUpContainer, slidingPanel, spinnerPaymentOptions, textAMountIl, txtAmount, txtMobile);
    }
    // Only the first missing view is reported. If btnProceed and txtMobile were both absent, the
    // message would name btnProceed, since it is looked up second and the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
