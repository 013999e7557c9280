/*
 * Gives typed access to the ten child views of the digi_home_activity_bs layout: five LinearLayout
 * containers and five ImageView icons, all under a LinearLayout root. inflate creates the tree
 * from the layout, attaches it to a parent only when asked, and passes the root to bind. bind
 * fetches each child by id and either returns a fully filled binding or throws, naming the first
 * id it could not find. Callers may also call bind directly on a tree that was inflated elsewhere.
 */
package com.dranono.pay1.banking_service_two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service_two.R;

public final class DigiHomeActivityBsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectLink;

  @NonNull
  public final ImageView collectLinkIcon;

  @NonNull
  public final LinearLayout dpos;

  @NonNull
  public final ImageView imgReports;

  @NonNull
  public final LinearLayout llReports;

  @NonNull
  public final ImageView mDposIcon;

  @NonNull
  public final ImageView mPosIcon;

  @NonNull
  public final LinearLayout mpos;

  @NonNull
  public final LinearLayout upiCollect;

  @NonNull
  public final ImageView upiCollectIcon;

  private DigiHomeActivityBsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectLink, @NonNull ImageView collectLinkIcon,
      @NonNull LinearLayout dpos, @NonNull ImageView imgReports, @NonNull LinearLayout llReports,
      @NonNull ImageView mDposIcon, @NonNull ImageView mPosIcon, @NonNull LinearLayout mpos,
      @NonNull LinearLayout upiCollect, @NonNull ImageView upiCollectIcon) {
    this.rootView = rootView;
    this.collectLink = collectLink;
    this.collectLinkIcon = collectLinkIcon;
    this.dpos = dpos;
    this.imgReports = imgReports;
    this.llReports = llReports;
    this.mDposIcon = mDposIcon;
    this.mPosIcon = mPosIcon;
    this.mpos = mpos;
    this.upiCollect = upiCollect;
    this.upiCollectIcon = upiCollectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigiHomeActivityBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigiHomeActivityBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the result is an unattached view whose layout params come from
    // parent when parent is non-null. With true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.digi_home_activity_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigiHomeActivityBsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.collectLink;
      // A null result sends control straight past every later lookup to the error path after the
      // labeled block.
      LinearLayout collectLink = ViewBindings.findChildViewById(rootView, id);
      if (collectLink == null) {
        break missingId;
      }

      id = R.id.collectLinkIcon;
      ImageView collectLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectLinkIcon == null) {
        break missingId;
      }

      id = R.id.dpos;
      LinearLayout dpos = ViewBindings.findChildViewById(rootView, id);
      if (dpos == null) {
        break missingId;
      }

      id = R.id.imgReports;
      ImageView imgReports = ViewBindings.findChildViewById(rootView, id);
      if (imgReports == null) {
        break missingId;
      }

      id = R.id.llReports;
      LinearLayout llReports = ViewBindings.findChildViewById(rootView, id);
      if (llReports == null) {
        break missingId;
      }

      id = R.id.mDposIcon;
      ImageView mDposIcon = ViewBindings.findChildViewById(rootView, id);
      if (mDposIcon == null) {
        break missingId;
      }

      id = R.id.mPosIcon;
      ImageView mPosIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPosIcon == null) {
        break missingId;
      }

      id = R.id.mpos;
      LinearLayout mpos = ViewBindings.findChildViewById(rootView, id);
      if (mpos == null) {
        break missingId;
      }

      id = R.id.upiCollect;
      LinearLayout upiCollect = ViewBindings.findChildViewById(rootView, id);
      if (upiCollect == null) {
        break missingId;
      }

      id = R.id.upiCollectIcon;
      ImageView upiCollectIcon = ViewBindings.findChildViewById(rootView, id);
      if (upiCollectIcon == null) {
        break missingId;
      }

      // Every one of the ten references is non-null at this point, which is what lets the fields
      // carry @NonNull.
      return new DigiHomeActivityBsBinding((LinearLayout) rootView, collectLink, collectLinkIcon,
          dpos, imgReports, llReports, mDposIcon, mPosIcon, mpos, upiCollect, upiCollectIcon);
    }
    // If collectLink and collectLinkIcon resolve but dpos does not, id was last set to R.id.dpos,
    // so the exception names that id and the remaining seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
