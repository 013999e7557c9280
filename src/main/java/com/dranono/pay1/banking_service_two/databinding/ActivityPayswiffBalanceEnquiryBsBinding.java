/*
 * Turns the inflated activity_payswiff_balance_enquiry_bs layout into an object with one final,
 * typed field per required view. Both inflate overloads inflate the layout and pass its root to
 * bind, which alone fills the fields. bind searches for the ids in a fixed order and throws on the
 * first one it cannot find, naming it by resource name. The toolbar view under id navigationbar is
 * wrapped in a nested ToolbarBsBinding. The fields are never reassigned after construction.
 */
package com.dranono.pay1.banking_service_two.databinding;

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
import com.dranono.pay1.banking_service_two.R;

/**
 * A view binding class for the view defined in layout/activity_payswiff_balance_enquiry_bs.xml.
 */
public final class ActivityPayswiffBalanceEnquiryBsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, cast to FrameLayout in bind and handed out by getRoot; the view
   * fields all point at descendants found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The source XML file is {@code layout/activity_payswiff_balance_enquiry_bs.xml}.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deviceSerialNumber;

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
   * Holds the result of ToolbarBsBinding.bind applied to the view with id navigationbar, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final ToolbarBsBinding navigationbar;

  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  /**
   * Declared as the Material TextInputLayout; bind's cast throws ClassCastException if id
   * textAMountIl names a different class in the layout.
   */
  @NonNull
  public final TextInputLayout textAMountIl;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtMobile;

  /**
   * Only bind calls this, after checking every argument for null; the constructor just stores
   * them.
   */
  private ActivityPayswiffBalanceEnquiryBsBinding(@NonNull FrameLayout rootView,
      @NonNull View background, @NonNull Button btnProceed, @NonNull LinearLayout container,
      @NonNull TextView deviceSerialNumber, @NonNull TextView header,
      @NonNull ImageView iconImageView, @NonNull ImageView imageView4, @NonNull TextView message,
      @NonNull TextView messageTextView, @NonNull ToolbarBsBinding navigationbar,
      @NonNull LinearLayout popUpContainer, @NonNull RelativeLayout slidingPanel,
      @NonNull Spinner spinnerPaymentOptions, @NonNull TextInputLayout textAMountIl,
      @NonNull EditText txtAmount, @NonNull EditText txtMobile) {
    this.rootView = rootView;
    this.background = background;
    this.btnProceed = btnProceed;
    this.container = container;
    this.deviceSerialNumber = deviceSerialNumber;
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
  public static ActivityPayswiffBalanceEnquiryBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayswiffBalanceEnquiryBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a parent given here only shapes the layout parameters,
    // and attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.activity_payswiff_balance_enquiry_bs, parent, false);
    // Passing true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated elsewhere. Lookups run in field order under rootView.
   * Example: if the first nine views exist but the one under id navigationbar does not, id holds
   * R.id.navigationbar when the block ends, and the message names that id. A found view of the
   * wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static ActivityPayswiffBalanceEnquiryBsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any break jumps past the return to the exception code after the block; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.background;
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

      id = R.id.deviceSerialNumber;
      TextView deviceSerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumber == null) {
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
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // Made right after its root is found; a failure in a later lookup discards it along with the
      // other locals.
      ToolbarBsBinding binding_navigationbar = ToolbarBsBinding.bind(navigationbar);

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

      // Runs only once all sixteen lookups succeeded; the root cast throws ClassCastException if
      // the top element is not a FrameLayout.
      return new ActivityPayswiffBalanceEnquiryBsBinding((FrameLayout) rootView, background,
          btnProceed, container, deviceSerialNumber, header, iconImageView, imageView4, message,
          messageTextView, binding_navigationbar, popUpContainer, slidingPanel, spinnerPaymentOptions,
          textAMountIl, txtAmount, txtMobile);
    }
    // getResourceName returns the package:type/entry form, so a missing txtAmount yields a name
    // ending in id/txtAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
