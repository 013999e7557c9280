/*
 * Gives typed access to the fragment_redeem_token layout: a FrameLayout root holding a
 * RecyclerView and a TextView. The one-argument inflate delegates with no parent and no attach.
 * The three-argument inflate builds the view tree and hands its root to bind. bind reaches the
 * private constructor only once both lookups succeed.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentRedeemTokenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRedeemToken;

  @NonNull
  public final TextView txtNoCouponHistory;

  private FragmentRedeemTokenBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRedeemToken, @NonNull TextView txtNoCouponHistory) {
    this.rootView = rootView;
    this.rvRedeemToken = rvRedeemToken;
    this.txtNoCouponHistory = txtNoCouponHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens only through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_redeem_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemTokenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvRedeemToken;
      RecyclerView rvRedeemToken = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemToken == null) {
        break missingId;
      }

      id = R.id.txtNoCouponHistory;
      TextView txtNoCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCouponHistory == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentRedeemTokenBinding((FrameLayout) rootView, rvRedeemToken,
          txtNoCouponHistory);
    }
    // Only a break reaches this line. If rvRedeemToken is found and txtNoCouponHistory is not, id
    // names txtNoCouponHistory in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
