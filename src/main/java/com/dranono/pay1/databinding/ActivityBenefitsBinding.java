/*
 * Holds direct references to the views of the activity_benefits layout: one button, a back image,
 * and three image, text and row views. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by ID in a fixed order and only then constructs the
 * binding. A missing child makes bind throw instead of returning a partly filled binding, so every
 * public field is non-null once an instance exists.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Instances are immutable: each field is final and assigned once by the private constructor, so a
 * freshly inflated tree needs a new binding.
 */
public final class ActivityBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type comes from the cast in bind,
   * which throws ClassCastException if the root is some other view type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReferFriend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOfferOne;

  @NonNull
  public final ImageView imgOfferThree;

  @NonNull
  public final ImageView imgOfferTwo;

  @NonNull
  public final LinearLayout llOfferOne;

  @NonNull
  public final LinearLayout llOfferThree;

  @NonNull
  public final LinearLayout llOfferTwo;

  @NonNull
  public final TextView txtOfferOne;

  @NonNull
  public final TextView txtOfferThree;

  @NonNull
  public final TextView txtOfferTwo;

  private ActivityBenefitsBinding(@NonNull LinearLayout rootView, @NonNull Button btnReferFriend,
      @NonNull ImageView imgBack, @NonNull ImageView imgOfferOne, @NonNull ImageView imgOfferThree,
      @NonNull ImageView imgOfferTwo, @NonNull LinearLayout llOfferOne,
      @NonNull LinearLayout llOfferThree, @NonNull LinearLayout llOfferTwo,
      @NonNull TextView txtOfferOne, @NonNull TextView txtOfferThree, @NonNull TextView txtOfferTwo) {
    this.rootView = rootView;
    this.btnReferFriend = btnReferFriend;
    this.imgBack = imgBack;
    this.imgOfferOne = imgOfferOne;
    this.imgOfferThree = imgOfferThree;
    this.imgOfferTwo = imgOfferTwo;
    this.llOfferOne = llOfferOne;
    this.llOfferThree = llOfferThree;
    this.llOfferTwo = llOfferTwo;
    this.txtOfferOne = txtOfferOne;
    this.txtOfferThree = txtOfferThree;
    this.txtOfferTwo = txtOfferTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A given parent still
    // lets the inflater create layout params for the root, and the attaching is done by hand
    // below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root rather than on the parent, so the lookups stay inside this
    // layout.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it contains every ID looked up below; it
   * inflates nothing itself.
   */
  @NonNull
  public static ActivityBenefitsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Each break leaves this labeled block early and falls to the error path. Reaching the return
    // at its end means all eleven lookups succeeded.
    missingId: {
      id = R.id.btnReferFriend;
      // findChildViewById searches the root's descendants, not the root itself. The cast assumes
      // the found view is a Button and throws ClassCastException otherwise.
      Button btnReferFriend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgOfferOne;
      ImageView imgOfferOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOfferOne == null) {
        break missingId;
      }

      id = R.id.imgOfferThree;
      ImageView imgOfferThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOfferThree == null) {
        break missingId;
      }

      id = R.id.imgOfferTwo;
      ImageView imgOfferTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOfferTwo == null) {
        break missingId;
      }

      id = R.id.llOfferOne;
      LinearLayout llOfferOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferOne == null) {
        break missingId;
      }

      id = R.id.llOfferThree;
      LinearLayout llOfferThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferThree == null) {
        break missingId;
      }

      id = R.id.llOfferTwo;
      LinearLayout llOfferTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOfferTwo == null) {
        break missingId;
      }

      id = R.id.txtOfferOne;
      TextView txtOfferOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOfferOne == null) {
        break missingId;
      }

      id = R.id.txtOfferThree;
      TextView txtOfferThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOfferThree == null) {
        break missingId;
      }

      id = R.id.txtOfferTwo;
      TextView txtOfferTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTwo == null) {
        break missingId;
      }

      return new ActivityBenefitsBinding((LinearLayout) rootView, btnReferFriend, imgBack,
          imgOfferOne, imgOfferThree, imgOfferTwo, llOfferOne, llOfferThree, llOfferTwo,
          txtOfferOne, txtOfferThree, txtOfferTwo);
    }
    // Example: if the tree has btnReferFriend and imgBack but no imgOfferOne, the third check
    // breaks with id set to R.id.imgOfferOne. That resource name goes into the message, and the
    // later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returned as null; the message
    // carries the full resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
