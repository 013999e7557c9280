/*
 * Binds the super_section_title layout: a LinearLayout root, three children found by id, and the
 * root exposed again as llIdentityProof. inflate builds the tree and hands its root to bind, which
 * checks the ids in order and throws, naming the first one missing.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class SuperSectionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docType;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Not a child: bind assigns the root view here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llIdentityProof;

  @NonNull
  public final TextView sectionTitle;

  private SuperSectionTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView docType,
      @NonNull ImageView imgStatus, @NonNull LinearLayout llIdentityProof,
      @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.docType = docType;
    this.imgStatus = imgStatus;
    this.llIdentityProof = llIdentityProof;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is given; attaching is done
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.super_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperSectionTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.docType;
      TextView docType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docType == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // Needs no lookup or null check since it is the root itself; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llIdentityProof = (LinearLayout) rootView;

      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new SuperSectionTitleBinding((LinearLayout) rootView, docType, imgStatus, llIdentityProof,
          sectionTitle);
    }
    // Reached only by a break; for example, with docType present and imgStatus absent, id is
    // R.id.imgStatus and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
