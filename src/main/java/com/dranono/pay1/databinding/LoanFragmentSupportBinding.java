/*
 * Gives typed access to the views of the loan_fragment_support layout. Both inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind, which looks up
 * six child views by id in a fixed order. The first absent view stops the lookup and is reported
 * in a NullPointerException, so every field of a finished binding holds a found view. The
 * constructor is private, so bind is the only way to build one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanFragmentSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFaq;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final TextView txtCall;

  @NonNull
  public final TextView txtIntro;

  @NonNull
  public final View view;

  private LoanFragmentSupportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFaq,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCall, @NonNull TextView txtCall,
      @NonNull TextView txtIntro, @NonNull View view) {
    this.rootView = rootView;
    this.imgFaq = imgFaq;
    this.rlBottom = rlBottom;
    this.rlCall = rlCall;
    this.txtCall = txtCall;
    this.txtIntro = txtIntro;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanFragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached; the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the layout root, so attachment
    // is left to addView below and bind always receives the root.
    View root = inflater.inflate(R.layout.loan_fragment_support, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanFragmentSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgFaq;
      ImageView imgFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgFaq == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.txtCall;
      TextView txtCall = ViewBindings.findChildViewById(rootView, id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txtIntro;
      TextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws a
      // ClassCastException.
      return new LoanFragmentSupportBinding((RelativeLayout) rootView, imgFaq, rlBottom, rlCall,
          txtCall, txtIntro, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
