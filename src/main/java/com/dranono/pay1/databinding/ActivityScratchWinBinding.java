/*
 * Wraps one inflated view tree for the activity_scratch_win layout and gives callers typed
 * references to twelve of its views, one of which is the root itself. An instance can only be
 * obtained through inflate or bind. Inflate builds the tree from the layout and passes it to bind.
 * Bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. Because bind throws before it constructs anything, every public field is non-null once
 * an instance exists, and the final fields keep the binding tied to that one tree.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jackpocket.scratchoff.views.ScratchableLinearLayout;
import com.dranono.pay1.R;

/**
 * A view binding for the layout R.layout.activity_scratch_win.
 */
public final class ActivityScratchWinBinding implements ViewBinding {
  /**
   * Holds the same object as cl, and is exposed only through getRoot as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckOtherTokens;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final FrameLayout flscratch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgScratchwin;

  @NonNull
  public final LinearLayout llImgToolbar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final LinearLayout rlscratchViewBehind;

  @NonNull
  public final ScratchableLinearLayout scratchView;

  @NonNull
  public final TextView txtDefault;

  @NonNull
  public final TextView txtScratchResult;

  @NonNull
  public final TextView txtTokensToolbar;

  /**
   * Private, so bind is the only caller, and bind has already checked that every argument was
   * found.
   */
  private ActivityScratchWinBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckOtherTokens, @NonNull LinearLayout cl,
      @NonNull FrameLayout flscratch, @NonNull ImageView imgBack,
      @NonNull ImageView imgScratchwin, @NonNull LinearLayout llImgToolbar,
      @NonNull RelativeLayout rlToolbar, @NonNull LinearLayout rlscratchViewBehind,
      @NonNull ScratchableLinearLayout scratchView, @NonNull TextView txtDefault,
      @NonNull TextView txtScratchResult, @NonNull TextView txtTokensToolbar) {
    this.rootView = rootView;
    this.btnCheckOtherTokens = btnCheckOtherTokens;
    this.cl = cl;
    this.flscratch = flscratch;
    this.imgBack = imgBack;
    this.imgScratchwin = imgScratchwin;
    this.llImgToolbar = llImgToolbar;
    this.rlToolbar = rlToolbar;
    this.rlscratchViewBehind = rlscratchViewBehind;
    this.scratchView = scratchView;
    this.txtDefault = txtDefault;
    this.txtScratchResult = txtScratchResult;
    this.txtTokensToolbar = txtTokensToolbar;
  }

  /**
   * Hands back the root stored at construction; callers typically pass this to setContentView or
   * add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build its layout params from
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always off here and is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scratch_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is present; otherwise it throws
   * NullPointerException naming the first id that is missing.
   */
  @NonNull
  public static ActivityScratchWinBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. Since id is assigned before
    // each lookup, it still holds the id that failed.
    missingId: {
      id = R.id.btnCheckOtherTokens;
      Button btnCheckOtherTokens = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOtherTokens == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout cl = (LinearLayout) rootView;

      id = R.id.flscratch;
      FrameLayout flscratch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flscratch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgScratchwin;
      ImageView imgScratchwin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgScratchwin == null) {
        break missingId;
      }

      id = R.id.llImgToolbar;
      LinearLayout llImgToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImgToolbar == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rlscratch_view_behind;
      LinearLayout rlscratchViewBehind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlscratchViewBehind == null) {
        break missingId;
      }

      id = R.id.scratch_view;
      // The cast needs the layout to use this library class or a subclass at this id; any other
      // view type throws ClassCastException instead of the missing-id error.
      ScratchableLinearLayout scratchView = (ScratchableLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.txtDefault;
      TextView txtDefault = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDefault == null) {
        break missingId;
      }

      id = R.id.txtScratchResult;
      TextView txtScratchResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScratchResult == null) {
        break missingId;
      }

      id = R.id.txtTokensToolbar;
      TextView txtTokensToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokensToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups have succeeded.
      return new ActivityScratchWinBinding((LinearLayout) rootView, btnCheckOtherTokens, cl,
          flscratch, imgBack, imgScratchwin, llImgToolbar, rlToolbar, rlscratchViewBehind,
          scratchView, txtDefault, txtScratchResult, txtTokensToolbar);
    }
    // Example: if imgBack is absent, the lookups for btnCheckOtherTokens and flscratch succeed, id
    // is left as R.id.imgBack, and the message ends with its full resource name in
    // package:id/imgBack form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
