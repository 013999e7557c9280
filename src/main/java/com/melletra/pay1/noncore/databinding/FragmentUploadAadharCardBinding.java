/*
 * Holds typed references to the views of the fragment_upload_aadhar_card layout: a LinearLayout
 * root with two spinners, an edit field, two RelativeLayout panels with image views, and two text
 * views. Instances come only from the static inflate overloads or from bind. inflate builds the
 * view tree and hands its root to bind, which looks up every required id in a fixed order and
 * either returns a fully populated binding or throws. The fields are final and set once in the
 * private constructor, so a binding always refers to the single tree it was built from.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class FragmentUploadAadharCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDocumentList;

  @NonNull
  public final ImageView imgAadharBack;

  @NonNull
  public final ImageView imgAadharFront;

  @NonNull
  public final LinearLayout responseLayout;

  @NonNull
  public final RelativeLayout rlAadharBack;

  @NonNull
  public final RelativeLayout rlAddharFront;

  @NonNull
  public final Spinner spinerDocumentList;

  @NonNull
  public final Spinner spinerStateList;

  @NonNull
  public final TextView txtAadharBack;

  @NonNull
  public final TextView txtAadharFront;

  private FragmentUploadAadharCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtDocumentList, @NonNull ImageView imgAadharBack,
      @NonNull ImageView imgAadharFront, @NonNull LinearLayout responseLayout,
      @NonNull RelativeLayout rlAadharBack, @NonNull RelativeLayout rlAddharFront,
      @NonNull Spinner spinerDocumentList, @NonNull Spinner spinerStateList,
      @NonNull TextView txtAadharBack, @NonNull TextView txtAadharFront) {
    this.rootView = rootView;
    this.edtDocumentList = edtDocumentList;
    this.imgAadharBack = imgAadharBack;
    this.imgAadharFront = imgAadharFront;
    this.responseLayout = responseLayout;
    this.rlAadharBack = rlAadharBack;
    this.rlAddharFront = rlAddharFront;
    this.spinerDocumentList = spinerDocumentList;
    this.spinerStateList = spinerStateList;
    this.txtAadharBack = txtAadharBack;
    this.txtAadharFront = txtAadharFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAadharCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the XML root are not fitted to any container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAadharCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done
    // separately below so that bind receives the inflated root rather than the parent, which
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_upload_aadhar_card, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAadharCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out of this labeled
    // block leaves id naming the missing view. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.edtDocumentList;
      // If a view has this id but another type, this cast throws ClassCastException instead of
      // reaching the missing-view error.
      EditText edtDocumentList = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDocumentList == null) {
        break missingId;
      }

      id = R.id.imgAadharBack;
      ImageView imgAadharBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharBack == null) {
        break missingId;
      }

      id = R.id.imgAadharFront;
      ImageView imgAadharFront = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharFront == null) {
        break missingId;
      }

      id = R.id.responseLayout;
      LinearLayout responseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (responseLayout == null) {
        break missingId;
      }

      id = R.id.rlAadharBack;
      RelativeLayout rlAadharBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAadharBack == null) {
        break missingId;
      }

      id = R.id.rlAddharFront;
      RelativeLayout rlAddharFront = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddharFront == null) {
        break missingId;
      }

      id = R.id.spinerDocumentList;
      Spinner spinerDocumentList = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinerDocumentList == null) {
        break missingId;
      }

      id = R.id.spinerStateList;
      Spinner spinerStateList = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinerStateList == null) {
        break missingId;
      }

      id = R.id.txtAadharBack;
      TextView txtAadharBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAadharBack == null) {
        break missingId;
      }

      id = R.id.txtAadharFront;
      TextView txtAadharFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAadharFront == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type throws
      // ClassCastException even when every child is found.
      return new FragmentUploadAadharCardBinding((LinearLayout) rootView, edtDocumentList,
          imgAadharBack, imgAadharFront, responseLayout, rlAadharBack, rlAddharFront,
          spinerDocumentList, spinerStateList, txtAadharBack, txtAadharFront);
    }
    // This is reached only after a break. For example, a missing imgAadharFront gives a message
    // ending in <package>:id/imgAadharFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
