/*
 * Holds typed references to the twelve required child views of the activity_kyc_upload_sg layout,
 * together with its RelativeLayout root. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up every child by resource id in a fixed order and calls the private
 * constructor only once all twelve are found. If any lookup fails, binding stops at that view and
 * throws a NullPointerException carrying the id's resource name, so a layout that drops or renames
 * a view fails when bound rather than when the field is first read.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

/**
 * Immutable after construction: every field is assigned exactly once in the private constructor,
 * and bind is its only caller.
 */
public final class ActivityKycUploadSgBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aadharBack;

  @NonNull
  public final EditText aadharCard;

  @NonNull
  public final CardView aadharContainer;

  @NonNull
  public final ImageView aadharFront;

  @NonNull
  public final ImageView customerPhoto;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ImageView panCard;

  @NonNull
  public final CardView panContainer;

  @NonNull
  public final LinearLayout panImageContainer;

  @NonNull
  public final Button submit;

  private ActivityKycUploadSgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aadharBack, @NonNull EditText aadharCard,
      @NonNull CardView aadharContainer, @NonNull ImageView aadharFront,
      @NonNull ImageView customerPhoto, @NonNull TextView label, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull ImageView panCard, @NonNull CardView panContainer,
      @NonNull LinearLayout panImageContainer, @NonNull Button submit) {
    this.rootView = rootView;
    this.aadharBack = aadharBack;
    this.aadharCard = aadharCard;
    this.aadharContainer = aadharContainer;
    this.aadharFront = aadharFront;
    this.customerPhoto = customerPhoto;
    this.label = label;
    this.label2 = label2;
    this.label3 = label3;
    this.panCard = panCard;
    this.panContainer = panContainer;
    this.panImageContainer = panImageContainer;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUploadSgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUploadSgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching, because LayoutInflater returns the parent
    // rather than the layout root when it attaches itself. Adding the view by hand keeps root as
    // the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_kyc_upload_sg, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUploadSgBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id naming the view just looked for.
      // If both label and submit are absent, label is reported because it is checked first.
      id = R.id.aadharBack;
      ImageView aadharBack = ViewBindings.findChildViewById(rootView, id);
      if (aadharBack == null) {
        break missingId;
      }

      id = R.id.aadharCard;
      EditText aadharCard = ViewBindings.findChildViewById(rootView, id);
      if (aadharCard == null) {
        break missingId;
      }

      id = R.id.aadharContainer;
      CardView aadharContainer = ViewBindings.findChildViewById(rootView, id);
      if (aadharContainer == null) {
        break missingId;
      }

      id = R.id.aadharFront;
      ImageView aadharFront = ViewBindings.findChildViewById(rootView, id);
      if (aadharFront == null) {
        break missingId;
      }

      id = R.id.customerPhoto;
      ImageView customerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (customerPhoto == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.panCard;
      ImageView panCard = ViewBindings.findChildViewById(rootView, id);
      if (panCard == null) {
        break missingId;
      }

      id = R.id.panContainer;
      CardView panContainer = ViewBindings.findChildViewById(rootView, id);
      if (panContainer == null) {
        break missingId;
      }

      id = R.id.panImageContainer;
      LinearLayout panImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (panImageContainer == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException instead of a missing-view message.
      return new ActivityKycUploadSgBinding((RelativeLayout) rootView, aadharBack, aadharCard,
          aadharContainer, aadharFront, customerPhoto, label, label2, label3, panCard,
          panContainer, panImageContainer, submit);
    }
    // getResourceName converts the numeric id into text of the form package:type/entry, for
    // example ending in id/panCard when panCard was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
