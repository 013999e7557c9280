/*
 * Holds typed references to the views of a layout with a FrameLayout root, so callers can reach
 * each child without repeated lookups. A caller gets an instance from inflate, which builds the
 * layout and hands its root to bind, or by calling bind directly on a view tree built elsewhere.
 * bind resolves every required child by ID in a fixed order. It either returns an instance with
 * every field set or throws, naming the first view it could not find. Every field is final, so
 * each keeps pointing at the same view for the life of the instance.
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
 * Each public field points at one child of the root found by bind. None is null after
 * construction, because bind throws before it reaches the constructor when any lookup fails.
 */
public final class ActivityPayswiffSaleBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the given root to FrameLayout, so a root of
   * another type raises ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * This is not a raw view but a nested binding wrapped around the view with ID navigationbar, so
   * that view's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBsBinding navigationbar;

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
   * Private so that only bind can create instances, which means every argument was found first. It
   * only stores the references.
   */
  private ActivityPayswiffSaleBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull Button btnProceed, @NonNull LinearLayout container,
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

  /**
   * Returns the same root view that bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent and no attachment, so the caller decides where the returned
   * root goes.
   */
  @NonNull
  public static ActivityPayswiffSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayswiffSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so the root gets layout parameters
    // suited to it, and attaching is done below by addView when requested.
    View root = inflater.inflate(R.layout.activity_payswiff_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on a view tree built elsewhere. It does one lookup per required view and inflates
   * nothing itself.
   */
  @NonNull
  public static ActivityPayswiffSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is assigned before each lookup so that, when a lookup returns null and the block is
      // left, id still holds the ID that failed. For example, if every view up to message is found
      // but messageTextView is not, the error names messageTextView.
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
      // Looked up as a plain View because it is not kept itself; only the nested binding built
      // from it is stored.
      View navigationbar = ViewBindings.findChildViewById(rootView, id);
      if (navigationbar == null) {
        break missingId;
      }
      // The nested binding is created right after the null check and before the remaining lookups,
      // so it is built even if a later view turns out to be missing.
      ToolbarBsBinding binding_navigationbar = ToolbarBsBinding.bind(navigationbar);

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

      // Reached only when all sixteen lookups succeed. The cast requires the root of the layout to
      // be a FrameLayout.
      return new ActivityPayswiffSaleBinding((FrameLayout) rootView, background, btnProceed,
          container, deviceSerialNumber, header, iconImageView, imageView4, message, messageTextView,
          binding_navigationbar, popUpContainer, slidingPanel, spinnerPaymentOptions, textAMountIl,
          txtAmount, txtMobile);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
