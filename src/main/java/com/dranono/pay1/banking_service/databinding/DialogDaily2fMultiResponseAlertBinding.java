/*
 * Connects the dialog_daily_2f_multi_response_alert layout to typed fields for nine of its views:
 * a row of bank icons, two status icon and text pairs, a heading, a description and an OK text.
 * inflate turns the layout resource into a FrameLayout tree and passes it to bind. bind checks the
 * nine ids one after another and creates the binding only when all of them are found; otherwise it
 * throws. After construction the object simply holds the references, and callers read the public
 * fields to fill in or react to the dialog.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogDaily2fMultiResponseAlertBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bankIcons;

  @NonNull
  public final ImageView iconBank1Status;

  @NonNull
  public final ImageView iconBank2Status;

  @NonNull
  public final RelativeLayout rlSuccessFail;

  @NonNull
  public final TextView textDescriotion;

  @NonNull
  public final TextView txtBank1Status;

  @NonNull
  public final TextView txtBank2Status;

  @NonNull
  public final TextView txtSuccessHeading;

  @NonNull
  public final TextView txtSuccessOk;

  /**
   * Takes the root and all nine children already resolved; being private, it cannot be given a
   * partial set.
   */
  private DialogDaily2fMultiResponseAlertBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bankIcons, @NonNull ImageView iconBank1Status,
      @NonNull ImageView iconBank2Status, @NonNull RelativeLayout rlSuccessFail,
      @NonNull TextView textDescriotion, @NonNull TextView txtBank1Status,
      @NonNull TextView txtBank2Status, @NonNull TextView txtSuccessHeading,
      @NonNull TextView txtSuccessOk) {
    this.rootView = rootView;
    this.bankIcons = bankIcons;
    this.iconBank1Status = iconBank1Status;
    this.iconBank2Status = iconBank2Status;
    this.rlSuccessFail = rlSuccessFail;
    this.textDescriotion = textDescriotion;
    this.txtBank1Status = txtBank1Status;
    this.txtBank2Status = txtBank2Status;
    this.txtSuccessHeading = txtSuccessHeading;
    this.txtSuccessOk = txtSuccessOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaily2fMultiResponseAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaily2fMultiResponseAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached by the inflater itself; passing the parent still lets the root's
    // layout parameters be generated for that container type.
    View root = inflater.inflate(R.layout.dialog_daily_2f_multi_response_alert, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaily2fMultiResponseAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and each one depends on id being assigned just before it so a
      // failure can be reported.
      id = R.id.bankIcons;
      LinearLayout bankIcons = ViewBindings.findChildViewById(rootView, id);
      if (bankIcons == null) {
        break missingId;
      }

      id = R.id.iconBank1Status;
      ImageView iconBank1Status = ViewBindings.findChildViewById(rootView, id);
      if (iconBank1Status == null) {
        break missingId;
      }

      // Example: if bankIcons and iconBank1Status are found but iconBank2Status is not, the block
      // is left here with id set to R.id.iconBank2Status, and the six later lookups never run.
      id = R.id.iconBank2Status;
      ImageView iconBank2Status = ViewBindings.findChildViewById(rootView, id);
      if (iconBank2Status == null) {
        break missingId;
      }

      id = R.id.rlSuccessFail;
      RelativeLayout rlSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessFail == null) {
        break missingId;
      }

      // The id is textDescriotion exactly as written, so the layout must declare that same
      // spelling or this lookup returns null.
      id = R.id.textDescriotion;
      TextView textDescriotion = ViewBindings.findChildViewById(rootView, id);
      if (textDescriotion == null) {
        break missingId;
      }

      id = R.id.txtBank1Status;
      TextView txtBank1Status = ViewBindings.findChildViewById(rootView, id);
      if (txtBank1Status == null) {
        break missingId;
      }

      id = R.id.txtBank2Status;
      TextView txtBank2Status = ViewBindings.findChildViewById(rootView, id);
      if (txtBank2Status == null) {
        break missingId;
      }

      id = R.id.txtSuccessHeading;
      TextView txtSuccessHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessHeading == null) {
        break missingId;
      }

      id = R.id.txtSuccessOk;
      TextView txtSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessOk == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; another root type throws ClassCastException after
      // all nine children have been found.
      return new DialogDaily2fMultiResponseAlertBinding((FrameLayout) rootView, bankIcons,
          iconBank1Status, iconBank2Status, rlSuccessFail, textDescriotion, txtBank1Status,
          txtBank2Status, txtSuccessHeading, txtSuccessOk);
    }
    // Reached only through a break, so id is always the id of the first view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as NullPointerException, not as a null binding, so callers
    // never receive a partially filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
