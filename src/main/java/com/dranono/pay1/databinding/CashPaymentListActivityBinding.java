/*
 * Binds the cash_payment_list_activity layout, a RelativeLayout root holding a payment ListView
 * and two text views. inflate builds the tree and hands the root to bind, which finds the three
 * children by id. It uses the root itself as slidingPanel, so slidingPanel and getRoot() refer to
 * the same view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class CashPaymentListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewPayment;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewMobNumber;

  private CashPaymentListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewPayment, @NonNull RelativeLayout slidingPanel,
      @NonNull TextView textView1, @NonNull TextView textViewMobNumber) {
    this.rootView = rootView;
    this.listViewPayment = listViewPayment;
    this.slidingPanel = slidingPanel;
    this.textView1 = textView1;
    this.textViewMobNumber = textViewMobNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPaymentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_payment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPaymentListActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Three lookups can fail, tried in this order: listViewPayment, textView1, textViewMobNumber;
    // the error names only the first one missing.
    missingId: {
      id = R.id.listViewPayment;
      ListView listViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (listViewPayment == null) {
        break missingId;
      }

      // The root is taken as slidingPanel with no lookup. id is left unchanged here, but since
      // this step cannot break out of the block, that does not matter.
      RelativeLayout slidingPanel = (RelativeLayout) rootView;

      // From here on, id is reassigned before each lookup so a failure reports the right view.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewMobNumber;
      TextView textViewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobNumber == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as slidingPanel; the cast fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new CashPaymentListActivityBinding((RelativeLayout) rootView, listViewPayment,
          slidingPanel, textView1, textViewMobNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
