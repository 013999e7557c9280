/*
 * Holds typed references to the views of the cart layout, whose root is a RelativeLayout. A caller
 * gets an instance either from inflate, which builds the layout and passes its root to bind, or
 * from bind directly on a hierarchy already built from that layout. bind looks up each required
 * child by id in a fixed order and either returns a fully filled binding or throws, naming the
 * first id it could not find. The toolbar child is wrapped in its own ToolbarBinding, so the
 * toolbar's inner views are reached through that object rather than through fields here.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Every public field is final and is set once by the private constructor, so a binding keeps
 * pointing at the same views for its whole life; nothing here changes what those views show.
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose override narrows the ViewBinding return type from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView imgEditAddress;

  @NonNull
  public final RadioButton rdoBtnAddress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDeliveryAddress;

  /**
   * Not a view but the binding of the toolbar child, made by ToolbarBinding.bind on the view found
   * under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtDeliveryAddress;

  @NonNull
  public final TextView txtDeliveryCharge;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtDiscountApplied;

  @NonNull
  public final TextView txtDiscountCharge;

  @NonNull
  public final TextView txtItems;

  @NonNull
  public final TextView txtOrderDetails;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtTotalAmount;

  private ActivityCartBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull ImageView imgEditAddress,
      @NonNull RadioButton rdoBtnAddress, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlDeliveryAddress, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtAddAddress, @NonNull TextView txtDeliveryAddress,
      @NonNull TextView txtDeliveryCharge, @NonNull TextView txtDeliveryTime,
      @NonNull TextView txtDiscountApplied, @NonNull TextView txtDiscountCharge,
      @NonNull TextView txtItems, @NonNull TextView txtOrderDetails, @NonNull TextView txtPay,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imgEditAddress = imgEditAddress;
    this.rdoBtnAddress = rdoBtnAddress;
    this.recycler = recycler;
    this.rlDeliveryAddress = rlDeliveryAddress;
    this.toolbar = toolbar;
    this.txtAddAddress = txtAddAddress;
    this.txtDeliveryAddress = txtDeliveryAddress;
    this.txtDeliveryCharge = txtDeliveryCharge;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDiscountApplied = txtDiscountApplied;
    this.txtDiscountCharge = txtDiscountCharge;
    this.txtItems = txtItems;
    this.txtOrderDetails = txtOrderDetails;
    this.txtPay = txtPay;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater still uses parent to build the root's
    // layout params but returns the new root itself rather than the parent, which keeps bind
    // working on the right view; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a RelativeLayout, or the cast at the return throws ClassCastException.
   * A child found under an id but of another type fails its own cast the same way, instead of
   * producing the missing-view message.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block and falls through to the throw, with id still holding
    // the lookup that failed; only a run where all eighteen lookups succeed reaches the return
    // inside.
    missingId: {
      id = R.id.divider1;
      // ViewBindings.findChildViewById searches beneath rootView, so the root's own id never
      // counts as a match.
      View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.imgEditAddress;
      ImageView imgEditAddress = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgEditAddress);
      if (imgEditAddress == null) {
        break missingId;
      }

      id = R.id.rdoBtnAddress;
      RadioButton rdoBtnAddress = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rdoBtnAddress);
      if (rdoBtnAddress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlDeliveryAddress;
      RelativeLayout rlDeliveryAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlDeliveryAddress);
      if (rlDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a real view;
      // anything it throws propagates out before the text views below are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAddAddress;
      TextView txtAddAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddAddress);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryAddress;
      TextView txtDeliveryAddress = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDeliveryAddress);
      if (txtDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.txtDeliveryCharge;
      TextView txtDeliveryCharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDeliveryCharge);
      if (txtDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTime;
      TextView txtDeliveryTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDeliveryTime);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txtDiscountApplied;
      TextView txtDiscountApplied = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDiscountApplied);
      if (txtDiscountApplied == null) {
        break missingId;
      }

      id = R.id.txtDiscountCharge;
      TextView txtDiscountCharge = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDiscountCharge);
      if (txtDiscountCharge == null) {
        break missingId;
      }

      id = R.id.txtItems;
      TextView txtItems = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtItems);
      if (txtItems == null) {
        break missingId;
      }

      id = R.id.txtOrderDetails;
      TextView txtOrderDetails = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtOrderDetails);
      if (txtOrderDetails == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPay);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalAmount);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new ActivityCartBinding((RelativeLayout) rootView, divider1, divider2, divider3,
          imgEditAddress, rdoBtnAddress, recycler, rlDeliveryAddress, binding_toolbar,
          txtAddAddress, txtDeliveryAddress, txtDeliveryCharge, txtDeliveryTime,
          txtDiscountApplied, txtDiscountCharge, txtItems, txtOrderDetails, txtPay,
          txtTotalAmount);
    }
    // getResourceName turns the int id into its package-qualified name; a missing txtPay, for
    // example, gives a name ending in :id/txtPay. Only the first gap is reported: with both
    // txtItems and txtPay absent, the lookups stop at txtItems because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
