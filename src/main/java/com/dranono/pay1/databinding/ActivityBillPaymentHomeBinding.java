/*
 * Binds the activity_bill_payment_home layout to typed fields: a banner image, a SupportFabView, a
 * RecyclerView, two LinearLayouts and two TextViews. Both inflate methods inflate the layout and
 * pass the root to bind. bind resolves the seven children one at a time and constructs the binding
 * only when none is missing. The root itself is held as a RelativeLayout and returned by getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.SupportFabView;

/**
 * Fields are final and set once in the private constructor, so a binding describes exactly one
 * inflated tree.
 */
public final class ActivityBillPaymentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topPlayer;

  @NonNull
  public final LinearLayout topPlayerContainer;

  @NonNull
  public final TextView txtLeaderBoardText;

  /**
   * Looked up under R.id.view_all in bind, so the field and its ID differ in spelling.
   */
  @NonNull
  public final TextView viewAll;

  private ActivityBillPaymentHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView banner,
      @NonNull SupportFabView fabSupport, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout topPlayer, @NonNull LinearLayout topPlayerContainer,
      @NonNull TextView txtLeaderBoardText, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.banner = banner;
    this.fabSupport = fabSupport;
    this.recyclerView = recyclerView;
    this.topPlayer = topPlayer;
    this.topPlayerContainer = topPlayerContainer;
    this.txtLeaderBoardText = txtLeaderBoardText;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillPaymentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillPaymentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens below only when asked, and then
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_payment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillPaymentHomeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      // The cast requires the view under this ID to be a SupportFabView or a subclass; any other
      // type throws ClassCastException.
      SupportFabView fabSupport = (SupportFabView) ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topPlayer;
      LinearLayout topPlayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPlayer == null) {
        break missingId;
      }

      id = R.id.topPlayerContainer;
      LinearLayout topPlayerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPlayerContainer == null) {
        break missingId;
      }

      id = R.id.txtLeaderBoardText;
      TextView txtLeaderBoardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLeaderBoardText == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Reached only after all seven checks pass; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityBillPaymentHomeBinding((RelativeLayout) rootView, banner, fabSupport,
          recyclerView, topPlayer, topPlayerContainer, txtLeaderBoardText, viewAll);
    }
    // Example: if banner and fabSupport are found but recyclerView is not, id still equals
    // R.id.recyclerView when the block exits. The message names it and the four later lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
