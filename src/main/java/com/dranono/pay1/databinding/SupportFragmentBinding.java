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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

/**
 * Gives typed access to the LinearLayout root and seven child views of the support_fragment
 * layout. inflate creates the tree and passes its root to bind. bind looks the children up by id
 * one after another and builds the binding only once all seven are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that failed.
 */
public final class SupportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView emailUsTextView;

  @NonNull
  public final RelativeLayout faqLayout;

  /**
   * Declared as an ImageView, so the view with this id in the layout must be an ImageView or bind
   * fails on its cast.
   */
  @NonNull
  public final ImageView faqTextView;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final LinearLayout llComplaints;

  @NonNull
  public final TextView txtFeelsGreat;

  private SupportFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView callButton,
      @NonNull TextView emailUsTextView, @NonNull RelativeLayout faqLayout,
      @NonNull ImageView faqTextView, @NonNull ImageView imgThumbs,
      @NonNull LinearLayout llComplaints, @NonNull TextView txtFeelsGreat) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailUsTextView = emailUsTextView;
    this.faqLayout = faqLayout;
    this.faqTextView = faqTextView;
    this.imgThumbs = imgThumbs;
    this.llComplaints = llComplaints;
    this.txtFeelsGreat = txtFeelsGreat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; false makes inflate return the layout root, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.support_fragment, parent, false);
    // Attaching is done here, not by the inflater, and it dereferences parent, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup below updates id first, so breaking out on a null leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.callButton;
      TextView callButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.emailUsTextView;
      TextView emailUsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailUsTextView == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      RelativeLayout faqLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faqTextView;
      ImageView faqTextView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.imgThumbs;
      ImageView imgThumbs = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.llComplaints;
      LinearLayout llComplaints = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComplaints == null) {
        break missingId;
      }

      id = R.id.txtFeelsGreat;
      TextView txtFeelsGreat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFeelsGreat == null) {
        break missingId;
      }

      return new SupportFragmentBinding((LinearLayout) rootView, callButton, emailUsTextView,
          faqLayout, faqTextView, imgThumbs, llComplaints, txtFeelsGreat);
    }
    // Example: if the first four lookups succeed but imgThumbs is absent, id is R.id.imgThumbs and
    // the message names it in package:id/imgThumbs form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
