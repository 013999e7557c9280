/*
 * Connects the shop insurance primary layout to typed references for one button and five text
 * views. inflate creates the tree from the layout resource and passes its root to bind. bind looks
 * up each child by id in a fixed order and either wraps all six in an unchangeable holder or
 * throws naming the first that is missing. The private constructor means instances exist only
 * through these two paths.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityShopInsurancePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBookPolicyNow;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTip1;

  @NonNull
  public final TextView txtTip2;

  @NonNull
  public final TextView txtTip3;

  @NonNull
  public final TextView txtTip4;

  /**
   * bind calls this only after all six lookups returned a view, so every final field is non-null
   * from the start.
   */
  private ActivityShopInsurancePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBookPolicyNow, @NonNull TextView txtTermsConditions,
      @NonNull TextView txtTip1, @NonNull TextView txtTip2, @NonNull TextView txtTip3,
      @NonNull TextView txtTip4) {
    this.rootView = rootView;
    this.btnBookPolicyNow = btnBookPolicyNow;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTip1 = txtTip1;
    this.txtTip2 = txtTip2;
    this.txtTip3 = txtTip3;
    this.txtTip4 = txtTip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInsurancePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is left unattached, and the caller must add it to a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInsurancePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects. The
    // parent, when given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_shop_insurance_primary, parent, false);
    // A true flag with a null parent ends in addView being called on null, so callers passing true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInsurancePrimaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves this block with id set to the lookup that failed. If txtTip2 and txtTip4 are
    // both absent, for example, the error names txtTip2.
    missingId: {
      id = R.id.btnBookPolicyNow;
      Button btnBookPolicyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookPolicyNow == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txtTip1;
      TextView txtTip1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip1 == null) {
        break missingId;
      }

      id = R.id.txtTip2;
      TextView txtTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip2 == null) {
        break missingId;
      }

      id = R.id.txtTip3;
      TextView txtTip3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip3 == null) {
        break missingId;
      }

      id = R.id.txtTip4;
      TextView txtTip4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTip4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, matching the type getRoot
      // returns.
      return new ActivityShopInsurancePrimaryBinding((LinearLayout) rootView, btnBookPolicyNow,
          txtTermsConditions, txtTip1, txtTip2, txtTip3, txtTip4);
    }
    // This is reached only through a break. getResourceName turns the failed id into its
    // package:type/entry name, and the thrown exception keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
