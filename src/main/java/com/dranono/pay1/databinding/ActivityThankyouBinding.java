/*
 * Holds direct references to the views of the activity_thankyou layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind checks four required views by id in a fixed order and either constructs
 * the binding or throws, naming the first absent id. The root RelativeLayout is kept privately and
 * returned by getRoot.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityThankyouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout thankyouLayout;

  @NonNull
  public final AppCompatImageView titleTextView;

  private ActivityThankyouBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView imgLogo, @NonNull LinearLayout thankyouLayout,
      @NonNull AppCompatImageView titleTextView) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imgLogo = imgLogo;
    this.thankyouLayout = thankyouLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // addView below, because inflating with attach set would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_thankyou, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankyouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.thankyouLayout;
      LinearLayout thankyouLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thankyouLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatImageView titleTextView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityThankyouBinding((RelativeLayout) rootView, btnDone, imgLogo, thankyouLayout,
          titleTextView);
    }
    // For example, if btnDone is found but imgLogo is not, id still holds R.id.imgLogo, so the
    // message ends with that entry's full resource name in the form package:id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
