/*
 * Keeps typed references to the views of the layout_cash_new_customer layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the view tree and then
 * calls bind, or by calling bind on a root they already have. bind looks up each required child in
 * a fixed order. It either returns a binding with every field set or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutCashNewCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCompanyLogo;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDeleteBiller;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUniqueRefid;

  private LayoutCashNewCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCompanyLogo, @NonNull ImageView imgNext, @NonNull TextView txtCompany,
      @NonNull TextView txtDeleteBiller, @NonNull TextView txtName,
      @NonNull TextView txtUniqueRefid) {
    this.rootView = rootView;
    this.imgCompanyLogo = imgCompanyLogo;
    this.imgNext = imgNext;
    this.txtCompany = txtCompany;
    this.txtDeleteBiller = txtDeleteBiller;
    this.txtName = txtName;
    this.txtUniqueRefid = txtUniqueRefid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot is false so
    // the returned view is the layout root and not the parent, and attachment is done below
    // instead. If attachToParent is true and parent is null, the call throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_cash_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashNewCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When a lookup returns null and control breaks out of this
    // block, id still holds the ID that failed, and the message below reports it.
    missingId: {
      id = R.id.imgCompanyLogo;
      ImageView imgCompanyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLogo == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtDeleteBiller;
      TextView txtDeleteBiller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteBiller == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUniqueRefid;
      TextView txtUniqueRefid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtUniqueRefid == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new LayoutCashNewCustomerBinding((ConstraintLayout) rootView, imgCompanyLogo, imgNext,
          txtCompany, txtDeleteBiller, txtName, txtUniqueRefid);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form. For example, a
    // missing txtName produces a message ending in the qualified name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
