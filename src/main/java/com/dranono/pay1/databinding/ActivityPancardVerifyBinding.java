/*
 * Wraps the activity_pancard_verify layout so that its RelativeLayout root and twelve child views
 * are reachable as typed fields. These are a button, four image views, a RecyclerView, two
 * RelativeLayouts, two LinearLayouts and two text views. The inflate overloads produce the tree
 * and pass its root to bind, which must find every id before the holder is built. A single missing
 * id throws and yields no holder at all. The fields are final, so the holder always refers to the
 * views found at bind time.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPancardVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgPanCardBack;

  @NonNull
  public final ImageView imgPanCardBackicon;

  @NonNull
  public final ImageView imgPanCardFront;

  @NonNull
  public final ImageView imgPanCardFronticon;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final RecyclerView recyclerVerifedDetails;

  @NonNull
  public final RelativeLayout rlImgBack;

  @NonNull
  public final RelativeLayout rlImgFront;

  @NonNull
  public final LinearLayout rlVerifedDetails;

  @NonNull
  public final TextView txtFront;

  @NonNull
  public final TextView txtPanCard;

  private ActivityPancardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView imgPanCardBack, @NonNull ImageView imgPanCardBackicon,
      @NonNull ImageView imgPanCardFront, @NonNull ImageView imgPanCardFronticon,
      @NonNull LinearLayout llImages, @NonNull RecyclerView recyclerVerifedDetails,
      @NonNull RelativeLayout rlImgBack, @NonNull RelativeLayout rlImgFront,
      @NonNull LinearLayout rlVerifedDetails, @NonNull TextView txtFront,
      @NonNull TextView txtPanCard) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imgPanCardBack = imgPanCardBack;
    this.imgPanCardBackicon = imgPanCardBackicon;
    this.imgPanCardFront = imgPanCardFront;
    this.imgPanCardFronticon = imgPanCardFronticon;
    this.llImages = llImages;
    this.recyclerVerifedDetails = recyclerVerifedDetails;
    this.rlImgBack = rlImgBack;
    this.rlImgFront = rlImgFront;
    this.rlVerifedDetails = rlVerifedDetails;
    this.txtFront = txtFront;
    this.txtPanCard = txtPanCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Exposes the root as RelativeLayout, the same type bind casts it to, so callers can use its
    // layout methods directly.
    return rootView;
  }

  @NonNull
  public static ActivityPancardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and the inflater has no container from which to
    // build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPancardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned View is the layout root, which bind casts to
    // RelativeLayout. Attaching happens afterwards and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pancard_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPancardVerifyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    // Each lookup below either fills a local variable or leaves the block, so the return is
    // reached only when all twelve ids have been found.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgPanCardBack;
      ImageView imgPanCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardBack == null) {
        break missingId;
      }

      id = R.id.imgPanCardBackicon;
      ImageView imgPanCardBackicon = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardBackicon == null) {
        break missingId;
      }

      id = R.id.imgPanCardFront;
      ImageView imgPanCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardFront == null) {
        break missingId;
      }

      id = R.id.imgPanCardFronticon;
      ImageView imgPanCardFronticon = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardFronticon == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.recyclerVerifedDetails;
      // The RecyclerView is only located here; nothing in this type sets its adapter or layout
      // manager.
      RecyclerView recyclerVerifedDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerifedDetails == null) {
        break missingId;
      }

      id = R.id.rlImgBack;
      RelativeLayout rlImgBack = ViewBindings.findChildViewById(rootView, id);
      if (rlImgBack == null) {
        break missingId;
      }

      id = R.id.rlImgFront;
      RelativeLayout rlImgFront = ViewBindings.findChildViewById(rootView, id);
      if (rlImgFront == null) {
        break missingId;
      }

      id = R.id.rlVerifedDetails;
      // The result is assigned to a LinearLayout variable, so the view carrying this id must be a
      // LinearLayout. Any other type fails with ClassCastException at this assignment rather than
      // with the missing-view message.
      LinearLayout rlVerifedDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifedDetails == null) {
        break missingId;
      }

      id = R.id.txtFront;
      TextView txtFront = ViewBindings.findChildViewById(rootView, id);
      if (txtFront == null) {
        break missingId;
      }

      id = R.id.txtPanCard;
      TextView txtPanCard = ViewBindings.findChildViewById(rootView, id);
      if (txtPanCard == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPancardVerifyBinding((RelativeLayout) rootView, btnUpdate, imgPanCardBack,
          imgPanCardBackicon, imgPanCardFront, imgPanCardFronticon, llImages,
          recyclerVerifedDetails, rlImgBack, rlImgFront, rlVerifedDetails, txtFront, txtPanCard);
    }
    // Names only the first id that was not found. For example, with both imgPanCardBack and
    // txtFront absent, only imgPanCardBack is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
