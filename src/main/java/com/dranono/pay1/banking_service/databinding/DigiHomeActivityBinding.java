/*
 * Binds the digi_home_activity layout, which has a LinearLayout root, to ten fields. These are
 * five LinearLayout containers (collectLink, dpos, llReports, mpos, upiCollect) and five
 * ImageViews (collectLinkIcon, imgReports, mDposIcon, mPosIcon, upiCollectIcon). The inflate
 * overloads produce the tree and call bind. bind verifies every child in a fixed order and either
 * returns a binding with all ten set or throws, naming the first id it could not find. Both the
 * containers and the icons are only referenced here; no listeners or images are set.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DigiHomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each container or icon field must match its declared class. Otherwise the assignment in bind
   * fails with a cast error, even though the id was found.
   */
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

  private DigiHomeActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout collectLink,
      @NonNull ImageView collectLinkIcon, @NonNull LinearLayout dpos,
      @NonNull ImageView imgReports, @NonNull LinearLayout llReports,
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
  public static DigiHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigiHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off so the inflater returns the root rather than the parent. The parent, if
    // any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.digi_home_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigiHomeActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The ten lookups run in field order and stop at the first null, leaving id on that view. For
    // example, if mPosIcon is missing, collectLink through mDposIcon are found, the search ends,
    // and mPosIcon is reported without checking mpos, upiCollect or upiCollectIcon.
    missingId: {
      id = R.id.collectLink;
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

      // Reached only after all ten lookups succeed.
      return new DigiHomeActivityBinding((LinearLayout) rootView, collectLink, collectLinkIcon,
          dpos, imgReports, llReports, mDposIcon, mPosIcon, mpos, upiCollect, upiCollectIcon);
    }
    // Uses the resource name of the missing id so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
