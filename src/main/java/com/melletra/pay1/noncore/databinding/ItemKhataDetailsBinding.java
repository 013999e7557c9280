/*
 * Binds the views of the item_khata_details layout to typed final fields, so callers reach each
 * view without repeated lookups. Either inflate overload loads the layout and passes the new view
 * to bind. bind fetches twelve child views by ID in a fixed order and hands them, with the
 * LinearLayout root, to the private constructor. bind can also be called directly on a view
 * inflated elsewhere. If any ID is absent, bind throws a NullPointerException naming that ID
 * rather than returning a partly filled binding.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemKhataDetailsBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it so callers can
   * add it to a list or screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The give and receive sides each get a slip image, a container, an amount, a status and a date
   * view. Every field is final and is set once by the constructor.
   */
  @NonNull
  public final ImageView imgSlipGive;

  @NonNull
  public final ImageView imgSlipReceive;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout rlGive;

  @NonNull
  public final RelativeLayout rlReceive;

  @NonNull
  public final TextView txtAmountGive;

  @NonNull
  public final TextView txtAmountReceive;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGiveDate;

  @NonNull
  public final TextView txtKhataStatusGive;

  @NonNull
  public final TextView txtKhataStatusReceive;

  @NonNull
  public final TextView txtReceiveDate;

  private ItemKhataDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSlipGive,
      @NonNull ImageView imgSlipReceive, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout rlGive, @NonNull RelativeLayout rlReceive,
      @NonNull TextView txtAmountGive, @NonNull TextView txtAmountReceive,
      @NonNull TextView txtDate, @NonNull TextView txtGiveDate,
      @NonNull TextView txtKhataStatusGive, @NonNull TextView txtKhataStatusReceive,
      @NonNull TextView txtReceiveDate) {
    this.rootView = rootView;
    this.imgSlipGive = imgSlipGive;
    this.imgSlipReceive = imgSlipReceive;
    this.llDate = llDate;
    this.rlGive = rlGive;
    this.rlReceive = rlReceive;
    this.txtAmountGive = txtAmountGive;
    this.txtAmountReceive = txtAmountReceive;
    this.txtDate = txtDate;
    this.txtGiveDate = txtGiveDate;
    this.txtKhataStatusGive = txtKhataStatusGive;
    this.txtKhataStatusReceive = txtKhataStatusReceive;
    this.txtReceiveDate = txtReceiveDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKhataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against. Use the three-argument overload when the row goes into a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKhataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that bind runs before any attach. parent is still
    // passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.item_khata_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKhataDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the return.
    // Reaching the return means all twelve views were found.
    missingId: {
      id = R.id.imgSlipGive;
      // findChildViewById is generic, so assigning its result to an ImageView casts it. A view of
      // another type under this ID throws ClassCastException.
      ImageView imgSlipGive = ViewBindings.findChildViewById(rootView, id);
      if (imgSlipGive == null) {
        break missingId;
      }

      id = R.id.imgSlipReceive;
      ImageView imgSlipReceive = ViewBindings.findChildViewById(rootView, id);
      if (imgSlipReceive == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rlGive;
      RelativeLayout rlGive = ViewBindings.findChildViewById(rootView, id);
      if (rlGive == null) {
        break missingId;
      }

      id = R.id.rlReceive;
      RelativeLayout rlReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlReceive == null) {
        break missingId;
      }

      id = R.id.txtAmountGive;
      TextView txtAmountGive = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountGive == null) {
        break missingId;
      }

      id = R.id.txtAmountReceive;
      TextView txtAmountReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountReceive == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtGiveDate;
      TextView txtGiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveDate == null) {
        break missingId;
      }

      id = R.id.txtKhataStatusGive;
      TextView txtKhataStatusGive = ViewBindings.findChildViewById(rootView, id);
      if (txtKhataStatusGive == null) {
        break missingId;
      }

      id = R.id.txtKhataStatusReceive;
      TextView txtKhataStatusReceive = ViewBindings.findChildViewById(rootView, id);
      if (txtKhataStatusReceive == null) {
        break missingId;
      }

      id = R.id.txtReceiveDate;
      TextView txtReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveDate == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given a view from another layout.
      return new ItemKhataDetailsBinding((LinearLayout) rootView, imgSlipGive, imgSlipReceive,
          llDate, rlGive, rlReceive, txtAmountGive, txtAmountReceive, txtDate, txtGiveDate,
          txtKhataStatusGive, txtKhataStatusReceive, txtReceiveDate);
    }
    // id still holds the lookup that failed. For example, if the first seven views are found but
    // txtDate is not, id is R.id.txtDate and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
